package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;

/**
 * Binds the promoter report screen. Four radio buttons are two-way bound to ObservableBoolean
 * flags on PromoterReportViewModel. The toolbar title comes from keyword, with a string resource
 * used when keyword is null.
 */
public class PromoterSalesBindingImpl extends PromoterReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots (6 to 8) must match the casts in the private constructor.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.list_promoter, 7);
        sViewsWithIds.put(R.id.main_content, 8);
    }

    private final android.widget.RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public PromoterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 9 slots. Slot 0 is the root and slots 1 to 8 are passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PromoterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, ids 0 to 3: inward, salesReturn, damageReturn and sales.
        // These ids must match both the updateRegistration calls in executeBindings and the cases
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[7]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.fourthRadio.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x80 is the full-rebind bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInward((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSalesReturn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelDamageReturn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSales((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInward(androidx.databinding.ObservableBoolean ViewModelInward, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSalesReturn(androidx.databinding.ObservableBoolean ViewModelSalesReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDamageReturn(androidx.databinding.ObservableBoolean ViewModelDamageReturn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSales(androidx.databinding.ObservableBoolean ViewModelSales, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(String Keyword) {
        this.keyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PromoterReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Replacing the view model sets 0x20. That bit is part of every radio mask, so all
            // four flags are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordIsEqualsNullKeywordToolbarResourcesGetStringR_string_promoter_title = null;
        boolean viewModelSalesReturnGet = false;
        java.lang.String promoterReportKeyword = keyword;
        boolean viewModelSalesGet = false;
        boolean viewModelInwardGet = false;
        boolean promoterReportKeywordIsEqualsNull = false;
        com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel promoterReportViewModel = viewModel;
        androidx.databinding.ObservableBoolean viewModelInward = null;
        boolean viewModelDamageReturnGet = false;
        androidx.databinding.ObservableBoolean viewModelSalesReturn = null;
        androidx.databinding.ObservableBoolean viewModelDamageReturn = null;
        androidx.databinding.ObservableBoolean viewModelSales = null;

        // 0x90 is keyword or a full rebind. The view model has no effect on the title.
        if ((dirtyFlags & 0x90L) != 0) {



                // read keyword != null
                promoterReportKeywordIsEqualsNull = (promoterReportKeyword) != (null);
            if ((dirtyFlags & 0x90L) != 0) {
                if (promoterReportKeywordIsEqualsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Any non-null keyword replaces the default title resource.
            if (promoterReportKeywordIsEqualsNull) {
                    // read keyword
                    keywordIsEqualsNullKeywordToolbarResourcesGetStringR_string_promoter_title = promoterReportKeyword;
            }
            else {
                    keywordIsEqualsNullKeywordToolbarResourcesGetStringR_string_promoter_title = ((toolbar.getResources().getString(2131886672)));
            }
        }
        // 0xaf is the four flag bits, the view model and a full rebind. A keyword change (0x10) on
        // its own skips this block.
        if ((dirtyFlags & 0xafL) != 0) {


            // Each radio block is gated by its own bit plus 0xa0 (view model and full rebind). For
            // example, a change to salesReturn alone (0x2) passes only the 0xa2 block, so only
            // fourthRadio is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (promoterReportViewModel != null) {
                        // read viewModel.inward
                        viewModelInward = promoterReportViewModel.getInward();
                    }
                    // The registration id must equal the onFieldChange case that handles this
                    // field.
                    updateRegistration(0, viewModelInward);


                    if (viewModelInward != null) {
                        // read viewModel.inward.get()
                        viewModelInwardGet = viewModelInward.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (promoterReportViewModel != null) {
                        // read viewModel.salesReturn
                        viewModelSalesReturn = promoterReportViewModel.getSalesReturn();
                    }
                    updateRegistration(1, viewModelSalesReturn);


                    if (viewModelSalesReturn != null) {
                        // read viewModel.salesReturn.get()
                        viewModelSalesReturnGet = viewModelSalesReturn.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (promoterReportViewModel != null) {
                        // read viewModel.damageReturn
                        viewModelDamageReturn = promoterReportViewModel.getDamageReturn();
                    }
                    updateRegistration(2, viewModelDamageReturn);


                    if (viewModelDamageReturn != null) {
                        // read viewModel.damageReturn.get()
                        viewModelDamageReturnGet = viewModelDamageReturn.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (promoterReportViewModel != null) {
                        // read viewModel.sales
                        viewModelSales = promoterReportViewModel.getSales();
                    }
                    updateRegistration(3, viewModelSales);


                    if (viewModelSales != null) {
                        // read viewModel.sales.get()
                        viewModelSalesGet = viewModelSales.get();
                    }
            }
        }
        // The pairing is firstRadio with sales, secondRadio with damageReturn, thirdRadio with
        // inward, and fourthRadio with salesReturn. It must match the inverse listeners below.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelSalesGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listeners are field initializers, so they exist before the constructor
            // body calls invalidateAll. They read mViewModel when the event fires, so replacing
            // the view model needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, mSalesListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, mDamageReturnListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdRadio, null, mInwardListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthRadio, null, mSalesReturnListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelDamageReturnGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, viewModelInwardGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthRadio, viewModelSalesReturnGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.toolbar.setTitle(keywordIsEqualsNullKeywordToolbarResourcesGetStringR_string_promoter_title);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSalesListener = new androidx.databinding.InverseBindingListener() {
        // Writes the checked state back to viewModel.sales. That set notifies local field 3, and
        // the next pass re-applies the checked state to firstRadio.
        @Override
        public void onChange() {
            // Inverse of viewModel.sales.get()
            //         is viewModel.sales.set((boolean) callbackArg_0)
            boolean callbackArg0 = firstRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel promoterReportViewModel = viewModel;
            // viewModel != null
            boolean promoterReportViewModelJavaLangObjectNull = false;
            // viewModel.sales
            androidx.databinding.ObservableBoolean viewModelSales = null;
            // viewModel.sales != null
            boolean viewModelSalesJavaLangObjectNull = false;



            // If there is no view model, or its sales field is null, the toggle is not stored. The
            // same holds for the three listeners below.
            promoterReportViewModelJavaLangObjectNull = (promoterReportViewModel) != (null);
            if (promoterReportViewModelJavaLangObjectNull) {




                viewModelSales = promoterReportViewModel.getSales();

                viewModelSalesJavaLangObjectNull = (viewModelSales) != (null);
                if (viewModelSalesJavaLangObjectNull) {




                    viewModelSales.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mDamageReturnListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.damageReturn.get()
            //         is viewModel.damageReturn.set((boolean) callbackArg_0)
            boolean callbackArg0 = secondRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel promoterReportViewModel = viewModel;
            // viewModel != null
            boolean promoterReportViewModelJavaLangObjectNull = false;
            // viewModel.damageReturn
            androidx.databinding.ObservableBoolean viewModelDamageReturn = null;
            // viewModel.damageReturn != null
            boolean viewModelDamageReturnJavaLangObjectNull = false;



            promoterReportViewModelJavaLangObjectNull = (promoterReportViewModel) != (null);
            if (promoterReportViewModelJavaLangObjectNull) {




                viewModelDamageReturn = promoterReportViewModel.getDamageReturn();

                viewModelDamageReturnJavaLangObjectNull = (viewModelDamageReturn) != (null);
                if (viewModelDamageReturnJavaLangObjectNull) {




                    viewModelDamageReturn.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mInwardListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inward.get()
            //         is viewModel.inward.set((boolean) callbackArg_0)
            boolean callbackArg0 = thirdRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel promoterReportViewModel = viewModel;
            // viewModel != null
            boolean promoterReportViewModelJavaLangObjectNull = false;
            // viewModel.inward
            androidx.databinding.ObservableBoolean viewModelInward = null;
            // viewModel.inward != null
            boolean viewModelInwardJavaLangObjectNull = false;



            promoterReportViewModelJavaLangObjectNull = (promoterReportViewModel) != (null);
            if (promoterReportViewModelJavaLangObjectNull) {




                viewModelInward = promoterReportViewModel.getInward();

                viewModelInwardJavaLangObjectNull = (viewModelInward) != (null);
                if (viewModelInwardJavaLangObjectNull) {




                    viewModelInward.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSalesReturnListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.salesReturn.get()
            //         is viewModel.salesReturn.set((boolean) callbackArg_0)
            boolean callbackArg0 = fourthRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel promoterReportViewModel = viewModel;
            // viewModel != null
            boolean promoterReportViewModelJavaLangObjectNull = false;
            // viewModel.salesReturn
            androidx.databinding.ObservableBoolean viewModelSalesReturn = null;
            // viewModel.salesReturn != null
            boolean viewModelSalesReturnJavaLangObjectNull = false;



            promoterReportViewModelJavaLangObjectNull = (promoterReportViewModel) != (null);
            if (promoterReportViewModelJavaLangObjectNull) {




                viewModelSalesReturn = promoterReportViewModel.getSalesReturn();

                viewModelSalesReturnJavaLangObjectNull = (viewModelSalesReturn) != (null);
                if (viewModelSalesReturnJavaLangObjectNull) {




                    viewModelSalesReturn.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.inward
        flag 1 (0x2L): viewModel.salesReturn
        flag 2 (0x4L): viewModel.damageReturn
        flag 3 (0x8L): viewModel.sales
        flag 4 (0x10L): keyword
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): keyword == null
        flag 9 (0x200L): keyword != null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (309 == variableId) {
            setKeyword((String) variable);
        } else if (334 == variableId) {
            setViewModel((PromoterReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
