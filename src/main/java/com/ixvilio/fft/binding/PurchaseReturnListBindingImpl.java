package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;
import java.util.List;

/**
 * Binds the promoter report screen: four radio buttons kept in sync both ways with
 * DmsPromoterViewModel booleans, a date-range title, and an included loading_state layout fed by
 * the products resource. Title clicks arrive in onItemClick with source id 1.
 */
public class PurchaseReturnListBindingImpl extends PurchaseReturnListBinding implements ViewClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Index 6 of the bindings array is the included loading_state layout. Indices 7 and 8 are
		// views looked up only by id and carry no bound expressions.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[]{"loading_state"},
				new int[]{6},
				new int[]{2131493069});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scan_button, 7);
		sViewsWithIds.put(R.id.recycler_view, 8);
	}


	private final RadioButton inwardRadio;
	private final RadioButton damageReturnRadio;
	private final RadioButton promoterSalesRadio;
	private final RadioButton promoterClosingRadio;
	private final LinearLayout rootLayout;
	private final View.OnClickListener clickCallback;
	/**
	 * Inverse binding that copies the radio's checked state back into viewModel.getInward(). It
	 * does nothing when the view model or its field is null. The other three listeners follow the
	 * same pattern for their own fields.
	 */
	private InverseBindingListener inwardListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = inwardRadio.isChecked();
			DmsPromoterViewModel viewModel = PurchaseReturnListBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				ObservableBoolean inwardData = viewModel.getInward();
				if ((inwardData != null)) {
					inwardData.set(checked);
				}
			}
		}
	};
	private InverseBindingListener damageReturnListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = damageReturnRadio.isChecked();
			DmsPromoterViewModel viewModel = PurchaseReturnListBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				ObservableBoolean damageReturnData = viewModel.getDamageReturn();
				if ((damageReturnData != null)) {
					damageReturnData.set(checked);
				}
			}
		}
	};
	private InverseBindingListener promoterSalesListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = promoterSalesRadio.isChecked();
			DmsPromoterViewModel viewModel = PurchaseReturnListBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				ObservableBoolean promoterSalesData = viewModel.getPromoterSales();
				if ((promoterSalesData != null)) {
					promoterSalesData.set(checked);
				}
			}
		}
	};
	private InverseBindingListener promoterClosingListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = promoterClosingRadio.isChecked();
			DmsPromoterViewModel viewModel = PurchaseReturnListBindingImpl.this.viewModel;
			if ((viewModel != null)) {
				ObservableBoolean promoterClosingData = viewModel.getPromoterClosing();
				if ((promoterClosingData != null)) {
					promoterClosingData.set(checked);
				}
			}
		}
	};

	/**
	 * Starts with every bit set, so nothing counts as clean before the constructor's
	 * invalidateAll. Bits: 0x1 products, 0x2 damageReturn, 0x4 and 0x10 the products value, 0x8
	 * loadingState, 0x20 promoterClosing, 0x40 promoterSales, 0x80 saleVisible, 0x100 reportDate,
	 * 0x200 inward, 0x400 viewModel, 0x800 listener, 0x1000 full rebind.
	 */
	private long dirtyFlags = -1;

	public PurchaseReturnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 is the number of views in the layout, which is the length of the bindings array
		// (indices 0 to 8).
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private PurchaseReturnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange.
		super(bindingComponent, root, 10
				, (LoadingStateBinding) bindings[6]
				, (RecyclerView) bindings[8]
				, (AppCompatTextView) bindings[1]
				, (Toolbar) bindings[7]
		);
		setContainedBinding(this.loadingState);
		this.inwardRadio = (RadioButton) bindings[2];
		this.inwardRadio.setTag(null);
		this.damageReturnRadio = (RadioButton) bindings[3];
		this.damageReturnRadio.setTag(null);
		this.promoterSalesRadio = (RadioButton) bindings[4];
		this.promoterSalesRadio.setTag(null);
		this.promoterClosingRadio = (RadioButton) bindings[5];
		this.promoterClosingRadio.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		clickCallback = new ViewClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included layout counts as pending work for this binding too.
		if (loadingState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting only the full-rebind bit is enough, because every mask in executeBindings
			// includes 0x1000.
			dirtyFlags = 0x1000L;
		}

		loadingState.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration. Each handler sets one dirty bit
		// and returns true to ask for a rebind.
		switch (localFieldId) {
			case 0:
				return onDataChanged((LiveData<Resource<List<FirmListing>>>) object, fieldId);
			case 1:
				return onDamageReturnChanged((ObservableBoolean) object, fieldId);
			case 2:
				return onListResultChanged((Resource<List<FirmListing>>) object, fieldId);
			case 3:
				return onLoadingStateChanged((LoadingStateBinding) object, fieldId);
			case 4:
				return onResultChanged((Resource) object, fieldId);
			case 5:
				return onPromoterClosingChanged((ObservableBoolean) object, fieldId);
			case 6:
				return onPromoterSalesChanged((ObservableBoolean) object, fieldId);
			case 7:
				return onSaleVisibleChanged((ObservableBoolean) object, fieldId);
			case 8:
				return onReportDateChanged((MutableLiveData<Pair<Date, Date>>) object, fieldId);
			case 9:
				return onInwardChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onDataChanged(LiveData<Resource<List<FirmListing>>> data, int fieldId) {

		// fieldId 0 means the whole object changed. A change to a single property of the object is
		// ignored.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
}

	private boolean onDamageReturnChanged(ObservableBoolean damageReturn, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
}

	private boolean onListResultChanged(Resource<List<FirmListing>> listResult, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
}

	private boolean onLoadingStateChanged(LoadingStateBinding loadingState, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
}

	private boolean onResultChanged(Resource result, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
}

	private boolean onPromoterClosingChanged(ObservableBoolean promoterClosing, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
}

	private boolean onPromoterSalesChanged(ObservableBoolean promoterSales, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
}

	private boolean onSaleVisibleChanged(ObservableBoolean saleVisible, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
}

	private boolean onReportDateChanged(MutableLiveData<Pair<Date, Date>> reportDate, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
}

	private boolean onInwardChanged(ObservableBoolean inward, int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		loadingState.setLifecycleOwner(owner);
	}

	@Override
	public void setViewModel(DmsPromoterViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x400 is part of every view-model mask, so swapping the view model rereads all six
			// view-model fields.
			dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(211);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are taken and cleared under the lock. A change that arrives while the
			// views are being updated sets its bit again and schedules another pass, so it is not
			// lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LiveData<Resource<List<FirmListing>>> data = products;
		DmsPromoterViewModel viewModel = this.viewModel;
		ResultHandler listener = this.listener;
		// 0x1015 combines the full rebind, the products value (0x4 and 0x10) and products (0x1).
		long resultFlags = dirtyFlags & 0x1015L;
		Resource<List<FirmListing>> dataResult = null;
		boolean damageReturnValue = false;
		boolean promoterClosingValue = false;
		boolean promoterSalesValue = false;
		boolean saleVisibleValue = false;
		java.lang.String reportDateString = null;
		boolean inwardValue = false;

		if (resultFlags != 0) {
			updateLiveDataRegistration(0, data);
			if (data != null) {
				// read data.getValue()
				dataResult = data.getValue();
			}
			// The same resource is registered in slots 2 and 4, so a change to it sets both 0x4
			// and 0x10, and either bit reruns this block.
			updateRegistration(2, dataResult);
			updateRegistration(4, dataResult);
		}

		// 0x17e2 is the union of the six view-model masks below. Each mask is 0x1400 plus that
		// field's own bit.
		if ((dirtyFlags & 0x17e2L) != 0) {

			if ((dirtyFlags & 0x1402L) != 0) {

				// read viewModel.getDamageReturn()
				ObservableBoolean damageReturn = (viewModel != null) ? viewModel.getDamageReturn() : null;
				updateRegistration(1, damageReturn);
				if (damageReturn != null) {
					damageReturnValue = damageReturn.get();
				}
			}

			if ((dirtyFlags & 0x1420L) != 0) {

				// read viewModel.getPromoterClosing()
				ObservableBoolean promoterClosing = (viewModel != null) ? viewModel.getPromoterClosing() : null;
				updateRegistration(5, promoterClosing);
				if (promoterClosing != null) {
					promoterClosingValue = promoterClosing.get();
				}
			}

			if ((dirtyFlags & 0x1440L) != 0) {

				// read viewModel.getPromoterSales()
				ObservableBoolean promoterSales = (viewModel != null) ? viewModel.getPromoterSales() : null;
				updateRegistration(6, promoterSales);
				if (promoterSales != null) {
					promoterSalesValue = promoterSales.get();
				}
			}

			if ((dirtyFlags & 0x1480L) != 0) {

				// read viewModel.getSaleVisible()
				ObservableBoolean saleVisible = (viewModel != null) ? viewModel.getSaleVisible() : null;
				updateRegistration(7, saleVisible);
				if (saleVisible != null) {
					saleVisibleValue = saleVisible.get();
				}
			}

			if ((dirtyFlags & 0x1500L) != 0) {

				// read viewModel.getReportDate()
				LiveData<Pair<Date, Date>> reportDateData = (viewModel != null) ? viewModel.getReportDate() : null;
				updateLiveDataRegistration(8, reportDateData);

				Pair<Date, Date> reportDate = null;
				if (reportDateData != null) {
					reportDate = reportDateData.getValue();
				}

				java.util.Date end_date = null;
				java.util.Date start_date = null;
				// With no date pair, both dates stay null and the title is still built from them.
				if (reportDate != null) {
					// read reportDate.second
					end_date = reportDate.second;
					// read reportDate.first
					start_date = reportDate.first;
				}

				// title reads "<start> To <end>"
				java.lang.String endDateText = titleText.getResources().getString(2131886280, end_date);
				reportDateString = (titleText.getResources().getString(2131886280, start_date) + " To ") + endDateText;
			}

			if ((dirtyFlags & 0x1600L) != 0) {

				// read viewModel.getInward()
				ObservableBoolean inward = (viewModel != null) ? viewModel.getInward() : null;
				updateRegistration(9, inward);
				if (inward != null) {
					inwardValue = inward.get();
				}
			}
		}
		// 0x1800 covers a full rebind or a new listener.
		if ((dirtyFlags & 0x1800L) != 0) {
			loadingState.setState(listener);
		}
		// One-time setup on a full rebind: the loading text, the title click handler and the
		// inverse listeners. The null argument leaves the radios without an
		// OnCheckedChangeListener.
		if ((dirtyFlags & 0x1000L) != 0) {
			loadingState.setText(getRoot().getResources().getString(2131886962));
			this.titleText.setOnClickListener(clickCallback);
			CompoundButtonBindingAdapter.setListeners(this.inwardRadio, null, this.inwardListener);
			CompoundButtonBindingAdapter.setListeners(this.damageReturnRadio, null, this.damageReturnListener);
			CompoundButtonBindingAdapter.setListeners(this.promoterSalesRadio, null, this.promoterSalesListener);
			CompoundButtonBindingAdapter.setListeners(this.promoterClosingRadio, null, this.promoterClosingListener);
		}
		if (resultFlags != 0) {
			loadingState.setResource(dataResult);
		}
		if ((dirtyFlags & 0x1500L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, reportDateString);
		}
		if ((dirtyFlags & 0x1600L) != 0) {
			// setChecked skips the update when the state already matches, so the write-back from
			// the inverse listener does not loop.
			CompoundButtonBindingAdapter.setChecked(inwardRadio, inwardValue);
		}
		if ((dirtyFlags & 0x1402L) != 0) {
			CompoundButtonBindingAdapter.setChecked(damageReturnRadio, damageReturnValue);
		}
		if ((dirtyFlags & 0x1440L) != 0) {
			CompoundButtonBindingAdapter.setChecked(promoterSalesRadio, promoterSalesValue);
		}
		if ((dirtyFlags & 0x1480L) != 0) {
			// saleVisible controls the visibility of the promoter sales radio itself.
			EditTextBindings.setVisible(promoterSalesRadio, saleVisibleValue);
		}
		if ((dirtyFlags & 0x1420L) != 0) {
			CompoundButtonBindingAdapter.setChecked(promoterClosingRadio, promoterClosingValue);
		}
		// Runs last so the values set on loadingState above are applied in this same pass.
		executeBindingsOn(loadingState);
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, android.view.View view) {
		// localize variables for thread safety
		// viewModel.messageHandler
		DialogCallback viewModelMessageHandler = null;
		// viewModel
		AppViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean hasViewModel = false;



		// sourceId is not checked, because titleText with id 1 is the only view routed here. A
		// null view model or a null message handler makes the click a no-op.
		hasViewModel = (viewModel != null);
		if (hasViewModel) {

			viewModelMessageHandler = viewModel.getMessageHandler();

			if ((viewModelMessageHandler) != null) {

				viewModelMessageHandler.onClick(view);
			}
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setViewModel((DmsPromoterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
