/*
 * Holds one firm record as read from and written to JSON through Gson, and also serves as an
 * observable data-binding model and a map cluster item. Fields marked with @Expose map to the JSON
 * keys given in @SerializedName. Fields without @Expose hold local or runtime state such as the
 * row id, selection, cached distance and linked firm objects. Setters that call
 * notifyPropertyChanged refresh bound views, while the others change the value silently. Identity
 * is by uid alone, and a coordinate of exactly 0.0 marks the firm as not geotagged in isGeoTagged,
 * updateDistance and getPosition.
 */
package com.ixvilio.fft.db.model.master;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import app.location.util.DistanceUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.fft.FirmToFirm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Keep
public class Firm extends BaseObservable implements ClusterItem {

    /**
     * Codes for the active field; ACTIVE is the default given to new objects.
     */
    public static final int ACTIVE = 1;
    public static final int IN_ACTIVE = 0;
    public static final int NOT_APPROVED = 2;
    /**
     * Codes for tcsApplied; NON_TCS is the default.
     */
    public static final int TCS = 1;
    public static final int NON_TCS = 0;
    /**
     * Order-state codes kept apart from the active codes. CURRENT_ORDER and ACTIVE are both 1, so
     * compare each code only with the field it belongs to.
     */
    public static final int NO_ORDER = -2;
    public static final int CURRENT_ORDER = 1;
    public static final int ORDER = 0;

    private long id;
    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * The JSON key masterFirmUid fills this field, so renaming the field leaves the wire format
     * unchanged but changing the key does not.
     */
    @SerializedName("masterFirmUid")
    @Expose
    private String masterDealerUid;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("countryCode")
    @Expose
    private int countryCode;
    @SerializedName("beatUid")
    @Expose
    private String beatUid;
    @SerializedName("teamTeam")
    @Expose
    private String firmTeam;
    private String assignedRoute;
    private boolean selected;
    private boolean progress;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("firmType")
    @Expose
    private String firmType;
    /**
     * Division names as a list; setDivision notifies bindings when the whole list is replaced, but
     * editing the list in place does not.
     */
    @SerializedName("division")
    @Expose
    private List<String> division;
    @SerializedName("firmClass")
    @Expose
    private String firmClass;

    @SerializedName("firmCode")
    @Expose
    private String firmCode;

    @SerializedName("slab")
    @Expose
    private SlabRateCard slab;
    /**
     * serialize = false means the slab uid is taken from incoming JSON but left out when this
     * object is written back.
     */
    @SerializedName("slabUid")
    @Expose(serialize = false)
    private String slabUid;

    @SerializedName("channelUid")
    @Expose
    private String channelUid;
    @SerializedName("channel")
    @Expose
    private Channel channel;
    @SerializedName("customFields")
    @Expose
    private List<CustomField> firmFields;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("subDistrict")
    @Expose
    private String subDistrict;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("stateState")
    @Expose
    private String stateUid;
    @SerializedName("cluster")
    @Expose
    private String cluster;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("route")
    @Expose
    private String route;
    @SerializedName("pincode")
    @Expose
    private String pinCode;
    /**
     * Integer pincode kept only locally, separate from the String pinCode that maps to the pincode
     * key.
     */
    private int pincodeOld;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Both validity flags start true and are not serialized, so a fresh object counts as valid
     * until a caller marks it otherwise.
     */
    private boolean validPhone = true;
    private boolean validLandline = true;
    @SerializedName("floorArea")
    @Expose
    private double floorArea;
    @SerializedName("salesReportMapping")
    @Expose
    private String salesReportMapping = "";
    /**
     * Comma-separated parent uids in one string; getParentFirmUids splits it and getParentMapping
     * passes it on unchanged.
     */
    @SerializedName("parents")
    @Expose
    private String parents;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("licenseNo")
    @Expose
    private String licenseNo;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * The chain object is only deserialized; chainUid is the link that is written out.
     */
    @SerializedName("chain")
    @Expose(serialize = false)
    private SalesChain chain;
    @SerializedName("chainChain")
    @Expose
    private String chainUid;
    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;
    /**
     * Latitude and longitude default to 0.0, which the class treats as no location.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("salesContact")
    @Expose
    private Staff salesContact;
    @SerializedName("salesContactUid")
    @Expose
    private String salesContactUid;
    @SerializedName("firmImages")
    @Expose(serialize = false)
    private List<BaseFirmImage> firmImages;
    /**
     * The JSON key firms fills this list, which is a different thing from the transient String
     * field firms further down.
     */
    @SerializedName("firms")
    @Expose
    private List<FirmToFirm> firmToFirms;
    private Firm parentFirm;
    private Firm dealerFirm;
    @SerializedName("active")
    @Expose
    private int active = ACTIVE;
    @SerializedName("tcsApplicable")
    @Expose
    private int tcsApplied = NON_TCS;
    /**
     * -1 means no count has been set yet, so it can be told apart from a real count of 0.
     */
    private int bookingOrderCount = -1;

