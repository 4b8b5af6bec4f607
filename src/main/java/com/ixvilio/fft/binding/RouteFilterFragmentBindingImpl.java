package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * Binds the route filter sheet. Bit 0x1 is the view model and 0x2 means rebind everything.
 */
public class RouteFilterFragmentBindingImpl extends RouteBindingBase implements ViewClickListener.ClickCallback {

    // view binders
    private final View.OnClickListener resetButtonLambda;
    private final View.OnClickListener applyButtonLambda;

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    // View fields
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.quiz_all, 3);
        viewIds.put(R.id.activity_view_page, 4);
        viewIds.put(R.id.action_sheet_div, 5);
    }

    public RouteFilterFragmentBindingImpl(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private RouteFilterFragmentBindingImpl(DataBindingComponent bindingComponent, final View root
            , final Object[] bindings)
    {
        // 0 observable slots: this layout registers nothing for change tracking.
        super(bindingComponent, root, 0
                // widgets view binding fields
                , (MaterialButton) bindings[2]
                , (RelativeLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (ViewPager2) bindings[4]
                , (MaterialButton) bindings[1]
        );

        // State variables
        dirtyFlags = -1L;

        // Initialize class variables
        this.applyButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);


        setRootTag(root);
        // click listeners
        resetButtonLambda = new ViewClickListener(this, 1);
        // Reset is click id 1 and apply is 2, matching the cases in onItemClick.
        applyButtonLambda = new ViewClickListener(this, 2);
        // invalidate all fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int clickCaseType, View root) {
        switch (clickCaseType) {
            case 1:
                // button reset onClick()
            {
                // The view model is looked up at click time, so clicks before setViewModel are
                // ignored.
                RouteViewModel clsLisObj = mViewModel;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.resetFilter();
                }
            }
            break;
            case 2:
                // button apply onClick()
            {
                RouteViewModel clsLisObj = mViewModel;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.applyFilter();
                }

            }
            break;
        }
    }

    // This layout observes no fields
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // No slots are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void setViewModel(RouteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is set. executeBindings binds nothing from it, because the
            // listeners read the view model when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Update data
        long dirtyFlags = 0;
        synchronized (this) {
            // Make a local copy of class member
            dirtyFlags = this.dirtyFlags;
            // Reset the class flag in order to re-execute the binder for next iteration
            this.dirtyFlags = 0;
        }

        // Only full invalidation (0x2) attaches the listeners. Setting a view model alone leaves
        // the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(applyButtonLambda);
            this.resetButton.setOnClickListener(resetButtonLambda);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((RouteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
