/*
 * Binds one quiz choice to a card that shows the choice's name and value, colors the card by
 * whether the choice is selected, and reports taps on the card to a result handler. Setters and
 * observed field changes on the choice OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views the set bits cover.
 * The constructor maps four views, clears their tags and calls invalidateAll, so the first pass
 * sets the click listener, the background and both texts.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.QuizChoice;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.QuizQuestionViewModel;

public class QuizOptionBinding extends QuizQuestionBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView cardView;
    private final LinearLayout container;
    private final TextView nameText;
    private final TextView valueText;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new choice or a whole-object change, 4 a new handler, 8 field 257 of the
     * choice, and 16 a full rebind; starting at -1 keeps every bit pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QuizOptionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only field ids 0 and 257 are handled; returning false for any other id tells the caller that
     * no rebind is needed.
     */
    private boolean onChangeOption(QuizChoice sender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        if (fieldId == 257) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, yet bit 16 alone is enough to refresh every view,
            // because the masks 25 and 17 in executeBindings both include it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fields are read at tap time, so a handler set after the last binding pass is still
        // used. With no handler the tap is ignored, and a null choice is passed on as is.
        QuizChoice answer = this.quizAnswer;
        ResultHandler handler = this.coreItem;
        if (handler != null) {
            handler.setResult(answer);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the QuizChoice registered in setQuizAnswer; no other object is observed.
        return localFieldId != 0 ? false : this.onChangeOption(((QuizChoice) object), fieldId);
    }

    @Override
    public void setCoreItem(ResultHandler coreItem) {
        this.coreItem = coreItem;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so a new handler changes no view and is
            // only read on the next tap.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setQuizAnswer(QuizChoice quizAnswer) {
        // Registering moves observation from the previous choice to this one, so changes on the
        // old object stop marking this binding dirty.
        this.updateRegistration(0, quizAnswer);
        this.quizAnswer = quizAnswer;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set while the views are being
            // updated are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuizChoice answer = this.quizAnswer;
        String name = null;
        boolean selected = false;
        int backgroundColor = 0;
        // 25 is bits 1, 8 and 16, the only ones that change the selection color. For flags equal
        // to 8, the color is recomputed, but 8 & 17 is 0, so the texts are left unchanged.
        long selectionBits = dirtyFlags & 25L;
        String value;
        if (selectionBits != 0L) {
            if (answer != null) {
                selected = answer.isSelected();
            }

            if (selectionBits != 0L) {
                if (selected) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }

            // A null choice counts as not selected and gets the second color.
            backgroundColor = ViewDataBinding.getColorFromResource(this.container, (selected ? 2131100536 : 2131100532));
            if ((dirtyFlags & 17L) != 0L && answer != null) {
                value = answer.getValue();
                name = answer.getName();
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }

        // The listener only needs attaching on a full rebind and stays in place afterwards.
        if ((dirtyFlags & 16L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 25L) != 0L) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }

        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public void setViewModel(QuizQuestionViewModel viewModel) {
        // The view model is stored without marking anything dirty, so it triggers no rebind.
        this.viewModel = viewModel;
    }

    private QuizOptionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        this.cardView = ((CardView) bindings[0]);
        this.cardView.setTag(null);
        this.container = ((LinearLayout) bindings[1]);
        this.container.setTag(null);
        this.nameText = ((TextView) bindings[2]);
        this.nameText.setTag(null);
        this.valueText = ((TextView) bindings[3]);
        this.valueText.setTag(null);
        this.setRootTag(view);
        // Source id 1 is passed back to onItemClick, which does not use it.
        this.clickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell that the variable is not used by
        // this layout.
        if (11 == variableId) {
            setCoreItem((ResultHandler) variable);
        } else if (46 == variableId) {
            setQuizAnswer((QuizChoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
