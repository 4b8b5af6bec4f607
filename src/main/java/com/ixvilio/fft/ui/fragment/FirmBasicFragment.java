/*
 * Edits a firm's basic details and reacts to changes made through the form. onCreateView inflates
 * and holds the binding, onActivityCreated binds both the view model and this fragment as data
 * model, and onResume attaches a property callback to the firm that onDestroyView removes. The
 * callback reloads channel-dependent lists when the channel changes. It also checks ten-digit
 * phone numbers for uniqueness over the network and records the outcome in the view model's
 * phone-validate flag. Clicks either move on once the firm has division details or open a
 * multi-choice division dialog, whose selection is turned into division detail rows.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding.FirmBasicBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.master.CustomerPermission;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

import java.util.ArrayList;
import java.util.List;

public class FirmBasicFragment extends BaseFragment<FirmViewModel> {
    private FragmentScopedHolder<FirmBasicBinding> binder;
    /**
     * A single instance so that the callback added in onResume is the one removed in
     * onDestroyView.
     */
    private FirmPropertyChangeCallback changeCallback = new FirmPropertyChangeCallback();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.getValue().setViewModel(viewModel);
        // Exposes this fragment to the layout as its data model, alongside the view model.
        binder.getValue().setDataModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FirmBasicBinding binding = DataBindingUtil.inflate(inflater, R.layout.firm_basic, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binder = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Requires a firm to be set, because the value is dereferenced without a null check.
        viewModel.getFirm().get().removeOnPropertyChangedCallback(changeCallback);
        super.onDestroyView();
    }

    private class FirmPropertyChangeCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Channel changed
            if (propertyId == 40) {
                // Divisions are reloaded only when the channel has a uid, its configuration has
                // category info enabled, and the firm's id is 0.
                if (viewModel.getFirm().get().getChannel().getUid() != null && viewModel.getFirm().get().getChannel().getChannelConfiguration().isCategoryInfo() && viewModel.getFirm().get().getId() == 0) {
                    viewModel.updateFirmDivisions();
                }
                // Classes and types are refreshed on every channel change, even when the channel
                // has no uid.
                viewModel.updateFirmClasses();
                viewModel.updateFirmTypes();

                if (viewModel.getFirm().get().getChannel().getUid() != null) {
                    viewModel.updateParentFirms(viewModel.getFirm().get().getChannel().getLevel());
                    // With master-firm visibility, the dealer list is loaded for the channel's
                    // level. Otherwise the list is emptied and the firm's dealer is reset, so no
                    // dealer chosen under an earlier channel remains.
                    if (viewModel.getFirm().get().getChannel().getChannelVisibility().isMasterFirm())
                        viewModel.updateDealerFirms(viewModel.getFirm().get().getChannel().getLevel());
                    else {
                        viewModel.getDealerFirmListData().clear();
                        viewModel.getFirm().get().setDealerFirm(null);
                    }
                }
            // Phone changed
            } else if (propertyId == 194) {
                String phone = viewModel.getFirm().get().getPhone();

                // An empty phone sets the flag to true, and a length other than 10 sets it to
                // false; for example, "98765" gives false. Ten digits trigger a server check, but
                // only when the network is up. Offline, a toast is shown and the flag keeps its
                // previous value.
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 10) {
                        if (!SyncManager.isNetworkAvailable(getActivity())) {
                            showToast("Mobile data required for phone validate plz turn on internet");
                            return;
                        } else
                            viewModel.validateFirmInput(statusResponse -> handlePhoneValidation(statusResponse));
                    } else {
                        viewModel.getPhoneValidate().set(false);
                    }

                } else
                    viewModel.getPhoneValidate().set(true);
            }
        }

        private void showPhoneError() {
            setProgress(R.string.failed_to_validate_phone);
        }

        /**
         * The loader flag is cleared first in every case. A null response shows the failure
         * message, a false status marks the phone as not unique and toasts the server's message,
         * and a true status marks it valid.
         */
        private void handlePhoneValidation(StatusResponse statusResponse) {
            viewModel.getLoaderMessage().setFlag(false);
            if (statusResponse == null) {
                // Attachment is checked before scheduling, because the UI work below needs a live
                // fragment.
                if (getActivity() == null || !isAdded())
                    return;

                getBackgroundExecutor().execute(this::showPhoneError);
            } else {
                if (!statusResponse.isStatus()) {

                    //If phone is not unique
                    viewModel.getPhoneValidate().set(false);
                    if (getActivity() == null || !isAdded())
                        return;

                    getBackgroundExecutor().execute(() -> showValidationError(statusResponse));
                } else {
                    viewModel.getPhoneValidate().set(true);
                }
            }
        }

        private void showValidationError(StatusResponse statusResponse) {
            showToast(statusResponse.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.getFirm().get().addOnPropertyChangedCallback(changeCallback);
        binder.getValue().nameInput.requestFocus();
    }

    @Override
    public Class<FirmViewModel> getViewModelClass() {
        return FirmViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Save moves on only when at least one division detail exists; otherwise the
        // division_validate message is shown through setProgress.
        if (v.getId() == R.id.saveButton) {
            List<FirmDivisionDetail> firmDivisionDetails = viewModel.getFirm().get().getFirmDivisionDetails();
            if (firmDivisionDetails != null && firmDivisionDetails.size() > 0)
                navigateTo(R.id.action_basic_to_nav);
            else
                setProgress(R.string.division_validate);
        } else {
            Firm firm = viewModel.getFirm().get();
            if (firm == null)
                return;
            // Any other click opens the division picker, but only when the designation's
            // permission allows divisions. A missing permission is replaced by a default
            // CustomerPermission, whose isDivision then decides.
            CustomerPermission customerPermission = viewModel.getUser().getDesignation().getCustomerPermission();
            if (customerPermission == null)
                customerPermission = new CustomerPermission();

            if (customerPermission.isDivision()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 2131958150);

                // Both arrays run parallel to viewModel.getDivisions(), so index i refers to the
                // same division in each.
                String[] divisionArray = new String[viewModel.getDivisions().size()];
                boolean[] selectedArray = new boolean[viewModel.getDivisions().size()];

                for (int i = 0; i < viewModel.getDivisions().size(); i++)
                    divisionArray[i] = viewModel.getDivisions().get(i).getName();

                List<String> selectedList = new ArrayList<>();
                // Preselection matches by name. Names held by the firm that are not in the list
                // stay in selectedList but get no checkbox.
                if (firm.getDivision() != null) {
                    selectedList.addAll(firm.getDivision());

                    for (int i = 0; i < divisionArray.length; i++) {
                        selectedArray[i] = selectedList.contains(divisionArray[i]);
                    }
                }

                builder.setTitle(R.string.divisions);
                // Toggles change only the local selectedList. The firm is updated only on OK, so
                // Cancel leaves its divisions as they were.
                builder.setMultiChoiceItems(divisionArray, selectedArray, (dialog, which, isChecked) -> {
                    String option = divisionArray[which];

                    if (isChecked) {
                        selectedList.add(option);
                    } else {
                        selectedList.remove(option);
                    }
                }).setPositiveButton(R.string.ok, (dialog, which) -> onDivisionsSelected(firm, selectedList, dialog, which))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            return;
                        });
                builder.create().show();

            }
        }
    }

    /**
     * The selected names are stored first. Detail rows are rebuilt only when the channel has a uid
     * and category info is enabled.
     */
    private void onDivisionsSelected(Firm firm, List selectedList, DialogInterface dialog, int which) {
        firm.setDivision(selectedList);

        if (viewModel.getFirm().get().getChannel().getUid() != null && viewModel.getFirm().get().getChannel().getChannelConfiguration().isCategoryInfo()) {
            applyDivisions(firm.getDivision());
        }
    }

    /**
     * Rebuilds the details in selection order, carrying over class and type from an existing row
     * that matches by FirmDivisionDetail equality after only the division name is set. For
     * example, existing rows A (class X) and B with selection A, C give A (class X) and a blank C,
     * and B is dropped. Navigation follows only when the result is not empty.
     */
    private void applyDivisions(List<String> selectedList) {
        List<FirmDivisionDetail> firmDivisionDetails = new ArrayList<>();
        List<FirmDivisionDetail> fmDetails = viewModel.getFirm().get().getFirmDivisionDetails();
        for (String select : selectedList) {
            FirmDivisionDetail firmDivisionDetail = new FirmDivisionDetail();
            firmDivisionDetail.setDivisionName(select);
            if (fmDetails != null && fmDetails.contains(firmDivisionDetail)) {
                FirmDivisionDetail divisionDetail = fmDetails.get(fmDetails.indexOf(firmDivisionDetail));
                firmDivisionDetail.setFirmClass(divisionDetail.getFirmClass());
                firmDivisionDetail.setFirmType(divisionDetail.getFirmType());
            }
            firmDivisionDetails.add(firmDivisionDetail);
        }
        viewModel.getFirm().get().setFirmDivisionDetails(firmDivisionDetails);
        if (firmDivisionDetails.size() > 0)
            navigateTo(R.id.action_basic_to_nav);
    }
}
