/*
 * Shows a list in a RecyclerView with one data-binding row per item; subclasses create the
 * bindings, fill them and say when two items are the same or have equal contents. submitList
 * applies a first list or a null list at once, but diffs two real lists on a background thread and
 * dispatches the result on the main thread. setItem and removeItem swap in an edited copy of the
 * list. The update counter and a check of list identity decide whether a finished diff still
 * applies.
 */
package com.ixvilio.fft.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
	private List<T> items;
	private int updateCounter = 0;

	protected abstract void bindItem(V binding, T item);

	protected abstract V createBinding(ViewGroup parent);

	protected abstract boolean areItemsTheSame(T oldItem, T newItem);

	protected abstract boolean areContentsTheSame(T oldItem, T newItem);

	public List<T> getItems() {
		return items;
	}

	public void prepareHolder (BindingViewHolder<V> holder, int position) {
	}

	@Override
	public void onBindViewHolder(BindingViewHolder<V> holder, int position) {
		prepareHolder (holder, position);
		bindItem(holder.binding, items.get(position));
		// Applies the bound values now rather than on the next frame, so the row is laid out with
		// this item's data.
		holder.binding.executePendingBindings();
	}

	@Override
	public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
		V binding = createBinding(parent);
		return new BindingViewHolder<V>(binding);
	}


	@SuppressLint("StaticFieldLeak")
	public void submitList(List<T> newList) {
		// Each call takes a new number. For example, lists A then B get versions 1 and 2, and if
		// A's diff finishes after B was submitted, it sees 2 and stops.
		final int version = ++updateCounter;
		final List<T> oldList = items;
		if (oldList == null) {
			if (newList == null) {
				// nothing to do
			} else {
				items = newList;
				notifyDataSetChanged();
			}
		} else if (newList == null) {
			// The size is read before items is cleared, because getItemCount returns 0 afterwards.
			int oldSize = oldList.size();
			items = null;
			notifyItemRangeRemoved(0, oldSize);
		} else {
			// The adapter keeps newList itself, not a copy, and the background diff reads both
			// lists, so neither may change while it runs; until it ends, items still holds the old
			// list.
			new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
				@Override
				protected DiffUtil.DiffResult doInBackground(Void... voids) {
					return DiffUtil.calculateDiff(new DiffUtil.Callback() {

						@Override
						public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
							T oldItem = oldList.get(oldItemPosition);
							T newItem = newList.get(newItemPosition);
							return BindingListAdapter.this.areItemsTheSame(oldItem, newItem);
						}

						@Override
						public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
							T oldItem = oldList.get(oldItemPosition);
							T newItem = newList.get(newItemPosition);
							return BindingListAdapter.this.areContentsTheSame (oldItem, newItem);
						}

						@Override
						public int getNewListSize() {
							return newList.size();
						}

						@Override
						public int getOldListSize() {
							return oldList.size();
						}
					});
				}

				@Override
				protected void onPostExecute(DiffUtil.DiffResult diffResult) {
					// A newer list was submitted meanwhile; drop this result.
					if (version != updateCounter) {
						return;
					}
					// A row was set or removed meanwhile, so the diff positions no longer apply.
					if (items != oldList) {
						items = newList;
						notifyDataSetChanged();
						return;
					}
					// items must point to the new list before dispatching, since the notified
					// RecyclerView reads the adapter's count and rows.
					items = newList;
					diffResult.dispatchUpdatesTo(BindingListAdapter.this);
				}
			}.execute();
		}
	}

	@Override
	public int getItemCount() {
		List<T> i = items;
		if (i == null) {
			return 0;
		} else {
			return i.size();
		}
	}

	/**
	 * Replaces the item at a position of the current list and redraws that row.
	 */
	public void setItem(int position, T item) {
		// A null list or a position outside 0 to size minus one is ignored.
		if (items != null && position >= 0 && position < items.size()) {
			// Editing a copy leaves untouched any list a running diff reads. It also makes items
			// differ from that diff's oldList, so onPostExecute falls back to a full refresh.
			List<T> copy = new ArrayList<>(items);
			copy.set(position, item);
			items = copy;
			notifyItemChanged(position);
		}
	}

	/**
	 * Drops the item at a position of the current list; a position outside it changes nothing.
	 */
	public void removeItem(int position) {
		if (items != null && position >= 0 && position < items.size()) {
			List<T> copy = new ArrayList<>(items);
			copy.remove(position);
			items = copy;
			notifyItemRemoved(position);
		}
	}
}
