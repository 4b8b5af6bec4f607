/*
 * Lists the input fields of a form and binds each one to the shared input and value-change
 * handlers. Editability depends on the expense given to setExpense. With no expense every field is
 * editable. Otherwise the expense's own editable flag applies, and the expense type and status
 * lock some fields further.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.InputDetailsBinding;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class InputDetailsAdapter extends BindingListAdapter<InputDetails, InputDetailsBinding> {
    private final DataBindingComponent bindingComponent;

    private ResultHandler<InputDetails> inputCallback;
    private ResultHandler<String> inputValueCallback;
    private Expense expense=null;

    public InputDetailsAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, and areContentsTheSame does too, so no input is ever reported
     * as the same item or as unchanged.
     */
    @Override
    protected boolean areItemsTheSame(InputDetails oldItem, InputDetails newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InputDetails oldItem, InputDetails newItem) {
        return false;
    }

    @Override
    protected void bindItem(InputDetailsBinding binding, InputDetails item) {
        binding.setInputHandler(this.inputCallback);
        binding.setChangeHandler(this.inputValueCallback);
        if(this.expense!=null) {
            binding.setEditable(this.expense.isEditable());

         // For expense type code "1" awaiting acceptance, any key containing "Distance in Km" is
         // locked on both the field and the binding. A type read back with its expense has no code.
         if("1".equals(this.expense.getExpenseType().getCode()) && this.expense.getStatus().equals("PENDING FOR ACCEPTANCE") && item.getInputKey().contains("Distance in Km")) {
             binding.inputField.setEnabled(false);
             binding.setEditable(false);
         }
         // An expense with a positive id and any status other than awaiting acceptance disables
         // the field. For example, id 5 with status "APPROVED" disables it, while id 0 skips this
         // check.
         if ((this.expense.getId()>0) && !(this.expense.getStatus().equals("PENDING FOR ACCEPTANCE")))
            binding.inputField.setEnabled(false);

        }
        else {
            // With no expense, both the view and the binding are re-enabled explicitly, which
            // clears any lock left on a recycled row.
            binding.inputField.setEnabled(true);
            binding.setEditable(true);
        }
        binding.setInputDetails(item);
    }

    @Override
    protected InputDetailsBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.input_details, parent, false, bindingComponent);
    }
     public void setInputCallback(ResultHandler<InputDetails> inputCallback) {
        this.inputCallback = inputCallback;
    }

    /**
     * The new expense takes effect on the next bind. Rows already on screen are not refreshed.
     */
    public void setExpense(Expense expense) {
        this.expense = expense;
    }

    public void setInputValueCallback(ResultHandler<String> inputValueCallback) {
        this.inputValueCallback = inputValueCallback;
    }
}
