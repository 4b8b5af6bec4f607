package com.ixvilio.printer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.printer.bindings.PrinterFragmentBindingImpl;
import com.ixvilio.printer.bindings.PrintingLayoutBindingImpl;

/**
 * Binds the printer's two data-binding layouts; the app's mapper lists this one as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.printer_fragment && "layout/printer_fragment_0".equals(tag)) {
            return new PrinterFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.printing_layout && "layout/printing_layout_0".equals(tag)) {
            return new PrintingLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/printer_fragment_0".equals(tag)) {
            return R.layout.printer_fragment;
        }
        if ("layout/printing_layout_0".equals(tag)) {
            return R.layout.printing_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR.clickListener ? "clickListener" : null;
    }
}
