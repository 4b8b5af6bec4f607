package com.ixvilio.fft.dao;

import com.ixvilio.fft.db.model.master.Staff;

import java.util.Arrays;
import java.util.List;

/**
 * Pieces of firm queries that the DAOs and the repositories build alike.
 */
public final class FirmFilters {

    private FirmFilters() {
    }

    /**
     * Day names as stored in beat plans, indexed like Calendar.DAY_OF_WEEK (SUNDAY is 1).
     * Entry 0 only pads the list.
     */
    public static final List<String> WEEKDAY_NAMES = Arrays.asList("", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY");

    public static void appendStaffFirmFilter(StringBuilder baseQuery, Staff staff) {
        // Selects FIRM rows whose id is the rowid of a PARENT_MAPPING full-text row matching any
        // parent uid. The subquery builds a MATCH expression such as "A" OR "B" from the parent
        // rows of MAPPED_FIRM. This filter binds no arguments, so callers' placeholder order is
        // unaffected.
        baseQuery.append("id in (select rowid from PARENT_MAPPING where PARENT_MAPPING MATCH ");
        baseQuery.append("(select '\"' || GROUP_CONCAT(FIRM_UID,'\" OR \"') || '\"' from MAPPED_FIRM where PARENT = 1)");
        baseQuery.append(") ");
        baseQuery.append(" OR ");
        baseQuery.append("UID IN (select FIRM_UID from MAPPED_FIRM) ");
        baseQuery.append(" OR ");
        baseQuery.append("UID IN (select FIRM_UID from BEAT_PLAN where BEAT_PLAN.STATUS = 1 AND BEAT_UID");
        // The staff uid is inlined as a literal rather than bound. A null uid becomes the text
        // null.
        baseQuery.append(" IN (select BEAT_UID from STAFF_BEAT where STATUS = 1 and STAFF_UID= '");
        // quotes are doubled so the uid stays inside the SQL string literal
        baseQuery.append(String.valueOf(staff.getUid()).replace("'", "''"));
        baseQuery.append("')) ");
    }
}
