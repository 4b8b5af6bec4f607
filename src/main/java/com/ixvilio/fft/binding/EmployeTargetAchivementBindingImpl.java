package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.EmployeeTarget;

import java.util.Date;
import java.util.List;

/**
 * Binds one sales target row: start and end dates, the firm name, and the first super brand,
 * category and sub-category. It also shows value and volume targets, the achieved amounts and
 * their differences.
 */
public class EmployeTargetAchivementBindingImpl extends EmployeTargetAchivementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppCompatTextView startDateText;
    private final AppCompatTextView valueDiffText;
    private final AppCompatTextView volumeTargetText;
    private final AppCompatTextView achievedVolumeText;
    private final AppCompatTextView volumeDiffText;
    private final AppCompatTextView endDateText;
    private final AppCompatTextView firmNameText;
    private final AppCompatTextView superBrandsText;
    private final AppCompatTextView categoriesText;
    private final AppCompatTextView subCategoriesText;
    private final AppCompatTextView achievementText;
    private final AppCompatTextView valueTargetText;
    private final AppCompatTextView achievedValueText;
    /**
     * Bit 1 means the registered firm changed, bit 2 that masterItem was set, and bit 4 a full
     * invalidate. Bits 8 to 64 exist only inside executeBindings to choose which date texts to
     * build. All bits are set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131297761, 14);
        sViewsWithIds.put(2131297762, 15);
        sViewsWithIds.put(2131297759, 16);
        sViewsWithIds.put(2131296262, 17);
        sViewsWithIds.put(2131296706, 18);
        sViewsWithIds.put(2131296261, 19);
        sViewsWithIds.put(2131297873, 20);
        sViewsWithIds.put(2131297872, 21);
        sViewsWithIds.put(2131296743, 22);
        sViewsWithIds.put(2131296742, 23);
        sViewsWithIds.put(2131297855, 24);
        sViewsWithIds.put(2131297854, 25);
    }

    public EmployeTargetAchivementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private EmployeTargetAchivementBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, used for the firm registered in executeBindings.
        // bindings[0] is the root view.
        super(bindingComponent, view, 1, (ImageView) bindings[19], (LinearLayout) bindings[17], (AppCompatTextView) bindings[18], (ImageView) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[0], (ImageView) bindings[16], (LinearLayout) bindings[14], (AppCompatTextView) bindings[15], (ImageView) bindings[25], (LinearLayout) bindings[24], (ImageView) bindings[21], (LinearLayout) bindings[20]);
        this.startDateText = (AppCompatTextView) bindings[1];
        this.startDateText.setTag(null);
        this.valueDiffText = (AppCompatTextView) bindings[10];
        this.valueDiffText.setTag(null);
        this.volumeTargetText = (AppCompatTextView) bindings[11];
        this.volumeTargetText.setTag(null);
        this.achievedVolumeText = (AppCompatTextView) bindings[12];
        this.achievedVolumeText.setTag(null);
        this.volumeDiffText = (AppCompatTextView) bindings[13];
        this.volumeDiffText.setTag(null);
        this.endDateText = (AppCompatTextView) bindings[2];
        this.endDateText.setTag(null);
        this.firmNameText = (AppCompatTextView) bindings[3];
        this.firmNameText.setTag(null);
        this.superBrandsText = (AppCompatTextView) bindings[4];
        this.superBrandsText.setTag(null);
        this.categoriesText = (AppCompatTextView) bindings[5];
        this.categoriesText.setTag(null);
        this.subCategoriesText = (AppCompatTextView) bindings[6];
        this.subCategoriesText.setTag(null);
        this.achievementText = (AppCompatTextView) bindings[7];
        this.achievementText.setTag(null);
        this.valueTargetText = (AppCompatTextView) bindings[8];
        this.valueTargetText.setTag(null);
        this.achievedValueText = (AppCompatTextView) bindings[9];
        this.achievedValueText.setTag(null);
        this.thirdLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeFirm(Firm firm, int fieldId) {
        // Only field id 0 marks the firm dirty. Any other field change on the firm is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both the 6 and 7 masks, so a full invalidate rebuilds every text.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFirm((Firm) object, i);
            default:
                return false;
        }
    }

    @Override
    public void setMasterItem(EmployeeTarget masterItem) {
        this.masterItem = masterItem;
        synchronized (this) {
            // The firm name is re-read as well, because the 7 mask also covers bit 2.
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmployeeTarget masterItem = this.masterItem;
        String achievement;
        String superBrands;
        String volumeDiff;
        String valueDiff;
        String achievedVolume;
        String subCategories;
        boolean masterItemIsNull;
        String categories;
        String volumeTarget;
        String nameFirm;
        String valueTarget;
        String achievedValue;
        if ((dirtyFlags & 7L) != 0L) {
            // Bit 2 or 4 means the item must be re-read. A firm-only change (bit 1) skips this
            // block.
            long masterItemDirty = dirtyFlags & 6L;
            if (masterItemDirty != 0L) {
                double volumeTargetAmount = 0.0;
                double valueTargetAmount;
                List<String> superBrandsList;
                List<String> subCategoriesList;
                List<String> categoriesList;
                double achievedValueAmount;
                double achievedVolumeAmount;
                if (masterItem != null) {
                    achievedVolumeAmount = masterItem.getAchievedVolumeTarget();
                    achievedValueAmount = masterItem.getAchievedValue();
                    superBrandsList = masterItem.getSuperBrands();
                    achievement = masterItem.getAchievement();
                    volumeTargetAmount = masterItem.getVolumeTarget();
                    valueTargetAmount = masterItem.getValueTarget();
                    subCategoriesList = masterItem.getSubCategories();
                    categoriesList = masterItem.getCategories();
                } else {
                    // With no item every amount is 0.0, so targets, achievements and differences
                    // all show "0.0".
                    achievedVolumeAmount = 0.0;
                    achievedValueAmount = 0.0;
                    valueTargetAmount = 0.0;
                    categoriesList = null;
                    subCategoriesList = null;
                    superBrandsList = null;
                    achievement = null;
                }

                masterItemIsNull = masterItem == null;
                // Bits 8 and 32 ask for the formatted end and start dates. They are set only when
                // an item is present.
                if (masterItemDirty != 0L) {
                    if (masterItemIsNull) {
                        dirtyFlags |= 16L;
                         dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                    }
                }

                double roundedAchievedVolume = DecimalUtils.roundToTwoDecimals(achievedVolumeAmount);
                double roundedAchievedValue = DecimalUtils.roundToTwoDecimals(achievedValueAmount);
                double roundedVolumeTarget = DecimalUtils.roundToTwoDecimals(volumeTargetAmount);
                // Differences use the raw amounts and are rounded afterwards, so they can differ
                // from subtracting the two rounded values shown. A positive result means achieved
                // above target: achieved 120, target 100 gives 20.0.
                double volumeDifference = achievedVolumeAmount - volumeTargetAmount;
                double roundedValueTarget = DecimalUtils.roundToTwoDecimals(valueTargetAmount);
                double valueDifference = achievedValueAmount - valueTargetAmount;
                // Only the first entry of each list is shown.
                superBrands = superBrandsList != null ? getFromList(superBrandsList, 0) : null;
                subCategories = subCategoriesList != null ? getFromList(subCategoriesList, 0) : null;
                categories = categoriesList != null ? getFromList(categoriesList, 0) : null;
                // This follows Java's double-to-string form: 12.5 shows as "12.5", 100 as "100.0"
                // and 12500000 as "1.25E7".
                achievedVolume = "" + roundedAchievedVolume;
                achievedValue = "" + roundedAchievedValue;
                volumeTarget = "" + roundedVolumeTarget;
                double roundedVolumeDiff = DecimalUtils.roundToTwoDecimals(volumeDifference);
                valueTarget = "" + roundedValueTarget;
                double roundedValueDiff = DecimalUtils.roundToTwoDecimals(valueDifference);
                volumeDiff = "" + roundedVolumeDiff;
                valueDiff = "" + roundedValueDiff;
            } else {
                volumeTarget = null;
                valueTarget = null;
                categories = null;
                subCategories = null;
                achievedVolume = null;
                valueDiff = null;
                achievedValue = null;
                volumeDiff = null;
                superBrands = null;
                achievement = null;
                masterItemIsNull = false;
            }
            Firm firm;
            if (masterItem != null) {
                firm = masterItem.getFirm();
            } else {
                firm = null;
            }

            // Registers the current item's firm on every pass, so later changes to it reach
            // onChangeFirm. A null firm drops the earlier registration.
            this.updateRegistration(0, firm);
            if (firm != null) {
                nameFirm = firm.getName();
            } else {
                nameFirm = null;
            }
        } else {
            nameFirm = null;
            volumeTarget = null;
            valueTarget = null;
            categories = null;
            subCategories = null;
            achievedVolume = null;
            valueDiff = null;
            achievedValue = null;
            volumeDiff = null;
            superBrands = null;
            achievement = null;
            masterItemIsNull = false;
        }

        String endDate;
        // Formats the date through a resource format string. A missing date is passed on as null.
        if ((dirtyFlags & 8L) != 0L) {
            Date date = masterItem != null ? masterItem.getEndDate() : null;
            endDate = this.endDateText.getResources().getString(2131886280, date);
        } else {
            endDate = null;
        }

        String startDate;
        if ((dirtyFlags & 32L) != 0L) {
            Date date = masterItem != null ? masterItem.getStartDate() : null;
            startDate = this.startDateText.getResources().getString(2131886280, date);
        } else {
            startDate = null;
        }

        long masterItemDirty = dirtyFlags & 6L;
        String endDateLabel;
        // Without a bound item both date texts fall back to fixed resource strings
        if (masterItemDirty != 0L) {
            // When an item is present, startDate keeps the value formatted under bit 32 and
            // endDate is used as it is.
            endDateLabel = masterItemIsNull ? this.endDateText.getResources().getString(2131886916) : endDate;
            if (masterItemIsNull) {
                startDate = this.startDateText.getResources().getString(2131886413);
            }
        } else {
            startDate = null;
            endDateLabel = null;
        }

        // All twelve texts are set only when the item was re-read. A firm-only change leaves them
        // untouched.
        if (masterItemDirty != 0L) {
            TextViewBindingAdapter.setText(this.startDateText, startDate);
            TextViewBindingAdapter.setText(this.valueDiffText, valueDiff);
            TextViewBindingAdapter.setText(this.volumeTargetText, volumeTarget);
            TextViewBindingAdapter.setText(this.achievedVolumeText, achievedVolume);
            TextViewBindingAdapter.setText(this.volumeDiffText, volumeDiff);
            TextViewBindingAdapter.setText(this.endDateText, endDateLabel);
            TextViewBindingAdapter.setText(this.superBrandsText, superBrands);
            TextViewBindingAdapter.setText(this.categoriesText, categories);
            TextViewBindingAdapter.setText(this.subCategoriesText, subCategories);
            TextViewBindingAdapter.setText(this.achievementText, achievement);
            TextViewBindingAdapter.setText(this.valueTargetText, valueTarget);
            TextViewBindingAdapter.setText(this.achievedValueText, achievedValue);
        }

        // This also runs for a firm-only change and then updates just the firm name.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.firmNameText, nameFirm);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setMasterItem((EmployeeTarget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
