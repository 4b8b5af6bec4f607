/*
 * Binds a stock-batch editing screen to a ProductInventoryViewModel, a BatchTracking product and a
 * click listener, and holds an included quantity selector binding. executeBindings reads the view
 * model's firm and current StockBatch and writes their values into the toolbar, text views, unit
 * spinner and quantity selector. It shows or hides three optional rows from the product's tracking
 * flags. Two-way listeners carry user edits to batch number, stock, quantity mode and unit back
 * into the same StockBatch. Each source has its own dirty bit, set by a setter or by onFieldChange
 * when a registered observable fires, and each view is refreshed only when a bit in its mask is
 * set.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.UnitSpinnerBindings;

import java.util.List;

public class ProductInventoryDetailBinding extends FragmentProductInventoryBinding implements ViewClickListener.ClickCallback {
	/**
	 * There are 18 binding slots. Slot 9 is a layout that includes one other layout, which is
	 * bound into slot 13 as the quantity selector.
	 */
	private static final IncludedLayouts sIncludes = new IncludedLayouts(18);
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(9, new String[]{"quantity_selector"}, new int[]{13}, new int[]{
				2131493192});
		sViewsWithIds = new SparseIntArray();
		// Slots 14 to 17 are located by view id; the remaining slots come from tagged views.
		sViewsWithIds.put(R.id.appbar, 14);
		sViewsWithIds.put(R.id.titleText, 15);
		sViewsWithIds.put(R.id.subtitleText, 16);
		sViewsWithIds.put(R.id.searchEdit, 17);
	}

	/**
	 * Click callbacks 1, 2 and 3 reach onItemClick with their source id; executeBindings attaches
	 * them to the header row, the action row and the save button.
	 */
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;
	private final View.OnClickListener mCallback3;
	/**
	 * These hold the listeners attached on an earlier pass so setBindingInverseListener can
	 * replace them; both start null and are set at the end of the first full pass.
	 */
	private InverseBindingListener mOldStockListener;
	private InverseBindingListener mOldQuantityModeListener;
	/**
	 * Copies the batch number text into the current StockBatch on each text change. If the view
	 * model, its productInventory field or the batch inside it is null, the edit is dropped.
	 */
	private InverseBindingListener mBatchNumberListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.productInventory.batchNumber
			String batchNumberEditText = TextViewBindingAdapter.getTextString(batchNumberEdit);
			ProductInventoryViewModel viewModel = ProductInventoryDetailBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			ObservableField<StockBatch> viewModelProductInventory = null;
			boolean viewModelProductInventoryJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelProductInventory = viewModel.getProductInventory();

				viewModelProductInventoryJavaLangObjectNull = (viewModelProductInventory) != (null);
				if (viewModelProductInventoryJavaLangObjectNull) {
					StockBatch viewModelProductInventoryJavaLangObject = viewModelProductInventory.get();

					if ((viewModelProductInventoryJavaLangObject) != (null)) {
						viewModelProductInventoryJavaLangObject.setBatchNumber(batchNumberEditText);
					}
				}
			}
		}
	};
	/**
	 * Fires when the quantity selector reports property 214 as changed, and writes the selector's
	 * double value into the batch's stock behind the same three null guards.
	 */
	private ViewDataBinding.PropertyChangedInverseListener mStockListener = new ViewDataBinding.PropertyChangedInverseListener(214) {
		@Override
		public void onChange() {
			// Inverse of viewModel.productInventory.stock
			Double quantitySelectordoubleValue = quantitySelector.getDoubleValue();
			ProductInventoryViewModel viewModel = ProductInventoryDetailBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			ObservableField<StockBatch> viewModelProductInventory = null;
			boolean viewModelProductInventoryJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelProductInventory = viewModel.getProductInventory();

				viewModelProductInventoryJavaLangObjectNull = (viewModelProductInventory) != (null);
				if (viewModelProductInventoryJavaLangObjectNull) {
					StockBatch viewModelProductInventoryJavaLangObject = viewModelProductInventory.get();

					if ((viewModelProductInventoryJavaLangObject) != (null)) {
						viewModelProductInventoryJavaLangObject.setStock(quantitySelectordoubleValue);
					}
				}
			}
		}
	};
	/**
	 * Fires when the quantity selector reports property 285 as changed, and writes the selector's
	 * integer value into the batch's quantity mode.
	 */
	private ViewDataBinding.PropertyChangedInverseListener mQuantityModeListener = new ViewDataBinding.PropertyChangedInverseListener(285) {
		@Override
		public void onChange() {
			// Inverse of viewModel.productInventory.quantityMode
			Integer quantitySelectorintegerValue = quantitySelector.getIntegerValue();
			ProductInventoryViewModel viewModel = ProductInventoryDetailBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			ObservableField<StockBatch> viewModelProductInventory = null;
			boolean viewModelProductInventoryJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelProductInventory = viewModel.getProductInventory();

				viewModelProductInventoryJavaLangObjectNull = (viewModelProductInventory) != (null);
				if (viewModelProductInventoryJavaLangObjectNull) {
					StockBatch viewModelProductInventoryJavaLangObject = viewModelProductInventory.get();

					if ((viewModelProductInventoryJavaLangObject) != (null)) {
						viewModelProductInventoryJavaLangObject.setQuantityMode(quantitySelectorintegerValue);
					}
				}
			}
		}
	};
	/**
	 * Reads the unit chosen in the spinner and stores it on the current StockBatch, with the same
	 * null guards as the other inverse listeners.
	 */
	private InverseBindingListener mUnitListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.productInventory.unit
			Unit unitSpinnerSelectedUnit = UnitSpinnerBindings.getSelectedUnit(unitSpinner);
			ProductInventoryViewModel viewModel = ProductInventoryDetailBinding.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;
			ObservableField<StockBatch> viewModelProductInventory = null;
			boolean viewModelProductInventoryJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModelProductInventory = viewModel.getProductInventory();

				viewModelProductInventoryJavaLangObjectNull = (viewModelProductInventory) != (null);
				if (viewModelProductInventoryJavaLangObjectNull) {
					StockBatch viewModelProductInventoryJavaLangObject = viewModelProductInventory.get();

					if ((viewModelProductInventoryJavaLangObject) != (null)) {
						viewModelProductInventoryJavaLangObject.setUnit(unitSpinnerSelectedUnit);
					}
				}
			}
		}
	};
	// views
	private final RelativeLayout mRoot;
	// pending
	private long mDirtyFlags = -1;

	public ProductInventoryDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private ProductInventoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 5 is the number of local observable ids, 0 to 4, that onFieldChange dispatches
		// on.
		super(bindingComponent, root, 5, (AppBarLayout) bindings[14],
				(AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6],
				(RelativeLayout) bindings[5], (AppCompatTextView) bindings[15],
				(RelativeLayout) bindings[3], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8],
				(RelativeLayout) bindings[7], (AppCompatTextView) bindings[2],
				(QuantitySelectorBinding) bindings[13], (RelativeLayout) bindings[9], (Toolbar) bindings[1],
				(AppCompatSpinner) bindings[10], (MaterialButton) bindings[12]);
		this.countText.setTag(null);
		this.headerLayout.setTag(null);
		this.batchNumberLayout.setTag(null);
		this.batchNumberEdit.setTag(null);
		this.unitSummaryText.setTag(null);
		this.priceText.setTag(null);
		this.actionLayout.setTag(null);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		this.productText.setTag(null);
		// Links the included quantity selector binding to this one as its container.
		setContainedBinding(this.quantitySelector);
		this.quantityLayout.setTag(null);
		this.toolbar.setTag(null);
		this.unitSpinner.setTag(null);
		this.saveButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ViewClickListener(this, 1);
		mCallback2 = new ViewClickListener(this, 2);
		mCallback3 = new ViewClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included selector also counts, so this binding reports pending until
		// both are up to date.
		if (quantitySelector.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2048 is bit 0x800, which is part of every mask in executeBindings. One full
			// invalidation therefore refreshes every view and also runs the one-time setup guarded
			// by 0x800 alone.
			mDirtyFlags = 2048;
		}
		// The included selector is invalidated as well, so it rebinds along with this layout.
		quantitySelector.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so its lifecycle-aware updates follow this
		// screen.
		quantitySelector.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateRegistration calls in executeBindings: 0 is the StockBatch, 1
		// the firm field, 2 the productInventory field and 3 the Firm; 4 is the quantity selector.
		switch (localFieldId) {
			case 0 :
				return onChangeProductInventory((StockBatch) object, fieldId);
			case 1 :
				return onChangeFirmObservable((ObservableField<Firm>) object, fieldId);
			case 2 :
				return onChangeProductInventoryObservable((ObservableField<StockBatch>) object, fieldId);
			case 3 :
				return onChangeFirm((Firm) object, fieldId);
			case 4 :
				return onChangeQuantitySelector((QuantitySelectorBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeFirm(Firm firm, int fieldId) {
		// Field id 0 means the whole object changed; any other property id on a Firm is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeProductInventoryObservable(ObservableField<StockBatch> productInventoryObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeProductInventory(StockBatch productInventory, int fieldId) {
		// Only three StockBatch properties get their own bit, and among the view-setting masks
		// each bit appears in exactly one. For example, 286 sets 0x200, which only the stock mask
		// 0xa45 contains, so a stock change re-pushes only the selector's double value. Likewise
		// 322 (0x100) reaches only the spinner, and 54 (0x400) only the unit summary.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 322) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == 286) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		} else if (fieldId == 54) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeQuantitySelector(QuantitySelectorBinding quantitySelector, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFirmObservable(ObservableField<Firm> firmObservable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		// All three sources do the same thing, and only the view argument differs. The listener is
		// read at click time, so a new listener takes effect on the next click; its bit 0x20
		// appears in no mask of executeBindings.
		switch (sourceId) {
			case 1: {
				View.OnClickListener clickListener = this.clickListener;
				boolean clickListenerJavaLangObjectNull = false;

				clickListenerJavaLangObjectNull = (clickListener) != (null);
				if (clickListenerJavaLangObjectNull) {
					clickListener.onClick(view);
				}
				break;
			}
			case 2: {
				View.OnClickListener clickListener = this.clickListener;
				boolean clickListenerJavaLangObjectNull = false;

				clickListenerJavaLangObjectNull = (clickListener) != (null);
				if (clickListenerJavaLangObjectNull) {
					clickListener.onClick(view);
				}
				break;
			}
			case 3: {
				View.OnClickListener clickListener = this.clickListener;
				boolean clickListenerJavaLangObjectNull = false;

				clickListenerJavaLangObjectNull = (clickListener) != (null);
				if (clickListenerJavaLangObjectNull) {
					clickListener.onClick(view);
				}
				break;
			}
		}
	}

	/**
	 * Bit map: 0x1 batch content, 0x2 firm field, 0x4 productInventory field, 0x8 firm content,
	 * 0x10 quantity selector, 0x20 click listener, 0x40 view model, 0x80 product,
	 * 0x100/0x200/0x400 single batch properties, 0x800 full invalidation.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field variables
		int viewModelProductInventoryQuantityMode = 0;
		double viewModelProductInventoryStock = 0.0;
		String viewModelProductInventoryBatchNumber = null;
		String firmName = null;
		List<Unit> viewModelProductInventoryUnits = null;
		String viewModelProductInventoryExpireDateText = null;
		boolean productBatchNumber = false;
		String viewModelProductInventoryBatchDateText = null;
		String viewModelProductInventoryProductSkuNameSkuCode = null;
		Unit viewModelProductInventoryUnit = null;
		String viewModelProductInventoryUnitSummary = null;
		boolean productExpireDate = false;
		boolean productBatchDate = false;
		// variables
		ProductInventoryViewModel viewModel = this.viewModel;
		BatchTracking product = this.product;

		// 0xf4f is the union of the firm mask 0x84a and the batch mask 0xf45, so all model reads
		// are skipped when only the product, the click listener or the selector changed.
		if ((dirtyFlags & 0xf4fL) != 0) {
			if ((dirtyFlags & 0x84aL) != 0) {
				// read viewModel.firm.name
				ObservableField<Firm> viewModelFirm = null;
				Firm viewModelFirmGet = null;

				if (viewModel != null) {
					viewModelFirm = viewModel.getFirm();
				}
				// The field is registered under id 1 before it is read, and the Firm inside it
				// under id 3. A new Firm placed in the field and a change inside the Firm both
				// cause a rebind, and passing null drops the earlier registration.
				updateRegistration(1, viewModelFirm);

				if (viewModelFirm != null) {
					viewModelFirmGet = viewModelFirm.get();
				}
				updateRegistration(3, viewModelFirmGet);

				if ((viewModelFirmGet) != (null)) {
					firmName = viewModelFirmGet.getName();
				}
			}
			if ((dirtyFlags & 0xf45L) != 0) {
				// read viewModel.productInventory
				ObservableField<StockBatch> viewModelProductInventoryObservable = null;
				StockBatch viewModelProductInventory = null;

				if (viewModel != null) {
					viewModelProductInventoryObservable = viewModel.getProductInventory();
				}
				// The batch uses the same two-level registration: id 2 for the field and id 0 for
				// the StockBatch inside it.
				updateRegistration(2, viewModelProductInventoryObservable);

				if (viewModelProductInventoryObservable != null) {
					viewModelProductInventory = viewModelProductInventoryObservable.get();
				}
				updateRegistration(0, viewModelProductInventory);

				if ((dirtyFlags & 0x845L) != 0) {
					Product viewModelProductInventoryProduct = null;
					if ((viewModelProductInventory) != (null)) {
						viewModelProductInventoryBatchNumber = viewModelProductInventory.getBatchNumber();
						viewModelProductInventoryQuantityMode = viewModelProductInventory.getQuantityMode();
						viewModelProductInventoryBatchDateText = viewModelProductInventory.getBatchDateText();
						viewModelProductInventoryProduct = viewModelProductInventory.getProduct();
						viewModelProductInventoryExpireDateText = viewModelProductInventory.getExpireDateText();
					}

					String viewModelProductInventoryProductSkuCode = null;
					String viewModelProductInventoryProductSkuName = null;
					if ((viewModelProductInventoryProduct) != (null)) {
						viewModelProductInventoryProductSkuCode = viewModelProductInventoryProduct.getSkuCode();
						viewModelProductInventoryProductSkuName = viewModelProductInventoryProduct.getSkuName();
					}

					// Example: sku name Bolt and code B12 give Bolt-B12. With no batch or no
					// product both parts stay null, and string concatenation writes null-null.
					viewModelProductInventoryProductSkuNameSkuCode = viewModelProductInventoryProductSkuName + "-" + viewModelProductInventoryProductSkuCode;
				}

				// read viewModel.productInventory.stock
				if ((dirtyFlags & 0xa45L) != 0 && (viewModelProductInventory) != (null)) {
					viewModelProductInventoryStock = viewModelProductInventory.getStock();
				}

				// read viewModel.productInventory.units and viewModel.productInventory.unit
				if ((dirtyFlags & 0x945L) != 0 && (viewModelProductInventory) != (null)) {
					viewModelProductInventoryUnits = viewModelProductInventory.getUnits();
					viewModelProductInventoryUnit = viewModelProductInventory.getUnit();
				}

				// read viewModel.productInventory.unitSummary
				if ((dirtyFlags & 0xc45L) != 0 && (viewModelProductInventory) != (null)) {
					viewModelProductInventoryUnitSummary = viewModelProductInventory.getUnitSummary();
				}
			}
		}

		// which batch fields the product tracks
		if ((dirtyFlags & 0x880L) != 0 && (product) != (null)) {
			// With no product all three flags stay false, so all three optional rows are hidden.
			productBatchDate = product.isBatchDate();
			productBatchNumber = product.isBatchNumber();
			productExpireDate = product.isExpireDate();
		}

		if ((dirtyFlags & 0x845L) != 0) {
			// countText receives the batch date text and priceText the expiry date text.
			TextViewBindingAdapter.setText(this.countText, viewModelProductInventoryBatchDateText);
			TextViewBindingAdapter.setText(this.batchNumberEdit, viewModelProductInventoryBatchNumber);
			TextViewBindingAdapter.setText(this.priceText, viewModelProductInventoryExpireDateText);
			TextViewBindingAdapter.setText(this.productText, viewModelProductInventoryProductSkuNameSkuCode);
			// The quantity mode goes into the selector's integer value, the same value that
			// mQuantityModeListener reads back.
			this.quantitySelector.setIntegerValue(viewModelProductInventoryQuantityMode);
		}

		// one-time setup on the first binding pass
		if ((dirtyFlags & 0x800L) != 0) {
			this.headerLayout.setOnClickListener(mCallback1);
			// mBatchNumberListener is registered as the text-change listener, so each edit is
			// written back to the batch.
			TextViewBindingAdapter.setTextWatcher(this.batchNumberEdit, null, null, null, mBatchNumberListener);
			this.actionLayout.setOnClickListener(mCallback2);
			this.quantitySelector.setStringValue(getRoot().getResources().getString(2131886870));
			// On the first pass the old listeners are null, so only the new ones are added.
			ViewDataBinding.setBindingInverseListener(this.quantitySelector, mOldStockListener, mStockListener);
			ViewDataBinding.setBindingInverseListener(this.quantitySelector, mOldQuantityModeListener, mQuantityModeListener);
			this.saveButton.setOnClickListener(mCallback3);
		}

		if ((dirtyFlags & 0x880L) != 0) {
			EditTextBindings.setVisible(this.headerLayout, productBatchDate);
			EditTextBindings.setVisible(this.batchNumberLayout, productBatchNumber);
			EditTextBindings.setVisible(this.actionLayout, productExpireDate);
		}

		if ((dirtyFlags & 0xc45L) != 0) {
			TextViewBindingAdapter.setText(this.unitSummaryText, viewModelProductInventoryUnitSummary);
		}
		if ((dirtyFlags & 0xa45L) != 0) {
			this.quantitySelector.setDoubleValue(viewModelProductInventoryStock);
		}
		if ((dirtyFlags & 0x84aL) != 0) {
			this.toolbar.setTitle(firmName);
		}
		if ((dirtyFlags & 0x945L) != 0) {
			// The unit list, the current unit and mUnitListener are passed together, so a
			// selection in the spinner can flow back into the batch.
			UnitSpinnerBindings.bindUnits(this.unitSpinner, viewModelProductInventoryUnit, viewModelProductInventoryUnits, mUnitListener);
		}
		if ((dirtyFlags & 0x800L) != 0) {
			// These are stored after attaching, so a later full pass can swap out exactly these
			// listeners.
			mOldStockListener = mStockListener;
			mOldQuantityModeListener = mQuantityModeListener;
		}
		// Runs the included selector's own pending bindings in this same pass, after its values
		// were set above.
		ViewDataBinding.executeBindingsOn(quantitySelector);
	}

	@Override
	public void setViewModel(ProductInventoryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x40 is in both read masks, so a new view model re-reads the firm and the batch and
			// re-registers their observables.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(132);
		super.requestRebind();
	}

	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(170);
		super.requestRebind();
	}

	@Override
	public void setProduct(BatchTracking product) {
		this.product = product;
		synchronized (this) {
			// 0x80 is only in mask 0x880, so a new product re-evaluates the visibility of the
			// three rows and nothing else.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(336);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((ProductInventoryViewModel) variable);
        } else if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (336 == variableId) {
            setProduct((BatchTracking) variable);
        } else {
            // Returns false for any id other than the three variables handled above.
            variableSet = false;
        }
        return variableSet;
    }
}
