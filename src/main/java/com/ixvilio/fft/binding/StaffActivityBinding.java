/*
 * Binds a staff activity entry form: toolbar, scroll view, chronometer, four TextInputLayout
 * wrappers, an auto-complete field and a confirm button. It also holds two included sections
 * reached through nested bindings. A StaffActivityViewModel and a LiveData staff list feed the
 * layout through abstract setters, while the constructor only passes the root to ViewDataBinding
 * and stores each reference.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.ui.viewmodel.StaffActivityViewModel;

import java.util.List;

/**
 * View references for this screen plus two variables. The setters are abstract, and this class
 * never assigns mViewModel or staffListData itself.
 */
public abstract class StaffActivityBinding extends ViewDataBinding {
    /**
     * A nested binding for an included header layout; its views are reached through this object,
     * not as direct fields here.
     */
    public final ButtonBarBinding includedHeader;

    public final Chronometer timer;

    public final TextInputLayout inputLayout;

    public final LinearLayout container;

    public final LoadingStateBinding includedFooter;

    public final TextInputLayout secondaryInputLayout;

    public final ScrollView scrollView;

    public final AppCompatAutoCompleteTextView autoCompleteField;

    public final MaterialButton confirmButton;

    public final TextInputLayout timeInputLayout;

    public final TextInputLayout dateInputLayout;

    public final Toolbar toolbar;

    protected StaffActivityViewModel mViewModel;

    /**
     * Data Binding observes this only once the binding has a lifecycle owner. The value is
     * supplied through setStaffList, not through a setter named after this field.
     */
    protected LiveData<Resource<List<StaffAssignment>>> staffListData;

    /**
     * The four TextInputLayout parameters share a type and sit apart in the list, so their order
     * must match exactly; a swap compiles but binds the wrong wrapper.
     */
    protected StaffActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBarBinding includedHeader, Chronometer timer, TextInputLayout inputLayout,
            LinearLayout container, LoadingStateBinding includedFooter,
            TextInputLayout secondaryInputLayout, ScrollView scrollView,
            AppCompatAutoCompleteTextView autoCompleteField, MaterialButton confirmButton,
            TextInputLayout timeInputLayout, TextInputLayout dateInputLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.timer = timer;
        this.inputLayout = inputLayout;
        this.container = container;
        this.includedFooter = includedFooter;
        this.secondaryInputLayout = secondaryInputLayout;
        this.scrollView = scrollView;
        this.autoCompleteField = autoCompleteField;
        this.confirmButton = confirmButton;
        this.timeInputLayout = timeInputLayout;
        this.dateInputLayout = dateInputLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StaffActivityViewModel viewModel);

    public abstract void setStaffList(LiveData<Resource<List<StaffAssignment>>> staffList);
}
