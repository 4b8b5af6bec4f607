/*
 * Shows MenuItem entries in menu_item rows, binding each item and the current itemListener as its
 * result handler. Rows are matched and compared only by equality of getMenu(). Two MenuItems with
 * equal menus therefore count as the same row with unchanged content, even if other fields differ.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.MenuBindingBase;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.MenuItem;

public class MenuItemAdapter extends BindingListAdapter<MenuItem, MenuBindingBase> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<MenuItem> itemListener;

    public MenuItemAdapter(DataBindingComponent bindingComponent) {
        super();
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(MenuItem oldItem, MenuItem newItem) {
        return oldItem.getMenu().equals(newItem.getMenu());
    }

    @Override
    protected boolean areContentsTheSame(MenuItem oldItem, MenuItem newItem) {
        return oldItem.getMenu().equals(newItem.getMenu());
    }

    @Override
    protected void bindItem(MenuBindingBase binding, MenuItem item) {
        binding.setMenuItem(item);
        // The handler is read at bind time and setItemListener triggers no rebind. Set it before
        // rows are bound, or earlier rows keep the previous handler.
        binding.setResultHandler(itemListener);
    }

    @Override
    protected MenuBindingBase createBinding(ViewGroup parent) {
        MenuBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.menu_item, parent, false, bindingComponent);
        return binding;
    }

    public void setItemListener(ResultHandler<MenuItem> itemListener) {
        this.itemListener = itemListener;
    }
}
