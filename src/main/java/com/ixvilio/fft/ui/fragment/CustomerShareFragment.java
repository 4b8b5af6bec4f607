/*
 * Lets a user pick up to ten outlets near them and send their details as one formatted text
 * message. Once the view exists, the current staff is fetched and that staff's firms are observed
 * from the view model. The firms are sorted by distance from a location fix when one arrives, cut
 * down to the first ten that have coordinates, and shown preselected in the adapter. Tapping an
 * outlet flips its selected flag. A click on the share control builds the message from the
 * selected outlets, the view model's text and phone fields, and optionally the staff's own
 * contact. The binding and adapter holders are created in onCreateView, so onActivityCreated
 * relies on it having run first.
 */
package com.ixvilio.fft.ui.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.location.util.DistanceUtils;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FirmsBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmSelectionAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also serves as the adapter's click listener and the layout's click handler: setResult toggles an
 * outlet and onClick shares.
 */
public class CustomerShareFragment extends BaseFragment<FirmsViewModel> implements ResultHandler<Firm> {

    private FragmentScopedHolder<FirmsBinding> layoutBinding;

    private FragmentScopedHolder<FirmSelectionAdapter> firmsAdapterHolder;

    /**
     * Given to the adapter so its item bindings can load images through this fragment.
     */
    private DataBindingComponent bindingComponent = new ImageLoaderHolder(this);

    // Keeps up to 10 firms that have coordinates and marks them as selected.
    private List<Firm> filterNearbyFirms(List<Firm> firms) {
        List<Firm> shareFirms = new ArrayList<>();

        for (Firm firm : firms) {
            // A zero on either axis counts as missing coordinates, so such firms are skipped and
            // never shown.
            if (firm.getLatitude() == 0.0 || firm.getLongitude() == 0.0) {
                continue;
            }

            // Once ten firms are accepted, the next qualifying firm breaks the loop, so later
            // firms are never looked at. The selected flag is set on the same Firm objects the
            // adapter will show, so they appear ticked.
            if (shareFirms.size() < 10) {
                firm.setSelected(true);
                shareFirms.add(firm);
            } else {
                break;
            }
        }
        return shareFirms;
    }


