/*
 * Shows a dialog of stock actions for one firm and sends each click to a destination through the
 * activity's nav host. onCreate gets the activity-scoped PromoterViewModel and asks it to refresh
 * promoter type and permission. onCreateView binds the layout, registers this class as click
 * handler and hands the view model a callback that narrows the date picker's range. onViewCreated
 * loads the firm named by the firmUid argument. onClick then takes one of two branches based on
 * getDmsPromoter(); some actions first check the day of month against the view model's stock
 * update window, and the chosen type, date and firm uid go along as navigation arguments.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterBinding;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The binding receives this instance as its click handler, so every bound click lands in onClick
 * and the view id picks what happens.
 */
public class PromoterActionDialog extends AppCompatDialogFragment implements View.OnClickListener {


    /**
     * Set in onCreate and read by every other method, so none of them may run before onCreate.
     */
    private PromoterViewModel viewModel;


    /**
     * Kept across clicks: applyDateRange sets its validator once the back-days value arrives, and
     * each time the picker opens, its open month is set here and constraints are built from it.
     */
    private CalendarConstraints.Builder datePickerBuilder = new CalendarConstraints.Builder();


    /**
     * Undoes the raw time-zone offset that was added when the picker's selection was preset, then
     * stores the resulting date in the view model; the Calendar only serves as a converter.
     */
    private void setSelectedDate(Calendar calendar, Long selection) {
        calendar.setTimeInMillis(selection - DateUtils.getTimeZoneRawOffset());
        viewModel.getDate().set(calendar.getTime());
    }

    /**
     * Allows days from (1 + backDays) days before the calendar's time up to now. For example, "3"
     * gives offset 4, so the earliest day is four days back; a null or empty value gives one day
     * back; a non-numeric value makes parseInt throw. The passed Calendar is changed in place.
     */
    private void applyDateRange(Calendar calendar, String backDays) {
        int offset = 1;
        if (!TextUtils.isEmpty(backDays)) {
            offset = 1 + Integer.parseInt(backDays);
        }
        calendar.add(Calendar.DATE, -offset);
        List<CalendarConstraints.DateValidator> validators = new ArrayList<>();
        validators.add(com.google.android.material.datepicker.DateValidatorPointForward.from(calendar.getTimeInMillis()));
        validators.add(com.google.android.material.datepicker.DateValidatorPointBackward.now());
        // allOf means a day is selectable only if it passes both the forward and the backward
        // validator.
        datePickerBuilder.setValidator(CompositeDateValidator.allOf(validators));
    }

    private void navigateTo(NavDirections direction) {
        // Navigates through the controller of R.id.navHost, not through this dialog.
        Navigation.findNavController(getActivity(), R.id.navHost).navigate(direction);
    }


