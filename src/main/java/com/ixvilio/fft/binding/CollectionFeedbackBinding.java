/*
 * Binds a layout with a text field and a clear button to a CollectionViewModel and a
 * DialogCallback. The setters and the observable callback only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose inputs changed. Text typed into searchField flows back into the model's feedback
 * field through feedbackListener. A clear-button click reaches onItemClick, which hands the view
 * to the current session callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

public class CollectionFeedbackBinding extends PaymentFeedbackFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to their slot in the array
     * that mapBindings fills; the private constructor casts slots 3 and 4 to RelativeLayout and
     * RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    // Writes the text of searchField back into the view model's feedback
    private InverseBindingListener feedbackListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String feedback = TextViewBindingAdapter.getTextString(searchField);
            CollectionViewModel model = mViewModel;
            // If no model or no feedback field is set yet, the typed text is not stored anywhere.
            boolean collection = model != null;
            if (collection) {
                ObservableField<String> field = model.getFeedback();
                boolean tv = field != null;
                if (tv) {
                    field.set(feedback);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8. The bits
     * are 1 for a feedback value change, 2 for a new session, 4 for a new view model and 8 for a
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297017, 3);
        sViewsWithIds.put(2131296758, 4);
    }

    public CollectionFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: the root, the two bound views in slots 1 and 2, and the
        // id-only views in slots 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Serves registration slot 0, the feedback ObservableField. A fieldId of 0 means the field's
     * value changed, which sets bit 1 so the text is read again; any other id is ignored and
     * returns false.
     */
    private boolean onChangeFeedback(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                // The lock guards mDirtyFlags because change callbacks can run while
                // executeBindings swaps the flags.
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 8 marks every binding of this layout as dirty
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        // The session is read at click time rather than bound, so with no session the click does
        // nothing; pos is not needed because only one click listener exists.
        DialogCallback callbackRef = mSession;
        boolean callback = callbackRef != null;
        if (callback) {
            callbackRef.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object current, int fieldId) {
        switch (index) {
            case 0:
                return onChangeFeedback((ObservableField<String>) current, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(CollectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of mask 13, so a new model re-registers its feedback field and
            // refreshes the text.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setFragment(DialogCallback session) {
        this.mSession = session;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so this only schedules a pass; the session
            // matters when onItemClick reads mSession.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String feedback = null;
        CollectionViewModel viewmodel = mViewModel;
        // 13 = 1 | 4 | 8, so the text is refreshed when the value changed, the model was replaced
        // or everything was invalidated. For example, setViewModel alone gives dirty 4, and 4 & 13
        // = 4, so the text is bound again.
        boolean a = ((dirty & 13) != 0);
        if (a) {
            ObservableField<String> field = null;
            if (viewmodel != null) {
                field = viewmodel.getFeedback();
            }
            // Registering slot 0 even with a null field removes the observer from an earlier
            // field, so a replaced model no longer marks this binding dirty.
            updateRegistration(0, field);
            if (field != null) {
                feedback = field.get();
            }
        }
        if (a) {
            TextViewBindingAdapter.setText(searchField, feedback);
        }
        // The watcher and the click listener are attached only on the full pass, so they are set
        // once rather than on every change.
        if ((dirty & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, feedbackListener);
            clearButton.setOnClickListener(clickListener);
        }
    }

    private CollectionFeedbackBinding(DataBindingComponent component, View root,Object[] objects) {
        // The 1 is the number of observable registration slots; slots 1 and 2 become the edit text
        // and the image button.
        super(component, root, 1,(RecyclerView) objects[4],(AppCompatEditText) objects[1], (RelativeLayout) objects[3],(AppCompatImageButton) objects[2]);
        this.searchField.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        // The first executeBindings then sees bit 8 and binds the text, the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setViewModel((CollectionViewModel) variable);
        } else if (156 == variableId) {
            setFragment((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
