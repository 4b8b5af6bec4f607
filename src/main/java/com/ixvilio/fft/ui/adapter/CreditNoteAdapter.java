/*
 * Lists credit notes: each row inflates credit_note_item with the shared binding component, and
 * the note is handed to the row's binding.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CreditNoteItemBinding;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CreditNoteAdapter extends BindingListAdapter<CreditNote, CreditNoteItemBinding>{
    private final DataBindingComponent bindingComponent;
    public CreditNoteAdapter(DataBindingComponent bindingComponent){
        this.bindingComponent=bindingComponent;
    }
    @Override
    protected boolean areItemsTheSame(CreditNote oldItem, CreditNote newItem) {
        // Rows match by uid, so a note reloaded with new values is still recognised as the same
        // row; the old item's uid must not be null.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(CreditNote oldItem, CreditNote newItem) {
        // Contents compare through CreditNote.equals, so what counts as a change depends on that
        // method.
        return oldItem.equals(newItem);
    }

    @Override
    protected CreditNoteItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.credit_note_item, parent, false, bindingComponent);
    }

    @Override
    protected void bindItem(CreditNoteItemBinding binding, CreditNote item) {
        binding.setCreditNote(item);
    }
}
