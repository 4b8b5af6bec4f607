/*
 * Reads the invoice-confirm screen's navigation arguments from a Bundle into a value object. All
 * three uids (booking order, transaction order, delivery) are optional, and any that is missing or
 * null reads back as null, so fromBundle never throws for absent keys. Values sit in a raw map
 * read back by typed getters, and equals, hashCode and toString work by value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class InvoiceConfirmFragmentArgs {
    /**
     * fromBundle puts all three keys in every case, some possibly null.
     */
    private final HashMap values = new HashMap();

    private InvoiceConfirmFragmentArgs() {
    }

    public static InvoiceConfirmFragmentArgs fromBundle(Bundle bundle) {
        InvoiceConfirmFragmentArgs __result = new InvoiceConfirmFragmentArgs();
        // Unparcelling uses this class's loader instead of the bundle's default loader.
        bundle.setClassLoader(InvoiceConfirmFragmentArgs.class.getClassLoader());
        // An absent key and an explicit null are stored the same way, so an empty bundle gives all
        // three getters null.
        if (bundle.containsKey("bookingOrderUid")) {
            String bookingOrderUid;
            bookingOrderUid = bundle.getString("bookingOrderUid");
            __result.values.put("bookingOrderUid", bookingOrderUid);
        } else {
            __result.values.put("bookingOrderUid", null);
        }
        if (bundle.containsKey("transactionOrderUid")) {
            String transactionOrderUid;
            transactionOrderUid = bundle.getString("transactionOrderUid");
            __result.values.put("transactionOrderUid", transactionOrderUid);
        } else {
            __result.values.put("transactionOrderUid", null);
        }
        if (bundle.containsKey("deliveryUid")) {
            String deliveryUid;
            deliveryUid = bundle.getString("deliveryUid");
            __result.values.put("deliveryUid", deliveryUid);
        } else {
            __result.values.put("deliveryUid", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBookingOrderUid() {
        return (String) values.get("bookingOrderUid");
    }

    @SuppressWarnings("unchecked")
    public String getDeliveryUid() {
        return (String) values.get("deliveryUid");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionOrderUid() {
        return (String) values.get("transactionOrderUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InvoiceConfirmFragmentArgs that = (InvoiceConfirmFragmentArgs) object;
        // The key checks always match for instances from fromBundle, so only the null-aware value
        // comparisons can return false.
        if (values.containsKey("bookingOrderUid") != that.values.containsKey("bookingOrderUid")) {
            return false;
        }
        if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(that.getBookingOrderUid()) : that.getBookingOrderUid() != null) {
            return false;
        }
        if (values.containsKey("transactionOrderUid") != that.values.containsKey("transactionOrderUid")) {
            return false;
        }
        if (getTransactionOrderUid() != null ? !getTransactionOrderUid().equals(that.getTransactionOrderUid()) : that.getTransactionOrderUid() != null) {
            return false;
        }
        if (values.containsKey("deliveryUid") != that.values.containsKey("deliveryUid")) {
            return false;
        }
        if (getDeliveryUid() != null ? !getDeliveryUid().equals(that.getDeliveryUid()) : that.getDeliveryUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Order is booking, transaction, delivery; an empty bundle gives 29791, the same hash as
        // the other args class, and equals still tells them apart by class.
        result = 31 * result + (getBookingOrderUid() != null ? getBookingOrderUid().hashCode() : 0);
        result = 31 * result + (getTransactionOrderUid() != null ? getTransactionOrderUid().hashCode() : 0);
        result = 31 * result + (getDeliveryUid() != null ? getDeliveryUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null uids are printed as the text "null".
        return "InvoiceConfirmFragmentArgs{"
            + "bookingOrderUid=" + getBookingOrderUid()
            + ", transactionOrderUid=" + getTransactionOrderUid()
            + ", deliveryUid=" + getDeliveryUid()
            + "}";
    }
}
