package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.model.StaffValue;
import com.ixvilio.fft.binding2.ImageViewBindings;

/**
 * Binds one ranked staff row. It shows position, rank badge background, subtitle by total, the
 * staff's name, city, image and designation, and the rounded value.
 */
public class StaffScoreBoardBindingImpl extends SummaryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ribbon is found by id and goes into slot 9. It is never cleared or bound here.
        sViewsWithIds.put(R.id.ribbon, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Stored bits: 0x1 designation, 0x2 staff, 0x4 total, 0x8 position, 0x10 item, 0x20 full
     * rebind. Bits 0x40 and above are set only on the local copy inside executeBindings to record
     * branch outcomes. They are never stored here.
     */
    private long mDirtyFlags = -1L;

    public StaffScoreBoardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StaffScoreBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the Designation and 1 for the Staff, matching onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.arrowIcon.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeDesignation(Designation designation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaff(Staff staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDesignation((Designation) object, fieldId);
            case 1:
                return onChangeStaff((Staff) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setTotal(int Total) {
        this.total = Total;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable StaffValue Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean totalEqualsZeroInt0 = false;
        String subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247 = null;
        Drawable iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird = null;
        double itemGetValue = 0.0;
        String javaLangStringMathRoundItemGetValue = null;
        String itemDesignationDesignation = null;
        String itemImageUrl = null;
        String itemCity = null;
        String itemStaffFirstName = null;
        Staff itemStaff = null;
        Designation itemStaffDesignation = null;
        boolean totalEqualsOneInt = false;
        boolean positionEquals1Int1 = false;
        boolean positionEquals2OrPositionEquals3 = false;
        String javaLangStringPositionInt1 = null;
        boolean positionEquals2Int0 = false;
        boolean positionEquals3 = false;
        StaffValue item = this.item;
        int total = this.total;
        int position = this.position;
        // 0x80 records total == 0 and 0x40 records total != 0. Only the != 0 path goes on to test
        // total == 1.
        if ((dirtyFlags & 0x24L) != 0) {
            // read total == 0
            totalEqualsZeroInt0 = (total) == (0);
            if ((dirtyFlags & 0x24L) != 0) {
                if (totalEqualsZeroInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x200 records position == 1. 0x100 records any other position, which then leads to the
        // checks for 2 and 3.
        if ((dirtyFlags & 0x28L) != 0) {
            // read String.valueOf(position)
            javaLangStringPositionInt1 = String.valueOf(position);
            // read position == 1
            positionEquals1Int1 = (position) == (1);
            if ((dirtyFlags & 0x28L) != 0) {
                if (positionEquals1Int1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // The item → staff → designation chain is re-read for any of these bits. The staff and
        // designation are re-registered, so a newly set Staff or Designation is the one observed.
        if ((dirtyFlags & 0x33L) != 0) {

            if (item != null) {
                // read item.getStaff()
                itemStaff = item.getStaff();
            }
            this.updateRegistration(1, itemStaff);

            if (itemStaff != null) {
                // read item.getStaff().getDesignation()
                itemStaffDesignation = itemStaff.getDesignation();
            }
            this.updateRegistration(0, itemStaffDesignation);

            // Name, city and image depend only on the staff or item, not on the designation.
            if ((dirtyFlags & 0x32L) != 0) {
                if (itemStaff != null) {
                    // read item.getStaff().getImageUrl()
                    itemImageUrl = itemStaff.getImageUrl();
                    // read item.getStaff().getCity()
                    itemCity = itemStaff.getCity();
                    // read item.getStaff().getFirstName()
                    itemStaffFirstName = itemStaff.getFirstName();
                }
            }
            if (itemStaffDesignation != null) {
                // read item.getStaff().getDesignation().getDesignation()
                itemDesignationDesignation = itemStaffDesignation.getDesignation();
            }
            // Math.round rounds halves up: 2.5 gives "3" and -2.5 gives "-2". A null item binds
            // "0".
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    // read item.getValue()
                    itemGetValue = item.getValue();
                }
                // read String.valueOf(Math.round(item.getValue()))
                javaLangStringMathRoundItemGetValue = String.valueOf(Math.round(itemGetValue));
            }
        }
        // Subtitle by total: 0 gives R.string.today (set below), 1 gives yesterday + " Vs " +
        // last_month, and anything else gives R.string.rank.
        if ((dirtyFlags & 0x40L) != 0) {
            // read total == 1
            totalEqualsOneInt = (total) == (1);
            if ((dirtyFlags & 0x40L) != 0) {
                if (totalEqualsOneInt) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (totalEqualsOneInt) {
                // read subtitleText.getResources().getString(2131886801) + " Vs " + subtitleText.getResources().getString(2131886247)
                subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247 =
                        subtitleText.getResources().getString(R.string.yesterday) + " Vs " + subtitleText.getResources().getString(R.string.last_month);
            } else {
                // read subtitleText.getResources().getString(2131886630)
                subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247 =
                        subtitleText.getResources().getString(R.string.rank);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read position == 2
            positionEquals2Int0 = (position) == (2);
            if ((dirtyFlags & 0x100L) != 0) {
                if (positionEquals2Int0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // total == 0 overrides the string chosen above. When this group is not dirty the value
        // stays null and subtitleText is not written.
        if ((dirtyFlags & 0x24L) != 0) {
            if (totalEqualsZeroInt0) {
                // read subtitleText.getResources().getString(2131886680)
                subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247 =
                        subtitleText.getResources().getString(R.string.today);
            }
        } else {
            subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247 = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read position == 3
            positionEquals3 = (position) == (3);
        }
        // Position 2 or 3 gets ic_blue_badge. Any other position except 1 gets ic_silver_badge.
        // Position 1 is handled below.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (position == 2) || (position == 3)
            positionEquals2OrPositionEquals3 = positionEquals2Int0 || positionEquals3;
            if ((dirtyFlags & 0x100L) != 0) {
                if (positionEquals2OrPositionEquals3) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (positionEquals2OrPositionEquals3) {
                // read getDrawable(icon.getContext(), 2131231097)
                iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_blue_badge);
            } else {
                // read getDrawable(icon.getContext(), 2131231169)
                iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_silver_badge);
            }
        }
        // Position 1 replaces the badge with ranking_bckground. For example, 1 gives
        // ranking_bckground, 3 gives ic_blue_badge and 7 gives ic_silver_badge.
        if ((dirtyFlags & 0x28L) != 0) {
            if (positionEquals1Int1) {
                // read getDrawable(icon.getContext(), 2131231073)
                iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ranking_bckground);
            }
        } else {
            iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird = null;
        }
        // arrowIcon takes the staff image URL. A null item or staff passes null to loadImage and
        // clears both texts.
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindings.loadImage(this.arrowIcon, itemImageUrl);
            TextViewBindingAdapter.setText(this.labelText, itemStaffFirstName);
            TextViewBindingAdapter.setText(this.detailText, itemCity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText,
                    subtitleTextResourcesGetString2131886801JavaLangObjectSubtitleTextResourcesGetString2131886247);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapter.setBackground(this.icon,
                    iconContextGetDrawableIntIconFirstDrawableIntIconBackgroundSecondDrawableIntIconBackgroundThird);
            TextViewBindingAdapter.setText(this.titleText, javaLangStringPositionInt1);
        }
        // This runs on a designation-only change (0x1), which rewrites valueText and nothing else.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter
                    .setText(this.valueText, itemDesignationDesignation);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, javaLangStringMathRoundItemGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (198 == variableId) {
            setPosition((Integer) variable);
        } else if (224 == variableId) {
            setTotal((Integer) variable);
        } else if (253 == variableId) {
            setItem((StaffValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
