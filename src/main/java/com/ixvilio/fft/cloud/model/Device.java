package com.ixvilio.fft.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Device {

    @SerializedName("brand")
    private String brand;

    @SerializedName("device")
    private String device;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Storage and RAM sizes travel as strings, so any units are part of the text.
     */
    @SerializedName("externalStorage")
    private String externalStorage;

    /**
     * A missing key reads as false.
     */
    @SerializedName("geoCoder")
    private boolean geoCoder;

    @SerializedName("internalStorage")
    private String internalStorage;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("model")
    private String model;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("product")
    private String product;

    @SerializedName("ram")
    private String ram;

    /**
     * Numeric field; a missing key leaves 0.
     */
    @SerializedName("sdk")
    private int sdk;


    public String getBrand() {
        return brand;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExternalStorage() {
        return externalStorage;
    }

    public String getInternalStorage() {
        return internalStorage;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getProduct() {
        return product;
    }

    public String getRam() {
        return ram;
    }

    public int getSdk() {
        return sdk;
    }

    public boolean isGeoCoder() {
        return geoCoder;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExternalStorage(String externalStorage) {
        this.externalStorage = externalStorage;
    }

    public void setGeoCoder(boolean geoCoder) {
        this.geoCoder = geoCoder;
    }

    public void setInternalStorage(String internalStorage) {
        this.internalStorage = internalStorage;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }
}
