package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

/**
 * Holds the task management screen's views and its view model. Every view reference is final and
 * non-null once constructed. Only viewModel may be null, and it is set through setViewModel.
 */
public abstract class TaskTaggingFilterListBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable TaskManagementViewModel viewModel);

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatEditText searchText;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton addButton;

    /**
     * A nested binding for an included progress layout, so it carries its own bindings rather than
     * being a plain view.
     */
    @NonNull
    public final ButtonBarBinding loadingLocalState;

    @Nullable
    protected TaskManagementViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order. Arguments are positional, so
     * swapping two of the same type, such as saveButton and addButton, still compiles but wires
     * the wrong buttons.
     */
    protected TaskTaggingFilterListBinding(@Nullable Object bindingComponent, @NonNull View root,
                                     int localFieldCount, @NonNull MaterialButton saveButton,
                                     @NonNull ButtonBarBinding loadingLocalState,
                                     @NonNull RelativeLayout rootLayout,
                                     @NonNull AppCompatImageButton backButton,
                                     @NonNull LinearLayout emptyLayout,
                                     @NonNull RecyclerView taskList,
                                     @NonNull MaterialButton addButton,
                                     @NonNull TextInputLayout searchLayout,
                                     @NonNull AppCompatEditText searchText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.loadingLocalState = loadingLocalState;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.taskList = taskList;
        this.addButton = addButton;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }

}
