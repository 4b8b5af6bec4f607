package com.ixvilio.fft.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvilio.fft.converter.DateConverter;
import com.ixvilio.fft.converter.ItemTaxListConverter;
import com.ixvilio.fft.converter.UnitConverter;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.billing.ItemTax;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The column converters read back what they write, and keep nulls null. */
public class ConvertersTest {

    @Test
    public void datesAreStoredAsMillis() {
        Date date = new Date(1_700_000_000_123L);
        assertEquals(Long.valueOf(1_700_000_000_123L), DateConverter.toMillis(date));
        assertEquals(date, DateConverter.toDate(DateConverter.toMillis(date)));
        assertNull(DateConverter.toMillis(null));
        assertNull(DateConverter.toDate(null));
    }

    @Test
    public void stringListsRoundTrip() {
        List<String> list = Arrays.asList("a", "b,c", "");
        assertEquals(list, DateConverter.fromJson(DateConverter.toJson(list)));
    }

    @Test
    public void taxListsRoundTrip() {
        ItemTax tax = new ItemTax();
        tax.setName("cgst");
        tax.setRate(9.0);
        tax.setTaxValue(18.0);
        List<ItemTax> taxes = new ArrayList<>();
        taxes.add(tax);
        List<ItemTax> back = ItemTaxListConverter.fromJson(ItemTaxListConverter.toJson(taxes));
        assertEquals(1, back.size());
        assertEquals("cgst", back.get(0).getName());
        assertEquals(9.0, back.get(0).getRate(), 0.0);
        assertEquals(18.0, back.get(0).getTaxValue(), 0.0);
    }

    @Test
    public void unitsRoundTrip() {
        Unit unit = new Unit();
        unit.setUid("U1");
        unit.setName("Box");
        unit.setMultiplier(12);
        Unit back = UnitConverter.parseUnit(UnitConverter.toJsonUnit(unit));
        assertEquals("U1", back.getUid());
        assertEquals("Box", back.getName());
        assertEquals(12.0, back.getMultiplier(), 0.0);
        assertNull(UnitConverter.parseUnit(null));
    }
}
