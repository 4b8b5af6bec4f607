package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.FirmSpinnerBindings;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.util.FormatUtils;

/**
 * Binds the promoter product invoice screen. Each bit of dirtyFlags marks one input, and
 * executeBindings recomputes only the views whose mask holds a set bit. Observed objects are
 * tracked under indices 0 to 12, and onFieldChange routes each index back to its bit.
 */
public class PromoterProductListBindingImpl extends PromoterInvoiceBindingBase implements ViewClickListener.ClickCallback {

    // view binders
    private final View.OnClickListener backButtonLambda;
    private final View.OnClickListener submitButtonLambda;

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    // View fields
    private final RelativeLayout rootLayout;
    private final AppCompatTextView typeLabel;
    private final AppCompatTextView filterCountText;
    private final AppCompatTextView totalText;

    // data fields
    private InverseBindingListener stockFirmCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding for the spinner: a user selection is written back into
            // viewModel.getStockFirm(). The write is skipped if the view model or its field is
            // null.
            Firm value = FirmSpinnerBindings.getSelectedFirmSpinner(firmSpinner);
            PromoterProductInvoiceViewModel ownerOb = PromoterProductListBindingImpl.this.mViewModel;
            if (ownerOb != null) {
                // data is not null
                ObservableField<Firm> obs_Firm = ownerOb.getStockFirm();
                if (obs_Firm != null) {
                    // value is not null
                    obs_Firm.set(value);
                }
            }
        }
    };
    private InverseBindingListener searchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding for the search box: typed text is pushed into viewModel.getSearch().
            // Nothing is written while no view model is set.
            String value = TextViewBindingAdapter.getTextString(searchInput);
            PromoterProductInvoiceViewModel ownerOb = PromoterProductListBindingImpl.this.mViewModel;
            if (ownerOb != null) {
                // data is not null
                ObservableField<String> obs_Search = ownerOb.getSearch();
                if (obs_Search != null) {
                    // value is not null
                    obs_Search.set(value);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80000 are set by observers and setters. 0x100000 means rebind everything. Bits
     * from 0x200000 up are only ever set on the local copy inside executeBindings, to pick which
     * derived values get computed.
     */
    private long dirtyFlags;

    static {
        // Slot 10 of the bindings array holds the included loading_state layout. It is bound as a
        // child binding rather than a plain view.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{10}, new int[]{R.layout.loading_state});
        // These ids only need view lookups (slots 11 to 15), so no expression in executeBindings
        // writes to them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.invoice_search_div, 11);
        viewIds.put(R.id.grid_view, 12);
        viewIds.put(R.id.group_div, 13);
        viewIds.put(R.id.filterCount_display, 14);
        viewIds.put(R.id.invoice_type_display, 15);
    }

    public PromoterProductListBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private PromoterProductListBindingImpl(DataBindingComponent bindingComponent, final View root
            , final Object[] bindings)
    {
        // 13 is the number of observable slots, matching indices 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
                // widgets view binding fields
                , (LoadingStateBinding) bindings[10]
                , (AppBarLayout) bindings[15]
                , (RecyclerView) bindings[13]
                , (AppCompatImageButton) bindings[6]
                , (AppBarLayout) bindings[12]
                , (MaterialButton) bindings[9]
                , (GridRecyclerView) bindings[14]
                , (TextInputLayout) bindings[11]
                , (AppCompatSpinner) bindings[3]
                , (LinearLayout) bindings[1]
                , (Toolbar) bindings[5]
                , (AppCompatEditText) bindings[4]
        );

        // sub bindings
        setContainedBinding(this.loadingState);

        // State variables
        dirtyFlags = -1L;

        // Initialize class variables
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.typeLabel.setTag(null);
        this.filterCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.filterCountText.setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.totalText.setTag(null);
        this.firmSpinner.setTag(null);
        this.searchLayout.setTag(null);
        this.toolbar.setTag(null);
        this.searchInput.setTag(null);

        setRootTag(root);
        // click listeners
        backButtonLambda = new ViewClickListener(this, 1);
        // Click id 1 is back and 2 is submit; onItemClick switches on these ids.
        submitButtonLambda = new ViewClickListener(this, 2);
        // invalidate all fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included loading layout can hold pending work even when this binding's own flags are
        // clear.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100000 is part of every mask in executeBindings, so this one bit forces a full
            // rebind. It also re-installs the click and text-watcher listeners.
            dirtyFlags = 0x100000L;
        }
        // The full invalidation also reaches the included layout, so the two never rebind out of
        // step.
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int clickCaseType, View root) {
        switch (clickCaseType) {
            case 1:
                // button back_button onClick()
            {
                // Both buttons forward to the same dialogCallback with the clicked view. When no
                // handler is set, the click is ignored.
                DialogCallback clsLisObj = mDialogCallback;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.onClick(root);
                }
            }
            break;
            case 2:
                // button submit_button onClick()
            {
                DialogCallback clsLisObj = mDialogCallback;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.onClick(root);
                }

            }
            break;
        }
    }

    // Marks the dirty flag of the observed field that changed
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // The index is the slot used in updateRegistration. A true return tells the framework a
        // rebind is needed.
        boolean retValue = false;
        switch (index) {
            case 0:
                // invoice
                retValue = onInvoiceObservableChanged((ObservableField<Invoice>) viewModel, fieldId);
                break;
            case 1:
                // stock_firms
                retValue = onStockFirmsChanged((ObservableList<Firm>) viewModel, fieldId);
                break;
            case 2:
                // invoice
                retValue = onInvoiceValueChanged((Invoice) viewModel, fieldId);
                break;
            case 3:
                // firm
                retValue = onFirmValueChanged((Firm) viewModel, fieldId);
                break;
            case 4:
                // stock_firm
                retValue = onStockFirmChanged((ObservableField<Firm>) viewModel, fieldId);
                break;
            case 5:
                // firm
                retValue = onFirmObservableChanged((ObservableField<Firm>) viewModel, fieldId);
                break;
            case 6:
                // rawResult
                retValue = onRawResultChanged((Resource) viewModel, fieldId);
                break;
            case 7:
                // stock_firm
                retValue = onStockFirmValueChanged((Firm) viewModel, fieldId);
                break;
            case 8:
                // inventoriesResult
                retValue = onInventoriesResultChanged((Resource<Inventories>) viewModel, fieldId);
                break;
            case 9:
                // inventoriesData
                retValue = onInventoriesDataChanged((LiveData<Resource<Inventories>>) viewModel, fieldId);
                break;
            case 10:
                // loadingState
                retValue = onLoadingStateChanged((LoadingStateBinding) viewModel, fieldId);
                break;
            case 11:
                // filterCount
                retValue = onFilterCountChanged((ObservableInt) viewModel, fieldId);
                break;
            case 12:
                // search
                retValue = onSearchChanged((ObservableField<String>) viewModel, fieldId);
                break;
        }
        return retValue;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any LiveData it observes follows this
        // screen's lifecycle.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(DialogCallback clickHandler) {
        this.mDialogCallback = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setReloadCallback(ResultHandler itemListener) {
        this.mResultHandler = itemListener;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Update data
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // are kept for the next pass instead of being lost.
        synchronized (this) {
            // Make a local copy of class member
            dirtyFlags = this.dirtyFlags;
            // Reset the class flag in order to re-execute the binder for next iteration
            this.dirtyFlags = 0;
        }

        //Initialize data & dataWraps
        // view model sub data
        ObservableField<Firm> vmStockFirmField = null;
        Firm vmStockFirm = null;
        ObservableField<Firm> vmFirmField = null;
        Firm vmFirm = null;
        ObservableField<Invoice> vmInvoiceField = null;
        Invoice vmInvoice = null;
        ObservableList<Firm> vmStockFirms = null;
        Resource<Inventories> inventoriesResult = null;
        ObservableInt vmFilterCount = null;
        ObservableField<String> vmSearch = null;
        ResultHandler itemListenerVal = this.mResultHandler;
        LiveData<Resource<Inventories>> inventoriesDataVal = this.inventoriesData;
        PromoterProductInvoiceViewModel viewModelVal = this.mViewModel;

        String typeVal = null;
        boolean isSales = false;
        boolean isInward = false;
        boolean isNotSales = false;
        String typeLabelText = null;
        boolean isClosingStock = false;
        double totalQuantity = 0.0;
        boolean haveTotalQuantity = false;
        String firmName = null;
        int filterCount = 0;
        boolean hasFilter = false;
        String filterCountString = null;
        String searchText = null;
        double showPriceLayout = 0.0;
        boolean priceLayoutChanger = false;
        boolean isShowSalesOnly = false;
        double inventoryValue = 0.0;
        double invoiceValue = 0.0;
        boolean textDisplay = false;
        int textDisplayValue = 0;
        boolean typeLabelDisplay = false;
        double displayPriceValue = 0.0;
        String priceValue = null;

        // Initiate data
        if ((dirtyFlags & 0x100340L) != 0) {
            // One Resource is registered under two slots, 8 and 6. A change to it sets 0x100 and
            // 0x40, and both bits lie in mask 0x100340.
            inventoriesResult = !(inventoriesDataVal != null) ? null : inventoriesDataVal.getValue();
            updateRegistration(8, inventoriesResult);
            updateRegistration(6, inventoriesResult);
        }

        if ((dirtyFlags & 0x1f98bfL) != 0) {
            if ((dirtyFlags & 0x1f8005L) != 0) {
                // Registering each level of the chain (field under 0, its Invoice under 2) means
                // that swapping the Invoice, or changing one of its properties, each trigger a
                // rebind.
                vmInvoiceField = !(viewModelVal != null) ? null : viewModelVal.getInvoice();
                updateRegistration(0, vmInvoiceField);
                vmInvoice = !(vmInvoiceField != null) ? null : vmInvoiceField.get();
                updateRegistration(2, vmInvoice);

                if ((dirtyFlags & 0x138005L) != 0) {
                    typeVal = !(vmInvoice != null) ? null : vmInvoice.getType();

                    if ((dirtyFlags & 0x108005L) != 0) {
                        // The type checks are exact, case-sensitive matches. A null or unknown
                        // type counts as neither Sales nor Inward.
                        isSales = "Sales".equals(typeVal);
                        isInward = "Inward".equals(typeVal);
                        if ((dirtyFlags & 0x108005L) != 0) {
                            if (isInward) {
                                dirtyFlags |= 0x1000000L;
                            } else {
                                dirtyFlags |= 0x800000L;
                            }
                        }
                        // The high bits set here are read further down, in this same pass, to
                        // decide which derived values to compute.
                        isNotSales = !isSales;
                        // label text for inward invoices, otherwise the default label
                        typeLabelText = (isInward) ? typeLabel.getResources().getString(2131886414) :
                            typeLabel.getResources().getString(2131886918);
                        if ((dirtyFlags & 0x108005L) != 0) {
                            if (isNotSales) {
                                dirtyFlags |= 0x10000000L;
                            } else {
                                dirtyFlags |= 0x8000000L;
                            }
                        }
                    }
                    // Closing Stock decides whether the total shows the inventory value or the
                    // invoice value.
                    isClosingStock = "Closing Stock".equals(typeVal);

                    if ((dirtyFlags & 0x138005L) != 0) {
                        if (isClosingStock) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x1c8005L) != 0) {
                    totalQuantity = !(vmInvoice != null) ? 0.0 : vmInvoice.getTotalQuantity();
                    // The price is only read when the quantity is zero or negative (bit
                    // 0x2000000). A positive quantity alone is enough to show the total.
                    haveTotalQuantity = totalQuantity > 0.0;
                    if ((dirtyFlags & 0x1c8005L) != 0) {
                        if (haveTotalQuantity) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0x108092L) != 0) {
                // The list and the selected firm are re-read together, so the spinner always
                // receives a matching pair.
                vmStockFirms = !(viewModelVal != null) ? null : viewModelVal.getStockFirms();
                vmStockFirmField = !(viewModelVal != null) ? null : viewModelVal.getStockFirm();
                updateRegistration(1, vmStockFirms);
                updateRegistration(4, vmStockFirmField);
                vmStockFirm = !(vmStockFirmField != null) ? null : vmStockFirmField.get();
                updateRegistration(7, vmStockFirm);
            }

            if ((dirtyFlags & 0x108028L) != 0) {
                vmFirmField = !(viewModelVal != null) ? null : viewModelVal.getFirm();
                updateRegistration(5, vmFirmField);
                vmFirm = !(vmFirmField != null) ? null : vmFirmField.get();
                updateRegistration(3, vmFirm);
                // With no firm, the toolbar title is set to null.
                firmName = !(vmFirm != null) ? null : vmFirm.getName();
            }

            if ((dirtyFlags & 0x108800L) != 0) {
                vmFilterCount = !(viewModelVal != null) ? null : viewModelVal.getFilterCount();
                updateRegistration(11, vmFilterCount);
                filterCount = !(vmFilterCount != null) ? 0 : vmFilterCount.get();
                // Example: a count of 3 shows "3". A count of 0 hides the view, but the text is
                // still set to "0".
                hasFilter = filterCount > 0;
                filterCountString = String.valueOf(filterCount);
            }

            if ((dirtyFlags & 0x109000L) != 0) {
                vmSearch = !(viewModelVal != null) ? null : viewModelVal.getSearch();
                updateRegistration(12, vmSearch);
                searchText = !(vmSearch != null) ? null : vmSearch.get();
            }
        }

        // Do operation on data
        if ((dirtyFlags & 0x2000000L) != 0) {
            showPriceLayout = !(vmInvoice != null) ? 0.0 : vmInvoice.getPrice();
            // -1 or below keeps the total hidden. A price of 0 counts as present.
            priceLayoutChanger = showPriceLayout > -1.0;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Only computed for non-Sales types. For those, Closing Stock hides the search box.
            isShowSalesOnly = !isClosingStock;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            inventoryValue = !(vmInvoice != null) ? 0.0 : vmInvoice.getInventoryValue();
            inventoryValue = DecimalUtils.roundToTwoDecimals(inventoryValue);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            invoiceValue = !(vmInvoice != null) ? 0.0 : vmInvoice.getInvoiceValue();
            invoiceValue = DecimalUtils.roundToTwoDecimals(invoiceValue);
        }
        if ((dirtyFlags & 0x1c8005L) != 0) {
            // The total is visible when the quantity is above 0 or the price is above -1. Example:
            // quantity 0 and price -1 gives GONE.
            textDisplay = priceLayoutChanger;
            if (haveTotalQuantity) {
                textDisplay = true;
            }
            if ((dirtyFlags & 0x1c8005L) != 0) {
                if (textDisplay) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            textDisplayValue = textDisplay ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x108005L) != 0) {
            // Sales hides the search box. Closing Stock hides it too. Inward and other types show
            // it.
            typeLabelDisplay = isNotSales ? isShowSalesOnly : false;
        }

        if ((dirtyFlags & 0x138005L) != 0) {
            // Both values are rounded to two decimals before formatting. Only the one matching the
            // type is computed in this pass.
            if (!isClosingStock) {
                displayPriceValue = invoiceValue;
            } else {
                displayPriceValue = inventoryValue;
            }
            priceValue = "Total : " + FormatUtils.formatCurrencyWithoutSymbol(displayPriceValue);
        }

        // Set widgets values
        if ((dirtyFlags & 0x102000L) != 0) {
            // Mask 0x102000 covers setReloadCallback (0x2000) and full invalidation.
            this.loadingState.setState(itemListenerVal);
        }
        if ((dirtyFlags & 0x100340L) != 0) {
            this.loadingState.setResource(inventoriesResult);
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            // Listeners are only attached on a full rebind. They read the current callback at
            // click time, so a later handler change needs no re-attach.
            this.submitButton.setOnClickListener(submitButtonLambda);
            this.backButton.setOnClickListener(backButtonLambda);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null
                    , null, searchCallback);
        }
        if ((dirtyFlags & 0x108005L) != 0) {
            TextViewBindingAdapter.setText(this.typeLabel, typeLabelText);
            EditTextBindings.setVisible(this.searchLayout, typeLabelDisplay);
        }
        if ((dirtyFlags & 0x108800L) != 0) {
            // Visibility and text update together whenever the filter count changes.
            EditTextBindings.setVisible(this.filterCountText, hasFilter);
            TextViewBindingAdapter.setText(this.filterCountText, filterCountString);
        }
        if ((dirtyFlags & 0x138005L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, priceValue);
        }
        if ((dirtyFlags & 0x1c8005L) != 0) {
            this.totalText.setVisibility(textDisplayValue);
        }
        // The spinner rebinds when the list, the selection field, the selected Firm or the view
        // model changes.
        if ((dirtyFlags & 0x108092L) != 0) {
            FirmSpinnerBindings.bindFirmSpinner(this.firmSpinner, vmStockFirm, vmStockFirms
            , false, stockFirmCallback);
        }
        if ((dirtyFlags & 0x108028L) != 0) {
            this.toolbar.setTitle(firmName);
        }
        if ((dirtyFlags & 0x109000L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // Runs the included layout's pending work after this binding's own work.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    private boolean onInventoriesDataChanged(LiveData<Resource<Inventories>> viewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onInventoriesResultChanged(Resource<Inventories> viewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductStockLiveData(LiveData<Resource<Inventories>> viewModel) {
        // Moves the LiveData observation to the new instance before storing it.
        updateLiveDataRegistration(9, viewModel);
        this.inventoriesData = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PromoterProductInvoiceViewModel viewModel) {
        // A new view model sets 0x8000, which is in every view-model-derived mask. All the getters
        // are then re-read and re-registered on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    private boolean onFilterCountChanged(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirmObservableChanged(ObservableField<Firm> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirmValueChanged(Firm viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onInvoiceObservableChanged(ObservableField<Invoice> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onInvoiceValueChanged(Invoice viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 315) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 311) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 313) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchChanged(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onStockFirmChanged(ObservableField<Firm> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onStockFirmValueChanged(Firm viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onStockFirmsChanged(ObservableList<Firm> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingStateChanged(LoadingStateBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onRawResultChanged(Resource viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setFragment((DialogCallback) variable);
        } else if (231 == variableId) {
            setReloadCallback((ResultHandler) variable);
        } else if (288 == variableId) {
            setProductStockLiveData((LiveData) variable);
        } else if (334 == variableId) {
            setViewModel((PromoterProductInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
