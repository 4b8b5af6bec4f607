/*
 * Holds the four text views of a list row that shows one LoginSession record, set through
 * setRecord. The constructor passes the root and local field count to ViewDataBinding and stores
 * the views in final fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.fft.LoginSession;

abstract public class ItemTextBinding extends ViewDataBinding {

    abstract public void setRecord(@Nullable LoginSession record);

    // variables

    @Nullable
    protected LoginSession record;

    // views
    @NonNull
    public final AppCompatTextView reasonView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView loginView;
    @NonNull
    public final AppCompatTextView durationView;

    /**
     * All four view arguments are AppCompatTextView, so only their order decides which one becomes
     * reasonView, dateView, loginView or durationView.
     */
    protected ItemTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView reasonView
        , @NonNull AppCompatTextView dateView
        , @NonNull AppCompatTextView loginView
        , @NonNull AppCompatTextView durationView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.reasonView = reasonView;
        this.dateView = dateView;
        this.loginView = loginView;
        this.durationView = durationView;
    }


}
