package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a StaffTicketTask row into a card. Tapping the card passes the record to serviceModel. The
 * bits in mDirtyFlags follow the flag mapping at the end of the class.
 */
public class TicketTaskBindingImpl extends TicketTaskBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public TicketTaskBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the card root at 0 and seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TicketTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, which is the record's Staff.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.numberView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        this.priorityView.setTag(null);
        this.assigneeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setServiceModel((com.ixvilio.core.ResultHandler) variable);
        }
        else if (281 == variableId) {
            setTicketRecord((com.ixvilio.fft.db.model.ticket.StaffTicketTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceModel(@Nullable com.ixvilio.core.ResultHandler ServiceModel) {
        this.serviceModel = ServiceModel;
        synchronized(this) {
            // No block tests bit 2. The handler is read at click time, so changing it needs no
            // view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setTicketRecord(@Nullable com.ixvilio.fft.db.model.ticket.StaffTicketTask TicketRecord) {
        // The record itself is not observed, only its staff. Other record changes show only after
        // setTicketRecord is called again or the binding is invalidated.
        this.ticketRecord = TicketRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketRecordStaff((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketRecordStaff(com.ixvilio.fft.db.model.master.Staff TicketRecordStaff, int fieldId) {
        // Only a whole-object change of the staff (field id 0) triggers a refresh, and that
        // refresh touches only subjectView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketRecordStaffFullName = null;
        java.lang.String ticketRecordFormatDuration = null;
        java.lang.String ticketRecordFormatTimeRange = null;
        java.util.Date ticketRecordStartTime = null;
        int ticketRecordStatusIconRes = 0;
        java.lang.String ticketRecordStatus = null;
        android.graphics.drawable.Drawable viewAndroidGraphicsDrawableDrawableNullIconViewAndroidContentContextGetDrawableTicketRecordStatusIconRes = null;
        java.lang.String viewTextViewResourcesGetStringDateViewTextViewResourcesGetStringTicketRecordStartTime = null;
        java.lang.String ticketTaskJavaLangObjectNullTicketRecordStartTimeTicketTaskTaskName = null;
        com.ixvilio.fft.db.model.ticket.StaffTicketTask ticketRecord = this.ticketRecord;
        com.ixvilio.fft.db.model.ticket.TicketTask ticketTask = null;

        // 0xb is invalidateAll (0x8), ticketRecord (0x2) and staff (0x1). The staff is re-fetched
        // and re-registered on any of them.
        if ((dirtyFlags & 0xbL) != 0) {


                // 0xa leaves out the staff bit, so a staff change keeps the time, status, icon and
                // task texts as they are.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (ticketRecord != null) {
                            // read ticketRecord.formatDuration()
                            ticketRecordFormatDuration = ticketRecord.formatDuration();
                            // read ticketRecord.statusIconRes
                            ticketRecordStatusIconRes = ticketRecord.getStatusIconRes();
                            // read ticketRecord.formatTimeRange()
                            ticketRecordFormatTimeRange = ticketRecord.formatTimeRange();
                            // read ticketRecord.ticketTask
                            ticketTask = ticketRecord.getTicketTask();
                            // read ticketRecord.status
                            ticketRecordStatus = ticketRecord.getStatus();
                            // read ticketRecord.startTime
                            ticketRecordStartTime = ticketRecord.getStartTime();
                        }
                        // read context.getDrawable(ticketRecord.statusIconRes)
                        android.view.View view = getRoot();
                        android.content.Context viewAndroidContentContext = view.getContext();
                        viewAndroidGraphicsDrawableDrawableNullIconViewAndroidContentContextGetDrawableTicketRecordStatusIconRes = ticketRecordStatusIconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(viewAndroidContentContext, ticketRecordStatusIconRes) : null;
                        // read dateView.getResources().getString(..., ticketRecord.startTime)
                        android.widget.TextView view1 = dateView;
                        android.content.res.Resources viewResources = view1.getResources();
                        // startTime is passed as a format argument and is null when no record is
                        // bound.
                        viewTextViewResourcesGetStringDateViewTextViewResourcesGetStringTicketRecordStartTime = viewResources.getString(2131886280, ticketRecordStartTime);
                        // read ticketTask?.taskName
                        ticketTaskJavaLangObjectNullTicketRecordStartTimeTicketTaskTaskName = ticketTask != null ? ticketTask.getTaskName() : null;
                }


                com.ixvilio.fft.db.model.master.Staff staff = null;
                if (ticketRecord != null) {
                    // read ticketRecord.staff
                    staff = ticketRecord.getStaff();
                }
                // Moves observation to the current record's staff, so a new record drops the old
                // staff's listener. A null staff stops observing.
                updateRegistration(0, staff);


                if (staff != null) {
                    // read ticketRecord.staff.fullName
                    ticketRecordStaffFullName = staff.getFullName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, ticketRecordFormatTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewTextViewResourcesGetStringDateViewTextViewResourcesGetStringTicketRecordStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, ticketRecordStatus);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewAndroidGraphicsDrawableDrawableNullIconViewAndroidContentContextGetDrawableTicketRecordStatusIconRes);
            // ticketTask may be null, and priorityView then gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityView, ticketTaskJavaLangObjectNullTicketRecordStartTimeTicketTaskTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeView, ticketRecordFormatDuration);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. The record and handler are looked up when the click
            // happens.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, ticketRecordStaffFullName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticketRecord
        com.ixvilio.fft.db.model.ticket.StaffTicketTask ticketRecord = this.ticketRecord;
        // serviceModel != null
        boolean serviceModelJavaLangObjectNull = false;
        // serviceModel
        com.ixvilio.core.ResultHandler serviceModel = this.serviceModel;



        // Both fields were read into locals before use. The record passed on may be null, and with
        // no serviceModel the click is ignored.
        serviceModelJavaLangObjectNull = (serviceModel) != (null);
        if (serviceModelJavaLangObjectNull) {


            // serviceModel.setResult(ticketRecord)
            serviceModel.setResult(ticketRecord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ticketRecord.staff
        flag 1 (0x2L): ticketRecord
        flag 2 (0x4L): serviceModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
