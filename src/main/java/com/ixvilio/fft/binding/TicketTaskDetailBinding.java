/*
 * Binds the ticket task detail screen to a TicketTaskViewModel and a DialogCallback. Setters and
 * observable change callbacks OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads from the view model only the observables whose bits are
 * set, re-registers listeners on them, and pushes text, icons, visibility and list contents to the
 * views. Two inverse listeners carry selections in the autocomplete fields back into the current
 * StaffTicketTask, and two click listeners forward button taps to the DialogCallback. An included
 * loading layout is invalidated, given a lifecycle owner and executed together with this binding.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.db.model.ticket.TicketTask;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.TicketTaskViewModel;
import com.ixvilio.fft.binding2.ChronometerBindings;
import com.ixvilio.fft.binding2.TicketAutoCompleteBindings;

public class TicketTaskDetailBinding extends TicketTaskFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * The static block fills sIncludes and sViewsWithIds once; they tell mapBindings where the
     * included layout and the id-only views sit in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These private views are cast from slots 0, 1, 12, 2 and 3 of the bindings array, and only
     * this class writes to them.
     */
    private final RelativeLayout rootLayout;
    /**
     * Both are ViewClickListener instances created in the constructor with ids 1 and 2, which
     * onItemClick uses to tell them apart. They are attached only when bit 0x400 is set.
     */
    private final View.OnClickListener onAttendanceClick;
    private final View.OnClickListener onRetryClick;
    private final Toolbar toolbar;
    private final AppCompatTextView subtitleView;
    private final MaterialCardView attendanceCard;
    private final RelativeLayout completedLayout;
    // Writes the ticket task picked in the secondary field back to the staff ticket task.
    private InverseBindingListener staffNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TicketTask ticketTask = TicketAutoCompleteBindings.findTicketItemByText(autoCompleteTextSecondary);
            TicketTaskViewModel viewModel = ticketTaskViewModel;
            // If the view model, its staff-task field or the current staff task is null, the
            // selection is dropped without error. Otherwise whatever findTicketItemByText returns
            // is written unchanged.
            boolean hasTaskViewModel = viewModel != null;
            if (hasTaskViewModel) {
                ObservableField<StaffTicketTask> staffTicketTaskField = viewModel.getStaffTicketTask();
                if (staffTicketTaskField != null) {
                    StaffTicketTask staffTicketTask = staffTicketTaskField.get();
                    if (staffTicketTask != null) {
                        staffTicketTask.setTicketTask(ticketTask);
                    }
                }
            }
        }
    };
    // Writes the ticket task picked in the primary field back to the staff ticket task.
    private InverseBindingListener staffNameListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            TicketTask ticketTask = TicketAutoCompleteBindings.findTicketItemByText(autoCompleteTextPrimary);
            TicketTaskViewModel viewModel = ticketTaskViewModel;
            // This uses the same chain of null checks as the secondary listener, but reads the
            // primary field.
            boolean hasTaskViewModel = viewModel != null;
            if (hasTaskViewModel) {
                ObservableField<StaffTicketTask> staffTicketTaskField = viewModel.getStaffTicketTask();
                if (staffTicketTaskField != null) {
                    StaffTicketTask staffTicketTask = staffTicketTaskField.get();
                    if (staffTicketTask != null) {
                        staffTicketTask.setTicketTask(ticketTask);
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x80 mark the eight observed slots, 0x100 the callback,
     * 0x200 the view model and 0x400 a full invalidation. Higher bits are only ever set on the
     * local copy inside executeBindings, to remember branch results.
     */
    private long dirtyFlags;

    public TicketTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-slot array, using the include and id
        // tables to place each view; the private constructor then casts fixed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TicketTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots used by updateRegistration and onFieldChange,
        // indices 0 through 7. Slot 14 holds the included loading-state binding rather than a
        // plain view.
        super(bindingComponent, root, 8
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppBarLayout) bindings[15]
                , (LinearLayout) bindings[20]
                , (Chronometer) bindings[5]
                , (AppCompatAutoCompleteTextView) bindings[11]
                , (LinearLayout) bindings[16]
                , (MaterialCardView) bindings[7]
                , (AppCompatAutoCompleteTextView) bindings[4]
                , (MaterialButton) bindings[6]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[19]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[18]
                , (TabLayout) bindings[21]
                , (ButtonBarBinding) bindings[14]
                , (ViewPager2) bindings[22]
                , (AppCompatButton) bindings[13]
        );
        // This starts with every bit set, but invalidateAll at the end of the constructor replaces
        // the value with 0x400.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.chronometer.setTag(null);
        this.autoCompleteTextSecondary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[12];
        this.subtitleView.setTag(null);
        this.attendanceCard = (MaterialCardView) bindings[2];
        this.attendanceCard.setTag(null);
        this.completedLayout = (RelativeLayout) bindings[3];
        this.completedLayout.setTag(null);
        this.cardView.setTag(null);
        this.autoCompleteTextPrimary.setTag(null);
        this.buttonPrimary.setTag(null);
        this.imageView.setTag(null);
        // Registers the included binding as a child so it is tracked along with this one.
        setContainedBinding(includedBar);
        this.buttonSecondary.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        onAttendanceClick = new ViewClickListener(this, 1);
        onRetryClick = new ViewClickListener(this, 2);
        // Schedules the first full bind; no view is updated until executeBindings runs.
        invalidateAll();
    }

    /**
     * Each onChange method marks its bit and returns true only when the change id is 0; any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeTicket(Ticket ticket, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a change on the attendance field sets 0x2, and executeBindings then reruns
     * every block whose mask contains 0x2, here the one masked 0x602.
     */
    private boolean onChangeUserAttendance(ObservableField<StaffAttendance> userAttendance, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketTasks(ObservableList<TicketTask> ticketTasks, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(ButtonBarBinding loadingState, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompletedTask(ObservableBoolean completedTask, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketList(ObservableField<Ticket> ticketList, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffTicketTask(ObservableField<StaffTicketTask> staffTicketTask, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderMessage(ObservableState loaderMessage, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change callbacks use to write dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending bindings while the included bar has unexecuted
        // changes.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR because every mask tested in executeBindings
            // contains 0x400, so that bit alone reruns all blocks.
            dirtyFlags = 0x400;
        }
        // Invalidating the included bar too lets its views be rebuilt in the same pass through
        // executeBindingsOn.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int number, View view) {
        // Both ids lead to the same action: the current coreRecord, read at click time, receives
        // the clicked view, so only that view tells the two buttons apart. With no callback set,
        // the click is ignored.
        switch (number) {
            case 1: {
                DialogCallback dialogCallback = coreRecord;
                boolean hasDialogCallback = dialogCallback != null;
                if (hasDialogCallback) {
                    dialogCallback.onClick(view);
                }
                break;
            }
            case 2: {
                DialogCallback dialogCallback = coreRecord;
                boolean hasDialogCallback = dialogCallback != null;
                if (hasDialogCallback) {
                    dialogCallback.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int n3) {
        switch (index) {
            case 0:
                return onChangeTicket((Ticket) object, n3);
            case 1:
                return onChangeUserAttendance((ObservableField) object, n3);
            case 2:
                return onChangeTicketTasks((ObservableList<TicketTask>) object, n3);
            case 3:
                return onChangeLoadingState((ButtonBarBinding) object, n3);
            case 4:
                return onChangeCompletedTask((ObservableBoolean) object, n3);
            case 5:
                return onChangeTicketList((ObservableField<Ticket>) object, n3);
            case 6:
                return onChangeStaffTicketTask((ObservableField<StaffTicketTask>) object, n3);
            case 7:
                return onChangeLoaderMessage((ObservableState) object, n3);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included bar observes with the same lifecycle.
        includedBar.setLifecycleOwner(owner);
    }

    @Override
    public void setCoreRecord(@Nullable DialogCallback dialogCallback) {
        // coreRecord is read only when a button is clicked, so no block in executeBindings tests
        // bit 0x100. notifyPropertyChanged uses the same id that setVariable dispatches on.
        this.coreRecord = dialogCallback;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setTicketTaskViewModel(@Nullable TicketTaskViewModel ticketTaskViewModel) {
        // Bit 0x200 is in every view-model mask, so a new view model causes all its observables to
        // be re-read and each registration to move to the new instances.
        this.ticketTaskViewModel = ticketTaskViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the field inside one lock. A change that arrives while
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketTaskViewModel viewModel = this.ticketTaskViewModel;
        Drawable iconRes = null;
        int attendanceVisibility;
        ObservableList<TicketTask> ticketTaskList;
        String subtitle;
        String title;
        StaffTicketTask staffTicketTask;
        TicketTask ticketTask;
        String startTime;
        boolean hasStaffTask;
        boolean noStaffTask;
        Long startElapsedTime;
        ObservableState loaderMessage;
        String timeRange;
        int defaultTaskVisible;
        String duration;
        int completeTaskVisible;
        // 0x6F7 is the union of the per-observable masks below; when none of those bits are set,
        // every derived value falls to the defaults in the else branch.
        if ((dirtyFlags & 0x6F7L) != 0L) {
            if ((dirtyFlags & 0x602L) != 0L) {
                // Each block reads its observable from the view model, or uses null when there is
                // no view model. updateRegistration then moves the listener for that slot to the
                // new object, or drops it on null.
                ObservableField<StaffAttendance> fieldAttendance = viewModel != null ? viewModel.getUserAttendance() : null;
                updateRegistration(1, fieldAttendance);
                StaffAttendance attendance = fieldAttendance != null ? fieldAttendance.get() : null;
                // A null attendance counts as not logged out. An attendance with a logout time
                // gives 8 (View.GONE) and hides the card; no attendance or no logout time gives 0
                // (View.VISIBLE).
                boolean notLoggedOut = (attendance != null ? attendance.getLogoutTime() : null) == null;
                if ((dirtyFlags & 0x602L) != 0L) {
                    dirtyFlags |= notLoggedOut ? 0x100000L : 0x80000L;
                }
                attendanceVisibility = notLoggedOut ? 0 : 8;
            } else {
                attendanceVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ticketTaskList = viewModel != null ? viewModel.getTicketTasks() : null;
                updateRegistration(2, ticketTaskList);
            } else {
                ticketTaskList = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean completedField = viewModel != null ? viewModel.getCompletedTask() : null;
                updateRegistration(4, completedField);
                // A null ObservableBoolean reads as false. With true, completedLayout gets 8
                // (gone) and cardView gets 0 (visible); with false it is the reverse.
                boolean isCompletedTask = completedField != null && completedField.get();
                if ((dirtyFlags & 0x610L) != 0L) {
                    dirtyFlags |= isCompletedTask ? 0x10000L : 0x8000L;
                    dirtyFlags |= isCompletedTask ? 0x40000L : 0x20000L;
                }
                defaultTaskVisible = isCompletedTask ? 8 : 0;
                completeTaskVisible = isCompletedTask ? 0 : 8;
            } else {
                defaultTaskVisible = 0;
                completeTaskVisible = 0;
            }
            if ((dirtyFlags & 0x621L) != 0L) {
                ObservableField<Ticket> ticketField = viewModel != null ? viewModel.getTicket() : null;
                updateRegistration(5, ticketField);
                Ticket ticket = ticketField != null ? ticketField.get() : null;
                // The Ticket itself is registered at slot 0 as well as its field at slot 5. Both
                // replacing the ticket and a change inside it then rerun this block via mask
                // 0x621.
                updateRegistration(0, ticket);
                String ticketNo;
                String ticketName;
                if (ticket != null) {
                    ticketNo = ticket.getTicketNo();
                    subtitle = ticket.getDescription();
                    ticketName = ticket.getName();
                } else {
                    ticketName = null;
                    ticketNo = null;
                    subtitle = null;
                }
                // Example: ticket number "42" and name "Pump" give the title "#42 Pump", and the
                // description becomes the toolbar subtitle.
                String refNo = "#" + ticketNo;
                String titleSpaced = refNo + " ";
                title = titleSpaced + ticketName;
            } else {
                title = null;
                subtitle = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<StaffTicketTask> staffField = viewModel != null ? viewModel.getStaffTicketTask() : null;
                updateRegistration(6, staffField);
                staffTicketTask = staffField != null ? staffField.get() : null;
                // With no staff task, all five derived values become null, and the view bindings
                // further down receive those nulls.
                if (staffTicketTask != null) {
                    ticketTask = staffTicketTask.getTicketTask();
                    startTime = staffTicketTask.getFormattedStartTime();
                    startElapsedTime = staffTicketTask.getStartElapsedTime();
                    timeRange = staffTicketTask.formatTimeRange();
                    duration = staffTicketTask.formatDuration();
                } else {
                    ticketTask = null;
                    startTime = null;
                    startElapsedTime = null;
                    timeRange = null;
                    duration = null;
                }
                hasStaffTask = staffTicketTask != null;
                noStaffTask = staffTicketTask == null;
                if ((dirtyFlags & 0x640L) != 0L) {
                    // These bits record hasStaffTask on the local copy: 0x400000 gates the
                    // secondary-button check and 0x4000000 gates loading the status icon.
                    dirtyFlags |= hasStaffTask ? 0x400000L : 0x200000L;
                    dirtyFlags |= hasStaffTask ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x640L) != 0L) {
                    dirtyFlags |= noStaffTask ? 0x1000L : 0x800L;
                }
            } else {
                staffTicketTask = null;
                ticketTask = null;
                startTime = null;
                startElapsedTime = null;
                timeRange = null;
                duration = null;
                hasStaffTask = false;
                noStaffTask = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                loaderMessage = viewModel != null ? viewModel.getLoaderMessage() : null;
                updateRegistration(7, loaderMessage);
            } else {
                loaderMessage = null;
            }
        } else {
            timeRange = null;
            ticketTaskList = null;
            title = null;
            staffTicketTask = null;
            ticketTask = null;
            duration = null;
            subtitle = null;
            startElapsedTime = null;
            startTime = null;
            loaderMessage = null;
            attendanceVisibility = 0;
            defaultTaskVisible = 0;
            completeTaskVisible = 0;
            hasStaffTask = false;
            noStaffTask = false;
        }
        // True only when a staff task exists and has a non-null start time; the later override
        // forces it false when there is no staff task.
        boolean showSecondary = (dirtyFlags & 0x400000L) != 0L
                && (staffTicketTask != null ? staffTicketTask.getStartTime() : null) != null;
        // 0x800 is set only when a staff task exists. Together with the override below, the first
        // label ("Start work") is used when there is no staff task or it has not been started.
        boolean useFirstLabel = (dirtyFlags & 0x800L) != 0L
                && (staffTicketTask != null ? staffTicketTask.getStartTime() : null) == null;
        Drawable statusIcon;
        // The drawable is loaded from the staff task's status icon resource only when a staff task
        // exists; otherwise the image is set to null.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            int statusIconRes = staffTicketTask != null ? staffTicketTask.getStatusIconRes() : 0;
            statusIcon = ContextCompat.getDrawable(getRoot().getContext(), statusIconRes);
        } else {
            statusIcon = null;
        }
        String buttonPrimaryText;
        int secondaryVisibility;
        if ((dirtyFlags & 0x640L) != 0L) {
            // Example: with no staff task the first label is used, the secondary button is gone
            // (8) and no icon is shown. A task that has not started also gets the first label and
            // no secondary button, but shows its icon. A started task gets the second label, a
            // visible (0) secondary button and its icon.
            if (noStaffTask) {
                useFirstLabel = true;
            }
            if (!hasStaffTask) {
                showSecondary = false;
            }
            if (hasStaffTask) {
                iconRes = statusIcon;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                dirtyFlags |= useFirstLabel ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                dirtyFlags |= showSecondary ? 0x4000L : 0x2000L;
            }
            // Picks one of two string resources from the button's own resources according to
            // useFirstLabel.
            buttonPrimaryText = buttonPrimary.getResources().getString(useFirstLabel ? 2131886858 : 2131886332);
            secondaryVisibility = showSecondary ? 0 : 8;
        } else {
            buttonPrimaryText = null;
            iconRes = null;
            secondaryVisibility = 0;
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // Everything driven by the staff task is written under mask 0x640. A change to the
            // staff task field, or a new view model, therefore refreshes the texts, chronometer,
            // both autocomplete selections, button label, icon and secondary visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionText, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, timeRange);
            ChronometerBindings.startClockIn(chronometer, startElapsedTime);
            // Both autocomplete fields show the same ticket task. Each has its own inverse
            // listener, so a pick in either one writes back to the staff task.
            TicketAutoCompleteBindings.bindTicketItem(autoCompleteTextSecondary, ticketTask, staffNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, startTime);
            TicketAutoCompleteBindings.bindTicketItem(autoCompleteTextPrimary, ticketTask, staffNameListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(buttonPrimary, buttonPrimaryText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageView, iconRes);
            buttonSecondary.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Both fields receive the same task list, and the list is observed at slot 2, so
            // adding or removing items reruns this block.
            TicketAutoCompleteBindings.setTicketItems(autoCompleteTextSecondary, ticketTaskList);
            TicketAutoCompleteBindings.setTicketItems(autoCompleteTextPrimary, ticketTaskList);
        }
        if ((dirtyFlags & 0x621L) != 0L) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            attendanceCard.setVisibility(attendanceVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            completedLayout.setVisibility(defaultTaskVisible);
            cardView.setVisibility(completeTaskVisible);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Only a full invalidation sets 0x400, so the click listeners are attached on the
            // first pass and after invalidateAll, not on every rebind.
            buttonPrimary.setOnClickListener(onAttendanceClick);
            buttonSecondary.setOnClickListener(onRetryClick);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            includedBar.setProgressModel(loaderMessage);
        }
        // Runs last so that the included bar applies the loader state set just above within this
        // same pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    static {
        // Table for mapBindings: the root (slot 0) includes the loading-state layout at slot 14,
        // and eight views that carry ids but no expressions go to slots 15 to 22. The 23 matches
        // the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{14}, new int[]{2131493068});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 15);
        sViewsWithIds.put(2131297234, 16);
        sViewsWithIds.put(2131297794, 17);
        sViewsWithIds.put(2131297835, 18);
        sViewsWithIds.put(2131297795, 19);
        sViewsWithIds.put(2131296698, 20);
        sViewsWithIds.put(2131297885, 21);
        sViewsWithIds.put(2131298090, 22);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setCoreRecord((DialogCallback) variable);
        } else if (334 == variableId) {
            setTicketTaskViewModel((TicketTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
