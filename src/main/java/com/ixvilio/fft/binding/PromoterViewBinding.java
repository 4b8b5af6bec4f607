/*
 * Binds a promoter screen layout to a PromoterViewModel and a click handler through the Android
 * data binding runtime. The constructor finds the views, builds sixteen ViewClickListener objects
 * that all route back through onItemClick to the one clickHandler, and calls invalidateAll so the
 * first pass does full work. Setters and the onChange methods only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and recomputes only
 * the outputs whose masks they hit. Each observable it reads is registered in one of ten slots, so
 * later changes come back through onFieldChange as new dirty bits.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.StockReportColumns;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Implements ClickCallback so that each ViewClickListener built in the constructor can call
 * onItemClick with its own id and the clicked view.
 */
public class PromoterViewBinding extends PromoterBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 21 to 28 of the
     * bindings array, so mapBindings puts them where the constructor reads them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root container, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * Each clickListenerN wraps this binding with id N and is created once in the constructor. The
     * listeners are attached to views only on a full rebind (bit 0x1000). A click then lands in
     * onItemClick with that id.
     */
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener14;
    @Nullable
    private final View.OnClickListener clickListener10;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener15;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener11;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener16;
    @Nullable
    private final View.OnClickListener clickListener12;
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener13;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener9;
    /**
     * These two containers are driven by the DMS promoter flag in executeBindings and always
     * receive opposite visibility values.
     */
    @NonNull
    private final RelativeLayout layoutNotDmsPromoter;
    @NonNull
    private final RelativeLayout layoutDmsPromoter;
    /**
     * Bits 0x1 through 0x200 mark changes in observable slots 0 to 9: staff, firm, user, channel,
     * date, permission columns, firm field, DMS flag, designation and staff firm. Bit 0x400 marks
     * the click handler, 0x800 the view model and 0x1000 a full invalidation. Bits 0x2000 to
     * 0x40000 are never stored here; executeBindings adds them to its local copy to record whether
     * each designation permission came out false or true. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_closing_stock, 21);
        sViewsWithIds.put(R.id.layout_stock, 22);
        sViewsWithIds.put(R.id.group_opening_stock, 23);
        sViewsWithIds.put(R.id.group_inventory_management, 24);
        sViewsWithIds.put(R.id.layout_divider, 25);
        sViewsWithIds.put(R.id.output_divider, 26);
        sViewsWithIds.put(R.id.layout_insight, 27);
        sViewsWithIds.put(R.id.layout_og_title, 28);
    }

    public PromoterViewBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the total number of view slots. Indices 0 to 20 hold bound views, and 21 to 28
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PromoterViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange. The order
        // of the bindings indices must match the order of the superclass constructor's view
        // parameters, or the casts would bind the wrong views.
        super(bindingComponent, root, 10
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (RelativeLayout) bindings[27]
                , (AppCompatTextView) bindings[20]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[26]
                , (AppCompatTextView) bindings[14]
                , (RelativeLayout) bindings[25]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[24]
                , (AppCompatTextView) bindings[8]
                , (RelativeLayout) bindings[23]
                , (AppCompatTextView) bindings[9]
                , (RelativeLayout) bindings[22]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // free.
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.regionText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.sumText.setTag(null);
        this.averageText.setTag(null);
        this.maxText.setTag(null);
        this.minText.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.layoutNotDmsPromoter = (RelativeLayout) bindings[1];
        this.layoutNotDmsPromoter.setTag(null);
        this.layoutDmsPromoter = (RelativeLayout) bindings[12];
        this.layoutDmsPromoter.setTag(null);
        this.rateText.setTag(null);
        this.ratioText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        // Links the root view to this binding, so lookups from the root return this instance.
        setRootTag(root);
        // The ids 1 to 16 given here are the ones onItemClick switches on.
        this.clickListener6 = new ViewClickListener(this, 6);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener14 = new ViewClickListener(this, 14);
        this.clickListener10 = new ViewClickListener(this, 10);
        this.clickListener7 = new ViewClickListener(this, 7);
        this.clickListener15 = new ViewClickListener(this, 15);
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener11 = new ViewClickListener(this, 11);
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener16 = new ViewClickListener(this, 16);
        this.clickListener12 = new ViewClickListener(this, 12);
        this.clickListener8 = new ViewClickListener(this, 8);
        this.clickListener5 = new ViewClickListener(this, 5);
        this.clickListener13 = new ViewClickListener(this, 13);
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener9 = new ViewClickListener(this, 9);
        // Sets the full-invalidation bit, so the first executeBindings pass attaches the click
        // listeners and computes every visibility and text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only under this lock. That lets setters on any thread
        // and executeBindings agree on which bits are pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any earlier bits are dropped because 0x1000 is in every
            // mask executeBindings tests, so a full pass covers them.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Every id from 1 to 16 behaves the same: it forwards the clicked view to clickHandler. Ids
     * outside that range are ignored, and a null handler makes the click a no-op. The handler is
     * read at click time, so a later setClickHandler takes effect without reattaching listeners.
     */
    @Override
    public final void onItemClick(int index, View item) {
        switch (index) {
            case 1: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 2: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 3: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 4: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 5: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 6: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 7: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 8: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 9: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 10: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 11: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 12: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 13: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 14: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 15: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
            case 16: {
                boolean value = clickHandler != null;
                if (value) {
                    clickHandler.onClick(item);
                }
            }
            break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings. Returning
        // true tells the runtime a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStaff((Staff) object, fieldId);
            case 1:
                return onChangeFirm((Firm) object, fieldId);
            case 2:
                return onChangeUser((ObservableField<Staff>) object, fieldId);
            case 3:
                return onChangeChannel((Channel) object, fieldId);
            case 4:
                return onChangeDate((ObservableField<Date>) object, fieldId);
            case 5:
                return onChangeDmsPromoterPermission((ObservableField<StockReportColumns>) object, fieldId);
            case 6:
                return onChangeFirmProperty((ObservableField<Firm>) object, fieldId);
            case 7:
                return onChangeDmsPromoter((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeDesignation((Designation) object, fieldId);
            case 9:
                return onChangeStaffFirm((Firm) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all) mark the staff bit. A notification for a single
     * named property of Staff returns false and causes no rebind. The onChange methods below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeStaff(Staff object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirm(Firm object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(ObservableField<Staff> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChannel(Channel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(ObservableField<Date> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDmsPromoterPermission(ObservableField<StockReportColumns> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmProperty(ObservableField<Firm> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDmsPromoter(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDesignation(Designation object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaffFirm(Firm object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A change notified with field id 40 on the staff's firm marks 0x8, the channel bit. That
        // bit is in the 0x1b0d mask, so the designation permissions and the channel lookup are
        // recomputed.
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String firmName = null;
        String dateLabel = null;
        boolean dmsPromoter = false;
        boolean notDmsPromoter = false;
        long dirtyFlags = 0;
        boolean salesShown = false;
        boolean purchaseShown = false;
        boolean closingStockShown = false;
        boolean returnShown = false;
        boolean openingStockShown = false;
        boolean promoterPermission = false;
        boolean promoterPermission2 = false;
        boolean promoterPermission3 = false;
        boolean channelClosingStock = false;
        boolean channelOpeningStock = false;
        boolean channelInventoryManagement = false;
        // Snapshots and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoterViewModel viewModel = this.promoterViewModel;
        Staff staff = null;
        Date date = null;
        StockReportColumns dmsPromoterPermission = null;
        // 0x1bff covers slots 0 to 9, the view model bit and the full bit, but not 0x400. A click
        // handler change alone therefore does no work here.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // 0x1b0d combines the full, view model, staff firm, designation, channel, user and
            // staff bits, which are every input to the three stock-action visibilities.
            if ((dirtyFlags & 0x1b0dL) != 0) {
                // Each step re-registers its slot with the current object, so replacing the user,
                // the staff or the designation moves observation to the new instance.
                ObservableField<Staff> user = (viewModel != null) ? viewModel.getUser() : null;
                updateRegistration(2, user);

                staff = (user != null) ? user.get() : null;
                updateRegistration(0, staff);

                Designation designation = (staff != null) ? staff.getDesignation() : null;
                updateRegistration(8, designation);

                FootprintsPermission promoterFp = (designation != null) ? designation.getFootprintsPermission() : null;
                // Any null along the user, staff, designation and permission chain leaves all
                // three designation permissions false.
                promoterPermission = (promoterFp != null) && promoterFp.isInventoryManagement();
                promoterPermission2 = (promoterFp != null) && promoterFp.isPromoterClosingStock();
                promoterPermission3 = (promoterFp != null) && promoterFp.isPromoterOpeningStock();
                // Records each designation permission as a false bit or a true bit in the local
                // copy. For example, inventory allowed with closing and opening denied adds
                // 0x40000, 0x8000 and 0x2000. The later channel step reads these bits.
                if ((dirtyFlags & 0x1b0dL) != 0) {
                    if (promoterPermission) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1b0dL) != 0) {
                    if (promoterPermission2) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1b0dL) != 0) {
                    if (promoterPermission3) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }

            // Runs on a date change (0x10), a view model change or a full rebind.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<Date> date2 = (viewModel != null) ? viewModel.getDate() : null;
                updateRegistration(4, date2);

                date = (date2 != null) ? date2.get() : null;
                // Formats the date into the label_date resource string using phoneText's resources
                // and prefixes it with "Date : ".
                dateLabel = "Date : " + phoneText.getResources().getString(R.string.label_date, date);
            }

            // When the view model, its permission field or the field's value is null, all five
            // shown flags stay false.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<StockReportColumns> dmsPromoterPermission2 = (viewModel != null) ? viewModel.getDmsPromoterPermission() : null;
                updateRegistration(5, dmsPromoterPermission2);

                dmsPromoterPermission = (dmsPromoterPermission2 != null) ? dmsPromoterPermission2.get() : null;
                if (dmsPromoterPermission != null) {
                    salesShown = dmsPromoterPermission.isSalesShown();
                    purchaseShown = dmsPromoterPermission.isPurchaseShown();
                    closingStockShown = dmsPromoterPermission.isClosingStockShown();
                    returnShown = dmsPromoterPermission.isReturnShown();
                    openingStockShown = dmsPromoterPermission.isOpeningStockShown();
                }
            }

            // Registers both the firm field (slot 6) and the Firm inside it (slot 1). Replacing
            // the field's value or notifying a change on the Firm both refresh the name.
            if ((dirtyFlags & 0x1842L) != 0) {
                ObservableField<Firm> firmProperty = (viewModel != null) ? viewModel.getFirm() : null;
                updateRegistration(6, firmProperty);

                Firm firm = (firmProperty != null) ? firmProperty.get() : null;
                updateRegistration(1, firm);

                firmName = (firm != null) ? firm.getName() : null;
            }

            // A null view model or field counts as not a DMS promoter.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean dmsPromoter2 = (viewModel != null) ? viewModel.getDmsPromoter() : null;
                updateRegistration(7, dmsPromoter2);

                dmsPromoter = (dmsPromoter2 != null) && dmsPromoter2.get();
                notDmsPromoter = !dmsPromoter;
            }
        }

        // 0x54000 holds only the three true bits. The channel chain is followed only when at least
        // one designation permission is true, and each channel flag also needs its own bit. For
        // example, if only closing stock is allowed by the designation, then only
        // channelClosingStock can become true. staff is always set here because those bits are
        // added only in the 0x1b0d branch.
        if ((dirtyFlags & 0x54000L) != 0) {
            Firm staffFirm = (staff != null) ? staff.getFirm() : null;
            updateRegistration(9, staffFirm);

            Channel staffChannel = (staffFirm != null) ? staffFirm.getChannel() : null;
            updateRegistration(3, staffChannel);

            FootprintsPermission fp = (staffChannel != null) ? staffChannel.getFootprintsPermission() : null;
            channelClosingStock = ((dirtyFlags & 0x10000L) != 0) && (fp != null) && fp.isPromoterClosingStock();
            channelOpeningStock = ((dirtyFlags & 0x4000L) != 0) && (fp != null) && fp.isPromoterOpeningStock();
            channelInventoryManagement = ((dirtyFlags & 0x40000L) != 0) && (fp != null) && fp.isInventoryManagement();
        }

        if ((dirtyFlags & 0x1b0dL) != 0) {
            // A stock action is shown only when both the designation and the firm's channel allow it
            boolean closingStock = promoterPermission2 && channelClosingStock;
            boolean inventoryManagement = promoterPermission && channelInventoryManagement;
            boolean openingStock = promoterPermission3 && channelOpeningStock;

            // nameText follows closing stock, minText follows inventory management and rateText
            // follows opening stock.
            EditTextBindings.setVisible(this.nameText, closingStock);
            EditTextBindings.setVisible(this.minText, inventoryManagement);
            EditTextBindings.setVisible(this.rateText, openingStock);
        }

        // Listeners are attached only on a full rebind. They look up clickHandler at click time,
        // so handler changes need no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.nameText.setOnClickListener(clickListener4);
            this.codeText.setOnClickListener(clickListener8);
            this.phoneText.setOnClickListener(clickListener1);
            this.emailText.setOnClickListener(clickListener14);
            this.addressText.setOnClickListener(clickListener11);
            this.cityText.setOnClickListener(clickListener12);
            this.regionText.setOnClickListener(clickListener13);
            this.statusText.setOnClickListener(clickListener16);
            this.countText.setOnClickListener(clickListener10);
            this.sumText.setOnClickListener(clickListener15);
            this.minText.setOnClickListener(clickListener9);
            this.rateText.setOnClickListener(clickListener3);
            this.ratioText.setOnClickListener(clickListener5);
            this.dateText.setOnClickListener(clickListener6);
            this.noteText.setOnClickListener(clickListener7);
            this.totalText.setOnClickListener(clickListener2);
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            // phoneText shows the date label built above.
            TextViewBindingAdapter.setText(this.phoneText, dateLabel);
        }

        if ((dirtyFlags & 0x1820L) != 0) {
            // The permission columns map to views as follows: closing stock to emailText, opening
            // stock to addressText, purchase to cityText, return to regionText and sales to
            // statusText.
            EditTextBindings.setVisible(this.emailText, closingStockShown);
            EditTextBindings.setVisible(this.addressText, openingStockShown);
            EditTextBindings.setVisible(this.cityText, purchaseShown);
            EditTextBindings.setVisible(this.regionText, returnShown);
            EditTextBindings.setVisible(this.statusText, salesShown);
        }

        if ((dirtyFlags & 0x1842L) != 0) {
            // averageText and maxText both show the firm name, or null when there is no firm.
            TextViewBindingAdapter.setText(this.averageText, firmName);
            TextViewBindingAdapter.setText(this.maxText, firmName);
        }

        if ((dirtyFlags & 0x1880L) != 0) {
            // notDmsPromoter is computed as the negation of dmsPromoter, so exactly one of the two
            // containers receives true.
            EditTextBindings.setVisible(this.layoutNotDmsPromoter, notDmsPromoter);
            EditTextBindings.setVisible(this.layoutDmsPromoter, dmsPromoter);
        }
    }

    /**
     * The 0x400 bit set here is in no executeBindings mask. The new handler takes effect through
     * onItemClick, which reads the field on each click. Id 49 matches the id used in setVariable.
     */
    @Override
    public void setClickHandler(View.OnClickListener argValue) {
        this.clickHandler = argValue;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * 0x800 is in every mask of the view-model-driven branches, so all texts and visibilities
     * recompute; click listeners are left alone because they need 0x1000. Id 334 matches the id
     * used in setVariable.
     */
    @Override
    public void setPromoterViewModel(PromoterViewModel argValue) {
        this.promoterViewModel = argValue;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the two setters. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setPromoterViewModel((PromoterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
