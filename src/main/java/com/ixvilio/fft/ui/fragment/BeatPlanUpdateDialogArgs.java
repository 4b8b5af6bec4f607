/*
 * Reads the dialog's firmUid and beatPlanUid arguments from a Bundle into a map and stores null
 * for a missing key. It offers typed getters along with value-based equals, hashCode and toString.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BeatPlanUpdateDialogArgs {
	private final HashMap values = new HashMap ();

	/**
	 * Instances come only from fromBundle.
	 */
	@SuppressWarnings("unchecked")
	private BeatPlanUpdateDialogArgs () {
	}

	@SuppressWarnings("unchecked")
	public static BeatPlanUpdateDialogArgs fromBundle(Bundle bundle) {
		BeatPlanUpdateDialogArgs result = new BeatPlanUpdateDialogArgs ();
		// Sets the class loader the bundle uses when it unparcels its contents.
		bundle.setClassLoader (BeatPlanUpdateDialogArgs.class.getClassLoader ());
		if (bundle.containsKey ("firmUid")) {
			String firmUid;
			firmUid = bundle.getString ("firmUid");
			result.values.put ("firmUid", firmUid);
		} else {
			// A missing key is stored as null, so after fromBundle both keys are present in every
			// instance.
			result.values.put ("firmUid", null);
		}
		if (bundle.containsKey ("beatPlanUid")) {
			String beatPlanUid;
			beatPlanUid = bundle.getString ("beatPlanUid");
			result.values.put ("beatPlanUid", beatPlanUid);
		} else {
			result.values.put ("beatPlanUid", null);
		}
		return result;
	}

	public String getBeatPlanUid() {
		return (String) values.get ("beatPlanUid");
	}

	@SuppressWarnings("unchecked")
	public String getFirmUid() {
		return (String) values.get ("firmUid");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass () != object.getClass ()) {
			return false;
		}
		BeatPlanUpdateDialogArgs that = (BeatPlanUpdateDialogArgs) object;
		if (values.containsKey ("firmUid") != that.values.containsKey ("firmUid")) {
			return false;
		}
		// Two null values count as equal.
		if (getFirmUid () != null ? !getFirmUid ().equals (that.getFirmUid ()) : that.getFirmUid () != null) {
			return false;
		}
		if (values.containsKey ("beatPlanUid") != that.values.containsKey ("beatPlanUid")) {
			return false;
		}
		if (getBeatPlanUid () != null ? !getBeatPlanUid ().equals (that.getBeatPlanUid ()) : that.getBeatPlanUid () != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: with both values null, result goes from 1 to 31 to 961.
		result = 31 * result + (getFirmUid () != null ? getFirmUid ().hashCode () : 0);
		result = 31 * result + (getBeatPlanUid () != null ? getBeatPlanUid ().hashCode () : 0);
		return result;
	}

	@Override
	public String toString() {
		// With no values, this reads BeatPlanUpdateDialogArgs{firmUid=null, beatPlanUid=null}.
		return "BeatPlanUpdateDialogArgs{"
				  + "firmUid=" + getFirmUid ()
				  + ", beatPlanUid=" + getBeatPlanUid () + "}";
	}
}
