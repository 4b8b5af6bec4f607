/*
 * Holds typed references to the views of a visit schedule card and declares the data bound to it.
 * A concrete subclass supplies the setter bodies and passes every view to the constructor. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a final field. Callers read views through the public fields and change
 * bound data only through the abstract setters.
 */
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
 * A visit schedule cardView bound to the schedule, a flag and three handlers. It has separate start
 * and end containers.
 */
abstract public class BeatPlanBinding extends ViewDataBinding {

    /**
     * Declared abstract with no body here, so the concrete subclass decides what a new schedule
     * does to the views; the annotation allows null.
     */
    abstract public void setBeatPlan(@Nullable VisitSchedule beatPlan);

    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * The flag is a boxed Boolean, so null is a third state besides true and false; code that
     * reads enabled must check for null before unboxing, or it throws NullPointerException.
     */
    abstract public void setEnabled(@Nullable Boolean enabled);

    /**
     * start and end share the ResultHandler type, so calling the wrong one of the two setters
     * still compiles but attaches the handler to the other container.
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
    public final AppCompatTextView dayText;
    @NonNull
    public final AppCompatTextView frequencyText;
    @NonNull
    public final AppCompatTextView channelView;
    @NonNull
    public final AppCompatTextView visitLayout;
    @NonNull
    public final AppCompatTextView dateListText;
    @NonNull
    public final RelativeLayout startContainer;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final RelativeLayout endContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView addressText;

    /**
     * Eight AppCompatTextView arguments share one type, so only their position in the call decides
     * which field receives each; swapping two still compiles.
     */
    protected BeatPlanBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView dayText
        , @NonNull AppCompatTextView frequencyText
        , @NonNull AppCompatTextView channelView
        , @NonNull AppCompatTextView visitLayout
        , @NonNull AppCompatTextView dateListText
        , @NonNull RelativeLayout startContainer
        , @NonNull AppCompatTextView nameText
        , @NonNull AppCompatTextView codeText
        , @NonNull RelativeLayout endContainer
        , @NonNull CardView cardView
        , @NonNull AppCompatTextView addressText
    ) {
        // Java requires the superclass constructor to run first; it receives the root view and the
        // local field count before any view field is set.
        super(bindingComponent, root, localFieldCount);

        this.dayText = dayText;
        this.frequencyText = frequencyText;
        this.channelView = channelView;
        this.visitLayout = visitLayout;
        this.dateListText = dateListText;
        this.startContainer = startContainer;
        this.nameText = nameText;
        this.codeText = codeText;
        this.endContainer = endContainer;
        this.cardView = cardView;
        this.addressText = addressText;
    }


}
