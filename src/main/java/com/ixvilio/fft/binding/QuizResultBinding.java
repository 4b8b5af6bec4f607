/*
 * Binds a quiz result screen's layout to a QuizResultViewModel: it shows the view model's
 * observable filter string in a text view and routes the reset and apply button clicks to the view
 * model's resetFilter and applyFilter. Pending work is kept as bits in the shared dirtyFlags
 * field, guarded by the object's lock. setViewModel, invalidateAll and field-change callbacks set
 * bits and request a rebind. executeBindings later takes and clears the bits and updates only the
 * affected views. The constructor ends with invalidateAll, so the first pass always attaches the
 * listeners and sets the text.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;

public class QuizResultBinding extends QuizResultBindingBase implements ViewClickListener.ClickCallback {

    // view binders
    private final View.OnClickListener applyButtonLambda;
    private final View.OnClickListener resetButtonLambda;

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    // View fields
    private final RelativeLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView filterText;

    private long dirtyFlags;

    static {
        includes = null;
        // Assigns slots 4 to 6 of the bindings array to views with no binding logic; slots 0 to 3
        // hold the root, the text view and the two buttons read in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.quiz_all, 4);
        viewIds.put(R.id.activity_view_page, 5);
        viewIds.put(R.id.action_sheet_div, 6);
    }

    public QuizResultBinding(final DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private QuizResultBinding(DataBindingComponent bindingComponent, final View root
            , final Object[] bindings)
    {
        // The 1 is the number of observed-field slots, matching the single slot 0 registered for
        // filterString.
        super(bindingComponent, root, 1
                // widgets view binding fields
                , (MaterialButton) bindings[3]
                , (RelativeLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
                , (MaterialButton) bindings[2]
        );

        // State variables
        dirtyFlags = -1L;

        // Initialize class variables
        this.applyButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.filterText.setTag(null);
        this.resetButton.setTag(null);


        setRootTag(root);
        // click listeners
        applyButtonLambda = new ViewClickListener(this, 2);
        resetButtonLambda = new ViewClickListener(this, 1);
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
            // This assigns rather than ORs, but 0x4 alone already triggers every update in
            // executeBindings, since both of its checks include that bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int clickCaseType, View root) {
        switch (clickCaseType) {
            case 1:
                // button reset_button onClick()
            {
                // With no view model set, the click is ignored.
                QuizResultViewModel clsLisObj = mViewModel;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.resetFilter();
                }
            }
            break;
            case 2:
                // button apply_button onClick()
            {
                QuizResultViewModel clsLisObj = mViewModel;
                boolean dataNotNull = (clsLisObj != null);
                if (dataNotNull) {
                    clsLisObj.applyFilter();
                }

            }
            break;
        }
    }

    // Marks the dirty flag of the observed field that changed
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int fieldId) {
        boolean retValue = false;
        switch (index) {
            case 0:
                // filterString
                retValue = onFilterStringChanged((ObservableField<String>) viewModel, fieldId);
                break;
        }
        return retValue;
    }

    private boolean onFilterStringChanged(ObservableField<String> viewModel, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false, reporting no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuizResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 189 is the same variable id that setVariable accepts.
        notifyPropertyChanged(189);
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

        //Initialize data & dataWraps
        // view model sub data
        String vmFilterString = null;
        ObservableField<String> vmFilterStringField = null;
        QuizResultViewModel viewModelVal = this.mViewModel;

        // Initiate data
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.filterString

                vmFilterStringField = !(viewModelVal != null) ? null : viewModelVal.getFilterString();
                // Registers the field in slot 0 so its changes reach onFieldChange with index 0;
                // with no view model the field is null.
                updateRegistration(0, vmFilterStringField);
                vmFilterString = !(vmFilterStringField != null) ? null : vmFilterStringField.get();
        }

        // Listeners are attached only after a full invalidation; for example, flags of 0x1 from a
        // filter change skip this block and refresh only the text.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(applyButtonLambda);
            this.resetButton.setOnClickListener(resetButtonLambda);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // vmFilterString is null when there is no view model or no field.
            TextViewBindingAdapter.setText(this.filterText, vmFilterString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller this binding has no such
        // variable.
        if (189 == variableId) {
            setViewModel((QuizResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
