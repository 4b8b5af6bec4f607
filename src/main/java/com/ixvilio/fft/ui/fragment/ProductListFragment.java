/*
 * Builds a product-picking screen that fills the Invoice held by InvoiceViewModel for several
 * transaction types, among them Book Order, VAN_SALES, DELIVERY, Sales, the opening and closing
 * stock counts and the returns. onCreate and onActivityCreated copy the navigation arguments into
 * the invoice. A chain of view-model callbacks then resolves the staff, the firm or beat plan,
 * slabs, green call target, channel units, permissions and schemes, and only then observes the
 * product LiveData. Each product emission is sorted and passed through booking orders, existing
 * stock, the saved firm cart and the promoter price config into buildCartItems, which reuses or
 * creates BillItems and submits them to the adapter. QuantityChangeCallBack caps quantities and
 * reapplies schemes and totals on each listed item, and the next action repeats those checks
 * before any success screen.
 */
package com.ixvilio.fft.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateNormalizer;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FilterTagAdapter;
import com.ixvilio.fft.ui.adapter.StockTransactionAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.cloud.model.ResourceStatus;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.OrderCartSummary;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.data.relation.transfer.StockTransferItem;
import com.ixvilio.fft.binding.ActionCardBinding;
import com.ixvilio.fft.binding.ImageTextBinding;
import com.ixvilio.fft.binding.ProductListBinding;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.master.ChannelMinOrder;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listener objects are created once per fragment instance, so the same instances that
 * onActivityCreated adds to view-model fields can be removed again in onDestroyView. The invoice,
 * filters, inventories and report dates live in the view model, not here.
 */
