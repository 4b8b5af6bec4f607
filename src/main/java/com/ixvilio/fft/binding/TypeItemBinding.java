/*
 * Binds a quiz list item with title and subtitle texts, four labels and two buttons, fed by a
 * Quiz, a UserQuiz, a type string and a click listener. Unlike the other bindings here, it also
 * offers static inflate helpers. These build the view tree from a fixed layout resource and return
 * this binding in one step.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;

public abstract class TypeItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    /**
     * Filled through setQuiz; the field name differs from both its type and that setter.
     */
    protected Quiz attempt;

    protected UserQuiz mDetail;

    protected String mType;

    protected View.OnClickListener mClickListener;

    protected TypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
            AppCompatTextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload. When attachToRoot is true the new view is added to root, so root must then be
     * non-null. When it is false, root only supplies layout parameters and may be null.
     */
    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TypeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Layout resource id of this binding
        return ViewDataBinding.inflateInternal(inflater, 2131493194, root, attachToRoot, component);
    }

    public abstract void setType(String type);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDetail(UserQuiz detail);

    public abstract void setQuiz(Quiz quiz);
}
