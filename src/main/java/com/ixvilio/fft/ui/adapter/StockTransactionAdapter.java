/*
 * Binds each line of a stock transaction to an item form whose flags decide which inputs and
 * labels appear. bindItem combines the transaction type with owner and user permissions, and a
 * feature counts only when both allow it. It also sets available stock from the loaded stock
 * batches and display options from the settings map. The type and both permissions are read
 * without null checks, so their setters must run before the first bind. Settings may stay null.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SettingsFormBinding;
import com.ixvilio.fft.converter.MasterSummaryConverter;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.ProductVisibility;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.base.ThemeHelper;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.List;
import java.util.Map;

public class StockTransactionAdapter extends BindingListAdapter<BillItem, SettingsFormBinding> {
    private final DataBindingComponent bindingComponent;
    private final Context context;
    private ResultHandler<Product> itemCallbackSecond;
    private ResultHandler<FieldActivity> headerCallback;
    private ResultHandler<BillItem> itemCallback;
    ResultHandler<ProductImage> returnCallback;
    private boolean selectable;
    private boolean priceVisible;
    /**
     * Holds which product fields are shown. setSettings parses it from the "PRODUCT_VIEW" setting
     * or builds a default.
     */
    private ProductVisibility productViewSettings;

    private String transactionType;
    private FootprintsPermission userPermission;
    private FootprintsPermission ownerPermission;
    private Map<String, String> settings;
    /**
     * Holds the stock batches used only for the available-stock lookup by product uid.
     */
    private List<StockBatch> customFieldList;

    public StockTransactionAdapter(DataBindingComponent bindingComponent, Context context) {
        this.bindingComponent = bindingComponent;
        this.context = context;
    }


    /**
     * Returns false for every pair, so no line is ever reported as the same item as another.
     */
    @Override
    protected boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        return false;
    }

    /**
     * Content matches when the product is equal and every compared number is equal. This includes
     * the slab index, which bindItem overwrites with the available stock.
     */
    @Override
    protected boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        return oldItem.getProduct().equals(newItem.getProduct()) && oldItem.getQuantity() == (newItem.getQuantity()) && oldItem.getBasePrice() == newItem.getBasePrice() && oldItem.getRate() == newItem.getRate() && oldItem.getRawPrice() == newItem.getRawPrice() && oldItem.getTotalCost() == newItem.getTotalCost() &&oldItem.getSlabIndex() == newItem.getSlabIndex();
    }

    /**
     * Maps a transaction type to its localized title. "Sales Return" and "Sale Return" both give
     * the sales return label, and an unknown type gives an empty string. A null type throws, as a
     * switch on a String does.
     */
    public static String getTypeLabel(String type, Context context) {
        switch (type) {
            case "Sales":
                return context.getString(R.string.text_invoice);
            case "VAN_SALES":
                return context.getString(R.string.text_van_sales);
            case "Book Order":
                return context.getString(R.string.book_orders);
            case "DELIVERY":
                return context.getString(R.string.text_deliveries);
            case "Inward":
                return context.getString(R.string.text_receipts);
            case "Sales Return":
            case "Sale Return":
                return context.getString(R.string.text_sales_return);
            case "Damage Return":
                return context.getString(R.string.text_damage_return);


        }
        return "";
    }

    /**
     * Only opening stock, closing stock, book order and van sales get a sub label. Every other
     * type gives an empty string.
     */
    public static String getSubTypeLabel(String type, Context context) {
        switch (type) {
            case "Opening Stock":
                return context.getString(R.string.opening_stock_label);
            case "Closing Stock":
                return context.getString(R.string.closing_stock_label);
            case "Book Order":
                return context.getString(2131886871);
            case "VAN_SALES":
                return context.getString(2131886478);
        }
        return "";
    }

    @Override
    protected void bindItem(SettingsFormBinding binding, BillItem item) {

        binding.setOnResetHandler(headerCallback);

        // "Sale Return" gets its own flag, while "Sales Return" falls under isSales together with
        // invoices, receipts and damage returns.
        boolean isDelivery = transactionType.equals("DELIVERY");
        boolean isBookOrder = transactionType.equals("Book Order");
        boolean isVanSales = transactionType.equals("VAN_SALES");
        boolean isSalesReturn = transactionType.equals("Sale Return");
        boolean isOpeningStock = transactionType.equals("Opening Stock") || transactionType.equals("Closing Stock");
        boolean isSales = transactionType.equals("Sales") || transactionType.equals("Inward") || transactionType.equals("Sales Return") || transactionType.equals("Damage Return");


        boolean ownerStockOffTakeEnabled = ownerPermission.isStockOffTake();
        boolean ownerOrderBookingEnabled = ownerPermission.isOrderBooking();
        boolean ownerSalesReturnsEnabled = ownerPermission.isSalesReturn();
        boolean ownerOrderSalesReturnEnabled = ownerPermission.isOrderSalesReturn();
        boolean userStockOffTakeEnabled = userPermission.isStockOffTake();
        boolean userOrderBookingEnabled = userPermission.isOrderBooking();
        boolean userDeliveryEnabled = userPermission.isDelivery();
        boolean userSalesReturnsEnabled = userPermission.isSalesReturn();
        boolean userOrderSalesReturnEnabled = userPermission.isOrderSalesReturn();
        boolean ownerDeliveryEnabled = ownerPermission.isDelivery();
        // Each combined flag needs both the owner and the user permission. For example, if the
        // owner allows order booking but the user does not, the result is false.
        boolean stockOffTakeBooleanValue = ownerStockOffTakeEnabled && userStockOffTakeEnabled;
        boolean salesReturnBooleanValue = ownerSalesReturnsEnabled && userSalesReturnsEnabled;
        boolean orderSalesReturnBooleanValue = ownerOrderSalesReturnEnabled && userOrderSalesReturnEnabled;
        boolean booleanOrderBookingValue = ownerOrderBookingEnabled && userOrderBookingEnabled;
        boolean BooleanDeliveryValue = ownerDeliveryEnabled && userDeliveryEnabled;
        boolean priceModificationEnabledFlag = ownerPermission.isPriceModification() && userPermission.isPriceModification();

        Product product = item.getProduct();

        // Available stock of the product, converted to the selected unit; -1 when no stock list is loaded
        if (customFieldList != null && customFieldList.size() > 0 ) {
            StockBatch stockBatch = new StockBatch();
            stockBatch.setProductUid(product.getProductUid());
            int ind = customFieldList.indexOf(stockBatch);
            if (ind != -1) {
                if (!item.getItemUnit().equals(item.getProduct().getPrimaryUnit()))
                    item.setSlabIndex((int)(customFieldList.get(ind).getStock()*item.getItemUnit().getMultiplier()));
                else
                    item.setSlabIndex((int) customFieldList.get(ind).getStock());
            } else
                item.setSlabIndex(0);
        }
        else
        item.setSlabIndex(-1);


        if (product.getFocusProduct() == 1) {
            // Keeps the theme color's RGB and sets its alpha to 0x60, so theme 0xFF3366CC gives
            // 0x603366CC. The gradient runs from white to this translucent tint.
            int color = (0x60000000 | (ThemeHelper.getThemeColor() & 0xFFFFFF));
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL,
                    new int[]{
                            Color.parseColor("#ffffff"),
                            color
                    });
            gradientDrawable.setCornerRadius(0f);
            binding.headerLayout.setBackground(gradientDrawable);
        } else {
            // Clearing the background is needed because rows are recycled. Without it, a non-focus
            // product would keep an earlier row's gradient.
            binding.headerLayout.setBackground(null);
        }

        binding.setEnabledFlag(selectable);
        binding.setEditableFlag(ownerPermission.isChannelQuantityMultiplier());

        // Book orders and van sales need both order booking permissions, and delivery needs both
        // delivery permissions. The sales group and "Sale Return" need no permission.
        binding.setRequiredFlag((booleanOrderBookingValue && isBookOrder) || (booleanOrderBookingValue && isVanSales) || (BooleanDeliveryValue && isDelivery) || isSales || (isSalesReturn));

        // Set for book orders where stock off-take is permitted by both owner and user, and for
        // any opening or closing stock count.
        binding.setSelectedFlag((stockOffTakeBooleanValue && isBookOrder) || isOpeningStock);

        binding.setVisibleFlag(priceModificationEnabledFlag);

        // Set for book orders when order sales return is permitted by both, and for van sales when
        // plain sales return is permitted by both.
        binding.setCheckedFlag((orderSalesReturnBooleanValue && isBookOrder) || (salesReturnBooleanValue && isVanSales));
        binding.setOnSaveHandler(itemCallback);
        binding.setOnApplyHandler(returnCallback);
        binding.setOnCancelHandler(itemCallbackSecond);

        binding.setLabelValue(getSubTypeLabel(transactionType, context));
        binding.setTitleValue(getTypeLabel(transactionType, context));
        binding.setHintValue(context.getString(R.string.text_quantity));
        binding.setErrorValue(transactionType);

        binding.setMasterRecord(productViewSettings);
        binding.setDismissibleFlag(priceVisible);

        // Settings values are strings. LIMITED_STOCK_MIN_QTY must parse as an integer: "5" gives
        // 5, while "-3", "abc" or a missing key give 0. The two visibility keys read true only for
        // "true" in any letter case.
        if (settings != null) {
            if (settings.get("LIMITED_STOCK_MIN_QTY") != null) {
                try {
                    int count = Integer.parseInt(settings.get("LIMITED_STOCK_MIN_QTY"));
                    binding.setMaxCount(count > 0 ? count : 0);

                } catch (Exception ex) {
                    binding.setMaxCount(0);
                }
            } else
                binding.setMaxCount(0);
            if (settings.get("STOCK_REAL_TIME_QTY_VISIBILITY") != null) {
                binding.setActiveFlag(Boolean.valueOf(settings.get("STOCK_REAL_TIME_QTY_VISIBILITY")));
            } else
                binding.setActiveFlag(Boolean.FALSE);

            if (settings.get("STOCK_STATUS_VISIBILITY") != null) {
                binding.setExpandedFlag(Boolean.valueOf(settings.get("STOCK_STATUS_VISIBILITY")));
            } else
                binding.setExpandedFlag(Boolean.FALSE);

        } else
            binding.setExpandedFlag(Boolean.FALSE);
        // The item is set after its slab index was overwritten above, so the binding sees the
        // computed stock.
        binding.setInvoiceItem(item);
    }

    @Override
    protected SettingsFormBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.invoice_item_list, parent, false, bindingComponent);
    }


    public void setOwnerPermission(FootprintsPermission ownerPermission) {
        this.ownerPermission = ownerPermission;
    }

    /**
     * Needs a non-null map. The "PRODUCT_VIEW" value is parsed by MasterSummaryConverter.fromJson.
     * When that key is missing, SKU name, SKU code and MRP are shown by default.
     */
    public void setSettings(Map<String, String> settings) {
        this.settings = settings;
        if (this.settings.get("PRODUCT_VIEW") != null) {
            this.productViewSettings = MasterSummaryConverter.fromJson(this.settings.get("PRODUCT_VIEW"));
        } else {
            this.productViewSettings = new ProductVisibility();
            this.productViewSettings.setSkuName(true);
            this.productViewSettings.setSkuCode(true);
            this.productViewSettings.setMrp(true);
        }
    }

    public void setUserPermission(FootprintsPermission userPermission) {
        this.userPermission = userPermission;
    }

    /**
     * Refreshes every row, because each bind recomputes the available stock from this list.
     */
    public void setCustomFieldList(List<StockBatch>customFieldList) {
        this.customFieldList = customFieldList;
        notifyDataSetChanged();
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setReturnCallback(ResultHandler<ProductImage> returnCallback) {
        this.returnCallback = returnCallback;
    }

    public void setSecondItemCallback(ResultHandler<Product> itemCallbackSecond) {
        this.itemCallbackSecond = itemCallbackSecond;
    }

    public void setItemCallback(ResultHandler<BillItem> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

}
