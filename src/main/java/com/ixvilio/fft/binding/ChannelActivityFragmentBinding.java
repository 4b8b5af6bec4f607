package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;

/**
 * Holds the views and handlers of the channel activity screen. toolbarContainer is a nested layout
 * binding of the same type as the invoice screen's header. pager and secondPager are
 * AppHeightViewPager instances.
 */
public abstract class ChannelActivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ButtonBarBinding toolbarContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;
    @NonNull
    public final AppHeightViewPager pager;
    @NonNull
    public final MaterialButton dateLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatAutoCompleteTextView filterInput;
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppHeightViewPager secondPager;
    @NonNull
    public final AppCompatButton confirmButton;
    /**
     * The three ResultHandler setters and the single DialogCallback setter below are abstract.
     * Which of these protected fields each one fills is decided by the implementing class.
     */
    @Nullable
    protected ResultHandler onTabHandler;
    @Nullable
    protected DialogCallback onDateHandler;
    @Nullable
    protected ResultHandler onPageHandler;
    @Nullable
    protected ResultHandler onSelectHandler;
    @Nullable
    protected ChannelActivityViewModel viewModel;

    /**
     * This takes 22 views after localFieldCount and stores each one unchecked. A caller must keep
     * this exact order, since neighbouring parameters share types and a swap would still compile.
     */
    protected ChannelActivityFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ButtonBarBinding toolbarContainer, AppCompatTextView subtitleText, LinearLayout infoLayout, AppCompatImageButton backButton, AppCompatImageButton menuButton, Chronometer timer, AppCompatAutoCompleteTextView searchInput, AppHeightViewPager pager, MaterialButton dateLayout, LinearLayout bottomLayout, MaterialCardView cardView, AppCompatAutoCompleteTextView filterInput, MaterialButton addButton, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, AppCompatImageView iconView, RelativeLayout headerLayout, TabLayout tabLayout, CollapsingToolbarLayout collapsingToolbar, AppHeightViewPager secondPager, AppCompatButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbarContainer = toolbarContainer;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.timer = timer;
        this.searchInput = searchInput;
        this.pager = pager;
        this.dateLayout = dateLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.filterInput = filterInput;
        this.addButton = addButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.secondPager = secondPager;
        this.confirmButton = confirmButton;
    }

    public abstract void setOnRefreshListener(@Nullable ResultHandler handler);

    public abstract void setViewModel(@Nullable ChannelActivityViewModel viewModel);

    public abstract void setOnSaveListener(@Nullable ResultHandler handler);

    public abstract void setOnBackListener(@Nullable ResultHandler handler);

    public abstract void setOnFilterListener(@Nullable DialogCallback callback);
}
