package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.data.model.transfer.StockTransferItem;
import com.ixvilio.fft.db.model.collection.Bill;

import java.util.List;

public class StockTransfer extends Bill {

    private FirmProfile destinationFirm;
    private FirmProfile sourceFirm;

    /**
     * The source becomes the parent's from-firm and the destination its to-firm; each setter
     * updates one side.
     */
    public void setSourceFirm(FirmProfile sourceFirm) {
        this.sourceFirm = sourceFirm;
        setFromFirm(sourceFirm);
    }

    public void setDestinationFirm(FirmProfile destinationFirm) {
        this.destinationFirm = destinationFirm;
        setToFirm(destinationFirm);
    }

    // A transfer of this type or status moves no stock.
    public static final int TYPE_NO_STOCK = 0;
    public static final int STATUS_NO_STOCK = 0;

    private List<StockTransferItem> items;
    private double latitude;
    private double longitude;
    private String location;
    private String activityUid;
    private int transferType;
    private int transferStatus;

    public List<StockTransferItem> getItems() {
        return items;
    }

    public void setItems(List<StockTransferItem> items) {
        this.items = items;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setActivityUid(String activityUid) {
        this.activityUid = activityUid;
    }

    public int getTransferType() {
        return transferType;
    }

    public int getTransferStatus() {
        return transferStatus;
    }
}
