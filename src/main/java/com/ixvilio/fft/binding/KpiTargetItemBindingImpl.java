package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * List item for a BaseKpiTarget: it shows the target name and achievement and reports the record to
 * serviceModel when the card is tapped.
 */
public class KpiTargetItemBindingImpl extends KpiTargetItemBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297506, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final AppCompatTextView targetNameView;
    private final AppCompatTextView achievementView;
    // listeners
    private final View.OnClickListener clickListener;


    public KpiTargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the card at 0, the two text views at 1 and 2, and the layout found by id at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KpiTargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (CardView) bindings[0]);
        // initialize
        this.targetNameView = (AppCompatTextView) bindings[1];
        this.targetNameView.setTag(null);
        this.achievementView = (AppCompatTextView) bindings[2];
        this.achievementView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-bind bit. executeBindings() uses it to attach the card click listener once.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMasterRecord(BaseKpiTarget masterRecord) {
        this.masterRecord = masterRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setServiceModel(ResultHandler serviceModel) {
        this.serviceModel = serviceModel;
        synchronized (this) {
            // 0x2 is not read by executeBindings(). The service model is only used at click time, so setting it
            // updates no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseKpiTarget masterRecord = this.masterRecord;
        String targetNameText = null;
        String achievementViewFieldText;
        // 0x5 is the record bit plus the initial-bind bit. A null record clears both texts instead
        // of leaving stale values in a reused item.
        long recordFlags = dirtyFlags & 0x5L;

        if (recordFlags != 0 && masterRecord != null) {
            targetNameText = masterRecord.getTargetName();
            achievementViewFieldText = masterRecord.getAchievement();
        } else {
            achievementViewFieldText = null;
        }
        if (recordFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetNameView, targetNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementView, achievementViewFieldText);
        }
        // batch bind setOnClick callbacks
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View view) {
        // masterRecord
        BaseKpiTarget masterRecord = this.masterRecord;
        // serviceModel != null
        boolean serviceModelJavaLangObjectNull = false;
        // serviceModel
        ResultHandler serviceModel = this.serviceModel;


        // A tap with no serviceModel does nothing. When one is set, the current record is passed
        // on even if it is null.
        serviceModelJavaLangObjectNull = (serviceModel) != (null);
        if (serviceModelJavaLangObjectNull) {

            // serviceModel.setResult(masterRecord)
            serviceModel.setResult(masterRecord);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setMasterRecord((BaseKpiTarget) variable);
        } else if (170 == variableId) {
            setServiceModel((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
