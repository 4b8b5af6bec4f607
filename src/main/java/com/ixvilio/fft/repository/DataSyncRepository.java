/*
 * Keeps the sales side of a field app in the local Room database and exchanges it with the cloud
 * service. It covers booking orders and their bills, deliveries, vouchers, promoter sales, stock
 * summaries, and product and scheme lookups. Most public methods post a private worker to the disk
 * executor, or to the network executor for pushes, and answer through a ResultHandler on that
 * thread; write paths usually wrap their steps in runInTransaction. The fetch methods return a
 * NetworkBoundResource whose hooks pick the local query, decide whether to call the server and
 * store its answer flagged as synced. Saves that log a visit share buildStaffActivity, which
 * reuses or creates the day's FieldActivity for the staff, firm and channel activity.
 */
package com.ixvilio.fft.repository;

import android.annotation.SuppressLint;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.ixvilio.core.AppExecutors;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.sms.Recipient;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.AppDatabase;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.cloud.CloudRepository;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.model.promoter.PromoterSale;
import com.ixvilio.fft.data.model.promoter.PromoterSummary;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.data.model.transaction.TransactionProduct;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.data.model.view.BookingOrderSummary;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.DispatchPlan;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.data.model.view.OrderDetail;
import com.ixvilio.fft.data.model.view.OrderReport;
import com.ixvilio.fft.data.model.view.ProductCategory;
import com.ixvilio.fft.firm.view.ProductOrderDetail;
import com.ixvilio.fft.sales.voucher.ProductStock;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.data.model.transaction.VanStock;
import com.ixvilio.fft.data.model.order.VanSaleVoucher;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatDetails;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.ProductRate;
import com.ixvilio.fft.db.model.master.SlabRate;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;
import com.ixvilio.fft.db.model.master.UidWrapper;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.graphql.Deliveries;
import com.ixvilio.fft.graphql.FirmPromoterClosingStock;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.dms.Products;
import com.ixvilio.fft.graphql.dms.ProductsRates;
import com.ixvilio.fft.graphql.dms.PromoterSales;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.graphql.dms.TransactionUpdate;
import com.ixvilio.fft.graphql.model.ProductLastUpdatedWhere;
import com.ixvilio.fft.graphql.model.PromoterClosingStockUpdate;
import com.ixvilio.fft.graphql.model.PromoterSaleUpdate;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityFilter;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fields are fixed in the constructor and read by workers on executor threads. getInstance
 * hands out one shared instance, while the public constructor still lets a caller build a separate
 * one.
 */
public class DataSyncRepository {
	/** The promoter summary view type that lists one row per day. */
	public static final String DAILY_SUMMARY = "DAY_SUMMARY";

	
	/**
	 * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
	 * built repository published by the thread that created it.
	 */
	private static volatile DataSyncRepository instance;
	private final AppDatabase database;
	private final CloudRepository cloudService;
	private final AppExecutors executors;
	/**
	 * Device id given at construction. saveOpeningClosingStock and saveSalesInvoiceRecords pass it
	 * to buildStaffActivity, where it prefixes the uid of a new FieldActivity. The other save
	 * paths take the device id from the record they save.
	 */
	private final String deviceId;
	
	/**
	 * Stores the collaborators as given. It opens nothing and starts no work, so building an
	 * instance has no effect on the database or the network.
	 */
	public DataSyncRepository(AppDatabase db, CloudRepository service, AppExecutors appExecutor,
			String deviceId) {
		database = db;
		cloudService = service;
		executors = appExecutor;
		this.deviceId = deviceId;
	}
	
	/**
	 * Singleton to enforce a single instance of the Repository
	 */
	public static DataSyncRepository getInstance(AppDatabase db, CloudRepository service,
			AppExecutors appExecutors, String deviceId) {
		// Double-checked locking: the outer check skips the lock once an instance exists, and the
		// inner one stops two threads that both saw null from building two. Arguments of later
		// calls are ignored, so the first caller's database, service, executors and device id stay
		// in use for the whole process.
		if(instance == null) {
			synchronized(DaoProvider.class) {
				if(instance == null) {
					instance = new DataSyncRepository(db, service, appExecutors, deviceId);
				}
			}
		}
		return instance;
	}
	
	//region Orders service
	/**
	 * Saves a [BookingOrder] locally.
	 */
	public void saveBookingOrder(final BookingOrder order, boolean saveBill,
			ResultHandler<BookingOrder> resultHandler) {
		// Only posts the work. The order, its activity, the cart removal and the bill are written
		// later on the disk executor inside one transaction, and the handler gets the updated
		// order from that thread.
		executors.getDiskIoExecutor().execute(
				() -> saveBookingOrderAsync(order, saveBill, resultHandler));
	}
	
