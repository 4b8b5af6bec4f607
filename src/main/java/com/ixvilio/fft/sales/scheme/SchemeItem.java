/*
 * Describes one input row of a scheme: its buy condition (offerQty or offerValue, minimum
 * quantities, brand selections and operators), its product and its SchemeDiscount offer, plus
 * local state kept while schemes are applied to an order. getDescription and
 * getAssortedDescription turn the offer into display lines, and getSchemeSummary picks between
 * them by the scheme's type. applyOfferByQty and applyOfferByValue rewrite the offer's voucher or
 * bundle quantity, which the description methods multiply into their figures. The copy methods
 * duplicate the item and its scheme but share the offer and product objects.
 */
package com.ixvilio.fft.sales.scheme;

import com.ixvilio.fft.firm.view.SalesOrderRoute;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SchemeItem extends BaseObservable {

	/**
	 * getGroupUid and getAssortedScheme both return this uid; copyItems carries it to copies,
	 * while toCopyList does not.
	 */
	@SerializedName("assortedSchemeUid")
	@Expose
	private String assortedSchemeUid;

	@SerializedName("brand")
	@Expose
	private String brand;

	@SerializedName("active")
	@Expose
	private int active;

	@SerializedName("createdAt")
	private Date createdAt;

	@SerializedName("updatedAt")
	private Date updatedAt;

	@SerializedName("scheme")
	@Expose
	private Scheme scheme;

	@SerializedName("product")
	@Expose
	private Product product;

	@SerializedName("uid")
	@Expose
	private String uid;

	@SerializedName("type")
	@Expose
	private int type;

	/**
	 * offerQty and offerValue pick the wording in getDescription, with a positive offerQty winning
	 * over offerValue. They are also the divisors in applyOfferByQty and applyOfferByValue.
	 */
	@SerializedName("offerQty")
	@Expose
	private double offerQty;

	@SerializedName("offerValue")
	@Expose
	private double offerValue;

	/**
	 * Per-member minimum, printed as "MinQty - x" beside each name in getAssortedDescription when
	 * above 0.
	 */
	@SerializedName("minQty")
	@Expose
	private double minQty;

	/**
	 * minQtyOne/minQtyTwo, operationOne/operationTwo, the brand selections and resultOperation are
	 * stored as read and returned again by the getPrimary*, getSecondary* and getBrandCondition
	 * aliases; nothing here evaluates them.
	 */
	@SerializedName("minQtyOne")
	@Expose
	private double minQtyOne;

	@SerializedName("minQtyTwo")
	@Expose
	private double minQtyTwo;

	@SerializedName("operationOne")
	@Expose
	private int operationOne;

	@SerializedName("operationTwo")
	@Expose
	private int operationTwo;

	@SerializedName("resultOperation")
	@Expose
	private int resultOperation;

	@SerializedName("brandSelectionFirst")
	@Expose
	private List<String> brandSelectionFirst;

	@SerializedName("brandSelectionSecond")
	@Expose
	private List<String> brandSelectionSecond;

	@SerializedName("schemeUid")
	@Expose
	private String schemeUid;

	@SerializedName("productUid")
	@Expose
	private String productUid;

	@SerializedName("offer")
	@Expose
	private SchemeDiscount offer;

	/**
	 * transient keeps label out of Gson reading and writing under Gson's default modifier
	 * exclusion.
	 */
	private transient String label;

	private long id;

	/**
	 * Backs both isSelected and isEligible; only setSelected sends a change notification.
	 */
	private boolean selected;

	/**
	 * Members of an assorted scheme. When non-null, getAssortedDescription uses the scheme's
	 * assorted quantity and lists them; when null it falls back to offerQty and lists no names.
	 */
	private List<SchemeItem> items;

	/**
	 * marked, requiredQuantity, appliedAmount and groupItems are working state for callers; no
	 * logic in this class reads them.
	 */
	private boolean marked = false;
	private double requiredQuantity;
	private double appliedAmount;
	private List<SchemeItem> groupItems;
	/**
	 * This set of condition fields and the minF/minS/Opt set below are independent of each other
	 * and of minQtyOne/minQtyTwo and operationOne/operationTwo.
	 */
	private double minFirstConditionQty;
	private double minSecondConditionQty;
	private int firstConditionOperator;
	private int secondConditionOperator;
	private List<String> firstBrands;
	private List<String> secondBrands;
	private SalesOrderRoute salesOrderRoute;
	/**
	 * Separate from offer: every description and apply method reads offer through getOffer, never
	 * this field.
	 */
	private SchemeDiscount schemeDiscount;
	private double minFConditionQty;
	private double minSConditionQty;
	private int firstConditionOpt;
	private int secondConditionOpt;

	/**
	 * Turns each part of the offer into one line, phrased "Buy <offerQty>" when offerQty is
	 * positive, otherwise "Buy <offerValue>" when offerValue is positive. With both at 0 those
	 * parts print nothing. Example: offerQty 10 and discount value 50 give "Buy 10.0, Get Rs.50.0
	 * Off.". The offer must be set.
	 */
	public String getDescription() {
		StringBuilder builder = new StringBuilder();
		SchemeDiscount schemeDiscount = getOffer();
		double discountValue = schemeDiscount.getDiscountValue();
		double productPriceValue = schemeDiscount.getSpValue();
		double percentage = schemeDiscount.getDiscountPercentage();

		if (productPriceValue > 0) {
			if (offerQty > 0) {
				builder.append("Buy " + offerQty + " Get " + getProduct().getSkuName() + " @ Rs." + productPriceValue + ". " + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append("Buy " + offerValue + " Get Rs." + productPriceValue + ". " + DateFormats.LINE_SEPARATOR);
			}
		}
		if (discountValue > 0) {
			if (offerQty > 0) {
				builder.append( "Buy " + offerQty + ", Get Rs." + discountValue + " Off." + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append( "Buy " + offerValue + " Rs , Get Rs." + discountValue + " Off." + DateFormats.LINE_SEPARATOR);
			}
		}
		if (percentage > 0) {
			if (offerQty > 0) {
				builder.append("Buy " + offerQty + ", Get " + percentage + "% Discount." + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append("Buy " + offerValue + " Rs, Get " + percentage + "% Discount." + DateFormats.LINE_SEPARATOR);
			}
		}
		// The price shown is additionalQtyPrice times additionalQty, a total rather than a unit
		// price.
		if (schemeDiscount.getAdditionalQty() > 0) {
			if (offerQty > 0) {
				builder.append("Buy " + offerQty + " Get " + schemeDiscount.getAdditionalQty() + " " + getProduct().getSkuName() + " @Rs." + (schemeDiscount.getAdditionalQtyPrice() * schemeDiscount.getAdditionalQty()) + ". " + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append("Buy Rs." + offerValue + " Get " + schemeDiscount.getAdditionalQty() + " " + getProduct().getSkuName() + " @Rs." + (schemeDiscount.getAdditionalQtyPrice() * schemeDiscount.getAdditionalQty()) + ". " + DateFormats.LINE_SEPARATOR);
			}
		}

		// A price of exactly 0 reads Free and a positive price shows the total for the offered
		// quantity. The product description follows on its own line.
		if (!TextUtils.isEmpty(schemeDiscount.getOfferProductUid())) {
			if (offerQty > 0) {
				builder.append("Buy " + offerQty + " Get " + schemeDiscount.getOfferProductQty() + " " + schemeDiscount.getOfferProductName());
				if ((schemeDiscount.getOfferProductQtyPrice() == 0)) {
					builder.append(" Free " + DateFormats.LINE_SEPARATOR);
				} else if ((schemeDiscount.getOfferProductQtyPrice() > 0)) {
					builder.append(" @Rs. " + (schemeDiscount.getOfferProductQtyPrice() * schemeDiscount.getOfferProductQty()) + DateFormats.LINE_SEPARATOR);
				}
				builder.append(schemeDiscount.getOfferProductDescription() + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append("Buy  " + offerValue + " Get " + schemeDiscount.getOfferProductQty() + " " + schemeDiscount.getOfferProductName());
				if ((schemeDiscount.getOfferProductQtyPrice() == 0)) {
					builder.append(" Free " + DateFormats.LINE_SEPARATOR);
				} else if ((schemeDiscount.getOfferProductQtyPrice() > 0)) {
					builder.append(" @Rs. " + (schemeDiscount.getOfferProductQtyPrice() * schemeDiscount.getOfferProductQty()) + DateFormats.LINE_SEPARATOR);
				}
				builder.append(schemeDiscount.getOfferProductDescription() + DateFormats.LINE_SEPARATOR);
			}
		}

		// Both the buy figure and the voucher amount are multiplied by voucherQuantity: offerQty
		// 5, voucherQuantity 2 and voucherValue 100 give "Buy 10.0" and a voucher of 200. The
		// description line is added even when neither offerQty nor offerValue is positive.
		if ((type == 2) && !(TextUtils.isEmpty(schemeDiscount.getVoucher()))) {
			if (offerQty > 0) {
				builder.append("Buy " + (offerQty * schemeDiscount.getVoucherQuantity()) + ", Get Rs." + (schemeDiscount.getVoucherQuantity() * schemeDiscount.getVoucherValue()) + " Voucher. " + DateFormats.LINE_SEPARATOR);
			} else if (offerValue > 0) {
				builder.append("Buy Rs." + (offerValue * schemeDiscount.getVoucherQuantity()) + ", Get Rs." + (schemeDiscount.getVoucherQuantity() * schemeDiscount.getVoucherValue()) + " Voucher. " + DateFormats.LINE_SEPARATOR);
			}
			builder.append(schemeDiscount.getVoucherDescription() + DateFormats.LINE_SEPARATOR);
		}

		String text = (schemeDiscount.getBundleDescription());
		// The bundle quantity is printed directly against the description text with no separator,
		// and the buy figure scales by it as the voucher's does.
		if((type == 3) && !(TextUtils.isEmpty(text))) {
			if (offerQty > 0) {
				builder.append("Buy " + (offerQty * schemeDiscount.getBundleQuantity()) + ", Get " + schemeDiscount.getBundleQuantity() + (text) + ".");
			} else if (offerValue > 0) {
				builder.append("Buy Rs." + (offerValue * schemeDiscount.getBundleQuantity()) + ", Get " + schemeDiscount.getBundleQuantity() + (text) + ".");
			}
		}

		return builder.toString();
	}

	public double getOfferQty() {
		return offerQty;
	}

	public double getOfferValue() {
		return offerValue;
	}

	public String getLabel() {
		return label;
	}

	public Product getProduct() {
		return product;
	}

	public String getProductUid() {
		return productUid;
	}

	public int getResultOperation() {
		return resultOperation;
	}

	public Scheme getScheme() {
		return scheme;
	}

	// Wraps a copy of this item, with a copy of its scheme, in a new list.
	public List<SchemeItem> toCopyList() {
		List<SchemeItem> list = new ArrayList<>();
		SchemeItem copy = new SchemeItem();
		// The scheme copy is new but gets only the fields listed: assortedSchemeQuantity stays 0,
		// and slabs, filter lists and id stay unset. On the item, assortedSchemeUid, minimums and
		// brand selections are not carried over.
		Scheme schemeCopy = new Scheme();
		schemeCopy.setActive(scheme.getActive());
		schemeCopy.setBasedOn(scheme.getBasedOn());
		schemeCopy.setChannelUid(scheme.getChannelUid());
		schemeCopy.setStartDate(scheme.getStartDate());
		schemeCopy.setEndDate(scheme.getEndDate());
		schemeCopy.setCreatedAt(scheme.getCreatedAt());
		schemeCopy.setUpdatedAt(scheme.getUpdatedAt());
		schemeCopy.setFirmUid(scheme.getFirmUid());
		schemeCopy.setName(scheme.getName());
		schemeCopy.setIncludeProductScheme(scheme.getIncludeProductScheme());
		schemeCopy.setUid(scheme.getUid());
		schemeCopy.setType(scheme.getType());
		schemeCopy.setStates(scheme.getStates());
		copy.setScheme(schemeCopy);
		copy.setType(type);
		copy.setActive(active);
		// offer and product are shared rather than copied, so an apply call on the copy changes
		// this item's offer too.
		copy.setOffer(offer);
		copy.setOfferQty(offerQty);
		copy.setOfferValue(offerValue);
		copy.setProduct(product);
		copy.setProductUid(productUid);
		copy.setSchemeUid(schemeUid);
		copy.setUid(uid);
		copy.setCreatedAt(createdAt);
		copy.setUpdatedAt(updatedAt);
		list.add(copy);
		return list;
	}

	public String getSchemeUid() {
		return schemeUid;
	}

	public int getOperationTwo() {
		return operationTwo;
	}

	// Summary text chosen by the scheme type: 1 product, 2 order, 3 assorted.
	public String getSchemeSummary(SchemeItem schemeItem) {
		// Only the argument is read, not this instance. Type 1 gives "<sku> : <description>". Type
		// 2 gives "Order Scheme : " plus the description and a line separator. Type 3 gives
		// "Assorted Scheme : " plus getAssortedDescription. Any other type gives an empty string.
		int schemeType = schemeItem.getScheme().getType();
		return schemeType != 1 ? schemeType != 2 ? schemeType != 3 ? "" : "Assorted Scheme : " + schemeItem.getAssortedDescription() : "Order Scheme : " + schemeItem.getDescription() + DateFormats.LINE_SEPARATOR
				: schemeItem.getProduct().getSkuName() + " : " + schemeItem.getDescription();
	}

	public boolean isMarked() {
		return marked;
	}

	public void setMarked(boolean marked) {
		this.marked = marked;
	}

	public void setItems(List<SchemeItem> items) {
		this.items = items;
	}

	/**
	 * Builds group-style text from this item's own offer: the buy count, then member names, then
	 * one "Get ..." line per offer part. It needs scheme and offer set, and product set whenever a
	 * price or extra quantity is printed.
	 */
	public String getAssortedDescription() {
		StringBuilder builder = new StringBuilder();
		SchemeDiscount schemeDiscount = getOffer();
		double discountValue = schemeDiscount.getDiscountValue();
		double productPriceValue = schemeDiscount.getSpValue();
		double percentage = schemeDiscount.getDiscountPercentage();
		int assortedQuantity = scheme.getAssortedSchemeQuantity();
		builder.append("Buy Any ");
		// With members the count is the scheme's assorted quantity; without them it is this item's
		// offerQty.
		if (items != null) {
			builder.append(assortedQuantity);
		} else {
			builder.append(offerQty);
		}
		builder.append(DateFormats.LINE_SEPARATOR);
		if (items != null) {
			// Each name is followed by ", " and no line separator, so the first "Get" line
			// continues on the same line as the names. Above 10 members only the scheme name
			// appears.
			if (items.size() <= 10) {
				for (SchemeItem schemeItem : items) {
					builder.append(schemeItem.getProduct().getSkuName());
					if (schemeItem.minQty > 0) {
						builder.append(" MinQty - ");
						builder.append(schemeItem.minQty);
					}
					builder.append(", ");
				}
			} else {
				builder.append(scheme.getName());
				builder.append(", ");
			}
		}
		if (productPriceValue > 0) {
			builder.append("Get " + getProduct().getSkuName() + " @ Rs." + productPriceValue + ". " + DateFormats.LINE_SEPARATOR);
		}
		if (discountValue > 0) {
			builder.append("Get Rs." + discountValue + " Off." + DateFormats.LINE_SEPARATOR);
		}
		if (percentage > 0) {
			builder.append("Get " + percentage + "% Discount." + DateFormats.LINE_SEPARATOR);
		}
		if (schemeDiscount.getAdditionalQty() > 0) {
			builder.append("Get " + schemeDiscount.getAdditionalQty() + " " + getProduct().getSkuName() + " @Rs." + (schemeDiscount.getAdditionalQtyPrice() * schemeDiscount.getAdditionalQty()) + ". " + DateFormats.LINE_SEPARATOR);
		}
		// The assortedQuantity > 0 check keeps the division defined. The free quantity scales with
		// how many assorted sets offerQty covers: offerQty 6, assorted quantity 3 and offer
		// quantity 1 give 2.0. The price total uses the unscaled offer quantity.
		if (!TextUtils.isEmpty(schemeDiscount.getOfferProductUid()) && assortedQuantity > 0) {
			builder.append("Get " + (offerQty / assortedQuantity * schemeDiscount.getOfferProductQty()) + " " + schemeDiscount.getOfferProductName());
			if ((schemeDiscount.getOfferProductQtyPrice() == 0)) {
				builder.append(" Free " + DateFormats.LINE_SEPARATOR);
			} else if ((schemeDiscount.getOfferProductQtyPrice() > 0)) {
				builder.append(" @Rs. " + (schemeDiscount.getOfferProductQtyPrice() * schemeDiscount.getOfferProductQty()) + DateFormats.LINE_SEPARATOR);
			}
			builder.append(schemeDiscount.getOfferProductDescription() + DateFormats.LINE_SEPARATOR);
		}
		// Only the voucher amount is printed here, with no buy figure, unlike getDescription.
		if ((type == 2) && !(TextUtils.isEmpty(schemeDiscount.getVoucher()))) {
			double voucherAmount = schemeDiscount.getVoucherQuantity() * schemeDiscount.getVoucherValue();
			builder.append("Get Rs." + voucherAmount + " Voucher. " + DateFormats.LINE_SEPARATOR);
			builder.append(schemeDiscount.getVoucherDescription() + DateFormats.LINE_SEPARATOR);
		}
		String text = schemeDiscount.getBundleDescription();
		if ((type == 3) && !(TextUtils.isEmpty(text))) {
			builder.append("Get " + schemeDiscount.getBundleQuantity() + text + ".");
		}
		return builder.toString();
	}

	public void setAssortedSchemeUid(String assortedSchemeUid) {
		this.assortedSchemeUid = assortedSchemeUid;
	}

	// Copies each item, with a copy of its scheme, into a new list.
	public List<SchemeItem> copyItems(List<SchemeItem> list) {
		List<SchemeItem> copies = new ArrayList<>();
		// The list and every item's scheme must be non-null; copyList is the entry point that maps
		// a null list to null.
		for (SchemeItem schemeItem : list) {
			Scheme schemeCopy = new Scheme();
			schemeCopy.setActive(schemeItem.getScheme().getActive());
			schemeCopy.setBasedOn(schemeItem.getScheme().getBasedOn());
			schemeCopy.setChannelUid(schemeItem.getScheme().getChannelUid());
			schemeCopy.setStartDate(schemeItem.getScheme().getStartDate());
			schemeCopy.setEndDate(schemeItem.getScheme().getEndDate());
			schemeCopy.setCreatedAt(schemeItem.getScheme().getCreatedAt());
			schemeCopy.setUpdatedAt(schemeItem.getScheme().getUpdatedAt());
			schemeCopy.setFirmUid(schemeItem.getScheme().getFirmUid());
			schemeCopy.setName(schemeItem.getScheme().getName());
			schemeCopy.setIncludeProductScheme(schemeItem.getScheme().getIncludeProductScheme());
			schemeCopy.setUid(schemeItem.getScheme().getUid());
			schemeCopy.setType(schemeItem.getScheme().getType());
			schemeCopy.setStates(schemeItem.getScheme().getStates());
			// Unlike toCopyList, this carries assortedSchemeQuantity and assortedSchemeUid, so
			// getAssortedDescription on a copy still sees the assorted count.
			schemeCopy.setAssortedSchemeQuantity(schemeItem.getScheme().getAssortedSchemeQuantity());
			SchemeItem copy = new SchemeItem();
			copy.setScheme(schemeCopy);
			copy.setType(schemeItem.getType());
			copy.setActive(schemeItem.getActive());
			// The offer is shared with the source item, so quantities later set by the apply
			// methods show through both.
			copy.setOffer(schemeItem.getOffer());
			copy.setAssortedSchemeUid(schemeItem.getAssortedSchemeUid());
			copy.setOfferQty(schemeItem.getOfferQty());
			copy.setOfferValue(schemeItem.getOfferValue());
			copy.setProduct(schemeItem.getProduct());
			copy.setProductUid(schemeItem.getProductUid());
			copy.setSchemeUid(schemeItem.getSchemeUid());
			copy.setUid(schemeItem.getUid());
			copy.setCreatedAt(schemeItem.getCreatedAt());
			copy.setUpdatedAt(schemeItem.getUpdatedAt());
			copies.add(copy);
		}
		return copies;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBrandSelectionFirst(List<String> brandSelectionFirst) {
		this.brandSelectionFirst = brandSelectionFirst;
	}

	public String getAssortedSchemeUid() {
		return assortedSchemeUid;
	}

	public void setBrandSelectionSecond(List<String> brandSelectionSecond) {
		this.brandSelectionSecond = brandSelectionSecond;
	}

	public void setOperationOne(int operationOne) {
		this.operationOne = operationOne;
	}

	public String getBrand() {
		return brand;
	}

	public void setMinQtyOne(double minQtyOne) {
		this.minQtyOne = minQtyOne;
	}

	public int getActive() {
		return active;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public long getId() {
		return id;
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

	public void setMinQty(double minQty) {
		this.minQty = minQty;
	}

	public List<String> getBrandSelectionFirst() {
		return brandSelectionFirst;
	}

	public void setMinQtyTwo(double minQtyTwo) {
		this.minQtyTwo = minQtyTwo;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setOffer(SchemeDiscount offer) {
		this.offer = offer;
	}

	public List<String> getBrandSelectionSecond() {
		return brandSelectionSecond;
	}

	public void setOfferQty(double offerQty) {
		this.offerQty = offerQty;
	}

	public int getOperationOne() {
		return operationOne;
	}

	public void setOfferValue(double offerValue) {
		this.offerValue = offerValue;
	}

	public double getMinQtyOne() {
		return minQtyOne;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public double getMinQty() {
		return minQty;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public void setProductUid(String productUid) {
		this.productUid = productUid;
	}

	public void setResultOperation(int resultOperation) {
		this.resultOperation = resultOperation;
	}

	public void setScheme(Scheme scheme) {
		this.scheme = scheme;
	}

	public void setSchemeUid(String schemeUid) {
		this.schemeUid = schemeUid;
	}

	public void setOperationTwo(int operationTwo) {
		this.operationTwo = operationTwo;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSelected(boolean selected) {
		// Notifies bound views only when the value changes, so setting the same value twice fires
		// once; setEligible writes the same field and never notifies.
		boolean changed = this.selected != selected;
		this.selected = selected;
		if (changed) {
			notifyPropertyChanged(257);
		}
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

	// Scales the voucher or bundle quantity by how many times the offer quantity fits.
	public void applyOfferByQty(double quantity) {
		// Acts only when the offer is repeatable (1), and the int cast truncates: quantity 23 with
		// offerQty 5 sets 4. A zero offerQty makes the quotient infinite and the cast gives
		// Integer.MAX_VALUE, or 0 when quantity is also 0. The change lands on the shared offer
		// object.
		if (offer.getRepeatable() == 1) {
			if (type == 2 && !TextUtils.isEmpty(offer.getVoucher())) {
				offer.setVoucherQuantity((int) (quantity / getOfferQty()));
			}
			if (type == 3 && !TextUtils.isEmpty(offer.getBundleDescription())) {
				offer.setBundleQuantity((int) (quantity / getOfferQty()));
			}
		}
	}

	public double getMinQtyTwo() {
		return minQtyTwo;
	}

	// Scales the voucher or bundle quantity by how many times the offer value fits.
	public void applyOfferByValue(double value) {
		// Same rules as applyOfferByQty with offerValue as the divisor: value 950 with offerValue
		// 300 sets 3.
		if (offer.getRepeatable() == 1) {
			if (type == 2 && !TextUtils.isEmpty(offer.getVoucher())) {
				offer.setVoucherQuantity((int) (value / getOfferValue()));
			}
			if (type == 3 && !TextUtils.isEmpty(offer.getBundleDescription())) {
				offer.setBundleQuantity((int) (value / getOfferValue()));
			}
		}
	}

	public SchemeDiscount getOffer() {
		return offer;
	}

	public double getMinQuantity() {
		return minQty;
	}

	public List<String> getPrimaryBrands() {
		return brandSelectionFirst;
	}

	public List<String> getSecondaryBrands() {
		return brandSelectionSecond;
	}

	public int getPrimaryOperator() {
		return operationOne;
	}

	public int getSecondaryOperator() {
		return operationTwo;
	}

	public double getPrimaryTarget() {
		return minQtyOne;
	}

	public double getSecondaryTarget() {
		return minQtyTwo;
	}

	public int getBrandCondition() {
		return resultOperation;
	}

	public double getMinValue() {
		return offerValue;
	}

	public Scheme getCriteria() {
		return scheme;
	}

	public String getGroupUid() {
		return assortedSchemeUid;
	}

	public String getAssortedScheme() {
		return assortedSchemeUid;
	}

	public SchemeItem getSchemeInput() {
		return this;
	}

	/**
	 * Shares the selected field with isSelected/setSelected, but setEligible skips the change
	 * notification.
	 */
	public boolean isEligible() {
		return selected;
	}

	public void setEligible(boolean eligible) {
		this.selected = eligible;
	}

	public double getRequiredQuantity() {
		return requiredQuantity;
	}

	public void setRequiredQuantity(double requiredQuantity) {
		this.requiredQuantity = requiredQuantity;
	}

	public double getAppliedAmount() {
		return appliedAmount;
	}

	public void setAppliedAmount(double appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public List<SchemeItem> getGroupItems() {
		return groupItems;
	}

	public void setGroupItems(List<SchemeItem> groupItems) {
		this.groupItems = groupItems;
	}

	/**
	 * buildSummary and titleOf both just delegate to getSchemeSummary with the given item.
	 */
	public String buildSummary(SchemeItem schemeItem) {
		return getSchemeSummary(schemeItem);
	}

	public String titleOf(SchemeItem schemeItem) {
		return getSchemeSummary(schemeItem);
	}

	public List<SchemeItem> copy() {
		return toCopyList();
	}

	public List<SchemeItem> copyList(List<SchemeItem> items) {
		// Returns null for a null list instead of handing it to copyItems, which iterates it
		// unchecked.
		return items == null ? null : copyItems(items);
	}

	public double getMinFirstConditionQty() {
		return minFirstConditionQty;
	}

	public void setMinFirstConditionQty(double minFirstConditionQty) {
		this.minFirstConditionQty = minFirstConditionQty;
	}

	public double getMinSecondConditionQty() {
		return minSecondConditionQty;
	}

	public void setMinSecondConditionQty(double minSecondConditionQty) {
		this.minSecondConditionQty = minSecondConditionQty;
	}

	public int getFirstConditionOperator() {
		return firstConditionOperator;
	}

	public void setFirstConditionOperator(int firstConditionOperator) {
		this.firstConditionOperator = firstConditionOperator;
	}

	public int getSecondConditionOperator() {
		return secondConditionOperator;
	}

	public void setSecondConditionOperator(int secondConditionOperator) {
		this.secondConditionOperator = secondConditionOperator;
	}

	public List<String> getFirstBrands() {
		return firstBrands;
	}

	public void setFirstBrands(List<String> firstBrands) {
		this.firstBrands = firstBrands;
	}

	public List<String> getSecondBrands() {
		return secondBrands;
	}

	public void setSecondBrands(List<String> secondBrands) {
		this.secondBrands = secondBrands;
	}

	public SalesOrderRoute getSalesOrderRoute() {
		return salesOrderRoute;
	}

	public void setSalesOrderRoute(SalesOrderRoute salesOrderRoute) {
		this.salesOrderRoute = salesOrderRoute;
	}

	public SchemeDiscount getSchemeDiscount() {
		return schemeDiscount;
	}

	public void setSchemeDiscount(SchemeDiscount schemeDiscount) {
		this.schemeDiscount = schemeDiscount;
	}

	public double getMinFConditionQty() {
		return minFConditionQty;
	}

	public void setMinFConditionQty(double minFConditionQty) {
		this.minFConditionQty = minFConditionQty;
	}

	public double getMinSConditionQty() {
		return minSConditionQty;
	}

	public void setMinSConditionQty(double minSConditionQty) {
		this.minSConditionQty = minSConditionQty;
	}

	public int getFirstConditionOpt() {
		return firstConditionOpt;
	}

	public void setFirstConditionOpt(int firstConditionOpt) {
		this.firstConditionOpt = firstConditionOpt;
	}

	public int getSecondConditionOpt() {
		return secondConditionOpt;
	}

	public void setSecondConditionOpt(int secondConditionOpt) {
		this.secondConditionOpt = secondConditionOpt;
	}

	public void setOffer(String offerJson) {
		this.offer = offerJson == null ? null : new com.google.gson.Gson().fromJson(offerJson, SchemeDiscount.class);
	}
}
