package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.entity.record.FirmRecordItem;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.SalesTarget;

import java.util.List;

/**
 * A target record of a firm, with the firm and the record's items.
 */
public class FirmRecord extends SalesTarget {
    private Firm firm;
    private List<FirmRecordItem> items;

    public Firm getFirm() {
        return firm;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public List<FirmRecordItem> getItems() {
        return items;
    }

    public void setItems(List<FirmRecordItem> items) {
        this.items = items;
    }
}
