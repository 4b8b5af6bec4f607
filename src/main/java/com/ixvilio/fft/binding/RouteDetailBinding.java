/*
 * Binds a route (beat) editing layout to a RouteViewModel. The beat's code and name go to two edit
 * texts, its assigned staff and the reportee list go to a spinner, and the cancel button's text
 * depends on whether the beat has a uid. Setters and observable callbacks set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the groups of values whose bits are set. Edits come back from the views through three
 * InverseBindingListeners that walk the view-model chain, and four button clicks are routed by id
 * to the single clickListener variable.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.binding2.StaffSpinnerBindings;

/**
 * The view fields and the clickListener and routeViewModel variables live in
 * BeatUpdateDialogBinding, whose constructor receives the views. Implementing ClickCallback lets
 * each ViewClickListener call onItemClick with the id it was created with.
 */
public class RouteDetailBinding extends BeatUpdateDialogBinding
        implements ViewClickListener.ClickCallback {
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 8 to 13 are filled through it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each click listener wraps this binding with an id that selects the onItemClick case: save is
     * 2 on addButton, close is 4 on cancelButton, choose is 1 on backButton and delete is 3 on
     * confirmButton.
     */
    private final View.OnClickListener saveListener;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener chooseListener;
    private final View.OnClickListener deleteListener;

    /**
     * The root is slot 0 of the bindings array and is held here rather than passed to the
     * superclass.
     */
    private final RelativeLayout rootLayout;
    /**
     * Passed to bindStaffSpinner, this listener reads the spinner's current selection and stores
     * it on the beat's BeatAssignment. The selection is dropped without error unless the view
     * model, the beat field, the beat value and the assignment are all non-null.
     */
    private InverseBindingListener staffListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beat.get().beatAssignment.staff
            //         is viewModel.beat.get().beatAssignment.setStaff((com.ixvilio.fft.db.model.master.Staff) callbackArg_0)

            Staff routeViewModelBeatBeatAssignmentStaff = StaffSpinnerBindings.getSelectedStaffSpinner(routeSpinner);
            // routeViewModel
            RouteViewModel routeViewModel = RouteDetailBinding.this.routeViewModel;
            // routeViewModel != null
            boolean hasRouteViewModel = (routeViewModel != null);
            // routeViewModel.beat != null
            boolean hasRouteViewModelBeat = false;
            // routeViewModel.beat
            ObservableField<Beat> routeViewModelBeat = null;
            // routeViewModel.beat.get()
            Beat routeViewModelBeatGet = null;
            // routeViewModel.beat.get().beatAssignment
            BeatAssignment routeViewModelBeatBeatAssignment = null;
            // routeViewModel.beat.get().beatAssignment != null
            boolean hasRouteViewModelBeatBeatAssignment = false;



            hasRouteViewModel = routeViewModel != null;
            if (hasRouteViewModel) {


                routeViewModelBeat = routeViewModel.getBeat();

                hasRouteViewModelBeat = routeViewModelBeat != null;
                if (hasRouteViewModelBeat) {




                    routeViewModelBeatGet = routeViewModelBeat.get();

                    hasRouteViewModelBeat = routeViewModelBeatGet != null;
                    if (hasRouteViewModelBeat) {




                        // On Beat, getStaff returns the BeatAssignment, and that object's own
                        // setStaff receives the spinner's Staff.
                        routeViewModelBeatBeatAssignment = routeViewModelBeatGet.getStaff();

                        hasRouteViewModelBeatBeatAssignment = routeViewModelBeatBeatAssignment != null;
                        if (hasRouteViewModelBeatBeatAssignment) {




                            routeViewModelBeatBeatAssignment.setStaff(routeViewModelBeatBeatAssignmentStaff);
                        }
                    }
                }
            }
        }
    };
    /**
     * Installed as the after-change text watcher of nameEditText, so each edit is copied into the
     * beat through setBeatCode. Nothing is written if the view model, its beat field or the beat
     * value is null.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beat.get().beatCode
            //         is viewModel.beat.get().setBeatCode((java.lang.String) callbackArg_0)

            String routeViewModelBeatBeatCode = TextViewBindingAdapter.getTextString(nameEditText);
            // routeViewModel
            RouteViewModel routeViewModel = RouteDetailBinding.this.routeViewModel;
            // routeViewModel != null
            boolean hasRouteViewModel = (routeViewModel != null);
            // routeViewModel.beat != null
            boolean hasRouteViewModelBeat = false;
            // routeViewModel.beat
            ObservableField<Beat> routeViewModelBeat = null;
            // routeViewModel.beat.get()
            Beat routeViewModelBeatGet = null;


            // routeViewModel.beat
            // routeViewModel != null
            hasRouteViewModel = routeViewModel != null;
            if (hasRouteViewModel) {


                routeViewModelBeat = routeViewModel.getBeat();

                hasRouteViewModelBeat = routeViewModelBeat != null;
                if (hasRouteViewModelBeat) {




                    routeViewModelBeatGet = routeViewModelBeat.get();

                    hasRouteViewModelBeat = routeViewModelBeatGet != null;
                    if (hasRouteViewModelBeat) {




                        routeViewModelBeatGet.setBeatCode(routeViewModelBeatBeatCode);
                    }
                }
            }
        }
    };
    /**
     * Installed as the after-change text watcher of codeEditText, so each edit is copied into the
     * beat through setBeatName, under the same null checks as nameListener.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beat.get().beatName
            //         is viewModel.beat.get().setBeatName((java.lang.String) callbackArg_0)

            String routeViewModelBeatBeatName = TextViewBindingAdapter.getTextString(codeEditText);
            // routeViewModel
            RouteViewModel routeViewModel = RouteDetailBinding.this.routeViewModel;
            // routeViewModel != null
            boolean hasRouteViewModel = (routeViewModel != null);
            // routeViewModel.beat != null
            boolean hasRouteViewModelBeat = false;
            // routeViewModel.beat
            ObservableField<Beat> routeViewModelBeat = null;
            // routeViewModel.beat.get()
            Beat routeViewModelBeatGet = null;


            // routeViewModel.beat
            // routeViewModel != null
            hasRouteViewModel = routeViewModel != null;
            if (hasRouteViewModel) {


                routeViewModelBeat = routeViewModel.getBeat();

                hasRouteViewModelBeat = routeViewModelBeat != null;
                if (hasRouteViewModelBeat) {




                    routeViewModelBeatGet = routeViewModelBeat.get();

                    hasRouteViewModelBeat = routeViewModelBeatGet != null;
                    if (hasRouteViewModelBeat) {




                        routeViewModelBeatGet.setBeatName(routeViewModelBeatBeatName);
                    }
                }
            }
        }
    };
    /**
     * Bits used here: 0x1 beat field, 0x2 assigned staff, 0x4 reportees, 0x8 beat object, 0x10
     * clickListener, 0x20 routeViewModel, 0x40 full rebind, and 0x80/0x100 recording the uid
     * branch. The constructor's invalidateAll replaces the initial -1 with 0x40.
     */
    private long dirtyFlags = -1L;

    static {
        // Filled once per class load, before any instance's mapBindings call reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 8);
        sViewsWithIds.put(2131298008, 9);
        sViewsWithIds.put(2131297129, 10);
        sViewsWithIds.put(2131297798, 11);
        sViewsWithIds.put(2131296665, 12);
        sViewsWithIds.put(2131296664, 13);
    }

    /**
     * mapBindings finds the 14 views of the layout and returns them in the array that the private
     * constructor unpacks by slot.
     */
    public RouteDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RouteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; slots 0 to 3 are used by updateRegistration and
        // match the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[7]
                , (AppBarLayout) bindings[8]
                , (MaterialButton) bindings[6]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[12]
                , (AppCompatImageButton) bindings[2]
                , (RelativeLayout) bindings[10]
                , (MaterialButton) bindings[5]
                , (AppCompatSpinner) bindings[1]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (RelativeLayout) bindings[11]
                , (Toolbar) bindings[9]
        );
        // Clears the tag on each bound view once mapBindings has found it.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.routeSpinner.setTag(null);
        this.nameEditText.setTag(null);
        this.codeEditText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        saveListener = new ViewClickListener(this, 2);
        // The ids only pick which onItemClick case runs; every case forwards the View to the same
        // clickListener.
        closeListener = new ViewClickListener(this, 4);
        chooseListener = new ViewClickListener(this, 1);
        deleteListener = new ViewClickListener(this, 3);
        // Runs last so the four click listeners exist before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set, including bits such as 0x10 that
     * executeBindings never tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x40, dropping other bits, but 0x40 lies inside both data masks 0x6f and 0x69, so
     * the next pass still rebinds listeners, texts and the spinner.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * All four cases behave alike. clickListener is read once into a local so a concurrent
     * setClickListener cannot null it between the check and the call. An unknown id does nothing,
     * and the id is not passed on, so the listener must tell the buttons apart by the View it
     * gets.
     */
    @Override
    public final void onItemClick(int viewType, View container) {
        switch (viewType) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(container);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(container);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(container);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(container);
                }
                break;
            }
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 the beat field, 1 the staff, 2 the
     * reportees, 3 the beat object. Any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBeatObservable((ObservableField<Beat>) object, fieldId);
            case 1:
                return onChangeStaff((Staff) object, fieldId);
            case 2:
                return onChangeReportees((ObservableList<Staff>) object, fieldId);
            case 3:
                return onChangeBeat((Beat) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId of 0 marks the slot dirty and returns true, so a rebind follows; other field
     * ids are ignored and return false.
     */
    private boolean onChangeBeatObservable(ObservableField<Beat> routeViewModelBeat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaff(Staff localRouteViewModelBeatBeatAssignmentStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportees(ObservableList<Staff> localReportees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeat(Beat localRouteViewModelBeatGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so changes that arrive during this pass
     * set fresh bits and are handled by the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RouteViewModel routeViewModel = this.routeViewModel;
        // viewModel.reportees
        ObservableList<Staff> routeViewModelReportees = null;
        // viewModel.beat
        ObservableField<Beat> routeViewModelBeat = null;
        // viewModel.beat.get()
        Beat routeViewModelBeatGet = null;
        // viewModel.beat.get().uid
        String routeViewModelBeatUid = null;
        // viewModel.beat.get().beatCode
        String routeViewModelBeatBeatCode = null;
        // viewModel.beat.get().beatName
        String routeViewModelBeatBeatName = null;
        // viewModel.beat.get().uid == null
        boolean routeViewModelBeatUidNull = false;
        // text of cancelButton, chosen by whether the beat has a uid yet
        String cancelButtonText = null;
        // viewModel.beat.get().beatAssignment
        BeatAssignment routeViewModelBeatBeatAssignment = null;
        // viewModel.beat.get().beatAssignment.staff
        Staff routeViewModelBeatBeatAssignmentStaff = null;

        // Example: a reportees change sets 0x4. Since 0x4 & 0x6f is nonzero the spinner block
        // runs, but 0x4 & 0x69 is 0, so the button and edit texts are left alone. A 0x10
        // clickListener change matches no mask.
        if ((dirtyFlags & 0x6fL) != 0) {
            if (routeViewModel != null) {
                // read viewModel.beat
                routeViewModelBeat = routeViewModel.getBeat();
                // read viewModel.reportees
                routeViewModelReportees = routeViewModel.getReportees();
            }
            // Registering on every pass, null included, keeps the observed objects in step with
            // the current view model, so a replaced beat or list moves its change callbacks to the
            // new object.
            updateRegistration(0, routeViewModelBeat);
            updateRegistration(2, routeViewModelReportees);

            if (routeViewModelBeat != null) {
                // read viewModel.beat.get()
                routeViewModelBeatGet = routeViewModelBeat.get();
            }
            updateRegistration(3, routeViewModelBeatGet);

            if ((dirtyFlags & 0x69L) != 0) {
                if (routeViewModelBeatGet != null) {
                    // read viewModel.beat.get().uid
                    routeViewModelBeatUid = routeViewModelBeatGet.getUid();
                    // read viewModel.beat.get().beatCode
                    routeViewModelBeatBeatCode = routeViewModelBeatGet.getBeatCode();
                    // read viewModel.beat.get().beatName
                    routeViewModelBeatBeatName = routeViewModelBeatGet.getBeatName();
                }

                // The uid stays null when there is no beat at all, so a missing beat takes the
                // same cancel-text branch as a beat without a uid.
                routeViewModelBeatUidNull = routeViewModelBeatUid == null;
                // These bits go only into the local copy of the flags and are not read again in
                // this method.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (routeViewModelBeatUidNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // The two resource strings are chosen only by the uid check above.
                cancelButtonText = routeViewModelBeatUidNull ? cancelButton.getResources().getString(2131886121) : cancelButton.getResources().getString(2131886945);
            }

            if (routeViewModelBeatGet != null) {
                // read viewModel.beat.get().beatAssignment
                routeViewModelBeatBeatAssignment = routeViewModelBeatGet.getStaff();
            }
            if (routeViewModelBeatBeatAssignment != null) {
                // read viewModel.beat.get().beatAssignment.staff
                routeViewModelBeatBeatAssignmentStaff = routeViewModelBeatBeatAssignment.getStaff();
            }
            updateRegistration(1, routeViewModelBeatBeatAssignmentStaff);
        }
        // Listeners and fixed button texts are set only on a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelButton.setOnClickListener(closeListener);
            this.confirmButton.setOnClickListener(deleteListener);
            TextViewBindingAdapter.setText(this.confirmButton, this.confirmButton.getResources().getString(2131886149));
            this.backButton.setOnClickListener(chooseListener);
            this.addButton.setOnClickListener(saveListener);
            TextViewBindingAdapter.setText(this.addButton, this.addButton.getResources().getString(2131886574));
            // Only the after-change callback is given, so each edit reaches the view model once
            // the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeListener);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
            // These pairings match the inverse listeners (beatCode for nameEditText, beatName for
            // codeEditText), so an edit goes back to the same property it was shown from.
            TextViewBindingAdapter.setText(this.nameEditText, routeViewModelBeatBeatCode);
            TextViewBindingAdapter.setText(this.codeEditText, routeViewModelBeatBeatName);
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            // Receives the selected staff, the reportee list and staffListener; either value may
            // be null when any link in the view-model chain is missing.
            StaffSpinnerBindings.bindStaffSpinner(this.routeSpinner, routeViewModelBeatBeatAssignmentStaff, routeViewModelReportees, staffListener);
        }
    }

    /**
     * Sets 0x10, which no block of executeBindings tests. The new listener takes effect on the
     * next click because onItemClick reads the field at that moment.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 170 is the same variable id that setVariable routes here.
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both 0x6f and 0x69, so a new view model rebinds the texts, the spinner and
     * all observable registrations.
     */
    @Override
    public void setRouteViewModel(RouteViewModel routeViewModel) {
        this.routeViewModel = routeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 334 is the same variable id that setVariable routes here.
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Null because this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Returns false for an unrecognised id without changing anything, which tells the caller that
     * this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setRouteViewModel((RouteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
