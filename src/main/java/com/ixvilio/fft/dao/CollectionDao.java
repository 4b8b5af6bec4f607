/*
 * Declares the lookups and writes for bills, payments, credit notes and field activities, and
 * builds merge and save routines from them. syncCollection and syncCollections merge incoming
 * copies: a bill or payment with an unknown uid is inserted. A stored bill or payment is
 * overwritten under its own id only when its synced flag is 1, so rows changed locally keep their
 * edits. saveCollectionsForActivity works the other way: it marks bills unsynced and stamps them
 * and their payments with the activity's details, then saves the activity itself. Both batch
 * routines call refreshFirm once per distinct buyer firm after the bill loop.
 */
package com.ixvilio.fft.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixvilio.fft.firm.view.PaymentTransfer;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.collection.CreditNote;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.Payment;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.OtpDetail;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionDao {

	public abstract LiveData<List<StockTransfer>> observeCollections(
			String companyUid,
			String status
	);

	/** The bills a collection transaction paid. */
	public abstract List<StockTransfer> findCollectionItems(String transactionUid);

	public abstract LiveData<List<StockTransfer>> observeCollectionsInRange(
			String companyUid,
			long from,
			long to
	);

	public abstract LiveData<List<StockTransfer>> observeCollectionsForFirm(
			String buyCompanyUid,
			String inActive
	);

	public abstract List<Bill> findCollectionsByFirm(String buyCompanyUid);

	/**
	 * Takes a prebuilt SupportSQLiteQuery, so the caller chooses the filter and ordering at run
	 * time.
	 */
	public abstract LiveData<List<StockTransfer>> observeCollectionsByQuery(
			SupportSQLiteQuery
					query
	);

	public abstract List<PaymentTransfer> findAllUsers();

	/** The first payment row of a collection transaction. */
	public abstract PaymentTransfer findUser(String transactionUid);

	public abstract LiveData<List<PaymentTransfer>> observeUsers(
			SupportSQLiteQuery
					query
	);

	public abstract List<Payment> findPaymentsByBill(String billUid);

	public abstract List<Payment> findPaymentsByFirm(String buyCompanyUid);

	public abstract List<Payment> findAllPayments();

	public abstract List<PaymentTransfer> findActiveUsers();

	/** Payments whose e-mail is still to be sent (EMAIL_STATUS 0). */
	public abstract List<PaymentTransfer> findPendingPaymentEmails();

	/** Payments whose SMS is still to be sent (SMS_STATUS 0). */
	public abstract List<PaymentTransfer> findPendingPaymentSms();

	public abstract Payment findPayment(String uid);

	public abstract CreditNote findCreditNote(String uid);

	/**
	 * The sync routines insert a bill when this returns null for its uid, and otherwise compare
	 * against the stored row.
	 */
	public abstract Bill findCollection(String uid);

	public abstract List<CreditNote> findCreditNotesByFirm(String buyCompanyUid);

	public abstract List<CreditNote> findCreditNotesByUids(List<String> uids);

	/**
	 * Returns a long that saveActivity stores as the activity's local id.
	 */
	public abstract long insertActivity(FieldActivity activity);

	public abstract void insertCollection(Bill collection);

	public abstract void insertCollections(List<Bill> collection);

	/**
	 * Returns a long that saveCollectionsForActivity stores as the payment's id.
	 */
	public abstract long insertPayment(Payment payment);

	/**
	 * Protected; within this class only syncCollections inserts credit notes, for uids that
	 * findCreditNote does not find.
	 */
	protected abstract void insertCreditNote(CreditNote creditNote);

	public abstract void updateCollection(Bill collection);

	public abstract void updateActivity(FieldActivity activity);

	public abstract void updatePayment(Payment payment);

	public abstract void updateCreditNote(CreditNote creditNote);

	public abstract void deleteCollection(String uid);

	public abstract void deletePayment(Payment payment);

	public abstract void clearCollections(String uid);

	public abstract void updateDetails(
			String uid,
			List<InputDetails> inputDetails,
			List<Image> images,
			List<Feedback> feedbacks
	);

	public abstract void updateOtpDetails(
			String uid,
			String billStatus,
			List<OtpDetail> otpDetails
	);

	public abstract void setOtpDetails(
			String uid,
			List<OtpDetail> otpDetails
	);

	public abstract void updateCollectionStatus(
			String uid,
			String billStatus
	);

	public abstract void updatePaymentUid(
			String oldUid,
			String newUid
	);

	public abstract void updatePaymentStatus(
			String uid,
			int paymentStatus
	);

	/**
	 * Merges one incoming bill. A new uid is inserted. A stored row whose synced flag is any value
	 * other than 1 is left untouched, and the incoming copy is dropped.
	 */
	public void syncCollection(Bill collection) {
		// Set before either write, so whichever of insert or update runs stores the bill as
		// synced.
		collection.setSynced(
				1);
		Bill current =
				findCollection(collection.getUid()
				);
		// Only rows that are already synced get overwritten by the incoming copy
		if (current != null) {
			if (current.getSynced() == 1) {
				// Copying the stored id onto the incoming bill makes the update carry the existing
				// row's id.
				collection.setId(current.getId());
				updateCollection(collection);
			}
		} else insertCollection(collection
		);
	}

	/**
	 * Merges a batch of bills, their payments, and then credit notes. Each bill follows the same
	 * rule as syncCollection. Each payment first takes its bill's buyer and seller firm uids. A
	 * payment is then inserted if its uid is unknown, or overwritten under its stored id only when
	 * the stored payment is synced. Example: if a bill's stored payment has synced 0, that local
	 * payment stays as it is.
	 */
	public void syncCollections(List<Bill> collections, List<CreditNote> creditNotes) {
		// Collects distinct buyer firm uids so refreshFirm runs once per firm; for example, ten
		// bills for two firms give two calls.
		Set<String> firms = new HashSet<>();
		Bill current;
		for (Bill collection : collections) {
			firms.add(collection.getToFirmUid());
			collection.setSynced(1);
			current = findCollection(collection.getUid());
			if (current != null) {
				if (current.getSynced() == 1) {
					collection.setId(current.getId());
					updateCollection(collection);
				}
			} else insertCollection(collection);

			// Incoming bills may carry no payment list; then only the bill itself is merged.
			if (collection.getPayments() != null) {
				for (Payment payment : collection.getPayments()) {
					payment.setToFirmUid(collection.getToFirmUid());
					payment.setFromFirmUid(collection.getFromFirmUid());
					Payment existing = findPayment(payment.getUid());
					if (existing != null) {
						if (existing.getSynced() == 1) {
							// The synced flag is set only on this update branch; a newly inserted
							// payment keeps whatever synced value it arrived with.
							payment.setSynced(1);
							payment.setId(existing.getId());
							updatePayment(payment);
						}
					} else insertPayment(payment);
				}
			}
		}
		// Runs only after every bill and payment in the batch has been written, so each firm's
		// refresh follows all of the batch's writes.
		for (String firmUid : firms) refreshFirm(firmUid);
		// Unlike bills and payments, credit notes overwrite any stored row regardless of its
		// synced flag.
		for (CreditNote creditNote : creditNotes) {
			creditNote.setSynced(1);
			CreditNote creditNoteDB = findCreditNote(creditNote.getUid());
			if (creditNoteDB != null) {
				creditNote.setId(creditNoteDB.getId());
				updateCreditNote(creditNote);
			} else insertCreditNote(creditNote);
		}
	}

	/**
	 * Saves bills edited during a field activity. Each bill is marked unsynced, takes the
	 * activity's attendance, beat and staff-activity details, and is written with updateCollection
	 * only. Each payment takes the bill's firm uids plus the activity's details, including the
	 * check-in activity uid. Returns the same activity object, whose local id saveActivity may
	 * have just set.
	 */
	public FieldActivity saveCollectionsForActivity(List<Bill> collections, FieldActivity activity
	) {
		Set<String> toFirms = new HashSet<>();
		for (Bill collection : collections) {
			toFirms.add(collection.getToFirmUid());
			collection.setSynced(0);
			collection.setAttendanceDetails(activity.getAttendanceDetails());
			collection.setBeatDetails(activity.getBeatDetails());
			collection.setStaffActivityDetails(activity.getStaffActivityDetails());

			updateCollection(collection);
			// Unlike syncCollections, this loop does not check getPayments for null, so every bill
			// passed in needs a payment list.
			for (Payment payment : collection.getPayments()) {
				payment.setToFirmUid(collection.getToFirmUid());
				payment.setFromFirmUid(collection.getFromFirmUid());
				payment.setAttendanceDetails(activity.getAttendanceDetails());
				payment.setBeatDetails(activity.getBeatDetails());
				payment.setCheckinActivityUid(activity.getCheckinActivityUid());
				payment.setStaffActivityDetails(activity.getStaffActivityDetails());
				// Only payments with id 0 are inserted. Storing the returned row id means a later
				// call with the same object skips the insert; payments that already have an id are
				// not written again here.
				if (payment.getId() == 0) payment.setId(insertPayment(payment));
			}
		}
		// Firms are refreshed before the activity is saved, after all bills and payments are
		// written.
		for (String toFirmUid : toFirms) refreshFirm(toFirmUid);
		saveActivity(activity);
		return activity;
	}

	/**
	 * A localId of 0 means the activity is not yet stored: it is inserted and the generated id is
	 * kept on the object. Any other value updates the existing row.
	 */
	public void saveActivity(FieldActivity activity) {
		if (activity.getLocalId() == 0) activity.setLocalId(insertActivity(activity));
		else updateActivity(activity);
	}

	/**
	 * Deletes each payment and sets its bill's synced flag to 0, the same flag
	 * saveCollectionsForActivity sets on locally changed bills. A bill with several removed
	 * payments is marked once per payment.
	 */
	public void removePayments(List<Payment> payments) {
		for (Payment payment : payments) {
			deletePayment(payment);
			updateSyncedStatus(
					payment.getBillUid(),
					0
			);
		}
	}

	public abstract Date getSyncDate(String uid);

	public abstract Date getLastSyncDate();

	public abstract Date getActivityDate();

	public abstract List<Bill> findUnsyncedCollections();

	public abstract void updateSyncStatus(
			String uid,
			int syncStatus,
			String failureReason
	);

	public abstract void updateFeedbackStatus(
			String uid,
			int syncStatus,
			String failureReason
	);

	public abstract void updateBillStatus(
			String uid,
			int billStatus
	);

	public abstract void updateFirmStatus(
			String uid,
			String fromFirmUid,
			int billStatus
	);

	/**
	 * removePayments calls this with a payment's bill uid and 0.
	 */
	public abstract void updateSyncedStatus(
			String uid,
			int synced
	);

	public abstract int countCollections();

	/** What a collection transaction paid, over all its payment rows. */
	public abstract double getTotalAmount(String transactionUid);

	/** What a buyer firm still owes, over all its bills. */
	public abstract double getPaidAmount(String toFirmUid);

	/**
	 * Protected hook that syncCollections and saveCollectionsForActivity call once per buyer firm
	 * uid after their bills are written.
	 */
	protected abstract void refreshFirm(String firmUid);

	public abstract void deletePaymentForBillUid(String uid);

	public abstract void deleteByStatus(int status);

    public abstract int countBills();

    public abstract void deleteBill(String uid);

    public abstract List<Payment> findPayments(String toFirmUid);

    public abstract List<Payment> getBillPayments(String billUid);

    public abstract List<CreditNote> getCreditNotes(List<String> uids);

    public abstract List<Bill> getUnSyncedBills();

    public abstract List<Payment> listPayments();

    public abstract void markFirmSynced(String uid);

    public abstract void purgeSynced(int status);

    public abstract void saveBill(Bill bill);

    public abstract void saveBills(List<Bill> bills);

    public abstract void saveSyncedBill(Bill bill);

    public abstract void updateFirmUids(String transactionUid, String otp);

    /** Records how sending the payment's SMS went: 1 sent, 2 failed (with the error), -1 no balance. */
    public abstract void updatePaymentSmsStatus(String paymentUid, int status, String error);

    public abstract void updateAllSmsStatus(int status);

    /** Records how e-mailing the payment receipt went: 1 sent, 2 failed (with the error). */
    public abstract void updatePaymentEmailStatus(String paymentUid, int status, String error);
}
