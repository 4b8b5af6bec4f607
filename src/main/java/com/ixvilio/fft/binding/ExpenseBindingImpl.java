package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.ActivityType;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.binding2.DecimalTextBindings;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.ItemSpinnerBindings;

import java.util.Date;

/**
 * Binds the expense form to an ExpenseViewModel. The type spinner, amount field and description
 * field write user edits back into the current Expense. The four click targets are forwarded to
 * dataModel.
 */
public class ExpenseBindingImpl extends ExpenseBinding implements ViewClickListener.ClickCallback {

    /**
     * Sized 20 to match the slot count passed to c0 below. The include at slot 9 is the view later
     * cast to ButtonBarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{9}, new int[]{2131493068});
        // Slots 10 to 19 are looked up by view id. Slots 1 to 8 and 0 are the views whose tags are
        // cleared in the constructor, so every index here must stay in step with the casts there.
        sViewsWithIds.put(2131296617, 10);
        sViewsWithIds.put(2131298008, 11);
        sViewsWithIds.put(com.google.maps.android.R.id.scrollView, 12);
        sViewsWithIds.put(2131296612, 13);
        sViewsWithIds.put(2131296894, 14);
        sViewsWithIds.put(2131296610, 15);
        sViewsWithIds.put(2131297886, 16);
        sViewsWithIds.put(2131297885, 17);
        sViewsWithIds.put(2131298090, 18);
        sViewsWithIds.put(2131298054, 19);
    }

    // views
    private final RelativeLayout rootLayout;
    private final AppCompatEditText amountField;
    private final AppCompatEditText descriptionField;
    private final LinearLayout containerLayout;
    // listeners
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener addClickListener;
    private final View.OnClickListener titleClickListener;
    /**
     * Runs when the spinner selection changes. The choice is stored only if viewModel, its expense
     * holder and the held Expense are all non-null; otherwise it is dropped without error.
     */
    private androidx.databinding.InverseBindingListener expenseTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner selection back to viewModel.getExpense().setExpenseType(...)
            ActivityType expenseTypeGet = ItemSpinnerBindings.getSelectedItem(ExpenseBindingImpl.this.statusSpinner);
            // viewModel
            ExpenseViewModel viewModel = ExpenseBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExpense()
            androidx.databinding.ObservableField<Expense> viewModelExpense = null;
            // viewModel.getExpense() != null
            boolean viewModelExpenseJavaLangObjectNull = false;
            // the current expense
            Expense viewModelExpenseGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelExpense = viewModel.getExpense();

