/*
 * Models one catalog product. The exposed fields carry the SKU, brand and category data, prices,
 * units, custom fields and the lists that limit where it may be sold. Unexposed fields hold
 * working state the app attaches, such as the chosen price, slab rate, tax category, schemes and
 * order details. Most methods are accessors, many of them aliases onto the same field. A few
 * derive values: toSearchItem builds an id-and-text pair, applyUomFactor sets uomFactor from the
 * custom fields, getAllUnits and loadUnits collect units, and getTaxCategory picks between two tax
 * fields.
 */
package com.ixvilio.fft.db.model.master;

import com.ixvilio.fft.data.model.view.OrderDetail;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.data.model.scheme.SchemeInput;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Product {
    /**
     * Neither this nor shortName is exposed, so JSON never fills them; they hold only what
     * setDisplayName and setShortName store.
     */
    private String displayName;
    private String shortName;

    @Expose
    @SerializedName("focusProduct")
    private int focusProduct;

    /**
     * This list and the ones that follow are read and written by Gson as lists of strings and are
     * null when the key is missing; this class does not filter on them.
     */
    @Expose
    @SerializedName("allowedDesignations")
    private List<String> allowedDesignations;

    @Expose
    @SerializedName("allowedStates")
    private List<String> allowedStates;

    @Expose
    @SerializedName("allowedChannels")
    private List<String> allowedChannels;

    @Expose
    @SerializedName("division")
    private List<String> division;

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("mustSellChannels")
    private List<String> mustSellChannels;

    @Expose
    @SerializedName("mustSellClasses")
    private List<String> mustSellClasses;

    @Expose
    @SerializedName("mustSellTypes")
    private List<String> mustSellTypes;

    /**
     * skuPrice, slabRate and relatedItems are not exposed; they start null and change only through
     * their setters.
     */
    private SkuPrice skuPrice;
    private SlabRate slabRate;
    private List<SchemeItem> relatedItems;

    /**
     * Read from JSON but not written back. getHsn returns it directly, and getTaxCategory falls
     * back to it when taxCategory is null.
     */
    @Expose(serialize = false)
    @SerializedName("taxConfiguration")
    private TaxCategory taxConfiguration;

    /**
     * The field name is plural but the JSON key is productImage; getProductImages and getImages
     * both return this list.
     */
    @Expose
    @SerializedName("productImage")
    private List<ProductImage> productImages;

    /**
     * Not exposed, so it starts false, and only setEnabled changes it.
     */
    private boolean enabled;

    /**
     * Local id, not exposed; setRecordId and setId write it, getRecordId and getId read it, and
     * toSearchItem copies it into the pair.
     */
    private long recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * Exposed uid kept alongside taxConfigurationUid; this class does not link either of them to
     * taxConfiguration.
     */
    @Expose
    @SerializedName("hsnUid")
    private String hsnUid;

    @Expose
    @SerializedName("taxConfigurationUid")
    private String taxConfigurationUid;

    @Expose
    @SerializedName("modelNumber")
    private String modelNumber;

    @Expose
    @SerializedName("modelName")
    private String modelName;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("superBrand")
    private String superBrand;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("subCategory")
    private String subCategory;

    @Expose
    @SerializedName("skuCode")
    private String skuCode;

    @Expose
    @SerializedName("skuName")
    private String skuName;

    @Expose
    @SerializedName("skuSize")
    private String skuSize;

    @Expose
    @SerializedName("mrp")
    private double mrp;

    /**
     * The JSON key is dp; getDp/setDp and getDealerPrice/setDealerPrice all use this one field.
     */
    @Expose
    @SerializedName("dp")
    private double dealerPrice;

    /**
     * An int flag, kept apart from the boolean enabled field; the two are separate.
     */
    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("launchDate")
    private Date launchDate;

    @Expose
    @SerializedName("minQuantityToOrder")
    private int minQuantityToOrder;

    /**
     * Exposed list of per-channel minimums; channelMinimumQuantity further down is a separate,
     * unexposed list and is not kept in step with this one.
     */
    @Expose
    @SerializedName("minimumQuantities")
    private List<ChannelMinOrder> minimumQuantities;

    /**
     * applyUomFactor scans this list for a field named UOM.
     */
    @Expose
    @SerializedName("customFields")
    private List<CustomFieldValue> customFields;

    @Expose
    @SerializedName("primaryUnit")
    private Unit primaryUnit;

    /**
     * getAllUnits and loadUnits combine this list with primaryUnit.
     */
    @Expose
    @SerializedName("secondaryUnits")
    private List<Unit> secondaryUnits;

    @Expose
    @SerializedName("variant")
    private String variant;

    /**
     * createdAt and updatedAt are read from JSON but not written back.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    private String notes;

    public Unit getPrimaryUnit() {
        return primaryUnit;
    }

    public void setSkuSize(String skuSize) {
        this.skuSize = skuSize;
    }

    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public void setSlabRate(SlabRate slabRate) {
        this.slabRate = slabRate;
    }

    public List<SchemeItem> getRelatedItems() {
        return relatedItems;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<Unit> getSecondaryUnits() {
        return secondaryUnits;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSuperBrand(String superBrand) {
        this.superBrand = superBrand;
    }

    // Search text is "<skuName> <skuCode> ", leaving out empty parts.
    public IdNamePair toSearchItem() {
        // The id comes from recordId, not from uid. Example: skuName "Soap" and skuCode "S1" give
        // "Soap S1 "; only skuCode "S1" gives "S1 "; with both null or empty the name is the empty
        // string.
        IdNamePair pair = new IdNamePair();
        pair.setId(recordId);
        // TextUtils.isEmpty treats null and "" alike, so a missing skuName adds nothing.
        String searchText = TextUtils.isEmpty(skuName)? "" : skuName +" ";
        searchText = TextUtils.isEmpty(skuCode)?searchText : searchText + skuCode +" ";

        pair.setName(searchText);

        return pair;
    }

    public void setTaxConfiguration(TaxCategory taxConfiguration) {
        this.taxConfiguration = taxConfiguration;
    }

    public String getSkuSize() {
        return skuSize;
    }

    public void setTaxConfigurationUid(String taxConfigurationUid) {
        this.taxConfigurationUid = taxConfigurationUid;
    }

    public SlabRate getSlabRate() {
        return slabRate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Defaults to 1 and is not exposed; applyUomFactor resets and recomputes it.
     */
    private double uomFactor = 1;
    /**
     * rate, conversionFactor, note, reference, size, uom, productFocus and schemeList are exposed
     * and filled by Gson; this class only stores them.
     */
    @Expose
    @SerializedName("rate")
    private double rate;
    @Expose
    @SerializedName("conversionFactor")
    private double conversionFactor;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("reference")
    private String reference;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("uom")
    private String uom;
    @Expose
    @SerializedName("productFocus")
    private ProductFocus productFocus;
    @Expose
    @SerializedName("schemeList")
    private List<SchemeItem> schemeList;
    /**
     * The unexposed working fields from here on start null and change only through their setters.
     */
    private List<SchemeInput> schemes;
    private String channelUid;
    private String stateUid;
    private String slabRateUid;
    private ArrayList<SkuPrice> skuPrices;
    private ArrayList<SlabRate> slabRates;
    private ArrayList<ProductOrderDetail> productOrderDetails;
    /**
     * getTaxCategory prefers this over taxConfiguration when it is set.
     */
    private TaxCategory taxCategory;
    /**
     * transient, so Gson skips it whatever the Expose settings, and Java serialization drops it.
     */
    private transient ArrayList<OrderDetail> orderDetails;
    /**
     * Separate from the exposed minimumQuantities; setting one does not change the other.
     */
    private List<ChannelMinOrder> channelMinimumQuantity;

    /**
     * Sets the factor directly; a later applyUomFactor call overwrites it.
     */
    public void setUomFactor(double uomFactor) {
        this.uomFactor = uomFactor;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getSuperBrand() {
        return superBrand;
    }

    // Takes the unit factor from the "UOM" custom field when it is above 1, otherwise 1.
    public void applyUomFactor() {
        // Example: a UOM field with value "12" leaves uomFactor at 12, while "1" or "0.5" leaves
        // it at 1. When several UOM fields exist, the last one above 1 wins.
        List<CustomFieldValue> fields = getCustomFields();
        // Reset first, so a factor from an earlier call does not survive when the fields no longer
        // supply one.
        setUomFactor(1);
        if (fields == null) {
            return;
        }
        for (CustomFieldValue field : fields) {
            // Exact, case-sensitive match on the name; every field must have a non-null name,
            // since equals is called on it.
            if (field.getFieldName().equals("UOM")) {
                String uomFactor = field.getFieldValue();
                if (!TextUtils.isEmpty(uomFactor)) {
                    // Text that is not a number makes parseDouble throw NumberFormatException,
                    // which leaves uomFactor at 1 or at a factor set by an earlier field in this
                    // loop.
                    double factor = Double.parseDouble(uomFactor);
                    if (factor > 1) {
                        setUomFactor(factor);
                    }
                }
            }
        }
    }

    public TaxCategory getTaxConfiguration() {
        return taxConfiguration;
    }
    public String getTaxConfigurationUid() {
        return taxConfigurationUid;
    }

    public String getUid() {
        return uid;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getVariant() {
        return variant;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAllowedChannels(List<String> allowedChannels) {
        this.allowedChannels = allowedChannels;
    }

    public void setAllowedDesignations(List<String> allowedDesignation) {
        this.allowedDesignations = allowedDesignation;
    }

    public void setAllowedStates(List<String> allowedStates) {
        this.allowedStates = allowedStates;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getActive() {
        return active;
    }

    public void setMinimumQuantities(List<ChannelMinOrder> minimumQuantities) {
        this.minimumQuantities = minimumQuantities;
    }

    public List<String> getAllowedChannels() {
        return allowedChannels;
    }

    public List<Unit> getAllUnits() {
        // A HashSet drops units that are equal by Unit's equals and hashCode, so a secondary unit
        // equal to the primary appears once, but the order of the result is not defined; loadUnits
        // keeps the order and the duplicates instead.
        Set<Unit> allUnits = new HashSet<>();
        if (primaryUnit != null) {
            allUnits.add(primaryUnit);
        }
        if (secondaryUnits != null && secondaryUnits.size() > 0) {
            allUnits.addAll(secondaryUnits);
        }
        // Always a new list, empty when there is no primary unit and no secondary units.
        return new ArrayList<>(allUnits);
    }

    public void setSkuPrice(SkuPrice skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<String> getAllowedDesignations() {
        return allowedDesignations;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFields(List<CustomFieldValue> customFields) {
        this.customFields = customFields;
    }

    public List<String> getAllowedStates() {
        return allowedStates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class, so a subclass instance never equals a Product.
        if (obj == null || getClass() != obj.getClass()) return false;

        Product tmp = (Product) obj;
        // Only uid is compared; this object's uid must be non-null, since equals is called on it,
        // while the other object's uid may be null.
        return uid.equals(tmp.uid);

    }

    public String getBrand() {
        return brand;
    }

    public void setDivision(List<String> division) {
        this.division = division;
    }

    public String getCategory() {
        return category;
    }

    public void setDealerPrice(double dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public List<ChannelMinOrder> getMinimumQuantities() {
        return minimumQuantities;
    }

    public void setFocusProduct(int focusProduct) {
        this.focusProduct = focusProduct;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing uid alone, so uid must be set before the product goes into a
        // hash-based set or map.
        return uid.hashCode();
    }

    public SkuPrice getSkuPrice() {
        return skuPrice;
    }

    public void setHsnUid(String hsnUid) {
        this.hsnUid = hsnUid;
    }

    public String getNotes() {
        return notes;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setLaunchDate(Date launchDate) {
        this.launchDate = launchDate;
    }

    public List<CustomFieldValue> getCustomFields() {
        return customFields;
    }

    public void setMinQuantityToOrder(int minQuantityToOrder) {
        this.minQuantityToOrder = minQuantityToOrder;
    }

    public List<String> getDivision() {
        return division;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public double getDealerPrice() {
        return dealerPrice;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public int getFocusProduct() {
        return focusProduct;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public String getHsnUid() {
        return hsnUid;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setMustSellChannels(List<String> mustSellChannels) {
        this.mustSellChannels = mustSellChannels;
    }

    public Date getLaunchDate() {
        return launchDate;
    }

    public void setMustSellClasses(List<String> mustSellClasses) {
        this.mustSellClasses = mustSellClasses;
    }

    public int getMinQuantityToOrder() {
        return minQuantityToOrder;
    }

    public void setMustSellTypes(List<String> mustSellTypes) {
        this.mustSellTypes = mustSellTypes;
    }

    public String getModelName() {
        return modelName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setPrimaryUnit(Unit primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public double getMrp() {
        return mrp;
    }

    public void setProductImages(List<ProductImage> productImages) {
        this.productImages = productImages;
    }

    public List<String> getMustSellChannels() {
        return mustSellChannels;
    }

    public void setRelatedItems(List<SchemeItem> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public List<String> getMustSellClasses() {
        return mustSellClasses;
    }

    public void setSecondaryUnits(List<Unit> secondaryUnits) {
        this.secondaryUnits = secondaryUnits;
    }

    public List<String> getMustSellTypes() {
        return mustSellTypes;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getPosition() {
        return position;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * getId and setId read and write recordId, the same field as getRecordId and setRecordId.
     */
    public long getId() {
        return recordId;
    }

    public void setId(long id) {
        this.recordId = id;
    }

    public String getProductUid() {
        return uid;
    }

    public TaxCategory getTaxCategory() {
        // Example: once setTaxCategory has stored a value, that value is returned; while it is
        // null, the JSON taxConfiguration is returned, and the result is null only if both are
        // null.
        return taxCategory != null ? taxCategory : taxConfiguration;
    }

    public List<ProductImage> getImages() {
        return productImages;
    }

    /**
     * getName, getProductName and getTitle all return skuName; getCode and getProductCode below
     * return skuCode.
     */
    public String getName() {
        return skuName;
    }

    public String getProductName() {
        return skuName;
    }

    public String getTitle() {
        return skuName;
    }

    public String getCode() {
        return skuCode;
    }

    public String getProductCode() {
        return skuCode;
    }

    /**
     * Returns taxConfiguration only and ignores taxCategory, unlike getTaxCategory.
     */
    public TaxCategory getHsn() {
        return taxConfiguration;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(double conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public ProductFocus getProductFocus() {
        return productFocus;
    }

    public void setProductFocus(ProductFocus productFocus) {
        this.productFocus = productFocus;
    }

    public List<SchemeItem> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(List<SchemeItem> schemeList) {
        this.schemeList = schemeList;
    }

    public List<SchemeInput> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<SchemeInput> schemes) {
        this.schemes = schemes;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public String getStateUid() {
        return stateUid;
    }

    public void setStateUid(String stateUid) {
        this.stateUid = stateUid;
    }

    public String getSlabRateUid() {
        return slabRateUid;
    }

    public void setSlabRateUid(String slabRateUid) {
        this.slabRateUid = slabRateUid;
    }

    public ArrayList<SkuPrice> getSkuPrices() {
        return skuPrices;
    }

    public void setSkuPrices(ArrayList<SkuPrice> skuPrices) {
        this.skuPrices = skuPrices;
    }

    public ArrayList<SlabRate> getSlabRates() {
        return slabRates;
    }

    public void setSlabRates(ArrayList<SlabRate> slabRates) {
        this.slabRates = slabRates;
    }

    public ArrayList<ProductOrderDetail> getProductOrderDetails() {
        return productOrderDetails;
    }

    public void setProductOrderDetails(ArrayList<ProductOrderDetail> productOrderDetails) {
        this.productOrderDetails = productOrderDetails;
    }

    public double getDp() {
        return dealerPrice;
    }

    public void setDp(double dp) {
        this.dealerPrice = dp;
    }

    public void setTaxCategory(TaxCategory taxCategory) {
        this.taxCategory = taxCategory;
    }

    public ArrayList<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(ArrayList<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<ChannelMinOrder> getChannelMinimumQuantity() {
        return channelMinimumQuantity;
    }

    public void setChannelMinimumQuantity(List<ChannelMinOrder> channelMinimumQuantity) {
        this.channelMinimumQuantity = channelMinimumQuantity;
    }

    /** The units a line can be entered in: the primary unit first, then the secondary ones. */
    public List<Unit> loadUnits() {
        // Unlike getAllUnits, this does no de-duplication: a secondary unit equal to the primary
        // appears twice. Each call builds a new list, empty when both are null.
        List<Unit> units = new ArrayList<>();
        if (getPrimaryUnit() != null) {
            units.add(getPrimaryUnit());
        }
        if (getSecondaryUnits() != null) {
            units.addAll(getSecondaryUnits());
        }
        return units;
    }
}
