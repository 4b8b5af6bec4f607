package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.Task;

/**
 * Abstract binding for a task detail layout. The concrete subclass implements the two setters,
 * which store a variable for the next binding pass.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {

    /**
     * Both bound variables stay null until their setters run, so the layout's expressions must
     * cope with missing values.
     */
    protected Task taskItem;

    protected ResultHandler session;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView nameValue;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final AppCompatTextView detailLabel;

    @NonNull
    public final AppCompatTextView detailValue;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatTextView infoValue;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final AppCompatTextView statusValue;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final AppCompatTextView remarkLabel;

    @NonNull
    public final AppCompatTextView remarkValue;

    @NonNull
    public final LinearLayout footerLayout;

    protected TaskDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout nameLayout, AppCompatTextView nameLabel, AppCompatTextView nameValue, LinearLayout detailLayout, AppCompatTextView detailLabel, AppCompatTextView detailValue, LinearLayout infoContainer, LinearLayout infoLayout, AppCompatTextView infoValue, LinearLayout statusLayout, AppCompatTextView statusValue, LinearLayout remarkLayout, AppCompatTextView remarkLabel, AppCompatTextView remarkValue, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.detailLayout = detailLayout;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
        this.infoContainer = infoContainer;
        this.infoLayout = infoLayout;
        this.infoValue = infoValue;
        this.statusLayout = statusLayout;
        this.statusValue = statusValue;
        this.remarkLayout = remarkLayout;
        this.remarkLabel = remarkLabel;
        this.remarkValue = remarkValue;
        this.footerLayout = footerLayout;
    }

    public abstract void setTaskItem(Task taskItem);

    public abstract void setSession(ResultHandler session);

}
