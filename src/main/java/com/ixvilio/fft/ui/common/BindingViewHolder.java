/*
 * Keeps a row's data binding on its holder, with the binding's root view serving as the row view.
 */
package com.ixvilio.fft.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
	public final T binding;

	public BindingViewHolder(T binding) {
		super(binding.getRoot ());
		this.binding = binding;
	}
}