    /**
     * Runtime visit state kept only in memory.
     */
    private FieldActivity staffChannelActivity;
    private Date startTime;
    @SerializedName("beatPlan")
    @Expose
    private VisitSchedule beatPlan;
    /**
     * Cached display text: null means not yet computed, and an empty string means it was computed
     * without a usable location.
     */
    private String distance;
    /**
     * transient, so Gson skips it by default and Java serialization leaves it out.
     */
    private transient String firms;
    private int synced;
    private String fileName;

    private List<Unit> firmChannelUnits;
    /**
     * This transient String is not the target of the categoryInfo JSON key; that key fills
     * firmDivisionDetails below.
     */
    private transient String categoryInfo;
    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;
    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * JSON key categoryInfo maps here, to a list of division details.
     */
    @SerializedName("categoryInfo")
    @Expose
    private List<FirmDivisionDetail> firmDivisionDetails;

    /**
     * No-argument constructor used when an object is built before its fields are filled, for
     * example by Gson.
     */
    public Firm() {
    }

    /**
     * Equality rests only on uid, so two objects with different field values but the same uid are
     * equal. A null uid on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // getClass() rather than instanceof means a subclass instance never equals a plain Firm.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Firm averageFirmApi = (Firm) o;

        return uid.equals(averageFirmApi.uid);
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public List<Unit> getFirmChannelUnits() {
        return firmChannelUnits;
    }

    public void setFirmChannelUnits(List<Unit> firmChannelUnits) {
        this.firmChannelUnits = firmChannelUnits;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getBookingOrderCount() {
        return bookingOrderCount;
    }

    /**
     * Notifies bindings under this setter's binding property id so views showing the count
     * refresh.
     */
    public void setBookingOrderCount(int bookingOrderCount) {
        this.bookingOrderCount = bookingOrderCount;
        notifyPropertyChanged(26);
    }

