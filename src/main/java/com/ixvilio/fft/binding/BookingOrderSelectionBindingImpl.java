package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.List;

/**
 * Binds the booking order list screen: two included layouts, a select-all checkbox tied both ways
 * to the view model, and two buttons forwarded to userSession. Dirty bits: 0x1 loading resource,
 * 0x2 selectAll, 0x4 result, 0x8 and 0x40 the included bindings, 0x10 loaderMessage, 0x20
 * isSingleDelivery, 0x80 loadResult, 0x100 view model, 0x200 navigation callback, 0x400
 * userSession, 0x800 full rebind.
 */
public class BookingOrderSelectionBindingImpl extends BookingOrderFragmentBinding
        implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener searchListener;
    private final View.OnClickListener filterListener;
    private final RelativeLayout rootLayout;
    /**
     * Writes the checkbox state back to the model. The new state is dropped while the view model
     * or its selectAll is null.
     */
    private InverseBindingListener selectAllListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectAll.get()
            //         is viewModel.selectAll.set((java.lang.Boolean) callbackArg_0)

            boolean viewModelSelectAllGet = selectAllCheckBox.isChecked();
            // viewModel
            BookingOrderViewModel viewModel = BookingOrderSelectionBindingImpl.this.bookingOrderViewModel;
            // viewModel != null
            boolean hasViewModel = (viewModel != null);
            // viewModel.selectAll != null
            boolean hasViewModelSelectAll = false;
            // viewModel.selectAll
            ObservableBoolean viewModelSelectAll = null;


                // viewModel != null
                hasViewModel = viewModel != null;
                if (hasViewModel) {


                    viewModelSelectAll = viewModel.getSelectAll();

                    hasViewModelSelectAll = viewModelSelectAll != null;
                    if (hasViewModelSelectAll) {




                        viewModelSelectAll.set(viewModelSelectAllGet);
                    }
                }
            }
        };
    /**
     * Starts with all bits set so the binding counts as pending. The constructor narrows it to
     * 0x800 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {

        // The layout in slot 0 includes two layouts at binding slots 4 and 5. Their order must
        // match the LoadingStateBinding and ButtonBarBinding casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"loading_state", "loading_local_state"}, new int[]{4, 5}, new int[]{2131493069, 2131493068});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 6);
        sViewsWithIds.put(2131298008, 7);
        sViewsWithIds.put(2131297128, 8);
        sViewsWithIds.put(2131297076, 9);
        sViewsWithIds.put(2131297716, 10);
        sViewsWithIds.put(2131297977, 11);
        sViewsWithIds.put(2131296857, 12);
        sViewsWithIds.put(2131297203, 13);
        sViewsWithIds.put(2131297550, 14);
        sViewsWithIds.put(2131298016, 15);
        sViewsWithIds.put(2131296686, 16);
        sViewsWithIds.put(2131296696, 17);
    }

    public BookingOrderSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 18 slots: the includes sit at 4 and 5, and id-mapped views fill 6 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookingOrderSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[6]
                , (LoadingStateBinding) bindings[4]
                , (ButtonBarBinding) bindings[5]
                , (RecyclerView) bindings[16]
                , (AppBarLayout) bindings[17]
                , (MaterialButton) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (Guideline) bindings[9]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[13]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (Guideline) bindings[10]
                , (MaterialCheckBox) bindings[1]
                , (Guideline) bindings[11]
                , (Toolbar) bindings[7]
                , (AppCompatTextView) bindings[15]
        );
        // Registers the included bindings as children of this one, so their pending state and
        // rebinds follow it.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.emptyView);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkoutButton.setTag(null);
        this.selectAllCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        searchListener = new ViewClickListener(this, 1);
        filterListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if this binding or either included binding still has work to do.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        // A full rebind cascades into both included layouts.
        toolbarLayout.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewType, View container) {
        // Both buttons call the same userSession, which is read when the click arrives. Its bit
        // 0x400 appears in no executeBindings mask. A null userSession ignores the click.
        switch (viewType) {
            case 1: {
                // localize variables for thread safety
                // userSession
                DialogCallback userSession = this.userSession;
                // userSession != null
                boolean userSessionJavaLangObjectNull = false;



                userSessionJavaLangObjectNull = (userSession) != (null);
                if (userSessionJavaLangObjectNull) {


                    userSession.onClick(container);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // userSession
                DialogCallback userSession = this.userSession;
                // userSession != null
                boolean userSessionJavaLangObjectNull = false;



                userSessionJavaLangObjectNull = (userSession) != (null);
                if (userSessionJavaLangObjectNull) {


                    userSession.onClick(container);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((Resource) object, fieldId);
            case 1:
                return onChangeSelectAll((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeResult((Resource<List<BookingOrderDraft>>) object, fieldId);
            case 3:
                return onChangeLoadingStateBinding((LoadingStateBinding) object, fieldId);
            case 4:
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            case 5:
                return onChangeIsSingleDelivery((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLoadingLocalStateBinding((ButtonBarBinding) object, fieldId);
            case 7:
                return onChangeLoadResult((LiveData<Resource<List<BookingOrderDraft>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(Resource loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectAll(ObservableBoolean selectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResult(Resource<List<BookingOrderDraft>> result, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateBinding(LoadingStateBinding loadingStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderMessage(ObservableState loaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSingleDelivery(ObservableBoolean isSingleDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLocalStateBinding(ButtonBarBinding loadingLocalStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadResult(LiveData<Resource<List<BookingOrderDraft>>> loadResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectAll
        ObservableBoolean viewModelSelectAll = null;
        // viewModel.selectAll.get()
        boolean viewModelSelectAllGet = false;
        // viewModel.loaderMessage
        ObservableState viewModelLoaderMessage = null;
        // viewModel
        BookingOrderViewModel viewModel = this.bookingOrderViewModel;
        // viewModel.isSingleDelivery
        ObservableBoolean viewModelIsSingleDelivery = null;
        // viewModel.isSingleDelivery.get()
        boolean viewModelIsSingleDeliveryGet = false;
        // resultHandler
        ResultHandler resultHandler = this.navigationCallback;
        // !viewModel.isSingleDelivery.get()
        boolean viewModelIsSingleDeliveryGetInverse = false;
        // loadResult
        LiveData<Resource<List<BookingOrderDraft>>> loadResult = this.orderListLiveData;
        // result
        Resource<List<BookingOrderDraft>> result = null;


        // 0x932 covers a full rebind, the view model, isSingleDelivery, loaderMessage or
        // selectAll. Each block below checks its own narrower mask.
        if ((dirtyFlags & 0x932L) != 0) {

            if ((dirtyFlags & 0x902L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                updateRegistration(1, viewModelSelectAll);

                if (viewModelSelectAll != null) {
                    // read viewModel.selectAll.get()
                    viewModelSelectAllGet = viewModelSelectAll.get();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderMessage
                    viewModelLoaderMessage = viewModel.getLoaderMessage();
                }
                updateRegistration(4, viewModelLoaderMessage);
            }
            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSingleDelivery
                    viewModelIsSingleDelivery = viewModel.getIsSingleDelivery();
                }
                updateRegistration(5, viewModelIsSingleDelivery);

                if (viewModelIsSingleDelivery != null) {
                    // read viewModel.isSingleDelivery.get()
                    viewModelIsSingleDeliveryGet = viewModelIsSingleDelivery.get();
                }

                // !viewModel.isSingleDelivery.get()
                viewModelIsSingleDeliveryGetInverse = !viewModelIsSingleDeliveryGet;
            }
        }
        // 0x885 covers a full rebind, loadResult, or the current Resource in slot 0 or 2. A null
        // LiveData binds a null result.
        if ((dirtyFlags & 0x885L) != 0) {

                if (loadResult != null) {
                    // read loadResult.getValue()
                    result = loadResult.getValue();
                }
                // The same Resource is registered in slots 0 and 2. A change reported through
                // either slot sets a bit inside 0x885 and reaches setResult.
                updateRegistration(2, result);
                updateRegistration(0, result);
        }
        // The handler is pushed to the toolbar only for a new navigation callback or a full
        // rebind.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.toolbarLayout.setState(resultHandler);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            this.toolbarLayout.setText(getRoot().getResources().getString(2131886962));
            this.submitButton.setOnClickListener(searchListener);
            this.checkoutButton.setOnClickListener(filterListener);
            // Only the after-change listener is set; the checked-change callback argument is null.
            CompoundButtonBindingAdapter.setListeners(this.selectAllCheckBox, null, selectAllListener);
        }
        if ((dirtyFlags & 0x885L) != 0) {
            this.toolbarLayout.setResource(result);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            this.emptyView.setProgressModel(viewModelLoaderMessage);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // setChecked skips the call when the state is unchanged, so the write-back from
            // selectAllListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, viewModelSelectAllGet);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // The checkbox is shown only when isSingleDelivery is false. A null view model or
            // field counts as false, so the checkbox shows.
            EditTextBindings.setVisible(this.selectAllCheckBox, viewModelIsSingleDeliveryGetInverse);
        }
        // The included layouts bind within the same pass, after the values above have been pushed
        // into them.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emptyView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner to observe any LiveData they bind.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBookingOrderViewModel(BookingOrderViewModel bookingOrderViewModel) {
        this.bookingOrderViewModel = bookingOrderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserSession(DialogCallback userSession) {
        this.userSession = userSession;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setOrderListLiveData(LiveData<Resource<List<BookingOrderDraft>>> loadResult) {
        // Registered before the field is stored. The LiveData is observed only while a lifecycle
        // owner is set, and a null argument drops the old observer.
        updateLiveDataRegistration(7, loadResult);

        this.orderListLiveData = loadResult;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setNavigationCallback(ResultHandler resultHandler) {
        this.navigationCallback = resultHandler;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setBookingOrderViewModel((BookingOrderViewModel) variable);
        } else if (156 == variableId) {
            setUserSession((DialogCallback) variable);
        } else if (29 == variableId) {
            setOrderListLiveData((LiveData) variable);
        } else if (230 == variableId) {
            setNavigationCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
