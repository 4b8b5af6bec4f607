/*
 * Static adapters connect data binding to AppPhoneNumber. bindPhone pushes a bound country code
 * and number into the view while its change listeners are unset, then puts them back, so the push
 * does not come straight back as if it were a user edit. getPhone and getCountryCode read the
 * values back for the reverse direction. bindValidChanged hangs one callback on the view's valid
 * observable that fires the inverse listener, and tracks it per view in a weak map so that a later
 * call can remove it. setCountryCodeAndPhone and setValidPhone only forward to these two.
 */
package com.ixvilio.core.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.ixvilio.core.ui.widget.AppPhoneNumber;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class PhoneNumberBindings {
	/**
	 * Keys and values are both weak, so this map by itself keeps neither a view nor its callback
	 * alive. An entry whose callback has been collected reads as having no previous callback.
	 */
	private static final Map<AppPhoneNumber, WeakReference<Observable.OnPropertyChangedCallback>> validCallbacks =
			new WeakHashMap<>();
	public static void bindPhone(AppPhoneNumber appPhoneNumber,
	                             int updatedCountryCode,
	                             String updatedPhone,
	                             InverseBindingListener updateCountryCodeChangeListener,
	                             InverseBindingListener updatePhoneNumberChangeListener) {
		// Detach listeners so that updating the view does not fire them
		appPhoneNumber.setPhoneNumberChangeListener(null);
		appPhoneNumber.setCountryCodeChangeListener(null);
		// The fields are rewritten only when they differ from what the view reports, so an
		// unchanged rebind leaves the text alone. A null updatedPhone never equals, so setPhone
		// runs and turns it into an empty number.
		if (appPhoneNumber.getCountryCode() != updatedCountryCode ||
				!appPhoneNumber.getPhone().equals(updatedPhone)) {
			appPhoneNumber.setPhone(updatedCountryCode, updatedPhone);
		}
		appPhoneNumber.setCountryCodeChangeListener(updateCountryCodeChangeListener);
		appPhoneNumber.setPhoneNumberChangeListener(updatePhoneNumberChangeListener);
	}

	public static String getPhone(AppPhoneNumber appPhoneNumber) {
		return appPhoneNumber.getPhone();
	}

	public static int getCountryCode(AppPhoneNumber appPhoneNumber) {
		return appPhoneNumber.getCountryCode();
	}

	public static void bindValidChanged(AppPhoneNumber appPhoneNumber,
	                                    boolean updatedValue,
	                                    InverseBindingListener updatedValueChanged) {
		ObservableBoolean validObservable = appPhoneNumber.getValidObservableBoolean();
		// The callback registered by the previous call for this view is replaced by the new one.
		WeakReference<Observable.OnPropertyChangedCallback> previousRef = validCallbacks.get(appPhoneNumber);
		Observable.OnPropertyChangedCallback previous = previousRef != null ? previousRef.get() : null;
		if (previous != null) {
			validObservable.removeOnPropertyChangedCallback(previous);
		}
		Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int propertyId) {
				updatedValueChanged.onChange();
			}
		};
		validObservable.addOnPropertyChangedCallback(callback);
		validCallbacks.put(appPhoneNumber, new WeakReference<>(callback));
	}

	public static boolean isValidPhone(AppPhoneNumber appPhoneNumber) {
		return appPhoneNumber.isValidPhone();
	}

	public static void setCountryCodeAndPhone(AppPhoneNumber appPhoneNumber, int countryCode, String phone,
	                                          InverseBindingListener countryCodeChangeListener,
	                                          InverseBindingListener phoneNumberChangeListener) {
		bindPhone(appPhoneNumber, countryCode, phone, countryCodeChangeListener, phoneNumberChangeListener);
	}

	public static void setValidPhone(AppPhoneNumber appPhoneNumber, boolean value, InverseBindingListener validChanged) {
		bindValidChanged(appPhoneNumber, value, validChanged);
	}
}
