/*
 * Lists login sessions under a single header row, in either a plain or a card layout.
 * getItemViewType marks position 0 as type 0 and every other position as type 1.
 * onCreateViewHolder picks one of four holders from that type and the useCards flag, and
 * onBindViewHolder dispatches on the holder's class. setItems inserts every row on its first call.
 * After that it swaps the list through a diff that matches nothing, so all old rows are removed
 * and all new ones inserted.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.AbstractLogoutInfoBinding;
import com.ixvilio.fft.binding.EmptyFragmentBinding;
import com.ixvilio.fft.binding.ItemTextBinding;
import com.ixvilio.fft.binding.SimpleBinding;
import com.ixvilio.fft.db.model.fft.LoginSession;

import java.util.List;

// Row 0 is a header; the list items follow it.
public class HeaderedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each holder keeps its generated binding so onBindViewHolder can set data on it and flush it.
     */
    class HeaderPlainHolder extends RecyclerView.ViewHolder {
        private final EmptyFragmentBinding binding;

        public HeaderPlainHolder(EmptyFragmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class HeaderCardHolder extends RecyclerView.ViewHolder {
        private final SimpleBinding binding;

        public HeaderCardHolder(SimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ItemPlainHolder extends RecyclerView.ViewHolder {
        private final AbstractLogoutInfoBinding binding;

        public ItemPlainHolder(AbstractLogoutInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ItemCardHolder extends RecyclerView.ViewHolder {
        private final ItemTextBinding binding;

        public ItemCardHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Null until the first setItems; while null the adapter reports no rows at all, not even the
     * header.
     */
    private List<LoginSession> items;
    /**
     * Read only in onCreateViewHolder, so a change affects only holders created afterwards.
     */
    private boolean useCards;

    public void setItems(List<LoginSession> newItems) {
        if (items == null) {
            items = newItems;
            // The count includes the header, so three sessions insert four rows starting at 0.
            // newItems must not be null here, since its size is read.
            notifyItemRangeInserted(0, newItems.size() + 1);
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getNewListSize() {
                    // Both sizes add one for the header, and a null list counts as zero rows,
                    // header included.
                    return newItems != null ? newItems.size() + 1 : 0;
                }

                @Override
                public int getOldListSize() {
                    return items != null ? items.size() + 1 : 0;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // With both checks false no row ever matches. Going from two sessions to three
                    // removes three rows and inserts four.
                    return false;
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return false;
                }
            });
            // The list is replaced before dispatch so any rebinding it triggers reads the new
            // sessions.
            items = newItems;
            result.dispatchUpdatesTo(this);
        }
    }

    public void setUseCards(boolean useCards) {
        this.useCards = useCards;
    }

    @Override
    public int getItemCount() {
        // Same header-plus-items count the diff uses.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The cast follows the holder's own class, so a holder created before useCards
            // changed is still bound with its own layout.
            if (holder instanceof HeaderCardHolder) ((HeaderCardHolder) holder).binding.executePendingBindings();
            else ((HeaderPlainHolder) holder).binding.executePendingBindings();
        } else {
            if (holder instanceof ItemCardHolder) {
                ItemCardHolder cardHolder = (ItemCardHolder) holder;
                // Shifts past the header, so position 1 reads items.get(0).
                LoginSession session = items.get(position - 1);
                cardHolder.binding.setRecord(session);
                // Applies the binding at once, so the row has its content before it is measured.
                cardHolder.binding.executePendingBindings();
            } else {
                ItemPlainHolder plainHolder = (ItemPlainHolder) holder;
                LoginSession session = items.get(position - 1);
                plainHolder.binding.setLoginSession(session);
                plainHolder.binding.executePendingBindings();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for every position after 0.
        if (viewType == 1) {
            if (useCards) {
                ItemTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_action_distance, parent, false);
                return new ItemCardHolder(binding);
            } else {
                AbstractLogoutInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_action, parent, false);
                return new ItemPlainHolder(binding);
            }
        } else {
            if (useCards) {
                SimpleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_action_header_distance, parent, false);
                return new HeaderCardHolder(binding);
            } else {
                EmptyFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_user_action_header, parent, false);
                return new HeaderPlainHolder(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        else return 1;
    }
}
