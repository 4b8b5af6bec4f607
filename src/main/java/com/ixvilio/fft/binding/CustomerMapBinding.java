package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Binding for the firms screen. It can be inflated directly through the static inflate methods.
 * Views are fixed at construction; the view model and session are variables.
 */
public abstract class CustomerMapBinding extends ViewDataBinding {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatRadioButton radioAll;

    public final CardView card1;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final AppCompatTextView completedLabel;

    public final AppCompatRadioButton radioOther;

    public final RadioGroup filterGroup;

    public final AppCompatTextView filterLabel;

    public final AppCompatImageButton filterButton;

    public final CardView card2;

    public final CardView card3;

    public final RelativeLayout headerLayout;

    public final CardView card4;

    public final FlexboxLayout tagsLayout;

    public final RecyclerView firmsList;

    public final RelativeLayout searchLayout;

    public final AppCompatTextView sortLabel;

    public final AppCompatSpinner sortSpinner;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView statusLabel;

    public final FrameLayout frameContainer;

    public final AppCompatTextView emptyLabel;

    public final AppCompatTextView countLabel;

    public final RelativeLayout bottomLayout;

    public final AppCompatTextView totalLabel;

    public final AppCompatImageButton addButton;

    public final CardView footerCard;

    /**
     * Both variables stay null until their setters run.
     */
    protected FirmsViewModel firmsViewModel;

    protected DialogCallback session;

    /**
     * Arguments are assigned by position. Many share a type (six label TextViews, four CardViews,
     * two radio buttons), so a reordered argument compiles but binds the wrong view.
     */
    protected CustomerMapBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView firstLabel,
        AppCompatTextView secondLabel,
        AppCompatRadioButton radioAll,
        CardView card1,
        AppCompatTextView label1,
        AppCompatTextView label2,
        AppCompatTextView label3,
        AppCompatTextView label4,
        AppCompatTextView label5,
        AppCompatTextView completedLabel,
        AppCompatRadioButton radioOther,
        RadioGroup filterGroup,
        AppCompatTextView filterLabel,
        AppCompatImageButton filterButton,
        CardView card2,
        CardView card3,
        RelativeLayout headerLayout,
        CardView card4,
        FlexboxLayout tagsLayout,
        RecyclerView firmsList,
        RelativeLayout searchLayout,
        AppCompatTextView sortLabel,
        AppCompatSpinner sortSpinner,
        AppCompatTextView amountLabel,
        AppCompatTextView dateLabel,
        AppCompatTextView statusLabel,
        FrameLayout frameContainer,
        AppCompatTextView emptyLabel,
        AppCompatTextView countLabel,
        RelativeLayout bottomLayout,
        AppCompatTextView totalLabel,
        AppCompatImageButton addButton,
        CardView footerCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.radioAll = radioAll;
        this.card1 = card1;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.completedLabel = completedLabel;
        this.radioOther = radioOther;
        this.filterGroup = filterGroup;
        this.filterLabel = filterLabel;
        this.filterButton = filterButton;
        this.card2 = card2;
        this.card3 = card3;
        this.headerLayout = headerLayout;
        this.card4 = card4;
        this.tagsLayout = tagsLayout;
        this.firmsList = firmsList;
        this.searchLayout = searchLayout;
        this.sortLabel = sortLabel;
        this.sortSpinner = sortSpinner;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.frameContainer = frameContainer;
        this.emptyLabel = emptyLabel;
        this.countLabel = countLabel;
        this.bottomLayout = bottomLayout;
        this.totalLabel = totalLabel;
        this.addButton = addButton;
        this.footerCard = footerCard;
    }

    public abstract void setFirmsViewModel(FirmsViewModel firmsViewModel);

    public abstract void setSession(DialogCallback session);

    /**
     * Supplies the default component from DataBindingUtil. With attachToRoot true the inflated
     * view is added to root; a null root leaves it unattached.
     */
    public static CustomerMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Prefer the three-argument overload, which passes the default component for the caller.
     */
    @Deprecated
    public static CustomerMapBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, so this cast throws ClassCastException if the
        // inflated layout yields a different binding class.
        return (CustomerMapBinding) ViewDataBinding.inflateInternal(inflater, 2131492956, root, attachToRoot, component);
    }
}