    private void shareOutletDetails(Staff staff) {
        // The checkbox state is saved to preferences first, so it is kept even when nothing ends
        // up being shared.
        boolean shareContact = viewModel.getShareContactDetails().get();
        PrefsManager.getInstance().putBoolean("SHARE_CONTACT_DETAILS", shareContact);
        List<Firm> outlets = firmsAdapterHolder.getValue().getItems();
        List<Firm> selectedOutlets = new ArrayList<>();
        // If the adapter holds no list yet, nothing is shared and no prompt is shown.
        if (outlets == null) {
            return;
        }
        for (Firm firm : outlets) {
            if (firm.isSelected()) {
                selectedOutlets.add(firm);
            }
        }
        // An empty selection shows a prompt through setProgress instead of opening the share.
        if (selectedOutlets.size() == 0) {
            setProgress(R.string.please_select_outlet);
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (!FormatUtils.isNullOrEmpty(viewModel.getShareText().get())) {
            builder.append(viewModel.getShareText().get()).append(DateFormats.NEWLINE).append(DateFormats.NEWLINE);
        }
        builder.append("** *Outlet Details* **").append(DateFormats.NEWLINE).append(DateFormats.NEWLINE);

        for (Firm firm : selectedOutlets) {
            // Stop adding outlets once the message has grown too long
            if ((builder.toString().length() > 2800)) {
                break;
            }

            // Numbering comes from indexOf in the selected list and starts at 1. Ampersands in
            // names are replaced with spaces.
            builder.append("*").append(selectedOutlets.indexOf(firm) + 1).append(". ").append(firm.getName().replaceAll("&", " ")).append("*").append(DateFormats.NEWLINE);
            String mobileNumber = firm.getPhone();
            String landlineNumber = firm.getLandline();
            if (!FormatUtils.isNullOrEmpty(mobileNumber)) {
                // The line appears only when getPhone is non-empty, but the value printed is
                // getNationalNumber.
                builder.append("*Phone* : ").append(firm.getNationalNumber()).append(DateFormats.NEWLINE);
            }
            if (!FormatUtils.isNullOrEmpty(landlineNumber)) {
                // Written as "+", then the country code, then the number, with no separator
                // between them.
                builder.append("*Landline* : +").append(firm.getCountryCode()).append(firm.getLandline()).append(DateFormats.NEWLINE);
            }

            String address = firm.getAddress();
            if (!FormatUtils.isNullOrEmpty(address)) {
                builder.append("*Address* : ").append(address.replaceAll("&", " ")).append(DateFormats.NEWLINE);
            }

            double firmLatitude = firm.getLatitude();
            double firmLongitude = firm.getLongitude();
            // Outlets without coordinates get no directions link. Otherwise the link uses the
            // latitude and longitude as the driving destination.
            if (firmLatitude != 0 && firmLongitude != 0) {
                String direction = "https://www.google.com/maps/dir/?api=1&travelmode=driving&destination=" + firmLatitude + "," + firmLongitude;
                builder.append("\uD83D\uDE99 *Direction* : ").append(direction).append(DateFormats.NEWLINE);
            }
            builder.append(DateFormats.NEWLINE);
        }

        // The staff contact goes after the outlet loop, so it is not counted toward the
        // 2800-character cutoff.
        if (shareContact) {
            builder.append("*Contact Details* : ").append(staff.getFullName()).append(DateFormats.NEWLINE);
            if (!FormatUtils.isNullOrEmpty(staff.getPhone())) {
                builder.append("*Phone* : ").append(staff.getNationalNumber());
            }
            builder.append(DateFormats.NEWLINE);
        }

        // A single recipient is used only when getValidPhone is true and a phone number is
        // entered. The number is the country code and phone joined directly; otherwise
        // contactNumber stays null.
        boolean shareWithSingleContact = viewModel.getValidPhone().get();

        String contactNumber = null;
        if (shareWithSingleContact && !FormatUtils.isNullOrEmpty(viewModel.getPhone().get())) {
            contactNumber = viewModel.getCountryCode().get() + viewModel.getPhone().get();
        }
        IntentHelper.shareToWhatsApp(getActivity(), builder.toString(),
                null,
                contactNumber,
                true
        );
    }

    private void loadNearbyFirms(List<Firm> firms) {

        // Returns early when the fragment is detached, because the application context is reached
        // through the activity.
        if (getActivity() == null) {
            return;
        }

        if (firms != null) {
            FFT fft = (FFT) getActivity().getApplicationContext();
            // requestLocation takes seconds: the outlets are listed after a two-second wait for a fix.
            new LocationHandler().requestLocation(fft, 2, new LocationHandler.LocationListener() {
                @Override
                public void onLocation(Location location) {
                    // Sort by distance from the current location, nearest first
                    Collections.sort(firms, (lhs, rhs) -> {
                        double distance = DistanceUtils.calculateDistance(lhs.getLatitude(), lhs.getLongitude(), location.getLatitude(), location.getLongitude(), "m");
                        double distanceFromMe = DistanceUtils.calculateDistance(location.getLatitude(), location.getLongitude(), rhs.getLatitude(), rhs.getLongitude(), "m");
                        return (distance < distanceFromMe) ? -1 : (distance > distanceFromMe) ? 1 : 0;
                    });
                    List<Firm> shareFirms = filterNearbyFirms(firms);
                    // The list is submitted only when the holder still returns an adapter at
                    // callback time.
                    if (firmsAdapterHolder.getValue() != null) {
                        firmsAdapterHolder.getValue().submitList(shareFirms);
                    }
                }

                @Override
                public void onLocationTimeout() {
                    // Without a fix the firms keep the order they arrived in, and the same
                    // ten-firm filter then applies.
                    List<Firm> shareFirms = filterNearbyFirms(firms);
                    if (firmsAdapterHolder.getValue() != null) {
                        firmsAdapterHolder.getValue().submitList(shareFirms);
                    }
                }
            });
        }
    }

    private void loadFirmsForStaff(Staff staff) {
        // Observed with the view lifecycle owner, so each new emission repeats the location
        // request and refills the list for as long as the view lives.
        viewModel.getMapCustomerLiveData(staff, null).observe(this.getViewLifecycleOwner(), firms -> {
            loadNearbyFirms(firms);
        });
    }

    private void fetchFirmsForStaff(Staff staff) {
        // Returns only when there is no activity and the fragment is also not added.
        if (this.getActivity() == null && !this.isAdded()) {
            return;
        }
        getBackgroundExecutor().execute(() -> {
            this.loadFirmsForStaff(staff);
        });
    }

    private void loadCurrentStaff() {
        // The view model hands the staff to fetchFirmsForStaff, which starts the firm loading
        // chain.
        viewModel.getUser(this::fetchFirmsForStaff);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutBinding.getValue().setViewModel(viewModel);
        layoutBinding.getValue().firmList.setAdapter(firmsAdapterHolder.getValue());
        layoutBinding.getValue().setClickHandler(this);
        layoutBinding.getValue().nameInput.requestFocus();
        this.loadCurrentStaff();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FirmsBinding firmsBinding = FirmsBinding.inflate(inflater, container, false);
        firmsBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs on every view creation, before the binding is wrapped in its holder.
        viewModel.updateShareVisibilityConfiguration();

        layoutBinding = new FragmentScopedHolder<>(this, firmsBinding);

        FirmSelectionAdapter firmSelectionAdapter = new FirmSelectionAdapter(bindingComponent);
        firmSelectionAdapter.setClickListener(this);
        firmsAdapterHolder = new FragmentScopedHolder<>(this, firmSelectionAdapter);

        return layoutBinding.getValue().getRoot();
    }

    @Override
    public void setResult(Firm firm) {
        // The adapter passes in the tapped Firm. Flipping the flag on that same object is what
        // shareOutletDetails later reads.
        firm.setSelected(!firm.isSelected());
    }

    @Override
    public Class<FirmsViewModel> getViewModelClass() {
        return FirmsViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Every click routed here shares. The staff is fetched first because the message may
        // include the staff's own contact.
        viewModel.getUser(this::shareOutletDetails);
    }
}
