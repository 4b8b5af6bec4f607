package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.widget.AppHeightViewPager;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;
import com.ixvilio.fft.binding2.AutoCompleteBindings;
import com.ixvilio.fft.binding2.ChronometerBindings;
import com.ixvilio.fft.binding2.EditTextBindings;

/**
 * Binds the channel-activity layout to ChannelActivityViewModel. Its views report clicks back
 * through onItemClick with a fixed source id per view.
 */
public class ChannelActivityFragmentBindingImpl extends ChannelActivityFragmentBinding implements ViewClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// the loading layout is included at index 21; ids below map views without a binding expression
	static {
		sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{21}, new int[]{2131493068});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297055, 22);
		sViewsWithIds.put(2131297234, 23);
		sViewsWithIds.put(2131297794, 24);
		sViewsWithIds.put(2131297835, 25);
		sViewsWithIds.put(2131297795, 26);
		sViewsWithIds.put(2131297885, 27);
		sViewsWithIds.put(2131298090, 28);
	}

	@NonNull
	private final RelativeLayout mRootView;

	@NonNull
	private final AppCompatTextView mActivityDetailsView;

	@NonNull
	private final AppCompatImageButton mShareButton;

	@NonNull
	private final Toolbar mToolbar;

	@NonNull
	private final AppCompatTextView mActivityTextView;

	@NonNull
	private final MaterialCardView mStatusCard;

	@NonNull
	private final RelativeLayout mCompletedContainer;

	@NonNull
	private final View.OnClickListener mActionClickListener;

	@NonNull
	private final View.OnClickListener mConfirmClickListener;

	@NonNull
	private final View.OnClickListener mHeaderResultListener;

	@NonNull
	private final View.OnClickListener mCancelClickListener;

	@NonNull
	private final View.OnClickListener mBeatPlanResultListener;

	@NonNull
	private final View.OnClickListener mFirmResultListener;

	@NonNull
	private InverseBindingListener firstChannelListener;

	@NonNull
	private InverseBindingListener secondChannelListener;

	/**
	 * Bits 0x1 to 0x800 are the twelve observed objects (bit = 1L << localFieldId), 0x1000 to
	 * 0x10000 the five setter variables, 0x20000 to 0x80000 single Firm properties, and 0x100000
	 * means rebind everything. Higher bits are only set on a local copy inside executeBindings.
	 */
	private long mDirtyFlags;

	public ChannelActivityFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 29 is the number of view slots in the layout. The indexes 21 to 28 used in the
		// constructor must match the include and id tables above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	private ChannelActivityFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
			Object[] bindings) {
		// 12 is the number of observed local fields, so it must match the cases in onFieldChange
		// and the registration indexes in executeBindings.
		super(bindingComponent, root, 12, (androidx.appcompat.widget.AppCompatTextView)bindings[14], (com.ixvilio.fft.binding.ButtonBarBinding) bindings[21],
				(androidx.appcompat.widget.AppCompatTextView)bindings[16], (LinearLayout) bindings[20], (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
				(androidx.appcompat.widget.AppCompatImageButton) bindings[2], (Chronometer) bindings[11],
				(androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17],
				(AppHeightViewPager) bindings[22], (MaterialButton) bindings[7], (LinearLayout) bindings[23],
				(MaterialCardView) bindings[13], (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10],
				(MaterialButton) bindings[12], (TextInputLayout) bindings[24], (TextInputLayout) bindings[26],
				(androidx.appcompat.widget.AppCompatImageView) bindings[15], (RelativeLayout) bindings[25],
				(TabLayout) bindings[27], (CollapsingToolbarLayout) bindings[1], (AppHeightViewPager) bindings[28],
				(AppCompatButton) bindings[19]);
		// Tags are cleared once the views are mapped, so later lookups do not see layout tags.
		this.titleText.setTag(null);
		setContainedBinding(this.toolbarContainer);
		this.subtitleText.setTag(null);
		this.infoLayout.setTag(null);
		this.backButton.setTag(null);
		this.menuButton.setTag(null);
		this.timer.setTag(null);
		this.searchInput.setTag(null);
		this.dateLayout.setTag(null);
		this.mRootView = (RelativeLayout) bindings[0];
		this.mRootView.setTag(null);
		this.mActivityDetailsView = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
		this.mActivityDetailsView.setTag(null);
		this.mShareButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
		this.mShareButton.setTag(null);
		this.mToolbar = (Toolbar) bindings[5];
		this.mToolbar.setTag(null);
		this.mActivityTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.mActivityTextView.setTag(null);
		this.mStatusCard = (MaterialCardView) bindings[8];
		this.mStatusCard.setTag(null);
		this.mCompletedContainer = (RelativeLayout) bindings[9];
		this.mCompletedContainer.setTag(null);
		this.cardView.setTag(null);
		this.filterInput.setTag(null);
		this.addButton.setTag(null);
		this.iconView.setTag(null);
		this.collapsingToolbar.setTag(null);
		this.confirmButton.setTag(null);
		setRootTag(root);
		// Writes the item picked in the search input back into the field activity. It does nothing
		// if the view model, its field or the field activity is null.
		this.firstChannelListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				ChannelActivity channelActivity = AutoCompleteBindings.findItemByText(ChannelActivityFragmentBindingImpl.this.searchInput);
				ChannelActivityViewModel viewModel = ChannelActivityFragmentBindingImpl.this.viewModel;
				boolean viewModelDefined = (viewModel != null);
				if (viewModelDefined) {
					ObservableField<FieldActivity> staffChannelActivity = viewModel.getStaffChannelActivity();
					boolean staffChannelActivityDefined = (staffChannelActivity != null);
					if (staffChannelActivityDefined) {
						FieldActivity fieldActivity = staffChannelActivity.get();
						boolean fieldActivitySet = (fieldActivity != null);
						if (fieldActivitySet) {
							fieldActivity.setChannelActivity(channelActivity);
						}
					}
				}
			}
		};
		// Same write-back for the filter input. Both inputs target one field activity, so the
		// later change wins.
		this.secondChannelListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				ChannelActivity channelActivity = AutoCompleteBindings.findItemByText(ChannelActivityFragmentBindingImpl.this.filterInput);
				ChannelActivityViewModel viewModel = ChannelActivityFragmentBindingImpl.this.viewModel;
				boolean viewModelDefined = (viewModel != null);
				if (viewModelDefined) {
					ObservableField<FieldActivity> staffChannelActivity = viewModel.getStaffChannelActivity();
					boolean staffChannelActivityDefined = (staffChannelActivity != null);
					if (staffChannelActivityDefined) {
						FieldActivity fieldActivity = staffChannelActivity.get();
						boolean fieldActivitySet = (fieldActivity != null);
						if (fieldActivitySet) {
							fieldActivity.setChannelActivity(channelActivity);
						}
					}
				}
			}
		};
		// invalidateAll below replaces this with the full-rebind bit and schedules the first pass.
		this.mDirtyFlags = -1L;
		// Source ids: 1 menu button, 2 back button, 3 share button, 4 date layout, 5 add button, 6
		// confirm button.
		this.mActionClickListener = new ViewClickListener(this, 5);
		this.mConfirmClickListener = new ViewClickListener(this, 6);
		this.mHeaderResultListener = new ViewClickListener(this, 3);
		this.mCancelClickListener = new ViewClickListener(this, 4);
		this.mBeatPlanResultListener = new ViewClickListener(this, 1);
		this.mFirmResultListener = new ViewClickListener(this, 2);
		invalidateAll();
	}

	private boolean onChangeActivityText(final ObservableField<String> activityText, final int fieldId) {
		// Field id 0 means the whole object changed. Returning true marks this binding for a
		// rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBeatPlan(final VisitSchedule beatPlan, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBeatPlanObservable(final ObservableField<VisitSchedule> beatPlanObservable,
			final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUserAttendance(final ObservableField<StaffAttendance> userAttendance, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoaderMessage(final ObservableState loaderMessage, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStaffChannelActivity(final ObservableField<FieldActivity> staffChannelActivity,
			final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCompletedActivity(final ObservableBoolean completedActivity, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeActivityVisibility(final ObservableBoolean activityVisibility, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeChannelActivities(final androidx.databinding.ObservableList<ChannelActivity> channelActivities,
			final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoadingStateBinding(final ButtonBarBinding loadingStateBinding, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCancelVisibility(final ObservableBoolean cancelVisibility, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Besides a whole-object change, only properties 141, 151 and 9 mark bits. Any other property
	 * change is ignored and causes no rebind.
	 */
	private boolean onChangeFirm(final Firm firm, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		if (fieldId == 141) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		if (fieldId == 151) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		if (fieldId == 9) {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The included toolbar binding counts too, so a pending change there keeps this binding
		// pending.
		if (toolbarContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// marks every binding of this layout dirty
		synchronized (this) {
			mDirtyFlags = 0x100000L;
		}
		toolbarContainer.invalidateAll();
		requestRebind();
	}

	@Override
	public final void onItemClick(final int sourceId, final View v) {

		VisitSchedule visitSchedule;

		// Cases 1 to 3 pass the firm of the current beat plan to a different result handler.
		// Nothing is sent if the handler, view model, beat plan field or beat plan is null.
		switch (sourceId) {
		case 1: {
			ResultHandler selectHandler = this.onSelectHandler;
			ChannelActivityViewModel viewModel = this.viewModel;
			boolean selectHandlerNotNull = (selectHandler != null);
			boolean viewModelNotNull = (viewModel != null);
			if (selectHandlerNotNull && viewModelNotNull) {
				ObservableField<VisitSchedule> beatPlan = viewModel.getBeatPlan();
				boolean beatPlanNotNull = (beatPlan != null);
				if (beatPlanNotNull) {
					visitSchedule = beatPlan.get();
					boolean isSet = (visitSchedule != null);
					if (isSet) {
						selectHandler.setResult(visitSchedule.getFirm());
					}
				}
			}
		}
		break;
		case 2: {
			ChannelActivityViewModel viewModel = this.viewModel;
			ResultHandler tabHandler = this.onTabHandler;
			boolean selectHandlerNotNull = (tabHandler != null);
			boolean viewModelNotNull = (viewModel != null);
			if (selectHandlerNotNull && viewModelNotNull) {
				ObservableField<VisitSchedule> beatPlan = viewModel.getBeatPlan();
				boolean beatPlanNotNull = (beatPlan != null);
				if (beatPlanNotNull) {
					visitSchedule = beatPlan.get();
					boolean isSet = (visitSchedule != null);
					if (isSet) {
						tabHandler.setResult(visitSchedule.getFirm());
					}
				}
			}
		}
		break;
		case 3: {
			ChannelActivityViewModel viewModel = this.viewModel;
			ResultHandler pageHandler = this.onPageHandler;
			boolean selectHandlerNotNull = (pageHandler != null);
			boolean viewModelNotNull = (viewModel != null);
			if (selectHandlerNotNull && viewModelNotNull) {
				ObservableField<VisitSchedule> beatPlan = viewModel.getBeatPlan();
				boolean beatPlanNotNull = (beatPlan != null);
				if (beatPlanNotNull) {
					visitSchedule = beatPlan.get();
					boolean isSet = (visitSchedule != null);
					if (isSet) {
						pageHandler.setResult(visitSchedule.getFirm());
					}
				}
			}
		}
		break;
		// Cases 4 to 6 all go to the same callback. The clicked view is passed along so the
		// callback can tell them apart.
		case 4: {
			DialogCallback dateHandler = this.onDateHandler;
			boolean dateHandlerNotNull = (dateHandler != null);
			if (dateHandlerNotNull) {
				dateHandler.onClick(v);
			}
		}
		break;
		case 5: {
			DialogCallback dateHandler = this.onDateHandler;
			boolean dateHandlerNotNull = (dateHandler != null);
			if (dateHandlerNotNull) {
				dateHandler.onClick(v);
			}
		}
		break;
		case 6: {
			DialogCallback dateHandler = this.onDateHandler;
			boolean dateHandlerNotNull = (dateHandler != null);
			if (dateHandlerNotNull) {
				dateHandler.onClick(v);
			}
		}
		break;
		}
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId is the index used in updateRegistration. It must stay in step with the
		// dirty bit each handler sets.
		switch (localFieldId) {
		case 0:
			return onChangeActivityText((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeBeatPlan((VisitSchedule) object, fieldId);
		case 2:
			return onChangeBeatPlanObservable((ObservableField<VisitSchedule>) object, fieldId);
		case 3:
			return onChangeUserAttendance((ObservableField<StaffAttendance>) object, fieldId);
		case 4:
			return onChangeLoaderMessage((ObservableState) object, fieldId);
		case 5:
			return onChangeStaffChannelActivity((ObservableField<FieldActivity>) object, fieldId);
		case 6:
			return onChangeCompletedActivity((ObservableBoolean) object, fieldId);
		case 7:
			return onChangeActivityVisibility((ObservableBoolean) object, fieldId);
		case 8:
			return onChangeChannelActivities((androidx.databinding.ObservableList<ChannelActivity>) object, fieldId);
		case 9:
			return onChangeLoadingStateBinding((ButtonBarBinding) object, fieldId);
		case 10:
			return onChangeCancelVisibility((ObservableBoolean) object, fieldId);
		case 11:
			return onChangeFirm((Firm) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner so its observers follow the same lifecycle.
		this.toolbarContainer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setOnRefreshListener(@Nullable final ResultHandler onSelectHandler) {
		this.onSelectHandler = onSelectHandler;
		synchronized (this) {
			// The rebind is deferred. Several setters called in a row are merged into one
			// executeBindings pass.
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final ChannelActivityViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock, so a change that arrives during this pass
		// sets fresh bits and gets another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		ChannelActivityViewModel viewModel = this.viewModel;
		String activity = null;
		String title = null;
		String subtitle = null;
		String activityDetails = null;
		String firmName = null;
		String firmAddress = null;
		Firm firm = null;
		boolean hasLatitude = false;
		ObservableState loaderMessage = null;
		FieldActivity fieldActivity = null;
		boolean fieldActivityMissing = false;
		boolean fieldActivitySet = false;
		Long timerValue = null;
		ChannelActivity activityData = null;
		ObservableBoolean completed = null;
		boolean completedActivity = false;
		boolean completedActivityVisible = false;
		boolean activityVisible = false;
		boolean activityHidden = false;
		androidx.databinding.ObservableList<ChannelActivity> channelActivities = null;

		if ((dirtyFlags & 0x1E4DFFL) != 0) {

			// Each mask is the OR of the bits that feed one value. For example 0x104001 = activity
			// text (0x1) | view model (0x4000) | full rebind (0x100000), so the text is read again
			// only when one of those changed.
			if ((dirtyFlags & 0x104001L) != 0) {

				ObservableField<String> bindingField = viewModel != null ? viewModel.getActivityText() : null;
				updateRegistration(0, bindingField);

				activity = bindingField != null ? bindingField.get() : null;
			}
			// The view model, beat plan field, beat plan and firm are registered again level by
			// level. Swapping an outer object then moves the listener off the old inner one,
			// because a null registration drops what was held at that index.
			if ((dirtyFlags & 0x1E4806L) != 0) {

				ObservableField<VisitSchedule> beatPlanObservable = viewModel != null ? viewModel.getBeatPlan() : null;
				updateRegistration(2, beatPlanObservable);

				VisitSchedule beatPlan = beatPlanObservable != null ? beatPlanObservable.get() : null;
				updateRegistration(1, beatPlan);

				firm = beatPlan != null ? beatPlan.getFirm() : null;
				updateRegistration(11, firm);

				// Firm name has no property bit in its mask, so it is only read again when the
				// whole firm or something above it changes. Property 9 (0x80000) refreshes only
				// the address, and properties 141/151 refresh only the coordinates.
				if ((dirtyFlags & 0x104806L) != 0 && firm != null) {
					firmName = firm.getName();
				}
				if ((dirtyFlags & 0x184806L) != 0 && firm != null) {
					firmAddress = firm.getAddress();
				}
				if ((dirtyFlags & 0x164806L) != 0) {

					// A coordinate of exactly 0.0 counts as absent, and a missing firm gives 0.0.
					// The share button is shown only when both latitude and longitude are
					// non-zero, e.g. 12.9/0.0 gives GONE.
					hasLatitude = (firm != null ? firm.getLatitude() : 0.0) != 0.0;

					if ((dirtyFlags & 0x164806L) != 0) {
						if (hasLatitude) {
							// These high bits are branch markers for this pass only. Longitude is
							// then read only when latitude was non-zero.
							dirtyFlags |= 0x10000000000L;
						} else {
							dirtyFlags |= 0x8000000000L;
						}
					}
				}
			}
			if ((dirtyFlags & 0x104010L) != 0) {

				loaderMessage = viewModel != null ? viewModel.getLoaderMessage() : null;
				updateRegistration(4, loaderMessage);

			}
			if ((dirtyFlags & 0x104420L) != 0) {

				ObservableField<FieldActivity> staffActivityState = viewModel != null ? viewModel.getStaffChannelActivity() : null;
				updateRegistration(5, staffActivityState);

				fieldActivity = staffActivityState != null ? staffActivityState.get() : null;

				if ((dirtyFlags & 0x104020L) != 0) {

					if (fieldActivity != null) {

						subtitle = fieldActivity.timerReset();
						timerValue = fieldActivity.getMillisecond();
						activityDetails = fieldActivity.getTimerActive();
						activityData = fieldActivity.getChannelActivity();
						title = fieldActivity.getScheduledTimeText();
					}

					fieldActivityMissing = (fieldActivity == null);

					if ((dirtyFlags & 0x104020L) != 0) {
						if (fieldActivityMissing) {
							dirtyFlags |= 0x1000000000L;
						} else {
							dirtyFlags |= 0x800000000L;
						}
					}
				}

				fieldActivitySet = (fieldActivity != null);

				if ((dirtyFlags & 0x104020L) != 0) {
					if (fieldActivitySet) {
						dirtyFlags |= 0x4000000L;
					} else {
						dirtyFlags |= 0x2000000L;
					}
				}
				if ((dirtyFlags & 0x104420L) != 0) {
					if (fieldActivitySet) {
						dirtyFlags |= 0x100000000L;
					} else {
						dirtyFlags |= 0x80000000L;
					}
				}
			}
			if ((dirtyFlags & 0x104040L) != 0) {

				completed = viewModel != null ? viewModel.getCompletedActivity() : null;
				updateRegistration(6, completed);

				if (completed != null) {
					completedActivity = completed.get();
				}

				completedActivityVisible = !completedActivity;
			}
			if ((dirtyFlags & 0x1040C8L) != 0) {

				ObservableBoolean activityVisibility = viewModel != null ? viewModel.getActivityVisibility() : null;
				updateRegistration(7, activityVisibility);

				if (activityVisibility != null) {
					activityVisible = activityVisibility.get();
				}

				if ((dirtyFlags & 0x104088L) != 0) {

					if (activityVisible) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}
				if ((dirtyFlags & 0x1040C0L) != 0) {

					activityHidden = !activityVisible;

					if ((dirtyFlags & 0x1040C0L) != 0) {
						if (activityHidden) {
							dirtyFlags |= 0x40000000L;
						} else {
							dirtyFlags |= 0x20000000L;
						}
					}
				}
			}
			if ((dirtyFlags & 0x104100L) != 0) {

				channelActivities = viewModel != null ? viewModel.getChannelActivities() : null;
				updateRegistration(8, channelActivities);

			}
		}

		// End and start times are read only on the branch where a field activity exists. The
		// marker bits keep these getters off a null object.
		boolean endTimeMissing = (dirtyFlags & 0x800000000L) != 0
				&& (fieldActivity != null ? fieldActivity.getEndTime() : null) == null;

		boolean startTimeSet = (dirtyFlags & 0x100000000L) != 0
				&& (fieldActivity != null ? fieldActivity.getStartTime() : null) != null;

		boolean attendanceOpen = false;
		// Attendance is registered and read only while activity visibility is true, so attendance
		// changes are not observed while that flag is false.
		if ((dirtyFlags & 0x10000000L) != 0) {

			ObservableField<StaffAttendance> staffAttendanceState = viewModel != null
					? viewModel.getUserAttendance()
					: null;
			updateRegistration(3, staffAttendanceState);

			StaffAttendance userAttendance = staffAttendanceState != null ? staffAttendanceState.get() : null;

			// No attendance record, or one with no logout time, counts as still open.
			attendanceOpen = (userAttendance != null ? userAttendance.getLogoutTime() : null) == null;
		}

		boolean hasLocation = (dirtyFlags & 0x10000000000L) != 0
				&& (firm != null ? firm.getLongitude() : 0.0) != 0.0;

		Drawable activityIcon = null;
		if ((dirtyFlags & 0x4000000L) != 0) {

			int iconRes = fieldActivity != null ? fieldActivity.getStatusIcon() : 0;
			activityIcon = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
		}
		if ((dirtyFlags & 0x40000000L) != 0) {

			if (viewModel != null) {
				completed = viewModel.getCompletedActivity();
			}
			updateRegistration(6, completed);

			if (completed != null) {
				completedActivity = completed.get();
			}
			completedActivityVisible = !completedActivity;
		}

		String workButtonText = null;
		if ((dirtyFlags & 0x104020L) != 0) {

			if (!fieldActivitySet) {
				activityIcon = null;
			}
			// With no field activity the add button shows the same text as an activity with no end
			// time.
			if (fieldActivityMissing) {
				endTimeMissing = true;
			}
			if ((dirtyFlags & 0x104020L) != 0) {
				if (endTimeMissing) {
					dirtyFlags |= 0x400000000L;
				} else {
					dirtyFlags |= 0x200000000L;
				}
			}
			// Which string is used depends only on endTimeMissing.
			workButtonText = addButton.getResources().getString(endTimeMissing ? 2131886858 : 2131886332);
		} else {
			activityIcon = null;
		}

		boolean showStatusCard = false;
		if ((dirtyFlags & 0x104088L) != 0) {
			// The status card is shown only when activity visibility is true and attendance is
			// still open.
			showStatusCard = activityVisible ? attendanceOpen : false;
		}

		boolean showDateButton = false;
		if ((dirtyFlags & 0x1040C0L) != 0) {
			// The date layout and activity text are shown only when activity visibility is false
			// and the activity is not completed.
			showDateButton = activityHidden ? completedActivityVisible : false;
		}

		if ((dirtyFlags & 0x104420L) != 0) {

			if (!fieldActivitySet) {
				startTimeSet = false;
			}
			if ((dirtyFlags & 0x104420L) != 0) {
				if (startTimeSet) {
					dirtyFlags |= 0x1000000L;
				} else {
					dirtyFlags |= 0x800000L;
				}
			}
		} else {
			startTimeSet = false;
		}

		int shareButtonVisibility = 0;
		if ((dirtyFlags & 0x164806L) != 0) {

			if (!hasLatitude) {
				hasLocation = false;
			}
			if ((dirtyFlags & 0x164806L) != 0) {
				if (hasLocation) {
					dirtyFlags |= 0x4000000000L;
				} else {
					dirtyFlags |= 0x2000000000L;
				}
			}
			shareButtonVisibility = hasLocation ? View.VISIBLE : View.GONE;
		}

		boolean showShareButton = false;
		// The share-visibility flag is registered only once a start time is known. The confirm
		// button stays GONE until the field activity has a start time and that flag is true.
		if ((dirtyFlags & 0x1000000L) != 0) {

			ObservableBoolean bindingField = viewModel != null ? viewModel.getShareVisibility() : null;
			updateRegistration(10, bindingField);

			showShareButton = bindingField != null ? bindingField.get() : false;
		}

		int confirmButtonVisibility = 0;
		if ((dirtyFlags & 0x104420L) != 0) {

			if (!startTimeSet) {
				showShareButton = false;
			}
			if ((dirtyFlags & 0x104420L) != 0) {
				if (showShareButton) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
			}
			confirmButtonVisibility = showShareButton ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x104020L) != 0) {

			TextViewBindingAdapter.setText(titleText, title);
			TextViewBindingAdapter.setText(subtitleText, subtitle);
			ChronometerBindings.startClockIn(timer, timerValue);
			AutoCompleteBindings.bindItem(searchInput, activityData, firstChannelListener);
			TextViewBindingAdapter.setText(mActivityDetailsView, activityDetails);
			AutoCompleteBindings.bindItem(filterInput, activityData, secondChannelListener);
			TextViewBindingAdapter.setText(addButton, workButtonText);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(iconView, activityIcon);
		}
		if ((dirtyFlags & 0x104010L) != 0) {

			this.toolbarContainer.setProgressModel(loaderMessage);
		}
		if ((dirtyFlags & 0x104080L) != 0) {

			EditTextBindings.setVisible(infoLayout, activityVisible);
		}
		// The click listeners are final, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x100000L) != 0) {

			this.backButton.setOnClickListener(mFirmResultListener);
			this.menuButton.setOnClickListener(mBeatPlanResultListener);
			this.dateLayout.setOnClickListener(mCancelClickListener);
			this.mShareButton.setOnClickListener(mHeaderResultListener);
			this.addButton.setOnClickListener(mActionClickListener);
			this.confirmButton.setOnClickListener(mConfirmClickListener);
		}
		if ((dirtyFlags & 0x104100L) != 0) {

			AutoCompleteBindings.setItems(searchInput, channelActivities);
			AutoCompleteBindings.setItems(filterInput, channelActivities);
		}
		if ((dirtyFlags & 0x1040C0L) != 0) {

			EditTextBindings.setVisible(dateLayout, showDateButton);
			EditTextBindings.setVisible(mActivityTextView, showDateButton);
		}
		if ((dirtyFlags & 0x164806L) != 0) {

			this.mShareButton.setVisibility(shareButtonVisibility);
		}
		if ((dirtyFlags & 0x104806L) != 0) {

			this.mToolbar.setTitle(firmName);
			this.collapsingToolbar.setTitle(firmName);
		}
		if ((dirtyFlags & 0x184806L) != 0) {

			this.mToolbar.setSubtitle(firmAddress);
		}
		if ((dirtyFlags & 0x104001L) != 0) {

			TextViewBindingAdapter.setText(mActivityTextView, activity);
		}
		if ((dirtyFlags & 0x104088L) != 0) {

			EditTextBindings.setVisible(mStatusCard, showStatusCard);
		}
		if ((dirtyFlags & 0x104040L) != 0) {

			EditTextBindings.setVisible(mCompletedContainer, completedActivityVisible);
			EditTextBindings.setVisible(cardView, completedActivity);
		}
		if ((dirtyFlags & 0x104420L) != 0) {

			this.confirmButton.setVisibility(confirmButtonVisibility);
		}
		// The included toolbar binding runs in the same pass, after this layout's views are set.
		ViewDataBinding.executeBindingsOn(toolbarContainer);
	}

	@Override
	public void setOnSaveListener(@Nullable final ResultHandler onTabHandler) {
		this.onTabHandler = onTabHandler;
		synchronized (this) {
			this.mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(107);
		super.requestRebind();
	}

	@Override
	public void setOnBackListener(@Nullable final ResultHandler onPageHandler) {
		this.onPageHandler = onPageHandler;
		synchronized (this) {
			this.mDirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(110);
		super.requestRebind();
	}

	@Override
	public void setOnFilterListener(@Nullable final DialogCallback onDateHandler) {
		this.onDateHandler = onDateHandler;
		synchronized (this) {
			this.mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(156);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setOnRefreshListener((ResultHandler) variable);
        } else if (43 == variableId) {
            setViewModel((ChannelActivityViewModel) variable);
        } else if (107 == variableId) {
            setOnSaveListener((ResultHandler) variable);
        } else if (110 == variableId) {
            setOnBackListener((ResultHandler) variable);
        } else if (156 == variableId) {
            setOnFilterListener((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
