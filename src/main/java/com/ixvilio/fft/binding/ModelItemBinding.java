/*
 * Holds the views of a bill line row: item name, sub category, MRP, quantity and total texts
 * placed against four Guidelines. It declares one bound value, a BillItem, set through setModel,
 * and the constructor forwards the root and local field count to ViewDataBinding before it stores
 * the nine views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.BillItem;

abstract public class ModelItemBinding extends ViewDataBinding {

    /**
     * The annotation allows null for model, so code must allow for a row with no BillItem.
     */
    abstract public void setModel(@Nullable BillItem model);

    // variables

    @Nullable
    protected BillItem model;

    // views
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView itemNameText;
    @NonNull
    public final AppCompatTextView mrpText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final AppCompatTextView subCategoryText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatTextView totalText;

    /**
     * Guideline and AppCompatTextView arguments alternate, and each group shares a type, so a swap
     * inside a group compiles but puts the wrong view in the field.
     */
    protected ModelItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Guideline guidelineStart
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView itemNameText
        , @NonNull AppCompatTextView mrpText
        , @NonNull AppCompatTextView quantityText
        , @NonNull Guideline guidelineMiddle
        , @NonNull AppCompatTextView subCategoryText
        , @NonNull Guideline guidelineBottom
        , @NonNull AppCompatTextView totalText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.itemNameText = itemNameText;
        this.mrpText = mrpText;
        this.quantityText = quantityText;
        this.guidelineMiddle = guidelineMiddle;
        this.subCategoryText = subCategoryText;
        this.guidelineBottom = guidelineBottom;
        this.totalText = totalText;
    }


}
