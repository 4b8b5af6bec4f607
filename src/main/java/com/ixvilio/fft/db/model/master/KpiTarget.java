package com.ixvilio.fft.db.model.master;


/**
 * A KPI target of the staff member with what is achieved, which holds the fields of BaseKpiTarget.
 */
public class KpiTarget extends BaseKpiTarget {
}
