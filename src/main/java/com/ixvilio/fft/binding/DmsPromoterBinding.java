/*
 * Binds a stock summary screen. A LiveData of stock summary resources feeds an included
 * loading-state binding, a view model's date-range LiveData becomes the title text, and clicks on
 * that title go to a dialog callback. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * lock and refreshes only the views whose masks match. Two nested bindings, the loading state at
 * slot 4 and the header at slot 3, share this binding's lifecycle owner, invalidation and pending
 * checks, and run after this binding's own views.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

import java.util.Date;

public class DmsPromoterBinding extends DmsPromoterFragmentBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    /**
     * Slot 2, the summary container, includes one layout bound at slot 3, and the root at slot 0
     * includes one bound at slot 4; nine slots in all are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"stock_summary_header"}, new int[]{3}, new int[]{2131493250});
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{4}, new int[]{2131493069});
        // Views looked up by ID land in slots 5 to 8, which the constructor hands to the parent as
        // the two app bars, the toolbar and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296618, 5);
        sViewsWithIds.put(2131298008, 6);
        sViewsWithIds.put(2131296866, 7);
        sViewsWithIds.put(2131297236, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mSummaryContainer;
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    @Nullable
    private final DetailInfoBinding mboundView0;
    /**
     * Built on this binding as its ClickCallback, so onItemClick handles its clicks; it is
     * attached to the title text only on a full refresh.
     */
    private final View.OnClickListener mCallback;

    public DmsPromoterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DmsPromoterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (LoadingStateBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // Makes the loading-state binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(mLoadingState);
        this.mSummaryContainer = (android.widget.LinearLayout) bindings[2];
        // Clears the binding tag that the view lookup relied on.
        this.mSummaryContainer.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The layout included at slot 3 is held as a DetailInfoBinding; it gets its title and
        // expanded state on a full refresh.
        this.mboundView0 = (DetailInfoBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.titleText.setTag(null);
        setRootTag(root);
        this.mCallback = new ViewClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either nested binding has its own
     * pending work; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingState.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit and lies inside every mask executeBindings tests (0x8D,
            // 0x80, 0xB0), so the next pass recomputes every value.
            mDirtyFlags = 0x80L;
        }
        mLoadingState.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Called from the title text's click listener. The position is not read, and nothing happens
     * when no userSession is set. userSession is read at click time, which is why its bit 0x40
     * drives no view update.
     */
    @Override
    public final void onItemClick(int position, View view){
        DialogCallback userSessionTmp = this.userSession;
        boolean userSessionNotNull = (userSessionTmp != null);
        if(userSessionNotNull){
            userSessionTmp.onClick(view);
        }
    }

    /**
     * Maps each observed field to its dirty bit: 0 is the summary LiveData (0x1), 1 the loading
     * state (0x2), 2 and 3 the current Resource (0x4, 0x8), 4 the date-range LiveData (0x10).
     * Returning true makes the framework schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch ((localFieldId)) {
            case 0:
                return onChangeSummaryData((androidx.lifecycle.LiveData<Resource<StockSummaries>>) object, fieldId);
            case 1:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 2:
                return onChangeSummaryState((Resource<StockSummaries>) object, fieldId);
            case 3:
                return onChangeSummaryResult((Resource<StockSummaries>) object, fieldId);
            case 4:
                return onChangeDateRange((androidx.lifecycle.MediatorLiveData<Pair<Date, Date>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryResult(final Resource<StockSummaries> object_variable, final int localChangeId_enc) {
        // Only change id 0, the whole-object notification, marks the field; notices for a single
        // property are ignored.
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeSummaryData(final LiveData<Resource<StockSummaries>> object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeSummaryState(final Resource<StockSummaries> object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeDateRange(final androidx.lifecycle.MediatorLiveData<Pair<Date, Date>> object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeLoadingState(final LoadingStateBinding object_variable, final int localChangeId_enc) {
        if (localChangeId_enc != 0) return false;
        synchronized (this) {
            // No mask in executeBindings tests 0x2; the nested binding refreshes itself through
            // executeBindingsOn.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Passes the owner on to both nested bindings so their LiveData observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mLoadingState.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long DirtyFlagsTmp;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            DirtyFlagsTmp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<Resource<StockSummaries>> summaryDataTmp = this.stockSummaryLiveData;
        DmsPromoterViewModel modelTmp = this.dmsPromoterViewModel;
        Resource<StockSummaries> summaryResultTmp = null;
        String dateRangeTmp = null;
        Resource<StockSummaries> summaryStateTmp = null;
        LiveData<Pair<Date, Date>> mDateRangeTmp = null;
        String stockReportTitleTmp = null;
        // 0x8D is full refresh 0x80 plus the summary bits 0x1, 0x4 and 0x8. Example:
        // setStockSummaryLiveData sets 0x1; 0x1 & 0x8D is nonzero, so the value is reread, while
        // 0x1 & 0xB0 is zero, so the title stays as it was.
        if (((DirtyFlagsTmp & 0x8DL) != 0)){
            if (((DirtyFlagsTmp & 0x8DL) != 0)) {

                if(summaryDataTmp != null)
                {
                    summaryStateTmp = summaryDataTmp.getValue();
                }
                // Registers the current Resource under ids 2 and 3, so a change inside it marks
                // 0x4 or 0x8 and repeats this branch; registering null drops any older
                // registration.
                updateRegistration(2, summaryStateTmp);
                summaryResultTmp = summaryStateTmp;
                updateRegistration(3, summaryResultTmp);

            }
        }
        if (((DirtyFlagsTmp & 0x80L) != 0)) {
            // The header title is the static daySummaryType of PromoterViewModel, read only on a
            // full refresh.
            stockReportTitleTmp = PromoterViewModel.daySummaryType;

        }
        // 0xB0 covers full refresh 0x80, the view model 0x20 and its date range 0x10. Example:
        // setDmsPromoterViewModel sets 0x20, so the date-range LiveData is fetched again and the
        // title rebuilt, while the summary branch is skipped.
        if (((DirtyFlagsTmp & 0xB0L) != 0)) {
            if(modelTmp != null)
            {
                mDateRangeTmp = modelTmp.getStockReportDate();
            }
            // Re-registering on each pass lets a new view model's date range replace the old one;
            // with no view model, null is registered and onChangeDateRange stops being called.
            updateLiveDataRegistration(4, mDateRangeTmp);
        }
        if ((DirtyFlagsTmp & 0xB0L) != 0) {
            // With no view model, no LiveData value or no pair, both dates stay null and are still
            // passed to the format string.
            Date start = null;
            Date end = null;
            if(mDateRangeTmp!= null){
                Pair<Date, Date> rangeTmp= mDateRangeTmp.getValue();
                boolean prNotNull = (rangeTmp != null);
                if(prNotNull){
                    start = rangeTmp.first;
                    end = rangeTmp.second;
                }
            }

            // Both dates use the same string resource, and the two results are joined with "  To
            // ".
            String startDate = titleText.getResources().getString(2131886280, start);
            String endDate = titleText.getResources().getString(2131886280, end);
            dateRangeTmp = startDate + "  To  " + endDate;
        }
        // batch finished
        if ((DirtyFlagsTmp & 0x80L) != 0) {
            // Setup done only on a full refresh: the loading text, the title click listener, the
            // header title and a header that is always expanded.
            this.mLoadingState.setText(this.getRoot().getResources().getString(2131886431));
            this.titleText.setOnClickListener(this.mCallback);
            this.mboundView0.setTitle(stockReportTitleTmp);

            this.mboundView0.setExpanded(Boolean.TRUE);
        }
        if ((DirtyFlagsTmp & 0x8DL) != 0) {
            this.mLoadingState.setResource(summaryResultTmp);
        }
        if ((DirtyFlagsTmp & 0xB0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateRangeTmp);
        }
        // The nested bindings run after their values were pushed in, so they show the new title
        // and resource in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mLoadingState);
    }

    /**
     * Stores the callback that onItemClick reads; the id 156 is the one setVariable dispatches on.
     */
    @Override
    public void setUserSession(@Nullable final DialogCallback userSession) {
        this.userSession = userSession;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Registering as field 0 makes later LiveData emissions reach onChangeSummaryData while the
     * lifecycle owner allows it.
     */
    @Override
    public void setStockSummaryLiveData(@Nullable final LiveData<Resource<StockSummaries>> item) {
        updateLiveDataRegistration(0, item);
        this.stockSummaryLiveData = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setDmsPromoterViewModel(@Nullable final DmsPromoterViewModel item) {
        this.dmsPromoterViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id; a value
     * of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setUserSession((DialogCallback) variable);
        } else if (295 == variableId) {
            setStockSummaryLiveData((LiveData) variable);
        } else if (334 == variableId) {
            setDmsPromoterViewModel((DmsPromoterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
