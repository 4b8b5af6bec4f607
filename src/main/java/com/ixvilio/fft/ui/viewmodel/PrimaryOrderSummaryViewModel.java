/*
 * Supplies a live list of booking lines for a date range, product and firm. summaryDate starts as
 * a range from now to now, and orderSummaryData is a switchMap over it. Each new date pair posted
 * to summaryDate therefore runs a fresh repository query. productUid, firmUid and firmType are
 * read when that query runs, so they should be set before the list is observed or the date
 * changes.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.firm.view.BookingLine;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.LineItem;

import java.util.Date;
import java.util.List;

public class PrimaryOrderSummaryViewModel extends AppViewModel {

	private LiveData<List<BookingLine>> orderSummaryData;
	private MutableLiveData<Pair<Date, Date>> summaryDate = new MutableLiveData<>();

	private ObservableField<LineItem> bookingSummary = new ObservableField<>();

	private String firmUid;

	private int firmType;

	private final DataSyncRepository orderRepository;

	private String productUid;

	public PrimaryOrderSummaryViewModel(FFT application) {
		super(application);
		orderRepository = application.getComponent().getDataSyncRepository();
		// Both ends start at the current moment, giving the switchMap a value to load as soon as
		// it gains an observer.
		summaryDate.setValue(new Pair<Date, Date>(new Date(), new Date()));
		initOrderSummary();
	}

	private LiveData loadOrderSummary(Pair<Date, Date> dateRange) {
		// productUid, firmUid and firmType are captured at query time; changing them later has no
		// effect until summaryDate emits again.
		LiveData<List<BookingLine>> allBookings = orderRepository.getStockItemsLive(dateRange.first, dateRange.second, productUid, firmUid, firmType);
		return allBookings;
	}

	@Override
	public void refresh() {

	}

	public ObservableField<LineItem> getBookingSummary() {
		return bookingSummary;
	}

	public int getFirmType() {
		return firmType;
	}

	public String getFirmUid() {
		return firmUid;
	}

	public LiveData<List<BookingLine>> getOrderSummaryData() {
		return orderSummaryData;
	}

	public void getProductDb(ResultHandler<Product> handler) {
		// Passes the stored productUid, which stays null until setProductUid runs.
		orderRepository.getOrder(productUid, handler);
	}

	public String getProductUid() {
		return productUid;
	}

	public MutableLiveData<Pair<Date, Date>> getSummaryDate() {
		return summaryDate;
	}

	public void initOrderSummary() {
		// Binds to the summaryDate object held at this moment. A later setSummaryDate does not
		// reach this result until initOrderSummary runs again, and observers of the previous
		// orderSummaryData stay on it.
		orderSummaryData = Transformations.switchMap(summaryDate, summary -> loadOrderSummary(summary));
	}

	public void setBookingSummary(ObservableField<LineItem> bookingSummary) {
		this.bookingSummary = bookingSummary;
	}

	public void setFirmType(int firmType) {
		this.firmType = firmType;
	}

	public void setFirmUid(String firmUid) {
		this.firmUid = firmUid;
	}

	public void setOrderSummaryData(LiveData<List<BookingLine>> orderSummaryData) {
		this.orderSummaryData = orderSummaryData;
	}

	public void setProductUid(String productUid) {
		this.productUid = productUid;
	}

	public void setSummaryDate(MutableLiveData<Pair<Date, Date>> summaryDate) {
		this.summaryDate = summaryDate;
	}
}
