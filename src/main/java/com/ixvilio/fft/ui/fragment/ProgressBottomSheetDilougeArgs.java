/*
 * Parses the single required uid argument of ProgressBottomSheetDilouge from a Bundle, throwing
 * IllegalArgumentException if it is missing or null. equals, hashCode and toString are based on
 * that uid alone.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ProgressBottomSheetDilougeArgs {
	private final HashMap values = new HashMap();

	/**
	 * Private, so fromBundle is the only factory and every instance holds a non-null uid.
	 */
	private ProgressBottomSheetDilougeArgs() {
	}
	@SuppressWarnings("unchecked")
	public static ProgressBottomSheetDilougeArgs fromBundle(Bundle bundle) {
		ProgressBottomSheetDilougeArgs __result = new ProgressBottomSheetDilougeArgs();
		// Values are unmarshalled with this class's class loader.
		bundle.setClassLoader(ProgressBottomSheetDilougeArgs.class.getClassLoader());
		if (bundle.containsKey("uid")) {
			String uid;
			uid = bundle.getString("uid");
			if (uid == null) {
				throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("uid", uid);
		} else {
			throw new IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getUid() {
		return (String) values.get("uid");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
		return true;
		}
		if (object == null || getClass() != object.getClass()) {
		return false;
		}
		ProgressBottomSheetDilougeArgs that = (ProgressBottomSheetDilougeArgs) object;
		// Key presence is compared first, then the uid value null-safely.
		if (values.containsKey("uid") != that.values.containsKey("uid")) {
		return false;
		}
		if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
		return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ProgressBottomSheetDilougeArgs{"
			+ "uid=" + getUid()
			+ "}";
	}
}
