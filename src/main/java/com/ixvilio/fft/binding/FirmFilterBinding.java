/*
 * Holds direct references to the views of a firm filter screen, such as a search field with its
 * result list, two spinners, several text inputs with labels and a chip group, so callers reach
 * them without lookups. The FirmViewModel reaches the layout only through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public abstract class FirmFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView firmSearch;
    @NonNull
    public final RecyclerView firmList;
    @NonNull
    public final AppCompatSpinner stateSpinner;
    @NonNull
    public final AppCompatSpinner citySpinner;
    @NonNull
    public final AppCompatEditText minValueInput;
    @NonNull
    public final AppCompatEditText maxValueInput;
    @NonNull
    public final AppCompatAutoCompleteTextView channelInput;
    @NonNull
    public final AppCompatAutoCompleteTextView regionInput;
    @NonNull
    public final AppCompatEditText dateInput;
    @NonNull
    public final ChipGroup parentFirmChipGroup;
    @NonNull
    public final AppCompatAutoCompleteTextView typeInput;
    @NonNull
    public final AppCompatTextView typeLabel;
    @NonNull
    public final AppCompatAutoCompleteTextView statusInput;
    @NonNull
    public final AppCompatTextView statusLabel;
    /**
     * Starts null, and nothing in this class writes it, so any value comes from the subclass that
     * implements setViewModel.
     */
    @Nullable
    protected FirmViewModel viewModel;

    /**
     * Arguments are positional and many share a type: five AppCompatAutoCompleteTextView, three
     * AppCompatEditText, two AppCompatSpinner and two AppCompatTextView. Swapping two of the same
     * type still compiles but wires a field to the wrong view, so callers must keep this exact
     * order.
     */
    protected FirmFilterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatAutoCompleteTextView firmSearch, RecyclerView firmList, AppCompatSpinner stateSpinner, AppCompatSpinner citySpinner, AppCompatEditText minValueInput, AppCompatEditText maxValueInput, AppCompatAutoCompleteTextView channelInput, AppCompatAutoCompleteTextView regionInput, AppCompatEditText dateInput, ChipGroup parentFirmChipGroup, AppCompatAutoCompleteTextView typeInput, AppCompatTextView typeLabel, AppCompatAutoCompleteTextView statusInput, AppCompatTextView statusLabel) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.firmSearch = firmSearch;
        this.firmList = firmList;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.minValueInput = minValueInput;
        this.maxValueInput = maxValueInput;
        this.channelInput = channelInput;
        this.regionInput = regionInput;
        this.dateInput = dateInput;
        this.parentFirmChipGroup = parentFirmChipGroup;
        this.typeInput = typeInput;
        this.typeLabel = typeLabel;
        this.statusInput = statusInput;
        this.statusLabel = statusLabel;
    }

    public abstract void setViewModel(@Nullable FirmViewModel viewModel);
}
