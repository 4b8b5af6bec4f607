package com.ixvilio.fft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.collection.PaymentMode;
import com.ixvilio.fft.db.model.collection.Bill;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Rules of the data classes that the payment and van-sale screens rest on. */
public class ModelRulesTest {

    @Test
    public void aNewPaymentGetsItsOwnCopyOfTheModesInputFields() {
        InputDetails chequeNumber = new InputDetails();
        chequeNumber.setInputKey("CHEQUE_NUMBER");
        List<InputDetails> fields = new ArrayList<>();
        fields.add(chequeNumber);
        PaymentMode cheque = new PaymentMode();
        cheque.setInputDetails(fields);

        List<InputDetails> copies = cheque.createInputDetails();
        assertEquals(1, copies.size());
        assertNotSame(chequeNumber, copies.get(0));
        assertEquals("CHEQUE_NUMBER", copies.get(0).getInputKey());
        copies.get(0).setValue("000123");
        assertNull(chequeNumber.getValue());
        assertEquals(0, new PaymentMode().createInputDetails().size());
    }

    @Test
    public void aVanSaleBillTakesItsAmountDateAndCountUnderTheBillsOwnFields() {
        Bill bill = new Bill();
        Date billDate = new Date(1_700_000_000_000L);
        bill.setBillDate(billDate);
        bill.setDueDate(billDate);
        bill.setBillAmount(420.0);
        bill.setTotalItem(3);
        bill.setBillType(1);
        assertEquals(billDate, bill.getInvoiceDate());
        assertEquals(billDate, bill.getDueDate());
        assertEquals(420.0, bill.getInvoiceCost(), 0.0);
        assertEquals(3, bill.getTotalItems());
        assertEquals("1", bill.getBillType());
    }
}
