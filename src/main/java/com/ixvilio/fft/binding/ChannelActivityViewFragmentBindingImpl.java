package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.binding2.StaffAutoCompleteBindings;

import java.util.Date;

public class ChannelActivityViewFragmentBindingImpl extends ChannelActivityViewFragmentBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout containerLayout;
    private final AppBarLayout appBarLayout;
    private final ProductCardBinding productCard;
    private final AppCompatTextView filterCountText;
    private final View.OnClickListener firmClickListener;
    private final View.OnClickListener reportsClickListener;
    private final View.OnClickListener filterClickListener;
    private final View.OnClickListener staffClickListener;
    private final View.OnClickListener reporteesClickListener;
    private final View.OnClickListener attendanceClickListener;
    private final View.OnClickListener dateClickListener;
    private final View.OnClickListener channelClickListener;
    private final View.OnClickListener countClickListener;
    private final View.OnClickListener statusClickListener;
    private InverseBindingListener selectedReporteesCallback;
    private long mDirtyFlags;

    public ChannelActivityViewFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 19 is the number of bound views, matching IncludedLayouts(19). Index 14 holds the
        // included layout, and 15 to 18 are views looked up by id only.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * fieldId 0 is the whole-object notification. Any other property id is ignored, so a change to
     * a single property of the observed object does not mark anything dirty. The same rule holds
     * in each handler below.
     */
    private boolean onReportDateChanged(ObservableField<Date> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onReporteesChanged(ObservableList<Staff> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onSelectedReporteesChanged(ObservableField<Staff> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * For the selected Staff only whole-object notifications count; changes to one of its
     * properties leave the selection untouched.
     */
    private boolean onStaffChanged(Staff object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onStaffAttendanceChanged(ObservableField<StaffAttendance> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFilterCountChanged(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onFirmCountsChanged(ObservableField<BeatSummary> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onFirmChanged(BeatSummary object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onFirmFilterChanged(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Also reports pending work in the included layout, so a rebind is still scheduled when only
     * the include is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assignment, not OR: 0x800 alone suffices because every group mask contains it. The include
     * is invalidated as well so it redraws fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        productCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every source id forwards to the same message handler, and the clicked view is the only
        // thing that tells them apart. A missing view model or handler drops the click, and an
        // unknown id does nothing.
        switch (sourceId) {
            case 1:
                AppViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 2:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 3:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 4:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 5:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 6:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 7:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 8:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 9:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
            case 10:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    DialogCallback messageHandler = viewModel.getMessageHandler();
                    boolean handlerNotNull = messageHandler != null;
                    if (handlerNotNull) {
                        messageHandler.onClick(view);
                    }
                }
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids pair with the updateRegistration calls in executeBindings, and each cast
        // depends on that pairing. Changing a slot on one side only throws ClassCastException
        // here.
        switch (localFieldId) {
            case 0:
                return onSelectedReporteesChanged((ObservableField<Staff>) object, fieldId);
            case 1:
                return onStaffAttendanceChanged((ObservableField<StaffAttendance>) object, fieldId);
            case 2:
                return onFirmFilterChanged((ObservableInt) object, fieldId);
            case 3:
                return onFirmChanged((BeatSummary) object, fieldId);
            case 4:
                return onFilterCountChanged((ObservableInt) object, fieldId);
            case 5:
                return onFirmCountsChanged((ObservableField<BeatSummary>) object, fieldId);
            case 6:
                return onReporteesChanged((ObservableList<Staff>) object, fieldId);
            case 7:
                return onReportDateChanged((ObservableField<Date>) object, fieldId);
            case 8:
                return onStaffChanged((Staff) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean busy) {
        isLoading = busy;
    }

    /**
     * The field is written before the dirty bit so the rebind reads the new model. 0x200 is in
     * every value mask but not in the listener block.
     */
    @Override
    public void setViewModel(StaffChannelActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost. Bits: 0x1
        // selected reportee field, 0x2 attendance, 0x4 firm filter, 0x8 the BeatSummary held by
        // firm counts, 0x10 filter count, 0x20 firm counts field, 0x40 reportees list, 0x80 report
        // date, 0x100 the selected Staff object, 0x200 view model, 0x800 full rebind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StaffChannelActivityViewModel viewModel = this.viewModel;
        String actionTextValue;
        int actionTextVisibility;
        String footerTextValue;
        int footerTextVisibility;
        ObservableList<Staff> reportees;
        int secondLabelVisibility;
        StaffAttendance staffAttendanceValue;
        String subtitleViewText;
        String thirdLabelText;
        Drawable firstLabelBackground;
        Drawable memberCountBackground;
        Drawable secondLabelBackground;
        int firstLabelVisibility;
        String titleViewText;
        String filterCountString;
        String statusTextValue;
        Drawable footerTextBackground;
        Staff selectedStaff;
        Drawable thirdLabelBackground;
        int thirdLabelVisibility;
        boolean hasFilters;
        String firstLabelText;
        int statusTextVisibility;
        Drawable actionTextBackground;
        Drawable statusTextBackground;
        String memberCountText;
        Drawable titleViewBackground;
        String secondLabelText;
        // Every group mask below contains 0x200 and 0x800, so a new view model or invalidateAll
        // recomputes every group. 0xbff is the union of all group masks. Placeholder values
        // assigned in any branch never reach a view, because each write further down is guarded by
        // the same mask that computed its value.
        if ((dirtyFlags & 0xbffL) != 0L) {
            if ((dirtyFlags & 0xb01L) != 0L) {
                ObservableField<Staff> selectedReportees;
                if (viewModel != null) {
                    selectedReportees = viewModel.getSelectedReportees();
                } else {
                    selectedReportees = null;
                }
                // Slot 0 must match case 0 in onFieldChange. Registering the current view model's
                // field here moves the listener when the view model is replaced, and a null leaves
                // slot 0 with nothing to observe.
                updateRegistration(0, selectedReportees);
                if (selectedReportees != null) {
                    selectedStaff = selectedReportees.get();
                } else {
                    selectedStaff = null;
                }
                // The Staff value itself is watched in slot 8. A whole-object change inside the
                // selected Staff (bit 0x100) therefore pushes the selection to searchInput again,
                // not only a replacement in the field.
                updateRegistration(8, selectedStaff);
            } else {
                selectedStaff = null;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                ObservableField<StaffAttendance> staffAttendance;
                if (viewModel != null) {
                    staffAttendance = viewModel.getStaffAttendance();
                } else {
                    staffAttendance = null;
                }
                updateRegistration(1, staffAttendance);
                if (staffAttendance != null) {
                    staffAttendanceValue = staffAttendance.get();
                } else {
                    staffAttendanceValue = null;
                }
            } else {
                staffAttendanceValue = null;
            }
            // Captured before the high bits are ORed in, so it reflects only the incoming flags.
            long firmFilterDirty = dirtyFlags & 0xa04L;
            if (firmFilterDirty != 0L) {
                ObservableInt firmFilter;
                if (viewModel != null) {
                    firmFilter = viewModel.getFirmFilter();
                } else {
                    firmFilter = null;
                }
                updateRegistration(2, firmFilter);
                int firmFilterValue;
                if (firmFilter != null) {
                    firmFilterValue = firmFilter.get();
                } else {
                    firmFilterValue = 0;
                }
                // each option shows a checked background when it matches the firm filter
                boolean titleViewChecked = firmFilterValue == 6;
                boolean actionTextChecked = firmFilterValue == 5;
                boolean thirdLabelChecked = firmFilterValue == 8;
                boolean footerTextChecked = firmFilterValue == 9;
                boolean secondLabelChecked = firmFilterValue == 3;
                boolean memberCountChecked = firmFilterValue == 4;
                boolean firstLabelChecked = firmFilterValue == 2;
                boolean statusTextChecked = firmFilterValue == 10;
                // The option values are distinct, so at most one view gets the checked background.
                // A filter of 0, 1, 7 or anything outside 2 to 10 leaves every option unchecked; a
                // missing filter reads as 0.
                if (firmFilterDirty != 0L) {
                    // These high bits are ORed into the local copy only, never back into
                    // mDirtyFlags, so they do not carry over into the next pass.
                    dirtyFlags |= titleViewChecked ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= actionTextChecked ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= thirdLabelChecked ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= footerTextChecked ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= secondLabelChecked ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= memberCountChecked ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= firstLabelChecked ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags |= statusTextChecked ? 131072L : 65536L;
                }
                if (titleViewChecked) {
                    titleViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.radio_button_checked);
                } else {
                    titleViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.radio_button_unchecked);
                }
                if (actionTextChecked) {
                    actionTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), R.drawable.radio_button_checked);
                } else {
                    actionTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), R.drawable.radio_button_unchecked);
                }
                if (thirdLabelChecked) {
                    thirdLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdLabel.getContext(), R.drawable.radio_button_checked);
                } else {
                    thirdLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdLabel.getContext(), R.drawable.radio_button_unchecked);
                }
                if (footerTextChecked) {
                    footerTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), R.drawable.radio_button_checked);
                } else {
                    footerTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), R.drawable.radio_button_unchecked);
                }
                if (secondLabelChecked) {
                    secondLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondLabel.getContext(), R.drawable.radio_button_checked);
                } else {
                    secondLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondLabel.getContext(), R.drawable.radio_button_unchecked);
                }
                if (memberCountChecked) {
                    memberCountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(memberCount.getContext(), R.drawable.radio_button_checked);
                } else {
                    memberCountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(memberCount.getContext(), R.drawable.radio_button_unchecked);
                }
                if (firstLabelChecked) {
                    firstLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstLabel.getContext(), R.drawable.radio_button_checked);
                } else {
                    firstLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstLabel.getContext(), R.drawable.radio_button_unchecked);
                }
                if (statusTextChecked) {
                    statusTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.radio_button_checked);
                } else {
                    statusTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.radio_button_unchecked);
                }
            } else {
                memberCountBackground = null;
                firstLabelBackground = null;
                thirdLabelBackground = null;
                secondLabelBackground = null;
                statusTextBackground = null;
                titleViewBackground = null;
                footerTextBackground = null;
                actionTextBackground = null;
            }
            if ((dirtyFlags & 0xa10L) != 0L) {
                ObservableInt filterCount;
                if (viewModel != null) {
                    filterCount = viewModel.getFilterCount();
                } else {
                    filterCount = null;
                }
                updateRegistration(4, filterCount);
                int filterCountValue;
                if (filterCount != null) {
                    filterCountValue = filterCount.get();
                } else {
                    filterCountValue = 0;
                }
                // A missing filter count reads as 0, which hides filterCountText while its text is
                // still set to "0". Example: 3 makes it visible with "3".
                hasFilters = filterCountValue > 0;
                filterCountString = String.valueOf(filterCountValue);
            } else {
                filterCountString = null;
                hasFilters = false;
            }
            // Example: 0xa28 = 0x800 | 0x200 | 0x20 | 0x8. Replacing the firm counts field and a
            // whole-object change inside the BeatSummary it holds both refresh all eight labels.
            long firmCountsDirty = dirtyFlags & 0xa28L;
            if (firmCountsDirty != 0L) {
                ObservableField<BeatSummary> firmCounts;
                if (viewModel != null) {
                    firmCounts = viewModel.getFirmCounts();
                } else {
                    firmCounts = null;
                }
                updateRegistration(5, firmCounts);
                BeatSummary firmCountsValue;
                if (firmCounts != null) {
                    firmCountsValue = firmCounts.get();
                } else {
                    firmCountsValue = null;
                }
                // The summary inside the field is watched in slot 3, so a whole-object change on
                // it (bit 0x8) refreshes the labels without the field being replaced.
                updateRegistration(3, firmCountsValue);
                int firstLabelCount;
                int thirdLabelCount;
                int titleCount;
                int actionCount;
                int statusCount;
                int memberCountValue;
                int footerCount;
                int secondLabelCount;
                // With no summary every count is 0, which hides six labels. titleView and
                // memberCount have no visibility binding and keep showing their label with 0.
                if (firmCountsValue != null) {
                    firstLabelCount = firmCountsValue.getAllScheduledBeatCount();
                    thirdLabelCount = firmCountsValue.getOrderBookingCount();
                    titleCount = firmCountsValue.getAllBeatCount();
                    actionCount = firmCountsValue.getCompletedBeatCount();
                    statusCount = firmCountsValue.getInProgressBeatCount();
                    // Covered: the visits completed, which its filter (completed) lists.
                    memberCountValue = firmCountsValue.getCompletedBeatCount();
                    footerCount = firmCountsValue.getVisits();
                    secondLabelCount = firmCountsValue.getVanBookingCount();
                } else {
                    secondLabelCount = 0;
                    firstLabelCount = 0;
                    thirdLabelCount = 0;
                    titleCount = 0;
                    actionCount = 0;
                    statusCount = 0;
                    memberCountValue = 0;
                    footerCount = 0;
                }
                boolean hasFirstLabelCount = firstLabelCount > 0;
                boolean hasThirdLabelCount = thirdLabelCount > 0;
                boolean hasActionCount = actionCount > 0;
                boolean hasStatusCount = statusCount > 0;
                boolean hasFooterCount = footerCount > 0;
                boolean hasSecondLabelCount = secondLabelCount > 0;
                if (firmCountsDirty != 0L) {
                    dirtyFlags |= hasFirstLabelCount ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xa28L) != 0L) {
                    dirtyFlags |= hasThirdLabelCount ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xa28L) != 0L) {
                    dirtyFlags |= hasActionCount ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xa28L) != 0L) {
                    dirtyFlags |= hasStatusCount ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xa28L) != 0L) {
                    dirtyFlags |= hasFooterCount ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xa28L) != 0L) {
                    dirtyFlags |= hasSecondLabelCount ? 536870912L : 268435456L;
                }
                // Example: firstLabelCount 4 makes firstLabel visible with its string, the
                // separator and "4". A count of 0 or below gives GONE.
                firstLabelVisibility = hasFirstLabelCount ? View.VISIBLE : View.GONE;
                String separator = DateFormats.SEPARATOR;
                firstLabelText = firstLabel.getResources().getString(2131886456) + separator + Integer.toString(firstLabelCount);
                thirdLabelText = thirdLabel.getResources().getString(2131886669) + separator + Integer.toString(thirdLabelCount);
                thirdLabelVisibility = hasThirdLabelCount ? View.VISIBLE : View.GONE;
                titleViewText = titleView.getResources().getString(2131886801) + separator + Integer.toString(titleCount);
                // actionText puts its count on a new line instead of using the shared separator.
                actionTextValue = actionText.getResources().getString(2131886285) + "\n" + Integer.toString(actionCount);
                actionTextVisibility = hasActionCount ? View.VISIBLE : View.GONE;
                statusTextVisibility = hasStatusCount ? View.VISIBLE : View.GONE;
                statusTextValue = statusText.getResources().getString(2131886972) + separator + Integer.toString(statusCount);
                memberCountText = memberCount.getResources().getString(2131886247) + separator + Integer.toString(memberCountValue);
                footerTextValue = footerText.getResources().getString(2131886978) + separator + Integer.toString(footerCount);
                footerTextVisibility = hasFooterCount ? View.VISIBLE : View.GONE;
                secondLabelText = secondLabel.getResources().getString(2131886458) + separator + Integer.toString(secondLabelCount);
                secondLabelVisibility = hasSecondLabelCount ? View.VISIBLE : View.GONE;
            } else {
                secondLabelText = null;
                memberCountText = null;
                actionTextValue = null;
                footerTextValue = null;
                thirdLabelText = null;
                titleViewText = null;
                statusTextValue = null;
                firstLabelText = null;
                actionTextVisibility = 0;
                statusTextVisibility = 0;
                footerTextVisibility = 0;
                secondLabelVisibility = 0;
                firstLabelVisibility = 0;
                thirdLabelVisibility = 0;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                if (viewModel != null) {
                    reportees = viewModel.getReportees();
                } else {
                    reportees = null;
                }
                updateRegistration(6, reportees);
            } else {
                reportees = null;
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                ObservableField<Date> reportDate;
                if (viewModel != null) {
                    reportDate = viewModel.getReportDate();
                } else {
                    reportDate = null;
                }
                updateRegistration(7, reportDate);
                // A missing field or date still reaches the format call, as a null argument. The
                // subtitle is rewritten whenever bit 0x80, 0x200 or 0x800 is set.
                Date reportDateValue = reportDate != null ? reportDate.get() : null;
                subtitleViewText = subtitleView.getResources().getString(2131886280, reportDateValue);
            } else {
                subtitleViewText = null;
            }
        } else {
            footerTextVisibility = 0;
            firstLabelText = null;
            actionTextBackground = null;
            titleViewBackground = null;
            memberCountBackground = null;
            titleViewText = null;
            memberCountText = null;
            firstLabelBackground = null;
            footerTextBackground = null;
            secondLabelBackground = null;
            secondLabelText = null;
            thirdLabelBackground = null;
            statusTextBackground = null;
            thirdLabelText = null;
            statusTextValue = null;
            actionTextValue = null;
            footerTextValue = null;
            subtitleViewText = null;
            staffAttendanceValue = null;
            filterCountString = null;
            reportees = null;
            selectedStaff = null;
            firstLabelVisibility = 0;
            hasFilters = false;
            actionTextVisibility = 0;
            statusTextVisibility = 0;
            thirdLabelVisibility = 0;
            secondLabelVisibility = 0;
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            ViewBindingAdapter.setBackground(titleView, titleViewBackground);
            ViewBindingAdapter.setBackground(memberCount, memberCountBackground);
            ViewBindingAdapter.setBackground(firstLabel, firstLabelBackground);
            ViewBindingAdapter.setBackground(secondLabel, secondLabelBackground);
            ViewBindingAdapter.setBackground(thirdLabel, thirdLabelBackground);
            ViewBindingAdapter.setBackground(statusText, statusTextBackground);
            ViewBindingAdapter.setBackground(actionText, actionTextBackground);
            ViewBindingAdapter.setBackground(footerText, footerTextBackground);
        }
        // Only bit 0x800 attaches listeners. A view model change alone does not need to, because
        // the listeners look up the current view model at click time.
        if ((dirtyFlags & 0x800L) != 0L) {
            titleView.setOnClickListener(staffClickListener);
            subtitleView.setOnClickListener(channelClickListener);
            memberCount.setOnClickListener(this.firmClickListener);
            backButton.setOnClickListener(dateClickListener);
            firstLabel.setOnClickListener(filterClickListener);
            secondLabel.setOnClickListener(reporteesClickListener);
            thirdLabel.setOnClickListener(reportsClickListener);
            statusText.setOnClickListener(countClickListener);
            actionText.setOnClickListener(attendanceClickListener);
            footerText.setOnClickListener(statusClickListener);
        }
        if ((dirtyFlags & 0xa28L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleViewText);
            TextViewBindingAdapter.setText(memberCount, memberCountText);
            TextViewBindingAdapter.setText(firstLabel, firstLabelText);
            firstLabel.setVisibility(firstLabelVisibility);
            TextViewBindingAdapter.setText(secondLabel, secondLabelText);
            secondLabel.setVisibility(secondLabelVisibility);
            TextViewBindingAdapter.setText(thirdLabel, thirdLabelText);
            thirdLabel.setVisibility(thirdLabelVisibility);
            TextViewBindingAdapter.setText(statusText, statusTextValue);
            statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(actionText, actionTextValue);
            actionText.setVisibility(actionTextVisibility);
            TextViewBindingAdapter.setText(footerText, footerTextValue);
            footerText.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleViewText);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            // The attendance is handed to the include before executeBindingsOn below, so the
            // include binds the new value in this same pass.
            productCard.setProductModel(staffAttendanceValue);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            EditTextBindings.setVisible(this.filterCountText, hasFilters);
            TextViewBindingAdapter.setText(this.filterCountText, filterCountString);
        }
        if ((dirtyFlags & 0xa40L) != 0L) {
            StaffAutoCompleteBindings.setStaffItems(searchInput, reportees);
        }
        if ((dirtyFlags & 0xb01L) != 0L) {
            // Passing the inverse listener is what lets a pick in searchInput flow back into the
            // selected reportee field.
            StaffAutoCompleteBindings.bindStaff(searchInput, selectedStaff, selectedReporteesCallback);
        }
        // Runs last so the contained binding flushes whatever its setters above just marked dirty.
        executeBindingsOn(productCard);
    }

    private ChannelActivityViewFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The 9 is the number of observable slots and must cover ids 0 to 8 used by
        // updateRegistration and onFieldChange. The boundViews indices follow the order fixed by
        // mapBindings.
        super(bindingComponent, view, 9, (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[5], (RecyclerView) boundViews[18], (AppCompatTextView) boundViews[8], (AppCompatImageButton) boundViews[3], (FlexboxLayout) boundViews[17], (AppCompatTextView) boundViews[13], (AppCompatTextView) boundViews[7], (AppCompatTextView) boundViews[9], (RecyclerView) boundViews[16], (AppCompatTextView) boundViews[10], (AppCompatTextView) boundViews[12], (AppCompatAutoCompleteTextView) boundViews[2], (Toolbar) boundViews[15], (AppCompatTextView) boundViews[11]);
        // Reads the selection back from searchInput into the view model. With no view model or no
        // field the user's choice is dropped. When the value differs, set notifies slot 0 and
        // marks bit 0x1, so the next pass pushes the value back to searchInput.
        this.selectedReporteesCallback = new InverseBindingListener() {
            public void onChange() {
                Staff boundStaff = StaffAutoCompleteBindings.getSelectedStaff(ChannelActivityViewFragmentBindingImpl.this.searchInput);
                StaffChannelActivityViewModel viewModel = ChannelActivityViewFragmentBindingImpl.this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    ObservableField<Staff> selectedReportees = viewModel.getSelectedReportees();
                    boolean selectedReporteesNotNull = selectedReportees != null;
                    if (selectedReporteesNotNull) {
                        selectedReportees.set(boundStaff);
                    }
                }
            }
        };
        // Every bit is set so nothing reads as clean before invalidateAll below replaces the value
        // with 0x800.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.memberCount.setTag(null);
        this.backButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.containerLayout = (LinearLayout) boundViews[0];
        this.containerLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) boundViews[1];
        this.appBarLayout.setTag(null);
        this.productCard = (ProductCardBinding) boundViews[14];
        setContainedBinding(this.productCard);
        this.filterCountText = (AppCompatTextView) boundViews[4];
        this.filterCountText.setTag(null);
        this.thirdLabel.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.searchInput.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Source ids routed to onItemClick: 1 backButton, 2 subtitleView, 3 titleView, 4
        // secondLabel, 5 memberCount, 6 thirdLabel, 7 statusText, 8 footerText, 9 actionText, 10
        // firstLabel.
        this.firmClickListener = new ViewClickListener(this, 5);
        this.reportsClickListener = new ViewClickListener(this, 6);
        this.filterClickListener = new ViewClickListener(this, 10);
        this.staffClickListener = new ViewClickListener(this, 3);
        this.reporteesClickListener = new ViewClickListener(this, 4);
        this.attendanceClickListener = new ViewClickListener(this, 9);
        this.dateClickListener = new ViewClickListener(this, 1);
        this.channelClickListener = new ViewClickListener(this, 2);
        this.countClickListener = new ViewClickListener(this, 7);
        this.statusClickListener = new ViewClickListener(this, 8);
        invalidateAll();
    }

    static {
        // The layout staff_attendance is included under view index 1 and bound into slot 14. The
        // ids mapped to 15 to 18 are only looked up, never bound.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"staff_attendance"}, new int[]{14}, new int[]{R.layout.staff_attendance});
        SparseIntArray viewIds = new SparseIntArray();
        VIEWS_WITH_IDS = viewIds;
        viewIds.put(R.id.toolbar, 15);
        viewIds.put(R.id.productList, 16);
        viewIds.put(R.id.productArea, 17);
        viewIds.put(R.id.footer, 18);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (276 == variableId) {
            setViewModel((StaffChannelActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
