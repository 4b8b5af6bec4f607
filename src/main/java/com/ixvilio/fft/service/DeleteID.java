/*
 * Kinds of cleanup step. Declaration order is the order in which DataDeleteUtility runs them, and
 * CleanUpDataHandler equality compares these values.
 */
package com.ixvilio.fft.service;

public enum DeleteID {
    STAFF_ACTIVITY_IMAGE,
    STAFF_ACTIVITY_INPUT,
    STAFF_ACTIVITY_FEED_BACK,
    STAFF_ACTIVITY_DELETE,
    STAFF_DESIGNATION_ACTIVITY_DELETE,
    STAFF_EVENT_DELETE,
    STAFF_LOCATION_DELETE,
    BOOKING_ORDER_ITEM,
    BOOKING_ORDER
}
