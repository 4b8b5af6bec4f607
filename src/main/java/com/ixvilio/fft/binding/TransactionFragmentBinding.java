/*
 * Concrete data binding for a transaction screen that shows a date-range title, a toolbar, a list
 * and an included loading-state binding. It is driven by a TransactionViewModel, a ResultHandler
 * listener and a LiveData of voucher resources. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them and
 * updates only the views whose masks match. Clicks on the title go to the view model's message
 * handler.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.sales.voucher.Voucher;

public class TransactionFragmentBinding extends TransactionBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * One bit per watched source or variable: 0x1 items, 0x2 included binding, 0x4 items value,
     * 0x8 sales date, 0x10 state, 0x20 listener, 0x40 view model and 0x80 full invalidate.
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are five binding slots, and slot 0 contains the included loading_state layout,
        // which mapBindings places at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{2}, new int[]{R.layout.loading_state});
        // These views have ids but no expressions: the toolbar goes to slot 3 and the list to slot
        // 4, while slot 1 is the title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_toolbar, 3);
        sViewsWithIds.put(R.id.items_recyc_view, 4);
    }

    public TransactionFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelResults(LiveData<Resource<java.util.List<Voucher>>> items, int fieldId) {
        // Only a fieldId of 0, meaning the whole object changed, sets the dirty bit; any other
        // property id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultsValue(Resource<java.util.List<Voucher>> resultsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLoadingState(com.ixvilio.fft.binding.LoadingStateBinding includedLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(Resource viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSalesDate(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>> viewModelSalesDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so a caller waits
        // for both.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the 0x80 bit is in every mask tested in
            // executeBindings, so this one bit forces every branch to run.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, because executeBindingsOn later runs it as
        // part of this pass.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 match the slots passed to updateRegistration and
        // updateLiveDataRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResults((LiveData<Resource<java.util.List<Voucher>>>) object, fieldId);
            case 1 :
                return onChangeIncludedLoadingState((com.ixvilio.fft.binding.LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelResultsValue((Resource<java.util.List<Voucher>>) object, fieldId);
            case 3 :
                return onChangeViewModelSalesDate((androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>>) object, fieldId);
            case 4 :
                return onChangeViewModelState((Resource) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData observed by the included binding also follows the owner's
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(@Nullable com.ixvilio.core.ResultHandler listener) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.TransactionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelSalesDateObjectSecondDate = null;
        java.util.Date viewModelSalesDateObjectFirstDate = null;
        Resource<java.util.List<Voucher>> resultsValue = null;
        androidx.core.util.Pair<java.util.Date, java.util.Date> viewModelSalesDateObject = null;
        com.ixvilio.core.ResultHandler listener = this.listener;
        LiveData<Resource<java.util.List<Voucher>>> items = this.items;
        java.lang.String viewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo = null;
        com.ixvilio.fft.ui.viewmodel.TransactionViewModel viewModel = this.viewModel;
        java.lang.String viewModelSalesDateObjectSecondDateResourcesGetStringR1stringTo = null;
        java.lang.String viewModelSalesDateObjectSecondDateResourcesGetStringR1stringToViewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo = null;
        LiveData viewModelSalesDate = null;
        // 0x95 covers items (0x1), the items value (0x4), state (0x10) and full invalidate (0x80).
        // Example: after setViewModel alone the flags are 0x40, so 0x40 & 0x95 is 0 and this block
        // is skipped, while 0x40 & 0xc8 is 0x40 and only the title is rebuilt.
        if ((dirtyFlags & 0x95L) != 0) {
            resultsValue = null;
            if (items != null) {
                // read items.value
                resultsValue = items.getValue();
            }
            // The value is registered under local ids 2 and 4 so that later changes to it reach
            // onFieldChange; when items is null, both registrations receive null.
            updateRegistration(2, resultsValue);
            updateRegistration(4, resultsValue);
        }
        // 0xc8 covers the sales date (0x8), the view model (0x40) and full invalidate (0x80).
        if ((dirtyFlags & 0xc8L) != 0) {
            viewModelSalesDate = null;
            if (viewModel != null) {
                // read viewModel.sales_date
                viewModelSalesDate = viewModel.getSalesDate();
            }
            // Registering again on each pass moves the observer to whatever LiveData the current
            // view model returns, or drops it when that is null.
            updateLiveDataRegistration(3, viewModelSalesDate);
            if (viewModelSalesDate != null) {
                // read viewModel.sales_date.value
                viewModelSalesDateObject = (androidx.core.util.Pair) viewModelSalesDate.getValue();
            }
            // When the view model, its LiveData or the pair is null, both dates stay null and are
            // still passed to the format calls below.
            if (viewModelSalesDateObject != null) {
                // read viewModel.sales_date.value.second
                viewModelSalesDateObjectSecondDate = viewModelSalesDateObject.second;
                // read viewModel.sales_date.value.first
                viewModelSalesDateObjectFirstDate = viewModelSalesDateObject.first;
            }
            // Each date is formatted through the same string resource, and the two results are
            // then joined.
            viewModelSalesDateObjectSecondDateResourcesGetStringR1stringTo = titleText.getResources().getString(2131886280, viewModelSalesDateObjectSecondDate);
            viewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo = titleText.getResources().getString(2131886280, viewModelSalesDateObjectFirstDate) + " To ";
            // title reads "<first> To <second>"
            viewModelSalesDateObjectSecondDateResourcesGetStringR1stringToViewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo = viewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo + viewModelSalesDateObjectSecondDateResourcesGetStringR1stringTo;
        }
        // Runs only on a full invalidate: the fixed text and the click listener never change, so
        // they are set once.
        if ((dirtyFlags & 0x80L) != 0) {
            includedBar.setText(getRoot().getResources().getString(2131886962));
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read listener
            includedBar.setState(listener);
        }
        // Uses the same mask as the first block, so resultsValue has been read whenever it is used
        // here.
        if ((dirtyFlags & 0x95L) != 0) {
            // read items.value
            includedBar.setResource(resultsValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSalesDateObjectSecondDateResourcesGetStringR1stringToViewModelSalesDateObjectFirstDateResourcesGetStringR1stringTo);
        }
        // Runs the included binding's pending work within this same pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    @Override
    public void setItems(@Nullable LiveData<Resource<java.util.List<Voucher>>> items) {
        // Registration comes first, so the new LiveData is observed under local id 0 before the
        // pass reads its value.
        updateLiveDataRegistration(0, items);
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }


    private TransactionFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from mapBindings: 2 is the included loading state, 1 the title text, 3 the
        // toolbar, 4 the list and 0 the root layout.
        super(bindingComponent, root, 5
              , (com.ixvilio.fft.binding.LoadingStateBinding) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.appcompat.widget.Toolbar) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[4]
              );
        // Links the included binding to this one as its container, so the library can coordinate
        // their rebinds.
        this.setContainedBinding(includedBar);
        // Clearing the tags on bound views removes the markers that mapBindings used to locate
        // them.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The listener gets this binding as its callback along with the id 1; executeBindings
        // attaches it to the title.
        this.clickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        // Sets the 0x80 bit so that the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Both values are read into locals and checked for null, so a view model or message
        // handler that was never set makes the click do nothing.
        com.ixvilio.fft.ui.viewmodel.AppViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            DialogCallback messageHandler = viewModel.getMessageHandler();
            // viewModel.getMessageHandler() != null
            boolean viewModelMessageHandlerJavaLangObjectNull = (messageHandler) != (null);
            if (viewModelMessageHandlerJavaLangObjectNull) {
                messageHandler.onClick(v);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (231 == variableId) {
            setListener((com.ixvilio.core.ResultHandler) variable);
        } else if (317 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.TransactionViewModel) variable);
        } else if (318 == variableId) {
            setItems((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
