package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.VisitSchedule;

/**
 * A visit schedule card bound to the schedule, a flag and three handlers. It has separate start
 * and end containers.
 */
abstract public class BeatPlanBinding extends ViewDataBinding {

    abstract public void setBeatPlan(@Nullable VisitSchedule beatPlan);

    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * The boxed Boolean may be null; unboxing it unchecked throws NullPointerException.
     */
    abstract public void setEnabled(@Nullable Boolean enabled);

    /**
     * start, end and settings are all ResultHandler, so passing one to the wrong setter compiles.
     */
    abstract public void setStart(@Nullable ResultHandler start);

    abstract public void setEnd(@Nullable ResultHandler end);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected Boolean enabled;

    @Nullable
    protected ResultHandler start;

    @Nullable
    protected ResultHandler end;

    @Nullable
    protected VisitSchedule beatPlan;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView startText;
    @NonNull
    public final AppCompatTextView endText;
    @NonNull
    public final RelativeLayout startContainer;
    @NonNull
    public final AppCompatTextView dayText;
    @NonNull
    public final AppCompatTextView weekText;
    @NonNull
    public final RelativeLayout endContainer;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Eight AppCompatTextView and two RelativeLayout arguments share types. startContainer and
     * endContainer, and each text view, must keep their positions, since a swap still compiles.
     */
    protected BeatPlanBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , @NonNull AppCompatTextView labelText
        , @NonNull AppCompatTextView valueText
        , @NonNull AppCompatTextView startText
        , @NonNull AppCompatTextView endText
        , @NonNull RelativeLayout startContainer
        , @NonNull AppCompatTextView dayText
        , @NonNull AppCompatTextView weekText
        , @NonNull RelativeLayout endContainer
        , @NonNull CardView card
        , @NonNull AppCompatTextView footerText
    ) {
        // Base setup comes before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.startText = startText;
        this.endText = endText;
        this.startContainer = startContainer;
        this.dayText = dayText;
        this.weekText = weekText;
        this.endContainer = endContainer;
        this.card = card;
        this.footerText = footerText;
    }


}
