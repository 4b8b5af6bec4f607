/*
 * Holds the field activities that belong to one firm. Equality and hash depend on the firm alone,
 * so collections treat two holders for the same firm as one.
 */
package com.ixvilio.fft.model;

import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
* This class represents Items mapped to Firms.
* */
public class FirmItems{
    private Firm firm;
    private List<FieldActivity> items;

    /**
     * Starts with an empty list, so getItems returns a list until setItems is passed null.
     */
    public FirmItems() {
        this.items = new ArrayList<>();
    }

    public List<FieldActivity> getItems() {
        return items;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setItems(List<FieldActivity> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || o.getClass() != FirmItems.class) return false;
        FirmItems firmItems = (FirmItems) o;
        return Objects.equals(firm, firmItems.firm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firm);
    }
}