                viewModelExpenseJavaLangObjectNull = (viewModelExpense) != (null);
                if (viewModelExpenseJavaLangObjectNull) {
                    viewModelExpenseGet = viewModelExpense.get();

                    viewModelExpenseJavaLangObjectNull = (viewModelExpenseGet) != (null);
                    if (viewModelExpenseJavaLangObjectNull) {
                        viewModelExpenseGet.setExpenseType(((ActivityType) expenseTypeGet));
                    }
                }
            }
        }
    };
    /**
     * Same guard chain as the spinner listener. The amount is parsed from amountField and stored
     * only when an Expense is present.
     */
    private androidx.databinding.InverseBindingListener amountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered amount back to viewModel.getExpense().setAmount(...)
            double amountListenerGetet = DecimalTextBindings.getDouble(ExpenseBindingImpl.this.amountField);
            // viewModel
            ExpenseViewModel viewModel = ExpenseBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExpense()
            androidx.databinding.ObservableField<Expense> viewModelExpense = null;
            // viewModel.getExpense() != null
            boolean viewModelExpenseJavaLangObjectNull = false;
            // the current expense
            Expense viewModelExpenseGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelExpense = viewModel.getExpense();

                viewModelExpenseJavaLangObjectNull = (viewModelExpense) != (null);
                if (viewModelExpenseJavaLangObjectNull) {
                    viewModelExpenseGet = viewModelExpense.get();

                    viewModelExpenseJavaLangObjectNull = (viewModelExpenseGet) != (null);
                    if (viewModelExpenseJavaLangObjectNull) {
                        viewModelExpenseGet.setAmount(((double) amountListenerGetet));
                    }
                }
            }
        }
    };
    /**
     * Same guard chain; the description text is written back only when an Expense is present.
     */
    private androidx.databinding.InverseBindingListener descriptionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.getExpense().setDescription(...)
            String descriptionFieldgetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ExpenseBindingImpl.this.descriptionField);
            // viewModel
            ExpenseViewModel viewModel = ExpenseBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExpense()
            androidx.databinding.ObservableField<Expense> viewModelExpense = null;
            // viewModel.getExpense() != null
            boolean viewModelExpenseJavaLangObjectNull = false;
            // the current expense
            Expense viewModelExpenseGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelExpense = viewModel.getExpense();

                viewModelExpenseJavaLangObjectNull = (viewModelExpense) != (null);
                if (viewModelExpenseJavaLangObjectNull) {
                    viewModelExpenseGet = viewModelExpense.get();

                    viewModelExpenseJavaLangObjectNull = (viewModelExpenseGet) != (null);
                    if (viewModelExpenseJavaLangObjectNull) {
                        viewModelExpenseGet.setDescription(((String) descriptionFieldgetText));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's Z()
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 must equal the sIncludes size and the highest slot index plus one (slot 19).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed objects, matching localFieldId cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[15]
                , (TextInputLayout) bindings[13]
                , (AppBarLayout) bindings[10]
                , (AppCompatTextView) bindings[1]
                , (TextInputLayout) bindings[14]
                , (ButtonBarBinding) bindings[9]
                , (AppCompatSpinner) bindings[2]
                , (ScrollView) bindings[12]
                , (TabLayout) bindings[17]
                , (MaterialCardView) bindings[16]
                , (Toolbar) bindings[11]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (LinearLayout) bindings[19]
                , (MaterialButton) bindings[6]
                , (AppHeightViewPager) bindings[18]);
        // initialize
        this.titleView.setTag(null);
        setContainedBinding(loadingState);
        this.statusSpinner.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountField = (AppCompatEditText) bindings[3];
        this.amountField.setTag(null);
        this.descriptionField = (AppCompatEditText) bindings[4];
        this.descriptionField.setTag(null);
        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ViewClickListener(this, 4);
        // The ids 1 to 4 given here are the flag values onItemClick switches on: 1 title, 2 add, 3
        // save, 4 cancel.
        saveClickListener = new ViewClickListener(this, 3);
        addClickListener = new ViewClickListener(this, 2);
        titleClickListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings(), so this assignment forces every view to
            // be refreshed and is the only place the click and text-change listeners get attached.
            mDirtyFlags = 0x800L;
        }
        // The included loading layout is invalidated as well, so both are rebound together.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included layout still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpenseField((Expense) object, fieldId);
            case 1:
                return onChangeHeader((ButtonBarBinding) object, fieldId);
            case 2:
                return onChangeExpense((androidx.databinding.ObservableField<Expense>) object, fieldId);
            case 3:
                return onChangeExpenseTypes((androidx.databinding.ObservableList<ActivityType>) object, fieldId);
            case 4:
                return onChangeAcceptAllow((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeLoaderMessage((ObservableState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpenseField(Expense expenseField, int fieldId) {
        // fieldId 0 means the whole object changed. 101, 102 and 10 mark single properties, and
        // their bits feed narrower masks in executeBindings(): 0x100 the date text (0x985), 0x200 the selection
        // and enabled state (0xa85), 0x400 the amount text (0xc85).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ButtonBarBinding loaderHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpense(androidx.databinding.ObservableField<Expense> expense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpenseTypes(androidx.databinding.ObservableList<ActivityType> expenseTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcceptAllow(androidx.databinding.ObservableField<Boolean> acceptAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderMessage(ObservableState loaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(DialogCallback dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ExpenseViewModel viewModel) {
        // 0x80 is in every mask below, so a new view model re-reads every value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, then does the view work outside it. Changes
     * arriving meanwhile set fresh bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExpenseViewModel viewModel = this.viewModel;
        boolean acceptAllow = false;
        ObservableState loaderMessage;
        androidx.databinding.ObservableList<ActivityType> expenseTypes;
        boolean editable;
        ActivityType expenseType;
        String description;
        String cancelButtonText;
        String dateText;
        Expense expense;
        double amount;
        // Dirty bits from 0x1000 upwards record which branch of a conditional binding is taken.
        if ((dirtyFlags & 0xfbdL) != 0L) {
            // 0xf85 covers the view model, the expense holder, the Expense and its three tracked
            // properties. Only then is the Expense re-read.
            if ((dirtyFlags & 0xf85L) != 0L) {
                androidx.databinding.ObservableField<Expense> expenseField;
                if (viewModel != null) {
                    expenseField = viewModel.getExpense();
                } else {
                    expenseField = null;
                }
                updateRegistration(2, expenseField);
                if (expenseField != null) {
                    expense = expenseField.get();
                } else {
                    expense = null;
                }
                updateRegistration(0, expense);
                // Bits 0x1000 and up are never set by observers. They are set here to record which
                // side of each condition was taken, so later blocks only evaluate what that side
                // needs.
                long editFlags = dirtyFlags & 0xa85L;
                if (editFlags != 0L) {
                    if (expense != null) {
                        editable = expense.isEditable();
                        expenseType = expense.getExpenseType();
                    } else {
                        editable = false;
                        expenseType = null;
                    }
                    if (editFlags != 0L) {
                        if (editable) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x885L) != 0L) {
                        if (editable) {
                            // Status is looked up at 511 only when 0x80000 is set, which happens
                            // only for an editable expense.
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    editable = false;
                    expenseType = null;
                }
                long textFlags = dirtyFlags & 0x885L;
                if (textFlags != 0L) {
                    long id;
                    if (expense != null) {
                        description = expense.getDescription();
                        id = expense.getId();
                    } else {
                        id = 0L;
                        description = null;
                    }
                    // an expense with an id has already been saved
                    boolean saved = id > 0L;
                    if (textFlags != 0L) {
                        dirtyFlags |= saved ? 0x20000L : 0x10000L;
                    }
                    cancelButtonText = saved ? "Modify" : cancelButton.getResources().getString(2131886121);
                } else {
                    cancelButtonText = null;
                    description = null;
                }
                if ((dirtyFlags & 0x985L) != 0L) {
                    // A null expense passes a null date into the format argument rather than
                    // skipping the title text.
                    Date expenseDate = expense != null ? expense.getExpenseDate() : null;
                    dateText = "Date : " + titleView.getResources().getString(2131886280, expenseDate);
                } else {
                    dateText = null;
                }
                // 0.0 is shown when there is no expense or the amount group is not dirty.
                amount = (dirtyFlags & 0xc85L) != 0L && expense != null ? expense.getAmount() : 0.0;
            } else {
                expense = null;
                cancelButtonText = null;
                dateText = null;
                amount = 0.0;
                editable = false;
                expenseType = null;
                description = null;
            }
            // 0x888 is the type-list bit plus the view model bit plus the full-rebind bit.
            if ((dirtyFlags & 0x888L) != 0L) {
                if (viewModel != null) {
                    expenseTypes = viewModel.getExpenseTypes();
                } else {
                    expenseTypes = null;
                }
                updateRegistration(3, expenseTypes);
            } else {
                expenseTypes = null;
            }
            if ((dirtyFlags & 0x890L) != 0L) {
                androidx.databinding.ObservableField<Boolean> acceptAllowField;
                if (viewModel != null) {
                    acceptAllowField = viewModel.getAcceptAllow();
                } else {
                    acceptAllowField = null;
                }
                updateRegistration(4, acceptAllowField);
                acceptAllow = ViewDataBinding.safeUnbox(acceptAllowField != null ? acceptAllowField.get() : null);
            } else {
                acceptAllow = false;
            }
            if ((dirtyFlags & 0x8a0L) != 0L) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(5, loaderMessage);
            } else {
                loaderMessage = null;
            }
        } else {
            loaderMessage = null;
            amount = 0.0;
            editable = false;
            expenseType = null;
            expense = null;
            cancelButtonText = null;
            dateText = null;
            expenseTypes = null;
            description = null;
        }
        // expense type "1" cannot be changed
        boolean typeEditable;
        // Only reached when the expense is editable (bit 0x2000). Uid "1" makes the type fixed.
        // Any other uid, or a null type or uid, leaves it changeable.
        if ((dirtyFlags & 0x2000L) != 0L) {
            String expenseTypeUid;
            if (expenseType != null) {
                expenseTypeUid = expenseType.getUid();
            } else {
                expenseTypeUid = null;
            }
            typeEditable = !(expenseTypeUid != null ? expenseTypeUid.equals("1") : false);
        } else {
            typeEditable = false;
        }
        String status;
        boolean pendingForAcceptance;
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (expense != null) {
                status = expense.getStatus();
            } else {
                status = null;
            }
            if (status != null) {
                pendingForAcceptance = status.equals("PENDING FOR ACCEPTANCE");
            } else {
                pendingForAcceptance = false;
            }
        } else {
            status = null;
            pendingForAcceptance = false;
        }
        long editFlags = dirtyFlags & 0xa85L;
        // The type stays fixed whenever the expense itself is not editable, whatever its uid.
        if (editFlags != 0L) {
            if (!editable) {
                typeEditable = false;
            }
            if (editFlags != 0L) {
                if (typeEditable) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            typeEditable = false;
        }
        long textFlags = dirtyFlags & 0x885L;
        boolean descriptionEditable;
        // The description is editable only when the expense is editable and its status is exactly
        // "PENDING FOR ACCEPTANCE".
        if (textFlags != 0L) {
            if (editable) {
                descriptionEditable = pendingForAcceptance;
            } else {
                descriptionEditable = false;
            }
            if (textFlags != 0L) {
                if (descriptionEditable) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            descriptionEditable = false;
        }
        boolean createdInApp;
        // createdType is only read when the description is editable. The title becomes clickable
        // only for a createdType of "APP".
        if ((dirtyFlags & 0x800000L) != 0L) {
            String createdType;
            if (expense != null) {
                createdType = expense.getCreatedType();
            } else {
                createdType = null;
            }
            if (createdType != null) {
                createdInApp = createdType.equals("APP");
            } else {
                createdInApp = false;
            }
        } else {
            createdInApp = false;
        }
        // Repeats the status lookup for the path where the type is changeable, which also implies
        // the expense is editable.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (expense != null) {
                status = expense.getStatus();
            }
            if (status != null) {
                pendingForAcceptance = status.equals("PENDING FOR ACCEPTANCE");
            }
        }
        long amountFlags = dirtyFlags & 0xa85L;
        // The amount may be typed only when the type is changeable and the status is pending; the
        // auto-calculation check then applies on top.
        if (amountFlags != 0L) {
            if (!typeEditable) {
                pendingForAcceptance = false;
            }
            if (amountFlags != 0L) {
                if (pendingForAcceptance) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            pendingForAcceptance = false;
        }
        long enabledFlags = dirtyFlags & 0x885L;
        if (enabledFlags == 0L || !descriptionEditable) {
            createdInApp = false;
        }
        // an automatically calculated amount cannot be typed in
        boolean notAutoCalculated;
        // Only consulted when the amount would otherwise be editable. A null type counts as
        // autoCalculation 0, so it stays editable.
        if ((dirtyFlags & 0x8000L) != 0L) {
            int autoCalculation;
            if (expenseType != null) {
                autoCalculation = expenseType.getAutoCalculation();
            } else {
                autoCalculation = 0;
            }
            notAutoCalculated = autoCalculation != 1;
        } else {
            notAutoCalculated = false;
        }
        long selectionFlags = dirtyFlags & 0xa85L;
        // Example: editable, type uid "2", status "PENDING FOR ACCEPTANCE" and autoCalculation 0
        // gives true. Any uid "1", other status or autoCalculation 1 gives false.
        boolean amountEditable = selectionFlags != 0L && pendingForAcceptance ? notAutoCalculated : false;
        if (enabledFlags != 0L) {
            // The title (date) view is enabled only for an editable, pending expense created as
            // "APP".
            this.titleView.setEnabled(createdInApp);
            this.descriptionField.setEnabled(descriptionEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionField, description);
            this.cancelButton.setEnabled(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
        }
        // batch bind setOnClickListener callbacks
        if ((dirtyFlags & 0x800L) != 0) {
            // Attached once per full rebind. The two text listeners write amount and description
            // back through amountListener and descriptionListener.
            this.titleView.setOnClickListener(titleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, amountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionField, null, null, null, descriptionListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.addButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x985L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dateText);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            loadingState.setProgressModel(loaderMessage);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            ItemSpinnerBindings.setItems(this.statusSpinner, expenseTypes);
        }
        if (selectionFlags != 0L) {
            // Passing expenseTypeListener lets a user's choice flow back into the Expense's type.
            ItemSpinnerBindings.bindSelection(this.statusSpinner, expenseType, expenseTypeListener);
            this.amountField.setEnabled(amountEditable);
        }
        if ((dirtyFlags & 0xc85L) != 0) {
            DecimalTextBindings.setDoubleText(this.amountField, amount);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // containerLayout visibility follows acceptAllow, which is false when there is no view
            // model.
            EditTextBindings.setVisible(this.containerLayout, acceptAllow);
        }
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View view) {
        // All four targets forward the clicked view to dataModel.onClick, so the receiver has to
        // tell them apart by the view. With no dataModel set, clicks are ignored.
        switch (flag) {
            case 1: {
                DialogCallback dataModel = this.dataModel;
                if (dataModel != null) {
                    dataModel.onClick(view);
                }
                break;
            }
            case 2: {
                DialogCallback dataModel = this.dataModel;
                if (dataModel != null) {
                    dataModel.onClick(view);
                }
                break;
            }
            case 3: {
                DialogCallback dataModel = this.dataModel;
                if (dataModel != null) {
                    dataModel.onClick(view);
                }
                break;
            }
            case 4: {
                DialogCallback dataModel = this.dataModel;
                if (dataModel != null) {
                    dataModel.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            setDataModel((DialogCallback) variable);
        } else if (334 == variableId) {
            setViewModel((ExpenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
