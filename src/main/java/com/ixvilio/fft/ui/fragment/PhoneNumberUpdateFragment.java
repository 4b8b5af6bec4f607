/*
 * Dialog that edits a firm's country code and phone number. setFirm must be called before the view
 * is created, and setResultCallback before save is pressed, because onViewCreated, onResume and
 * the save path use them without checks. On save, a non-empty valid number is written into the
 * firm and passed to the repository's db call with an empty callback. setSynced(0) is then
 * applied, and the result callback receives that same firm before the dialog closes.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Firm;

public class PhoneNumberUpdateFragment extends DialogFragment implements View.OnClickListener {
    private AppPhoneNumber phoneNumberView;
    private Firm firm;
    private ResultHandler<Firm> resultCallback;

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setResultCallback(ResultHandler<Firm> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.dialog_update_firm, container, false);
    }

    /** The fields start from the firm's own country code and number. */
    @Override
    public void onResume() {
        super.onResume();
        // The field is cleared and refilled on every resume, so unsaved edits are replaced by the
        // firm's stored values when the dialog comes back to the foreground.
        phoneNumberView.reset();
        phoneNumberView.setPhone(firm.getCountryCode(), firm.getPhone());
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        phoneNumberView = view.findViewById(R.id.appEditFirmPhone);
        Button savePhoneNumber = view.findViewById(R.id.btnSavePhone);
        Button cancelUpdate = view.findViewById(R.id.btnCancel);
        savePhoneNumber.setOnClickListener(this);
        cancelUpdate.setOnClickListener(this);
        Toolbar toolbar = view.findViewById(R.id.toolbarFirmPhoneUpdate);
        // The toolbar title comes from the firm, which is why setFirm must run before the view is
        // created.
        toolbar.setTitle(firm.getName());
        savePhoneNumber.setText(R.string.button_save);
        cancelUpdate.setText(R.string.message_no);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;

            case R.id.btnSavePhone:
                // Empty or invalid input does nothing, and the dialog stays open for correction.
                if (!phoneNumberView.isEmpty() && phoneNumberView.isValidPhone()) {
                    firm.setCountryCode(phoneNumberView.getCountryCode());
                    firm.setPhone(phoneNumberView.getPhone());
                    ((FFT) getActivity().getApplicationContext()).getComponent().getRepository().db(firm, s -> {});
                    // Runs after the repository call has been issued; the empty callback ignores
                    // its result.
                    firm.setSynced(0);
                    phoneNumberView.reset();
                    // The caller receives the same Firm instance that was changed above, not a
                    // copy.
                    resultCallback.setResult(firm);
                    dismiss();
                }
                break;
        }
    }
}
