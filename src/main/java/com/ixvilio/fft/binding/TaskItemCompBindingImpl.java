package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.listener.ViewClickListener;

import java.util.Date;

/**
 * Binds one Task to a card: text fields, a divider colored by status, date views shown by task
 * type, and a root click that passes the task to the session. Dirty bits: 0x1 firm, 0x2 staff, 0x4
 * task, 0x8 session, 0x10 one task property that affects only the type views, 0x20 full rebind.
 */
public class TaskItemCompBindingImpl extends TaskDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 15 to 20 of the bindings array. Slots 0 to 14 are found
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297943, 15);
        sViewsWithIds.put(2131297937, 16);
        sViewsWithIds.put(2131297926, 17);
        sViewsWithIds.put(2131297934, 18);
        sViewsWithIds.put(2131297931, 19);
        sViewsWithIds.put(2131297929, 20);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private final View.OnClickListener mCallback;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final AppCompatTextView startDateView;
    @NonNull
    private final AppCompatTextView endDateView;
    @NonNull
    private final AppCompatTextView dueDateView;
    private long mDirtyFlags = -1L;

    public TaskItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TaskItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 firm, 1 staff, 2 task, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[16]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[14]
                , (LinearLayout) bindings[20]
                , (AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[19]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[15]
        );

        this.cardView = (CardView) bindings[0];
        // Tags only served to locate views during mapBindings, so they are cleared once each view
        // is held.
        this.cardView.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        this.startDateView = (AppCompatTextView) bindings[11];
        this.startDateView.setTag(null);
        this.endDateView = (AppCompatTextView) bindings[12];
        this.endDateView.setTag(null);
        this.dueDateView = (AppCompatTextView) bindings[13];
        this.dueDateView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.approvalSummaryText.setTag(null);
        this.descriptionText.setTag(null);
        this.staffNameText.setTag(null);
        this.firmNameText.setTag(null);
        this.staffLayout.setTag(null);
        this.dateRangeText.setTag(null);
        this.referenceText.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        // mDirtyFlags already starts as -1, so every bit is set. This call also schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the session bit 0x8, which updates no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them. 0x20 is in every mask checked in
            // executeBindings, so every view refreshes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
            case 1:
                return onChangeStaff((Staff) object, fieldId);
            case 2:
                return onChangeTask((Task) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirm(Firm firm, int fieldId) {
        // Only whole-object notifications (fieldId 0) mark the firm dirty. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaff(Staff staff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTask(Task task, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 306) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // setters
    @Override
    public void setTaskItem(@Nullable Task taskItem) {
        // Register before storing, so notifications from the new task arrive under slot 2. A null
        // task drops the old listener.
        updateRegistration(2, taskItem);
        this.taskItem = taskItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setSession(@Nullable ResultHandler session) {
        // The session is not observed. It is read only at click time, and its bit 0x8 lies outside
        // every mask in executeBindings.
        this.session = session;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Session and task are read when the click happens. With no session the click is ignored.
        // A null task is still passed on.
        ResultHandler session = this.session;
        Task taskItem = this.taskItem;

        boolean sessionNotNull = (session) != null;

        if (sessionNotNull) {
            session.setResult(taskItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the bits and clear them under the lock. Changes that arrive during binding set
        // fresh bits and cause a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Task taskItem = this.taskItem;
        String typeName = null;
        String approvalSummary;
        int status;
        String staffFullName;
        int staffVisibility;
        boolean isMultiApprove;
        int multiApproveVisibility;
        String taskTitle;
        String reference;
        String taskDes;
        String dateRange;
        int preApproveVisibility;
        boolean isPreApprove;
        String name;

        // 0x37 is every bit except the session's 0x8.
        if ((dirtyFlags & 0x37L) != 0L) {

            if ((dirtyFlags & 0x24L) != 0L) {
                Date toDate;
                Date fromDate;
                if (taskItem != null) {
                    approvalSummary = taskItem.getApprovalSummary();
                    taskTitle = taskItem.getTitle();
                    status = taskItem.getStatusColor();
                    toDate = taskItem.getToDate();
                    reference = taskItem.getReference();
                    fromDate = taskItem.getFromDate();
                    taskDes = taskItem.getDescription();
                } else {
                    approvalSummary = null;
                    taskTitle = null;
                    toDate = null;
                    reference = null;
                    fromDate = null;
                    taskDes = null;
                    status = 0;
                }

                // Both dates go through the same format resource, joined as "<from>  To  <to>"
                String toText = dateRangeText.getResources().getString(2131886519, toDate);
                String fromText = dateRangeText.getResources().getString(2131886519, fromDate) + "  To  ";
                dateRange = fromText + toText;
            } else {
                // Placeholders only: the writes below check the same mask, so these values are
                // never applied.
                dateRange = null;
                approvalSummary = null;
                taskTitle = null;
                reference = null;
                taskDes = null;
                status = 0;
            }

            if ((dirtyFlags & 0x25L) != 0L) {
                Firm firm;
                if (taskItem != null) {
                    firm = taskItem.getFirm();
                } else {
                    firm = null;
                }

                // Register on the task's current firm so its own notifications set 0x1. A null
                // firm drops the previous registration.
                updateRegistration(0, firm);

                if (firm != null) {
                    name = firm.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            long staffDirty = dirtyFlags & 0x26L;
            if (staffDirty != 0L) {
                Staff staff;
                if (taskItem != null) {
                    staff = taskItem.getAssignedStaff();
                } else {
                    staff = null;
                }

                // Same for the staff, under slot 1 and bit 0x2.
                updateRegistration(1, staff);

                staffFullName = staff != null ? staff.getFullName() : null;

                boolean hasStaff = (staff) != null;
                if (staffDirty != 0L) {
                    if (hasStaff) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // No assigned staff hides the whole staff row instead of showing empty text.
                staffVisibility = hasStaff ? View.VISIBLE : View.GONE;
            } else {
                staffFullName = null;
                staffVisibility = 0;
            }

            long typeDirty = dirtyFlags & 0x34L;
            if (typeDirty != 0L) {
                TaskType taskType;
                if (taskItem != null) {
                    taskType = taskItem.getTaskType();
                } else {
                    taskType = null;
                }

                int multiApproval;
                int preApproved;
                if (taskType != null) {
                    typeName = taskType.getType();
                    multiApproval = taskType.getMultiApproval();
                    preApproved = taskType.getPreApproved();
                } else {
                    preApproved = 0;
                    multiApproval = 0;
                }

                // Only a value of exactly 1 counts as set. 0, any other value, or a missing type
                // gives false.
                isMultiApprove = multiApproval == 1;
                isPreApprove = preApproved == 1;
                if (typeDirty != 0L) {
                    if (isMultiApprove) {
                        dirtyFlags |= 0x80L | 8192L;
                    } else {
                        dirtyFlags |= 0x40L | 4096L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (isPreApprove) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // A missing type hides both the start and due date views.
                multiApproveVisibility = isMultiApprove ? View.VISIBLE : View.GONE;
                preApproveVisibility = isPreApprove ? View.VISIBLE : View.GONE;
            } else {
                typeName = null;
                multiApproveVisibility = 0;
                isMultiApprove = false;
                isPreApprove = false;
                preApproveVisibility = 0;
            }
        } else {
            // Placeholders only: every write below is guarded by a mask these bits already failed.
            typeName = null;
            approvalSummary = null;
            dateRange = null;
            staffFullName = null;
            reference = null;
            taskDes = null;
            name = null;
            taskTitle = null;
            multiApproveVisibility = 0;
            preApproveVisibility = 0;
            staffVisibility = 0;
            status = 0;
            isMultiApprove = false;
            isPreApprove = false;
        }

        long typeChanged = dirtyFlags & 0x34L;
        int endDateVisibility;
        if (typeChanged != 0L) {
            // The end date is only shown for task types that are both multi-approve and pre-approved
            if (!isMultiApprove) {
                // dueDateView keeps the unreduced value, because preApproveVisibility was computed
                // before this reset. Example: multi 1 and pre 1 show start, end and due; multi 0
                // and pre 1 show only due.
                isPreApprove = false;
            }
            if (typeChanged != 0L) {
                if (isPreApprove) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            endDateVisibility = isPreApprove ? View.VISIBLE : View.GONE;
        } else {
            endDateVisibility = 0;
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            // Status is 0 when there is no task, and that converts to a transparent ColorDrawable.
            ViewBindingAdapter.setBackground(viewDivider, Converters.convertColorToDrawable(status));
            TextViewBindingAdapter.setText(approvalSummaryText, approvalSummary);
            TextViewBindingAdapter.setText(descriptionText, taskDes);
            TextViewBindingAdapter.setText(dateRangeText, dateRange);
            TextViewBindingAdapter.setText(referenceText, reference);
            TextViewBindingAdapter.setText(titleText, taskTitle);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            startDateView.setVisibility(multiApproveVisibility);
            endDateView.setVisibility(endDateVisibility);
            dueDateView.setVisibility(preApproveVisibility);
            TextViewBindingAdapter.setText(typeText, typeName);
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            TextViewBindingAdapter.setText(staffNameText, staffFullName);
            staffLayout.setVisibility(staffVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(firmNameText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (302 == variableId) {
            setTaskItem((Task) variable);
        } else if (305 == variableId) {
            setSession((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