    public String getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(String categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public int getTcsApplied() {
        return tcsApplied;
    }

    public void setTcsApplied(int tcsApplied) {
        this.tcsApplied = tcsApplied;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(257);
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public Firm getDealerFirm() {
        return dealerFirm;
    }

    public void setDealerFirm(Firm dealerFirm) {
        this.dealerFirm = dealerFirm;
    }

    public int getPincodeOld() {
        return pincodeOld;
    }

    public void setPincodeOld(int pincodeOld) {
        this.pincodeOld = pincodeOld;
    }

    public String getMasterDealerUid() {
        return masterDealerUid;
    }

    public void setMasterDealerUid(String masterDealerUid) {
        this.masterDealerUid = masterDealerUid;
    }

    /**
     * A coordinate of exactly 0.0 on either axis counts as not tagged, the same test used in
     * updateDistance and getPosition.
     */
    public boolean isGeoTagged() {
        return latitude != 0.0 && longitude != 0.0;
    }

    public double getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(double floorArea) {
        this.floorArea = floorArea;
    }

    /**
     * Splits parents on commas and trims each non-empty piece. For example, "a, b,,c" gives
     * ["a","b","","c"], because empty middle entries stay while trailing empty entries are dropped
     * by split. The list from Arrays.asList is fixed-size, so add or remove throws, while an empty
     * or null parents value yields a new ArrayList that can grow.
     */
    public List<String> getParentFirmUids() {
        if (!TextUtils.isEmpty(parents)) {
            String[] parentArray = parents.split(",");
            for (int i = 0; i < parentArray.length; i++) {
                if (!TextUtils.isEmpty(parentArray[i])) {
                    parentArray[i] = parentArray[i].trim();
                }
            }
            return Arrays.asList(parentArray);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Builds a record whose id is this firm's own id and whose name is the raw, unsplit parents
     * string.
     */
    public NamedRecord getParentMapping() {
        NamedRecord parent = new NamedRecord();
        parent.setRecordId(id);
        parent.setName(parents);
        return parent;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(81);
    }

    // Computed once: meters below 1 km, rounded km below 10 km, whole km beyond.
    public void updateDistance(Location lastLocation) {
        // The guard makes the distance compute at most once per object. Later location updates
        // change nothing unless setDistance(null) is called first.
        if (distance == null) {
            if (lastLocation != null && latitude != 0.0 && longitude != 0.0) {
                // The "m" unit makes the result meters; the km value is derived from it. For
                // example, 850.7 m becomes "850 mtr" by truncation, 2345 m becomes 2.345 km
                // rounded to two decimals by DecimalUtils, and 15600 m becomes 15.6 km, which
                // Math.round turns into "16 km".
                double distanceMeter = DistanceUtils.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), latitude, longitude, "m");
                double distanceKM = distanceMeter / 1000;
                if (distanceMeter < 1000) {
                    setDistance((int) distanceMeter + " mtr");
                } else if (distanceKM < 10) {
                    setDistance(DecimalUtils.roundToTwoDecimals(distanceKM) + " km");
                } else {
                    setDistance(Math.round(distanceKM) + " km");
                }
            } else {
                // Setting "" rather than leaving null marks the distance as done, so a location
                // that arrives later will not fill it in.
                setDistance("");
            }
        }
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public FieldActivity getStaffChannelActivity() {
        return staffChannelActivity;
    }

    public void setStaffChannelActivity(FieldActivity staffChannelActivity) {
        this.staffChannelActivity = staffChannelActivity;
    }

    public String getBeatUid() {
        return beatUid;
    }

    public void setBeatUid(String beatUid) {
        this.beatUid = beatUid;
    }

    public String getParents() {
        return parents;
    }

    public void setParents(String parents) {
        this.parents = parents;
    }

    public VisitSchedule getBeatPlan() {
        return beatPlan;
    }

    public void setBeatPlan(VisitSchedule beatPlan) {
        this.beatPlan = beatPlan;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        notifyPropertyChanged(282);
    }

    public String getStateUid() {
        return stateUid;
    }

    public void setStateUid(String stateUid) {
        this.stateUid = stateUid;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getSlabUid() {
        return slabUid;
    }

    public void setSlabUid(String slabUid) {
        this.slabUid = slabUid;
    }

    public SlabRateCard getSlab() {
        return slab;
    }

    public void setSlab(SlabRateCard slab) {
        this.slab = slab;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
        notifyPropertyChanged(55);
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(56);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirmTeam() {
        return firmTeam;
    }

    public void setFirmTeam(String firmTeam) {
        this.firmTeam = firmTeam;
    }

    public String getFirmType() {
        return firmType;
    }

    public void setFirmType(String firmType) {
        this.firmType = firmType;
    }

    public String getAssignedRoute() {
        return assignedRoute;
    }

    public void setAssignedRoute(String assignedRoute) {
        this.assignedRoute = assignedRoute;
        notifyPropertyChanged(13);
    }

    /**
     * Joins beat names with ", " and then drops the last separator. For example, beats A and B
     * build "A, B, " and end as "A, B". An empty list gives "", and a null beat name appears as
     * the text "null". The result goes through setAssignedRoute so bindings refresh.
     */
    public void updateAssignedRoute(List<Beat> verifiedRecords) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Beat beat : verifiedRecords) {
            stringBuilder.append(beat.getBeatName()).append(", ");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 2);
        }
        setAssignedRoute(stringBuilder.toString());
    }

    public String getFirmClass() {
        return firmClass;
    }

    public void setFirmClass(String firmClass) {
        this.firmClass = firmClass;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getFirms() {
        return firms;
    }

    public void setFirms(String firms) {
        this.firms = firms;
    }

    public Firm getParentFirm() {
        return parentFirm;
    }

    public void setParentFirm(Firm parentFirm) {
        this.parentFirm = parentFirm;
    }

    /**
     * Matches equals by hashing uid only. uid must be non-null, and changing uid while the object
     * sits in a hash set or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return uid.hashCode();
    }

    @Override
    public String toString() {
        // Name and firm code on two lines; a null field prints as "null".
        return name + "\n" + firmCode;
    }

    public String getSalesReportMapping() {
        return salesReportMapping;
    }

    public void setSalesReportMapping(String salesReportMapping) {
        this.salesReportMapping = salesReportMapping;
    }

    public String getSalesContactUid() {
        return salesContactUid;
    }

    public void setSalesContactUid(String salesContactUid) {
        this.salesContactUid = salesContactUid;
    }

    public Staff getSalesContact() {
        return salesContact;
    }

    public void setSalesContact(Staff salesContact) {
        this.salesContact = salesContact;
        notifyPropertyChanged(244);
    }

    public List<BaseFirmImage> getFirmImages() {
        return firmImages;
    }

    public void setFirmImages(List<BaseFirmImage> firmImages) {
        this.firmImages = firmImages;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        notifyPropertyChanged(40);
    }

    public String getChainUid() {
        return chainUid;
    }

    public void setChainUid(String chainUid) {
        this.chainUid = chainUid;
    }

    public SalesChain getChain() {
        return chain;
    }

    public void setChain(SalesChain chain) {
        this.chain = chain;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(9);
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
        notifyPropertyChanged(197);
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
        notifyPropertyChanged(296);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(82);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(47);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(194);
    }

    public boolean isValidPhone() {
        return validPhone;
    }

    public void setValidPhone(boolean validPhone) {
        this.validPhone = validPhone;
    }

    public boolean isValidLandline() {
        return validLandline;
    }

    public void setValidLandline(boolean validLandline) {
        this.validLandline = validLandline;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    @SerializedName("landline")
    @Expose
    private String landline;
    private ArrayList<BaseFirmImage> activities;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(141);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(151);
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getFirmCode() {
        return firmCode;
    }

    public void setFirmCode(String firmCode) {
        this.firmCode = firmCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
        notifyPropertyChanged(196);
    }

    public List<String> getDivision() {
        return division;
    }

    public void setDivision(List<String> division) {
        this.division = division;
        notifyPropertyChanged(83);
    }

    /**
     * Joins "+", the country code and the phone with no separator. For example, code 91 with phone
     * "12345" gives "+9112345". The default code 0 gives a "+0" prefix, and a null phone gives a
     * "null" suffix.
     */
    public String getNationalNumber() {
        return "+" + countryCode + phone;
    }

    public List<CustomField> getFirmFields() {
        return firmFields;
    }

    public void setFirmFields(List<CustomField> firmFields) {
        this.firmFields = firmFields;
    }

    public List<FirmToFirm> getFirmToFirms() {
        return firmToFirms;
    }

    public void setFirmToFirms(List<FirmToFirm> firmToFirms) {
        this.firmToFirms = firmToFirms;
        notifyPropertyChanged(118);
    }

    public List<FirmDivisionDetail> getFirmDivisionDetails() {
        return firmDivisionDetails;
    }

    public void setFirmDivisionDetails(List<FirmDivisionDetail> firmDivisionDetails) {
        this.firmDivisionDetails = firmDivisionDetails;
        notifyPropertyChanged(111);
    }

    //GoogleMap Methods
    @Override
    public String getTitle() {
        // Title and snippet both return the name for the map marker.
        return name;
    }

    @Override
    public String getSnippet() {
        return name;
    }

    @Override
    public LatLng getPosition() {
        // Returns null for an untagged firm, so callers should check isGeoTagged before passing
        // the firm to map code that reads its position.
        if (latitude != 0.0 && longitude != 0.0) {
            return new LatLng(latitude, longitude);
        } else {
            return null;
        }
    }

    @Nullable
    public Float getZIndex() {
        // Returns null, which leaves the item's z-index unset.
        return null;
    }

    /**
     * Image records kept in memory only; the list is handed out directly, so callers' changes
     * affect this object.
     */
    public ArrayList<BaseFirmImage> getActivities() {
        return activities;
    }

    public void setActivities(ArrayList<BaseFirmImage> activities) {
        this.activities = activities;
    }
}
