package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Staff filter screen: search field, apply/reset buttons, back button and list, plus an included
 * progress binding driven by the view model's loader message.
 */
public class TaskTaggingFilterListBindingImpl extends TaskTaggingFilterListBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The root (index 0) includes the "loading_local_state" layout, which lands in binding
        // slot 5 and reaches the parent as ButtonBarBinding.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{5}, new int[]{2131493068});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_text_layout, 6);
        viewsWithIds.put(R.id.title_text, 7);
        viewsWithIds.put(R.id.list, 8);
        viewsWithIds.put(R.id.back_button, 9);
    }
    /**
     * Dirty bits: 0x1 loader message, 0x2 search value, 0x4 included binding, 0x8 view model, 0x10
     * full rebind.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener applyFilterListener;
    private final View.OnClickListener resetFilterListener;
    private final View.OnClickListener messageListener;
    private final RelativeLayout rootLayout5;

    public TaskTaggingFilterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private TaskTaggingFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 loader message, 1 search LiveData, 2 included binding.
        // Slots 6 to 9 come from the id map.
        super(bindingComponent, root, 3, (MaterialButton) bindings[4]
                , (ButtonBarBinding) bindings[5]
                , (RelativeLayout) bindings[9]
                , (AppCompatImageButton) bindings[2]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (MaterialButton) bindings[3]
                , (TextInputLayout) bindings[7]
                , (AppCompatEditText)bindings[1]
        );
        this.saveButton.setTag(null);
        // Registers the included binding as a child, so pending work and rebinds reach it from
        // this binding.
        setContainedBinding(this.loadingLocalState);
        this.backButton.setTag(null);
        this.rootLayout5 =  (RelativeLayout) bindings[0];
        
        this.rootLayout5.setTag(null);
        this.addButton.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Source ids are wired at the full rebind: 3 applies the filter (saveButton), 2 resets it
        // (addButton), 1 goes to the message handler (backButton).
        this.applyFilterListener = new ViewClickListener(this, 3);
        this.resetFilterListener = new ViewClickListener(this, 2);
        this.messageListener = new ViewClickListener(this, 1);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (loadingLocalState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        // A full rebind must also invalidate the included binding, which keeps its own flags.
        loadingLocalState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        
        com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel viewModel = this.viewModel;
        
        boolean viewModel1JavaLangObjectNull = false;
        com.ixvilio.fft.ui.viewmodel.AppViewModel viewModel1 = null;
        com.ixvilio.core.DialogCallback messageHandler = null;
        boolean messageHandler1JavaLangObjectNull = false;
        
        // Every case checks for null first, so a missing view model or message handler turns the
        // click into a no-op.
        switch(sourceId) {
            case 1: {
                
                viewModel1 = this.viewModel;
                
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {
                    
                    messageHandler = viewModel1.getMessageHandler();
                    
                    messageHandler1JavaLangObjectNull = (messageHandler) != (null);
                    if (messageHandler1JavaLangObjectNull) {
                        
                        messageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    
                    viewModel.resetStaffSelection();
                }
                break;
            }
            case 3: {
                
                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {
                    
                    viewModel.applyStaffFilter();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoaderMessage((com.ixvilio.fft.cloud.model.ObservableState) object, fieldId);
            case 1 :
                return onChangeSearch((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingLocalState((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(androidx.lifecycle.MediatorLiveData<java.lang.String> Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLocalState(ButtonBarBinding LoadingLocalState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderMessage(com.ixvilio.fft.cloud.model.ObservableState LoaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelSearch = null;
        com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel viewModel = this.viewModel;
        com.ixvilio.fft.cloud.model.ObservableState loaderMessage = null;
        java.lang.String searchGetValue = null;

        // 0x1b covers loader, search, view model and full rebind. 0x19 narrows it to the loader,
        // 0x1a to the search.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if(viewModel != null) {
                            loaderMessage = viewModel.getLoaderMessage();
                        }
                        // Registering even a null state drops the previous one, so an old view
                        // model's state stops triggering rebinds.
                        updateRegistration(0, loaderMessage);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if(viewModel != null) {
                            viewModelSearch = viewModel.getSearch();
                        }
                        // LiveData is only observed while a lifecycle owner is set on the binding.
                        // Without one, search changes do not rebind.
                        updateLiveDataRegistration(1, viewModelSearch);


                        if(viewModelSearch != null) {
                            searchGetValue = (java.lang.String) viewModelSearch.getValue();
                        }
                }
        }
        // Listeners and the text watcher never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(this.applyFilterListener);

            this.backButton.setOnClickListener(this.messageListener);

            this.addButton.setOnClickListener(this.resetFilterListener);

            // Typed text flows back through searchWatcher. setText below skips text equal to what
            // is shown, which keeps the two directions from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            loadingLocalState.setProgressModel(loaderMessage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, searchGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its progress model was
        // set.
        ViewDataBinding.executeBindingsOn(loadingLocalState);
    }
    // Writes edits of the search text back into the view model
    private androidx.databinding.InverseBindingListener searchWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            
            java.lang.String searchTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            
            com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel viewModel = TaskTaggingFilterListBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData viewModelSearch = null;
            boolean viewModelSearchJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            // The edit is dropped unless both the view model and its search holder are non-null;
            // otherwise it goes to p unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearch = viewModel.getSearch();

                viewModelSearchJavaLangObjectNull = (viewModelSearch) != (null);
                if (viewModelSearchJavaLangObjectNull) {

                    viewModelSearch.setValue(searchTextGetTextToString);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (335 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
