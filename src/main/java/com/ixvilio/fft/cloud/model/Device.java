/*
 * Gson model describing the handset: identifiers, build details, storage and RAM as strings, the
 * SDK level and a geocoder flag, each read and written through plain getters and setters. @Keep
 * stops code shrinking from removing or renaming the class, so Gson's reflective access still
 * finds it and its fields.
 */
package com.ixvilio.fft.cloud.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Device {

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("device")
    private String device;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Storage and RAM amounts are free-form strings; no unit or format is enforced here, so the
     * server receives whatever the setter was given.
     */
    @Expose
    @SerializedName("externalStorage")
    private String externalStorage;

    /**
     * A primitive, so a missing JSON value reads as false and the field is always serialized.
     */
    @Expose
    @SerializedName("geoCoder")
    private boolean geoCoder;

    @Expose
    @SerializedName("internalStorage")
    private String internalStorage;

    @Expose
    @SerializedName("manufacturer")
    private String manufacturer;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("osVersion")
    private String osVersion;

    @Expose
    @SerializedName("product")
    private String product;

    @Expose
    @SerializedName("ram")
    private String ram;

    /**
     * Also primitive: missing JSON leaves 0, and 0 is sent when setSdk was never called.
     */
    @Expose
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
