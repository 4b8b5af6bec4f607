/*
 * Binds one quiz tab: a Quiz supplies the description, question count and duration texts, a
 * UserQuiz supplies the countdown and submitted state, and an Integer position supplies the
 * position text and gates the main button. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The decrement and increment buttons report to the
 * ResultHandler through onItemClick, which reads the listener at click time.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.Quiz;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.ChronometerBindings;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.widget.AppHeightViewPager;

public class TimerTabBinding extends TabsBinding implements ViewClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps three view ids to slots 9, 10 and 11 of the array mapBindings fills, so the container,
     * tab layout and pager are found even though no expression binds them.
     */
    @NonNull
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
        sViewsWithIds.put(2131297560, 9);
        sViewsWithIds.put(2131297555, 10);
        sViewsWithIds.put(2131297556, 11);
    }
    
    @NonNull
	private final LinearLayout mRoot;

    @NonNull
	private final TextView mValueText;
    @NonNull
	private final TextView mCountText;
    @NonNull
	private final TextView mDescriptionText;
    @NonNull
	private final TextView mTimeText;
    @NonNull
	private final MaterialButton mDecrementButton;
    @NonNull
	private final MaterialButton mIncrementButton;
    
    /**
     * Each callback carries its id (2 or 1) into onItemClick, which uses it to decide which result
     * to report.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    
    /**
     * Bits: 1 tabData or its change event, 2 tabItem, 4 position, 8 clickListener, 16 listener, 32
     * full refresh; 64 and 128 are only set on the local copy in executeBindings. Starting at -1
     * makes hasPendingBindings true before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TimerTabBinding(@NonNull final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
		// Twelve slots: 0 to 8 are the tagged views cast below, 9 to 11 come from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
    
    private TimerTabBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 is the count of observed objects, matching the single slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
			,(TabLayout) bindings[10], (AppHeightViewPager) bindings[11], (Chronometer) bindings[5], (LinearLayout) bindings[9], (MaterialButton) bindings[8]);
        this.timer.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing the tags through which mapBindings located each view leaves them free for other
        // use.
        this.mRoot.setTag(null);

		this.mValueText = (TextView) bindings[1];
		this.mValueText.setTag(null);
		this.mCountText = (TextView) bindings[2];
		this.mCountText.setTag(null);
		this.mDescriptionText = (TextView) bindings[3];
		this.mDescriptionText.setTag(null);
		this.mTimeText = (TextView) bindings[4];
		this.mTimeText.setTag(null);
		this.mDecrementButton = (MaterialButton) bindings[6];
		this.mDecrementButton.setTag(null);
		this.mIncrementButton = (MaterialButton) bindings[7];
		this.mIncrementButton.setTag(null);


        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    
    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
	public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings, so the next pass refreshes
            // every view, including the button click listeners that are set only then.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }
    // LISTENERS
    @Override
	public final void onItemClick(final int index, final View view) {
		// Callback 1, on the decrement button, reports false; callback 2, on the increment button,
		// reports true; a null listener drops the click.
		switch (index) {
		case 1: {
			final ResultHandler listener = this.listener;
			if (listener != null ? true : false) {
				listener.setResult(false);
			}
			break;
		}
		case 2: {
			final ResultHandler listener = this.listener;
			if (listener != null ? true : false) {
				listener.setResult(true);
			}
			break;
		}
		}
	}
    // FIELD CHANGE
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeTimer((Quiz) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(final Quiz Timer, final int fieldId) {
        // Only a fieldId of 0 marks tabData dirty; change events carrying any other property id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    // SETTERS
    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // The id matches the one setVariable maps to this setter, so both paths notify observers
        // the same way.
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setTabData(@Nullable final Quiz tabData) {
        // Registering in slot 0 makes change events from this Quiz reach onFieldChange, which
        // marks bit 1 just as this setter does.
        updateRegistration(0, tabData);
        this.tabData = tabData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable final Integer position) {

        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable final ResultHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable final UserQuiz tabItem) {

        this.tabItem = tabItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		// Reading and clearing under the lock means a setter called during this pass marks bits
		// for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		Quiz tabData = this.tabData;
		UserQuiz tabItem = this.tabItem;
		Integer position_1 = this.position;
		View.OnClickListener clickListener = this.clickListener;
		Long remaining = null;
		int questionCount;
		String positionText;
		String text;
		String countText;
		boolean enabled;
		String description;
		// Mask 37 is tabData, position or full refresh; 33 narrows to tabData, 36 to position.
		if ((dirtyFlags & 37) != 0) {
			if (tabData != null) {
				questionCount = tabData.getNoOfQuestions();
			} else {
				questionCount = 0;
			}
			// A null position unboxes to 0, so with a null tabData both sides are 0 and the button
			// is enabled.
			int value = ViewDataBinding.safeUnbox(position_1);
			if ((dirtyFlags & 33) != 0) {
				countText = String.valueOf(questionCount);
			} else {
				countText = null;
			}
			// With 10 questions and position 10 the button is enabled; at position 3 it is not.
			enabled = questionCount == value;
			positionText = ((dirtyFlags & 36) != 0) ? String.valueOf(value) : null;
			if ((dirtyFlags & 33) != 0) {
				int duration;
				if (tabData != null) {
					duration = tabData.getDurationInMin();
					description = tabData.getDescription();
				} else {
					description = null;
					duration = 0;
				}
				// A duration of 15 yields "Time (Mins) :15"; a null tabData yields "Time (Mins)
				// :0".
				text = "Time (Mins) :" + duration;
			} else {
				text = null;
				description = null;
			}
		} else {
			text = null;
			positionText = null;
			countText = null;
			description = null;
			questionCount = 0;
			enabled = false;
		}
		boolean submitted;
		// Mask 39 adds tabItem (2) to the tabData and position bits; the countdown is read only
		// when tabItem or a full refresh is dirty.
		if ((dirtyFlags & 39) != 0) {
			if ((dirtyFlags & 34) != 0 && tabItem != null) {
				remaining = tabItem.getRemainingTime();
			}
			// A null tabItem counts as submitted value 0, i.e. not submitted.
			submitted = ((tabItem != null) ? tabItem.getSubmitted() : 0) == 1;
			if (submitted) {
				dirtyFlags |= 128L;
			} else {
				dirtyFlags |= 64L;
			}
		} else {
			remaining = null;
			submitted = false;
		}
		// only evaluated when the quiz has not been submitted
		boolean back = (dirtyFlags & 64L) != 0
				&& ((tabData != null) ? tabData.getNoOfQuestions() : questionCount) != ViewDataBinding.safeUnbox(position_1);
		// back re-reads the question count from tabData because the local questionCount is 0 when
		// only tabItem changed. Together: visible only when not submitted and position equals the
		// count, e.g. 10 of 10 unsubmitted shows the button; 3 of 10 or any submitted quiz hides
		// it.
		boolean visible = ((dirtyFlags & 39) != 0) ? !(submitted || back) : false;
		if ((dirtyFlags & 33) != 0) {
			TextViewBindingAdapter.setText(this.mValueText, description);
			TextViewBindingAdapter.setText(this.mCountText, countText);
			TextViewBindingAdapter.setText(this.mTimeText, text);
		}
		if ((dirtyFlags & 36) != 0) {
			TextViewBindingAdapter.setText(this.mDescriptionText, positionText);
		}
		if ((dirtyFlags & 32) != 0) {
			this.mDecrementButton.setOnClickListener(this.mCallback1);
			this.mIncrementButton.setOnClickListener(this.mCallback2);
		}
		if ((dirtyFlags & 34) != 0) {
			// Runs on tabItem changes, passing null when tabItem is null.
			ChronometerBindings.startClockIn(this.timer, remaining);
		}
		if ((dirtyFlags & 37) != 0) {
			this.button.setEnabled(enabled);
		}
		// Mask 40 is clickListener or full refresh, so a new click listener replaces the old one
		// without touching other views.
		if ((dirtyFlags & 40) != 0) {
			this.button.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 39) != 0) {
			// Visibility is applied only under mask 39, so a change to clickListener or listener
			// alone leaves it as it was.
			EditTextBindings.setVisible(this.button, visible);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not accepted; each
        // known id calls its setter and casts the value to its type.
        if (171 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (217 == variableId) {
            setTabData((Quiz) variable);
        } else if (229 == variableId) {
            setPosition((Integer) variable);
        } else if (300 == variableId) {
            setListener((ResultHandler) variable);
        } else if (328 == variableId) {
            setTabItem((UserQuiz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
