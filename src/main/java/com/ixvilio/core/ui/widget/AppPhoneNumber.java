/*
 * Pairs a country-code field with a phone-number field and validates their joined text with
 * libphonenumber. While the view is attached to a window, one PhoneTextWatcher on both fields
 * reparses after every edit, shows or clears the layout's error, updates validObservableBoolean
 * and calls the inverse-binding listeners. setPhone writes values in from outside. The last parse
 * result is kept in phoneNumber, which getPhone and getLongPhoneNumber read. Edits made while the
 * view is detached are not validated, because the watcher is added on attach and removed on
 * detach.
 */
package com.ixvilio.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.fft.R;

public class AppPhoneNumber extends LinearLayout {
	private EditText phoneNumberText;
	private EditText countryCodeText;
	/**
	 * Holds the last parsed number and is written by setPhone, isValidPhone and every watcher
	 * pass. It is null after a failed watcher parse, which makes getPhone return the raw field
	 * text.
	 */
	private Phonenumber.PhoneNumber phoneNumber;
	private PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher();
	private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
	private InverseBindingListener phoneNumberChangeListener;
	private InverseBindingListener countryCodeChangeListener;
	/**
	 * Starts true, so an untouched field reports valid until the first edit. ObservableBoolean
	 * notifies its callbacks only when the stored value actually changes.
	 */
	private ObservableBoolean validObservableBoolean = new ObservableBoolean(true);
	private TextInputLayout phoneNumberTextInputLayout;

	public AppPhoneNumber(Context context) {
		super(context);
		init(context);
	}

