/*
 * Binds a feedback input row to an expense view model with two-way text. The view model's feedback
 * ObservableField fills searchInput, and each edit is written back into that field through
 * feedbackListener. In mDirtyFlags, 1 is the observed feedback field, 2 the session, 4 the view
 * model and 8 a full rebind. executeBindings refreshes the text on 1, 4 or 8, and attaches the
 * text watcher and add-button listener only on 8. A tap on addButton is forwarded to the session
 * callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

public class ExpenseFeedbackBinding extends ExpenseFragmentBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private InverseBindingListener feedbackListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ExpenseFeedbackBinding.this.searchInput);
            ExpenseViewModel expenseViewModel = ExpenseFeedbackBinding.this.expenseViewModel;
            boolean expenseViewModelNotNull = (expenseViewModel != null);
            if (expenseViewModelNotNull) {
                @Nullable ObservableField<String> feedback = expenseViewModel.getFeedback();
                boolean feedbackNotNull = (feedback != null);
                if (feedbackNotNull) {
                    feedback.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    static {
        // There are five bound views: 0 is the root, 1 the search input and 2 the add button,
        // while 3 and 4 are found by id only.
        sViewsWithIds.put(R.id.feedbackLayout, 3);
        sViewsWithIds.put(R.id.expenseList, 4);
    }

    public ExpenseFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ExpenseFeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // There is one observed-object slot, used for the feedback field.
        super(bindingComponent, view, 1, (RecyclerView) objArr[4], (AppCompatEditText) objArr[1], (RelativeLayout) objArr[3], (AppCompatImageButton) objArr[2]);
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        setRootTag(view);
        // Listener id 1 is attached to addButton in executeBindings.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only property id 0, a whole-object change, sets bit 1; other ids return false.
     */
    private boolean onChangeFeedback(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is in both masks tested by executeBindings, so the next pass redoes
            // every step.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // com.ixvilio.fft.listener.ViewClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // A null session makes the tap do nothing.
        DialogCallback dialogCallback = this.session;
        boolean z = dialogCallback != null;
        if (z) {
            dialogCallback.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeFeedback((ObservableField) obj, i2);
    }

    @Override // com.ixvilio.fft.binding.ExpenseFragmentBinding
    public void setSession(@Nullable DialogCallback dialogCallback) {
        this.session = dialogCallback;
        // No mask in executeBindings tests bit 2. A new session takes effect on the next click,
        // because onItemClick reads the field then.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override // com.ixvilio.fft.binding.ExpenseFragmentBinding
    public void setExpenseViewModel(@Nullable ExpenseViewModel expenseViewModel) {
        this.expenseViewModel = expenseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        ObservableField<String> observableField;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpenseViewModel expenseViewModel = this.expenseViewModel;
        String str2 = null;
        // Mask 13 covers the feedback field, the view model and a full rebind. Registering slot 0
        // each time moves observation to the current view model's field, or clears it when the
        // view model or field is null. In that case the text is set to null.
        if ((j & 13) != 0) {
            if (expenseViewModel != null) {
                observableField = expenseViewModel.getFeedback();
            } else {
                observableField = null;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            } else {
                str = null;
            }
            str2 = str;
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, str2);
        }
        if ((j & 8) != 0) {
            // The watcher is installed only on a full rebind. Its first three callbacks are null,
            // so only the change callback is hooked.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.feedbackListener);
            this.addButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 156 and 334 are the ids the setters notify; any other id returns false.
        if (156 == variableId) {
            setSession((DialogCallback) variable);
        } else if (334 == variableId) {
            setExpenseViewModel((ExpenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
