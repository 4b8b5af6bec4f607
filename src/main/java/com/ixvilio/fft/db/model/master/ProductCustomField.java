package com.ixvilio.fft.db.model.master;

/**
 * A custom field of a product with its value, which holds the fields of CustomFieldValue; its type is
 * the field's name.
 */
public class ProductCustomField extends CustomFieldValue {
    public String getFieldType() {
        return getFieldName();
    }

    public String getValue() {
        return getFieldValue();
    }
}
