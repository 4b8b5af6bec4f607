package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.List;

/**
 * Binds the product inventory screen: the search field two-way to the view model's search text,
 * the filter count badge, the firm name as the toolbar title, and the included loading state to
 * the product list resource. Dirty bits in mDirtyFlags are 1 loading state data, 2 products state,
 * 4 firm, 8 products LiveData, 16 included loading binding, 32 filter count, 64 search, 128 firm
 * field, 256 action listener, 512 view model, 1024 selection listener and 2048 full rebind.
 */
public class ProductInventoryListBindingImpl extends ProductInventoryBinding
        implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener searchInverseListener;

    static {
        // Nineteen view slots. Slot 5 holds the included loading layout and the listed ids map to
        // slots 6 to 18; these indexes must match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0, new String[]{"loading_state"}, new int[]{5}, new int[]{2131493069});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297705, 6);
        sViewsWithIds.put(2131297029, 7);
        sViewsWithIds.put(2131296744, 8);
        sViewsWithIds.put(2131297128, 9);
        sViewsWithIds.put(2131297076, 10);
        sViewsWithIds.put(2131297716, 11);
        sViewsWithIds.put(2131297977, 12);
        sViewsWithIds.put(2131297092, 13);
        sViewsWithIds.put(2131296660, 14);
        sViewsWithIds.put(2131296656, 15);
        sViewsWithIds.put(2131297009, 16);
        sViewsWithIds.put(2131297839, 17);
        sViewsWithIds.put(2131297507, 18);
    }

    private final RelativeLayout mboundView1;
    private final AppCompatTextView mboundView4;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public ProductInventoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductInventoryListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                8,
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (LoadingStateBinding) bindings[5],
                (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[16],
                (AppCompatImageButton) bindings[3],
                (AppBarLayout) bindings[7],
                (Guideline) bindings[10],
                (Guideline) bindings[13],
                (ConstraintLayout) bindings[9],
                (GridRecyclerView) bindings[18],
                (TextInputLayout) bindings[6],
                (Guideline) bindings[11],
                (AppCompatTextView) bindings[17],
                (Guideline) bindings[12],
                (Toolbar) bindings[2],
                (AppCompatEditText) bindings[1]);
        // Writes the edited search text back into the view model.
        this.searchInverseListener =
                new InverseBindingListener() {
                    @Override
                    public void onChange() {
                        // Runs after every edit of the search field. With no view model or no
                        // search field the edit is dropped without effect.
                        String copy =
                                TextViewBindingAdapter.getTextString(
                                        ProductInventoryListBindingImpl.this.searchInput);
                        ProductInventoryViewModel productInventoryViewModel =
                                ProductInventoryListBindingImpl.this.viewModel;
                        if (productInventoryViewModel != null) {
                            ObservableField<String> search = productInventoryViewModel.getSearch();
                            if (search != null) {
                                search.set(copy);
                            }
                        }
                    }
                };
        // All bits are set until invalidateAll below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.infoBar);
        this.backButton.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the first argument of onItemClick, which ignores it because the
        // toolbar button is the only click target.
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeFilterCount(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirm(Firm firm, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmObservable(ObservableField<Firm> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLocalState(LoadingStateBinding loadingStateBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingStateData(Resource resource, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductsLiveData(
            LiveData<Resource<List<MasterRecord>>> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductsState(Resource<List<MasterRecord>> resource, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearch(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending work in the included loading layout counts too, so a clear flag word alone does not
     * mean the views are current.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.infoBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-rebind bit is part of every mask tested in
        // executeBindings and on its own refreshes everything.
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.infoBar.invalidateAll();
        requestRebind();
    }

    /**
     * The selection listener is read at click time, so replacing it takes effect without waiting
     * for a rebind.
     */
    @Override
    public final void onItemClick(int i, View view) {
        DialogCallback dialogCallback = this.selectionListener;
        if (dialogCallback != null) {
            dialogCallback.onClick(view);
        }
    }

    /**
     * Local field ids match the updateRegistration ids in executeBindings. Each handler marks its
     * bit only for a whole-object change (property id 0) and returns false for anything else, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeLoadingStateData((Resource) obj, i2);
            case 1:
                return onChangeProductsState((Resource) obj, i2);
            case 2:
                return onChangeFirm((Firm) obj, i2);
            case 3:
                return onChangeProductsLiveData(
                        (LiveData<Resource<List<MasterRecord>>>) obj, i2);
            case 4:
                return onChangeLoadingLocalState((LoadingStateBinding) obj, i2);
            case 5:
                return onChangeFilterCount((ObservableInt) obj, i2);
            case 6:
                return onChangeSearch((ObservableField<String>) obj, i2);
            case 7:
                return onChangeFirmObservable((ObservableField<Firm>) obj, i2);
            default:
                return false;
        }
    }

    /**
     * The included binding gets the same owner so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectionListener(DialogCallback dialogCallback) {
        this.selectionListener = dialogCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setActionListener(ResultHandler resultHandler) {
        this.actionListener = resultHandler;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so bits that setters set during this
        // pass stay for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResultHandler resultHandler = this.actionListener;
        LiveData<Resource<List<MasterRecord>>> liveData = this.products;
        ProductInventoryViewModel productInventoryViewModel = this.viewModel;
        // 2304 = 2048 | 256: a full rebind or a new action listener.
        long j2 = j & 2304;
        boolean z = false;
        // 2059 = 2048 | 8 | 2 | 1: a full rebind, a new products LiveData, or a change notified by
        // the current resource.
        long j3 = j & 2059;
        Resource<List<MasterRecord>> resource2;
        if (j3 != 0) {
            resource2 = liveData != null ? liveData.getValue() : null;
            // The same resource is tracked both as the list state and as the loading state data.
            updateRegistration(1, resource2);
            updateRegistration(0, resource2);
        } else {
            resource2 = null;
        }
        String str;
        String searchText;
        String name;
        // 2788 = 2048 | 512 | 128 | 64 | 32 | 4 is the union of the three view-model masks below,
        // so nothing is read when none of them is dirty.
        if ((j & 2788) != 0) {
            if ((j & 2592) != 0) {
                // 2592 = 2048 | 512 | 32. A missing view model or filter count gives a count of 0,
                // which hides the badge and sets its text to "0". A count of 3 shows "3".
                ObservableInt filterCount = productInventoryViewModel != null
                        ? productInventoryViewModel.getFilterCount()
                        : null;
                updateRegistration(5, filterCount);
                int count = filterCount != null ? filterCount.get() : 0;
                z = count > 0;
                str = String.valueOf(count);
            } else {
                str = null;
            }
            // 2624 = 2048 | 512 | 64.
            if ((j & 2624) != 0) {
                ObservableField<String> observableField3 = productInventoryViewModel != null
                        ? productInventoryViewModel.getSearch()
                        : null;
                updateRegistration(6, observableField3);
                searchText = observableField3 != null ? observableField3.get() : null;
            } else {
                searchText = null;
            }
            // 2692 = 2048 | 512 | 128 | 4. Slot 7 catches a different firm being set into the
            // field, and slot 2 catches a change on the firm object itself. Either one re-reads
            // the name.
            if ((j & 2692) != 0) {
                ObservableField<Firm> observableField2 = productInventoryViewModel != null
                        ? productInventoryViewModel.getFirm()
                        : null;
                updateRegistration(7, observableField2);
                Firm firm2 = observableField2 != null ? observableField2.get() : null;
                updateRegistration(2, firm2);
                name = firm2 != null ? firm2.getName() : null;
            } else {
                name = null;
            }
        } else {
            name = null;
            str = null;
            searchText = null;
        }
        if (j2 != 0) {
            this.infoBar.setState(resultHandler);
        }
        if (j3 != 0) {
            this.infoBar.setResource(resource2);
        }
        // Listeners are attached only on a full rebind, and they read their targets when the event
        // fires.
        if ((2048 & j) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(
                    this.searchInput, null, null, null, this.searchInverseListener);
        }
        if ((j & 2592) != 0) {
            EditTextBindings.setVisible(this.mboundView4, z);
            TextViewBindingAdapter.setText(this.mboundView4, str);
        }
        if ((j & 2692) != 0) {
            this.toolbar.setTitle(name);
        }
        // setText leaves the field alone when the text is unchanged, so writing back the value the
        // inverse listener just stored does not start a loop.
        if ((j & 2624) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // The included binding's pending work runs in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.infoBar);
    }

    @Override
    public void setProducts(LiveData<Resource<List<MasterRecord>>> liveData) {
        // Registering first moves the observation from the old LiveData to the new one. Bit 8 then
        // makes executeBindings read its current value.
        updateLiveDataRegistration(3, liveData);
        this.products = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    /**
     * Only bit 512 is set here. The view model's fields are registered when executeBindings reads
     * them.
     */
    @Override
    public void setViewModel(ProductInventoryViewModel productInventoryViewModel) {
        this.viewModel = productInventoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setSelectionListener((DialogCallback) variable);
        } else if (231 == variableId) {
            setActionListener((ResultHandler) variable);
        } else if (288 == variableId) {
            setProducts((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((ProductInventoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