    private void showMessage(String message) {
        // When getView() returns null the message is dropped.
        if (getView() != null) {
            final Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    /**
     * Returns a message when the date's day of month is outside the window, or null when there is
     * no window or the day fits. Both bounds go through Integer.parseInt, so non-numeric values
     * throw. A start or end of 0 or less turns off both checks.
     * With a window of 5 to 20, the 3rd and the 25th give a message and the 10th gives null.
     */
    public String getDateError(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayNumber = calendar.get(Calendar.DAY_OF_MONTH);

        if (viewModel.getStockUpdateDate() != null) {
            int startDay = Integer.parseInt(viewModel.getStockUpdateDate().getFrom());
            int endDay = Integer.parseInt(viewModel.getStockUpdateDate().getTo());
            if (startDay > 0 && endDay > 0 && (dayNumber < startDay || dayNumber > endDay)) {
                String startDayName = viewModel.getStockUpdateDate().getFrom();
                String endDayName = viewModel.getStockUpdateDate().getTo();

                // Adds the English ordinal suffix: 1, 21 and 31 take st, 2 and 22 take nd, 3 and
                // 23 take rd, and 11, 12, 13 and all others take th, so 22 becomes "22nd" and 12
                // becomes "12th".
                String startDate = startDayName + (startDay % 10 == 1 && startDay != 11 ? "st" : startDay % 10 == 2 && startDay != 12 ? "nd" : startDay % 10 == 3 && startDay != 13 ? "rd" : "th");
                String endDate = endDayName + (endDay % 10 == 1 && endDay != 11 ? "st" : endDay % 10 == 2 && endDay != 12 ? "nd" : endDay % 10 == 3 && endDay != 13 ? "rd" : "th");

                return "Selected date should be with in the " +
                        startDate +
                        " to " +
                        endDate;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cast to FFT, so this throws ClassCastException if the
        // application class is anything else.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        // Keyed on getActivity(), so any other requester of PromoterViewModel from the same owner gets this
        // same instance.
        viewModel = new ViewModelProvider(getActivity(), factory).get(PromoterViewModel.class);

        viewModel.updatePromoterType();
        viewModel.updatePromoterPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument attaches the inflated layout to container; the root is still returned
        // as the fragment's view.
        final PromoterBinding binding = PromoterBinding.inflate(inflater, container, true);
        binding.setPromoterViewModel(viewModel);
        binding.setClickHandler(this);
        // One Calendar is captured by the callback and shifted back from the moment it was
        // created.
        final Calendar calendar = Calendar.getInstance();
        // The validator is set only when the view model calls back; if the picker opens before
        // that, the builder has no validator from this class.
        viewModel.getBackValidateDays(dateBack -> applyDateRange(calendar, dateBack));
        viewModel.updateStockUpdateDateRange();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when firmUid is missing or null, so this
        // dialog can only be opened with that argument.
        String firmUid = PromoterActionDialogArgs.fromBundle(getArguments()).getFirmUid();
        viewModel.updateFirm(firmUid);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored unless getActivity() is non-null and isAdded() is true.
        if (getActivity() != null && isAdded()) {


            // Both branches read the firm or its uid, so clicks do nothing until updateFirm has
            // produced a firm.
            if (viewModel.getFirm().get() == null) {
                return;
            }

            String firmUid = PromoterActionDialogArgs.fromBundle(getArguments()).getFirmUid();

            // getDmsPromoter() chooses between two sets of view ids; an id not handled by the
            // chosen branch falls to default and does nothing.
            if (viewModel.getDmsPromoter().get()) {
                // Built up front for the cases that only set a type; cases that navigate elsewhere
                // either clear it or return.
                PromoterActionDialogDirections.ActionPromoterDialogToPromoterProductFragment action = PromoterActionDialogDirections.actionPromoterDialogToPromoterProduct(viewModel.getFirm().get().getUid());


                switch (view.getId()) {
                    case 2131296938:
                        action.setType("Damage Return");
                        break;
                    case 2131296931:
                        action.setType("Inward");
                        break;
                    case 2131296940:
                        action.setType("Sales");
                        break;
                    case 2131296929:
                        action.setType("Closing Stock");
                        // Checks today's date rather than the date held in the view model, and on
                        // success passes today, formatted by DATE_FORMAT, as the date argument.
                        String error = getDateError(new Date());
                        if (!TextUtils.isEmpty(error)) {
                            showMessage(error);
                            return;
                        } else {
                            action.setDate(DateFormats.DATE_FORMAT.format(new Date()));
                        }
                        break;
                    case 2131296930:
                        // Clearing action stops the shared navigate call after the switch from
                        // running a second navigation once the inventory one below has run.
                        action = null;

                        String updateError = getDateError(new Date());
                        if (!TextUtils.isEmpty(updateError)) {
                            showMessage(updateError);
                            return;
                        }
                        navigateTo(PromoterActionDialogDirections.actionPromoterDialogToInventory(viewModel.getFirm().get().getUid()));
                        break;
                    case 2131296941:
                        PromoterActionDialogDirections.ActionPromoterDialogToDmsStockSummaryFragment actionStock = PromoterActionDialogDirections.actionPromoterDialogToDmsStockSummary();
                        actionStock.setFirmUid(viewModel.getFirm().get().getUid());
                        navigateTo(actionStock);
                        // Cleared for the same reason: the stock summary navigation has already
                        // happened.
                        action = null;
                        break;
                    case 2131296942:
                        PromoterActionDialogDirections.ActionPromoterDialogToPurchaseViewFragmnt actionPurchase = PromoterActionDialogDirections.actionPromoterDialogToPurchaseView();
                        // Unlike the other cases, this passes the dialog argument's firmUid
                        // instead of the loaded firm's uid.
                        actionPurchase.setFirmUid(firmUid);
                        navigateTo(actionPurchase);
                        return;
                    default:
                        return;
                }
                // Only the type-only cases and a closing stock that passed its date check reach
                // the navigation below.
                if (action == null) {
                    return;
                }
                navigateTo(action);
                return;
            }

            // The non-DMS branch targets the SKU list; each case sets an invoice type, and the
            // view model's date is added after the switch.
            PromoterActionDialogDirections.ActionPromoterDialogToProductListFragment action = PromoterActionDialogDirections.actionPromoterDialogToSkuList(firmUid);

            switch (view.getId()) {
                case 2131297846:
                    PromoterActionDialogDirections.ActionPromoterDialogToStockSummaryFragment actionStockSummary = PromoterActionDialogDirections.actionPromoterDialogToStockSummary();
                    actionStockSummary.setFirmUid(viewModel.getFirm().get().getUid());
                    // The group type comes from a static field on PromoterViewModel, not from any
                    // view state.
                    actionStockSummary.setGroupType(PromoterViewModel.skuSummaryType);
                    navigateTo(actionStockSummary);
                    return;
                case 2131297403:
                    final Calendar calendar = Calendar.getInstance();
                    // Applies the same window rule as getDateError but to the date held in the
                    // view model, which the picker case updates, not to today.
                    calendar.setTime(viewModel.getDate().get());
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    if (viewModel.getStockUpdateDate() != null) {
                        int startDay = Integer.parseInt(viewModel.getStockUpdateDate().getFrom());
                        int endDay = Integer.parseInt(viewModel.getStockUpdateDate().getTo());
                        if (startDay > 0 && endDay > 0 && (dayOfMonth < startDay || dayOfMonth > endDay)) {
                            String startDayName = viewModel.getStockUpdateDate().getFrom();
                            String endDayName = viewModel.getStockUpdateDate().getTo();

                            String startDate = startDayName + (startDay % 10 == 1 && startDay != 11 ? "st" : startDay % 10 == 2 && startDay != 12 ? "nd" : startDay % 10 == 3 && startDay != 13 ? "rd" : "th");
                            String endDate = endDayName + (endDay % 10 == 1 && endDay != 11 ? "st" : endDay % 10 == 2 && endDay != 12 ? "nd" : endDay % 10 == 3 && endDay != 13 ? "rd" : "th");

                            showMessage("Selected date should be with in the " + startDate + " to " + endDate);
                            return;
                        }
                    }
                    // Set only when the day fits the window or no window applies.
                    action.setInvoiceType("Opening Stock");
                    break;
                case 2131297176:
                    final Calendar updateCalendar = Calendar.getInstance();
                    updateCalendar.setTime(viewModel.getDate().get());
                    int updateDay = updateCalendar.get(Calendar.DAY_OF_MONTH);
                    // Same window check as the case above, applied to the view model's date before
                    // opening inventory.
                    if (viewModel.getStockUpdateDate() != null) {
                        int startDay = Integer.parseInt(viewModel.getStockUpdateDate().getFrom());
                        int endDay = Integer.parseInt(viewModel.getStockUpdateDate().getTo());
                        if (startDay > 0 && endDay > 0 && (updateDay < startDay || updateDay > endDay)) {
                            String startDayName = viewModel.getStockUpdateDate().getFrom();
                            String endDayName = viewModel.getStockUpdateDate().getTo();

                            String startDate = startDayName + (startDay % 10 == 1 && startDay != 11 ? "st" : startDay % 10 == 2 && startDay != 12 ? "nd" : startDay % 10 == 3 && startDay != 13 ? "rd" : "th");
                            String endDate = endDayName + (endDay % 10 == 1 && endDay != 11 ? "st" : endDay % 10 == 2 && endDay != 12 ? "nd" : endDay % 10 == 3 && endDay != 13 ? "rd" : "th");

                            showMessage("Selected date should be with in the " + startDate + " to " + endDate);
                            return;
                        }
                    }

                    // Returns instead of breaking, so no date is attached and the SKU list action
                    // is not used.
                    navigateTo(PromoterActionDialogDirections.actionPromoterDialogToInventory(viewModel.getFirm().get().getUid()));

                    return;
                case 2131297546:
                    action.setInvoiceType("Inward");
                    break;
                case 2131296846:
                    action.setInvoiceType("Damage Return");
                    break;
                case 2131297659:
                    action.setInvoiceType("Sales");
                    break;
                case 2131297666:
                    action.setInvoiceType("Sales Return");
                    break;
                case 2131296786:
                    action.setInvoiceType("Closing Stock");
                    break;
                case 2131296857:
                    final Calendar selectedCalendar = Calendar.getInstance();
                    final MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    // Opens the calendar at the month of the current view model date.
                    datePickerBuilder.setOpenAt(viewModel.getDate().get().getTime());
                    builder.setCalendarConstraints(datePickerBuilder.build());
                    builder.setTheme(R.style.MaterialCalendarTheme);
                    // Adds the raw time-zone offset so the picker, which works in UTC
                    // milliseconds, shows the same calendar day; setSelectedDate subtracts it
                    // again.
                    builder.setSelection(viewModel.getDate().get().getTime() + DateUtils.getTimeZoneRawOffset());
                    final MaterialDatePicker<Long> picker = builder.build();
                    // The date changes only on the positive button, and nothing navigates here;
                    // the next action click reads the new date.
                    picker.addOnPositiveButtonClickListener(selection -> setSelectedDate(selectedCalendar, selection));

                    picker.show(getChildFragmentManager(), null);
                    return;
                default:
                    return;
            }
            // Reached only by cases that break: opening stock after its window check, inward,
            // damage return, sales, sales return and closing stock.
            action.setDate(DateFormats.DATE_FORMAT.format(viewModel.getDate().get()));
            navigateTo(action);
        }
    }
}
