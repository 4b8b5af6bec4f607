package com.ixvilio.fft.sales.scheme;

import com.ixvilio.fft.data.model.scheme.SchemeSlab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.util.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Scheme {

	@SerializedName("uid")
	@Expose
	private String uid;

	@SerializedName("name")
	@Expose
	private String name;

	/**
	 * SchemeItem.getSchemeSummary reads 1, 2 and 3 as product, order and assorted; any other value
	 * gives an empty summary.
	 */
	@SerializedName("type")
	@Expose
	private int type;

	@SerializedName("basedOn")
	@Expose
	private int basedOn;

	@SerializedName("includeProductScheme")
	@Expose
	private int includeProductScheme;

	@SerializedName("channelUid")
	@Expose
	private String channelUid;

	@SerializedName("firmUid")
	@Expose
	private String firmUid;

	@SerializedName("states")
	@Expose
	private String states;

	@SerializedName("categories")
	@Expose
	private String categories;

	/**
	 * The JSON key is the singular "firmBranch" although it holds a list.
	 */
	@SerializedName("firmBranch")
	@Expose
	private List<String> firmBranches;

	@SerializedName("active")
	@Expose
	private int active;

	/**
	 * Shown as the "Buy Any" count and used as a divisor in SchemeItem.getAssortedDescription,
	 * where 0 skips the discount and offer-product lines.
	 */
	@SerializedName("assortedSchemeQuantity")
	@Expose
	private int assortedSchemeQuantity;

	@SerializedName("startDate")
	@Expose
	private Date startDate;

	@SerializedName("endDate")
	@Expose
	private Date endDate;

	private int quantityLimit;

	@SerializedName("firmTypes")
	@Expose
	private List<String> firmTypes;

	@SerializedName("firmClasses")
	@Expose
	private List<String> firmClasses;

	@SerializedName("productCategories")
	@Expose
	private List<String> productCategories;

	@SerializedName("productBrands")
	@Expose
	private List<String> productBrands;

	@SerializedName("productSubCategories")
	@Expose
	private List<String> productSubCategories;

	/**
	 * This and updatedAt are read from JSON but never written back, since serialize is false.
	 */
	@SerializedName("createdAt")
	@Expose(serialize = false)
	private Date createdAt;

	@SerializedName("updatedAt")
	@Expose(serialize = false)
	private Date updatedAt;

	private long id;

	private Channel productMaster;

	/**
	 * Starts empty and stays empty when the JSON has no "schemeInputs" key.
	 */
	@SerializedName("schemeInputs")
	@Expose
	private List<SchemeItem> schemeInputs = new ArrayList<>();
	private List<SchemeSlab> slabs;
	private String channel;
	private List<String> hsnList;
	private List<String> productUidList;
	private List<String> codeList;
	private int schemeType;
	private List<String> subCategories;
	private List<String> brands;
	private int synced;
	private List<String> productSubcategories;

	public void setActive(int active) {
		this.active = active;
	}

	public void setAssortedSchemeQuantity(int assortedSchemeQuantity) {
		this.assortedSchemeQuantity = assortedSchemeQuantity;
	}

	public void setBasedOn(int basedOn) {
		this.basedOn = basedOn;
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	public void setProductMaster(Channel productMaster) {
		this.productMaster = productMaster;
	}

	public void setChannelUid(String channelUid) {
		this.channelUid = channelUid;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setFirmBranches(List<String> firmBranches) {
		this.firmBranches = firmBranches;
	}

	public void setFirmClasses(List<String> firmClasses) {
		this.firmClasses = firmClasses;
	}

	public void setFirmTypes(List<String> firmTypes) {
		this.firmTypes = firmTypes;
	}

	public void setFirmUid(String firmUid) {
		this.firmUid = firmUid;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIncludeProductScheme(int includeProductScheme) {
		this.includeProductScheme = includeProductScheme;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductBrands(List<String> productBrands) {
		this.productBrands = productBrands;
	}

	public void setProductCategories(List<String> productCategories) {
		this.productCategories = productCategories;
	}

	public void setProductSubCategories(List<String> productSubCategories) {
		this.productSubCategories = productSubCategories;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStates(String states) {
		this.states = states;
	}

	public void setQuantityLimit(int quantityLimit) {
		this.quantityLimit = quantityLimit;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public int getActive() {
		return active;
	}

	public int getAssortedSchemeQuantity() {
		return assortedSchemeQuantity;
	}

	public int getBasedOn() {
		return basedOn;
	}

	public String getCategories() {
		return categories;
	}

	public Channel getProductMaster() {
		return productMaster;
	}

	public String getChannelUid() {
		return channelUid;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getEndDate() {
		return endDate;
	}

	public List<String> getFirmBranches() {
		return firmBranches;
	}

	public List<String> getFirmClasses() {
		return firmClasses;
	}

	public List<String> getFirmTypes() {
		return firmTypes;
	}

	public String getFirmUid() {
		return firmUid;
	}

	public long getId() {
		return id;
	}

	public int getIncludeProductScheme() {
		return includeProductScheme;
	}

	public String getName() {
		return name;
	}

	public List<String> getProductBrands() {
		return productBrands;
	}

	public List<String> getProductCategories() {
		return productCategories;
	}

	public List<String> getProductSubCategories() {
		return productSubCategories;
	}

	/**
	 * Both dates must be non-null. DateFormats.DATE_FORMAT is one SimpleDateFormat object, which
	 * is not thread-safe, so call this from one thread at a time. The result ends with a line
	 * separator.
	 */
	public String getValidityPeriod() {
		SimpleDateFormat dateFormat = DateFormats.DATE_FORMAT;
		return dateFormat.format(startDate) + " to " + dateFormat.format(endDate) + DateFormats.LINE_SEPARATOR;
	}

	public List<SchemeItem> getSchemeInputs() {
		return schemeInputs;
	}

	public Date getStartDate() {
		return startDate;
	}

	public String getStates() {
		return states;
	}

	public int getQuantityLimit() {
		return quantityLimit;
	}

	public int getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public List<SchemeSlab> getSlabs() {
		return slabs;
	}

	public void setSlabs(List<SchemeSlab> slabs) {
		this.slabs = slabs;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public List<String> getHsnList() {
		return hsnList;
	}

	public void setHsnList(List<String> hsnList) {
		this.hsnList = hsnList;
	}

	public List<String> getProductUidList() {
		return productUidList;
	}

	public void setProductUidList(List<String> productUidList) {
		this.productUidList = productUidList;
	}

	public List<String> getCodeList() {
		return codeList;
	}

	public void setCodeList(List<String> codeList) {
		this.codeList = codeList;
	}

	public int getSchemeType() {
		return schemeType;
	}

	public void setSchemeType(int schemeType) {
		this.schemeType = schemeType;
	}

	public List<String> getSubCategories() {
		return subCategories;
	}

	public void setSubCategories(List<String> subCategories) {
		this.subCategories = subCategories;
	}

	public List<String> getBrands() {
		return brands;
	}

	public void setBrands(List<String> brands) {
		this.brands = brands;
	}

	public int getSynced() {
		return synced;
	}

	public void setSynced(int synced) {
		this.synced = synced;
	}

	public List<String> getProductSubcategories() {
		return productSubcategories;
	}

	public void setProductSubcategories(List<String> productSubcategories) {
		this.productSubcategories = productSubcategories;
	}

	public void setChannel(com.ixvilio.fft.db.model.master.Channel channel) {
		this.channel = channel == null ? null : channel.getUid();
	}
}