public class ProductListFragment extends BaseFragment<InvoiceViewModel> {
    private StockTransactionAdapter productAdapter;
    private FilterTagAdapter brandAdapter;
    /**
     * Created in onCreateView; every later access goes through getValue, so code that runs before
     * onCreateView has no binding to reach.
     */
    private FragmentScopedHolder<ProductListBinding>
            bindingHolder;
    /**
     * One component is shared by the product adapter and the brand tag adapter.
     */
    private DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);
    /**
     * A single instance lets buildCartItems remove and re-add it on an item that is listed again
     * without registering it twice.
     */
    private QuantityChangeCallBack quantityCallback = new QuantityChangeCallBack();
    private CategoryClickListener categoryListener = new CategoryClickListener();
    private FilterObservable filterObserver = new FilterObservable();
    private BrandFilterObservable brandObserver = new BrandFilterObservable();
    private StockFilterObservable stockObserver = new StockFilterObservable();
    private SearchListener searchListener = new SearchListener();
    private ProductSchemeClickListener schemeClickListener = new ProductSchemeClickListener();
    /**
     * Set true in onCreate and false once loadProductStock has started observing a firm's stock.
     * checkStockVisibility fetches stock only while it is true, and onActivityCreated sets it
     * again when the remembered stock firm differs from the invoice's to-firm.
     */
    private ObservableField<Boolean> stockFirmDirty = new ObservableField<>();
    private StockFirmChange stockFirmListener = new StockFirmChange();
    private ActionCardBinding dialogBinding;
    private AlertDialog confirmDialog;
    private FloatingActionMenu menu;
    private FloatingActionMenu.Builder menuBuilder;
    private ProductSuggestClickListener suggestClickListener = new ProductSuggestClickListener();
    private APIBookingOrders bookingOrdersObserver = new APIBookingOrders();
    /**
     * Drives the suggestion flow: 0 at start, 1 after the suggestion button is pressed with
     * suggestions off or after the date picker is shown, and 2 once a booking-orders load has
     * succeeded. loadBookingOrderList and APIBookingOrders read it to choose the order type and
     * the next step.
     */
    private int bookingOrderState = 0;
    private ProductImageClick imageClickListener = new ProductImageClick();
    /**
     * Starts disabled; bindArgsToInvoice enables it only for a Book Order opened without booking
     * order uids.
     */
    private ProductListBackPress backPressCallback = new ProductListBackPress(false);
    /**
     * These three flags are filled asynchronously by the view-model callbacks started in onCreate.
     * They are read by buildCartItems, getOrAddInvoiceItem and the quantity callback, so a value
     * arriving late affects only the lines built after it.
     */
    public boolean dmsApplicable = false;
    public boolean calculateMrpBase = false;
    public boolean showDefaultUnit = false;

    /**
     * Builds a new ProductFilter rather than changing the current one. It keeps the brand, custom
     * fields and staff of the given filter and takes the search text currently in the view model.
     */
    private void refreshProductFilter(ProductFilter salesProduct) {
        viewModel.getProductFilter()
                .setValue(new ProductFilter(
                        salesProduct.getBrand(),
                        viewModel.getSearch().get(),
                        salesProduct.getCustomFieldList(),
                        salesProduct.getStaff()
                ));
    }

    /**
     * The dialog is created once around dialogBinding's root and then reused. Both button
     * listeners are rebound on every call so the latest handler receives the answer: the primary
     * button reports false and the secondary button true, each after dismissing. The dialog is
     * shown only if it is not already on screen.
     */
    private void showConfirmDialog(ResultHandler<Boolean> handler) {
        if (confirmDialog == null) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.MaterialAlertDialog_App);
            alertDialogBuilder.setView(dialogBinding.getRoot());
            confirmDialog = alertDialogBuilder.create();
        }
        dialogBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                confirmDialog.dismiss();
                handler.setResult(false);

            }
        });

        dialogBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                confirmDialog.dismiss();
                handler.setResult(true);
            }
        });
        if (!confirmDialog.isShowing()) {
            if (confirmDialog != null)
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmDialog.show();
        }
    }

    /**
     * Runs twice: from onCreate on a fresh invoice and again from onActivityCreated on the invoice
     * current at that point. Both runs copy the same arguments, so repeating them leaves the firm,
     * beat plan, type and uids unchanged; the start time is taken anew each time.
     */
    private void bindArgsToInvoice(Invoice invoice) {
        Bundle args = getArguments();
        if (args != null) {
            ProductListFragmentArgs productArgs = ProductListFragmentArgs.fromBundle(args);
            invoice.setFirmUid(productArgs.getFirmUid());
            invoice.setBeatPlanUid(productArgs.getBeatPlanUid());
            invoice.setBeatStaffUid(productArgs.getBeatStaffUid());
            String transactionType = productArgs.getInvoiceType();
            invoice.setType(transactionType);
            String bookingOrderUids = productArgs.getBookingOrders();
            viewModel.setBookingOrders(bookingOrderUids);
            String bookingReference = productArgs.getBookingReference();
            invoice.setBookingReference(bookingReference);
            String firmTransactionUid = productArgs.getTransactionUid();
            viewModel.setTransactionUid(firmTransactionUid);
            viewModel.getHasMustSell().set(productArgs.getMustSell());
            if (!TextUtils.isEmpty(bookingOrderUids)) {
                // The argument holds comma-separated uids, e.g. "a,b" becomes the list [a, b].
                invoice.setBookingOrderUids(Arrays.asList(bookingOrderUids.split(",")));
            } else {
                invoice.setBookingOrderUids(null);
                // Only an unbound Book Order routes back presses through ProductListBackPress;
                // every other type without booking orders uses the default back behaviour.
                if (transactionType.equals("Book Order")) {
                    backPressCallback.setEnabled(true);
                } else {
                    backPressCallback.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(firmTransactionUid)) {
                invoice.setTransactionUid(firmTransactionUid);
            } else {
                invoice.setTransactionUid(null);
            }
            // Lines already on a delivery invoice lose any stock count: -1 is the same mark
            // buildCartItems tests against before reusing a balance.
            if (transactionType.equals("DELIVERY")) {
                for (BillItem row : invoice.getItems()) {
                    row.setStockBalance(-1);
                }
            }
            // The date argument is parsed with DateFormats.DATE_FORMAT; an empty argument leaves
            // the invoice and transaction dates as they were.
            String orderDate = productArgs.getDate();
            invoice.setStartTime(new Date());
            if (!TextUtils.isEmpty(orderDate)) {
                try {
                    invoice.setInvoiceDate(DateFormats.DATE_FORMAT.parse(orderDate));
                    // The stock types read the day of their stock by this date.
                    invoice.setTransactionDate(invoice.getInvoiceDate());
                } catch (Exception e) {
                    // An unparsable date leaves the invoice date unset
                }
            }
        }
    }

    /**
     * Continuation of updateToFirms: the flag is ignored and stock is loaded for whichever to-firm
     * the invoice holds by then.
     */
    private void showToFirmTarget(Boolean updated) {
        loadStockForFirm(viewModel.getInvoice().get().getToFirm());
    }


    /**
     * First link of the chain that ends in observeProducts: green call target, then
     * onGreenCallUpdated, firm units, permissions and finally the product observer.
     */
    private void setGreenCallTarget(Firm stockFirm) {
        viewModel.updateGreenCallTarget(stockFirm, (updated) -> onGreenCallUpdated(stockFirm, updated));
    }


    /**
     * Collapses batches into one per product uid, dividing each batch's stock by the multiplier of
     * its unit found among the product's units. Example: batches of one product holding 24 in a
     * unit of multiplier 12 and 6 in a unit of multiplier 6 give 2 + 1 = 3. The first batch object
     * of a product is mutated and kept. A batch whose unit is not among the product's units is
     * stored unconverted and replaces any earlier entry for that product. The result follows
     * HashMap order, not input order.
     */
    private List<StockBatch> mergeInventories(List<StockBatch> inventories) {
        Map<String, StockBatch> batchMap = new HashMap<>();
        int index;
        for (StockBatch batch : inventories) {
            StockBatch savedBatch = batchMap.get(batch.getProductUid());
            List<Unit> subUnits = batch.getProduct().getAllUnits();
            double baseStock = batch.getStock();
            index = subUnits.indexOf(batch.getUnit());
            if (index != -1) {
                Unit subUnit = subUnits.get(index);
                double productStock = baseStock / subUnit.getMultiplier();
                if (savedBatch == null) {
                    batch.setStock(productStock);
                    batchMap.put(batch.getProductUid(), batch);
                } else {
                    savedBatch.setStock(productStock + savedBatch.getStock());
                }
            } else {
                batchMap.put(batch.getProductUid(), batch);
            }
        }
        List<StockBatch> mergedBatches = new ArrayList<>();
        mergedBatches.addAll(batchMap.values());
        return mergedBatches;
    }

    /**
     * Stores the staff on the filter, then fetches stock only for a Book Order while
     * stockFirmDirty is true and the staff's designation allows stock visibility. At least one of
     * three configs must also be on: stock status "true", real-time quantity "true" or a minimum
     * quantity above 0. Offline, only a message is shown. With parent stock the view model updates
     * the stock firms and the choice returns through stockFirmListener. Without a stock firm the
     * to-firms are updated first. Otherwise the given firm's stock loads at once.
     */
    private void checkStockVisibility(ProductFilter productFilter, String stockStatus, String realTimeQty, String minQty,
                                      String transactionType, boolean isParentStock, Firm stockFirm, Staff staff) {
        productFilter.setStaff(staff);

        if (staff.getDesignation().getPermission().isStockVisible() &&
                ((stockStatus != null && Boolean.parseBoolean(stockStatus)) ||
                        (realTimeQty != null && Boolean.parseBoolean(realTimeQty)) ||
                        (minQty != null && Integer.parseInt(minQty) > 0)) && stockFirmDirty.get() && transactionType.equals("Book Order")) {

            if (SyncManager.isNetworkAvailable(getContext())) {
                if (isParentStock) {
                    viewModel.updateStockFirms();
                } else if (stockFirm == null) {
                    viewModel.updateToFirms((updated) -> showToFirmTarget(updated));
                } else {
                    loadStockForFirm(stockFirm);
                }
            } else {
                setProgress(R.string.noInternet);
            }
        }
    }


    /**
     * Produces the displayed lines in items and keeps the invoice's saved items in step with them.
     * First the order-booked products and the products of the saved cart are appended to
     * primaryProducts, which changes the caller's list. Then each product is priced by type and
     * turned into a BillItem. With a booking-order map, booked lines are inserted at the front in
     * product order; without one, every product gets a line through getOrAddInvoiceItem.
     * Synchronized so two rebuilds cannot interleave on the shared saved item list.
     */
    private synchronized void buildCartItems(List<FirmRuleEvaluator> primaryProducts, List<BillItem> items,
                                             Map<String, List<BookingOrderItem>> orderItemMap, Map<String, FirmPromoterSummary> stockSummaryMap,
                                             String transactionType, List<FirmRuleEvaluator> filterProducts, List<OrderCart> existingItems,
                                             String promoterPrice) {
        BillItem item = null;
        FirmPromoterSummary stock = null;
        // Counts insert positions for booked lines. Example: booked A, unbooked B appended by the
        // single-booking rule, booked C gives [A, C, B], because A and C go to indices 0 and 1
        // while B is added at the end.
        AtomicInteger atomicInteger = new AtomicInteger();
        List<BillItem> savedItems = viewModel.getInvoice().get().getItems();
        int pos;
        // indexOf tests membership with the element's equals, so a product already listed is not
        // appended twice.
        if (filterProducts != null && filterProducts.size() > 0) {
            for (FirmRuleEvaluator row : filterProducts) {
                pos = primaryProducts.indexOf(row);
                if (pos == -1) {
                    primaryProducts.add(row);
                }
            }
        }


        if (existingItems != null && existingItems.size() > 0) {
            for (OrderCart row : existingItems) {
                pos = primaryProducts.indexOf(row.getProductDB());
                if (pos == -1) {
                    primaryProducts.add(row.getProductDB());
                }
            }
        }
        for (FirmRuleEvaluator product : primaryProducts) {
            String productUid = product.getUid();


            // These types count or move stock, not orders: their lines get a minimum order of 1
            // and prices from stock summaries or MRP instead of firm rules.
            boolean stockType = transactionType.equals("Opening Stock") || transactionType.equals("Closing Stock") || transactionType.equals("Sales") ||
                    transactionType.equals("Inward") || transactionType.equals("Sales Return") ||
                    transactionType.equals("Damage Return") || transactionType.equals("Sale Return");
            // The product's own dealer price, before a stock type prices the line at another.
            double dealerPrice = product.getDealerPrice();
            if (stockType) {
                product.setMinQuantityToOrder(1);
                // A stock summary with a unit price above 0 sets the price. With dmsApplicable and
                // calculateMrpBase, a promoter price other than empty or "MRP" keeps the dealer
                // price, while an empty or "MRP" setting takes the MRP. Otherwise the summary's
                // unit price is used. Without such a summary, the MRP is used only when the
                // promoter price is empty or "MRP".
                if (stockSummaryMap != null && stockSummaryMap.get(productUid) != null && stockSummaryMap.get(productUid).getUnitPrice() > 0) {

                    if (dmsApplicable && calculateMrpBase) {
                        if (!TextUtils.isEmpty(promoterPrice) && !promoterPrice.equals("MRP")) {
                            product.setDealerPrice(product.getDealerPrice());
                        } else {
                            product.setDealerPrice(product.getMrp());
                        }
                    } else {
                        product.setDealerPrice(stockSummaryMap.get(productUid).getUnitPrice());
                    }
                } else {
                    if (TextUtils.isEmpty(promoterPrice) ||
                            promoterPrice.equals("MRP")) {
                        product.setDealerPrice(product.getMrp());
                    }
                }
            } else {
                // VAN_SALES skips the firm rules of the invoice's firm; every other non-stock type
                // applies them before schemes and minimums are read.
                if (!"VAN_SALES".equals(transactionType)) {
                    product.applyFirmRules(viewModel.getInvoice().get().getFirm());
                }
                // Each offer naming a product is linked to it. A probe holding only the uid is
                // looked up in primaryProducts, and when it is absent the product is fetched
                // asynchronously and attached in the callback, so the link may arrive after the
                // line is shown.
                List<SchemeItem> offers = product.getRelatedItems();
                if (offers != null) {
                    for (SchemeItem offer : offers) {
                        if (!TextUtils.isEmpty(offer.getOffer().getProductUid())) {
                            Product offerProduct = new FirmRuleEvaluator();
                            offerProduct.setUid(offer.getOffer().getProductUid());
                            int position = primaryProducts.indexOf(offerProduct);
                            if (position != -1) {
                                offer.getOffer().setProduct(primaryProducts.get(position));
                            } else {
                                viewModel.getProduct(offer.getOffer().getProductUid(), (product1 -> offer.getOffer().setProduct(product1)));
                            }
                        }
                    }
                }

                // The product's own minimum is the default, and an entry for the firm's channel
                // overrides it. Example: product minimum 6 and a channel entry of 12 give 12,
                // while a firm whose channel has no entry keeps 6. The int cast drops any
                // fraction.
                List<ChannelMinOrder> channels = product.getMinimumQuantities();
                if (channels != null) {
                    String firmChannel = viewModel.getInvoice().get().getFirm().getChannelUid();
                    ChannelMinOrder channelPos = new ChannelMinOrder();
                    channelPos.setChannelUid(firmChannel);
                    int MIN_ORDER_QTY = product.getMinQuantityToOrder();
                    int channelIndex = channels.indexOf(channelPos);
                    if (channelIndex != -1) {
                        MIN_ORDER_QTY = (int) channels.get(channelIndex).getMinQuantityToOrder();
                    }
                    product.setMinQuantityToOrder(MIN_ORDER_QTY);
                }
            }


            // Booking path: a product with booked items is reused from the saved items or built
            // from each booking order item. Products without booked items get no line unless the
            // single-booking rule below adds one.
            if (orderItemMap != null) {
                List<BookingOrderItem> orderList = orderItemMap.get(productUid);
                boolean priceIncluded = viewModel.getInvoice().get().isTaxInclusive();
                item = null;
                if (orderList != null) {
                    BillItem billItem = new BillItem();
                    billItem.bindProduct(product);

                    pos = savedItems.indexOf(billItem);
                    if (pos != -1) {
                        item = savedItems.get(pos);
                    }

                    // Only order items with an empty booking order item uid produce lines here;
                    // the others of that product are passed over.
                    if (item == null) {
                        for (BookingOrderItem order : orderList) {
                            if (TextUtils.isEmpty(order.getBookingOrderItemUid())) {
                                item = null;
                                for (BillItem invoiceItem : savedItems) {
                                    // A saved item of the same product, not already listed, is
                                    // reused in three cases: its rate equals the order's selling
                                    // price, it has no quantity yet, or the invoice is tax-inclusive.
                                    if (!isListed(items, invoiceItem) && productUid.equals(invoiceItem.getProduct().getUid()) && (invoiceItem.getRate() == order.getSellingPrice()
                                            || invoiceItem.getQuantity() == 0 || priceIncluded)) {
                                        item = invoiceItem;
                                        break;
                                    }
                                }

                                // A new line takes unit, allowed units, dealer price, channel
                                // price and scheme price from the order item. For DELIVERY the
                                // remaining quantity is the accepted quantity when the bill order
                                // config is on and the firm's channel type is 0, otherwise the
                                // ordered quantity, minus the invoiced quantity. Example: ordered
                                // 10, accepted 8, invoiced 3 gives 5 with the config on and 7 with
                                // it off. That remainder is stored in unitPrice, which the
                                // quantity callback and the next action read as the maximum
                                // allowed, and only a positive remainder is saved.
                                if (item == null) {
                                    item = new BillItem();
                                    item.bindProduct(product);
                                    item.setItemUnit(order.getUnit());
                                    item.setAllowedUnits(order.getUnits());
                                    item.setDiscountAmount(order.getDp());
                                    item.setBasePrice(order.getChannelPrice());
                                    item.setRawPrice(order.getSchemePrice());
                                    if (transactionType.equals("DELIVERY")) {
                                        if (order.getQuantity() - order.getInvoiceQuantity() > 0) {
                                            item.setUnitPrice((viewModel.getBillOrderConfig().get() && viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 0
                                                    ? order.getAcceptedQuantity() : order.getQuantity()) - order.getInvoiceQuantity());
                                            item.setQuantity((viewModel.getBillOrderConfig().get()
                                                    && viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 0 ?
                                                    order.getAcceptedQuantity() : order.getQuantity()) - order.getInvoiceQuantity());
                                            savedItems.add(item);
                                        }
                                    } else {
                                        savedItems.add(item);
                                    }
                                }

                                // Rate and quantity are set even on a reused saved line, so the
                                // booking order's values overwrite what the line held.
                                item.applyRate(order.getSellingPrice());
                                if (transactionType.equals("DELIVERY")) {
                                    item.setQuantity((viewModel.getBillOrderConfig().get() && viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 0 ?
                                            order.getAcceptedQuantity() : order.getQuantity()) - order.getInvoiceQuantity());
                                } else {
                                    item.setQuantity(order.getQuantity());
                                }
                                item.setSchemeInputUid(order.getSchemeInputUid());
                                item.setSchemeInputs(order.getSchemeDetails());
                                item.setSchemeDiscount(order.getSchemeDiscount());
                                item.setReturnQuantity(order.getReturnQuantity());

                                item.setStockBalance(order.getStock());

                                // Only Book Order recomputes scheme details per line here; other
                                // types rely on the quantity callback.
                                if (transactionType.equals("Book Order")) {
                                    viewModel.updateSchemeItemDetails(item);
                                }
                                // Removing before adding keeps exactly one registration even when
                                // the same saved item is listed again on a rebuild.
                                item.removeOnPropertyChangedCallback(quantityCallback);
                                item.addOnPropertyChangedCallback(quantityCallback);
                                items.add(atomicInteger.getAndIncrement(), item);
                            }
                        }
                    } else {
                        item.removeOnPropertyChangedCallback(quantityCallback);
                        item.addOnPropertyChangedCallback(quantityCallback);
                        items.add(atomicInteger.getAndIncrement(), item);
                    }

                }
                // A Book Order built from exactly one booking item also lists the unbooked
                // products, appended after the booked lines.
                if (viewModel.getInvoice().get().getType().equals("Book Order") && viewModel.getInvoice().get().getBookingItems().size() == 1) {
                    if (orderItemMap.get(productUid) == null) {
                        item = getOrAddInvoiceItem(savedItems, product);
                        item.removeOnPropertyChangedCallback(quantityCallback);
                        item.addOnPropertyChangedCallback(quantityCallback);
                        items.add(item);
                    }
                }
            } else {

                // Plain path: every product gets a line, reused from the saved items where one
                // matches.
                item = getOrAddInvoiceItem(savedItems, product);
                // The line's dealer price stays the product's, whatever price the line shows.
                if (stockType) item.setDiscountAmount(dealerPrice / item.getItemUnit().getMultiplier());

                // Only Opening Stock and Closing Stock take a balance from the summary. With
                // dmsApplicable and calculateMrpBase, a balance above -1 already on the line is
                // kept, so a count entered earlier survives a rebuild; otherwise the summary's
                // opening or closing stock is used.
                if (stockSummaryMap != null) {
                    stock = stockSummaryMap.get(productUid);
                    if (stock != null) {
                        switch (transactionType) {
                            case "Opening Stock":
                                if(dmsApplicable && calculateMrpBase){
                                    if(item.getStockBalance()>-1){
                                        item.setStockBalance(item.getStockBalance());
                                    }else{
                                        item.setStockBalance(stock.getOpeningStock());
                                    }
                                }else{
                                    item.setStockBalance(stock.getOpeningStock());
                                }
                                break;
                            case "Closing Stock":
                                if(dmsApplicable && calculateMrpBase){
                                    if(item.getStockBalance()>-1){
                                        item.setStockBalance(item.getStockBalance());
                                    }else{
                                        item.setStockBalance(stock.getClosingStock());
                                    }
                                }else{
                                    item.setStockBalance(stock.getClosingStock());
                                }
                                break;
                        }

                    }
                } else if (existingItems != null && existingItems.size() > 0) {
                    OrderCart orderCart = new OrderCartSummary();
                    orderCart.setProductUid(product.getUid());
                    pos = existingItems.indexOf(orderCart);
                    if (pos != -1) {
                        orderCart = existingItems.get(pos);
                        if (item.getQuantity() == 0) {
                            item.setQuantity(orderCart.getOrderQty());
                        }
                        if (item.getStockBalance() <= 0) {
                            item.setStockBalance(orderCart.getStockQty());
                        }
                        if (item.getReturnQuantity() == 0) {
                            item.setReturnQuantity(orderCart.getReturnQty());
                        }
                        existingItems.remove(orderCart);
                    }
                }


                // A line marked free is priced at zero whatever pricing ran above.
                if (item.isFree()) {
                    item.applyRate(0.0);
                }
                item.removeOnPropertyChangedCallback(quantityCallback);
                item.addOnPropertyChangedCallback(quantityCallback);
                items.add(item);
            }
        }
    }

    /**
     * Line amount becomes MRP divided by the unit multiplier, rounded to two decimals, e.g. MRP
     * 120 and multiplier 12 give 10.00. With inventories loaded, the product's batch sets the slab
     * index: the batch stock is multiplied by the unit multiplier when the line's unit is not the
     * primary unit, then truncated, e.g. stock 3 and multiplier 12 give 36. The selected unit is
     * set whenever inventories exist, found or not.
     */
    private void applyInventoryQuantity(BillItem item){
        if (item.getItemUnit().getMultiplier() > 0 && item.getProduct().getMrp() > 0){
            double quantity = item.getProduct().getMrp() / item.getItemUnit().getMultiplier();
            item.setLineAmount(DecimalUtils.roundToTwoDecimals(quantity));
        }
        if (viewModel.getInventories() != null) {
            StockBatch batch = new StockBatch();
            batch.setProductUid(item.getProduct().getUid());
            int pos = viewModel.getInventories().indexOf(batch);
            if (pos != -1) {
                batch = viewModel.getInventories().get(pos);
                if (!item.getItemUnit().equals(item.getProduct().getPrimaryUnit())) {
                    item.setSlabIndex((int) (batch.getStock() * item.getItemUnit().getMultiplier()));
                } else {
                    item.setSlabIndex((int) batch.getStock());
                }
            }
            item.setSelectedUnit(item.getItemUnit());
        }
    }

    /**
     * Parses the three flags with Boolean.parseBoolean, so a missing key or any value other than
     * "true" counts as false. The adapter receives the whole map before the isAdded check. The
     * filter is then refreshed on the main thread. VAN_SALES goes straight to stock transfer
     * stock, while other types check stock visibility only when the config map is not empty, after
     * fetching the current user.
     */
    private void onConfigurationsLoaded(ProductFilter productFilter, String type,
                                        Firm firm, Map<String, String> config) {
        String parentStockVisible = config.get("PARENT_STOCK");
        String stockBookOrder = config.get("STOCK_ORDER_BOOKING");
        boolean isParentStockVisible = Boolean.parseBoolean(parentStockVisible);
        boolean isStockBookOrder = Boolean.parseBoolean(stockBookOrder);
        viewModel.getParentStock().set(isParentStockVisible);
        viewModel.getBookingStock().set(isStockBookOrder);
        String stockBookingQty = config.get("DELIVER_BOOKING_QTY");
        viewModel.getDeliveryOrderQty().set(Boolean.parseBoolean(stockBookingQty));
        productAdapter.setSettings(config);

        if (!isAdded() || getActivity() == null) {
            return;
        }

        getMainThreadExecutor().execute(() -> refreshProductFilter(productFilter));

        if (type.equals("VAN_SALES")) {
            loadStockForFirm(null);
        } else if (config.size() > 0) {
            String stockStatus = config.get("STOCK_STATUS_VISIBILITY");
            String realTimeQty = config.get("STOCK_REAL_TIME_QTY_VISIBILITY");
            String minQty = config.get("LIMITED_STOCK_MIN_QTY");
            viewModel.getUser((staff) -> checkStockVisibility(productFilter, stockStatus, realTimeQty, minQty, type,
                    isParentStockVisible, firm, staff));
        }
    }

    /**
     * Asks whether suggestions are allowed for the invoice's firm; the count returned decides the
     * next step in onSuggestCountResult.
     */
    private void validateSuggestion() {
        viewModel.validateSuggestionAllow(viewModel.getInvoice().get().getFirm(), (integer -> onSuggestAllowed(integer)));
    }

    /**
     * The flag from updateParents is ignored: configurations are loaded either way.
     */
    private void onParentsLoaded(ProductFilter productFilter, String type,
                                 Firm firm, Boolean updated) {
        viewModel.getConfigurations((map -> onConfigurationsLoaded(productFilter, type, firm, map)));
    }

    /**
     * Runs only when the secondary button answered true: totals are recalculated before the
     * success screen is chosen.
     */
    private void onBookOrderConfirmed(Invoice invoice, Boolean update) {
        if (update) {
            invoice.recalculateTotals();
            showBookOrderMessage();
        }
    }

    private void showSaveSuccess() {
        navigateTo(R.id.action_productListFragment_to_createOrderSuccess);
    }

    private void showSaveFailure() {
        navigateTo(R.id.action_productListFragment_to_billingErrorDialog);
    }

    /**
     * A probe line configured with the cash-bill and selected flags is bound to the product and
     * looked up among the saved items. A match is reused unless it is price-inclusive. When the
     * product's notes and display name are non-null and unchanged, it is rebound while keeping its
     * old raw price; otherwise it is rebound fully. Without a reusable match, the probe becomes
     * the line and is appended to the saved items, so a price-inclusive match leads to a second
     * entry for that product.
     */
    private BillItem getOrAddInvoiceItem(List<BillItem> invoiceItems, FirmRuleEvaluator product) {
        BillItem invoiceItem = new BillItem();
        invoiceItem.setCashBill(dmsApplicable);
        invoiceItem.setSelected(showDefaultUnit);
        invoiceItem.bindProduct(product);
        int pos = invoiceItems.indexOf(invoiceItem);
        if (pos != -1 && !invoiceItems.get(pos).isPriceInclusive()) {
            invoiceItem = invoiceItems.get(pos);
            String notes = invoiceItem.getProduct().getNotes();
            String newNotes = product.getNotes();
            String nickName = invoiceItem.getProduct().getDisplayName();
            String newNickName = product.getDisplayName();
            if (notes != null && newNotes != null && notes.equals(newNotes)
                    && nickName != null && newNickName != null && nickName.equals(newNickName)) {
                double oldPrice = invoiceItem.getRawPrice();
                invoiceItem.bindProduct(product);
                invoiceItem.setRawPrice(oldPrice);
            } else {
                invoiceItem.bindProduct(product);
            }

        } else {
            // Example with dmsApplicable and calculateMrpBase on: MRP 120, dealer price 96 and
            // multiplier 12 give a line amount of 10.00 and a per-unit dealer price of 8, from
            // which computeBasePrice derives the base price that becomes the rate.
            if (dmsApplicable && calculateMrpBase) {
                if (invoiceItem.getItemUnit().getMultiplier() > 0 && invoiceItem.getProduct().getMrp() > 0) {
                    double quantity = invoiceItem.getProduct().getMrp() / invoiceItem.getItemUnit().getMultiplier();
                    invoiceItem.setLineAmount(DecimalUtils.roundToTwoDecimals(quantity));
                }
                if (invoiceItem.getItemUnit().getMultiplier() > 0 && invoiceItem.getProduct().getDealerPrice() > 0) {
                    double dp = invoiceItem.getProduct().getDealerPrice() / invoiceItem.getItemUnit().getMultiplier();
                    invoiceItem.setDiscountAmount(dp);
                    invoiceItem.computeBasePrice();
                }
            }
            invoiceItem.applyRate(invoiceItem.getBasePrice());
            invoiceItems.add(invoiceItem);
        }
        return invoiceItem;
    }

    /**
     * Navigation must run on the main thread, so both outcomes are posted through the main thread
     * executor.
     */
    private void onOrderInvoicesResult(Boolean result) {
        if (result) {
            getMainThreadExecutor().execute(() ->
                    showSaveSuccess());
        } else {
            getMainThreadExecutor().execute(() -> showSaveFailure());
        }
    }

    /**
     * The container supplies only layout parameters because the card is not attached to it. The id
     * given here is what onClick switches on for the menu items 3001, 3002 and 3003.
     */
    private View createTabView(int image, String label, ViewGroup container,
                               int id) {
        ImageTextBinding imageTextCard = DataBindingUtil.inflate(getLayoutInflater(), R.layout.circle_menu_item, container, false);
        imageTextCard.image.setImageDrawable(getResources().getDrawable(image));
        imageTextCard.container.setId(id);
        imageTextCard.container.setOnClickListener(this::onClick);
        imageTextCard.label.setText(label);
        return imageTextCard.getRoot();
    }

    /**
     * Price visibility in the adapter follows the suggestion flag. The filter is then replaced
     * with a copy so observers of the filter receive a new value.
     */
    private void refreshSuggestFilter() {
        if (productAdapter != null) {
            productAdapter.setPriceVisible(viewModel.getSuggestProduct().get());
        }
        ProductFilter productFilter = viewModel.getProductFilter().getValue();
        viewModel.getProductFilter()
                .setValue(new ProductFilter(
                        productFilter.getBrand(),
                        viewModel.getSearch().get(),
                        productFilter.getCustomFieldList(),
                        productFilter.getStaff()
                ));
    }

    private void onBookOrderDialogConfirm(Invoice invoice, Boolean update) {
        if (update) {
            invoice.recalculateTotals();
            showBookOrderMessage();
        }
    }

    /**
     * A firm whose channel type is 1 always asks for order type 1. Any other firm asks for 1 until
     * bookingOrderState reaches 2 and for 0 after that. Example: the first press sets the state to
     * 1 and loads type 1, the observer then sets 2 and reloads with type 0, and that result goes
     * on to validateSuggestion.
     */
    private void loadBookingOrderList() {
        int orderType = 1;
        boolean isPrimaryCompany = viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 1;
        if (!isPrimaryCompany) {
            orderType = bookingOrderState == 2 ? 0
                    : 1;
        }
        LiveData<Resource<BookingOrders>> liveData = viewModel.loadBookingOrders(orderType);
        bindingHolder.getValue().setBookingOrdersLiveData(liveData);
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), bookingOrdersObserver);
        }
    }

    /**
     * VAN_SALES reads stock transfer stock whatever firm is passed. Other types need a firm, whose
     * configurations are loaded before its product stock; with no firm only a message is shown.
     */
    private void loadStockForFirm(Firm stockFirm) {
        String type = viewModel.getInvoice().get().getType();

        if (type.equals("VAN_SALES")) {
            viewModel.getStockTransferStocks((t) -> applyStockTransferStocks(t));
        } else if (stockFirm != null) {

            if (!isAdded() || getActivity() == null) {
                return;
            }

            viewModel.getConfigurations(map -> onStockConfigLoaded(stockFirm, map));
        } else {
            setProgress(R.string.vanSales_stockTransfer);
        }
    }

    private void setDmsApplicable(Boolean mDmsApplicable){
        this.dmsApplicable = mDmsApplicable;
    }

    /**
     * For a Book Order with a firm, order schemes are fetched only while the invoice has none, and
     * assorted schemes are fetched every time; their callback completes the handler. Any other
     * type completes the handler at once with true, so the chain continues without schemes.
     */
    private void loadOrderSchemes(ResultHandler<Boolean> handler) {
        Invoice invoice = viewModel.getInvoice().get();
        if (invoice.getType().equals("Book Order") && invoice.getFirm() != null) {
            if (invoice.getSchemeInputs() == null) {
                viewModel.updateOrderScheme(invoice.getFirm().getChannelUid(), invoice.getFirm().getState().get(),
                        invoice.getFirm().getFirmClass(), invoice.getFirm().getFirmType(), invoice.getFirm().getFirmTeam()
                        , result -> setSchemeInputsOnInvoice(result));
            }
            viewModel.updateAssortedSchemes(invoice.getFirm().getChannelUid(), invoice.getFirm().getState().get(),
                    invoice.getFirm().getFirmClass(), invoice.getFirm().getFirmType(), invoice.getFirm().getFirmTeam(),
                    (result -> onAssortedSchemes(handler, result)));
        } else {
            handler.setResult(true);
        }
    }

    /**
     * Starts the load chain: brand list observer, current user, last-update check, staff on the
     * filter, then beat plan or firm. The handler passed in runs once schemes are settled.
     */
    private void loadBrandAndUserFilters(ResultHandler<Boolean> handler) {

        if (getActivity() == null && !isAdded()) {
            return;
        }

        viewModel.getBrandLiveData().observe(getViewLifecycleOwner(), brandObserver);
        String beatPlanUid = viewModel.getInvoice().get().getBeatPlanUid();
        String firmUid = viewModel.getInvoice().get().getFirmUid();
        viewModel.getUser(staff -> onLastUpdateChecked(beatPlanUid, handler, firmUid, staff));
    }

    private void setShowDefaultUnit(Boolean mShowDefaultUnit){
        this.showDefaultUnit = mShowDefaultUnit;
    }

    /**
     * Skips pushing inventories while the adapter has no items.
     */
    private void refreshInventoriesAdapter() {
        if (productAdapter != null) {
            if (productAdapter.getItems().size() > 0) {
                productAdapter.setCustomFieldList(viewModel.getInventories());
            }
        }
    }

    private void setCalculateMrpBase(Boolean mCalculateMrpBase){
        this.calculateMrpBase = mCalculateMrpBase;
    }

    /**
     * Each row's stock is divided by its unit multiplier and truncated to int, which changes the
     * row itself, e.g. 25 in a unit of multiplier 12 becomes 2. Rows whose batches are equal by
     * StockBatch.equals are summed into one batch. The list replaces the view model's inventories
     * before the adapter is refreshed on the main thread.
     */
    private void applyStockTransferStocks(List products) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        List<StockBatch> list = new ArrayList<>();
        StockBatch batch;
        for (StockTransferItem row : (List<StockTransferItem>) products) {
            batch = new StockBatch();
            if (row.getUnit() != null && row.getUnit().getMultiplier() > 0) {
                row.setStock((int) (row.getStock() / row.getUnit().getMultiplier()));
            }
            batch.setProductUid(row.getProductUid());
            batch.setStock(row.getStock());
            batch.setUnit(row.getUnit());
            if (list.contains(batch)) {
                list.get(list.indexOf(batch)).setStock(list.get(list.indexOf(batch)).getStock() + row.getStock());
            } else {
                list.add(batch);
            }
        }
        viewModel.setInventories(list);

        if (getActivity() == null || !isAdded()) {
            return;
        }
        getMainThreadExecutor().execute(() -> refreshInventoriesAdapter());
    }

    private void closeScreen() {
        navigateUp();
    }

    /**
     * Also remembers the stock firm's uid, which onActivityCreated compares with the to-firm to
     * tell whether cached inventories still belong to it.
     */
    private void loadProductStock(Firm stockFirm) {
        LiveData<Resource<Inventories>> dataLiveData = viewModel.getProductStockLiveData(stockFirm.getUid());
        bindingHolder.getValue().setInventoriesLiveData(dataLiveData);
        if (dataLiveData != null) {
            dataLiveData.observe(getViewLifecycleOwner(), stockObserver);
        }
        viewModel.setStockFirmUid(stockFirm.getUid());
        stockFirmDirty.set(false);
    }

    /**
     * Registered as the view model's cart listener in onCreateView; any cart change closes the
     * screen on the main thread.
     */
    private void onCartChanged(Boolean updated) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getMainThreadExecutor().execute(() -> closeScreen());
    }

    /**
     * The config map is not used. The hop to the main thread is needed because LiveData.observe
     * must be called there.
     */
    private void onStockConfigLoaded(Firm finalStockFirm, Map<String, String> config) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getMainThreadExecutor().execute(() -> loadProductStock(finalStockFirm));
    }

    /**
     * The picker returns UTC midnight values. Subtracting the raw offset turns them into local
     * midnight, e.g. with a +5:30 offset, UTC midnight becomes 18:30 UTC of the previous day.
     * showReportDatePicker adds the offset back, so the two are inverses.
     */
    private void onReportDatesPicked(Pair<Long, Long> selection) {
        viewModel.setReportDates(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()),
                new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
        validateSuggestion();
    }


    private void setSchemeInputsOnInvoice(List<SchemeItem> result) {
        viewModel.getInvoice().get().setSchemeInputs(result);
    }

    /**
     * After 4000 ms both green call flags are cleared. The invoice totals are refreshed when
     * booking orders are set. new Handler() binds to the calling thread's looper, which is why
     * onGreenCallUpdated posts this to the main thread.
     */
    private void scheduleGreenCallReset() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded()) {
                    return;
                }

                viewModel.getGreenCall().set(false);
                viewModel.getOneTimeGreenCall().set(false);
                if (viewModel.getBookingOrders() != null && viewModel.getInvoice().get() != null) {
                    viewModel.getInvoice().get().updateTotals();
                }
            }
        }, 4000L);
    }

    /**
     * The menu is rebuilt in every case. The Schemes item and the wider radius are added only when
     * the invoice holds scheme groups.
     */
    private void addSchemeBadge() {
        if (viewModel.getInvoice().get().getSchemeGroups() != null
                && viewModel.getInvoice().get().getSchemeGroups().size() > 0) {
            menuBuilder.setRadius(getResources().getDimensionPixelSize(R.dimen.fab_margin));
            menuBuilder.addSubActionView(createTabView(R.drawable.action_promotion, "Schemes", (ViewGroup) bindingHolder.getValue().getRoot().getParent(), 3003));
        }
        menu = menuBuilder.build();
    }

    /**
     * Last link of the load chain: products are observed only after firm, slabs, units and
     * permissions are in place, so the first build sees them.
     */
    private void observeProducts() {
        if (!isAdded()) {
            return;
        }
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), filterObserver);
    }

    /**
     * The handler is completed before the badge is added, so the next stage of the chain does not
     * wait on the UI.
     */
    private void onAssortedSchemes(ResultHandler handler, List result) {
        viewModel.getInvoice().get().setSchemeGroups(result);
        handler.setResult(true);
        if (getActivity() != null && isAdded() && bindingHolder.getValue() != null) {
            getMainThreadExecutor().execute(() -> addSchemeBadge());
        }
    }


    /**
     * Permissions are handed to the adapter before products are observed, so the first list is
     * rendered with them.
     */
    private void onPermissionsUpdated(Boolean updated) {
        productAdapter.setUserPermission(viewModel.getDesignationPermission().get());
        productAdapter.setOwnerPermission(viewModel.getChannelPermission().get());
        if (getActivity() != null && isAdded()) {
            getMainThreadExecutor().execute(() -> observeProducts());
        }
    }

    /**
     * Shares its steps with onSlabUpdated: once slabs are updated, the green call target is set
     * and schemes are loaded.
     */
    private void onVanSalesSlabUpdated(Firm stockFirm, ResultHandler handler, Boolean updated) {
        setGreenCallTarget(stockFirm);
        loadOrderSchemes(handler);
    }

    private void onSlabUpdated(Firm stockFirm, ResultHandler handler, Boolean updated) {
        setGreenCallTarget(stockFirm);
        loadOrderSchemes(handler);
    }

    /**
     * Channel units are stored on the invoice's firm, not on the stock firm passed in, before
     * permissions are updated.
     */
    private void onFirmUnitsUpdated(Firm stockFirm, List<Unit> result) {
        viewModel.getInvoice().get().getFirm().setFirmChannelUnits(result);
        viewModel.updatePermissions(stockFirm, (updated -> onPermissionsUpdated(updated)));
    }

    /**
     * The reset is scheduled only while the one-time green call flag is set; onCreate sets it, and
     * the reset clears it after 4 seconds.
     */
    private void onGreenCallUpdated(Firm stockFirm, Boolean updated) {
        if (viewModel.getOneTimeGreenCall().get()) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getMainThreadExecutor().execute(() -> scheduleGreenCallReset());
        }
        viewModel.updateFirmUnits(stockFirm.getChannelUid(), (result -> onFirmUnitsUpdated(stockFirm, result)));
    }

    /**
     * The beat plan's firm is the counterparty. In VAN_SALES the staff's own firm sells to it; in
     * Sale Return it is the seller and the staff's firm receives. Every other type just uses it as
     * the firm. Sale Return skips the slab update that the other two branches wait for.
     */
    private void onBeatPlanResolved(Staff staff, ResultHandler handler, SalesCart beatPlan) {
        Firm stockFirm = beatPlan.getFirm();
        stockFirm.setBeatPlan(beatPlan);
        if (viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
            viewModel.getInvoice().get().setFirmUid(staff.getFirm().getUid());
            viewModel.getInvoice().get().setFirm(staff.getFirm());
            viewModel.getInvoice().get().setToFirm(stockFirm);
            viewModel.updateProductSlab(stockFirm, (updated -> onVanSalesSlabUpdated(stockFirm, handler, updated)));
        } else if (viewModel.getInvoice().get().getType().equals("Sale Return")) {
            viewModel.getInvoice().get().setFirmUid(stockFirm.getUid());
            viewModel.getInvoice().get().setFirm(stockFirm);
            viewModel.getInvoice().get().setToFirm(staff.getFirm());
            setGreenCallTarget(stockFirm);
            loadOrderSchemes(handler);
        } else {
            viewModel.getInvoice().get().setFirm(stockFirm);
            viewModel.updateProductSlab(stockFirm, (updated -> onSlabUpdated(stockFirm, handler, updated)));
        }
    }

    /**
     * Same firm assignment as onBeatPlanResolved, but without a slab update in any branch.
     */
    private void onFirmResolved(Staff staff, ResultHandler handler, Firm stockFirm) {
        if (viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
            viewModel.getInvoice().get().setFirmUid(staff.getFirm().getUid());
            viewModel.getInvoice().get().setFirm(staff.getFirm());
            viewModel.getInvoice().get().setToFirm(stockFirm);
            setGreenCallTarget(stockFirm);
            loadOrderSchemes(handler);
        } else if (viewModel.getInvoice().get().getType().equals("Sale Return")) {
            viewModel.getInvoice().get().setFirmUid(stockFirm.getUid());
            viewModel.getInvoice().get().setFirm(stockFirm);
            viewModel.getInvoice().get().setToFirm(staff.getFirm());
            setGreenCallTarget(stockFirm);
            loadOrderSchemes(handler);
        } else {
            viewModel.getInvoice().get().setFirm(stockFirm);
            setGreenCallTarget(stockFirm);
            loadOrderSchemes(handler);
        }
    }

    /**
     * A positive count toggles suggestion mode and refreshes the filter. With no suggestions while
     * bookingOrderState is 2, the date picker opens with a message and the state drops back to 1.
     * Otherwise the booking order list is loaded, which starts the state machine in
     * APIBookingOrders.
     */
    private void onSuggestCountResult(Integer count) {
        if (count > 0) {
            viewModel.getSuggestProduct().set(!viewModel.getSuggestProduct().get());
            refreshSuggestFilter();
        } else if (bookingOrderState == 2) {
            showReportDatePicker();
            setProgress(R.string.reportSuggestionDirty);
            bookingOrderState = 1;
        } else {
            loadBookingOrderList();
        }
    }

    /**
     * The staff is set on the current filter object in place before the beat plan or firm is
     * resolved.
     */
    private void onStaffResolved(Staff staff, String beatPlanUid, ResultHandler handler, String firmUid, Boolean updated) {
        ProductFilter productFilter = viewModel.getProductFilter().getValue();
        productFilter.setStaff(staff);
        if (!TextUtils.isEmpty(beatPlanUid)) {
            viewModel.getBeatPlan(beatPlanUid, (salesCart -> onBeatPlanResolved(staff, handler, salesCart)));
        } else {
            viewModel.getFirm(firmUid, (stockFirm -> onFirmResolved(staff, handler, stockFirm)));
        }
    }

    /**
     * The count arrives from the view model and is handled on the main thread only while the
     * fragment is attached.
     */
    private void onSuggestAllowed(Integer count) {
        if (getActivity() != null && isAdded()) {
            getMainThreadExecutor().execute(() -> onSuggestCountResult(count));
        }
    }

    /**
     * The flag from the last-update check is passed on but not used by onStaffResolved.
     */
    private void onLastUpdateChecked(String beatPlanUid, ResultHandler handler, String firmUid, Staff staff) {
        viewModel.updateProductLastUpdateWhere((updated) -> onStaffResolved(staff, beatPlanUid, handler, firmUid, updated));
    }

    /**
     * The book-order-on-MRP setting chooses between the two success screens.
     */
    private void showBookOrderMessage() {
        if (viewModel.getBookOrderOnMrp().get()) {
            navigateTo(R.id.action_productListFragment_to_bookOrderSuccessFragment);
        } else {
            navigateTo(R.id.action_productListFragment_to_createOrderSuccess);
        }
    }

    /**
     * closeFab true only closes an open menu; false toggles it.
     */
    private void dismissSchemeBadge(boolean closeFab) {
        if (menu != null) {
            if (menu.isOpen()) {
                menu.close(true);
            } else if (!closeFab) {
                menu.open(true);
            }
        }
    }

    /**
     * Continuation run after schemes are settled. A firm whose channel type is 1 sets report dates
     * from three months ago to now. Parents are then updated and configurations loaded.
     */
    private void loadParentStock(ProductFilter productFilter, String type,
                                 Firm firm, Boolean updated) {

        if (!isAdded() || getActivity() == null) {
            return;
        }

        boolean isPrimaryCompany = viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 1;
        if (isPrimaryCompany) {
            viewModel.setReportDates(new Pair<>(new Date(DateUtils.getThreeMonthsAgoUtc()), new Date()));
        }
        viewModel.updateParents((parentsUpdated) -> onParentsLoaded(productFilter, type, firm, parentsUpdated));
    }

    /**
     * Registered on the view model's stock firm field, so choosing a stock firm elsewhere loads
     * its stock here; clearing it to null does nothing.
     */
    private class StockFirmChange extends Observable.OnPropertyChangedCallback {


        @Override
        public void onPropertyChanged(Observable observable, int i) {
            Firm firm = viewModel.getStockFirm().get();
            if (firm != null) {
                loadStockForFirm(firm);
            }
        }
    }

    /**
     * Merged batches go to both the adapter and the view model, so the quantity callback and the
     * next action check against the same per-product stock.
     */
    private class StockFilterObservable implements Observer<Resource<Inventories>> {
        @Override
        public void onChanged(Resource<Inventories> inventoriesResource) {
            if (inventoriesResource != null && inventoriesResource.data != null) {
                List<StockBatch> inventories = inventoriesResource.data.getInventories();
                if (inventories != null) {
                    List<StockBatch> batches = mergeInventories(inventories);
                    productAdapter.setCustomFieldList(batches);
                    viewModel.setInventories(batches);
                    setProgress(R.string.stockUpdated);
                }
            }
        }
    }

    /**
     * Labels are inserted at the front of the emitted list itself. A list with brands X and Y and
     * both flags on ends as All, Focus Product, Must Sell, X, Y. The contains checks stop a list
     * seen again from gaining duplicates.
     */
    private class BrandFilterObservable implements Observer<List<String>> {

        @Override
        public void onChanged(List<String> strings) {
            if (viewModel.getHasMustSell().get() && !strings.contains("Must Sell")) {
                strings.add(0, "Must Sell");
            }
            boolean productFocus = PrefsManager.getInstance().getBoolean("PRODUCT_FOCUS");
            if (productFocus && !strings.contains("Focus Product")) {
                strings.add(0, "Focus Product");
            }
            if (!strings.contains("All")) {
                strings.add(0, "All");
            }
            brandAdapter.submitList(strings);
        }
    }

    /**
     * Runs on every property change of every listed line; totals are updated at the end unless a
     * stock cap returned early.
     */
    private class QuantityChangeCallBack extends Observable.OnPropertyChangedCallback {


        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            BillItem item = (BillItem) observable;
            // 259, 322 and 214 are generated data binding property ids of BillItem
            if (propertyId == 259) {
                // A rate below the slab-adjusted price only warns here; the next action refuses
                // it. A line with manual pricing stores the rate as its manual price.
                double price = item.getSlabAdjustedPrice();
                if (DecimalUtils.roundToTwoDecimals(item.getRate()) <
                        DecimalUtils.roundToTwoDecimals(price)) {
                    showToast(item.getProduct().getSkuName() + " - " + getString(R.string.slab_price, String.valueOf(DecimalUtils.roundToTwoDecimals(price))));
                }
                if (item.isManualPriceEnabled()) {
                    item.setManualPrice(item.getRate());
                }
            }
            // The second id reacts for every type. The third id reacts only for Book Order,
            // VAN_SALES, and DELIVERY with the delivery quantity setting on.
            if (propertyId == 322 ||
                    (propertyId == 214 &&
                            (viewModel.getInvoice().get().getType().equals("Book Order") ||
                                    viewModel.getInvoice().get().getType().equals("VAN_SALES") ||
                                    (viewModel.getInvoice().get().getType().equals("DELIVERY") &&
                                            viewModel.getDeliveryOrderQty().get())))) {
                // When the pack quantity exceeds the batch stock, the quantity is set back to the
                // stock times the multiplier, floored for multipliers below 1. Example: stock 2
                // and multiplier 12 give 24, while stock 5 and multiplier 0.5 give 2. The early
                // return skips scheme and total updates in this pass.
                if ((viewModel.getBookingStock().get() && viewModel.getInvoice().get().getType().equals("Book Order")) ||
                        viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
                    if (viewModel.getInventories() != null) {
                        StockBatch batch = new StockBatch();
                        int pos;
                        batch.setProductUid(item.getProduct().getUid());
                        pos = viewModel.getInventories().indexOf(batch);
                        if (pos != -1) {
                            batch = viewModel.getInventories().get(pos);
                            if (item.getPackQuantity() > batch.getStock()) {
                                showToast(item.getProduct().getSkuName() + " - max Allowed Quantity " + batch.getStock());
                                double multiplier = item.getItemUnit().getMultiplier();
                                double quantity = multiplier < 1 ?
                                        Math.floor(batch.getStock() * multiplier) :
                                        batch.getStock() * multiplier;
                                item.setQuantity(quantity);
                                if(dmsApplicable && calculateMrpBase){
                                    applyInventoryQuantity(item);
                                }
                                return;
                            }
                        }
                    } else if (item.getQuantity() > 0) {
                        showToast(getString(R.string.bookOrder_dirt));
                        return;
                    }
                }

                // A unit change reprices the line: dealer price per unit, then base, raw price and
                // rate. Example: dealer price 96 and multiplier 12 give 8.
                if (propertyId == 322) {
                    item.setDiscountAmount(item.getProduct().getDealerPrice() / item.getItemUnit().getMultiplier());
                    item.computeBasePrice();
                    item.setRawPrice(item.getBasePrice());
                    item.applyRate(item.getBasePrice());
                    if(dmsApplicable && calculateMrpBase){
                        applyInventoryQuantity(item);
                    }
                }

                // unitPrice holds the remaining delivery quantity set in buildCartItems. Example:
                // a remainder of 5 with multiplier 12 caps the quantity at 60.
                if (viewModel.getInvoice().get().getType().equals("DELIVERY") && viewModel.getDeliveryOrderQty().get()) {
                    double maxQuantity = item.getUnitPrice();
                    if (item.getPackQuantity() > maxQuantity) {
                        item.setQuantity(item.getItemUnit().getMultiplier() * maxQuantity);
                        showToast(item.getProduct().getSkuName() + " - max Allowed Quantity " + maxQuantity);
                    }
                }

                // Here a quantity that is not a pack multiple only warns; the next action blocks
                // it.
                if (viewModel.getChannelPermission().get().isChannelQuantityMultiplier() && !item.isPackMultiple()) {
                    showToast(item.getProduct().getSkuName() + " - Qty Should Be Multiple of " + item.getProduct().getMinQuantityToOrder());
                }
                viewModel.updateSchemeItemDetails(item);
                viewModel.getInvoice().get().applySchemes();
                viewModel.updateOrderSchemeDetails();


            }
            viewModel.getInvoice().get().updateTotals();
        }
    }

    /**
     * Every change of the search text replaces the filter, keeping brand, custom fields and staff.
     */
    private class SearchListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            ProductFilter productFilter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter()
                    .setValue(new ProductFilter(
                            productFilter.getBrand(),
                            viewModel.getSearch().get(),
                            productFilter.getCustomFieldList(),
                            productFilter.getStaff()
                    ));
        }
    }

    /**
     * Brand tag taps replace the filter with the tapped brand and the current search text.
     */
    private class CategoryClickListener implements ResultHandler<String> {
        @Override
        public void setResult(String brand) {
            ProductFilter productFilter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter()
                    .setValue(new ProductFilter(
                            brand,
                            viewModel.getSearch().get(),
                            productFilter.getCustomFieldList(),
                            productFilter.getStaff()
                    ));
        }
    }

    /**
     * The tapped line is stored in the view model before navigating, so the scheme dialog can work
     * on the same item.
     */
    private class ProductSchemeClickListener implements ResultHandler<BillItem> {


        @Override
        public void setResult(BillItem invoiceItem) {
            Product product = invoiceItem.getProduct();
            ProductListFragmentDirections.ActionProductListFragmentToProductSchemeDialog dialog =
                    ProductListFragmentDirections.toProductSchemeDialog(product.getUid(),
                            viewModel.getInvoice().get().getFirm().getChannelUid(),
                            viewModel.getInvoice().get().getFirm().getState().get(),
                            1);
            viewModel.getSelectedInvoiceItem().set(invoiceItem);
            navigate(dialog);
        }
    }

    /**
     * Each emission runs a chain of view-model lookups: booking order items, existing stock, the
     * saved firm cart, the promoter price config and the order-booked products. The list is built
     * on the main thread only at the end, with all of them passed along.
     */
    private class FilterObservable implements Observer<Resource<List<FirmRuleEvaluator>>> {


        private void refreshProductRates() {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // Empty observer: only the subscription is needed
            viewModel.getProductRates().observe(getViewLifecycleOwner(), result -> {
            });
        }

        /**
         * A fresh list is built on each emission, while the invoice's saved items keep lines and
         * entered quantities across rebuilds.
         */
        private void buildProductList(List<FirmRuleEvaluator> products,
                                      Map<String, List<BookingOrderItem>> orderItems,
                                      Map<String, FirmPromoterSummary> stockMap,
                                      String type, List<FirmRuleEvaluator> filterProducts,
                                      List<OrderCart> orderCarts, String promoterPrice) {
            List<BillItem> items = new ArrayList<>();
            buildCartItems(products, items, orderItems, stockMap, type, filterProducts, orderCarts, promoterPrice);
            productAdapter.setSelectable(viewModel.getBookOrderOnMrp().get());
            productAdapter.submitList(items);
            productAdapter.setCustomFieldList(viewModel.getInventories());
        }

        private void runProductListBuild(List<FirmRuleEvaluator> products, Map<String,
                List<BookingOrderItem>> orderItems, Map<String, FirmPromoterSummary> stockMap,
                                         String type, List<OrderCart> orderCarts, String promoterPrice,
                                         List<FirmRuleEvaluator> filterProducts) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getMainThreadExecutor().execute(() -> buildProductList(products, orderItems, stockMap, type, filterProducts, orderCarts, promoterPrice));
        }

        private void loadOrderBookedProducts(Map<String, List<BookingOrderItem>> orderItems,
                                             List<FirmRuleEvaluator> products, Map<String, FirmPromoterSummary> stockMap,
                                             List<OrderCart> orderCarts, String promoterPrice) {
            String type = viewModel.getInvoice().get().getType();
            viewModel.getOrderBookedProducts(orderItems, (filterProducts ->
                    runProductListBuild(products, orderItems, stockMap, type, orderCarts, promoterPrice, filterProducts)));
        }

        private void loadPromoterPrice(Map<String, List<BookingOrderItem>> orderItems,
                                       List<FirmRuleEvaluator> products, Map<String, FirmPromoterSummary> stockMap,
                                       List<OrderCart> orderCarts) {
            viewModel.getPromoterPriceConfig((promoterPrice ->
                    loadOrderBookedProducts(orderItems, products, stockMap, orderCarts, promoterPrice)));
        }

        private void loadExistingFirmCart(Map<String, List<BookingOrderItem>> orderItems,
                                          List<FirmRuleEvaluator> products, Map<String, FirmPromoterSummary> stockMap) {
            viewModel.getExistingFirmCart((orderCarts -> loadPromoterPrice(orderItems, products, stockMap, orderCarts)));
        }

        private void loadExistingStock(List<FirmRuleEvaluator> products, Map<String, List<BookingOrderItem>> orderItems) {
            viewModel.getExistingStock((stockMap -> loadExistingFirmCart(orderItems, products, stockMap)));
        }

        /**
         * An emission with no products is ignored, so an empty result leaves the previous list on
         * screen. On success while online, product rates are subscribed to. Products are sorted in
         * place by position and then by SKU name: positions 2, 1, 1 named C, B, A come out as (1,
         * A), (1, B), (2, C).
         */
        @Override
        public void onChanged(Resource<List<FirmRuleEvaluator>> listResource) {
            List<FirmRuleEvaluator> products = listResource.data;
            if (products == null || products.size() == 0) {
                return;
            }
            if (listResource.status == ResourceStatus.SUCCESS) {
                if (getActivity() != null && SyncManager.isNetworkAvailable(getActivity().getApplicationContext())) {
                    if (getActivity() != null && isAdded()) {
                        getMainThreadExecutor().execute(() -> refreshProductRates());
                    }
                }
            }
            Collections.sort(products, (product1, product2) -> {
                int pos = product1.getPosition() - product2.getPosition();
                if (pos == 0) {
                    pos = product1.getSkuName().compareTo(product2.getSkuName());
                }
                return pos;
            });
            viewModel.getBookingOrderItems(orderItems -> loadExistingStock(products, orderItems));
        }
    }

    /**
     * The selected report dates bound the summary, formatted with DateFormats.DATE_FORMAT.
     */
    private class ProductSuggestClickListener implements ResultHandler<Product> {
        @Override
        public void setResult(Product product) {
            String startDate = DateFormats.DATE_FORMAT.format(viewModel.getReportDates().first);
            String endDate = DateFormats.DATE_FORMAT.format(viewModel.getReportDates().second);
            ProductListFragmentDirections.ActionProductListFragmentToPrimaryOrderSummary summaryFragment =
                    ProductListFragmentDirections.toPrimaryOrderSummary(
                            viewModel.getInvoice().get().getFirm().getUid(),
                            product.getUid()
                    );
            summaryFragment.setFromDate(startDate);
            summaryFragment.setToDate(endDate);
            summaryFragment.setChannelType(viewModel.getInvoice().get().getFirm().getChannel().getChannelType());
            navigate(summaryFragment);
        }
    }

    /**
     * State machine for suggestions. A firm whose channel type is 1 goes straight to
     * validateSuggestion and sets the state to 2. Otherwise state 1 moves to 2 and reloads with
     * order type 0, and state 2 validates suggestions. A success with a null order list does
     * nothing, and an error shows a message.
     */
    private class APIBookingOrders implements Observer<Resource<BookingOrders>> {

        @Override
        public void onChanged(Resource<BookingOrders> bookingOrdersResource) {
            if (bookingOrdersResource != null) {
                if (bookingOrdersResource.status.equals(ResourceStatus.SUCCESS)) {
                    if (bookingOrdersResource.data != null) {
                        BookingOrders orders = bookingOrdersResource.data;
                        if (orders.getBookingOrders() != null) {
                            boolean isPrimaryCompany = viewModel.getInvoice().get().getFirm().getChannel().getChannelType() == 1;
                            if (isPrimaryCompany) {
                                validateSuggestion();
                                bookingOrderState = 2;
                                return;
                            }
                            if (bookingOrderState == 1) {
                                bookingOrderState = 2;
                                loadBookingOrderList();
                            } else if (bookingOrderState == 2) {
                                validateSuggestion();
                            }
                        }
                    }
                } else if (bookingOrdersResource.status.equals(ResourceStatus.ERROR)) {
                    setProgress(R.string.bookingOrderError);
                }
            }
        }
    }

    /**
     * Opens the zoom screen for the image's product with image type 2.
     */
    private class ProductImageClick implements ResultHandler<ProductImage> {


        @Override
        public void setResult(ProductImage image) {
            ProductListFragmentDirections.ActionProductListFragmentToProductImageZoom imageZoom = ProductListFragmentDirections.toProductImageZoom();
            imageZoom.setUid(image.getProductUid());
            imageZoom.setImageType(2);
            navigate(imageZoom);
        }
    }

    /**
     * Items on the invoice lead to the cart save confirmation dialog; an empty invoice just
     * navigates up. Totals are recalculated first so the dialog sees current values.
     */
    private class ProductListBackPress extends OnBackPressedCallback {

        public ProductListBackPress(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            Invoice invoice = viewModel.getInvoice().get();
            invoice.recalculateTotals();
            if (invoice.getItems().size() > 0) {
                new CartSaveConfirmationDialog().show(getParentFragmentManager(), "");
            } else {
                navigateUp();
            }
        }
    }

    /**
     * An invoice that already has a uid is replaced with a new one before the arguments are bound.
     * Adapters are built and attached to the binding. Cached inventories are kept only when they
     * belong to the current to-firm. The load chain starts from here, and the search and stock
     * firm listeners are added last.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Invoice invoice = viewModel.getInvoice().get();
        if (!TextUtils.isEmpty(invoice.getUid())) {
            invoice = new Invoice();
            viewModel.getInvoice().set(invoice);
        }
        bindArgsToInvoice(invoice);
        productAdapter = new StockTransactionAdapter(dataBindingComponent, getActivity());
        String type = invoice.getType();
        productAdapter.setReturnCallback(imageClickListener);
        productAdapter.setTransactionType(type);
        productAdapter.setItemCallback(schemeClickListener);
        productAdapter.setPriceVisible(viewModel.getSuggestProduct().get());
        productAdapter.setSecondItemCallback(suggestClickListener);
        ProductFilter productFilter = viewModel.getProductFilter().getValue();
        brandAdapter = new FilterTagAdapter(dataBindingComponent);
        brandAdapter.setCallback(categoryListener);
        bindingHolder.getValue().gridList.setAdapter(productAdapter);
        productAdapter.submitList(new ArrayList<>());

        bindingHolder.getValue().setViewModel(viewModel);
        bindingHolder.getValue().recyclerView.setAdapter(brandAdapter);
        ((LinearLayoutManager) bindingHolder.getValue().recyclerView.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingHolder.getValue().setScheduleModel(invoice);
        bindingHolder.getValue().setDataModel(this);
        productAdapter.setCustomFieldList(null);

        // onCreate sets the to-firm to null, so this check matters when the view is recreated
        // while the fragment survives. A changed stock firm marks stock dirty and clears cached
        // inventories.
        Firm stockFirm = viewModel.getInvoice().get().getToFirm();
        boolean clear = false;
        if (stockFirm != null) {
            if (viewModel.getStockFirmUid() != null && (type.equals("Book Order") || type.equals("VAN_SALES"))) {
                clear = !viewModel.getStockFirmUid().equals(stockFirm.getUid());
                stockFirmDirty.set(clear);
                if (clear) {
                    clearInventories();
                }
            }
        }

        // Cached inventories are shown again only for Book Order and VAN_SALES, the two types that
        // cap quantities by stock.
        if (viewModel.getInventories() != null && viewModel.getInventories().size() > 0) {
            if (type.equals("Book Order") || type.equals("VAN_SALES")) {
                productAdapter.setCustomFieldList(viewModel.getInventories());
            }
        }

        // The lambda below needs an effectively final reference, so the filter is captured here.
        final ProductFilter finalProductFilter = productFilter;

        loadBrandAndUserFilters(
                (updated) -> loadParentStock(finalProductFilter, type, stockFirm, updated)
        );

        viewModel.getSearch().addOnPropertyChangedCallback(searchListener);
        viewModel.getStockFirm().addOnPropertyChangedCallback(stockFirmListener);
    }

    /**
     * The three flags arrive asynchronously, so early builds may run with their defaults of false.
     * A fresh invoice with a default value of -1 receives the arguments. Sales loads the promoter
     * fields. Data left from an earlier visit is cleared, saved filters are applied, the to-firm
     * is reset, stock is marked dirty, suggestions are turned off and the report range starts at
     * today.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getDMSReciboApplicable((mDmsApplicable -> setDmsApplicable(mDmsApplicable)));
        viewModel.getShowDefaultUnit((mShowDefaultUnit -> setShowDefaultUnit(mShowDefaultUnit)));
        viewModel.getCalculateMRPBaseUnit((mCalculateMrpBase -> setCalculateMrpBase(mCalculateMrpBase)));
        viewModel.updateMrpConfiguration();
        viewModel.updateBookingPaymentConfiguration();
        viewModel.getOneTimeGreenCall().set(true);
        viewModel.getInvoice().set(new Invoice());
        Invoice invoice = viewModel.getInvoice().get();
        invoice.setDefaultValue(-1);
        bindArgsToInvoice(invoice);

        Bundle args = getArguments();
        if (args != null) {
            ProductListFragmentArgs productListFragmentArgs = ProductListFragmentArgs
                    .fromBundle(args);
            String invoiceType = productListFragmentArgs.getInvoiceType();
            if (invoiceType != null && invoiceType.equals("Sales")) {
                viewModel.getPromoterFieldsList();
            }
        }

        // Clears the previous emission's list in place so products from an earlier visit are not
        // shown before the new load arrives.
        if (viewModel.getProductLiveData().getValue() != null && viewModel.getProductLiveData().getValue().data != null) {
            viewModel.getProductLiveData().getValue().data.clear();
        }
        viewModel.applySavedPreferenceFilters();
        viewModel.getInvoice().get().setToFirm(null);
        stockFirmDirty.set(true);
        viewModel.getSuggestProduct().set(false);
        viewModel.setReportDates(new Pair<>(new Date(), new Date()));
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    /**
     * Search is reset to an empty string and the transaction list to null. The cart listener is
     * set here. The circular menu spans 280 to 350 degrees with the booking report item (3001) and
     * the suggestion item (3002); addSchemeBadge later adds the Schemes item. The back callback is
     * tied to the view's lifecycle, so it is removed with the view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ProductListBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_list, viewGroup, false);
        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.green_call_animated_dialog, viewGroup, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindingHolder = new FragmentScopedHolder<>(this, dataBinding);
        viewModel.getSearch().set("");
        viewModel.setCartListener(((updated) -> onCartChanged(updated)));
        viewModel.setTransactionList(null);
        menuBuilder = new FloatingActionMenu.Builder(getActivity());
        menuBuilder.setStartAngle(280)
                .setEndAngle(350)
                .setRadius(getResources().getDimensionPixelSize(R.dimen.zeroMargin))
                .addSubActionView(createTabView(R.drawable.action_up, getString(R.string.bookingReport), viewGroup, 3001))
                .addSubActionView(createTabView(R.drawable.action_shop_cart, getString(R.string.orderSuggestion), viewGroup, 3002))
                .attachTo(dataBinding.fab);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner()
                , backPressCallback);
        return dataBinding.getRoot();
    }

    /**
     * The next action validates every line in turn and stops at the first failure with a toast or
     * dialog. The other cases navigate or toggle the floating menu and suggestion mode.
     */
    @Override
    public void onClick(View view) {
        Invoice invoice = viewModel.getInvoice().get();
        switch (view.getId()) {
            case R.id.next_action_button: {
                // Proceeds when there are items, a stock counted (a balance above -1) or a positive
                // total; otherwise the empty cart message is shown.
                if (invoice.getActiveItemCount() > 0 || invoice.getStockBalanceTotal() > -1 || invoice.getTotalAmount() > 0) {
                    // Promotion and scheme items are cleared because the loop below adds the
                    // qualifying lines back with addItem.
                    invoice.getPromotionItems().clear();
                    invoice.getSchemeItems().clear();
                    if (viewModel.getInvoice().get().getType().equals("VAN_SALES") &&
                            invoice.getTotalQuantity() > 0 && invoice.getFreeValue() <= 0) {
                        showToast("All products are free not allowed");
                        return;
                    }

                    // A VAN_SALES line with a quantity and a rate of 0 or less marks the invoice
                    // unpayable, which leads to the pay-on-delivery dialog after the loop.
                    boolean isPayable = true;
                    for (BillItem item : invoice.getItems()) {
                        double quantity = item.getQuantity();
                        Product product = item.getProduct();

                        // Manual pricing is switched off on every line once the user proceeds.
                        if (item.isManualPriceEnabled()) {
                            item.setManualPriceEnabled(false);
                        }

                        // Example: a minimum of 6 and a pack quantity of 4 stop here. The check is
                        // skipped for a minimum of 1 or less, an empty line, a line with scheme
                        // input and VAN_SALES.
                        int quantityToOrder = product.getMinQuantityToOrder();
                        if (quantityToOrder > 1 && quantity > 0 && item.getSchemeInputUid() == null &&
                                !viewModel.getInvoice().get().getType().equals("VAN_SALES") &&
                                item.getPackQuantity() < quantityToOrder) {
                            showToast(product.getSkuName() + " - min Allowed Quantity " + quantityToOrder + " " + item.getProduct().getPrimaryUnit().getName());
                            return;
                        }

                        if (viewModel.getChannelPermission().get().isChannelQuantityMultiplier() && !item.isPackMultiple()) {
                            showToast(item.getProduct().getSkuName() + " - Qty Should Be Multiple of " + item.getProduct().getMinQuantityToOrder());
                            return;
                        }

                        double price = item.getSlabAdjustedPrice();


                        // A rate below the slab price blocks, unless the line has scheme input and
                        // no scheme discount.
                        if (DecimalUtils.roundToTwoDecimals(item.getRate()) <
                                DecimalUtils.roundToTwoDecimals(price) && (item.getSchemeInputUid() == null || item.getSchemeDiscount() > 0)) {
                            showToast(product.getSkuName() + " - " + getString(R.string.slab_price, String.valueOf(DecimalUtils.roundToTwoDecimals(price))));
                            return;
                        }

                        if ((viewModel.getBookingStock().get() && viewModel.getInvoice().get().getType().equals("Book Order")) ||
                                viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
                            if (viewModel.getInventories() != null) {
                                StockBatch batch = new StockBatch();
                                batch.setProductUid(product.getUid());
                                int pos = viewModel.getInventories().indexOf(batch);
                                if (pos != -1) {
                                    batch = viewModel.getInventories().get(pos);

                                    // Pack quantity is compared with batch stock; a product without
                                    // a batch passes.
                                    if (item.getPackQuantity() > batch.getStock()) {
                                        showToast(product.getSkuName() + " - max Allowed Quantity " + batch.getStock());
                                        return;
                                    }
                                }
                            } else if (item.getQuantity() > 0) {
                                showToast(getString(R.string.bookOrder_dirt));
                                return;
                            }
                        } else if (viewModel.getInvoice().get().getType().equals("DELIVERY") && viewModel.getDeliveryOrderQty().get()) {
                            double maxQuantity = item.getUnitPrice();
                            if (item.getPackQuantity() > maxQuantity) {
                                showToast(item.getProduct().getSkuName() + " - max Allowed Quantity " + maxQuantity + " " + item.getProduct().getPrimaryUnit().getName());
                                return;
                            }
                        }
                        if (item.getQuantity() > 0 && item.getRate() <= 0 && viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
                            isPayable = false;
                        }
                        // Outside VAN_SALES, a priced-at-zero line without scheme input shows a
                        // dialog whose answer is ignored, and validation stops.
                        if (item.getQuantity() > 0 && item.getRate() <= 0 && item.getSchemeInputUid() == null &&
                                !viewModel.getInvoice().get().getType().equals("VAN_SALES")) {
                            showConfirmDialog(getString(R.string.vantransfor_notPrice), getString(R.string.zeroPrice_message),
                                    getString(R.string.payOnDelivery_Cancel), null, (updated) -> {
                                    });
                            return;
                        }
                        // When the invoice holds a product uid list, only the products in it are
                        // added with their total value; without a list, every line with a quantity
                        // is added.
                        if (item.getQuantity() > 0) {
                            List<String> orderProductUids = invoice.getProductUids();
                            if (orderProductUids != null && orderProductUids.size() > 0) {
                                if (orderProductUids.contains(product.getUid())) {
                                    invoice.addItem(product, item.getTotalValue());
                                }
                            } else {
                                invoice.addItem(product, item.getTotalValue());
                            }
                        }
                    }
                    // A Book Order short of its green call target asks for confirmation. The
                    // secondary button goes on to recalculate and show the success screen.
                    if (invoice.getType().equals("Book Order") && !invoice.evaluateTarget()) {
                        showConfirmDialog((updated) -> onBookOrderDialogConfirm(invoice, updated));
                        break;
                    }
                    if (!isPayable) {
                        showConfirmDialog(getString(R.string.payOnDelivery_title), getString(R.string.payOnDelivery_message),
                                getString(R.string.payOnDelivery_Yes), getString(R.string.payOnDelivery_No),
                                (updated) -> onBookOrderConfirmed(invoice, updated));
                        break;
                    }
                    invoice.recalculateTotals();
                    // Sales with promoter fields first opens the promoter field dialog instead of
                    // finishing.
                    if (invoice.getType().equals("Sales") && viewModel.getPromoterFields().size() > 0) {
                        navigateTo(R.id.action_productListFragment_to_productPromoterFieldDialog);
                        return;
                    }
                    // DELIVERY against booking orders creates order invoices. Otherwise success is
                    // shown only when the green call target, if there is one, is met.
                    if (viewModel.getInvoice().get().getType().equals("DELIVERY") && !TextUtils.isEmpty(viewModel.getBookingOrders())) {
                        viewModel.getOrderInvoices((result) -> onOrderInvoicesResult(result));
                    } else {
                        // A sales target, where the invoice has one, is met first.
                        if (invoice.evaluateTarget()) {
                            showBookOrderMessage();
                        }
                    }
                } else {
                    setProgress(R.string.emptyCart);
                }
            }
            break;
            // Report range runs from the start of last month to today, grouped with 1, for the
            // invoice's firm.
            case 3001:
            case R.id.primary_compay_common_button: {
                ProductListFragmentDirections.ActionProductListFragmentToBookingOrderReportFragment bookingOrderReportFragment =
                        ProductListFragmentDirections.toBookingOrderReportFragment();
                bookingOrderReportFragment.setFromDate(DateFormats.DATE_FORMAT.format(DateUtils.getLastMonthStartUtc()));
                bookingOrderReportFragment.setToDate(DateFormats.DATE_FORMAT.format(DateNormalizer.normalizeDate(new Date())));
                bookingOrderReportFragment.setGrouping(1);
                bookingOrderReportFragment.setFirmUid(invoice.getFirmUid());
                navigate(bookingOrderReportFragment);
            }
            break;
            // Coming from the floating menu item, the menu is closed before navigating.
            case 3003:
            case R.id.action_view_schemes: {
                if (view.getId() == 3003) {
                    dismissSchemeBadge(true);
                }
                navigate(ProductListFragmentDirections.toAssortedSchemeDialog(viewModel.getInvoice().get().getFirm().getChannelUid(),
                        viewModel.getInvoice().get().getFirm().getState().get()));
            }
            break;
            // With suggestions on, this turns them off. Otherwise it starts the suggestion state
            // machine at state 1.
            case 3002:
            case R.id.secondary_company_common_button: {
                if (view.getId() == 3002) {
                    dismissSchemeBadge(true);
                }
                if (viewModel.getSuggestProduct().get()) {
                    viewModel.getSuggestProduct().set(!viewModel.getSuggestProduct().get());
                    refreshSuggestFilter();
                } else {
                    bookingOrderState = 1;
                    validateSuggestion();
                }

            }
            break;
            case R.id.action_close_schemes: {
                dismissSchemeBadge(false);
            }
            break;
            case R.id.action_close:
                navigateTo(R.id.action_productListFragment_to_cartSummaryFragment);
                break;
        }
    }

    /**
     * Removes what onActivityCreated and observeProducts added, clears the stock firms and the
     * selected stock firm, and resets the brand so the next view starts unfiltered.
     */
    @Override
    public void onDestroyView() {
        viewModel.getProductLiveData().removeObserver(filterObserver);
        if (brandAdapter != null) {
            brandAdapter.resetSelection();
        }
        viewModel.getStockFirms().clear();
        viewModel.getStockFirm().set(null);
        viewModel.getSearch().removeOnPropertyChangedCallback(searchListener);
        viewModel.getStockFirm().removeOnPropertyChangedCallback(stockFirmListener);
        ProductFilter productFilter = viewModel.getProductFilter().getValue();
        productFilter.setBrand("");
        clearInventories();
        super.onDestroyView();
    }

    /**
     * Both the adapter and the view model are cleared, so neither keeps stock from a previous
     * firm.
     */
    private void clearInventories() {
        if (productAdapter != null) {
            productAdapter.setCustomFieldList(null);
        }
        viewModel.setInventories(null);
    }

    /**
     * Compares by identity rather than equals, so two separate lines of the same product with
     * different rates each count on their own.
     */
    private boolean isListed(List<BillItem> items, BillItem item) {
        for (BillItem row : items) {
            if (row == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * An open floating menu is closed before the fragment pauses.
     */
    @Override
    public void onPause() {
        dismissSchemeBadge(true);
        super.onPause();
    }

    /**
     * The stored dates are shifted by the raw offset so the picker shows them as local days;
     * onReportDatesPicked undoes the shift.
     */
    private void showReportDatePicker() {
        MaterialDatePicker.Builder<Pair<Long, Long>> dateBuilder = MaterialDatePicker.Builder.dateRangePicker();
        dateBuilder.setTitleText(R.string.reportRange);
        dateBuilder.setSelection(new Pair<>(viewModel.getReportDates().first.getTime() + DateUtils.getTimeZoneRawOffset(),
                viewModel.getReportDates().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = dateBuilder.build();
        materialDatePicker.addOnPositiveButtonClickListener(selection -> onReportDatesPicked(selection));
        materialDatePicker.show(getParentFragmentManager(), null);
    }

}
