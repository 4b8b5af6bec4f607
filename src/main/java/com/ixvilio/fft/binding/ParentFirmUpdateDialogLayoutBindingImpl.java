package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.StringSpinnerBindings;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.ChannelConfiguration;
import com.ixvilio.fft.db.model.master.ChannelVisibility;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

/**
 * Binds a firm division detail row. Two spinners write their selection back into the view model's
 * division detail, the division name fills two text views, and both buttons forward to one click
 * listener. Dirty bits: 1 firm types, 2 channel, 4 firm classes, 8 division detail, 16 firm, 32
 * firm observable, 64 view model, 128 click listener and 256 full rebind. Bits 512 to 4096 are set
 * only inside w.
 */
public class ParentFirmUpdateDialogLayoutBindingImpl extends ParentFirmUpdateDialogLayoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private final View.OnClickListener outerClickListener;
    @Nullable
    private final View.OnClickListener innerClickListener;
    @NonNull
    private InverseBindingListener firmClassListener;
    @NonNull
    private InverseBindingListener firmTypeListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the only view with an id but no binding expression. With the root at 0 and
        // bound views at 1 to 6, the array holds 8.
        sViewsWithIds.put(R.id.root_morelayout, 7);
    }

    public ParentFirmUpdateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ParentFirmUpdateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (AppCompatSpinner)bindings[3], (AppCompatTextView)bindings[2], (AppCompatSpinner)bindings[4], (LinearLayout)bindings[7], (AppCompatTextView)bindings[1], (MaterialButton)bindings[6], (MaterialButton)bindings[5]);
        this.mDirtyFlags = -1L;
        // Write-back for typeSpinner: the selected text goes into firmClass. If the view model,
        // the observable or the detail is null, the selection is dropped.
        this.firmClassListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String firmClass = StringSpinnerBindings.getSelectedText(ParentFirmUpdateDialogLayoutBindingImpl.this.typeSpinner);
                FirmViewModel viewModel = ParentFirmUpdateDialogLayoutBindingImpl.this.viewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<FirmDivisionDetail> divisionDetailObservable = viewModel.getDivisionDetail();
                    if (divisionDetailObservable != null) {
                        FirmDivisionDetail divisionDetail = divisionDetailObservable.get();
                        if (divisionDetail != null) {
                            divisionDetail.setFirmClass(firmClass);
                        }
                    }
                }
            }
        };
        // Write-back for statusSpinner into firmType, with the same null handling.
        this.firmTypeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String firmType = StringSpinnerBindings.getSelectedText(ParentFirmUpdateDialogLayoutBindingImpl.this.statusSpinner);
                FirmViewModel viewModel = ParentFirmUpdateDialogLayoutBindingImpl.this.viewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<FirmDivisionDetail> divisionDetailObservable = viewModel.getDivisionDetail();
                    if (divisionDetailObservable != null) {
                        FirmDivisionDetail divisionDetail = divisionDetailObservable.get();
                        if (divisionDetail != null) {
                            divisionDetail.setFirmType(firmType);
                        }
                    }
                }
            }
        };
        this.typeSpinner.setTag(null);
        this.titleView.setTag(null);
        this.statusSpinner.setTag(null);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        this.labelView.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Id 1 goes on deleteButton and id 2 on editButton (see w). onItemClick sends both ids to
        // the same listener, so the receiver can tell them apart only by the source view.
        this.outerClickListener = new ViewClickListener(this, 1);
        this.innerClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeChannel(Channel channel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFirmClasses(androidx.databinding.ObservableList<String> firmClasses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 40 on the firm, as on its observable, sets bit 2 so the channel-dependent spinner
     * visibility is recomputed. Field id 0 marks the firm itself.
     */
    private boolean onChangeFirm(Firm firm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 40) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFirmTypes(androidx.databinding.ObservableList<String> firmTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDivisionDetail(androidx.databinding.ObservableField<FirmDivisionDetail> divisionDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFirmObservable(androidx.databinding.ObservableField<Firm> firmObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 40) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 256 forces every branch in w, because every mask tested there includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, @Nullable View source) {
        View.OnClickListener listener;
        switch(viewId) {
            case 1:
                listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(source);
                }
                break;
            case 2:
                listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(source);
                }
        }

    }

    /**
     * The index is the local field id passed to r0 or s0 in w. Both places must use the same
     * numbers, or a change sets the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        boolean changed;
        switch(index) {
            case 0:
                changed = this.onChangeFirmTypes((androidx.databinding.ObservableList)object, fieldId);
                break;
            case 1:
                changed = this.onChangeChannel((Channel)object, fieldId);
                break;
            case 2:
                changed = this.onChangeFirmClasses((androidx.databinding.ObservableList)object, fieldId);
                break;
            case 3:
                changed = this.onChangeDivisionDetail((androidx.databinding.ObservableField)object, fieldId);
                break;
            case 4:
                changed = this.onChangeFirm((Firm)object, fieldId);
                break;
            case 5:
                changed = this.onChangeFirmObservable((androidx.databinding.ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FirmViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<String> firmTypes = null;
        androidx.databinding.ObservableList<String> firmClasses = null;
        String firmClass = null;
        String firmType = null;
        String divisionName = null;
        Channel channel = null;
        boolean channelUidEmpty = false;
        // 383 covers every input bit except 128. The click listener is read only at click time, so
        // changing it needs no rebind.
        if ((dirtyFlags & 383L) != 0L) {
            if ((dirtyFlags & 329L) != 0L) {
                if (viewModel != null) {
                    firmTypes = viewModel.getFirmTypes();
                }

                // Registers the list as local 0 even when it is null, which removes the observer
                // from the previous list.
                this.updateRegistration(0, firmTypes);
            }

            if ((dirtyFlags & 332L) != 0L) {
                if (viewModel != null) {
                    firmClasses = viewModel.getFirmClasses();
                }

                this.updateRegistration(2, firmClasses);
            }

            if ((dirtyFlags & 333L) != 0L) {
                androidx.databinding.ObservableField<FirmDivisionDetail> divisionDetailObservable = null;
                if (viewModel != null) {
                    divisionDetailObservable = viewModel.getDivisionDetail();
                }

                // The observable is registered before its value is read, so a later replacement of
                // the detail sets bit 8.
                this.updateRegistration(3, divisionDetailObservable);
                FirmDivisionDetail divisionDetail;
                if (divisionDetailObservable != null) {
                    divisionDetail = divisionDetailObservable.get();
                } else {
                    divisionDetail = null;
                }

                // Each field is read only if its own mask matched. For example, a pass with only
                // bit 1 (mask 329) reads firmType. It leaves firmClass and divisionName null, and
                // their views are skipped as well.
                if ((dirtyFlags & 332L) != 0L && divisionDetail != null) {
                    firmClass = divisionDetail.getFirmClass();
                } else {
                    firmClass = null;
                }

                if ((dirtyFlags & 329L) != 0L && divisionDetail != null) {
                    firmType = divisionDetail.getFirmType();
                } else {
                    firmType = null;
                }

                if ((dirtyFlags & 328L) != 0L && divisionDetail != null) {
                    divisionName = divisionDetail.getDivisionName();
                } else {
                    divisionName = null;
                }
            }

            if ((dirtyFlags & 370L) != 0L) {
                androidx.databinding.ObservableField<Firm> firmObservable = null;
                if (viewModel != null) {
                    firmObservable = viewModel.getFirm();
                }

                this.updateRegistration(5, firmObservable);
                Firm firm;
                if (firmObservable != null) {
                    firm = firmObservable.get();
                } else {
                    firm = null;
                }

                // The observable, the firm and its channel are each observed, so a change at any
                // level reruns this block.
                this.updateRegistration(4, firm);
                if (firm != null) {
                    channel = firm.getChannel();
                } else {
                    channel = null;
                }

                this.updateRegistration(1, channel);
                String channelUid;
                if (channel != null) {
                    channelUid = channel.getUid();
                } else {
                    channelUid = null;
                }

                // A null firm or channel gives a null uid. That counts as empty, which makes the
                // spinner visible.
                channelUidEmpty = TextUtils.isEmpty(channelUid);
                if ((dirtyFlags & 370L) != 0L) {
                    // 4096 (empty uid) skips the visibility lookup below; 2048 requests it.
                    dirtyFlags |= channelUidEmpty ? 4096L : 2048L;
                }
            }
        }

        boolean customerClass = false;
        if ((dirtyFlags & 2048L) != 0L) {
            ChannelVisibility visibility = null;
            if (channel != null) {
                visibility = channel.getChannelVisibility();
            }

            if (visibility != null) {
                customerClass = visibility.isCustomerClass();
            }
        }

        if ((dirtyFlags & 370L) != 0L) {
            if (channelUidEmpty) {
                customerClass = true;
            }

            if ((dirtyFlags & 370L) != 0L) {
                // 512 means neither check passed, so the channel configuration decides. 1024 skips
                // that lookup.
                dirtyFlags |= customerClass ? 1024L : 512L;
            }
        } else {
            customerClass = false;
        }

        boolean configCustomerClass = false;
        if ((dirtyFlags & 512L) != 0L) {
            ChannelConfiguration configuration = null;
            if (channel != null) {
                configuration = channel.getChannelConfiguration();
            }

            if (configuration != null) {
                configCustomerClass = configuration.isCustomerClass();
            }
        }

        // The class spinner shows when the channel has no uid or its visibility or configuration allows a customer class.
        boolean visible = false;
        if ((dirtyFlags & 370L) != 0L) {
            if (customerClass) {
                visible = true;
            } else {
                visible = configCustomerClass;
            }
        }

        if ((dirtyFlags & 370L) != 0L) {
            EditTextBindings.setVisible(this.typeSpinner, visible);
        }

        // Items, current selection and write-back listener are bound together on every pass that
        // reaches this line.
        if ((dirtyFlags & 332L) != 0L) {
            StringSpinnerBindings.bindItems(this.typeSpinner, firmClass, firmClasses, this.firmClassListener);
        }

        if ((dirtyFlags & 328L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, divisionName);
            TextViewBindingAdapter.setText(this.labelView, divisionName);
        }

        if ((dirtyFlags & 329L) != 0L) {
            StringSpinnerBindings.bindItems(this.statusSpinner, firmType, firmTypes, this.firmTypeListener);
        }

        // Button listeners are attached only on a full rebind.
        if ((dirtyFlags & 256L) != 0L) {
            this.editButton.setOnClickListener(this.innerClickListener);
            this.deleteButton.setOnClickListener(this.outerClickListener);
        }

    }

    @Override
    public void setViewModel(@Nullable FirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((FirmViewModel) variable);
        } else if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
