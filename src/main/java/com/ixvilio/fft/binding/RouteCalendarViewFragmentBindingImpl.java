package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;
import com.ixvilio.fft.ui.base.ThemeHelper;

/**
 * Binds the route screen. The select-day text follows viewModel.getSelectDayString(). The menu
 * button (source 1) and the back button (source 2) both forward their clicks to the view model's
 * message handler.
 */
public class RouteCalendarViewFragmentBindingImpl extends RouteCalendarViewFragmentBinding implements ViewClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nested, 5);
		sViewsWithIds.put(R.id.tabs, 6);
		sViewsWithIds.put(R.id.scan_button, 7);
		sViewsWithIds.put(R.id.select_day, 8);
		sViewsWithIds.put(R.id.math, 9);
		sViewsWithIds.put(R.id.padding, 10);
		sViewsWithIds.put(R.id.search, 11);
		sViewsWithIds.put(R.id.center_space, 12);
		sViewsWithIds.put(R.id.reset, 13);
		sViewsWithIds.put(R.id.save, 14);
		sViewsWithIds.put(R.id.route_name, 15);
		sViewsWithIds.put(R.id.back_button, 16);
		sViewsWithIds.put(R.id.menu_button, 17);
	}


	private final NestedScrollView scrollView;
	private final LinearLayout contentLayout;
	private final AppCompatTextView selectDayText;


	private final View.OnClickListener firstClickCallback;
	private final View.OnClickListener secondClickCallback;

	/**
	 * Bits: 0x1 selectDayString, 0x2 viewModel, 0x4 full rebind. The value stays -1 until the
	 * constructor's invalidateAll.
	 */
	private long dirtyFlags = -1;

	public RouteCalendarViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The layout has 18 views (bindings indices 0 to 17), and 13 of them are looked up only by
		// id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private RouteCalendarViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There is 1 observable slot, the select-day string.
		super(bindingComponent, root, 1
				, (LinearLayout) bindings[5]
				, (AppBarLayout) bindings[6]
				, (RecyclerView) bindings[16]
				, (RecyclerView) bindings[17]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[10]
				, (ImageButton) bindings[3]
				, (AppCompatImageButton) bindings[2]
				, (AppCompatTextView) bindings[15]
				, (AppCompatTextView) bindings[9]
				, (AppCompatTextView) bindings[13]
				, (Toolbar) bindings[7]
				, (AppCompatTextView) bindings[11]
				, (TextView) bindings[12]
		);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.selectDayText = (AppCompatTextView) bindings[4];
		this.selectDayText.setTag(null);
		this.backButton.setTag(null);
		this.menuButton.setTag(null);
		setRootTag(root);
		// listeners
		firstClickCallback = new ViewClickListener(this, 1);
		secondClickCallback = new ViewClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onSelectDayStringChanged((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onSelectDayStringChanged(ObservableField<java.lang.String> selectDayString, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
}

	@Override
	public void setViewModel(RouteViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(334);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelSelectDayStringGet = null;
		RouteViewModel viewModel = this.viewModel;
		ObservableField<java.lang.String> viewModelSelectDayString = null;

		// Any of the three bits rereads the string. With a null view model or a null field, the
		// text becomes null.
		if ((dirtyFlags & 0x7L) != 0) {

				// read viewModel.getSelectDayString()
				viewModelSelectDayString = (viewModel != null) ? viewModel.getSelectDayString() : null;
				updateRegistration(0, viewModelSelectDayString);


				if (viewModelSelectDayString != null) {
					// read viewModel.getSelectDayString().get()
					viewModelSelectDayStringGet = viewModelSelectDayString.get();
				}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// The theme color is read only on a full rebind, so a later theme change shows only
			// after invalidateAll.
			ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(ThemeHelper.getThemeColor()));
			this.backButton.setOnClickListener(secondClickCallback);
			this.menuButton.setOnClickListener(firstClickCallback);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			TextViewBindingAdapter.setText(this.selectDayText, viewModelSelectDayStringGet);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, android.view.View view) {
		// localize variables for thread safety
		// viewModel != null
		boolean firstHasViewModel = false;
		// viewModel.messageHandler
		DialogCallback viewModelMessageHandler = null;
		// viewModel != null
		boolean secondHasViewModel = false;
		// viewModel.messageHandler
		DialogCallback secondMessageHandler = null;
		// viewModel
		AppViewModel viewModel = this.viewModel;

		// Both cases do the same thing, and the view that was pressed is passed on to the handler.
		// A null view model or a null handler makes either click a no-op.
		switch(sourceId) {
			case 1: {

				firstHasViewModel = (viewModel != null);
				if (firstHasViewModel) {


					viewModelMessageHandler = viewModel.getMessageHandler();

					if ((viewModelMessageHandler) != null) {

						viewModelMessageHandler.onClick(view);
					}
				}
			}
			break;
			case 2: {

				secondHasViewModel = (viewModel != null);
				if (secondHasViewModel) {


					secondMessageHandler = viewModel.getMessageHandler();

					if ((secondMessageHandler) != null) {

						secondMessageHandler.onClick(view);
					}
				}
			}
			break;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((RouteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
