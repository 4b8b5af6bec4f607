/*
 * Hosts a tabbed firm form (a ViewPager linked to a TabLayout) and loads a firm into
 * FirmViewModel, either for editing by uid or as a new record. A click runs validation in stages
 * that are gated by viewModel.getSection(), which onPageSelected keeps equal to the selected tab:
 * onClick checks the first-tab and address fields, asks the view model for the geo-tag setting,
 * and onGeoTagResult passes the firm to validateFirmInput. When every check passes and the network
 * is up, validateMoreFirmInput reports to handleApprovalStatus, which saves the firm, reloads it
 * through updateFirmByUid, and ends in loadRouteForBeatPlan. Each failed check sets a message,
 * selects the tab that holds the bad field, and stops the chain.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.util.GstinUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FirmPagerAdapter;
import com.ixvilio.fft.binding.FirmFragmentBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.db.model.fft.FirmToFirm;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelConfiguration;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.Division;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FieldRule;
import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.model.PostalData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.FormatUtils;
import com.ixvilio.fft.util.PanValidator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Acts as its own click and page-change listener: onActivityCreated registers it with the pager
 * and as the layout's click handler.
 */
public class FirmFragment extends BaseFragment<FirmViewModel>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Created in onCreateView. onClick, onGeoTagResult and setupViewPager check it and its value
     * for null before they touch any views.
     */
    private FragmentScopedHolder<FirmFragmentBinding> firmBinding;
    /**
     * Created in onActivityCreated, and setupViewPager attaches it to the pager on each refresh.
     */
    private FragmentScopedHolder<FirmPagerAdapter> pagerAdapter;

    /**
     * Gives the same class as BaseFragment's type argument, so it agrees with the type of
     * viewModel.
     */
    @Override
    public Class<FirmViewModel> getViewModelClass() {
        return FirmViewModel.class;
    }

    /**
     * Set as the adapter's image callback. It builds a navigation action that carries image type 3
     * and the firm uid.
     */
    private void openFirmImages(String firmUid) {
        FirmFragmentDirections.ActionFirmFragmentToFirmImageView imageView =
                FirmFragmentDirections.actionFirmFragmentToFirmImageView();
        imageView.setImageType(3);
        imageView.setUid(firmUid);
        navigateTo(imageView);
    }

    /**
     * Set as the adapter's address callback. It ignores the flag and opens the draft error
     * destination.
     */
    private void showDraftError(Boolean aBoolean) {
        navigateTo(R.id.draftErrorFragment);
    }

    /**
     * Completion callback for updateFirm when a firm uid was passed in the arguments. Like the two
     * callbacks below, it ignores the Boolean and only rebuilds the pager.
     */
    private void onFirmLoadedForEdit(Boolean aBoolean) {
        refreshViewPager();
    }

    /**
     * Used when the arguments exist but hold no firm uid.
     */
    private void onFirmLoadedAsNew(Boolean aBoolean) {
        refreshViewPager();
    }

    /**
     * Used when the fragment has no arguments at all.
     */
    private void onFirmLoadedDefault(Boolean aBoolean) {
        refreshViewPager();
    }

    /**
     * Runs after updateFirmDetails returns the saved uid. The section is reset to 0 so the next
     * click starts again at the first stage. The firm is then reloaded by that uid, and isNewFirm,
     * captured before saving, is carried on to loadRouteForBeatPlan.
     */
    private void updateFirmByUid(boolean isNewFirm, String firmUid) {
        viewModel.getSection().set(0);

        viewModel.updateFirm(firmUid,
                firmEvent -> loadRouteForBeatPlan(isNewFirm, firmEvent));
    }

    /**
     * Handles the reply from validateMoreFirmInput in one of three ways: no reply, a reply with a
     * false status, or success, which saves the firm.
     */
    private void handleApprovalStatus(boolean isNewFirm, StatusResponse statusResponse) {
        // The loader flag is cleared before branching, so it is cleared on every outcome.
        viewModel.getLoaderMessage().setFlag(false);
        // A null reply shows the geo-tag confirmation error, and the firm is not saved.
        if (statusResponse == null) {
            if (getActivity() != null && isAdded()) {
                getBackgroundExecutor().execute(this::showValidationFailure);
            }
            return;
        }

        // A failed status shows the server's own message as a toast.
        if (!statusResponse.isStatus()) {
            if (getActivity() != null && isAdded()) {
                getBackgroundExecutor().execute(()->showStatusError(statusResponse));
            }
            return;
        }

        // Saving is reached only through this path, once the status is true.
        viewModel.updateFirmDetails(
                firmUid -> updateFirmByUid(isNewFirm, firmUid));
    }

    /**
     * Runs the remaining checks in a fixed order, and the first failure sets a message, selects a
     * tab and returns. Along the way it also rewrites fields on newFirm in place (cluster, contact
     * person, state uid, sales mappings, parents, dealer and chain uids, class, type and team). A
     * failure after some of these writes leaves them applied. The last steps need the network and
     * call validateMoreFirmInput.
     */
    private void validateFirmInput(Boolean isGeoTagEnabled, final Firm newFirm,
                                   boolean isTaxBased, ChannelConfiguration configuration,
                                   State firmState) {

        // A latitude or longitude of exactly 0 counts as no location. For example, 12.9 with 0
        // fails, and the location tab is shown.
        if(isGeoTagEnabled && (newFirm.getLatitude() == 0 || newFirm.getLongitude() ==0 )){
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_verify_location);
            return;
        }

        // Email is optional here, but when one is entered it must match Android's EMAIL_ADDRESS
        // pattern.
        if (!TextUtils.isEmpty(newFirm.getEmail())
                && !android.util.Patterns.EMAIL_ADDRESS.matcher(newFirm.getEmail()).matches()) {
            setProgress(R.string.error_invalid_email);
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }

        // The GSTIN format is checked only when isTaxBased is true, which onClick sets when the
        // country name is India. For other countries any GSTIN text passes.
        if (isTaxBased && !TextUtils.isEmpty(newFirm.getGstin()) && !GstinUtils
                .isValidGstin(newFirm.getGstin())) {
            setProgress(R.string.error_invalid_gstin);
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }

        // At least one FirmToFirm hierarchy mapping is needed. The parents string built further
        // down depends on these mappings.
        if (newFirm.getFirmToFirms() == null || newFirm.getFirmToFirms().size() == 0) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.state_hierarchy_error);
            return;
        }

        // getChannel() is non-null here because onClick rejects a missing channel before this
        // method can run. A channel marked as master-firm needs a dealer firm.
        if (newFirm.getChannel().getChannelVisibility().isMasterFirm() && newFirm.getDealerFirm() == null) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.field_dealer_mapping_hint);
            return;
        }

        // The PAN format check is gated on isTaxBased in the same way as the GSTIN check.
        if (isTaxBased && !TextUtils.isEmpty(newFirm.getPan()) && !PanValidator
                .isValidPan(newFirm.getPan())) {
            setProgress(R.string.error_invalid_pan);
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }

        // When getSection() holds 1, this only moves to tab 2 and returns, so the rest of the
        // checks run on a later click.
        if (viewModel.getSection().get() == 1) {

            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }
        // This and the checks that follow run only when the section is past 1.
        if ((configuration.isEmailMandatory()) && TextUtils.isEmpty(newFirm.getEmail())) {
            setProgress(R.string.email_hint);
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }

        // Among the divisions chosen on the firm, finds the configured division whose
        // configuration entries carry the lowest priority. Names are compared without regard to
        // case. Example: configured A has priority 3, configured B has priorities 1 and 5, and the
        // firm has A and B. A sets pInd=3 and ind=0, then B's 1 sets pInd=1 and ind=1, and 5 is
        // not lower, so B wins. On equal priorities the earlier division is kept.
        List<Division> dvList = viewModel.getDivisions();
        List<String> firmDivisions = newFirm.getDivision();

        if (dvList != null && dvList.size() > 0 && firmDivisions != null
                && firmDivisions.size() > 0) {
            // ind stays -1 when no selected division has configuration entries, and that leads to
            // the plain channel checks.
            int ind = -1;
            int pInd = 0;
            for (int i = 0; i < dvList.size(); i++) {
                for (int j = 0; j < firmDivisions.size(); j++) {
                    if (dvList.get(i).getName().equalsIgnoreCase(newFirm.getDivision().get(j))
                            && dvList.get(i).getDivisionConfiguration() != null
                            && dvList.get(i).getDivisionConfiguration().size() > 0) {
                        for (int k = 0;
                             k < dvList.get(i).getDivisionConfiguration().size(); k++) {
                            if (ind == -1) {
                                pInd = dvList.get(i).getDivisionConfiguration().get(k)
                                        .getPriority();
                                ind = i;
                            } else {
                                if (dvList.get(i).getDivisionConfiguration().get(k).getPriority()
                                        < pInd) {
                                    pInd = dvList.get(i).getDivisionConfiguration().get(k)
                                            .getPriority();
                                    ind = i;
                                }
                            }
                        }
                    }
                }
            }
            if (ind > -1) {
                // Only configuration entry 0 is read, even when the winning priority came from a
                // later entry.
                String condition = dvList.get(ind).getDivisionConfiguration().get(0).getCondition();
                List<String> conditionFor =
                        dvList.get(ind).getDivisionConfiguration().get(0).getConditionFor();
                // Only the first conditionFor element is inspected, by substring. isGstiN and
                // isPAN are true when the rule names that number and the firm leaves it empty, so
                // they mean "required and missing".
                if (conditionFor != null && conditionFor.size() > 0) {
                    // AND OR
                    boolean isGstiN =
                            conditionFor.get(0).contains("GST") && TextUtils
                                    .isEmpty(newFirm.getGstin());
                    boolean isPAN =
                            conditionFor.get(0).contains("PAN") && TextUtils
                                    .isEmpty(newFirm.getPan());

                    // Example with conditionFor "GST,PAN", GSTIN empty and PAN filled: isGstiN is
                    // true and isPAN is false, so "or" passes and "and" fails with both_gst_pan.
                    // Conditions are matched without regard to case.
                    if (condition.equalsIgnoreCase("or")) {
                        // OR
                        if (isGstiN && isPAN) {
                            setProgress(R.string.either_gst_pan);
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    } else if (condition.equalsIgnoreCase("and")) {
                        // AND
                        if (isGstiN || isPAN) {
                            setProgress(R.string.both_gst_pan);
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    } else if (condition.equalsIgnoreCase("PAN only")) {
                        // PAN only
                        if (isPAN) {
                            setProgress(R.string.pan_mandatory);
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    } else if (condition.equalsIgnoreCase("GST only")) {
                        // GST only
                        if (isGstiN) {
                            setProgress(R.string.gst_mandatory);
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    } else {
                        // A condition that matches none of the four falls back to the channel
                        // configuration: GSTIN is checked first, then PAN. The message depends on
                        // isTaxBased.
                        if ((configuration.isGstinMandatory()) && TextUtils
                                .isEmpty(newFirm.getGstin())) {
                            if (isTaxBased) {
                                setProgress(R.string.registered_gstin_required);
                            } else {
                                setProgress(R.string.unregistered_gstin_required);
                            }

                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        } else if ((configuration.isPanMandatory()) && TextUtils
                                .isEmpty(newFirm.getPan())) {
                            setProgress(R.string.error_pan_required);
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    }
                } else {
                    // Same channel fallback, used when the winning division names no conditionFor.
                    if ((configuration.isGstinMandatory())
                            && TextUtils.isEmpty(newFirm.getGstin())) {
                        if (isTaxBased) {
                            setProgress(R.string.registered_gstin_required);
                        } else {
                            setProgress(R.string.unregistered_gstin_required);
                        }

                        firmBinding.getValue().tabLayout.getTabAt(2).select();
                        return;
                    } else if ((configuration.isPanMandatory()) && TextUtils
                            .isEmpty(newFirm.getPan())) {
                        setProgress(R.string.error_pan_required);
                        firmBinding.getValue().tabLayout.getTabAt(2).select();
                        return;
                    }
                }
            } else {
                // Same channel fallback, used when no selected division has configuration entries.
                if ((configuration.isGstinMandatory()) && TextUtils.isEmpty(
                        newFirm.getGstin())) {
                    if (isTaxBased) {
                        setProgress(R.string.registered_gstin_required);
                    } else {
                        setProgress(R.string.unregistered_gstin_required);
                    }

                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                    return;
                } else if ((configuration.isPanMandatory()) && TextUtils
                        .isEmpty(newFirm.getPan())) {
                    setProgress(R.string.error_pan_required);
                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                    return;
                }
            }
        } else {
            // Same channel fallback, used when the view model has no divisions or the firm has
            // none selected.
            if ((configuration.isGstinMandatory())
                    && TextUtils.isEmpty(newFirm.getGstin())) {
                if (isTaxBased) {
                    setProgress(R.string.registered_gstin_required);
                } else {
                    setProgress(R.string.unregistered_gstin_required);
                }

                firmBinding.getValue().tabLayout.getTabAt(2).select();
                return;
            } else if ((configuration.isPanMandatory()) && TextUtils
                    .isEmpty(newFirm.getPan())) {
                setProgress(R.string.error_pan_required);
                firmBinding.getValue().tabLayout.getTabAt(2).select();
                return;
            }
        }

        // Licence number is required only when the channel configuration sets the flag.
        if ((configuration.isLicenseNo()) && TextUtils
                .isEmpty(newFirm.getLicenseNo())) {
            setProgress(R.string.error_no_required);
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            return;
        }

        // Cluster is required when configured. Otherwise a non-empty cluster is passed through
        // FormatUtils.removeSupplementaryChars before saving.
        if ((configuration.isCluster()) && TextUtils.isEmpty(newFirm.getCluster())) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.error_cluster);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getCluster())) {
            newFirm.setCluster(FormatUtils.removeSupplementaryChars(newFirm.getCluster()));
        }

        // Market is only checked for presence and is not rewritten.
        if ((configuration.isMarket()) && TextUtils.isEmpty(newFirm.getMarket())) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.error_market);
            return;
        }

        //set default state
        newFirm.setStateUid(firmState.getState());

        //set sales contact
        Staff selectedSalesContact = newFirm.getSalesContact();
        // A sales contact is required when configured. The state uid above has already been
        // written even if this check fails.
        if ((configuration.isSalesContact()) && selectedSalesContact == null) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.hint_select_front_line_sale);
            return;
        }
        // The chosen staff's password is set to null, and its uid is copied into both the sales
        // report mapping and the sales contact uid.
        if (selectedSalesContact != null) {
            selectedSalesContact.setPassword(null);
            newFirm.setSalesReportMapping(selectedSalesContact.getUid());
            newFirm.setSalesContactUid(selectedSalesContact.getUid());
        }

        // Contact person errors send the user back to tab 0, unlike most checks in this method.
        // When present, the value is cleaned like cluster.
        if ((configuration.isContactPerson()) && TextUtils
                .isEmpty(newFirm.getContactPerson())) {
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            setProgress(R.string.contact_hint);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getContactPerson())) {
            newFirm.setContactPerson(
                    FormatUtils.removeSupplementaryChars(newFirm.getContactPerson()));
        }

        // A floor area of 0 counts as not entered.
        if ((configuration.isFloorArea()) && newFirm.getFloorArea() == 0) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.floor_area_hint);
            return;
        }

        newFirm.getParentFirm();

        // Builds the firm's parents string from every mapped firm's parents plus that firm's own
        // uid, and stamps each mapping with this firm's uid. Example: mapped X has parents "a,b"
        // and uid x, and mapped Y has parents "b" and uid y. The set becomes {a,b}, uidString
        // becomes ",x,y", and parent becomes "a,b,x,y", with the set part in HashSet order.
        Set<String> myNewSet = new HashSet<>();
        String uidString = "";
        for (FirmToFirm ff : newFirm.getFirmToFirms()) {
            ff.setFirmUid(newFirm.getUid());
            if (ff.getFirm() != null) {
                myNewSet.addAll(Arrays.asList(ff.getFirm().getParents().split(",")));
                uidString = uidString + "," + ff.getFirm().getUid();
            }
        }

        // An empty parents string splits into one empty element, which would otherwise add a blank
        // entry to the join.
        myNewSet.remove("");

        String parent = TextUtils.join(",", myNewSet) + uidString;

        // parent is empty only when no mapping has a firm, because any mapped firm adds ",uid". If
        // the set is empty but a firm exists, the result starts with a comma, for example ",x".
        if (TextUtils.isEmpty(parent)) {
            firmBinding.getValue().tabLayout.getTabAt(2).select();
            setProgress(R.string.state_hierarchy_error);
            return;
        }

        newFirm.setParents(parent);
        // The dealer uid is stored only when a dealer firm was chosen, and the master-firm check
        // above already required one for such channels.
        if (newFirm.getDealerFirm() != null) {
            newFirm.setMasterDealerUid(newFirm.getDealerFirm().getUid());
        }

        // set default firm class and type
        if (TextUtils.isEmpty(newFirm.getFirmClass()) || newFirm.getFirmClass()
                .equalsIgnoreCase("Select Class")) {
            // The spinner's placeholder text is stored as an empty class. The same is done for
            // type just below.
            newFirm.setFirmClass("");
        }
        if (TextUtils.isEmpty(newFirm.getFirmType()) || newFirm.getFirmType()
                .equalsIgnoreCase("Select Type")) {
            newFirm.setFirmType("");
        }

        // A missing team or its placeholder is stored as null, not as an empty string.
        if(newFirm.getFirmTeam() == null || newFirm.getFirmTeam().equalsIgnoreCase("Select Branch")){
            newFirm.setFirmTeam(null);
        }


        // For a new firm (id 0) with a parent firm, the parent uid is saved under PARENT_FIRM in
        // preferences.
        if (newFirm.getId() == 0 && newFirm.getParentFirm() != null) {
            PrefsManager.getInstance().putString("PARENT_FIRM",
                    newFirm.getParentFirm().getUid());
        }

        // A null chain or an id of 0 or less means no chain. That fails when the chain is
        // configured as required, and otherwise clears chainUid.
        SalesChain defaultChain = newFirm.getChain();
        if (defaultChain == null || defaultChain.getId() <= 0) {
            if (configuration.isChain()) {
                firmBinding.getValue().tabLayout.getTabAt(2).select();
                setProgress(R.string.error_chain);
                return;
            } else {
                newFirm.setChainUid(null);
            }
        } else {
            newFirm.setChainUid(defaultChain.getChain());
        }

        // A new firm needs a route with a uid. This check sets the beat mapping message but
        // selects no tab.
        if (viewModel.getFirm().get().getId() == 0 && viewModel.getSelectedRoute().get().getUid()
                == null) {
            setProgress(R.string.beat_mapping);
            return;
        }

        // Checks each custom field. Non-AADHAR fields, and AADHAR fields whose defaultField is the
        // string "true", only need a value when mandatory equals 1. Other AADHAR fields go through
        // the division field rules below.
        for (CustomField customFieldMaster : newFirm.getFirmFields()) {
            if (!customFieldMaster.getFieldName().equalsIgnoreCase("AADHAR")) {
                if (customFieldMaster.getMandatory() == 1 && TextUtils
                        .isEmpty(customFieldMaster.getDisplayValue())) {
                    showToast("Please Enter " + customFieldMaster.getFieldName());
                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                    return;
                }
            } else if (customFieldMaster.getFieldName().equalsIgnoreCase("AADHAR")) {
                if (Objects.equals(customFieldMaster.getDefaultField(), "true")) {
                    if (customFieldMaster.getMandatory() == 1 && TextUtils
                            .isEmpty(customFieldMaster.getDisplayValue())) {
                        showToast("Please Enter " + customFieldMaster.getFieldName());
                        firmBinding.getValue().tabLayout.getTabAt(2).select();
                        return;
                    }
                } else {
                    // Picks the field rule with the lowest priority among the rules whose
                    // divisions match a firm division, and records that matched division, trimmed,
                    // in fDv. Example: rule 0 has priority 4 and matches "North", and rule 1 has
                    // priority 2 and matches "South". The result is ind=1 and fDv="South". On
                    // equal priorities the first match is kept.
                    List<FieldRule> list = customFieldMaster.getFieldConfigurations();
                    List<String> firmDivisionsValues = newFirm.getDivision();
                    List<Division> dvLists = viewModel.getDivisions();
                    if (list != null && list.size() > 0) {
                        int ind = -1;
                        int pInd = 0;
                        String fDv = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDivisions() != null
                                    && list.get(i).getDivisions().size() > 0
                                    && firmDivisionsValues != null) {
                                List<String> fR = list.get(i).getDivisions();
                                for (int j = 0; j < fR.size(); j++) {
                                    for (int k = 0; k < firmDivisionsValues.size(); k++) {
                                        if (fR.get(j).equalsIgnoreCase(firmDivisionsValues.get(k))) {
                                            if (ind == -1) {
                                                pInd = list.get(i).getPriority();
                                                ind = i;
                                                fDv = firmDivisionsValues.get(k).trim();
                                            } else {
                                                if (list.get(i).getPriority() < pInd) {
                                                    pInd = list.get(i).getPriority();
                                                    ind = i;
                                                    fDv = firmDivisionsValues.get(k).trim();

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (ind != -1) {
                            String condition = list.get(ind).getCondition();
                            String fieldCondition = "";
                            // Looks up fDv among the view model's divisions to read that
                            // division's first configuration condition. If nothing matches,
                            // fieldCondition stays empty, no branch below applies, and the field
                            // passes.
                            for (int i = 0; i < dvLists.size(); i++) {
                                if (fDv.equalsIgnoreCase(dvLists.get(i).getName())
                                        && dvLists.get(i).getDivisionConfiguration() != null
                                        && dvLists.get(i).getDivisionConfiguration().size() > 0) {
                                    fieldCondition =
                                            dvLists.get(i).getDivisionConfiguration().get(0)
                                                    .getCondition();
                                    break;
                                }
                            }

                            // and - or
                            if (fieldCondition.equalsIgnoreCase("and")
                                    && condition.equalsIgnoreCase("or")) {

                                // In each pair below, the first word is the division condition and
                                // the second is the field rule condition. Here a missing GSTIN or
                                // PAN is allowed only when the field has a value.
                                if (TextUtils.isEmpty(newFirm.getGstin()) || TextUtils
                                        .isEmpty(newFirm.getPan())) {
                                    if (TextUtils.isEmpty(customFieldMaster.getDisplayValue())) {
                                        setProgress(R.string.both_gst_pan);
                                        firmBinding.getValue().tabLayout.getTabAt(2).select();
                                        return;
                                    }
                                }
                            }
                            // and - and
                            else if (fieldCondition.equalsIgnoreCase("and")
                                    && condition.equalsIgnoreCase("and")) {
                                // The GSTIN, the PAN and the field value are all required.
                                if (TextUtils.isEmpty(newFirm.getGstin()) || TextUtils
                                        .isEmpty(newFirm.getPan()) || TextUtils
                                        .isEmpty(customFieldMaster.getDisplayValue())) {
                                    setProgress(R.string.field_rule_me);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            }
                            // or - or
                            else if (fieldCondition.equalsIgnoreCase("or")
                                    && condition.equalsIgnoreCase("or")) {
                                // Fails only when the GSTIN, the PAN and the field are all empty.
                                if (TextUtils.isEmpty(newFirm.getGstin()) && TextUtils
                                        .isEmpty(newFirm.getPan()) && TextUtils.isEmpty(
                                        customFieldMaster.getDisplayValue())) {
                                    setProgress(R.string.field_rule_oe);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            }
                            // or - and
                            else if (fieldCondition.equalsIgnoreCase("or")
                                    && condition.equalsIgnoreCase("and")) {
                                // The second operand needs the field to be empty, so the whole
                                // test reduces to: field empty and at least one of GSTIN or PAN
                                // empty. Example: GSTIN set, PAN empty, field empty fails, while
                                // GSTIN and PAN set with the field empty passes.
                                if (((TextUtils.isEmpty(newFirm.getGstin()) && TextUtils
                                        .isEmpty(newFirm.getPan())) || TextUtils
                                        .isEmpty(customFieldMaster.getDisplayValue()))
                                        && (
                                        (TextUtils.isEmpty(newFirm.getGstin()) || TextUtils
                                                .isEmpty(newFirm.getPan())) && TextUtils
                                                .isEmpty(customFieldMaster.getDisplayValue()))) {
                                    setProgress(R.string.field_rule_oand);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            }
                            // PAN only Conditions
                            else if (fieldCondition.equalsIgnoreCase("PAN only")
                                    && condition.equalsIgnoreCase("or")) {
                                // With "PAN only" and "or", only the PAN is checked, and the field
                                // value is ignored.
                                if (TextUtils.isEmpty(newFirm.getPan())) {
                                    setProgress(R.string.pan_mandatory);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            }
                            // GST only Conditions
                            else if (fieldCondition.equalsIgnoreCase("GST only")
                                    && condition.equalsIgnoreCase("or")) {
                                // "GST only" with "or" checks only the GSTIN.
                                if (TextUtils.isEmpty(newFirm.getGstin())) {
                                    setProgress(R.string.gst_mandatory);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            } else if (fieldCondition.equalsIgnoreCase("PAN only")
                                    && condition.equalsIgnoreCase("and")) {
                                // With an "and" rule, the PAN and the field value are both
                                // required. The GST-only branch below mirrors this with the GSTIN.
                                if (TextUtils.isEmpty(newFirm.getPan()) || TextUtils
                                        .isEmpty(customFieldMaster.getDisplayValue())) {
                                    setProgress(R.string.field_rule_pe);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            } else if (fieldCondition.equalsIgnoreCase("GST only")
                                    && condition.equalsIgnoreCase("and")) {
                                if (TextUtils.isEmpty(newFirm.getGstin()) || TextUtils
                                        .isEmpty(customFieldMaster.getDisplayValue())) {
                                    setProgress(R.string.field_rule_ge);
                                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                                    return;
                                }
                            }

                        } else {
                            // No rule matched a firm division, so the plain mandatory check
                            // applies.
                            if (customFieldMaster.getMandatory() == 1 && TextUtils
                                    .isEmpty(customFieldMaster.getDisplayValue())) {
                                showToast("Please Enter " + customFieldMaster.getFieldName());
                                firmBinding.getValue().tabLayout.getTabAt(2).select();
                                return;
                            }
                        }
                    } else {
                        // The field has no rules at all, which gets the same plain mandatory
                        // check.
                        if (customFieldMaster.getMandatory() == 1 && TextUtils
                                .isEmpty(customFieldMaster.getDisplayValue())) {
                            showToast("Please Enter " + customFieldMaster.getFieldName());
                            firmBinding.getValue().tabLayout.getTabAt(2).select();
                            return;
                        }
                    }
                }
            }
            // Runs for every field after the checks above. A GST TYPE field set to "Registered",
            // compared without regard to case, requires a GSTIN.
            if (customFieldMaster.getFieldName().equalsIgnoreCase("GST TYPE")) {
                if (TextUtils.isEmpty(newFirm.getGstin()) && customFieldMaster.getDisplayValue()
                        != null && customFieldMaster.getDisplayValue()
                        .equalsIgnoreCase("Registered")) {
                    setProgress(R.string.registered_gstin_required);
                    firmBinding.getValue().tabLayout.getTabAt(2).select();
                    return;
                }
            }

        }

        // A positive minimum needs at least that many firm images. For example, a minimum of 2
        // with one image fails and opens tab 3. A minimum of 0 or less skips the check.
        int minimumProfilePicToSave = configuration.getMinimumPhoto();
        if (minimumProfilePicToSave > 0 && (
                newFirm.getFirmImages() == null
                        || newFirm.getFirmImages().size() < minimumProfilePicToSave)) {
            showToast(getString(R.string.image_validation_msg,
                    String.valueOf(minimumProfilePicToSave)));
            firmBinding.getValue().tabLayout.getTabAt(3).select();
            return;
        }

        //state uid update to shared preference
        PrefsManager.getInstance().putString("DEFAULT_STATE", newFirm.getStateUid());

        // Captured before saving and passed through the callbacks, so loadRouteForBeatPlan knows
        // whether the firm had id 0 when it was validated.
        final boolean isNewFirm = viewModel.getFirm().get().getId() == 0;
        // The server-side check needs the network, and without it the firm is not submitted.
        if (!SyncManager.isNetworkAvailable(getActivity())) {
            showToast("Mobile data required for customer validate plz turn on internet");
            return;
        }
        viewModel.validateMoreFirmInput(
                statusResponse -> handleApprovalStatus(isNewFirm, statusResponse));
    }

    /**
     * Callback for getGeoTagConfig. It stops if the fragment is detached or the binding or tab
     * layout is gone, because validateFirmInput selects tabs through the binding without checking
     * it.
     */
    private void onGeoTagResult(final Firm newFirm, boolean isTaxBased,
                                ChannelConfiguration configuration, State firmState,
                                Boolean isGeoTagEnabled) {

        if (getActivity() == null || !isAdded()) {
            return;
        }

        if(firmBinding == null
                || firmBinding.getValue() == null || firmBinding.getValue().tabLayout == null){
            return;
        }

        // Hands the full validation to getBackgroundExecutor() along with the values onClick
        // already worked out.
        getBackgroundExecutor().execute(
                () -> validateFirmInput(isGeoTagEnabled, newFirm, isTaxBased,
                        configuration, firmState));
    }

    /**
     * Used when the approval reply is null.
     */
    private void showValidationFailure() {
        setProgress(R.string.error_geotag_confirmation);
    }

    /**
     * Shows the text from the failed StatusResponse.
     */
    private void showStatusError(StatusResponse statusResponse) {
        showToast(statusResponse.getMessage());
    }

    /**
     * Opens the beat plan update dialog for the given schedule. It pushes the staff assigned to
     * the schedule's beat into the route view model before navigating.
     */
    private void openBeatPlanDialog(RouteViewModel routeViewModel, final
                                    VisitSchedule visitSchedule) {
        // The beat's staff holder is unwrapped once more to get the value given to the reportees.
        routeViewModel.getSelectedReportees()
                .setValue(visitSchedule.getBeat().getStaff().getStaff());
        routeViewModel.getUpdateBeatPlanVisibility().set(true);
        FirmFragmentDirections.ActionFirmFragmentToBeatPlanUpdateDialog dialog =
                FirmFragmentDirections.actionFirmFragmentToBeatPlanUpdateDialog();
        // The dialog finds the schedule by its uid, not by the object.
        dialog.setBeatPlanUid(visitSchedule.getUid());
        navigateTo(dialog);
    }

    /**
     * Called after the saved firm is reloaded, and isSaveSuccess is not read. If the firm has a
     * beat plan, the beat is pushed into the route view model, and for a new firm whose beat has
     * staff the beat plan dialog is opened. The pager is rebuilt in every case.
     */
    private void loadRouteForBeatPlan(boolean isNewFirm, Boolean isSaveSuccess) {
        if (getActivity() == null|| !isAdded()) {
            return;
        }
        final VisitSchedule visitSchedule =
                viewModel.getFirm().get().getBeatPlan();

        if (visitSchedule != null) {
            // Scoped to the activity, so other fragments of the same activity get the same
            // RouteViewModel instance. The factory receives the application context cast to FFT.
            RouteViewModel routeViewModel = new ViewModelProvider(getActivity(),
                    new ViewModelFactory((FFT) getActivity().getApplicationContext())).get(
                            RouteViewModel.class);

            routeViewModel.getRoute()
                    .set(visitSchedule.getBeat());
            // refresh() runs right after the route is set, so the view model works from this beat.
            routeViewModel.refresh();

            if (isNewFirm) {
                // Attachment is checked again before the dialog is posted, and beats without staff
                // get no dialog.
                if (isAdded() && getActivity() != null
                        && visitSchedule.getBeat().getStaff() != null) {
                    getBackgroundExecutor()
                            .execute(() -> openBeatPlanDialog(routeViewModel, visitSchedule));
                }
            }
        }

        refreshViewPager();
    }

    /**
     * Used by onPageSelected to move back to the first tab while the phone is not validated.
     */
    private void selectFirstTab() {
        firmBinding.getValue().tabLayout.getTabAt(0).select();
    }

    /**
     * Attaches the adapter and links the tabs to the pager on every refresh. When the navigation
     * argument editGeoTag is true, it opens the location tab and writes false back into the
     * argument bundle, so later refreshes stay on the tab the user is on.
     */
    private void setupViewPager() {
        if (firmBinding == null || firmBinding.getValue() == null) {
            return;
        }
        firmBinding.getValue().viewPager.setAdapter(pagerAdapter.getValue());
        firmBinding.getValue().tabLayout.setupWithViewPager(firmBinding.getValue().viewPager);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        FirmFragmentArgs args =
                FirmFragmentArgs.fromBundle(bundle);

        if (args.getEditGeoTag()) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            bundle.putBoolean("editGeoTag", false);
        }
    }

    /**
     * Rebuilding is skipped when the fragment has no activity.
     */
    private void refreshViewPager() {
        if (getActivity() == null) {
            return;
        }
        getBackgroundExecutor()
                .execute(this::setupViewPager);
    }

    /**
     * The binding already exists from onCreateView. The section is reset to 0, the pager listener
     * and adapter callbacks are wired, and then the firm is loaded: for edit when the arguments
     * carry a firm uid, as new otherwise. Without arguments, isFirmEdit is not set. The click
     * handler is attached last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getSection().set(0);

        firmBinding.getValue().viewPager.addOnPageChangeListener(this);
        firmBinding.getValue().setViewModel(viewModel);

        FirmPagerAdapter adapter =
                new FirmPagerAdapter(getChildFragmentManager(), getContext());
        adapter.setImageCallback(this::openFirmImages);
        adapter.setAddressCallback(this::showDraftError);

        pagerAdapter = new FragmentScopedHolder<>(this, adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            FirmFragmentArgs args =
                    FirmFragmentArgs.fromBundle(bundle);
            String firmUid = args.getFirmUid();

            if (firmUid != null) {
                viewModel.setIsFirmEdit(true);
                // load firm for edit
                viewModel.updateFirm(firmUid,
                        this::onFirmLoadedForEdit);
            } else {
                viewModel.setIsFirmEdit(false);
                viewModel.updateFirm(null, this::onFirmLoadedAsNew);
            }
        } else {
            viewModel.updateFirm(null, this::onFirmLoadedDefault);
        }

        firmBinding.getValue().setClickHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting with phone validation true lets onPageSelected allow every tab.
        viewModel.getPhoneValidate().set(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated here and kept in firmBinding, which the rest of the fragment
        // reads.
        FirmFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.firm_fragment,
                container, false);
        // Lets the layout's data-binding expressions observe LiveData with this view's
        // lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The holder is tied to this fragment, and onActivityCreated relies on it being set first.
        firmBinding = new FragmentScopedHolder<>(this, binding);
        // Called on each view creation, before the view is returned.
        viewModel.updateParentsConfig();
        return binding.getRoot();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the section equal to the selected page, and that section is what the stage gates in
     * onClick and validateFirmInput read.
     */
    @Override
    public void onPageSelected(int position) {
        if (viewModel.getPhoneValidate().get()) {
            viewModel.getSection().set(position);
            return;
        }

        // other tabs stay locked until the phone is validated
        if (position > 0) {
            // While the phone is not validated, choosing any tab past 0 is undone by selecting tab
            // 0 again.
            getBackgroundExecutor().execute(this::selectFirstTab);
        } else {
            viewModel.getSection().set(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Works in stages. In section 0 it checks the first-tab fields and moves to tab 1. In section
     * 1 it also checks the address fields, then the geo-tag and early validateFirmInput checks run
     * before that method moves to tab 2. From section 2 onward the whole chain runs.
     */
    @Override
    public void onClick(View view) {
        final Firm newFirm = viewModel.getFirm().get();
        if (newFirm == null) {
            return;
        }

        if (firmBinding == null || firmBinding.getValue() == null) {
            return;
        }

        // The tab layout must have its first tab before any tab is selected below.
        if (!isAdded() || firmBinding.getValue().tabLayout.getTabAt(0) == null) {
            return;
        }

        // the user's own firm cannot be added again
        if (!TextUtils.isEmpty(newFirm.getUid()) && (newFirm.getUid()
                .equals(viewModel.getUser().getFirmUid()))) {
            // A firm whose uid equals the current user's firm uid is rejected.
            setProgress(R.string.error_dup_firm);
            return;
        }

        // basic validation
        if (TextUtils.isEmpty(newFirm.getName())) {
            setProgress(R.string.error_firm_name);
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            return;
        } else {
            // Capitalises the first letter, for example "acme" becomes "Acme" and "a" becomes "A".
            // The name is known to be non-empty here.
            String name = newFirm.getName();
            String firstLetter = name.substring(0, 1).toUpperCase();
            name = name.length() > 1 ? firstLetter + name.substring(1) : firstLetter;
            newFirm.setName(FormatUtils.removeSupplementaryChars(name));
        }

        // A phone number is optional here but must pass the firm's own check when present.
        if (!TextUtils.isEmpty(newFirm.getPhone()) && !newFirm.isValidPhone()) {
            setProgress(R.string.error_invalid_phone);
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            return;
        }

        //Check if the firm country is India or not.
        boolean isTaxBased = newFirm.getCountry().getName().equalsIgnoreCase("india");

        // A channel without configuration gets a new default ChannelConfiguration, so the flag
        // reads below never use null.
        ChannelConfiguration configuration;
        if (newFirm.getChannel() != null) {
            configuration = newFirm.getChannel().getConfiguration();
            if (configuration == null) {
                configuration = new ChannelConfiguration();
            }

            // The phone and landline requirements are read only when a channel is set.
            if ((configuration.isPhoneMandatory()) && TextUtils.isEmpty(newFirm.getPhone())) {
                setProgress(R.string.error_phone_required);
                firmBinding.getValue().tabLayout.getTabAt(0).select();
                return;
            }


            if ((configuration.isLandLine()) && TextUtils.isEmpty(newFirm.getLandline())) {
                setProgress(R.string.invalid_landline);
                firmBinding.getValue().tabLayout.getTabAt(0).select();
                return;
            }
        } else {
            configuration = new ChannelConfiguration();
        }
        // configuration is assigned on more than one path, so it is not effectively final. This
        // copy is what the lambda at the end captures.
        final ChannelConfiguration channelConfiguration = configuration;

        // The placeholder text "Select Class" counts as no class, and "Select Type" is treated the
        // same way below.
        if ((channelConfiguration.isCustomerClass()) && (
                TextUtils.isEmpty(newFirm.getFirmClass()) || newFirm.getFirmClass()
                        .equalsIgnoreCase("Select Class"))) {
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            setProgress(R.string.error_select_class);
            return;
        }
        if ((channelConfiguration.isCustomerType()) && (
                TextUtils.isEmpty(newFirm.getFirmType()) || newFirm.getFirmType()
                        .equalsIgnoreCase("Select Type"))) {
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            setProgress(R.string.error_select_type);
            return;
        }

        if (!TextUtils.isEmpty(newFirm.getLandline()) && !newFirm.isValidLandline()) {
            setProgress(R.string.error_invalid_landline);
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            return;
        }

        // The channel must exist and have a non-zero id. Configuration flags above may already
        // have been read from the default object.
        Channel channel = newFirm.getChannel();
        if (channel == null || channel.getId() == 0) {
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            setProgress(R.string.channel_mandatory_hint);
            return;
        }

        List<String> division = newFirm.getDivision();
        // A division is required only when the configuration sets the flag, and an empty list
        // counts as none.
        if (channelConfiguration.isDivision() && (division == null || division.isEmpty())) {
            firmBinding.getValue().tabLayout.getTabAt(0).select();
            setProgress(R.string.error_select_division);
            return;
        }

        // The channel uid is copied onto the firm only after the channel has passed the checks
        // above.
        newFirm.setChannelUid(channel.getUid());

        // When getSection() holds 0, the click only moves to tab 1 and returns. None of the
        // address checks below run on that click.
        if (viewModel.getSection().get() == 0) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            return;
        }

        // Checks below this point belong to the address stage, which runs once the section is past
        // 0.
        if ((channelConfiguration.isPincode()) && TextUtils.isEmpty(newFirm.getPinCode())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.invalid_pincode);
            return;
        }

        //Verify the Country pin number using the regex.
        if (!TextUtils.isEmpty(newFirm.getPinCode())) {
            // The format check needs both a pin code and a country code. The probe carries only
            // the code, so whether indexOf finds an entry depends on PostalData.equals. With no
            // entry the pin is accepted, and otherwise the whole pin must match that entry's
            // pattern.
            String countryCode = newFirm.getCountry().getCode();


            if (!TextUtils.isEmpty(countryCode)) {
                PostalData data = new PostalData();
                data.setCountryCode(countryCode);
                int index = viewModel.getPostalData().indexOf(data);
                if (index != -1) {
                    boolean pinCodeValidation = Pattern
                            .compile(viewModel.getPostalData().get(index).getRegix())
                            .matcher(newFirm.getPinCode()).matches();
                    if (!pinCodeValidation) {
                        firmBinding.getValue().tabLayout.getTabAt(1).select();
                        setProgress(R.string.error_invalid_pincode);
                        return;
                    }
                }
            }
        }

        // City is required when configured. Otherwise a non-empty city is cleaned through
        // FormatUtils.removeSupplementaryChars. District, sub-district, place and address below
        // follow the same pattern.
        if ((channelConfiguration.isCity()) && TextUtils.isEmpty(newFirm.getCity())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_city);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getCity())) {
            newFirm.setCity(FormatUtils.removeSupplementaryChars(newFirm.getCity()));
        }

        final State firmState = newFirm.getState();
        // A state must be chosen, and a row id of 0 counts as none. validateFirmInput reads this
        // state for the state uid.
        if (firmState == null || firmState.getRowId() == 0) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_state_select);
            return;
        }

        if ((channelConfiguration.isDistrict()) && TextUtils.isEmpty(newFirm.getDistrict())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_district);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getDistrict())) {
            newFirm.setDistrict(FormatUtils.removeSupplementaryChars(newFirm.getDistrict()));
        }

        if ((channelConfiguration.isSubDistrict()) && TextUtils.isEmpty(newFirm.getSubDistrict())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_subDistrict);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getSubDistrict())) {
            newFirm.setSubDistrict(FormatUtils.removeSupplementaryChars(newFirm.getSubDistrict()));
        }

        if ((channelConfiguration.isPlace()) && TextUtils.isEmpty(newFirm.getPlace())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.error_place);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getPlace())) {
            newFirm.setPlace(FormatUtils.removeSupplementaryChars(newFirm.getPlace()));
        }

        if ((channelConfiguration.isAddress()) && TextUtils.isEmpty(newFirm.getAddress())) {
            firmBinding.getValue().tabLayout.getTabAt(1).select();
            setProgress(R.string.address_hint);
            return;
        } else if (!TextUtils.isEmpty(newFirm.getAddress())) {
            newFirm.setAddress(FormatUtils.removeSupplementaryChars(newFirm.getAddress()));
        }

        // Ends the click. The rest of the validation continues in onGeoTagResult once the view
        // model reports whether geo-tagging is on.
        viewModel.getGeoTagConfig(
                isGeoTagEnabled -> onGeoTagResult(newFirm, isTaxBased, channelConfiguration, firmState,
                        isGeoTagEnabled));
    }
}
