/*
 * Holds the four navigation arguments of ProductSchemeDialog in a private map filled from a
 * Bundle. fromBundle requires all four keys to be present. channelUid and firmState must also be
 * non-null, while productUid may be null. Any missing key or rejected null throws
 * IllegalArgumentException. The getters read the values back, and equals, hashCode and toString
 * cover all four values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ProductSchemeDialogArgs {
	/**
	 * A raw map keyed by argument name. The typed getters are the only way to read it.
	 */
	private final HashMap values = new HashMap();

	/**
	 * Private, so fromBundle is the only factory and every instance holds all four keys.
	 */
	private ProductSchemeDialogArgs() {
	}
	@SuppressWarnings("unchecked")
	public static ProductSchemeDialogArgs fromBundle(Bundle bundle) {
		ProductSchemeDialogArgs __result = new ProductSchemeDialogArgs();
		// Values are unmarshalled with this class's class loader.
		bundle.setClassLoader(ProductSchemeDialogArgs.class.getClassLoader());
		if (bundle.containsKey("productUid")) {
			String productUid;
			// Unlike channelUid and firmState, a null productUid is accepted and stored.
			productUid = bundle.getString("productUid");
			__result.values.put("productUid", productUid);
		} else {
			throw new IllegalArgumentException("Required argument \"productUid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("channelUid")) {
			String channelUid;
			channelUid = bundle.getString("channelUid");
			if (channelUid == null) {
				throw new IllegalArgumentException("Argument \"channelUid\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("channelUid", channelUid);
		} else {
			throw new IllegalArgumentException("Required argument \"channelUid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("firmState")) {
			String firmState;
			firmState = bundle.getString("firmState");
			if (firmState == null) {
				throw new IllegalArgumentException("Argument \"firmState\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("firmState", firmState);
		} else {
			throw new IllegalArgumentException("Required argument \"firmState\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("schemeType")) {
			int schemeType;
			// Presence is checked first, so getInt's default of 0 never stands in for a missing
			// key.
			schemeType = bundle.getInt("schemeType");
			__result.values.put("schemeType", schemeType);
		} else {
			throw new IllegalArgumentException("Required argument \"schemeType\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getChannelUid() {
		return (String) values.get("channelUid");
	}

	@SuppressWarnings("unchecked")
	public String getFirmState() {
		return (String) values.get("firmState");
	}

	@SuppressWarnings("unchecked")
	public String getProductUid() {
		return (String) values.get("productUid");
	}

	@SuppressWarnings("unchecked")
	public int getSchemeType() {
		// Unboxes the stored Integer. It is always present because fromBundle requires the key.
		return (int) values.get("schemeType");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
		return true;
		}
		if (object == null || getClass() != object.getClass()) {
		return false;
		}
		ProductSchemeDialogArgs that = (ProductSchemeDialogArgs) object;
		// Key presence is compared before values, so a missing key and a stored null are told
		// apart. Values are compared null-safely.
		if (values.containsKey("productUid") != that.values.containsKey("productUid")) {
		return false;
		}
		if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
		return false;
		}
		if (values.containsKey("channelUid") != that.values.containsKey("channelUid")) {
		return false;
		}
		if (getChannelUid() != null ? !getChannelUid().equals(that.getChannelUid()) : that.getChannelUid() != null) {
		return false;
		}
		if (values.containsKey("firmState") != that.values.containsKey("firmState")) {
		return false;
		}
		if (getFirmState() != null ? !getFirmState().equals(that.getFirmState()) : that.getFirmState() != null) {
		return false;
		}
		if (values.containsKey("schemeType") != that.values.containsKey("schemeType")) {
		return false;
		}
		if (getSchemeType() != that.getSchemeType()) {
		return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Combines the four values with the multiplier 31, counting a null as 0. This agrees with
		// equals.
		result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
		result = 31 * result + (getChannelUid() != null ? getChannelUid().hashCode() : 0);
		result = 31 * result + (getFirmState() != null ? getFirmState().hashCode() : 0);
		result = 31 * result + getSchemeType();
		return result;
	}

	@Override
	public String toString() {
		return "ProductSchemeDialogArgs{"
			+ "productUid=" + getProductUid()
			+ ", channelUid=" + getChannelUid()
			+ ", firmState=" + getFirmState()
			+ ", schemeType=" + getSchemeType()
			+ "}";
	}
}
