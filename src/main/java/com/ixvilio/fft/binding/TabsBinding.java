/*
 * Gives typed access to a tabbed layout with a TabLayout, an AppHeightViewPager, a Chronometer, a
 * container and a button. It carries five binding variables: a click listener, a Quiz, a UserQuiz,
 * a position and a ResultHandler. A concrete subclass applies each one to the views when its
 * setter is called.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.widget.AppHeightViewPager;

public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final AppHeightViewPager viewPager;
    public final Chronometer timer;
    public final LinearLayout container;
    public final MaterialButton button;
    /**
     * A plain View.OnClickListener kept apart from the ResultHandler listener, so the two can be
     * set independently.
     */
    protected View.OnClickListener clickListener;
    protected Quiz tabData;
    /**
     * A boxed Integer rather than an int, so it can hold null until setPosition runs.
     */
    protected Integer position;
    protected ResultHandler listener;
    protected UserQuiz tabItem;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, AppHeightViewPager viewPager, Chronometer timer, LinearLayout container, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.timer = timer;
        this.container = container;
        this.button = button;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTabData(Quiz tabData);

    public abstract void setPosition(Integer position);

    public abstract void setListener(ResultHandler listener);

    public abstract void setTabItem(UserQuiz tabItem);
}
