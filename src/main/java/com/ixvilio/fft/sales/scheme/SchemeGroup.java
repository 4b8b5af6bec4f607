/*
 * Collects the SchemeItems of one assorted scheme under their Scheme and renders the group's offer
 * text. Groups compare and hash by the scheme uid, so a set of groups keeps one per scheme. Items
 * arrive through addItem or its alias addSchemeItem. getDescription needs setScheme and at least
 * one item first. schemeItems, header and assortedScheme are plain holders that no other method
 * here reads.
 */
package com.ixvilio.fft.sales.scheme;

import android.text.TextUtils;

import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.List;

public class SchemeGroup {

	/**
	 * The list getDescription reads; it starts empty and grows only through addItem, never through
	 * setSchemeItems.
	 */
	private List<SchemeItem> items = new ArrayList<>();
	private Scheme scheme;
	private List<SchemeItem> schemeItems;
	private SchemeItem header;
	private String assortedScheme;

	public void addItem(SchemeItem schemeItem) {
		items.add(schemeItem);
	}

	public Scheme getScheme() {
		return scheme;
	}

	/**
	 * Offer lines come from the first item's offer alone; other items' offers are not consulted.
	 */
	public String getDescription() {
		StringBuilder builder = new StringBuilder();
		builder.append("Buy Any " + scheme.getAssortedSchemeQuantity() + DateFormats.LINE_SEPARATOR);
		// Up to 10 items are named one by one, and with 11 or more the scheme name replaces the
		// list. Example: quantity 3 with items A and B gives "Buy Any 3", then "A, B".
		if(items.size() <= 10) {
			for(SchemeItem schemeItem : items) {
				builder.append(schemeItem.getProduct().getSkuName() + ", ");
			}
		} else {
			builder.append(scheme.getName() + ", ");
		}
		// Drops the trailing ", " left by the last name, which is why both branches above end with
		// that separator.
		builder.setLength(builder.length() - 2);
		builder.append(DateFormats.LINE_SEPARATOR);

		SchemeItem schemeItem = items.get(0);
		SchemeDiscount schemeDiscount = schemeItem.getOffer();
		if (schemeDiscount.getSpValue() > 0) {
			builder.append("Get " + schemeItem.getProduct().getSkuName() + " @ Rs." + schemeDiscount.getSpValue() + ". " + DateFormats.LINE_SEPARATOR);
		}
		if (schemeDiscount.getDiscountValue() > 0) {
			builder.append("Get Rs." + schemeDiscount.getDiscountValue() + " Off." + DateFormats.LINE_SEPARATOR);
		}
		if (schemeDiscount.getDiscountPercentage() > 0) {
			builder.append("Get " + schemeDiscount.getDiscountPercentage() + "% Discount." + DateFormats.LINE_SEPARATOR);
		}
		if (schemeDiscount.getAdditionalQty() > 0) {
			// Shows a total, the unit price times the extra quantity: 2 extra at 10 each shows
			// Rs.20.
			builder.append("Get " + schemeDiscount.getAdditionalQty() + " " + schemeItem.getProduct().getSkuName() + " @Rs." + (schemeDiscount.getAdditionalQtyPrice() * schemeDiscount.getAdditionalQty()) + ". " + DateFormats.LINE_SEPARATOR);
		}
		if (!TextUtils.isEmpty(schemeDiscount.getOfferProductUid())) {
			builder.append("Get " + schemeDiscount.getOfferProductQty() + " " + schemeDiscount.getOfferProductName());
			// A price of exactly 0 reads as free and a positive price shows the total. A negative
			// price prints neither, but the description line is still added.
			if ((schemeDiscount.getOfferProductQtyPrice() == 0)) {
				builder.append(" Free " + DateFormats.LINE_SEPARATOR);
			} else if ((schemeDiscount.getOfferProductQtyPrice() > 0)) {
				builder.append(" @Rs. " + (schemeDiscount.getOfferProductQtyPrice() * schemeDiscount.getOfferProductQty()) + DateFormats.LINE_SEPARATOR);
			}
			builder.append(schemeDiscount.getOfferProductDescription() + DateFormats.LINE_SEPARATOR);
		}

		// Voucher and bundle lines depend on the first item's own type (2 or 3), not on the
		// scheme's type.
		if ((schemeItem.getType() == 2) && !(TextUtils.isEmpty(schemeDiscount.getVoucher()))) {
			builder.append("Get Rs." + (schemeDiscount.getVoucherQuantity() * schemeDiscount.getVoucherValue()) + " Voucher. " + DateFormats.LINE_SEPARATOR);
			builder.append(schemeDiscount.getVoucherDescription() + DateFormats.LINE_SEPARATOR);
		}

		String text = (schemeDiscount.getBundleDescription());
		if((schemeItem.getType() == 3) && !(TextUtils.isEmpty(text))) {
			builder.append("Get " + schemeDiscount.getBundleQuantity() + (text) + ".");
		}

		return builder.toString();
	}

	public List<SchemeItem> getItems() {
		return items;
	}

	public void setScheme(Scheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SchemeGroup)) {
			return false;
		}
		SchemeGroup other = (SchemeGroup) obj;
		// Two null uids count as equal. Both groups must have a scheme set, since getScheme() is
		// dereferenced without a check.
		return getScheme().getUid() != null ? (getScheme().getUid().equals(other.getScheme().getUid()))
				: (other.getScheme().getUid() == null);
	}

	@Override
	public int hashCode() {
		// Hashes the same uid equals compares, with 0 for null; a uid changed while the group sits
		// in a hash set leaves it in the wrong bucket.
		return getScheme().getUid() != null ? getScheme().getUid().hashCode() : 0;
	}

	public List<SchemeItem> getSchemeItems() {
		return schemeItems;
	}

	public void setSchemeItems(List<SchemeItem> schemeItems) {
		this.schemeItems = schemeItems;
	}

	public SchemeItem getHeader() {
		return header;
	}

	public void setHeader(SchemeItem header) {
		this.header = header;
	}

	public String getAssortedScheme() {
		return assortedScheme;
	}

	public void setAssortedScheme(String assortedScheme) {
		this.assortedScheme = assortedScheme;
	}

	public void addSchemeItem(SchemeItem schemeItem) {
		addItem(schemeItem);
	}
}