	/**
	 * The day's order lines of the signed-in staff, primary or secondary, for the end-of-day
	 * report.
	 */
	public void fetchDayOrderLines(Date day, boolean primary, ResultHandler<List<Recipient>> resultHandler) {
		// Bounds come from DateUtils.getStartOfDay and getEndOfDay of the given day, so any time
		// on that day selects the same lines. The primary flag chooses which of the two kinds of
		// lines the DAO returns.
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().findDayOrderLines(
				DateUtils.getStartOfDay(day), DateUtils.getEndOfDay(day), primary)));
	}

	/**
	 * Fire-and-forget: there is no handler, so the caller cannot tell when the modified time and
	 * user reach the table.
	 */
	public void updateBookingOrderLive(BookingOrder order) {
		executors.getDiskIoExecutor().execute(() -> updateBookingOrderModified(order));
	}
	
	/**
	 * Stamps the current staff and the present time as the last change before the modified-order
	 * update. It assumes a current staff row exists, since getUid is called on it directly.
	 */
	private void updateBookingOrderModified(BookingOrder order) {
		Staff staff = database.staffDao().getCurrentStaff();
		order.setModifiedTime(new Date(System.currentTimeMillis()));
		order.setModifiedUserUid(staff.getUid());
		database.salesDao().updateModifiedBookingOrder(order);
	}
	
	/**
	 * Posts saveBookingOrderBill to the disk executor. rejectBookingOrder goes through this
	 * wrapper, while rejectBookingOrders calls the private worker directly because it already runs
	 * on that executor.
	 */
	public void saveBookingOrderBillAsync(BookingOrder order, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveBookingOrderBill(order, resultHandler));
	}
	
	/**
	 * Updates the order row first, then removes the bill it references, so an order whose
	 * quantities were cancelled no longer carries that bill. There is no transaction here, and the
	 * handler always receives true once both calls return.
	 */
	private void saveBookingOrderBill(BookingOrder order, ResultHandler<Boolean> resultHandler) {
		database.salesDao().updateBookingOrder(order);
		if(!TextUtils.isEmpty(order.getBillUid()))
			database.billDao().deleteBill(order.getBillUid());
		resultHandler.setResult(true);
	}


	/**
	 * runInTransaction makes the order, its field activity, the emptied cart and the new bill
	 * commit together. An exception inside rolls all of them back and the handler is not called.
	 */
	private void saveBookingOrderAsync(final BookingOrder order, boolean saveBill,
			ResultHandler<BookingOrder> resultHandler) {
		database.runInTransaction(() -> saveBookingOrderInternal(order, saveBill, resultHandler));
	}
	
	/**
	 * Records the order with its field activity and, when requested, creates the matching bill.
	 */
	private void saveBookingOrderInternal(BookingOrder order, boolean saveBill,
			ResultHandler<BookingOrder> resultHandler) {
		// The current staff becomes the order's author. getCurrentStaff is assumed to return a
		// row, since its uid is read without a check.
		Staff staff = database.staffDao().getCurrentStaff();
		order.setStaff(staff);
		order.setStaffUid(staff.getUid());
		FieldActivity staffActivity;
		// When the ordering firm has a beat plan, the visit is logged through buildStaffActivity.
		// It is named "Order Booked" with activity code 1 when the order has quantity; otherwise
		// it is "Stock Audit" with code 3. So an order of zero quantity is recorded as an audit
		// visit. The order copies the activity's attendance, beat, check-in and staff-activity
		// references, so both rows point at the same visit.
		if(order.getFromFirm().getBeatPlan() != null) {
			staffActivity = buildStaffActivity(database, order.getDeviceId(), order.getStartTime(),
					order.getFromFirm(), order.getTotalQuantity() > 0.0 ? "Order Booked" : "Stock Audit",
					order.getLocation(), order.getTotalQuantity() > 0.0 ? 1 : 3, order.getBeatStaffUid());
			order.setAttendanceDetails(staffActivity.getAttendanceDetails());
			order.setBeatDetails(staffActivity.getBeatDetails());
			order.setCheckinActivityUid(staffActivity.getCheckinActivityUid());
			order.setStaffActivityDetails(staffActivity.getStaffActivityDetails());
		} else {
			// Without a beat plan no FieldActivity is written. The order instead takes the current
			// staff's attendance for the order's own day, and the current staff activity with its
			// role. An attendance row for that day is required, since its uid is read without a
			// null check.
			long startTime = DateUtils.startOfDayMillis(order.getStartTime().getTime());
			long endTime = DateUtils.endOfDayMillis(order.getStartTime().getTime());
			String staffUid = database.staffDao().getCurrentStaff().getUid();
			StaffActivity currentActivity = database.activityDao().getCurrentStaffActivity();
			StaffAttendance attendance = database.activityDao().getAttendance(staffUid, startTime, endTime);
			currentActivity.setRole(database.activityDao().getRole(currentActivity.getRoleUid()));
			order.setAttendanceDetails(new UidWrapper(attendance.getUid()));
			order.setStaffActivityDetails(new StaffActivityDetails(currentActivity.getUid(),
					currentActivity.getName(), currentActivity.getRole()));
			staffActivity = null;
		}
		// Both firms get their state rows attached, so the stored order carries them along with
		// the firm data.
		order.getFromFirm().setState(database.masterDao().getState(order.getFromFirm().getStateUid()));
		order.getToFirm().setState(database.masterDao().getState(order.getToFirm().getStateUid()));
		// A bill uid is always generated but is attached to the order only when saveBill is set
		// and the order is non-zero.
		// It must be set before saveBookingOrder so the stored order references the bill created
		// below.
		String billUid = order.getDeviceId() + IdGenerator.generate();
		if(saveBill && order.getTotalQuantity() > 0.0) {
			order.setBillUid(billUid);
		}
		// Writes the order together with its activity, which is null on the path without a beat
		// plan.
		database.salesDao().createBookingOrder(order, staffActivity);
		// The cart kept for the ordering firm is cleared once the order exists, so reopening that
		// firm starts from an empty cart.
		database.salesDao().deleteOrderCarts(order.getFromFirm().getUid());
		if(saveBill && order.getTotalQuantity() > 0.0) {
			// The bill runs opposite to the order: the order's to-firm, which receives the order,
			// bills the order's from-firm. For an order costing 1500, the bill starts with amount,
			// total cost and outstanding all at 1500, paid 0, status 0, unsynced and an empty
			// invoice number. It carries the same attendance, beat and staff-activity details as
			// the order.
			Bill bill = new Bill();
			bill.setUid(billUid);
			bill.setFromFirmUid(order.getToFirmUid());
			bill.setBeatStaffUid(order.getBeatStaffUid());
			bill.setToFirmUid(order.getFromFirmUid());
			bill.setBillTime(order.getStartTime());
			bill.setInvoiceNumber("");
			bill.setTotalCost(order.getTotalCost());
			bill.setAmount(order.getTotalCost());
			bill.setOutstandingAmount(order.getTotalCost());
			bill.setPaidAmount(0.0);
			bill.setStatus(0);
			bill.setSynced(0);
			bill.setBillType("BOTH");
			bill.setTotalItems(order.getTotalItem());
			bill.setBookingOrderUid(order.getUid());
			bill.setAttendanceDetails(order.getAttendanceDetails());
			bill.setBeatDetails(order.getBeatDetails());
			bill.setStaffActivityDetails(order.getStaffActivityDetails());
			database.billDao().saveBill(bill);
		}
		// The activity, or null, is attached to the order handed back to the caller only after the
		// save, so it is not part of what createBookingOrder stored.
		order.setStaffChannelActivity(staffActivity);
		resultHandler.setResult(order);
	}

	
	public void getBookingOrder(final String uid, ResultHandler<BookingOrder> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadBookingOrder(resultHandler, uid));
	}
	
	/**
	 * Hands the DAO result straight to the handler, with no lookup of items or firms.
	 */
	private void loadBookingOrder(ResultHandler<BookingOrder> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getBookingOrder(uid));
	}
	
	/***
	 * Loads today's booking orders (No items inside orders)
	 */
	public void getTodayBookingOrdersLive(ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadTodayBookingOrders(resultHandler));
	}
	
	/**
	 * The day is the device's current day at the moment the worker runs, not when the call was
	 * made. The list is copied so the handler gets a fresh ArrayList.
	 */
	private void loadTodayBookingOrders(ResultHandler<List<BookingOrder>> resultHandler) {
		Date date = new Date();
		List<BookingOrder> orders = database.salesDao()
				.getBookingOrders(DateUtils.startOfDay(date), DateUtils.endOfDay(date));
		resultHandler.setResult(new ArrayList<>(orders));
	}
	
	/**
	 * Today's booking orders for the given staff and channel, bounded by the device's current day.
	 * getOrdersByDate takes the channel before the staff, while this worker takes the staff first.
	 */
	private void loadStockItems(ResultHandler<List<BookingOrder>> resultHandler, String staffUid, String channelUid) {
		Date date = new Date();
		long from = DateUtils.startOfDay(date);
		long to = DateUtils.endOfDay(date);
		List<BookingOrder> items = database.salesDao().getBookingOrdersForDay(staffUid, channelUid, from, to);
		resultHandler.setResult(new ArrayList<>(items));
	}

	
	public void getOrdersByDate(String channelUid, String staffUid,
			ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadStockItems(resultHandler, staffUid, channelUid));
	}
	
	/***
	 * Loads a single booking order together with its items
	 */
	public void getBookingOrdersWithItems(String uid,
			ResultHandler<BookingOrderSummary> resultHandler) {
		executors.getDiskIoExecutor()
				.execute(() -> getBookingOrderWithItems(uid, resultHandler));
	}

	
	/**
	 * The summary is assumed to exist for the uid, since its uid is read at once to load the
	 * items. The loaded items replace whatever list the summary held.
	 */
	private void getBookingOrderWithItems(String uid,
			ResultHandler<BookingOrderSummary> resultHandler) {
		BookingOrderSummary bookingOrder = database.salesDao().findBookingOrder(uid);
		List<BookingOrderItem> items =
				database.salesDao().getBookingOrderItems(bookingOrder.getUid());
		bookingOrder.setItems(new ArrayList<>(items));
		resultHandler.setResult(bookingOrder);
	}

	public void rejectOrders(List<String> orderUids,
			ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> rejectBookingOrders(orderUids, resultHandler));
	}

	
	/**
	 * Cancels what is still open on each order. Each item's cancelled quantity becomes its ordered
	 * minus its invoiced quantity, and their sum becomes the order's. For example, items of 10
	 * with 4 invoiced and of 5 with none give 6 + 5 = 11 cancelled. With a total of 15, the order
	 * keeps its status and only the quantities change. Only when the sum equals the order's total
	 * is it marked REJECTED with a fixed reason. Each order is stamped with the staff and time and
	 * set unsynced.
	 */
	private void rejectBookingOrders(List<String> orderUids,
			ResultHandler<List<BookingOrder>> resultHandler) {
		List<BookingOrder> bookingOrders = new ArrayList<>();
		Staff staff = database.staffDao().getCurrentStaff();
		for(BookingOrder order : database.salesDao()
				.getBookingOrdersWithItems(new ArrayList<>(orderUids))) {
			order.setStaff(staff);
			order.setStaffUid(staff.getUid());
			order.setModifiedTime(new Date(System.currentTimeMillis()));
			order.setModifiedUserUid(staff.getUid());
			order.setSynced(0);
			double cancelledItems = 0d;
			for(BookingOrderItem item : order.getItems()) {
				double quantity = item.getQuantity() - item.getInvoiceQuantity();
				item.setCancelledQuantity(quantity);
				cancelledItems += quantity;
			}
			if(cancelledItems == order.getTotalQuantity()) {
				order.setStatus("REJECTED");
				order.setRejectionReason("Rejected From Mobile");
			}
			
			order.setCancelledQuantity(cancelledItems);
			// saveBookingOrderBill also deletes any bill the order references.
			saveBookingOrderBill(order, saved -> {
				if(saved) {
					bookingOrders.add(order);
				}
			});
		}
		resultHandler.setResult(bookingOrders);
	}

	public void rejectOrder(BookingOrder order, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> rejectBookingOrder(order, resultHandler));
	}

	
	/**
	 * Rejects the whole order: the order and every item get their full quantity as cancelled, and
	 * the status becomes REJECTED. The write goes through saveBookingOrderBillAsync, which posts a
	 * second task to the disk executor, so the handler fires from that later task, and only with
	 * true.
	 */
	private void rejectBookingOrder(BookingOrder order, ResultHandler<Boolean> resultHandler) {
		Staff staff = database.staffDao().getCurrentStaff();
		order.setStaff(staff);
		order.setStaffUid(staff.getUid());
		order.setModifiedTime(new Date(System.currentTimeMillis()));
		order.setModifiedUserUid(staff.getUid());
		order.setStatus("REJECTED");
		order.setCancelledQuantity(order.getTotalQuantity());
		for(BookingOrderItem item : order.getItems()) {
			item.setCancelledQuantity(item.getQuantity());
		}
		saveBookingOrderBillAsync(order, saved -> {
			if(saved) {
				resultHandler.setResult(true);
			}
		});
	}

	public void updateOrderStatus(String orderUid, String status) {
		executors.getDiskIoExecutor().execute(() -> saveOrderStatus(orderUid, status));
	}
	
	/**
	 * Fire-and-forget status change. Unlike the reject paths, it stamps no staff or time here.
	 */
	private void saveOrderStatus(String orderUid, String status) {
		database.salesDao().updateBookingOrderStatus(orderUid, status);
	}
	
	public void saveOrderCarts(String channelUid, final List<OrderCart> orderCarts,
			ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveOrderCartsAsync(channelUid, orderCarts, resultHandler));
	}
	
	/**
	 * The delete and insert in saveOrderItems run in one transaction, so a failed insert leaves
	 * the firm's old cart in place instead of an empty one.
	 */
	private void saveOrderCartsAsync(String channelUid, List<OrderCart> orderCarts,
			ResultHandler<Boolean> resultHandler) {
		database.runInTransaction(() -> saveOrderItems(channelUid, orderCarts, resultHandler));
	}

	
	/**
	 * Replaces the whole cart: nothing is merged, so a product left out of orderCarts disappears
	 * from the firm's stored cart.
	 */
	private void saveOrderItems(String uid, List<OrderCart> orderCarts,
			ResultHandler<Boolean> resultHandler) {
		database.salesDao().deleteOrderCarts(uid);
		database.salesDao()
				.saveOrderCarts(orderCarts);
		resultHandler.setResult(true);
	}
	
	/**
	 * This method returns list of order with items present in consumer's in-house db
	 *
	 * @param resultHandler consumers handler to consume the resulting order list
	 */
	public void getBookingOrdersWithItemsLive(ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadBookingOrdersWithItems(resultHandler));
	}
	
	/**
	 * Only unsynced orders are returned. Each is filled with its items by a separate query, so n
	 * orders cost n + 1 queries.
	 */
	private void loadBookingOrdersWithItems(ResultHandler<List<BookingOrder>> resultHandler) {
		List<BookingOrder> orders = database.salesDao().getUnsyncedBookingOrders();
		for(BookingOrder order : orders) {
			List<BookingOrderItem> items = database.salesDao().getBookingOrderItems(order.getUid());
			order.setItems(new ArrayList<>(items));
		}
		resultHandler.setResult(orders);
	}
	
	//endregion Orders service
	
	//region sales
	/**
	 * Saves a voucher together with its field activity
	 */
	public void saveTransactionLive(Voucher invoice, Location location, Firm firm,
			boolean isStaffGeoFenced, ResultHandler<FieldActivity> handler) {
		executors.getDiskIoExecutor()
				.execute(() -> saveTransactionAsync(isStaffGeoFenced, invoice, firm, location, handler));
	}
	
	/**
	 * One transaction covers the voucher and its activity, so neither is stored without the other.
	 */
	private void saveTransactionAsync(boolean isStaffGeoFenced, Voucher invoice, Firm firm,
			Location location, ResultHandler<FieldActivity> handler) {
		database.runInTransaction(() -> saveTransaction(isStaffGeoFenced, invoice, firm, location, handler));
	}
	
	/**
	 * An activity is logged only for geofenced staff. Voucher type 2 is named "Inward" with code
	 * 6; any other type is "Damage Return" with code 11. Without geofencing, the voucher is saved
	 * with a null activity and the handler receives null.
	 */
	private void saveTransaction(boolean isStaffGeoFenced, Voucher invoice, Firm firm,
			Location location,
			ResultHandler<FieldActivity> handler) {
		FieldActivity staffActivity;
		if(isStaffGeoFenced) {
			staffActivity =
					buildStaffActivity(database, invoice.getDeviceId(), invoice.getVoucherTime(), firm,
							invoice.getVoucherType() == 2 ? "Inward" : "Damage Return", location,
							invoice.getVoucherType() == 2 ? 6 : 11, null);
		} else {
			staffActivity = null;
		}
		database.salesDao().saveVoucher(invoice, staffActivity);
		handler.setResult(staffActivity);
	}

	
	/**
	 * Saves a promoter sale together with its field activity
	 */
	public void saveSalesLive(SalesInvoice sales, Location location, boolean isStaffGeofenced,
			Firm firm, final String deviceId, final String activityChoice,
			final int activityCode, final ResultHandler<FieldActivity> handler) {
		executors.getDiskIoExecutor()
				.execute(() -> saveSalesAsync(isStaffGeofenced, deviceId, sales, firm, activityChoice, location,
						activityCode, handler));
	}
	
	
	/**
	 * Works like saveTransaction, but the activity name and code come from the caller. Its
	 * parameter order differs from saveSalesLive's, and saveSalesAsync passes the values through
	 * in this order.
	 */
	private void saveSales(boolean isStaffGeoFenced, String deviceId, SalesInvoice salesInvoice,
			Firm firm, String activityChoice, Location location, int activityCode,
			ResultHandler<FieldActivity> handler) {
		FieldActivity staffActivity;
		if(isStaffGeoFenced) {
			staffActivity = buildStaffActivity(database, deviceId,
					salesInvoice.getSaleTime(), firm, activityChoice, location, activityCode, null);
		} else {
			staffActivity = null;
		}
		database.salesDao().savePromoterSale(salesInvoice, staffActivity);
		handler.setResult(staffActivity);
	}
	
	
	/**
	 * The sale and its activity commit together or not at all.
	 */
	private void saveSalesAsync(boolean isStaffGeoFenced, String deviceId, SalesInvoice salesInvoice,
			Firm firm, String activityChoice, Location location, int activityCode,
			ResultHandler<FieldActivity> handler) {
		database.runInTransaction(
				() -> saveSales(isStaffGeoFenced, deviceId, salesInvoice, firm, activityChoice, location,
						activityCode, handler));
	}
	
	
	public void getTransaction(String uid, ResultHandler<PromoterTransaction> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadTransaction(uid, resultHandler));
	}
	
	private void loadTransaction(String uid, ResultHandler<PromoterTransaction> resultHandler) {
		PromoterTransaction transaction = database.salesDao()
				.getTransaction(uid);
		resultHandler.setResult(transaction);
	}

	
	public void deleteSalesInvoices(List<SalesInvoice> invoices) {
		executors.getDiskIoExecutor().execute(() -> deleteSalesInvoiceRecords(invoices));
	}

	
	/**
	 * Deletes one invoice per DAO call with no surrounding transaction, so a failure part way
	 * leaves the earlier invoices deleted. deleteTransactionsAsync, by contrast, wraps its deletes
	 * in one transaction.
	 */
	private void deleteSalesInvoiceRecords(List<SalesInvoice> invoices) {
		for(SalesInvoice invoice : invoices) {
			database.salesDao().deleteSalesInvoice(invoice.getUid());
		}
	}

	
	public void getProductStock(Date date, String channelUid,
			ResultHandler<ProductStock> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProductStock(date, resultHandler, channelUid));
	}

	
	/**
	 * Uses the start and end of the given date's day, so any time on that day yields the same
	 * stock for the channel.
	 */
	private void loadProductStock(Date date, ResultHandler<ProductStock> resultHandler,
			String channelUid) {
		long startTime = DateUtils.startOfDay(date);
		long endTime = DateUtils.endOfDay(date);
		ProductStock stock = database.salesDao().getProductStock(startTime, endTime, channelUid);
		resultHandler.setResult(stock);
	}

	
	public void getClosingStock(Date date, String channelUid,
			ResultHandler<Customer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadClosingStock(date, resultHandler, channelUid));
	}

	
	/**
	 * Uses the same day bounds as loadProductStock, but returns the channel's closing stock.
	 */
	private void loadClosingStock(Date date, ResultHandler<Customer> resultHandler,
			String channelId) {
		long startTime = DateUtils.startOfDay(date);
		long endTime = DateUtils.endOfDay(date);
		
		Customer closingStock =
				database.salesDao().getClosingStock(startTime, endTime, channelId);
		resultHandler.setResult(closingStock);
	}

	
	public void deleteTransactions(List<Voucher> items) {
		executors.getDiskIoExecutor().execute(() -> deleteTransactionsAsync(items));
	}
	
	/**
	 * All vouchers in the list are deleted, or none if one delete throws.
	 */
	private void deleteTransactionsAsync(List<Voucher> items) {
		database.runInTransaction(() -> deleteTransactionItems(items));
	}

	
	private void deleteTransactionItems(List<Voucher> items) {
		for(Voucher item : items) {
			database.salesDao().deleteTransaction(item.getUid());
		}
	}

	
	public void recordSyncedItems(List<SalesInvoice> items, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveItemsAsync(items, resultHandler));
	}

	
	/**
	 * The handler is told true only after the transaction returns. If a write throws, the
	 * exception leaves the worker and the handler is never called.
	 */
	private void saveItemsAsync(List<SalesInvoice> items, ResultHandler<Boolean> resultHandler) {
		database.runInTransaction(() -> saveSyncedItems(items));
		resultHandler.setResult(true);
	}

	
	/**
	 * Flags each invoice as synced (1) and writes it back through updateSalesInvoice.
	 */
	private void saveSyncedItems(List<SalesInvoice> items) {
		for(SalesInvoice item : items) {
			item.setSynced(1);
			database.salesDao().updateSalesInvoice(item);
		}
	}
	//endregion sales
	
	//region Deliveries
	public void getOrderDetails(List<String> orderUids, ResultHandler<List<OrderDetail>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadOrderDetails(resultHandler, orderUids));
	}
	
	private void loadOrderDetails(ResultHandler<List<OrderDetail>> resultHandler, List<String> orderUids) {
		resultHandler.setResult(database.salesDao().getOrderDetails(orderUids));
	}
	
	/**
	 * The delivery is assumed to exist, since its uid is read at once. Its lines come from
	 * findChannelRatesByFirm, keyed by the delivery uid, and are copied into a new list before
	 * being attached.
	 */
	private void loadDeliveryWithItems(String deliveryUid, ResultHandler<DeliveryRoute> resultHandler) {
		DeliveryRoute delivery = database.salesDao().getDelivery(deliveryUid);
		// The lines with their products, which the invoice reads.
		List deliveryItems = database.salesDao().findChannelRatesByFirm(delivery.getUid());
		delivery.setItems(new ArrayList<>(deliveryItems));
		resultHandler.setResult(delivery);
	}

	/**
	 * This method is the responsible for fetching the list of delivery items from the consumer's
	 * local db and returning that result to the provided handler
	 */
	public void getDeliveriesWithItemsLive(ResultHandler<List<Delivery>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadDeliveriesWithItems(resultHandler));
	}
	
	
	public void getBookingOrderSummaries(List<String> uids, ResultHandler<List<BookingOrderSummary>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadBookingOrderSummaries(uids, resultHandler));
	}
	
	/**
	 * A null list from the DAO reaches the handler as null; any list, empty or not, is passed on
	 * unchanged.
	 */
	private void loadBookingOrderSummaries(List<String> uids, ResultHandler<List<BookingOrderSummary>> resultHandler) {
		List<BookingOrderSummary> orders = database.salesDao().getBookingOrderSummaries(uids);
		if(orders != null)
			resultHandler.setResult(orders);
		else
			resultHandler.setResult(null);
	}
	
	/**
	 * Pending deliveries, each given its items by one more query; the result is copied into a
	 * List<Delivery> for the handler.
	 */
	private void loadDeliveriesWithItems(ResultHandler<List<Delivery>> resultHandler) {
		List<DeliveryRoute> deliveries = database.salesDao().getPendingDeliveries();
		for(DeliveryRoute delivery : deliveries) {
			List deliveryItems = database.salesDao().getDeliveryItems(delivery.getUid());
			delivery.setItems(new ArrayList<>(deliveryItems));
		}
		resultHandler.setResult(new ArrayList<>(deliveries));
	}

	
	public void getDelivery(String deliveryUid, ResultHandler<DeliveryRoute> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadDeliveryWithItems(deliveryUid, resultHandler));
	}

	/**
	 * Save a delivery, saving its info together with the firm delivered, and each of the items
	 *
	 * @param completed the delivery completed
	 */
	public void saveDelivery(Delivery completed, ResultHandler<Delivery> handler) {
		executors.getDiskIoExecutor().execute(() -> saveDeliveryRecord(completed, handler));
	}
	
	/**
	 * Marks and saves on the disk thread without a transaction. The handler receives the same
	 * object, now filled with staff, activity and turn-around details.
	 */
	private void saveDeliveryRecord(Delivery completed, ResultHandler<Delivery> handler) {
		markDeliveryActivity(database, completed);
		handler.setResult(completed);
	}

	
	public void saveDeliveriesAsync(List<Delivery> deliveries,
			ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveDeliveries(deliveries, resultHandler));
	}

	
	/**
	 * Each delivery's to-firm is replaced with the stored firm row before marking, so
	 * markDeliveryActivity reads that row's beat plan and state. The handler gets true once the
	 * loop ends, and the deliveries are saved one by one with no transaction.
	 */
	private void saveDeliveries(List<Delivery> deliveries, ResultHandler<Boolean> resultHandler) {
		for(Delivery dlv : deliveries) {
			dlv.setToFirm(database.masterDao().getFirm(dlv.getToFirm().getUid()));
			markDeliveryActivity(database, dlv);
		}
		resultHandler.setResult(true);
	}
	
	/**
	 * Static and given the database, so code outside this repository can log a delivery by the
	 * same rules. It needs a current staff, a to-firm and a from-firm. It fills the attendance,
	 * activity, state and turn-around fields before createDelivery writes the delivery with its
	 * activity.
	 */
	public static void markDeliveryActivity(AppDatabase appDatabase, Delivery completed) {
		final Staff currentStaff = appDatabase.staffDao().getCurrentStaff();
		final Firm firm = completed.getToFirm();
		
		FieldActivity staffActivity = null;
		VisitSchedule firmBeatPlan = firm.getBeatPlan();
		// Beat-plan path: a "Delivery" activity with code 4 for the delivery's start time. Its
		// attendance, beat, check-in and staff-activity references are copied onto the delivery.
		if(firmBeatPlan != null) {
			staffActivity =
					buildStaffActivity(appDatabase, completed.getDeviceId(), completed.getStartTime(),
							firm, "Delivery", completed.getLocation(), 4,
							completed.getBeatStaffUid());
			completed.setAttendanceDetails(staffActivity.getAttendanceDetails());
			completed.setBeatDetails(staffActivity.getBeatDetails());
			completed.setCheckinActivityUid(staffActivity.getCheckinActivityUid());
			completed.setStaffActivityDetails(staffActivity.getStaffActivityDetails());
		} else {
			// Without a beat plan no activity is built. The attendance searched is the beat
			// staff's for today by the device clock, not for the delivery's start time. It must
			// exist, since its uid is read directly.
			StaffActivity currentActivity = appDatabase.activityDao().getCurrentStaffActivity();
			
			long startTime = DateUtils.startOfDay(new Date());
			long endTime = DateUtils.endOfDay(new Date());
			StaffAttendance attendance = appDatabase.activityDao()
					.getAttendance(completed.getBeatStaffUid(), startTime, endTime);
			currentActivity.setRole(
					appDatabase.activityDao().getRole(currentActivity.getRoleUid()));
			UidWrapper uidWrapper = new UidWrapper(attendance.getUid());
			StaffActivityDetails staffActivityDetails = new StaffActivityDetails(currentActivity.getUid(),
					currentActivity.getName(), currentActivity.getRole());
			currentActivity.setRole(
					appDatabase.activityDao().getRole(currentActivity.getRoleUid()));
			completed.setAttendanceDetails(uidWrapper);
			completed.setStaffActivityDetails(staffActivityDetails);
		}
		completed.setStaff(currentStaff);
		completed.setStaffUid(currentStaff.getUid());
		Firm fromFirm = completed.getFromFirm();
		fromFirm.setState(appDatabase.masterDao().getState(fromFirm.getStateUid()));
		Firm toFirm = completed.getToFirm();
		toFirm.setState(appDatabase.masterDao().getState(toFirm.getStateUid()));
		// The booking orders are a comma-separated uid list. The DAO returns one time for the
		// list, Delivery.getTurnAroundTime derives the value from it, and the int cast truncates
		// it, so 12.9 becomes 12.
		String bookingOrderUids = completed.getBookingOrders();
		if(!TextUtils.isEmpty(bookingOrderUids)) {
			List<String> bookingOrders = Arrays.asList(bookingOrderUids.split(","));
			long orderTime = appDatabase.salesDao().getBookingOrderTime(bookingOrders);
			double turnAroundTime = completed.getTurnAroundTime(orderTime);
			completed.setTurnAroundTime((int) turnAroundTime);
		}
		// Bills are handled the same way after the orders. When a delivery names both, the
		// bill-based value is written last and is the one kept.
		String bills = completed.getBills();
		if(!TextUtils.isEmpty(bills)) {
			List<String> billsList = Arrays.asList(bills.split(","));
			long billTime = appDatabase.salesDao().getBillTime(billsList);
			double turnAroundTime = completed.getTurnAroundTime(billTime);
			completed.setTurnAroundTime((int) turnAroundTime);
		}
		// The activity may be null here; it is attached to the object only after the write.
		appDatabase.salesDao().createDelivery(completed, staffActivity);
		completed.setStaffChannelActivity(staffActivity);
	}

	public void deleteDeliveries(List<Delivery> deliveries) {
		executors.getDiskIoExecutor().execute(() -> deleteDeliveriesAsync(deliveries));
	}

	
	/**
	 * All listed deliveries are deleted, or none if one delete throws.
	 */
	private void deleteDeliveriesAsync(List<Delivery> deliveries) {
		database.runInTransaction(() -> deleteDeliveryRecords(deliveries));
	}

	
	private void deleteDeliveryRecords(List<Delivery> deliveries) {
		for(Delivery delivery : deliveries) {
			database.salesDao().deleteDelivery(delivery.getUid());
		}
	}

	
	/**
	 * Always asks the server. Local rows come from the delivery-source query when a source is
	 * given, and from observeInvoicesByFirm otherwise; both cover the whole day of the given date
	 * for the staff.
	 */
	public LiveData<Resource<List<DeliveryRoute>>> fetchDeliveries(final String staffUid,
			final Date date,
			final String deliverySource) {
		return new NetworkBoundResource<List<DeliveryRoute>, Deliveries>(executors) {
			@Override
			protected boolean shouldFetch(List<DeliveryRoute> data) {
				return true;
			}
			
			@Override
			protected LiveData<List<DeliveryRoute>> loadFromDb() {
				long fromDate = DateUtils.startOfDayMillis(date.getTime());
				long toDate = DateUtils.endOfDayMillis(date.getTime());
				if(!TextUtils.isEmpty(deliverySource))
					return database.salesDao()
							.getDeliveriesBySource(staffUid, deliverySource, fromDate, toDate);
				else
					// The staff's deliveries of the day with their firms, which the list shows.
					return database.salesDao()
							.observeInvoicesByFirm(staffUid, fromDate, toDate);
			}
			
			@Override
			protected LiveData<ApiResponse<Deliveries>> createCall() {
				return cloudService.fetchDeliveries(staffUid, deliverySource, date);
			}
			
			// Both firms are saved, flagged synced, before the delivery, so the firm rows it
			// refers to already exist when it is written.
			private void persistDeliveries(List<Delivery> deliveries) {
				for(Delivery delivery : deliveries) {
					delivery.setSynced(1);
					database.masterDao().saveFirm(delivery.getFromFirm());
					database.masterDao().saveFirm(delivery.getToFirm());
					// The delivery with its lines, which its invoice lists.
					database.salesDao().saveDelivery(delivery);
				}
			}
			
			@Override
			protected void saveCallResult(Deliveries items) {
				// A missing or empty list writes nothing. An exception in the transaction is
				// swallowed after Room rolls it back, so a bad payload leaves the rows as they
				// were.
				List<Delivery> deliveries = items.getDeliveries();
				if(deliveries != null && deliveries.size() > 0) {
					try {
						database.runInTransaction(() -> persistDeliveries(deliveries));
					} catch(Exception ignore) {
					}
				}
			}
		}.asLiveData();
	}
	//endregion Deliveries
	
	//region Stocks
	//Stock Summary (Opening/Closing)(Van Stock Audit)
	public LiveData<Resource<List<SaleSummary>>> fetchClosingStock(final String channelUid,
			final Date fromDate,
			final Date toDate, final String staffUid, final boolean isInternetAvailable) {
		// The server is asked only when the caller reports internet access. The local list is the
		// staff's product stocks from the start of fromDate to the end of toDate.
		return new NetworkBoundResource<List<SaleSummary>, FirmPromoterClosingStock>(executors) {
			@Override
			protected boolean shouldFetch(List<SaleSummary> data) {
				return isInternetAvailable;
			}
			
			@Override
			protected LiveData<List<SaleSummary>> loadFromDb() {
				return database.salesDao().getProductStocksLive(DateUtils.startOfDay(fromDate),
						DateUtils.endOfDay(toDate), staffUid);
			}
			
			@Override
			protected LiveData<ApiResponse<FirmPromoterClosingStock>> createCall() {
				return cloudService.fetchClosingStocks(channelUid, staffUid, fromDate, toDate);
			}
			
			private void persistClosingStocks(List<SaleSummary> stockSummaries) {
				for(SaleSummary stockSummary : stockSummaries) {
					stockSummary.setSynced(1);
					database.masterDao().saveSaleSummary(stockSummary);
				}
			}
			
			@Override
			protected void saveCallResult(FirmPromoterClosingStock items) {
				List<SaleSummary> stockSummaries = items.getClosingStocks();
				// Unlike the delivery fetch, a failing write here is not caught, so its exception
				// escapes saveCallResult after the rollback.
				if(stockSummaries != null && stockSummaries.size() > 0) {
					database.runInTransaction(() -> persistClosingStocks(stockSummaries));
				}
			}
		}.asLiveData();
	}
	
	//Promoter Closing Stock(Promoter Stock)
	public LiveData<Resource<FirmPromoterClosingStock>> fetchClosingStocks(final String channelUid,
			final Date fromDate,
			final Date toDate,
			final boolean isInternetAvailable) {
		// Network-only: loadFromDb returns null and saveCallResult stores nothing, so the data
		// exists only in what the server returns for this call.
		return new NetworkBoundResource<FirmPromoterClosingStock, FirmPromoterClosingStock>(
				executors) {
			@Override
			protected boolean shouldFetch(FirmPromoterClosingStock data) {
				return isInternetAvailable;
			}
			
			@Override
			protected LiveData<ApiResponse<FirmPromoterClosingStock>> createCall() {
				return cloudService.fetchFirmPromoterClosingStock(channelUid, fromDate, toDate);
			}
			
			@Override
			protected LiveData<FirmPromoterClosingStock> loadFromDb() {
				return null;
			}
			
			@Override
			protected void saveCallResult(FirmPromoterClosingStock items) {
			
			}
		}.asLiveData();
	}
	
	

	public void getStocks(String staffUid, Date date, ResultHandler<List<FirmPromoterSummary>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadStockByFirm(resultHandler, staffUid, date));
	}

	
	/**
	 * Only the start of the given day is passed to the DAO, not a range.
	 */
	private void loadStockByFirm(ResultHandler<List<FirmPromoterSummary>> resultHandler, String staffUid, Date date) {
		resultHandler.setResult(database.salesDao().getStockSummaries(staffUid, DateUtils.startOfDay(date)));
	}
	
	public void getCategories(String categoryUid, ResultHandler<List<ProductCategory>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadCategories(resultHandler, categoryUid));
	}
	
	private void loadCategories(ResultHandler<List<ProductCategory>> resultHandler, String categoryUid) {
		resultHandler.setResult(database.salesDao().getProductCategories(categoryUid));
	}

	
	public void getUnitsByUid(String uid, ResultHandler<List<Unit>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnitsByUid(resultHandler, uid));
	}
	
	public void getUnsyncedSalesInvoices(ResultHandler<List<SalesInvoice>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnsyncedSalesInvoices(resultHandler));
	}
	
	private void loadUnsyncedSalesInvoices(ResultHandler<List<SalesInvoice>> resultHandler) {
		List<SalesInvoice> salesInvoices = database.salesDao().getUnsyncedSalesInvoices();
		resultHandler.setResult(salesInvoices);
	}
	
	private void loadUnitsByUid(ResultHandler<List<Unit>> resultHandler, String uid) {
		List<Unit> units =
				database.salesDao().getUnits(uid);
		resultHandler.setResult(units);
	}


	
	public void getPromoterSummary(Date fromDate, Date toDate,
			String firmUid, String viewType, ResultHandler<List<FirmPromoterSummary>> handler) {
		executors.getDiskIoExecutor()
				.execute(() -> loadPromoterSummary(viewType, fromDate, toDate, firmUid, handler));
	}
	
	/**
	 * Builds the promoter summary query by hand. DAILY_SUMMARY returns the stored rows unchanged.
	 * Any other view type folds each firm and product over the range: quantities and values are
	 * summed, opening stock is the earliest non-zero OPENING_STOCK, and closing stock is the
	 * latest CLOSING_STOCK. For a product with opening 0 on day 1 and 20 on day 2, and closing 18
	 * on day 2 and 15 on day 3, the row shows opening 20 and closing 15.
	 */
	private void loadPromoterSummary(String viewType, Date fromDate, Date toDate, String firmUid,
			ResultHandler<List<FirmPromoterSummary>> handler) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		if(viewType.equals(DAILY_SUMMARY)) {
			query.append(" select * from FIRM_PROMOTER_SUMMARY");
		} else {
			query.append(
					"select FIRM_UID,PRODUCT_UID,sum(SALES_QTY) as 'SALES_QTY',sum(PURCHASE_QTY) as 'PURCHASE_QTY',sum(RETURN_QTY) as 'RETURN_QTY',sum(DAMAGE_QTY) as 'DAMAGE_QTY',sum(SALES_VALUE) as 'SALES_VALUE', ");
			query.append(
					"sum(PURCHASE_VALUE) as 'PURCHASE_VALUE', sum(RETURN_VALUE) as RETURN_VALUE,sum(DAMAGE_VALUE) as 'DAMAGE_VALUE',");
			query.append(
					"(select OPENING_STOCK from FIRM_PROMOTER_SUMMARY where PRODUCT_UID =summary.PRODUCT_UID  and OPENING_STOCK !=0 and FIRM_UID=summary.FIRM_UID and DATE between ? and ? order by DATE ASC limit 1) as 'OPENING_STOCK',");
			query.append(
					"(select CLOSING_STOCK from FIRM_PROMOTER_SUMMARY where PRODUCT_UID =summary.PRODUCT_UID and FIRM_UID=summary.FIRM_UID and DATE between ? and ? order by DATE DESC limit 1) as 'CLOSING_STOCK' ");
			query.append(" From FIRM_PROMOTER_SUMMARY as summary ");
			// The four arguments for the two correlated subqueries come first, because their
			// placeholders come before the WHERE in the SQL text and binding is by position.
			selectArgs.add(DateUtils.startOfDay(fromDate));
			selectArgs.add(DateUtils.startOfDay(toDate));
			selectArgs.add(DateUtils.startOfDay(fromDate));
			selectArgs.add(DateUtils.startOfDay(toDate));
		}
		query.append(" Where DATE between ? and ?");
		// Both ends use startOfDay, including toDate, so rows on the last day match only when
		// their DATE is no later than that day's start.
		selectArgs.add(DateUtils.startOfDay(fromDate));
		selectArgs.add(DateUtils.startOfDay(toDate));
		// A null firm uid leaves the firm unfiltered and returns the rows of every firm.
		if(firmUid != null) {
			query.append(" and FIRM_UID = ?");
			selectArgs.add(firmUid);
		}
		// Daily rows sort newest day first and then by firm. Folded rows are grouped by firm and
		// product and sorted by firm.
		if(viewType.equals(DAILY_SUMMARY))
			query.append(" ORDER BY DATE DESC,FIRM_UID");
		else {
			query.append(" Group By FIRM_UID,PRODUCT_UID");
			query.append(" ORDER BY FIRM_UID");
			
		}
		
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		List<FirmPromoterSummary> stockSummaries = database.salesDao().queryPromoterSummaries(sqLiteQuery);
		handler.setResult(new ArrayList<>(stockSummaries));
	}
	
	public void saveFocusedProducts(List<FirmPromoterSummary> stockSummary2s) {
		executors.getDiskIoExecutor().execute(() -> saveStockAsync(stockSummary2s));
	}
	
	private void saveStockAsync(List<FirmPromoterSummary> stockSummary2s) {
		database.runInTransaction(() -> saveFocusedItems(stockSummary2s));
	}
	
	
	/**
	 * Each summary is flagged synced and updated; saveStockAsync runs the loop in one transaction.
	 */
	private void saveFocusedItems(List<FirmPromoterSummary> stockSummary2s) {
		for(FirmPromoterSummary stock : stockSummary2s) {
			stock.setSynced(1);
			database.salesDao().updateStockSummary(stock);
		}
	}

	/**
	 * Save the opening or closing stock for the current visit to the provided firm
	 */
	public void saveStockSummariesLive(List<FirmPromoterSummary> stockSummaries, Firm firm, Date startTime,
			String activity, Location location,
			ResultHandler<FieldActivity> resultHandler) {
		executors.getDiskIoExecutor()
				.execute(() -> saveOpeningClosingStock(startTime, firm, activity, location, stockSummaries,
						resultHandler));
	}

	
	/**
	 * The activity is "Opening Stock" with code 7 when the activity text equals that, and "Closing
	 * Stock" with code 8 for any other value. The repository's own device id is used. Each summary
	 * is stamped with the current staff before the DAO stores them with the activity, and there is
	 * no transaction here.
	 */
	private void saveOpeningClosingStock(Date startTime, Firm firm, String activity,
			Location location,
			List<FirmPromoterSummary> stockSummaries,
			ResultHandler<FieldActivity> resultHandler) {
		final Staff staff = database.staffDao().getCurrentStaff();
		FieldActivity staffActivity;
		staffActivity =
				buildStaffActivity(database, deviceId, startTime, firm,
						activity.equals("Opening Stock") ? "Opening Stock" : "Closing Stock",
						location, activity.equals("Opening Stock") ? 7 : 8, null);
		for(FirmPromoterSummary summary : stockSummaries) {
			summary.setStaffUid(staff.getUid());
		}
		database.salesDao().saveStockSummaries(deviceId, stockSummaries, staffActivity);
		resultHandler.setResult(staffActivity);
	}
	
	
	public void saveStock(List<FirmPromoterSummary> summaries) {
		executors.getDiskIoExecutor().execute(() -> saveStockItems(summaries));
	}
	
	/**
	 * Deletes each summary by uid, one call each, without a transaction.
	 */
	private void saveStockItems(List<FirmPromoterSummary> stockSummaries) {
		for(FirmPromoterSummary stock : stockSummaries) {
			database.salesDao().deleteStockSummary(stock.getUid());
		}
	}
	
	//endregion Stocks
	// Scheme
	
	public void getAssortedSchemes(String channelUid, String state, String firmClass, String firmType,
			String branch, ResultHandler<List<SchemeGroup>> resultHandler) {
		executors.getDiskIoExecutor().execute(
				() -> loadAssortedSchemes(channelUid, state, firmClass, firmType, branch, resultHandler));
	}
	
	
	/**
	 * Assorted schemes active now for the channel, grouped per assorted scheme. The subquery keeps
	 * type-3 schemes whose start and end enclose the current time, written into the SQL as numbers
	 * when it is built. For state, firm class, firm type and branch alike, a given value matches
	 * schemes whose list contains it as text, and schemes with no list. An empty value matches
	 * only schemes with no list, so a scheme limited to some states stays hidden from a firm
	 * without a state.
	 */
	private void loadAssortedSchemes(String channelUid, String state, String firmClass,
			String firmType, String branch,
			ResultHandler<List<SchemeGroup>> handler) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("select * from SCHEME_INPUT ");
		query.append("where ASSORTED_SCHEME_UID is not null ");
		query.append("AND SCHEME_UID IN (select UID from SCHEME ");
		query.append("where CHANNEL_UID = ? ");
		selectArgs.add(channelUid);
		query.append("AND TYPE = ");
		query.append(3);
		query.append(" ");
		query.append("AND START_DATE <= ");
		query.append(System.currentTimeMillis());
		query.append(" ");
		query.append("AND END_DATE >= ");
		query.append(System.currentTimeMillis());
		query.append(" ");
		if(!TextUtils.isEmpty(state)) {
			query.append("AND (STATES like ? ");
			selectArgs.add("%" + state + "%");
			query.append("OR STATES is null ");
			query.append("OR STATES = \"\" ) ");
		} else {
			query.append("AND (STATES is null ");
			query.append("OR STATES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(firmClass)) {
			query.append("AND (FIRM_CLASSES like ? ");
			selectArgs.add("%" + firmClass + "%");
			query.append("OR FIRM_CLASSES is null ");
			query.append("OR FIRM_CLASSES = \"\" ) ");
		} else {
			query.append("AND (FIRM_CLASSES is null ");
			query.append("OR FIRM_CLASSES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(firmType)) {
			query.append("AND (FIRM_TYPES like ? ");
			selectArgs.add("%" + firmType + "%");
			query.append("OR FIRM_TYPES is null ");
			query.append("OR FIRM_TYPES = \"\" ) ");
		} else {
			query.append("AND (FIRM_TYPES is null ");
			query.append("OR FIRM_TYPES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(branch)) {
			query.append("AND (FIRM_BRANCHES like ? ");
			selectArgs.add("%" + branch + "%");
			query.append("OR FIRM_BRANCHES is null ");
			query.append("OR FIRM_BRANCHES = \"\" ) ");
		} else {
			query.append("AND (FIRM_BRANCHES is null ");
			query.append("OR FIRM_BRANCHES = \"\" ) ");
		}
		// Closes the SCHEME subquery, which also requires the scheme to be active; the next clause
		// requires the input row itself to be active.
		query.append("AND ACTIVE = ").append(1).append(") ");
		query.append("AND SCHEME_INPUT.ACTIVE = ").append(1).append(" ");
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		List<ProductOrderDetail> detailList = database.salesDao().getSchemeInputs(sqLiteQuery);
		List<SchemeGroup> schemeGroups = new ArrayList<>();
		// The map finds a group by assorted scheme uid, while the list keeps the groups in the
		// order their first input was read. Each group takes its scheme data from that first
		// input.
		HashMap<String, SchemeGroup> groups = new HashMap<>();
		for(SchemeItem schemeInput : detailList) {
			SchemeGroup schemeGroup = groups.get(schemeInput.getAssortedSchemeUid());
			if(schemeGroup == null) {
				schemeGroup = new SchemeGroup();
				schemeGroup.setAssortedScheme(schemeInput.getAssortedScheme());
				schemeGroup.setScheme(schemeInput.getScheme());
				groups.put(schemeInput.getAssortedSchemeUid(), schemeGroup);
				schemeGroups.add(schemeGroup);
			}
			// An input naming a product gets that product loaded, one query each; an input without
			// one is added with no product.
			String productUid = schemeInput.getSchemeInput().getProductUid();
			if(!TextUtils.isEmpty(productUid)) {
				Product product =
						database.salesDao().getProduct(productUid);
				schemeInput.getSchemeInput().setProduct(product);
			}
			schemeGroup.addSchemeItem(schemeInput);
		}
		handler.setResult(schemeGroups);
	}

	
	public void getItemsByOrders(List<String> orderUids, ResultHandler<List<BookingOrderItem>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadItemsByOrders(orderUids, resultHandler));
	}
	
	/**
	 * Items are concatenated in the order of the uids, with one query per order.
	 */
	private void loadItemsByOrders(List<String> orderUids,
			ResultHandler<List<BookingOrderItem>> resultHandler) {
		List<BookingOrderItem> orderItemList = new ArrayList<>();
		for(String orderUid : orderUids) {
			List<BookingOrderItem> items =
					database.salesDao().getBookingOrderItems(orderUid);
			orderItemList.addAll(items);
		}
		resultHandler.setResult(orderItemList);
	}
	
	
	public void getTransactionProducts(List<String> productUids, ResultHandler<List<TransactionProduct>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProductsByUids(resultHandler, productUids));
	}
	
	
	private void loadProductsByUids(ResultHandler<List<TransactionProduct>> resultHandler,
			List<String> productUids) {
		List<TransactionProduct> productList =
				database.salesDao().getTransactionProducts(productUids);
		resultHandler.setResult(productList);
	}

	/**
	 * Builds the product query shared by getProductList and fetchProducts. An optional search
	 * joins the SKU search table, the flow then narrows the product set, the brand and
	 * custom-field filters follow, and the result is ordered and capped at 200 rows. Every branch
	 * opens a WHERE, or continues the search join's WHERE with AND, so the later filters can start
	 * with AND.
	 */
	private SimpleSQLiteQuery buildProductQuery(ProductFilter filter, String orderUids, String flow,
			String transactionUid,
			boolean isFillers, Firm firm, Date startTime, Date endTime) {
		//region query
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("select * from PRODUCT ");
		String search = filter.getSearch();
		boolean isSearch = !TextUtils.isEmpty(search);
		// The search table is joined on PRODUCT.id = rowId, and the text may appear anywhere in
		// SKU_SEARCH. The WHERE written here is why the later branches choose AND.
		if(isSearch) {
			query.append(
					",SKU_SEARCH_MAPPING WHERE PRODUCT.id = SKU_SEARCH_MAPPING.rowId AND SKU_SEARCH_MAPPING.SKU_SEARCH Like ? ");
			selectArgs.add("%" + search + "%");
		}
		// Delivery flow: only products still open on the given orders, meaning ordered quantity
		// exceeds invoiced plus cancelled. A line of 10 with 6 invoiced and 4 cancelled is closed,
		// since 10 > 10 fails, so its product drops out. One placeholder is added per uid in the
		// comma-separated list.
		if(!TextUtils.isEmpty(orderUids) && flow.equals("DELIVERY")) {
			query.append(!isSearch ? "WHERE " : "AND ");
			List<String> orderList = Arrays.asList(orderUids.split(","));
			query.append(
					"UID IN (select PRODUCT_UID from BOOKING_ORDER_ITEM ");
			query.append("where QUANTITY > (INVOICE_QUANTITY + CANCELLED_QUANTITY) ");
			query.append("AND BOOKING_ORDER_UID IN (");
			StringUtil.appendPlaceholders(query, orderList.size());
			query.append(")) ");
			selectArgs.addAll(orderList);
		} else if(flow.equals("VAN_SALES")) {
			query.append(!isSearch ? "WHERE " : "AND ");
			query.append("UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from" +
					" STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
			query.append(
					"where STOCK_TRANSFER.STATUS = 'ACCEPTED' " +
							"AND STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID " +
							"AND (STOCK_TRANSFER_ITEM.QUANTITY > " +
							"(STOCK_TRANSFER_ITEM.BILLED_QUANTITY " +
							" + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY))) ");
		} else if(flow.equals("Sale Return") && !TextUtils.isEmpty(transactionUid)) {
			query.append(!isSearch ? "WHERE " : "AND ");
			query.append(
					"UID IN (select distinct TRANSACTION_ITEM.PRODUCT_UID from TRANSACTION_ITEM,'TRANSACTION'");
			query.append(
					" Where 'TRANSACTION'.UID = TRANSACTION_ITEM.TRANSACTION_UID and 'TRANSACTION'.UID = ?) ");
			selectArgs.add(transactionUid);
		} else {
			// Default: active products, further limited by the staff's working states, divisions
			// and designation when the filter carries a staff.
			query.append(!isSearch ? "WHERE " : "AND ");
			query.append("ACTIVE = ").append(1).append(" ");
			Staff staff = filter.getStaff();
			if(staff != null) {
				List<String> workingStates = staff.getWorkingStates();
				if(workingStates != null && workingStates.size() > 0) {
					// Products with no state list are open to every staff; otherwise there is one
					// LIKE per working state. The loop leaves a trailing "OR", which the two
					// deleteCharAt calls strip, so states A and B give "(ALLOWED_STATES ='' OR
					// ALLOWED_STATES is Null OR ALLOWED_STATES like ? OR ALLOWED_STATES like ? )"
					// with "%A%" and "%B%" bound.
					query.append(" AND (ALLOWED_STATES =''  OR ALLOWED_STATES is Null ");
					query.append(" OR ");
					for(String state : workingStates) {
						query.append(" ALLOWED_STATES like ? OR");
						selectArgs.add("%" + state + "%");
					}
					query.deleteCharAt(query.length() - 1);
					query.deleteCharAt(query.length() - 1);
					query.append(") ");
				}
				List<String> division = staff.getDivision();
				if(division != null && division.size() > 0) {
					// Divisions follow the same pattern: no list, an empty list, or one LIKE per
					// division of the staff.
					query.append(" AND (DIVISION =''  OR DIVISION is Null ");
					query.append(" OR ");
					for(String div : division) {
						query.append(" DIVISION like ? OR");
						selectArgs.add("%" + div + "%");
					}
					query.deleteCharAt(query.length() - 1);
					query.deleteCharAt(query.length() - 1);
					query.append(") ");
				}
				
				// The designation clause is added whenever a staff is set, even when it has no
				// working states or divisions.
				String designation = staff.getDesignationUid();
				query.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
				query.append(" OR ");
				query.append(" ALLOWED_DESIGNATIONS like ? ");
				selectArgs.add("%" + designation + "%");
				query.append(") ");
			}
			// Fillers for a booked order: only products on orders booked in the time range for
			// this firm. For a firm whose channel type is 0, that means orders it sent with zero
			// quantity or orders it received with quantity; otherwise only orders it sent. A firm
			// with a channel is required here.
			if(flow.equals("Book Order") && isFillers) {
				query.append(" AND UID IN (select PRODUCT_UID from BOOKING_ORDER_ITEM where" +
						" BOOKING_ORDER_UID IN");
				query.append(" (select UID from BOOKING_ORDER where BOOKING_TIME between ? and ? ");
				selectArgs.add(DateUtils.startOfDay(startTime));
				selectArgs.add(DateUtils.endOfDay(endTime));
				if(firm.getChannel().getChannelType() == 0) {
					query.append(
							"and ( (FROM_FIRM_UID = ? and TOTAL_QUANTITY=0) OR (TO_FIRM_UID = ? and TOTAL_QUANTITY>0))");
					selectArgs.add(firm.getUid());
					selectArgs.add(firm.getUid());
				} else {
					query.append(" and FROM_FIRM_UID = ?");
					selectArgs.add(firm.getUid());
				}
				query.append(") )");
			}
		}
		//endregion query
		
		//region filters
		String brand = filter.getBrand();
		// Brand filter. "Focus Product" keeps focus products. "Must Sell", which needs a firm,
		// keeps products whose must-sell channels contain the firm's channel and whose class and
		// type lists contain the firm's values or are empty. "All" or an empty brand adds nothing,
		// and any other text must equal BRAND.
		if(!TextUtils.isEmpty(brand) && brand.equals("Focus Product")) {
			query.append("AND FOCUS_PRODUCT = 1 ");
		} else if(!TextUtils.isEmpty(brand) && brand.equals("Must Sell")
				&& firm != null) {
			query.append(" AND MUST_SELL_CHANNELS like ?");
			selectArgs.add("%" + firm.getChannelUid() + "%");
			// A firm with a class matches products listing that class or listing none; a firm
			// without a class matches only products listing none. Null, '' and '[]' all count as
			// none.
			if(!TextUtils.isEmpty(firm.getFirmClass())) {
				query.append(" AND (MUST_SELL_CLASSES like ?");
				selectArgs.add("%" + firm.getFirmClass() + "%");
				query.append(
						" OR (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]'))");
			} else {
				query.append(
						" AND (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]')");
			}
			if(!TextUtils.isEmpty(firm.getFirmType())) {
				query.append(" AND (MUST_SELL_TYPES like ?");
				selectArgs.add("%" + firm.getFirmType() + "%");
				query.append(
						" OR (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]'))");
			} else {
				query.append(
						" AND (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]')");
			}
		} else if(!TextUtils.isEmpty(brand) && !brand.equals("All")) {
			query.append("AND BRAND = ? ");
			selectArgs.add(brand);
		}
		// Custom fields go last; true asks for the category and sub-category lists as well.
		appendCustomFieldFilter(selectArgs, query, filter, true);
		
		// Catalogues with PRODUCT_SIZE up to 2500 sort by position and then by name ignoring case;
		// larger ones sort by position only.
		if(PrefsManager.getInstance()
				.getInt("PRODUCT_SIZE") <= 2500) {
			query.append(" ORDER BY POSITION, lower(SKU_NAME) ASC ");
		} else {
			query.append(" ORDER BY POSITION ASC ");
		}
		// At most 200 rows reach the list.
		query.append(" LIMIT 200;");
		//endregion filters
		return new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
	}


	/**
	 * Local-only product list. No flow, orders, transaction or firm is given, so the default
	 * branch with the active and staff filters applies. The flow is "" rather than null because
	 * the branches call equals on it.
	 */
	public LiveData<List<FirmRuleEvaluator>> getProductList(ProductFilter filter) {
		SimpleSQLiteQuery sqLiteQuery = buildProductQuery(filter, null, "", null, false, null, null, null);
		LiveData<List<FirmRuleEvaluator>> dataList = database.salesDao().getSkuPriceByProductId(sqLiteQuery);
		return dataList;
	}
	
	public void getProduct(String uid, ResultHandler<Product> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProduct(resultHandler, uid));
	}
	
	private void loadProduct(ResultHandler<Product> resultHandler, String uid) {
		Product product = database.salesDao().getProductByUid(uid);
		resultHandler.setResult(product);
	}
	
	public void getProductItems(List<String> uids, ResultHandler<List<FirmRuleEvaluator>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProductItems(resultHandler, uids));
	}
	
	private void loadProductItems(ResultHandler<List<FirmRuleEvaluator>> resultHandler, List<String> uids) {
		List<FirmRuleEvaluator> products = database.salesDao().getProductsByUids(uids);
		resultHandler.setResult(products);
	}

	/**
	 * Runs on the calling thread; fetchProducts calls it from saveCallResult. A non-empty list is
	 * written in a transaction whose failure is swallowed. In every case the optional handler is
	 * told true, so true means the attempt ended, not that rows were stored.
	 */
	public void saveProductsAsync(final Products items, ResultHandler<Boolean> finished) {
		if(items != null && items.getProductList() != null && items.getProductList().size() != 0) {
			try {
				database.runInTransaction(() -> saveProducts(items));
			} catch(Exception ignored) {
			}
			if(finished != null) {
				finished.setResult(true);
			}
			return;
		}
		if(finished != null) {
			finished.setResult(true);
		}
	}
	
	private void saveProducts(Products items) {
		database.salesDao().saveProducts(items.getProductList());
	}


	public void getLastSync(ResultHandler<Date> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadLastSync(resultHandler));
	}
	
	
	private void loadLastSync(ResultHandler<Date> resultHandler) {
		resultHandler.setResult(database.salesDao().getLastSyncTime());
	}


	/**
	 * The firm argument is null, so the DAO stores the rates without a firm. Errors are swallowed,
	 * and the optional handler is told true either way.
	 */
	private void saveRates(final ProductsRates items, ResultHandler<Boolean> finished) {
		try {
			database.salesDao().saveProductRates(null, items);
		} catch(Exception ignored) {
		}
		if(finished != null) {
			finished.setResult(true);
		}
	}

	/**
	 * Transactions of a period. Local rows are matched by VOUCHER_TIME range plus voucher and
	 * transaction type, with optional firm and user. The server is asked only when hasInternet is
	 * set.
	 */
	public LiveData<Resource<List<Voucher>>> fetchTransactionsPage(String staffUid,
			Date startDate,
			Date endDate,
			String firmUid,
			int providedVoucherType,
			int providedTransactionType,
			Date modifiedTime,
			boolean hasInternet) {
		return new NetworkBoundResource<List<Voucher>, Transactions>(executors) {
			@Override
			protected void onFetchStarted() {
				super.onFetchStarted();
			}

			@Override
			protected boolean shouldFetch(List<Voucher> data) {
				return hasInternet;
			}

			@Override
			protected LiveData<List<Voucher>> loadFromDb() {
				long start = DateUtils.startOfDayMillis(startDate.getTime());
				long end = DateUtils.endOfDayMillis(endDate.getTime());
				List<Object> selectArgs = new ArrayList<>();
				StringBuilder query = new StringBuilder();
				query.append("select * from `TRANSACTION` ");
				query.append("WHERE VOUCHER_TIME between ? AND ? ");
				selectArgs.add(start);
				selectArgs.add(end);
				query.append("AND VOUCHER_TYPE = ? AND TRANSACTION_TYPE = ? ");
				selectArgs.add(providedVoucherType);
				selectArgs.add(providedTransactionType);
				if(!TextUtils.isEmpty(firmUid)) {
					// For transaction types Voucher.counter and 2, the firm is matched as
					// TO_FIRM_UID; for all other types, as FROM_FIRM_UID.
					if(providedTransactionType != Voucher.counter
							&& providedTransactionType != 2) {
						query.append("AND FROM_FIRM_UID = ? ");
					} else {
						query.append("AND TO_FIRM_UID = ? ");
					}
					selectArgs.add(firmUid);
				}
				if(!TextUtils.isEmpty(staffUid)) {
					query.append("AND USER_UID = ? ");
					selectArgs.add(staffUid);
				}
				// Oldest voucher first.
				query.append(" order by VOUCHER_TIME ");
				SimpleSQLiteQuery sqLiteQuery =
						new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
				return database.salesDao().queryTransactionsLive(sqLiteQuery);
			}

			@Override
			protected LiveData<ApiResponse<Transactions>> createCall() {
				return cloudService.fetchTransactions(staffUid, firmUid, startDate, endDate, modifiedTime,
						providedVoucherType, providedTransactionType);
			}

			@Override
			protected void saveCallResult(Transactions transactions) {
				List<Voucher> vouchers;
				// Types 2 and 3 read the promoter transaction list of the response; all other
				// types read its transaction list.
				if(providedTransactionType != 2 && providedTransactionType != 3) {
					vouchers = transactions.getTransactions();
				} else {
					vouchers = transactions.getPromoterTransaction();
				}
				if(vouchers != null && vouchers.size() > 0) {
					database.runInTransaction(() -> persistVouchers(vouchers));

				}
			}

			// Each voucher's two firms are saved as synced before the voucher itself. There is no
			// catch here, so a failure escapes saveCallResult after the rollback.
			private void persistVouchers(List<Voucher> vouchers) {
				for(Voucher transaction : vouchers) {
					Firm firm = transaction.getFromFirm();
					firm.setSynced(1);
					database.masterDao().saveFirm(firm);
					firm = transaction.getToFirm();
					firm.setSynced(1);
					database.masterDao().saveFirm(firm);
					transaction.setSynced(1);
					database.salesDao().saveSyncedVoucher(transaction);
				}
			}
		}.asLiveData();
	}

	/**
	 * Network-only: nothing is read or written locally, and the server is asked only with
	 * internet.
	 */
	public LiveData<Resource<PromoterSales>> fetchPromoterSalesSummary(final String channelUid,
			final Date startDate,
			final Date endDate,
			final boolean hasInternet) {
		return new NetworkBoundResource<PromoterSales, PromoterSales>(executors) {
			@Override
			protected boolean shouldFetch(PromoterSales data) {
				return hasInternet;
			}

			@Override
			protected LiveData<ApiResponse<PromoterSales>> createCall() {
				return cloudService.fetchPromoterSalesSummary(channelUid, startDate, endDate);
			}

			@Override
			protected LiveData<PromoterSales> loadFromDb() {
				return null;
			}

			@Override
			protected void saveCallResult(PromoterSales items) {

			}


		}.asLiveData();
	}

	/**
	 * Promoter sales of type 0 in the period, optionally by firm and staff, oldest first. The
	 * server is asked only with internet.
	 */
	public LiveData<Resource<List<DispatchPlan>>> fetchPromoterSales(final String staffUid,
			final Date startDate,
			final Date endDate, final String firmUid,
			final boolean hasInternet) {
		return new NetworkBoundResource<List<DispatchPlan>, PromoterSales>(executors) {
			@Override
			protected void saveCallResult(PromoterSales items) {
				List<SalesInvoice> vouchers = items.getSales();
				if(vouchers != null && vouchers.size() > 0) {
					database.runInTransaction(() -> persistSales(vouchers));
				}
			}

			@Override
			protected boolean shouldFetch(List<DispatchPlan> data) {
				return hasInternet;
			}

			@Override
			protected LiveData<List<DispatchPlan>> loadFromDb() {
				long start = DateUtils.startOfDayMillis(startDate.getTime());
				long end = DateUtils.endOfDayMillis(endDate.getTime());
				List<Object> selectArgs = new ArrayList<>();
				StringBuilder query = new StringBuilder();
				query.append("select * from `PROMOTER_SALE` ");
				query.append("WHERE SALES_TIME between ? AND ? ");
				selectArgs.add(start);
				selectArgs.add(end);
				query.append(" AND TYPE = ?");
				selectArgs.add(0);
				if(!TextUtils.isEmpty(firmUid)) {
					query.append("AND FROM_FIRM_UID = ? ");
					selectArgs.add(firmUid);
				}
				if(!TextUtils.isEmpty(staffUid)) {
					query.append("AND STAFF_UID = ? ");
					selectArgs.add(staffUid);
				}
				query.append(" order by SALES_TIME ");
				SimpleSQLiteQuery sqLiteQuery =
						new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
				return database.salesDao().queryPromoterSalesLive(sqLiteQuery);
			}

			@Override
			protected LiveData<ApiResponse<PromoterSales>> createCall() {
				return cloudService.fetchPromoterSales(staffUid, firmUid, startDate, endDate);
			}


			// For each sale, its firm and then its optional sale summary are saved before the
			// sale, all flagged synced.
			private void persistSales(List<SalesInvoice> saleList) {
				for(SalesInvoice sale : saleList) {
					Firm firm = sale.getFirm();
					firm.setSynced(1);
					database.masterDao().saveFirm(firm);
					SaleSummary saleSummary = sale.getSaleSummary();
					if(saleSummary != null) {
						saleSummary.setSynced(1);
						database.masterDao().saveSaleSummary(saleSummary);
					}
					sale.setSynced(1);
					database.salesDao().saveSyncedPromoterSale(sale);
				}
			}
		}.asLiveData();
	}

	/**
	 * Resets slab rates through the DAO's clearSlabRates. Then, when the firm has a slab, it
	 * applies that slab's rate to each product the slab covers. A firm without a slab is left with
	 * the rates cleared.
	 */
	private void clearSlabRates(Firm firm) {
		database.salesDao().clearSlabRates();
		if(!TextUtils.isEmpty(firm.getSlabUid())) {
			List<SlabRate> slabRates =
					database.salesDao().getSlabRates(firm.getSlabUid());
			for(SlabRate rate : slabRates) {
				database.salesDao().applySlabRate(rate.getUid(), rate.getProductUid());
			}
		}
	}

	public void clearSlabRatesAsync(Firm firm, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> clearSlabRatesInTransaction(firm, resultHandler));
	}
	
	/**
	 * The optional handler is told true after the transaction; an exception inside skips it.
	 */
	private void clearSlabRatesInTransaction(Firm firm, ResultHandler<Boolean> resultHandler) {
		database.runInTransaction(() -> clearSlabRates(firm));
		if(resultHandler != null) {
			resultHandler.setResult(true);
		}
	}

	/**
	 * Adds the filter's custom-field choices. "Category" and "Sub Category" values, deduplicated
	 * by the sets, become IN lists only when includeCategory is true; otherwise they are dropped.
	 * Other fields are grouped by uid: choices in one group are joined by OR, and the groups are
	 * joined by AND. Each choice needs its uid, field name and value to appear in the
	 * CUSTOM_FIELDS JSON text. Red and Blue of one field give "AND (a AND b AND c OR d AND e AND f
	 * )", which SQL reads as two alternatives because AND binds tighter than OR.
	 */
	@SuppressLint("RestrictedApi")
	private void appendCustomFieldFilter(List<Object> selectArgs, StringBuilder query,
			ProductFilter filter,
			boolean includeCategory) {
		// A null or empty choice list adds nothing to the query.
		if(filter.getCustomFieldList() == null || filter.getCustomFieldList().size() <= 0) {
			return;
		}
		HashMap<String, List<CustomFieldValue>> customFields = new HashMap<>();
		Set<String> categories = new HashSet<>();
		Set<String> subCategories = new HashSet<>();
		for(CustomFieldValue field : filter.getCustomFieldList()) {
			if(field.getFieldName().equals("Category")) {
				categories.add(field.getFieldValue());
			} else if(field.getFieldName().equals("Sub Category")) {
				subCategories.add(field.getFieldValue());
			} else {
				List<CustomFieldValue> fields =
						customFields.get(field.getUid());
				if(fields == null) {
					fields = new ArrayList<>();
					fields.add(field);
					customFields.put(field.getUid(), fields);
				} else {
					fields.add(field);
				}
			}
		}
		if(includeCategory) {
			if(categories.size() > 0) {
				query.append("AND CATEGORY IN (");
				StringUtil.appendPlaceholders(query, categories.size());
				query.append(") ");
				selectArgs.addAll(categories);
			}
			if(subCategories.size() > 0) {
				query.append("AND SUB_CATEGORY IN (");
				StringUtil.appendPlaceholders(query, subCategories.size());
				query.append(") ");
				selectArgs.addAll(subCategories);
			}
		}
		// HashMap key order is not fixed, so the groups may appear in any order; the rows returned
		// are the same because groups are joined by AND.
		for(String key : customFields.keySet()) {
			List<CustomFieldValue> groupFields =
					customFields.get(key);
			query.append("AND (");
			for(CustomFieldValue customField : groupFields) {
				query.append("CUSTOM_FIELDS like ? ");
				selectArgs.add("%\"uid\":\"" + customField.getUid() + "\"%");
				query.append("AND CUSTOM_FIELDS like ? ");
				selectArgs.add("%\"fieldName\":\"" + customField.getFieldName() + "\"%");
				query.append("AND CUSTOM_FIELDS like ? ");
				selectArgs.add("%\"fieldValue\":\"" + customField.getFieldValue() + "\"%");
				query.append("OR ");
			}
			// drop the trailing "OR "
			query.setLength(query.length() - 3);
			query.append(" ) ");
		}
	}

	/**
	 * The imeiNumber argument is the device id that prefixes a new activity's uid.
	 */
	public void saveStaffActivity(Staff staff, String imeiNumber, Date date, Firm firm,
			String typeOfActivity, Location location,
			String beatPlanUid, ResultHandler<FieldActivity> newStaffActivity) {
		executors.getDiskIoExecutor().execute(() -> saveOrderActivity(imeiNumber, date, firm, typeOfActivity, location, beatPlanUid, newStaffActivity));
	}

	
	/**
	 * Activity code 0 is used. beatUid is passed as the beat staff uid. The check-in ends as it is
	 * saved: the visit type picked is its status and the activity time its end.
	 */
	private void saveOrderActivity(String deviceId, Date currentTime, Firm firm,
			String typeOfActivity,
			Location location, String beatUid, ResultHandler<FieldActivity> staffActivity) {
		FieldActivity fieldActivity =
				buildStaffActivity(database, deviceId, currentTime, firm, typeOfActivity,
						location, 0, beatUid);
		// Saved alone, outside a transaction, and then handed to the handler.
		database.salesDao().saveFieldActivity(fieldActivity);
		staffActivity.setResult(fieldActivity);
	}

	public void countByChannelAndDate(String channelUid, Date fromDate, Date toDate,
			ResultHandler<Integer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadCountByChannelAndDate(resultHandler, channelUid, fromDate, toDate));
	}

	
	/**
	 * Whole days, from the start of fromDate to the end of toDate.
	 */
	private void loadCountByChannelAndDate(ResultHandler<Integer> resultHandler, String channelUid,
			Date fromDate, Date toDate) {
		long from = DateUtils.startOfDay(fromDate);
		long to = DateUtils.endOfDay(toDate);
		int count = database.salesDao()
				.countOrdersByStaff(channelUid, from, to);
		resultHandler.setResult(count);
	}

	public void getStockTransferPairs(ResultHandler<List<StockTransfer>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> fetchStockTransferPairs(resultHandler));
	}

	/**
	 * Van stock per transfer line: quantity minus billed and cancelled on accepted transfers,
	 * keeping only positive values. A line of 12 with 5 billed and 2 cancelled yields stock 5. The
	 * WHERE uses the stock alias from the select list, which SQLite allows.
	 */
	private void fetchStockTransferPairs(ResultHandler<List<StockTransfer>> resultHandler) {
		StringBuilder query = new StringBuilder()
				.append("select STOCK_TRANSFER_ITEM.PRODUCT_UID as 'productUid' ,(STOCK_TRANSFER_ITEM.QUANTITY - (STOCK_TRANSFER_ITEM.BILLED_QUANTITY + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY)) as 'stock' , STOCK_TRANSFER_ITEM.UNIT as 'unit' from STOCK_TRANSFER_ITEM,STOCK_TRANSFER on STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID where STOCK_TRANSFER.STATUS = 'ACCEPTED' and stock > 0 ;");
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString());
		resultHandler.setResult(database.salesDao().getTransferStocks(sqLiteQuery));
	}

	public void getUnsyncedVouchers(ResultHandler<List<Voucher>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnsyncedVouchers(resultHandler));
	}

	
	private void loadUnsyncedVouchers(ResultHandler<List<Voucher>> resultHandler) {
		List<Voucher> vouchers = database.salesDao().getUnsyncedVouchers();
		resultHandler.setResult(new ArrayList<>(vouchers));
	}

	/**
	 * Pushes run on the network executor, and the cloud service reports the response through the
	 * handler.
	 */
	public void sendTransactions(Voucher voucher,
			ResultHandler<ApiResponse<TransactionUpdate>> resultHandler) {
		executors.getNetworkIoExecutor()
				.execute(() -> sendTransaction(voucher, resultHandler));
	}

	private void sendTransaction(Voucher voucher,
			ResultHandler<ApiResponse<TransactionUpdate>> resultHandler) {
		cloudService.pushTransaction(voucher, resultHandler);
	}

	
	/**
	 * Same pattern as sendTransactions: a promoter sale pushed on the network executor, with the
	 * answer reported by the cloud service.
	 */
	public void syncPromoterSale(SalesInvoice sale, ResultHandler<ApiResponse<PromoterSaleUpdate>> handler) {
		executors.getNetworkIoExecutor().execute(() -> sendPromoterSale(sale, handler));
	}

	private void sendPromoterSale(SalesInvoice sale,
			ResultHandler<ApiResponse<PromoterSaleUpdate>> handler) {
		cloudService.pushPromoterSale(sale, handler);
	}

	
	/**
	 * Same pattern for a closing stock summary.
	 */
	public void syncClosingStock(SaleSummary summary, ResultHandler<ApiResponse<PromoterClosingStockUpdate>> handler) {
		executors.getNetworkIoExecutor().execute(() -> sendClosingStock(summary, handler));
	}

	private void sendClosingStock(SaleSummary customer,
			ResultHandler<ApiResponse<PromoterClosingStockUpdate>> handler) {
		cloudService.pushClosingStock(customer, handler);
	}
	
	/**
	 * Products for a list screen. The local query comes from buildProductQuery. The server is
	 * asked only for unfiltered lists and at most once a minute, and a non-empty response is saved
	 * through saveProductsAsync.
	 */
	public LiveData<Resource<List<FirmRuleEvaluator>>> fetchProducts(
			final ProductFilter filter,
			final Firm selectedFirm, final String orderUids, final String flow,
			final String transactionUid,
			final boolean isFillers, Date startTime, Date endTime,
			ProductLastUpdatedWhere productLastUpdatedAt) {
		return new NetworkBoundResource<List<FirmRuleEvaluator>, Products>(executors) {
			@Override
			protected boolean shouldFetch(List<FirmRuleEvaluator> data) {
				// A stored fetch time in the future is reset to now, which then blocks fetching
				// for the next minute like a fresh fetch. A fetch 30 seconds ago returns false;
				// after 90 seconds, the filter checks decide.
				long lastFetch = PrefsManager.getInstance().getLong("PRODUCT_LAST_FETCH_TIME");
				if(lastFetch > System.currentTimeMillis()) {
					lastFetch = System.currentTimeMillis();
					PrefsManager.getInstance().putLong("PRODUCT_LAST_FETCH_TIME", lastFetch);
				}
				long timeSinceLastFetch = System.currentTimeMillis() - lastFetch;
				if(timeSinceLastFetch < 60000L) {
					return false;
				}
				// Only the unfiltered list fetches; any brand, search text or custom-field choice
				// keeps to local data.
				return TextUtils.isEmpty(filter.getBrand())
						&& TextUtils.isEmpty(filter.getSearch())
						&& (filter.getCustomFieldList() == null
						|| filter.getCustomFieldList().isEmpty());
			}
			
			@Override
			protected LiveData<List<FirmRuleEvaluator>> loadFromDb() {
				SimpleSQLiteQuery productQuery = buildProductQuery(filter, orderUids, flow,
						transactionUid, isFillers, selectedFirm, startTime, endTime);
				LiveData<List<FirmRuleEvaluator>> productLive =
						database.salesDao().getSkuPriceByProductId(productQuery);
				return productLive;
			}
			
			@Override
			protected LiveData<ApiResponse<Products>> createCall() {
				return cloudService.fetchProducts(productLastUpdatedAt);
			}
			
			@Override
			protected void saveCallResult(Products items) {
				// An empty response leaves the fetch time unchanged, so a later request is not
				// held back by it.
				List<Product> products = items.getProductList();
				if(products == null || products.size() == 0) {
					return;
				}
				try {
					// The callback stamps PRODUCT_LAST_FETCH_TIME. saveProductsAsync calls it in
					// every case, so the time is set even when the write failed.
					saveProductsAsync(items, isSaved -> {
						PrefsManager.getInstance()
								.putLong("PRODUCT_LAST_FETCH_TIME", System.currentTimeMillis());
					});
				} catch(Exception ignored) {
				}
			}
		}.asLiveData();
	}

	
	public void getFirmsByChannels(Staff staff, boolean includeLevelFirms, List<String> channelUids,
			List<String> firmUids, ResultHandler<List<Firm>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadFirmsSorted(includeLevelFirms, channelUids,
				firmUids, staff, resultHandler));
		
	}

	/**
	 * Firms for the given channels and uids, or for the uids alone when no channel is given. They
	 * are sorted by channel level from high to low, so levels 1, 3, 2 come out 3, 2, 1, and each
	 * firm gets its state row.
	 */
	private void loadFirmsSorted(boolean includeLevelFirms, List<String> channelUids,
			List<String> firmUids, Staff staff, ResultHandler<List<Firm>> resultHandler) {
		if(includeLevelFirms) {
			List<Firm> firms;
			if(channelUids.size() > 0) {
				firms = database.salesDao()
						.getFirmsByChannels(channelUids, firmUids);
			} else {
				firms = database.salesDao()
						.getFirms(firmUids);
			}
			Collections.sort(firms, (o1, o2) -> o2.getChannel().getLevel() - o1.getChannel().getLevel());
			ArrayList<Firm> sortedFirms = new ArrayList<>(firms);
			// The extra firms come from getFirmsByLevel, so they are active and visible to the
			// staff. contains relies on Firm's equals to skip those already listed, and an empty
			// first result adds nothing.
			if(sortedFirms.size() > 0) {
				// add the remaining firms of the highest channel level
				for(Firm firm : getFirmsByLevel(staff, sortedFirms.get(0).getChannel().getLevel())) {
					if(!sortedFirms.contains(firm)) {
						sortedFirms.add(firm);
					}
				}
			}
			for(Firm firm : sortedFirms) firm.setState(database.masterDao().getState(firm.getStateUid()));
			resultHandler.setResult(sortedFirms);
		} else {
			new ArrayList<>();
			List<Firm> firms;
			if(channelUids.size() > 0) {
				firms = database.salesDao()
						.getFirmsByChannels(channelUids, firmUids);
			} else {
				firms = database.salesDao()
						.getFirms(firmUids);
			}
			Collections.sort(firms, (o1, o2) -> o2.getChannel().getLevel() - o1.getChannel().getLevel());
			for(Firm firm : firms) firm.setState(database.masterDao().getState(firm.getStateUid()));
			resultHandler.setResult(new ArrayList<>(firms));
		}
	}
	
	/**
	 * Builds, without saving, the FieldActivity of one visit. It looks up the day's activity for
	 * the same staff, firm and channel activity of the firm; if none exists, it makes one with uid
	 * deviceId plus a generated id. The first call of the day sets the check-in time and position;
	 * later calls refresh only the current latitude and longitude. The firm needs a beat plan and
	 * a channel activity, and a current staff activity must exist, since all are read without null
	 * checks.
	 */
	public static FieldActivity buildStaffActivity(AppDatabase database, String deviceId, Date startTime,
			Firm firm, String activityName, Location location, int activityCode, String beatStaffUid) {
		long dayStart = DateUtils.startOfDayMillis(startTime.getTime());
		long dayEnd = DateUtils.endOfDayMillis(startTime.getTime());
		ChannelActivity channelActivity = database.activityDao().getChannelActivity(firm.getChannelUid());
		String staffUid = database.staffDao().getCurrentStaff().getUid();
		FieldActivity fieldActivity = database.salesDao()
				.findFieldActivity(dayStart, dayEnd, channelActivity.getUid(), firm.getUid(), staffUid);
		if(fieldActivity == null) {
			fieldActivity = new FieldActivity();
			fieldActivity.setUid(deviceId + IdGenerator.generate());
			fieldActivity.setCreatedTime(new Date());
		}
		if(fieldActivity.getCheckinTime() == null) {
			fieldActivity.setCheckinTime(startTime);
			// A reused row created before today, by the device clock, has its created time moved
			// to now when it gets its first check-in.
			if(fieldActivity.getCreatedTime().getTime() < DateUtils.startOfDay(new Date())) {
				fieldActivity.setCreatedTime(new Date());
			}
			if(location != null) {
				fieldActivity.setCheckinLatitude(location.getLatitude());
				fieldActivity.setCheckinLongitude(location.getLongitude());
				fieldActivity.setAccuracy(location.getAccuracy());
			}
		} else if(location != null) {
			fieldActivity.setLatitude(location.getLatitude());
			fieldActivity.setLongitude(location.getLongitude());
			fieldActivity.setAccuracy(location.getAccuracy());
		}
		// Attendance is optional: without it, the attendance uid and details stay null.
		StaffActivity staffActivity = database.activityDao().getCurrentStaffActivity();
		StaffAttendance attendance = database.activityDao().getAttendance(staffUid, dayStart, dayEnd);
		VisitSchedule beatPlan = firm.getBeatPlan();
		fieldActivity.setStaffUid(staffUid);
		fieldActivity.setAttendanceUid(attendance != null ? attendance.getUid() : null);
		fieldActivity.setFirmUid(firm.getUid());
		// The day name and activity time come from the device clock at build time, not from
		// startTime.
		fieldActivity.setDay(DateFormats.DAY_FORMAT.format(new Date()).toUpperCase());
		fieldActivity.setActivityTime(new Date());
		fieldActivity.setActivityName(activityName);
		fieldActivity.setBeatPlan(beatPlan);
		fieldActivity.setBeatPlanUid(beatPlan.getUid());
		fieldActivity.setBeatPlanName(beatPlan.getName());
		fieldActivity.setRouteName(beatPlan.getRouteName());
		fieldActivity.setBeatFrequency(beatPlan.getFrequency());
		fieldActivity.setBeatStartDate(beatPlan.getStartDate());
		fieldActivity.setBeatEndDate(beatPlan.getEndDate());
		fieldActivity.setChannelActivity(channelActivity);
		fieldActivity.setChannelActivityUid(channelActivity.getUid());
		fieldActivity.setStaffActivityUid(staffActivity.getUid());
		fieldActivity.setSynced(0);
		// The same code is stored as both activity type and activity code.
		fieldActivity.setActivityType(activityCode);
		fieldActivity.setActivityCode(activityCode);
		fieldActivity.calculateDuration();
		fieldActivity.setBeatStaffUid(beatStaffUid);
		staffActivity.setRole(database.activityDao().getRole(staffActivity.getRoleUid()));
		if(attendance != null) {
			fieldActivity.setAttendanceDetails(new UidWrapper(attendance.getUid()));
		}
		fieldActivity.setStaffActivityDetails(new StaffActivityDetails(staffActivity.getUid(),
				staffActivity.getName(), staffActivity.getRole()));
		// The beat comes from the plan or, when the plan holds only its uid, from the master
		// table; without either, no beat details are set.
		Beat beat = beatPlan.getBeat();
		if(beat == null && !TextUtils.isEmpty(beatPlan.getBeatUid())) {
			beat = database.masterDao().getBeat(beatPlan.getBeatUid());
		}
		if(beat != null) {
			fieldActivity.setBeatDetails(new BeatDetails(beat.getUid(), beat.getName(), beat.getAreaName()));
		}
		// Chains this activity to the most recent stored one as its previous activity.
		FieldActivity lastActivity = database.activityDao().getLastFieldActivity();
		if(lastActivity != null) {
			fieldActivity.setPreviousActivityUid(lastActivity.getUid());
		}
		return fieldActivity;
	}
	
	public void saveTaskActivity(AssignedTask task, String deviceId, ResultHandler<AssignedTask> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveTaskActivityAsync(task, deviceId, resultHandler));
	}
	
	private void saveTaskActivityAsync(AssignedTask task, String deviceId, ResultHandler<AssignedTask> resultHandler) {
		database.runInTransaction(() -> saveTaskActivityRecord(task, deviceId, resultHandler));
	}
	
	/**
	 * Task visit named "Customer task activity" with code 12, tied to the task. Activity time and
	 * duration are cleared after building, so the visit is saved without them, inside the
	 * transaction opened by saveTaskActivityAsync.
	 */
	private void saveTaskActivityRecord(AssignedTask task, String deviceId, ResultHandler<AssignedTask> resultHandler) {
		Location location = task.getLocation();
		FieldActivity fieldActivity = buildStaffActivity(database, deviceId, task.getStartTime(),
				task.getCustomer().getFirm(), "Customer task activity", location, 12, task.getBeatStaffUid());
		fieldActivity.setTaskUid(task.getUid());
		fieldActivity.setActivityTime(null);
		fieldActivity.setDuration(0L);
		database.salesDao().saveFieldActivity(fieldActivity);
		resultHandler.setResult(task);
	}
	
	public void deleteBookingOrders(List<BookingOrder> orders) {
		executors.getDiskIoExecutor().execute(() -> deleteBookingOrdersAsync(orders));
	}
	
	private void deleteBookingOrdersAsync(List<BookingOrder> orders) {
		database.runInTransaction(() -> deleteBookingOrderRecords(orders));
	}
	
	/**
	 * Called inside one transaction, so all listed orders are deleted or none.
	 */
	private void deleteBookingOrderRecords(List<BookingOrder> orders) {
		for(BookingOrder order : orders) {
			database.salesDao().deleteBookingOrder(order.getUid());
		}
	}
	
	/**
	 * Runs on the calling thread inside one transaction, and the handler is called inside it,
	 * before the commit.
	 */
	public void saveSyncedClosingStocks(List<Customer> closingStocks, ResultHandler<Boolean> resultHandler) {
		database.runInTransaction(() -> persistSyncedClosingStocks(closingStocks, resultHandler));
	}
	
	/**
	 * Each stock's firm is saved as synced before the stock itself.
	 */
	private void persistSyncedClosingStocks(List<Customer> closingStocks, ResultHandler<Boolean> resultHandler) {
		for(Customer closingStock : closingStocks) {
			Firm firm = closingStock.getFirm();
			firm.setSynced(1);
			database.masterDao().saveFirm(firm);
			database.salesDao().saveSyncedClosingStock(closingStock);
		}
		resultHandler.setResult(true);
	}
	
	public void clearOrderCarts(String firmUid, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> deleteOrderCarts(firmUid, resultHandler));
	}
	
	private void deleteOrderCarts(String firmUid, ResultHandler<Boolean> resultHandler) {
		database.salesDao().deleteOrderCarts(firmUid);
		resultHandler.setResult(true);
	}
	
	public void countUnsyncedOrders(ResultHandler<Integer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnsyncedOrderCount(resultHandler));
	}
	
	private void loadUnsyncedOrderCount(ResultHandler<Integer> resultHandler) {
		resultHandler.setResult(database.salesDao().countUnsyncedOrders());
	}
	
	public void getCustomFields(String channelUid, String fieldName, ResultHandler<List<CustomFieldValue>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadCustomFields(resultHandler, channelUid, fieldName));
	}
	
	private void loadCustomFields(ResultHandler<List<CustomFieldValue>> resultHandler, String channelUid, String fieldName) {
		resultHandler.setResult(database.salesDao().getCustomFields(channelUid, fieldName));
	}
	
	public void getProductRates(String uid, ResultHandler<List<ProductRate>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProductRates(resultHandler, uid));
	}
	
	private void loadProductRates(ResultHandler<List<ProductRate>> resultHandler, String uid) {
		resultHandler.setResult(new ArrayList<>(database.salesDao().getProductRates(uid)));
	}
	
	public void saveSalesInvoices(List<SalesInvoice> invoices, Firm firm, Date date, String type,
			Location location, ResultHandler<FieldActivity> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveSalesInvoiceRecords(type, date, firm, location, invoices, resultHandler));
	}
	
	/**
	 * Maps the type to an activity name and code: Inward 6, Sales 5, Damage Return 11, Sales
	 * Return 10; any other type gets a null name with code 5. The activity is always built, with
	 * no geofence check. The invoices are stamped with the current staff and saved with it,
	 * outside a transaction.
	 */
	private void saveSalesInvoiceRecords(String type, Date date, Firm firm, Location location,
			List<SalesInvoice> invoices, ResultHandler<FieldActivity> resultHandler) {
		Staff staff = database.staffDao().getCurrentStaff();
		String activityName;
		int activityCode;
		switch(type) {
			case "Inward":
				activityName = "Inward";
				activityCode = 6;
				break;
			case "Sales":
				activityName = "Sales";
				activityCode = 5;
				break;
			case "Damage Return":
				activityName = "Damage Return";
				activityCode = 11;
				break;
			case "Sales Return":
				activityName = "Sales Return";
				activityCode = 10;
				break;
			default:
				activityName = null;
				activityCode = 5;
				break;
		}
		FieldActivity staffActivity = buildStaffActivity(database, deviceId, date, firm, activityName,
				location, activityCode, null);
		for(SalesInvoice invoice : invoices) {
			invoice.setStaffUid(staff.getUid());
		}
		database.salesDao().saveSalesInvoices(invoices, staffActivity);
		resultHandler.setResult(staffActivity);
	}
	
	public void getProductLastUpdatedWhere(ResultHandler<ProductLastUpdatedWhere> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadProductLastUpdatedWhere(resultHandler));
	}
	
	/**
	 * Gathers four last-updated stamps, for products, channel rates, slabs and schemes, into one
	 * object.
	 */
	private void loadProductLastUpdatedWhere(ResultHandler<ProductLastUpdatedWhere> resultHandler) {
		ProductLastUpdatedWhere where = new ProductLastUpdatedWhere();
		where.setProductLastUpdatedAt(database.salesDao().getProductLastUpdatedAt());
		where.setChannelRateLastUpdatedAt(database.salesDao().getChannelRateLastUpdatedAt());
		where.setSlabLastUpdatedAt(database.salesDao().getSlabLastUpdatedAt());
		where.setSchemeLastUpdatedAt(database.salesDao().getSchemeLastUpdatedAt());
		resultHandler.setResult(where);
	}
	
	public void saveClosingStock(SaleSummary closingStock, boolean isStaffGeoFenced, String deviceId, Date date,
			Firm firm, Location location, ResultHandler<FieldActivity> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveClosingStockAsync(isStaffGeoFenced, deviceId, date, firm,
				location, closingStock, resultHandler));
	}
	
	private void saveClosingStockAsync(boolean isStaffGeoFenced, String deviceId, Date date, Firm firm,
			Location location, SaleSummary closingStock, ResultHandler<FieldActivity> resultHandler) {
		database.runInTransaction(() -> saveClosingStockRecord(isStaffGeoFenced, deviceId, date, firm, location,
				closingStock, resultHandler));
	}
	
	/**
	 * Closing stock gets an activity named "Closing Stock" with code 8 only for geofenced staff;
	 * otherwise it is saved with a null activity.
	 */
	private void saveClosingStockRecord(boolean isStaffGeoFenced, String deviceId, Date date, Firm firm,
			Location location, SaleSummary closingStock, ResultHandler<FieldActivity> resultHandler) {
		FieldActivity staffActivity;
		if(isStaffGeoFenced) {
			staffActivity = buildStaffActivity(database, deviceId, date, firm, "Closing Stock", location, 8, null);
		} else {
			staffActivity = null;
		}
		database.salesDao().saveClosingStock(closingStock, staffActivity);
		resultHandler.setResult(staffActivity);
	}
	
	/**
	 * Only exactly one uid reaches the database; any other count answers null at once on the
	 * caller's thread.
	 */
	public void getSingleBookingOrder(List<String> uids, ResultHandler<BookingOrder> resultHandler) {
		if(uids.size() == 1) {
			executors.getDiskIoExecutor().execute(() -> loadSingleBookingOrder(resultHandler, uids));
		} else {
			resultHandler.setResult(null);
		}
	}
	
	/**
	 * Rechecks the count, so the worker alone still answers null for other counts.
	 */
	private void loadSingleBookingOrder(ResultHandler<BookingOrder> resultHandler, List<String> uids) {
		resultHandler.setResult(uids.size() == 1 ? database.salesDao().getBookingOrder(uids.get(0)) : null);
	}
	
	public void getLastModifiedTime(String uid, ResultHandler<Date> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadLastModifiedTime(resultHandler, uid));
	}
	
	private void loadLastModifiedTime(ResultHandler<Date> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getLastModifiedTime(uid));
	}
	
	public void getPromoterSummaries(String uid, ResultHandler<List<PromoterSummary>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadPromoterSummaries(resultHandler, uid));
	}
	
	private void loadPromoterSummaries(ResultHandler<List<PromoterSummary>> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getPromoterSummaries(uid));
	}
	
	public void updateDeliverySyncErrors(String uid, int status, List<com.ixvilio.sendgrid.model.Error> errors) {
		executors.getDiskIoExecutor().execute(() -> saveDeliverySyncErrors(uid, status, errors));
	}
	
	private void saveDeliverySyncErrors(String uid, int status, List<com.ixvilio.sendgrid.model.Error> errors) {
		// Errors are stored as their Gson JSON text, or as null when there are none.
		database.salesDao().updateDeliverySyncErrors(uid, status, errors != null ? new Gson().toJson(errors) : null);
	}
	
	public void checkBookingOrdersExist(String orderUids, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadBookingOrdersExist(orderUids, resultHandler));
	}
	
	/**
	 * True when the DAO counts as many booking orders as there are parts in the comma-separated
	 * string; one missing order gives false.
	 */
	private void loadBookingOrdersExist(String orderUids, ResultHandler<Boolean> resultHandler) {
		List<String> uids = Arrays.asList(orderUids.split(","));
		int count = database.salesDao().countBookingOrdersByUids(uids);
		resultHandler.setResult(uids.size() == count);
	}
	
	public void countTransactionsByChannelAndDate(String channelUid, Date fromDate, Date toDate,
			ResultHandler<Integer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadTransactionCount(resultHandler, channelUid, fromDate, toDate));
	}
	
	private void loadTransactionCount(ResultHandler<Integer> resultHandler, String channelUid, Date fromDate,
			Date toDate) {
		resultHandler.setResult(database.salesDao().countTransactionsByStaff(channelUid,
				DateUtils.startOfDay(fromDate), DateUtils.endOfDay(toDate)));
	}
	
	public void getLastBookingTime(String uid, ResultHandler<Date> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadLastBookingTime(resultHandler, uid));
	}
	
	private void loadLastBookingTime(ResultHandler<Date> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getLastBookingTime(uid));
	}
	
	public void updateBookingOrder(BookingOrder order, boolean saveBill, ResultHandler<BookingOrder> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> updateBookingOrderRecord(order, saveBill, resultHandler));
	}
	
	/**
	 * Stamps the current staff and time, attaches both firms' states, then hands the order and the
	 * bill flag to modifyBookingOrder, with no transaction here. The handler is optional.
	 */
	private void updateBookingOrderRecord(BookingOrder order, boolean saveBill, ResultHandler<BookingOrder> resultHandler) {
		Staff staff = database.staffDao().getCurrentStaff();
		order.setStaff(staff);
		order.setStaffUid(staff.getUid());
		order.setModifiedTime(new Date(System.currentTimeMillis()));
		order.setModifiedUserUid(staff.getUid());
		order.getFromFirm().setState(database.masterDao().getState(order.getFromFirm().getStateUid()));
		order.getToFirm().setState(database.masterDao().getState(order.getToFirm().getStateUid()));
		database.salesDao().modifyBookingOrder(order, saveBill);
		if(resultHandler != null) {
			resultHandler.setResult(order);
		}
	}
	
	public void getPendingBookingOrders(ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadPendingBookingOrders(resultHandler));
	}
	
	/** Booking orders whose e-mail is still to be sent, on the calling thread. */
	public void loadPendingBookingOrders(ResultHandler<List<BookingOrder>> resultHandler) {
		List<BookingOrder> orders = database.salesDao().getPendingBookingOrders();
		resultHandler.setResult(new ArrayList<>(orders));
	}
	
	public void getUnsyncedDeliveries(ResultHandler<List<Delivery>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnsyncedDeliveries(resultHandler));
	}
	
	/**
	 * Unsynced deliveries, each given its items by one more query.
	 */
	private void loadUnsyncedDeliveries(ResultHandler<List<Delivery>> resultHandler) {
		List<Delivery> deliveries = database.salesDao().getUnsyncedDeliveries();
		for(Delivery delivery : deliveries) {
			List deliveryItems = database.salesDao().getDeliveryItems(delivery.getUid());
			delivery.setItems(new ArrayList<>(deliveryItems));
		}
		resultHandler.setResult(deliveries);
	}
	
	public void getUnsyncedStockSummaries(ResultHandler<List<FirmPromoterSummary>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadUnsyncedStockSummaries(resultHandler));
	}
	
	private void loadUnsyncedStockSummaries(ResultHandler<List<FirmPromoterSummary>> resultHandler) {
		resultHandler.setResult(database.salesDao().getUnsyncedStockSummaries());
	}
	
	public void getOrderCount(String uid, ResultHandler<Integer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadOrderCount(resultHandler, uid));
	}
	
	private void loadOrderCount(ResultHandler<Integer> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getOrderCount(uid));
	}
	
	public void updateOrderSyncErrors(String uid, int status, List<com.ixvilio.sendgrid.model.Error> errors) {
		executors.getDiskIoExecutor().execute(() -> saveOrderSyncErrors(uid, status, errors));
	}
	
	private void saveOrderSyncErrors(String uid, int status, List<com.ixvilio.sendgrid.model.Error> errors) {
		// Errors are stored as Gson JSON text, or null when there are none.
		database.salesDao().updateOrderSyncErrors(uid, status, errors != null ? new Gson().toJson(errors) : null);
	}
	
	public void hasMustSellProducts(Firm firm, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadMustSellCount(firm, resultHandler));
	}
	
	/**
	 * Counts active must-sell products for the firm, with the same channel, class and type rules
	 * as the "Must Sell" brand in buildProductQuery. It adds the current staff's state, division
	 * and designation limits, and answers true when at least one product matches.
	 */
	private void loadMustSellCount(Firm firm, ResultHandler<Boolean> resultHandler) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("SELECT count(*) FROM `PRODUCT` where ACTIVE= 1 ");
		query.append(" AND MUST_SELL_CHANNELS like ?");
		selectArgs.add("%" + firm.getChannelUid() + "%");
		if(!TextUtils.isEmpty(firm.getFirmClass())) {
			query.append(" AND (MUST_SELL_CLASSES like ?");
			selectArgs.add("%" + firm.getFirmClass() + "%");
			query.append(" OR (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]'))");
		} else {
			query.append(" AND (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]')");
		}
		if(!TextUtils.isEmpty(firm.getFirmType())) {
			query.append(" AND (MUST_SELL_TYPES like ?");
			selectArgs.add("%" + firm.getFirmType() + "%");
			query.append(" OR (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]'))");
		} else {
			query.append(" AND (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]')");
		}
		// The staff here is the stored current staff, not one carried by a filter; without one, no
		// staff limits apply.
		Staff staff = database.staffDao().getCurrentStaff();
		if(staff != null) {
			List<String> workingStates = staff.getWorkingStates();
			if(workingStates != null && workingStates.size() > 0) {
				query.append(" AND (ALLOWED_STATES =''  OR ALLOWED_STATES is Null ");
				query.append(" OR ");
				for(String state : workingStates) {
					query.append(" ALLOWED_STATES like ? OR");
					selectArgs.add("%" + state + "%");
				}
				query.deleteCharAt(query.length() - 1);
				query.deleteCharAt(query.length() - 1);
				query.append(") ");
			}
			List<String> division = staff.getDivision();
			if(division != null && division.size() > 0) {
				query.append(" AND (DIVISION =''  OR DIVISION is Null ");
				query.append(" OR ");
				for(String div : division) {
					query.append(" DIVISION like ? OR");
					selectArgs.add("%" + div + "%");
				}
				query.deleteCharAt(query.length() - 1);
				query.deleteCharAt(query.length() - 1);
				query.append(") ");
			}
			String designation = staff.getDesignationUid();
			query.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
			query.append(" OR ");
			query.append(" ALLOWED_DESIGNATIONS like ? ");
			selectArgs.add("%" + designation + "%");
			query.append(") ");
		}
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		resultHandler.setResult(database.salesDao().countProducts(sqLiteQuery) > 0);
	}
	
	public void getOrderDetail(String uid, ResultHandler<OrderDetail> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> loadOrderDetail(resultHandler, uid));
	}
	
	private void loadOrderDetail(ResultHandler<OrderDetail> resultHandler, String uid) {
		resultHandler.setResult(database.salesDao().getOrderDetail(uid));
	}
	
	public void updateBookingOrderStatuses(String orderUids, String status, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> saveBookingOrderStatuses(orderUids, status, resultHandler));
	}
	
	private void saveBookingOrderStatuses(String orderUids, String status, ResultHandler<Boolean> resultHandler) {
		// Splits on commas, so an empty string still yields one empty uid.
		List<String> uids = Arrays.asList(orderUids.split(","));
		database.salesDao().updateBookingOrderStatuses(uids, status);
		resultHandler.setResult(true);
	}
	
	public void getSchemeItems(String channelUid, String state, String firmClass, String firmType,
			String branch, ResultHandler<List<SchemeItem>> resultHandler) {
		executors.getDiskIoExecutor().execute(
				() -> loadSchemeItems(channelUid, state, firmClass, firmType, branch, resultHandler));
	}
	
	/**
	 * Uses the same scheme filters as loadAssortedSchemes, but for type-2 schemes and only inputs
	 * with no product, returned as a flat list.
	 */
	private void loadSchemeItems(String channelUid, String state, String firmClass,
			String firmType, String branch,
			ResultHandler<List<SchemeItem>> handler) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("select * from SCHEME_INPUT ");
		query.append("where PRODUCT_UID is null ");
		query.append("AND SCHEME_UID IN (select UID from SCHEME ");
		query.append("where CHANNEL_UID = ? ");
		selectArgs.add(channelUid);
		query.append("AND TYPE = ");
		query.append(2);
		query.append(" ");
		query.append("AND START_DATE <= ");
		query.append(System.currentTimeMillis());
		query.append(" ");
		query.append("AND END_DATE >= ");
		query.append(System.currentTimeMillis());
		query.append(" ");
		if(!TextUtils.isEmpty(state)) {
			query.append("AND (STATES like ? ");
			selectArgs.add("%" + state + "%");
			query.append("OR STATES is null ");
			query.append("OR STATES = \"\" ) ");
		} else {
			query.append("AND (STATES is null ");
			query.append("OR STATES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(firmClass)) {
			query.append("AND (FIRM_CLASSES like ? ");
			selectArgs.add("%" + firmClass + "%");
			query.append("OR FIRM_CLASSES is null ");
			query.append("OR FIRM_CLASSES = \"\" ) ");
		} else {
			query.append("AND (FIRM_CLASSES is null ");
			query.append("OR FIRM_CLASSES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(firmType)) {
			query.append("AND (FIRM_TYPES like ? ");
			selectArgs.add("%" + firmType + "%");
			query.append("OR FIRM_TYPES is null ");
			query.append("OR FIRM_TYPES = \"\" ) ");
		} else {
			query.append("AND (FIRM_TYPES is null ");
			query.append("OR FIRM_TYPES = \"\" ) ");
		}
		if(!TextUtils.isEmpty(branch)) {
			query.append("AND (FIRM_BRANCHES like ? ");
			selectArgs.add("%" + branch + "%");
			query.append("OR FIRM_BRANCHES is null ");
			query.append("OR FIRM_BRANCHES = \"\" ) ");
		} else {
			query.append("AND (FIRM_BRANCHES is null ");
			query.append("OR FIRM_BRANCHES = \"\" ) ");
		}
		query.append("AND ACTIVE = ").append(1).append(") ");
		query.append("AND SCHEME_INPUT.ACTIVE = ").append(1).append(" ");
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		handler.setResult(new ArrayList<>(database.salesDao().querySchemeItems(sqLiteQuery)));
	}
	
	public void saveVouchers(List<Voucher> vouchers, List<Bill> bills, Location location, String activityName,
			int activityCode, Firm firm, ResultHandler<List<Voucher>> resultHandler,
			ResultHandler<Boolean> completed) {
		executors.getDiskIoExecutor().execute(() -> saveVouchersAsync(vouchers, activityName, location,
				activityCode, bills, firm, resultHandler, completed));
	}
	
	private void saveVouchersAsync(List<Voucher> vouchers, String activityName, Location location,
			int activityCode, List<Bill> bills, Firm firm, ResultHandler<List<Voucher>> resultHandler,
			ResultHandler<Boolean> completed) {
		database.runInTransaction(() -> saveVoucherRecords(vouchers, activityName, location, activityCode,
				bills, firm, resultHandler, completed));
	}
	
	/**
	 * One activity covers the whole batch, taken from the first voucher: its device, start time,
	 * receiving firm and beat staff. If that first voucher has zero quantity, "Stock Audit" with
	 * code 3 replaces the given name and code. The list must not be empty, since its first element
	 * is read directly.
	 */
	private void saveVoucherRecords(List<Voucher> vouchers, String activityName, Location location,
			int activityCode, List<Bill> bills, Firm firm, ResultHandler<List<Voucher>> resultHandler,
			ResultHandler<Boolean> completed) {
		database.staffDao().getCurrentStaff();
		Voucher first = vouchers.get(0);
		FieldActivity staffActivity = buildStaffActivity(database, first.getDeviceId(), first.getStartTime(),
				first.getToFirm(), first.getTotalQuantity() > 0.0 ? activityName : "Stock Audit", location,
				first.getTotalQuantity() > 0.0 ? activityCode : 3, first.getBeatStaffUid());
		database.salesDao().saveVouchers(vouchers, staffActivity);
		List<Bill> billList = new ArrayList<>();
		// Bills take the visit's attendance, beat and staff-activity references, then are saved in
		// one call.
		for(Bill bill : bills) {
			bill.setAttendanceDetails(staffActivity.getAttendanceDetails());
			bill.setBeatDetails(staffActivity.getBeatDetails());
			bill.setStaffActivityDetails(staffActivity.getStaffActivityDetails());
			billList.add(bill);
		}
		database.billDao().saveBills(billList);
		// The firm's TCS flag is written only when it differs from the stored row, which must
		// exist.
		if(firm != null) {
			Firm savedFirm = database.masterDao().getFirm(firm.getUid());
			if(firm.getTcsApplied() != savedFirm.getTcsApplied()) {
				database.masterDao().updateTcsApplied(firm.getUid(), firm.getTcsApplied());
			}
		}
		// Both handlers run inside the transaction, before its commit.
		resultHandler.setResult(vouchers);
		completed.setResult(true);
	}
	
	/**
	 * The check runs on the calling thread. When channel rates, schemes or slabs have rows, the
	 * write is posted to the disk executor and MASTER_SYNC is stamped at once, before the write
	 * runs. Otherwise the handler is told true, and MASTER_SYNC is stamped only if all three lists
	 * are present. So a response with three empty lists counts as synced, while a null one does
	 * not.
	 */
	public void saveRatesAsync(ProductsRates rates, ResultHandler<Boolean> finished) {
		if(rates != null && ((rates.getChannelRates() != null && rates.getChannelRates().size() != 0)
				|| (rates.getSchemes() != null && rates.getSchemes().size() != 0)
				|| (rates.getSlabs() != null && rates.getSlabs().size() != 0))) {
			executors.getDiskIoExecutor().execute(() -> saveRates(rates, finished));
			PrefsManager.getInstance().putLong("MASTER_SYNC", System.currentTimeMillis());
			return;
		}
		if(finished != null) {
			finished.setResult(true);
		}
		if(rates != null && rates.getChannelRates() != null && rates.getSchemes() != null
				&& rates.getSlabs() != null) {
			PrefsManager.getInstance().putLong("MASTER_SYNC", System.currentTimeMillis());
		}
	}
	
	/**
	 * Asks the server only when a channel uid is given; nothing is stored locally.
	 */
	public LiveData<Resource<StockSummaries>> fetchStockSummaries(String channelUid, Date fromDate, Date toDate) {
		return new NetworkBoundResource<StockSummaries, StockSummaries>(executors) {
			@Override
			protected LiveData<ApiResponse<StockSummaries>> createCall() {
				return cloudService.fetchStockSummaries(channelUid, fromDate, toDate);
			}
			
			@Override
			protected boolean shouldFetch(StockSummaries data) {
				return !TextUtils.isEmpty(channelUid);
			}
			
			@Override
			protected LiveData<StockSummaries> loadFromDb() {
				return null;
			}
			
			@Override
			protected void saveCallResult(StockSummaries items) {
			}
		}.asLiveData();
	}
	
	/**
	 * Runs on the caller's thread. A zero flag gives an empty list without touching the database.
	 * Otherwise it returns the uids of active products marked must-sell for the firm's channel,
	 * class and type, with no staff limits, unlike loadMustSellCount.
	 */
	public void getMustSellProductUids(int mustSellEnabled, Firm firm, ResultHandler<List<String>> resultHandler) {
		if(mustSellEnabled == 0) {
			resultHandler.setResult(new ArrayList<>());
		} else {
			List<Object> selectArgs = new ArrayList<>();
			StringBuilder query = new StringBuilder();
			query.append("select UID from PRODUCT Where  ACTIVE = 1  ");
			query.append(" AND MUST_SELL_CHANNELS like ?");
			selectArgs.add("%" + firm.getChannelUid() + "%");
			if(!TextUtils.isEmpty(firm.getFirmClass())) {
				query.append(" AND (MUST_SELL_CLASSES like ?");
				selectArgs.add("%" + firm.getFirmClass() + "%");
				query.append(" OR (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]'))");
			} else {
				query.append(" AND (MUST_SELL_CLASSES is null OR MUST_SELL_CLASSES='' OR MUST_SELL_CLASSES='[]')");
			}
			if(!TextUtils.isEmpty(firm.getFirmType())) {
				query.append(" AND (MUST_SELL_TYPES like ?");
				selectArgs.add("%" + firm.getFirmType() + "%");
				query.append(" OR (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]'))");
			} else {
				query.append(" AND (MUST_SELL_TYPES is null OR MUST_SELL_TYPES='' OR MUST_SELL_TYPES='[]')");
			}
			SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
			resultHandler.setResult(database.salesDao().queryProductUids(sqLiteQuery));
		}
	}
	
	/**
	 * Runs on the calling thread. Staff without full access get FirmRepository's staff filter,
	 * which must leave a WHERE open since AND follows; full access starts the WHERE here. The
	 * level is written into the SQL as a number.
	 */
	public List<Firm> getFirmsByLevel(Staff staff, int level) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("select * from FIRM ");
		boolean hasWhere;
		if(!staff.hasFullAccess()) {
			FirmRepository.appendStaffFilter(query, selectArgs, staff);
			hasWhere = true;
		} else {
			hasWhere = false;
		}
		query.append(hasWhere ? "AND " : "WHERE ").append("ACTIVE = 1 ")
				.append("AND CHANNEL_UID IN (select UID from CHANNEL where LEVEL = " + level + ") ");
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		return new ArrayList<>(database.salesDao().queryFirms(sqLiteQuery));
	}
	
	/**
	 * Report type 0 uses getOrderReports, and any other value uses the to-firm variant. Both span
	 * whole days.
	 */
	public LiveData<List<OrderReport>> getOrderReports(Date fromDate, Date toDate, String staffUid,
			String firmUid, int reportType) {
		if(reportType == 0) {
			return database.salesDao().getOrderReports(DateUtils.startOfDay(fromDate), DateUtils.endOfDay(toDate),
					staffUid, firmUid);
		}
		return database.salesDao().getToFirmOrderReports(DateUtils.startOfDay(fromDate),
				DateUtils.endOfDay(toDate), staffUid, firmUid);
	}
	
	public LiveData<Resource<Inventories>> fetchInventories(String uid, boolean fullSync) {
		// The stamp is kept in preferences under "STOCK_" plus the uid. When throttled, the method
		// returns null instead of a resource, so callers must check; a call 400 ms after the last
		// stamp gets null.
		long lastFetch = PrefsManager.getInstance().getLong("STOCK_" + uid);
		boolean shouldLoad;
		// allow at most one request per second, resetting timestamps that lie in the future
		if(lastFetch > System.currentTimeMillis()) {
			PrefsManager.getInstance().putLong("STOCK_" + uid, 0L);
			shouldLoad = true;
		} else if(lastFetch > 0L && lastFetch + 1000L > System.currentTimeMillis()) {
			shouldLoad = false;
		} else {
			PrefsManager.getInstance().putLong("STOCK_" + uid, System.currentTimeMillis());
			shouldLoad = true;
		}
		if(!shouldLoad) {
			return null;
		}
		return new NetworkBoundResource<Inventories, Inventories>(executors) {
			@Override
			protected LiveData<ApiResponse<Inventories>> createCall() {
				return cloudService.fetchInventories(uid, null, fullSync);
			}
			
			@Override
			protected void saveCallResult(Inventories items) {
				// A response carrying inventories renews the stamp; nothing else is saved.
				if(items.getInventories() != null) {
					PrefsManager.getInstance().putLong("STOCK_" + uid, System.currentTimeMillis());
				}
			}
			
			@Override
			protected LiveData<Inventories> loadFromDb() {
				return null;
			}
			
			@Override
			protected boolean shouldFetch(Inventories data) {
				return true;
			}
		}.asLiveData();
	}
	
	/**
	 * Network-only, and asked only with internet; nothing is read or written locally.
	 */
	public LiveData<Resource<Transactions>> fetchTransactionReport(String staffUid, Date fromDate, Date toDate,
			int voucherType, int transactionType, boolean hasInternet) {
		return new NetworkBoundResource<Transactions, Transactions>(executors) {
			@Override
			protected void onFetchStarted() {
				super.onFetchStarted();
			}
			
			@Override
			protected boolean shouldFetch(Transactions data) {
				return hasInternet;
			}
			
			@Override
			protected LiveData<ApiResponse<Transactions>> createCall() {
				return cloudService.fetchTransactionReport(staffUid, fromDate, toDate, voucherType, transactionType);
			}
			
			@Override
			protected LiveData<Transactions> loadFromDb() {
				return null;
			}
			
			@Override
			protected void saveCallResult(Transactions items) {
			}
		}.asLiveData();
	}
	
	/**
	 * Network-only and always fetched; the many filters go to the server unchanged.
	 */
	public LiveData<Resource<BookingOrderReportData>> fetchBookingOrderReport(String staffUid, Date fromDate,
			Date toDate, String firmUid, String channelUid, int reportType, String groupBy,
			ArrayList<String> brands, ArrayList<String> categories, ArrayList<String> states,
			ArrayList<String> staffUids, boolean detailed) {
		return new NetworkBoundResource<BookingOrderReportData, BookingOrderReportData>(executors) {
			@Override
			protected LiveData<ApiResponse<BookingOrderReportData>> createCall() {
				return cloudService.fetchBookingOrderReport(staffUid, fromDate, toDate, firmUid, channelUid,
						reportType, groupBy, brands, categories, states, staffUids, detailed);
			}
			
			@Override
			protected void onFetchStarted() {
				super.onFetchStarted();
			}
			
			@Override
			protected LiveData<BookingOrderReportData> loadFromDb() {
				return null;
			}
			
			@Override
			protected void saveCallResult(BookingOrderReportData items) {
			}
			
			@Override
			protected boolean shouldFetch(BookingOrderReportData data) {
				return true;
			}
		}.asLiveData();
	}
	
	public LiveData<Resource<BookingOrders>> fetchBookingOrders(String staffUid, Date fromDate, Date toDate,
			String firmUid, int orderType) {
		return new NetworkBoundResource<BookingOrders, BookingOrders>(executors) {
			// For each order, its staff, both firms and any bill are saved before the order. The
			// bill uid is copied onto the order, so the stored order points at that bill.
			private void persistBookingOrders(List<BookingOrder> orders) {
				for(BookingOrder order : orders) {
					order.setSynced(1);
					database.staffDao().saveStaff(order.getStaff());
					Firm fromFirm = order.getFromFirm();
					fromFirm.setSynced(1);
					database.masterDao().saveFirm(fromFirm);
					Firm toFirm = order.getToFirm();
					toFirm.setSynced(1);
					database.masterDao().saveFirm(toFirm);
					Bill orderBill = order.getOrderBill();
					if(orderBill != null) {
						order.setBillUid(orderBill.getUid());
						database.billDao().saveSyncedBill(orderBill);
					}
					database.salesDao().syncBookingOrder(order);
				}
			}
			
			@Override
			protected void saveCallResult(BookingOrders items) {
				// A missing or empty list writes nothing, and a failed transaction is swallowed
				// after its rollback.
				List<BookingOrder> bookingOrders = items.getBookingOrders();
				if(bookingOrders != null && bookingOrders.size() > 0) {
					try {
						database.runInTransaction(() -> persistBookingOrders(bookingOrders));
					} catch(Exception ignored) {
					}
				}
			}
			
			@Override
			protected LiveData<ApiResponse<BookingOrders>> createCall() {
				return cloudService.fetchBookingOrders(staffUid, firmUid, fromDate, toDate, null, orderType);
			}
			
			@Override
			protected boolean shouldFetch(BookingOrders data) {
				return true;
			}
			
			@Override
			protected LiveData<BookingOrders> loadFromDb() {
				return null;
			}
		}.asLiveData();
	}
	
	public LiveData<Resource<List<BookingOrderSummary>>> fetchBookingOrderSummaries(String staffUid,
			Date fromDate, Date toDate, String firmUid, Date modifiedTime, boolean isPending, int orderType) {
		return new NetworkBoundResource<List<BookingOrderSummary>, BookingOrders>(executors) {
			private void persistBookingOrders(List<BookingOrder> orders) {
				for(BookingOrder order : orders) {
					order.setSynced(1);
					database.staffDao().saveStaff(order.getStaff());
					Firm fromFirm = order.getFromFirm();
					fromFirm.setSynced(1);
					database.masterDao().saveFirm(fromFirm);
					Firm toFirm = order.getToFirm();
					toFirm.setSynced(1);
					database.masterDao().saveFirm(toFirm);
					Bill orderBill = order.getOrderBill();
					if(orderBill != null) {
						order.setBillUid(orderBill.getUid());
						database.billDao().saveSyncedBill(orderBill);
					}
					database.salesDao().syncBookingOrder(order);
				}
			}
			
			@Override
			protected void saveCallResult(BookingOrders items) {
				List<BookingOrder> bookingOrders = items.getBookingOrders();
				if(bookingOrders != null && bookingOrders.size() > 0) {
					try {
						database.runInTransaction(() -> persistBookingOrders(bookingOrders));
					} catch(Exception ignored) {
					}
				}
			}
			
			@Override
			protected LiveData<List<BookingOrderSummary>> loadFromDb() {
				long start = DateUtils.startOfDayMillis(fromDate.getTime());
				long end = DateUtils.endOfDayMillis(toDate.getTime());
				// Pending orders of type 1 are read by firm alone when no staff is given, with no
				// date range; otherwise by staff and firm, or by staff, within whole days. Other
				// pending orders use the open-order queries. Orders that are not pending choose
				// among the all-order queries the same way as type 1.
				if(isPending) {
					if(orderType == 1) {
						if(TextUtils.isEmpty(staffUid)) {
							return database.salesDao().getReceivedOrdersByFirm(firmUid);
						}
						if(!TextUtils.isEmpty(firmUid)) {
							return database.salesDao().getReceivedOrdersByStaffAndFirm(staffUid, firmUid, start, end);
						}
						return database.salesDao().getReceivedOrdersByStaff(staffUid, start, end);
					}
					// Open orders: those with a line still to deliver, with their firms and lines.
					if(!TextUtils.isEmpty(firmUid)) {
						return (LiveData) database.salesDao().observeOrdersByFirmProduct(firmUid, staffUid, start, end);
					}
					return (LiveData) database.salesDao().observeOrdersBySlab(staffUid, start, end);
				}
				if(TextUtils.isEmpty(staffUid)) {
					return database.salesDao().getAllOrdersByFirm(firmUid);
				}
				if(!TextUtils.isEmpty(firmUid)) {
					return database.salesDao().getAllOrdersByStaffAndFirm(staffUid, firmUid, start, end);
				}
				return database.salesDao().getAllOrdersByStaff(staffUid, start, end);
			}
			
			@Override
			protected LiveData<ApiResponse<BookingOrders>> createCall() {
				// Without a staff uid the start date is sent as null, in line with the local
				// firm-only queries that use no range.
				return cloudService.fetchBookingOrders(staffUid, firmUid,
						TextUtils.isEmpty(staffUid) ? null : fromDate, toDate, modifiedTime, orderType);
			}
			
			@Override
			protected void onFetchStarted() {
				super.onFetchStarted();
			}
			
			@Override
			protected boolean shouldFetch(List<BookingOrderSummary> data) {
				return true;
			}
		}.asLiveData();
	}
	
	/**
	 * Distinct brands under the same flow and staff rules as buildProductQuery, without search or
	 * a row limit. Van sales lists brands of products with van stock left, without staff limits.
	 */
	public LiveData<List<String>> getBrands(ProductFilter filter, String flow, boolean isFillers, Firm firm,
			Date startTime, Date endTime) {
		List<Object> selectArgs = new ArrayList<>();
		StringBuilder query = new StringBuilder();
		query.append("select distinct BRAND from PRODUCT ");
		if("VAN_SALES".equals(flow)) {
			query.append("where UID IN (select distinct STOCK_TRANSFER_ITEM.PRODUCT_UID from STOCK_TRANSFER_ITEM,STOCK_TRANSFER  ");
			query.append("where STOCK_TRANSFER.STATUS = 'ACCEPTED' AND STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID AND (STOCK_TRANSFER_ITEM.QUANTITY > (STOCK_TRANSFER_ITEM.BILLED_QUANTITY  + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY))) ");
		} else {
			query.append("where ACTIVE = 1 ");
			Staff staff = filter.getStaff();
			if(staff != null) {
				List<String> workingStates = staff.getWorkingStates();
				if(workingStates != null && workingStates.size() > 0) {
					query.append(" AND (ALLOWED_STATES =''  OR ALLOWED_STATES is Null ");
					query.append(" OR ");
					for(String state : workingStates) {
						query.append(" ALLOWED_STATES like ? OR");
						selectArgs.add("%" + state + "%");
					}
					query.deleteCharAt(query.length() - 1);
					query.deleteCharAt(query.length() - 1);
					query.append(") ");
				}
				List<String> division = staff.getDivision();
				if(division != null && division.size() > 0) {
					query.append(" AND (DIVISION =''  OR DIVISION is Null ");
					query.append(" OR ");
					for(String div : division) {
						query.append(" DIVISION like ? OR");
						selectArgs.add("%" + div + "%");
					}
					query.deleteCharAt(query.length() - 1);
					query.deleteCharAt(query.length() - 1);
					query.append(") ");
				}
				String designation = staff.getDesignationUid();
				query.append(" AND (ALLOWED_DESIGNATIONS =''  OR ALLOWED_DESIGNATIONS is Null ");
				query.append(" OR ");
				query.append(" ALLOWED_DESIGNATIONS like ? ");
				selectArgs.add("%" + designation + "%");
				query.append(") ");
			}
			if("Book Order".equals(flow) && isFillers) {
				query.append(" AND UID IN (select PRODUCT_UID from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID IN");
				query.append(" (select UID from BOOKING_ORDER where BOOKING_TIME between ? and ? ");
				selectArgs.add(DateUtils.startOfDay(startTime));
				selectArgs.add(DateUtils.endOfDay(endTime));
				if(firm.getChannel().getChannelType() == 0) {
					query.append("and ( (FROM_FIRM_UID = ? and TOTAL_QUANTITY=0) OR (TO_FIRM_UID = ? and TOTAL_QUANTITY>0))");
					selectArgs.add(firm.getUid());
					selectArgs.add(firm.getUid());
				} else {
					query.append(" and FROM_FIRM_UID = ?");
					selectArgs.add(firm.getUid());
				}
				query.append(") )");
			}
		}
		// False leaves out the category and sub-category lists, so only other custom fields narrow
		// the brands.
		appendCustomFieldFilter(selectArgs, query, filter, false);
		query.append("order by BRAND;");
		SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(query.toString(), selectArgs.toArray());
		return database.salesDao().queryBrandsLive(sqLiteQuery);
	}
	
	public LiveData<Resource<BrandProductivityReport>> fetchBrandProductivity(BrandProductivityFilter filter) {
		return new NetworkBoundResource<BrandProductivityReport, BrandProductivityReport>(executors) {
			@Override
			protected LiveData<ApiResponse<BrandProductivityReport>> createCall() {
				return cloudService.fetchBrandProductivity(filter);
			}
			
			@Override
			protected void onFetchStarted() {
				super.onFetchStarted();
			}
			
			@Override
			protected LiveData<BrandProductivityReport> loadFromDb() {
				return null;
			}
			
			@Override
			protected void saveCallResult(BrandProductivityReport items) {
			}
			
			@Override
			protected boolean shouldFetch(BrandProductivityReport data) {
				return true;
			}
		}.asLiveData();
	}
	
	/**
	 * Rates are fetched at most every 15 minutes (900000 ms), and only for unfiltered lists, as in
	 * fetchProducts. persistRates stamps the fetch time after saving the rates with the firm, so a
	 * failed save stops before the stamp and leaves the old time.
	 */
	public LiveData<Resource<ProductsRates>> fetchProductRates(Firm firm, ProductFilter filter,
			ProductLastUpdatedWhere lastUpdatedWhere) {
		return new NetworkBoundResource<ProductsRates, ProductsRates>(executors) {
			private void persistRates(Firm firm, ProductsRates rates) {
				database.salesDao().saveProductRates(firm, rates);
				PrefsManager.getInstance().putLong("PRODUCT_RATE_LAST_FETCH_TIME", System.currentTimeMillis());
			}
			
			@Override
			protected void saveCallResult(ProductsRates rates) {
				try {
					database.runInTransaction(() -> persistRates(firm, rates));
				} catch(Exception ignored) {
				}
			}
			
			@Override
			protected boolean shouldFetch(ProductsRates data) {
				long lastFetch = PrefsManager.getInstance().getLong("PRODUCT_RATE_LAST_FETCH_TIME");
				if(lastFetch > System.currentTimeMillis()) {
					lastFetch = System.currentTimeMillis();
					PrefsManager.getInstance().putLong("PRODUCT_RATE_LAST_FETCH_TIME", lastFetch);
				}
				long timeSinceLastFetch = System.currentTimeMillis() - lastFetch;
				if(timeSinceLastFetch < 900000L) {
					return false;
				}
				return TextUtils.isEmpty(filter.getBrand())
						&& TextUtils.isEmpty(filter.getSearch())
						&& (filter.getCustomFieldList() == null
						|| filter.getCustomFieldList().isEmpty());
			}
			
			@Override
			protected LiveData<ApiResponse<ProductsRates>> createCall() {
				return cloudService.fetchProductRates(lastUpdatedWhere);
			}
			
			@Override
			protected LiveData<ProductsRates> loadFromDb() {
				return null;
			}
		}.asLiveData();
	}

	// What the server has accepted comes back through the sync tasks; these store it as synced.

	private static List<String> uidsOf(List<?> records) {
		// Collects uids by the record's runtime type, checked in the order listed; records of any
		// other type are skipped.
		List<String> uids = new ArrayList<>();
		for (Object record : records) {
			if (record instanceof BookingOrder) uids.add(((BookingOrder) record).getUid());
			else if (record instanceof Delivery) uids.add(((Delivery) record).getUid());
			else if (record instanceof PromoterTransaction) uids.add(((PromoterTransaction) record).getUid());
			else if (record instanceof FirmPromoterSummary) uids.add(((FirmPromoterSummary) record).getUid());
			else if (record instanceof Voucher) uids.add(((Voucher) record).getUid());
		}
		return uids;
	}

	/**
	 * A null list is ignored. Otherwise each order is flagged synced and saved, all in one
	 * transaction on the disk executor.
	 */
	public void saveBookingOrders(List<BookingOrder> orders) {
		if (orders == null) return;
		executors.getDiskIoExecutor().execute(() -> database.runInTransaction(() -> {
			for (BookingOrder order : orders) {
				order.setSynced(1);
				database.salesDao().saveBookingOrder(order);
			}
		}));
	}

	/**
	 * A null list is ignored. Otherwise each delivery is flagged synced and saved through
	 * saveSyncedDelivery, in one transaction.
	 */
	public void saveDeliveries(List<Delivery> deliveries) {
		if (deliveries == null) return;
		executors.getDiskIoExecutor().execute(() -> database.runInTransaction(() -> {
			for (Delivery delivery : deliveries) {
				delivery.setSynced(1);
				database.salesDao().saveSyncedDelivery(delivery);
			}
		}));
	}

	public void saveFirmPromoterSalesPurchases(List<PromoterTransaction> transactions) {
		if (transactions == null) return;
		// Only the uids go to the DAO, which marks those rows synced.
		executors.getDiskIoExecutor().execute(() -> database.salesDao().markPromoterTransactionsSynced(uidsOf(transactions)));
	}

	public void saveFirmPromoterSummary(List<FirmPromoterSummary> summaries) {
		if (summaries == null) return;
		executors.getDiskIoExecutor().execute(() -> database.salesDao().markStockSummariesSynced(uidsOf(summaries)));
	}

	public void saveTransactions(List<Voucher> vouchers) {
		if (vouchers == null) return;
		executors.getDiskIoExecutor().execute(() -> database.salesDao().markTransactionsSynced(uidsOf(vouchers)));
	}

	public void getLastUpdatedWhere(ResultHandler<ProductLastUpdatedWhere> resultHandler) {
		getProductLastUpdatedWhere(resultHandler);
	}

	public void saveProductRates(ProductsRates rates, ResultHandler<Boolean> finished) {
		saveRatesAsync(rates, finished);
	}

	/**
	 * Runs on the calling thread, as saveProductsAsync does.
	 */
	public void saveProducts(Products products, ResultHandler<Boolean> finished) {
		saveProductsAsync(products, finished);
	}

	public void getProductCount(ResultHandler<Integer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().countProducts()));
	}

	/** Deliveries whose e-mail is still to be sent, on the calling thread. */
	public void loadPendingDeliveries(ResultHandler<List<Delivery>> resultHandler) {
		resultHandler.setResult(new ArrayList<>(database.salesDao().findPendingDeliveryEmails()));
	}

	/** Saves a task with its firm's visit (saveTaskActivity). */
	public void saveTask(AssignedTask task, String deviceId, ResultHandler<AssignedTask> resultHandler) {
		saveTaskActivity(task, deviceId, resultHandler);
	}

	/** A booking order with its items, or null when there is none with the uid. */
	public void getBookingOrderAsync(String uid, ResultHandler<BookingOrder> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			BookingOrder order = database.salesDao().getBookingOrder(uid);
			// Items are read only when the order exists, by the same uid used for the order.
			if (order != null) order.setItems(new ArrayList<>(database.salesDao().getBookingOrderItems(uid)));
			resultHandler.setResult(order);
		});
	}

	/** The booking orders with the given uids. */
	public void getBookingOrdersByUids(List<String> uids, ResultHandler<List<BookingOrder>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(new ArrayList<>(database.salesDao().getBookingOrderSummaries(uids))));
	}

	/** When a booking order was last modified (getLastModifiedTime). */
	public void getDateByUid(String uid, ResultHandler<Date> resultHandler) {
		getLastModifiedTime(uid, resultHandler);
	}

	/** Orders of the period for the staff and firm, pending or not (fetchBookingOrderSummaries). */
	public LiveData<Resource<List<BookingOrderSummary>>> fetchBookingOrdersByFilter(String staffUid, Date fromDate, Date toDate, String firmUid, Date modifiedTime, boolean isPending, int orderType) {
		return fetchBookingOrderSummaries(staffUid, fromDate, toDate, firmUid, modifiedTime, isPending, orderType);
	}

	/** Transactions of the period by voucher and transaction type (fetchTransactionsPage). */
	public LiveData<Resource<List<Voucher>>> getTransactionsPage(String staffUid, Date startDate, Date endDate, String firmUid, int voucherType, int transactionType, Date modifiedTime, boolean hasInternet) {
		return fetchTransactionsPage(staffUid, startDate, endDate, firmUid, voucherType, transactionType, modifiedTime, hasInternet);
	}

	/** Transactions of the period for every firm, as the server reports them (fetchTransactionReport). */
	public LiveData<Resource<Transactions>> fetchTransactions(String staffUid, Date startDate, Date endDate, int voucherType, int transactionType, boolean hasInternet) {
		return fetchTransactionReport(staffUid, startDate, endDate, voucherType, transactionType, hasInternet);
	}

	/** A product by uid (getProduct). */
	public void getOrder(String productUid, ResultHandler<Product> resultHandler) {
		getProduct(productUid, resultHandler);
	}

	/** Active products for the filter (getProductList). */
	public LiveData<List<FirmRuleEvaluator>> getProductsLive(ProductFilter filter) {
		return getProductList(filter);
	}

	/** A product's custom fields with the given name, or all of them when no name is given. */
	public void getPromoters(String fieldName, String productUid, ResultHandler<List<CustomFieldValue>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			Product product = database.salesDao().getProductByUid(productUid);
			List<CustomFieldValue> fields = new ArrayList<>();
			// A missing product, or one without custom fields, gives an empty list.
			if (product != null && product.getCustomFields() != null) {
				for (CustomFieldValue field : product.getCustomFields()) {
					if (fieldName == null || fieldName.equals(field.getFieldName())) fields.add(field);
				}
			}
			resultHandler.setResult(fields);
		});
	}

	/**
	 * Lines of one product booked in the range: a distributor (firm type 1) by the orders it sent,
	 * any other firm by the orders it sent empty or received filled.
	 */
	public LiveData<List<BookingLine>> getStockItemsLive(Date fromDate, Date toDate, String productUid, String firmUid, int firmType) {
		return firmType == 1
			? database.salesDao().observeStockByFirm(fromDate.getTime(), toDate.getTime(), productUid, firmUid)
			: database.salesDao().observeStockByProduct(fromDate.getTime(), toDate.getTime(), productUid, firmUid);
	}

	/** Promoter summaries fetched from the server, stored as synced. */
	public void saveFirmPromoterSummaries(List<FirmPromoterSummary> summaries) {
		executors.getDiskIoExecutor().execute(() -> database.salesDao().saveSyncedStockSummaries(summaries));
	}

	/** Promoter sales and purchases fetched from the server, stored as synced; true once stored. */
	public void saveSalesPurchases(List<PromoterTransaction> transactions, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			try {
				// Any exception becomes false; true is sent only when the DAO call returns.
				database.salesDao().saveSyncedPromoterTransactions(transactions);
				resultHandler.setResult(true);
			} catch (Exception e) {
				resultHandler.setResult(false);
			}
		});
	}

	/** Promoter closing stocks fetched from the server, stored as synced; true once stored. */
	public void saveClosingStocks(List<SaleSummary> stocks, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			try {
				// Same pattern: false on any exception, true once saveSyncedSaleSummaries returns.
				database.salesDao().saveSyncedSaleSummaries(stocks);
				resultHandler.setResult(true);
			} catch (Exception e) {
				resultHandler.setResult(false);
			}
		});
	}

	/** Firms of the given channels and uids, sorted for the staff (getFirmsByChannels). */
	public void getFirmsSortedLive(Staff staff, boolean includeLevelFirms, List channelUids, List<String> firmUids, ResultHandler<List<Firm>> resultHandler) {
		getFirmsByChannels(staff, includeLevelFirms, channelUids, firmUids, resultHandler);
	}

	/** Sends one promoter transaction to the server (sendTransactions). */
	public void syncTransaction(Voucher voucher, ResultHandler<ApiResponse<TransactionUpdate>> resultHandler) {
		sendTransactions(voucher, resultHandler);
	}

	/** Products by uid (getProductItems). */
	public void getProductSummaries(List<String> uids, ResultHandler<List<FirmRuleEvaluator>> resultHandler) {
		getProductItems(uids, resultHandler);
	}

	/** The units a product is sold in (getUnitsByUid). */
	public void getFirmUnits(String productUid, ResultHandler<List<Unit>> resultHandler) {
		getUnitsByUid(productUid, resultHandler);
	}

	/** The items of the given booking orders (getItemsByOrders). */
	public void getBookingOrderItems(List<String> orderUids, ResultHandler<List<BookingOrderItem>> resultHandler) {
		getItemsByOrders(orderUids, resultHandler);
	}

	/** The booking orders with the given uids, as drafts for an invoice. */
	public void getBookingOrders(List<String> uids, ResultHandler<List<BookingOrderDraft>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(new ArrayList<>(database.salesDao().getBookingOrderSummaries(uids))));
	}

	/** Drops a firm's saved cart (clearOrderCarts). */
	public void deleteByUid(String firmUid, ResultHandler<Boolean> resultHandler) {
		clearOrderCarts(firmUid, resultHandler);
	}

	/** Replaces a firm's saved cart (saveOrderCarts). */
	public void saveFirmCart(String firmUid, List<OrderCart> orderCarts, ResultHandler<Boolean> resultHandler) {
		saveOrderCarts(firmUid, orderCarts, resultHandler);
	}

	/** Sets the invoice number on each of the comma-separated booking orders. */
	public void updateInvoiceNumber(String orderUids, String invoiceNumber, ResultHandler<Boolean> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			// Each uid is updated by its own call, without a transaction, and the handler gets
			// true after the loop.
			for(String uid : orderUids.split(",")) {
				database.salesDao().updateBookingOrderInvoice(invoiceNumber, uid);
			}
			resultHandler.setResult(true);
		});
	}

	public void getProductImages(String productUid, ResultHandler<List<ProductImage>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().findProductImages(productUid)));
	}

	/** The bill raised for a booking order, or null while it has none. */
	public void getOrderBill(String orderUid, ResultHandler<StockTransfer> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			// Reads the bill row through the query runner used for transfer stocks, so its columns
			// are mapped onto StockTransfer. LIMIT 1 keeps a single bill.
			List<StockTransfer> bills = database.salesDao().getTransferStocks(
					new SimpleSQLiteQuery("select * from BILL where BOOKING_ORDER_UID = ? limit 1", new Object[]{orderUid}));
			resultHandler.setResult(bills.isEmpty() ? null : bills.get(0));
		});
	}

	/** Saves a firm's promoter purchases, sales and returns with the activity of their type, as saveSalesInvoices logs it. */
	public void saveStockTransfer(List<PromoterTransaction> transactions, Firm firm, Date date, String type,
			Location location, ResultHandler<FieldActivity> resultHandler) {
		// An empty invoice list makes saveSalesInvoices only build and save the activity for the
		// type. Its callback, on the disk executor, then saves the transactions and passes the
		// activity on. The two writes are separate, so a failure in the second leaves the activity
		// saved.
		saveSalesInvoices(new ArrayList<>(), firm, date, type, location, activity -> {
			database.salesDao().savePromoterTransactions(transactions);
			resultHandler.setResult(activity);
		});
	}

	/** How many vouchers have a number like the pattern, such as the staff's invoice prefix and "%". */
	public void getStockCount(String numberPattern, ResultHandler<Integer> resultHandler) {
		// The pattern is bound as the LIKE argument, so a caller's "%" and "_" act as wildcards.
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().countByQuery(
				new SimpleSQLiteQuery("select count(*) from `TRANSACTION` where VOUCHER_NUMBER like ?", new Object[]{numberPattern}))));
	}

	/** The cart saved for a firm (saveOrderCarts). */
	public void getFirmCart(String firmUid, ResultHandler<List<OrderCart>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			List<OrderCart> carts = new ArrayList<>();
			// Columns are read by position in the order of the select list. Try-with-resources
			// closes the cursor even when a read throws.
			try (android.database.Cursor cursor = database.query(new SimpleSQLiteQuery(
					"select PRODUCT_UID, FIRM_UID, ORDER_QTY, RETURN_QTY, STOCK_QTY from ORDER_CART where FIRM_UID = ?", new Object[]{firmUid}))) {
				while(cursor.moveToNext()) {
					OrderCart cart = new OrderCart();
					cart.setProductUid(cursor.getString(0));
					cart.setFirmUid(cursor.getString(1));
					cart.setOrderQty(cursor.getDouble(2));
					cart.setReturnQty(cursor.getDouble(3));
					cart.setStockQty(cursor.getDouble(4));
					carts.add(cart);
				}
			}
			resultHandler.setResult(carts);
		});
	}

	public void updateOrderType(String orderUid, String orderType) {
		executors.getDiskIoExecutor().execute(() -> database.salesDao().updateOrderField(orderUid, orderType));
	}

	public void getBillsForTransactions(List<String> transactionUids, ResultHandler<List<StockTransfer>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().findBillsByUids(transactionUids)));
	}

	/** The products the staff has booked for the firm before. */
	public void getStaffProductUids(String firmUid, String staffUid, ResultHandler<List<String>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(database.salesDao().queryProductUids(new SimpleSQLiteQuery(
				"select distinct PRODUCT_UID from BOOKING_ORDER_ITEM where BOOKING_ORDER_UID in (select UID from BOOKING_ORDER where FROM_FIRM_UID = ? and STAFF_UID = ?)",
				new Object[]{firmUid, staffUid}))));
	}

	/**
	 * The van's stock of the products: the lines of the accepted stock transfers (as the product
	 * list's van stock reads them), each with what of it is billed or cancelled and its line uid as
	 * the source.
	 */
	public void checkMustSellProducts(List<String> productUids, ResultHandler<List<VanStock>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			List<VanStock> stocks = new ArrayList<>();
			// Reads every accepted transfer line and filters by product in Java. Each match
			// becomes a VanStock with the line uid in the warehouse field, the quantity as stock,
			// and billed plus cancelled as sold. A line of 12 with 5 billed and 2 cancelled gives
			// stock 12 and sold 7, and a product on several lines gets several entries.
			try (android.database.Cursor lines = database.query(new SimpleSQLiteQuery("select STOCK_TRANSFER_ITEM.UID, PRODUCT_UID, QUANTITY,"
					+ " STOCK_TRANSFER_ITEM.BILLED_QUANTITY + STOCK_TRANSFER_ITEM.CANCELLED_QUANTITY from STOCK_TRANSFER_ITEM, STOCK_TRANSFER"
					+ " on STOCK_TRANSFER.UID = STOCK_TRANSFER_ITEM.STOCK_TRANSFER_UID where STOCK_TRANSFER.STATUS = ?", new Object[]{"ACCEPTED"}))) {
				while (lines.moveToNext()) {
					if (!productUids.contains(lines.getString(1))) continue;
					VanStock stock = new VanStock();
					stock.setWarehouseUid(lines.getString(0));
					stock.setProductUid(lines.getString(1));
					stock.setStock(lines.getDouble(2));
					stock.setSoldQuantity(lines.getDouble(3));
					stocks.add(stock);
				}
			}
			resultHandler.setResult(stocks);
		});
	}

	/** A van sale voucher with its items. */
	public void getVanSaleVoucher(String uid, ResultHandler<VanSaleVoucher> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(loadVoucher(VanSaleVoucher.class, uid)));
	}

	/** A transaction with its firms and items. */
	public void getStockSummary(String transactionUid, ResultHandler<FirmListing> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(loadVoucher(FirmListing.class, transactionUid)));
	}

	/**
	 * Reads the transaction row as a Voucher and turns it into the requested subtype by a Gson
	 * round trip, which carries over the fields Gson serializes. Items and both firms are then
	 * loaded afresh, and a missing uid gives null.
	 */
	private <T extends Voucher> T loadVoucher(Class<T> type, String uid) {
		List<Voucher> vouchers = database.salesDao().queryTransactions(
				new SimpleSQLiteQuery("select * from `TRANSACTION` where UID = ?", new Object[]{uid}));
		if(vouchers.isEmpty()) {
			return null;
		}
		Gson gson = new Gson();
		T voucher = gson.fromJson(gson.toJson(vouchers.get(0)), type);
		voucher.setItems(database.salesDao().findSaleReturnItems(uid));
		voucher.setFromFirm(database.masterSync().findFirmByUid(voucher.getFromFirmUid()));
		voucher.setToFirm(database.masterSync().findFirmByUid(voucher.getToFirmUid()));
		return voucher;
	}

	/** The firm's closing stock of the day with its items, or null when none is counted yet. */
	public void getStockAsync(Date date, String firmUid, ResultHandler<SaleSummary> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> {
			// The firm's closing stock for the whole day, first row only; its items are then
			// loaded by its uid through the reflective mapper.
			List<SaleSummary> stocks = queryRows(SaleSummary.class,
					"select * from CLOSING_STOCK where FROM_FIRM_UID = ? and CLOSING_DATE between ? and ? limit 1",
					firmUid, DateUtils.startOfDay(date), DateUtils.endOfDay(date));
			SaleSummary stock = stocks.isEmpty() ? null : stocks.get(0);
			if(stock != null) {
				stock.setItems(queryRows(SaleItem.class, "select * from CLOSING_STOCK_ITEM where CLOSING_UID = ?", stock.getUid()));
			}
			resultHandler.setResult(stock);
		});
	}

	/** The items of a promoter sale. */
	public void getItems(String saleUid, ResultHandler<List<InvoiceItem>> resultHandler) {
		executors.getDiskIoExecutor().execute(() -> resultHandler.setResult(
				queryRows(InvoiceItem.class, "select * from PROMOTER_SALE_ITEM where SALE_UID = ?", saleUid)));
	}

	/**
	 * Rows of a query as objects of the class, each column handed to the setter of its name in
	 * camel case (PRODUCT_UID to setProductUid): numbers and texts as they are, dates from their
	 * time stamps and the JSON columns through Gson.
	 */
	private <T> List<T> queryRows(Class<T> type, String sql, Object... args) {
		// Maps rows without generated DAO code. newInstance needs an accessible no-argument
		// constructor, and reflection failures become IllegalStateException. Null columns and
		// columns without a setter are skipped, so those fields keep their defaults.
		List<T> rows = new ArrayList<>();
		Gson gson = new Gson();
		try(android.database.Cursor cursor = database.query(new SimpleSQLiteQuery(sql, args))) {
			while(cursor.moveToNext()) {
				T row = type.newInstance();
				for(int i = 0; i < cursor.getColumnCount(); i++) {
					java.lang.reflect.Method setter = setterOf(type, cursor.getColumnName(i));
					if(setter == null || cursor.isNull(i)) {
						continue;
					}
					Class<?> parameter = setter.getParameterTypes()[0];
					Object value;
					// Primitive int, long and double, String and Date are read directly. Anything
					// else, boxed numbers included, is parsed from the column text by Gson using
					// the setter's generic type, so a JSON list column fills a List field.
					if(parameter == String.class) {
						value = cursor.getString(i);
					} else if(parameter == int.class) {
						value = cursor.getInt(i);
					} else if(parameter == long.class) {
						value = cursor.getLong(i);
					} else if(parameter == double.class) {
						value = cursor.getDouble(i);
					} else if(parameter == Date.class) {
						value = new Date(cursor.getLong(i));
					} else {
						value = gson.fromJson(cursor.getString(i), setter.getGenericParameterTypes()[0]);
					}
					setter.invoke(row, value);
				}
				rows.add(row);
			}
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	/**
	 * Drops underscores and compares ignoring case, so PRODUCT_UID gives "setPRODUCTUID", which
	 * matches setProductUid. The first public one-argument method with that name wins, and the
	 * order in which getMethods lists methods is not specified.
	 */
	private static java.lang.reflect.Method setterOf(Class<?> type, String column) {
		String name = "set" + column.replace("_", "");
		for(java.lang.reflect.Method method : type.getMethods()) {
			if(method.getName().equalsIgnoreCase(name) && method.getParameterTypes().length == 1) {
				return method;
			}
		}
		return null;
	}
}
