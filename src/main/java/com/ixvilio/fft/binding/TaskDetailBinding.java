/*
 * Declares the view references and two bound variables for a task detail layout, and leaves the
 * variable setters to a concrete subclass. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view it is given. The references are
 * final, so they stay fixed for the binding's lifetime. The Task and ResultHandler fields are
 * protected, and subclasses implement setTaskItem and setSession.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.Task;

public abstract class TaskDetailBinding extends ViewDataBinding {

    /**
     * Java leaves this null until something assigns it, so code that reads it must handle null.
     */
    protected Task taskItem;

    /**
     * Also null until assigned, for the same reason as taskItem.
     */
    protected ResultHandler session;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final AppCompatTextView approvalSummaryText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final AppCompatTextView staffNameText;

    @NonNull
    public final AppCompatTextView firmNameText;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout staffLayout;

    @NonNull
    public final AppCompatTextView dateRangeText;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final AppCompatTextView referenceText;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Views arrive by position, and many share a type (LinearLayout or AppCompatTextView).
     * Swapping two arguments of the same type still compiles but binds the wrong view to the
     * field.
     */
    protected TaskDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout nameLayout, AppCompatTextView approvalSummaryText, AppCompatTextView descriptionText, LinearLayout detailLayout, AppCompatTextView staffNameText, AppCompatTextView firmNameText, LinearLayout infoContainer, LinearLayout staffLayout, AppCompatTextView dateRangeText, LinearLayout statusLayout, AppCompatTextView referenceText, LinearLayout remarkLayout, AppCompatTextView titleText, AppCompatTextView typeText, LinearLayout footerLayout) {
        // localFieldCount sizes the set of observable fields that ViewDataBinding tracks for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.approvalSummaryText = approvalSummaryText;
        this.descriptionText = descriptionText;
        this.detailLayout = detailLayout;
        this.staffNameText = staffNameText;
        this.firmNameText = firmNameText;
        this.infoContainer = infoContainer;
        this.staffLayout = staffLayout;
        this.dateRangeText = dateRangeText;
        this.statusLayout = statusLayout;
        this.referenceText = referenceText;
        this.remarkLayout = remarkLayout;
        this.titleText = titleText;
        this.typeText = typeText;
        this.footerLayout = footerLayout;
    }

    public abstract void setTaskItem(Task taskItem);

    public abstract void setSession(ResultHandler session);

}
