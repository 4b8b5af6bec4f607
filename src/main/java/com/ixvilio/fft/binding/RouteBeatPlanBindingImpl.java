package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * Binds the beat_plan_update_dialog layout: its views are found by id and its variables are kept for the screen
 * that reads them.
 */
public class RouteBeatPlanBindingImpl extends BeatPlanUpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.btnUpdate, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.first_row, 5);
        sViewsWithIds.put(R.id.value_view, 6);
        sViewsWithIds.put(R.id.second_row, 7);
        sViewsWithIds.put(R.id.label_view1, 8);
        sViewsWithIds.put(R.id.label_view2, 9);
        sViewsWithIds.put(R.id.label_view3, 10);
        sViewsWithIds.put(R.id.label_view4, 11);
        sViewsWithIds.put(R.id.route_spinner, 12);
        sViewsWithIds.put(R.id.third_row, 13);
        sViewsWithIds.put(R.id.amount_view, 14);
        sViewsWithIds.put(R.id.fourth_row, 15);
        sViewsWithIds.put(R.id.check_box, 16);
        sViewsWithIds.put(R.id.footer_text, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.second_spinner, 20);
        sViewsWithIds.put(R.id.footer_row, 21);
        sViewsWithIds.put(R.id.footer_label, 22);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public RouteBeatPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RouteBeatPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the view model's plan field and the plan shown.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatSpinner) bindings[12]
                , (RelativeLayout) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (RelativeLayout) bindings[15]
                , (MaterialCheckBox) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (Toolbar) bindings[18]
                , (MaterialButton) bindings[19]
                , (AppCompatSpinner) bindings[20]
                , (RelativeLayout) bindings[21]
                , (AppCompatTextView) bindings[22]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userSession == variableId) {
            setUserSession((ResultHandler) variable);
        } else if (BR.routeViewModel == variableId) {
            setRouteViewModel((RouteViewModel) variable);
        } else if (BR.userData == variableId) {
            setUserData((ResultHandler) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserSession(@Nullable ResultHandler userSession) {
        this.userSession = userSession;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userSession);
        super.requestRebind();
    }

    @Override
    public void setRouteViewModel(@Nullable RouteViewModel routeViewModel) {
        this.routeViewModel = routeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.routeViewModel);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable ResultHandler userData) {
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /** A new plan in the view model's field (0x20) or a change of the plan's days (0x40) shows its days again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 1 && fieldId != BR._all && fieldId != BR.dayOfVisit) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x20L : 0x40L;
        }
        return true;
    }

    /**
     * The update and cancel buttons go to the click listener, which tells them apart by id; the
     * day and date rows open the pickers of the plan being edited (userSession, userData); the
     * frequency spinner lists the beat frequencies and sets the chosen one on the plan; the day
     * row shows the plan's days, or its label while it has none.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            submitButton.setOnClickListener(clickListener);
            actionButton.setOnClickListener(clickListener);
        }
        RouteViewModel model = routeViewModel;
        if ((dirtyFlags & 0x17L) != 0 && model != null) {
            ResultHandler days = userSession;
            ResultHandler dates = userData;
            valueView.setOnClickListener(days == null ? null : v -> days.setResult(model.getBeatPlan().get()));
            amountView.setOnClickListener(dates == null ? null : v -> dates.setResult(model.getBeatPlan().get()));
        }
        if ((dirtyFlags & 0x72L) != 0) {
            ObservableField<VisitSchedule> planField = model != null ? model.getBeatPlan() : null;
            updateRegistration(0, planField);
            VisitSchedule shown = planField != null ? planField.get() : null;
            updateRegistration(1, shown);
            String days = shown != null ? shown.getDayOfVisit() : null;
            TextViewBindingAdapter.setText(valueView, TextUtils.isEmpty(days) ? valueView.getResources().getString(R.string.day_of_visit) : days);
        }
        if ((dirtyFlags & 0x32L) != 0 && model != null) {
            routeSpinner.setAdapter(new ArrayAdapter<>(getRoot().getContext(), android.R.layout.simple_spinner_item, model.getBeatFrequencies()));
            VisitSchedule plan = model.getBeatPlan().get();
            int current = plan == null ? -1 : model.getBeatFrequencies().indexOf(plan.getFrequency());
            if (current >= 0) routeSpinner.setSelection(current);
            routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    VisitSchedule edited = model.getBeatPlan().get();
                    if (edited != null) edited.setFrequency((String) parent.getItemAtPosition(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
}