	public AppPhoneNumber(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AppPhoneNumber(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public AppPhoneNumber(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Joins "+", the country-code text and phone, e.g. "91" and "98765" give "+9198765". The error
	 * text is set on an invalid number only when the error is not already enabled, and is cleared only on a valid one.
	 */
	private void formatAndValidatePhoneNumber(String phone) {
		try {
			// The leading "+" lets libphonenumber take the country code from the text itself, so
			// no default region is needed.
			phoneNumber = phoneNumberUtil.parse("+" + countryCodeText.getText().toString() +
					phone, "");
			boolean isPhoneValid = phoneNumberUtil.isValidNumber(phoneNumber);
			if (!isPhoneValid && !phoneNumberTextInputLayout.isErrorEnabled()) {
				phoneNumberTextInputLayout.setErrorEnabled(true);
				phoneNumberTextInputLayout.setError(getResources().getString(R.string.error_invalid_phone));
			} else if (isPhoneValid) {
				phoneNumberTextInputLayout.setErrorEnabled(false);
			}
			validObservableBoolean.set(isPhoneValid);
		} catch (NumberParseException e) {
			// Cleared so that getPhone falls back to the raw text and getLongPhoneNumber returns
			// 0.
			phoneNumber = null;
			phoneNumberTextInputLayout.setErrorEnabled(true);
			phoneNumberTextInputLayout.setError(getResources().getString(R.string.error_invalid_phone));
			validObservableBoolean.set(false);
		}
	}

	private void formatPhoneNumber() {
		String formattedNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
		if (formattedNumber.startsWith("0")) {
			formattedNumber = formattedNumber.substring(1);
		}
		phoneNumberText.setText(formattedNumber);
	}

	private void init(Context context) {
		setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.core_phone_number, this, true);

		phoneNumberTextInputLayout = view.findViewById(R.id.phone_number_layout);
		phoneNumberText = view.findViewById(R.id.phone_number_text);
		countryCodeText = view.findViewById(R.id.country_code);
		countryCodeText.setText(String.valueOf(DeviceInfo.getCountryCallingCode(getContext())));
		phoneNumberTextInputLayout = view.findViewById(R.id.phone_number_layout);
		String hintText = getResources().getString(R.string.phone_number);
		phoneNumberTextInputLayout.setHint(hintText);
	}

	public void disablePhoneNumber() {
		phoneNumberText.setEnabled(false);
	}

	/**
	 * Any text that is not a plain integer, including an empty field, gives 0, and setPhone in
	 * turn replaces 0 with the device's calling code.
	 */
	public int getCountryCode() {
		try {
			return Integer.parseInt(countryCodeText.getText().toString());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Gives the same digits as getPhone, but as a number. With no parsed number, or digits that
	 * Long cannot parse, it returns 0.
	 */
	public long getLongPhoneNumber() {
		if (phoneNumber == null) {
			return 0;
		}
		try {
			String formattedNumber = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);
			if(formattedNumber.startsWith("0")) {
				formattedNumber = formattedNumber.substring(1);
			}
			return Long.valueOf(formattedNumber);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * With a parsed number, returns its national significant digits with one leading 0 dropped and
	 * no formatting, e.g. "98765 43210" under code 91 gives "9876543210". Without one, returns the
	 * field text as typed.
	 */
	public String getPhone() {
		if (phoneNumber == null) {
			return phoneNumberText.getText() != null ?
					phoneNumberText.getText().toString() : "";
		}
		String formattedNumber = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);
		if(formattedNumber.startsWith("0")) {
			formattedNumber = formattedNumber.substring(1);
		}
		formattedNumber = formattedNumber.trim();
		return formattedNumber;
	}

	public ObservableBoolean getValidObservableBoolean() {
		return validObservableBoolean;
	}

	public boolean isEmpty() {
		return phoneNumberText.getText().toString().isEmpty();
	}

	/**
	 * Parses the current text afresh and stores the result in phoneNumber, so getPhone reflects it
	 * afterwards. A parse failure leaves phoneNumber as it was.
	 */
	public boolean isValidPhone() {
		try {
			phoneNumber = phoneNumberUtil.parse("+" + countryCodeText.getText().toString() +
					phoneNumberText.getText().toString(), "");
			return phoneNumberUtil.isValidNumber(phoneNumber);
		} catch (NumberParseException e) {
			return false;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered here rather than in init, so text set during construction or before attach is
		// not validated.
		countryCodeText.addTextChangedListener(phoneTextWatcher);
		phoneNumberText.addTextChangedListener(phoneTextWatcher);
	}

	@Override
	protected void onDetachedFromWindow() {
		countryCodeText.removeTextChangedListener(phoneTextWatcher);
		phoneNumberText.removeTextChangedListener(phoneTextWatcher);
		super.onDetachedFromWindow();
	}

	public void reset() {
		countryCodeText.setText(String.valueOf(DeviceInfo.getCountryCallingCode(getContext())));
		phoneNumberTextInputLayout.setErrorEnabled(false);
		phoneNumberText.setText("");
	}

	public void setCountryCodeChangeListener(InverseBindingListener countryCodeChangeListener) {
		this.countryCodeChangeListener = countryCodeChangeListener;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		countryCodeText.setEnabled(enabled);
		phoneNumberText.setEnabled(enabled);
	}

	public void setHint(String hint) {
		phoneNumberTextInputLayout.setHint(hint);
	}

	/**
	 * When the view is attached, each setText below fires the watcher and with it the binding
	 * listeners, which is why bindPhone unsets them first. A country code of 0 becomes the
	 * device's code. For example, setPhone(91, "9876543210") parses "+919876543210" and shows
	 * "9876543210".
	 */
	public void setPhone(int countryCode, String phone) {
		if (countryCode == 0) {
			countryCode = DeviceInfo.getCountryCallingCode(getContext());
		}
		countryCodeText.setText(String.valueOf(countryCode));
		if (phone == null) {
			phone = "";
		}
		try {
			phoneNumber = phoneNumberUtil.parse("+" + countryCode + phone, "");
			phoneNumberText.setText(String.valueOf(phoneNumber.getNationalNumber()));
		} catch (NumberParseException e) {
			// Fall back to building the number by hand when parsing fails
			if (phone.startsWith("0")) {
				phone = phone.substring(1);
			}
			phoneNumber = new Phonenumber.PhoneNumber();
			phoneNumber.setCountryCode(countryCode);
			try {
				// If phone is not a plain digit string, including "", the text field shows it as given
				// and phoneNumber stays the partly filled Phonenumber.PhoneNumber.
				phoneNumber.setNationalNumber(Long.parseLong(phone));
				phoneNumberText.setText(phone);
			} catch (NumberFormatException nfe) {
				phoneNumberText.setText(phone);
			}
		}
	}

	public void setPhoneNumberChangeListener(InverseBindingListener phoneNumberChangeListener) {
		this.phoneNumberChangeListener = phoneNumberChangeListener;
	}

	private class PhoneTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Unhooks itself from the phone field for the rest of this pass, so text written to
			// that field from here does not recurse. The country-code field stays hooked.
			phoneNumberText.removeTextChangedListener(this);
			String phoneNumberString = phoneNumberText.getText().toString().trim();
			formatAndValidatePhoneNumber(phoneNumberString);
			// The phone listener fires only while the phone field has focus, so programmatic
			// setText calls and country-code edits do not push the phone value back. The
			// country-code listener fires on any change in either field.
			if(phoneNumberText.hasFocus()) {
				if (phoneNumberChangeListener != null) {
					phoneNumberChangeListener.onChange();
				}
			}
			if (countryCodeChangeListener != null) {
				countryCodeChangeListener.onChange();
			}
			phoneNumberText.addTextChangedListener(this);
		}
	}
}
