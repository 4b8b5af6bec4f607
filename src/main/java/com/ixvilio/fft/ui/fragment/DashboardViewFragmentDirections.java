/*
 * Builds navigation requests for the Android Navigation component, one nested class per action
 * leaving the dashboard screens. Each nested class implements NavDirections and pairs a fixed
 * action resource id with a private HashMap of named arguments, which callers fill through chained
 * setters. Callers get instances only from the outer class's static factories, because every
 * constructor is private. NavController.navigate reads getActionId and getArguments from a
 * NavDirections, and getArguments turns the map into a Bundle that holds every declared key, using
 * null, 0 or false for keys that were never set. equals, hashCode and toString read the same map,
 * so two requests with the same action and the same arguments compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested request types; it keeps no state of its own, so nothing
 * is shared between requests.
 */
public class DashboardViewFragmentDirections {

    /**
     * Returns a new request with an empty argument map. Each call gives a separate object, so
     * setters called on one request never change another.
     */
    public static ActionBookingReportToExpandReport newActionBookingReportToExpandReport() {
        return new ActionBookingReportToExpandReport();
    }

    /**
     * Fresh request whose staffUid stays unset until setStaffUid is called; getArguments then
     * writes a null staffUid.
     */
    public static ActionDashPromoterToPromoterStaffSummary newActionDashPromoterToPromoterStaffSummary() {
        return new ActionDashPromoterToPromoterStaffSummary();
    }

    /**
     * Fresh request with neither staffUid nor reportDate set; both reach the Bundle as null unless
     * their setters are called first.
     */
    public static ActionDashboardFragmentToChannelActivityViewFragment actionDashboardFragmentToChannelActivityViewFragment() {
        return new ActionDashboardFragmentToChannelActivityViewFragment();
    }

    /**
     * Fresh request with an empty map; its level and grouping getters return 0 until a value is
     * stored.
     */
    public static ActionDashboardFragmentToPromoterSummaryFragment actionDashboardFragmentToPromoterSummaryFragment() {
        return new ActionDashboardFragmentToPromoterSummaryFragment();
    }

    /**
     * Fresh request for the staff activity action with both of its string arguments unset.
     */
    public static ActionDashboardFragmentToStaffActivityViewFragment actionDashboardFragmentToStaffActivityViewFragment() {
        return new ActionDashboardFragmentToStaffActivityViewFragment();
    }

    /**
     * Fresh request for the staff channel activity report action; all four string arguments start
     * unset.
     */
    public static ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment actionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment() {
        return new ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment();
    }

    /**
     * Request for action_booking_report_to_expand_report carrying ten arguments: seven strings,
     * the ints grouping and level, and one boolean stored under the key sales_flag. Its int and
     * boolean getters unbox the map value with no presence check, so grouping, level and
     * sales_flag must be set before equals, hashCode, toString or those getters are used.
     */
    @SuppressWarnings("unused")
    public static class ActionBookingReportToExpandReport implements NavDirections {
        /**
         * Raw map from argument name to boxed value. A key exists only after its setter has run,
         * even when the value set was null, and equals depends on that presence, not just on the
         * value.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so that instances come only from newActionBookingReportToExpandReport.
         */
        private ActionBookingReportToExpandReport() {
        }

        @Override
        public int getActionId() {
            // Constant resource id of the navigation action; it is the same for every instance of
            // this class.
            return R.id.action_booking_report_to_expand_report;
        }

        @Override
        public Bundle getArguments() {
            // Writes all ten keys, so the receiving side always finds each one. Unset strings
            // become null, unset grouping and level become 0, and an unset sales_flag becomes
            // false. For example, after only setTitle("X") the Bundle holds title=X, grouping=0,
            // level=0, sales_flag=false and null for the six other strings.
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromDate")) {
                String fromDate = (String) arguments.get("fromDate");
                __result.putString("fromDate", fromDate);
            } else {
                __result.putString("fromDate", null);
            }
            if (arguments.containsKey("toDate")) {
                String toDate = (String) arguments.get("toDate");
                __result.putString("toDate", toDate);
            } else {
                __result.putString("toDate", null);
            }
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("productUid")) {
                String productUid = (String) arguments.get("productUid");
                __result.putString("productUid", productUid);
            } else {
                __result.putString("productUid", null);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", null);
            }
            if (arguments.containsKey("grouping")) {
                // The key is present on this branch, and setGrouping only stores a boxed int, so
                // this unboxing cast has a non-null value to work on.
                int grouping = (int) arguments.get("grouping");
                __result.putInt("grouping", grouping);
            } else {
                __result.putInt("grouping", 0);
            }
            if (arguments.containsKey("level")) {
                int level = (int) arguments.get("level");
                __result.putInt("level", level);
            } else {
                __result.putInt("level", 0);
            }
            if (arguments.containsKey("saleType")) {
                String saleType = (String) arguments.get("saleType");
                __result.putString("saleType", saleType);
            } else {
                __result.putString("saleType", null);
            }
            // The key is spelled sales_flag in both the map and the Bundle, unlike the camel-case
            // accessor names, so the destination must read sales_flag.
            if (arguments.containsKey("sales_flag")) {
                boolean salesFlag = (boolean) arguments.get("sales_flag");
                __result.putBoolean("sales_flag", salesFlag);
            } else {
                __result.putBoolean("sales_flag", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            // Returns null both when firmUid was never set and when it was set to null; only
            // arguments.containsKey tells the two apart.
            return (String) arguments.get("firmUid");
        }

        @SuppressWarnings("unchecked")
        public String getFromDate() {
            return (String) arguments.get("fromDate");
        }

        @SuppressWarnings("unchecked")
        public int getGrouping() {
            // Unboxes the stored value without checking the key first, so setGrouping must have
            // been called; on a missing key the null cannot be unboxed and a NullPointerException
            // is thrown.
            return (int) arguments.get("grouping");
        }

        @SuppressWarnings("unchecked")
        public int getLevel() {
            // Same rule as getGrouping: it needs setLevel to have been called, because a missing
            // key cannot be unboxed to int.
            return (int) arguments.get("level");
        }

        @SuppressWarnings("unchecked")
        public String getProductUid() {
            return (String) arguments.get("productUid");
        }

        @SuppressWarnings("unchecked")
        public String getSaleType() {
            return (String) arguments.get("saleType");
        }

        @SuppressWarnings("unchecked")
        public boolean getSalesFlag() {
            // Reads the sales_flag key and unboxes it, so it needs setSalesFlag to have run; there
            // is no fallback to false here, unlike getArguments.
            return (boolean) arguments.get("sales_flag");
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public String getToDate() {
            return (String) arguments.get("toDate");
        }

        /**
         * Stores the value, null included, and returns this so calls can be chained, e.g.
         * newActionBookingReportToExpandReport().setFromDate(a).setToDate(b).setGrouping(1).
         */
        public ActionBookingReportToExpandReport setFirmUid(String firmUid) {
            arguments.put("firmUid", firmUid);
            return this;
        }

        public ActionBookingReportToExpandReport setFromDate(String fromDate) {
            arguments.put("fromDate", fromDate);
            return this;
        }

        /**
         * The int is autoboxed into the map, so later reads by getGrouping or getArguments never
         * meet a null for this key once it is set.
         */
        public ActionBookingReportToExpandReport setGrouping(int grouping) {
            arguments.put("grouping", grouping);
            return this;
        }

        public ActionBookingReportToExpandReport setLevel(int level) {
            arguments.put("level", level);
            return this;
        }

        public ActionBookingReportToExpandReport setProductUid(String productUid) {
            arguments.put("productUid", productUid);
            return this;
        }

        public ActionBookingReportToExpandReport setSaleType(String saleType) {
            arguments.put("saleType", saleType);
            return this;
        }

        /**
         * Stored under sales_flag, the key that getArguments, getSalesFlag and equals all read.
         */
        public ActionBookingReportToExpandReport setSalesFlag(boolean salesFlag) {
            arguments.put("sales_flag", salesFlag);
            return this;
        }

        public ActionBookingReportToExpandReport setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        public ActionBookingReportToExpandReport setTitle(String title) {
            arguments.put("title", title);
            return this;
        }

        public ActionBookingReportToExpandReport setToDate(String toDate) {
            arguments.put("toDate", toDate);
            return this;
        }

        /**
         * Compares argument by argument. For each key it first checks that both sides agree on
         * whether the key was set, then compares the values, using a null-safe comparison for
         * strings. So a request built with setStaffUid(null) is not equal to one where staffUid
         * was never set, even though both produce the same Bundle.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass comparison rather than instanceof, so only an object of exactly this type
            // can be equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBookingReportToExpandReport that = (ActionBookingReportToExpandReport) object;
            if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
                return false;
            }
            // If this side's value is null, the two are equal only when the other side's is null
            // too; otherwise String.equals decides.
            if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
                return false;
            }
            if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
                return false;
            }
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
                return false;
            }
            if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("grouping") != that.arguments.containsKey("grouping")) {
                return false;
            }
            // Plain int comparison after unboxing; reaching here means both sides hold grouping or
            // both lack it, and lacking it makes the getter throw.
            if (getGrouping() != that.getGrouping()) {
                return false;
            }
            if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
                return false;
            }
            if (getLevel() != that.getLevel()) {
                return false;
            }
            if (arguments.containsKey("saleType") != that.arguments.containsKey("saleType")) {
                return false;
            }
            if (getSaleType() != null ? !getSaleType().equals(that.getSaleType()) : that.getSaleType() != null) {
                return false;
            }
            if (arguments.containsKey("sales_flag") != that.arguments.containsKey("sales_flag")) {
                return false;
            }
            if (getSalesFlag() != that.getSalesFlag()) {
                return false;
            }
            // Compared last; with the class already matched, both sides return the same constant
            // id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each argument into the result in the same order as equals, using the usual
         * multiplier 31. Null strings count as 0, the flag counts as 1 or 0, and the action id
         * comes last. It ignores whether a key is present, which keeps it consistent with equals
         * because equal objects still hash alike; the int arithmetic wraps on overflow.
         */
        @Override
        public int hashCode() {
            // Worked start: with fromDate and toDate null, 31*1+0 = 31, then 31*31+0 = 961, and
            // each further field multiplies the running value by 31 again.
            int result = 1;
            result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
            result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getGrouping();
            result = 31 * result + getLevel();
            result = 31 * result + (getSaleType() != null ? getSaleType().hashCode() : 0);
            result = 31 * result + (getSalesFlag() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints every argument through its getter, so like equals it needs grouping, level
            // and sales_flag set. The flag is labelled salesFlag here even though its map key is
            // sales_flag.
            return "ActionBookingReportToExpandReport(actionId=" + getActionId() + "){"
                    + "fromDate=" + getFromDate()
                    + ", toDate=" + getToDate()
                    + ", firmUid=" + getFirmUid()
                    + ", staffUid=" + getStaffUid()
                    + ", productUid=" + getProductUid()
                    + ", title=" + getTitle()
                    + ", grouping=" + getGrouping()
                    + ", level=" + getLevel()
                    + ", saleType=" + getSaleType()
                    + ", salesFlag=" + getSalesFlag()
                    + "}";
        }
    }

    /**
     * Request for action_dash_promoter_to_promoter_staff_summary with a single optional string
     * argument, staffUid.
     */
    @SuppressWarnings("unused")
    public static class ActionDashPromoterToPromoterStaffSummary implements NavDirections {
        /**
         * Map that holds at most the staffUid entry, present only after setStaffUid has run.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashPromoterToPromoterStaffSummary() {
        }

        @Override
        public int getActionId() {
            return R.id.action_dash_promoter_to_promoter_staff_summary;
        }

        @Override
        public Bundle getArguments() {
            // staffUid is always written to the Bundle, as null when it was never set.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        /**
         * Accepts null; a null stored this way still counts as set for equals.
         */
        public ActionDashPromoterToPromoterStaffSummary setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Presence is compared before the value, so setStaffUid(null) and no call at all make
            // the two requests unequal.
            ActionDashPromoterToPromoterStaffSummary that = (ActionDashPromoterToPromoterStaffSummary) object;
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With staffUid unset: 31*1+0 = 31, then 31*31 plus the action id, i.e. 961 plus the
            // id. A set staffUid adds 31 times its string hash to that.
            int result = 1;
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows staffUid=null both when it was unset and when it was set to null.
            return "ActionDashPromoterToPromoterStaffSummary(actionId=" + getActionId() + "){"
                    + "staffUid=" + getStaffUid()
                    + "}";
        }
    }

    /**
     * Request for action_dashboard_fragment_to_channel_activity_view_fragment with two optional
     * strings, staffUid and reportDate. It has the same arguments as the staff activity request
     * further down but uses a different action id, so the two are never equal to each other.
     */
    @SuppressWarnings("unused")
    public static class ActionDashboardFragmentToChannelActivityViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToChannelActivityViewFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboard_fragment_to_channel_activity_view_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Writes staffUid and then reportDate; each one missing from the map goes in as null,
            // so both keys always exist in the Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("reportDate")) {
                String reportDate = (String) arguments.get("reportDate");
                __result.putString("reportDate", reportDate);
            } else {
                __result.putString("reportDate", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getReportDate() {
            return (String) arguments.get("reportDate");
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        /**
         * Chainable; reportDate is kept exactly as given, and nothing here checks its format.
         */
        public ActionDashboardFragmentToChannelActivityViewFragment setReportDate(String reportDate) {
            arguments.put("reportDate", reportDate);
            return this;
        }

        public ActionDashboardFragmentToChannelActivityViewFragment setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // For both keys, agreement on presence is checked before the value, which separates a
            // null that was set from a key that was never set.
            ActionDashboardFragmentToChannelActivityViewFragment that = (ActionDashboardFragmentToChannelActivityViewFragment) object;
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
                return false;
            }
            if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines staffUid, reportDate and the action id in that order. Swapping the two
            // strings between the fields changes the result, because each position is multiplied
            // by a different power of 31.
            int result = 1;
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset and null-valued arguments both print as null.
            return "ActionDashboardFragmentToChannelActivityViewFragment(actionId=" + getActionId() + "){"
                    + "staffUid=" + getStaffUid()
                    + ", reportDate=" + getReportDate()
                    + "}";
        }
    }

    /**
     * Request for action_dashboard_fragment_to_promoter_summary_fragment with six string arguments
     * and two int arguments, level and grouping. Unlike the booking report request, its int
     * getters return 0 when the key is absent, so equals, hashCode and toString all work on an
     * empty map.
     */
    @SuppressWarnings("unused")
    public static class ActionDashboardFragmentToPromoterSummaryFragment implements NavDirections {
        /**
         * Map filled only through the setters of this class; absent keys read as null, or as 0 for
         * the int getters.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToPromoterSummaryFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboard_fragment_to_promoter_summary_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Writes all eight keys: unset strings become null, and unset level and grouping
            // become 0, matching what their getters report.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("productUid")) {
                String productUid = (String) arguments.get("productUid");
                __result.putString("productUid", productUid);
            } else {
                __result.putString("productUid", null);
            }
            if (arguments.containsKey("state")) {
                String state = (String) arguments.get("state");
                __result.putString("state", state);
            } else {
                __result.putString("state", null);
            }
            if (arguments.containsKey("chain")) {
                String chain = (String) arguments.get("chain");
                __result.putString("chain", chain);
            } else {
                __result.putString("chain", null);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", null);
            }
            if (arguments.containsKey("level")) {
                // Present on this branch, so the unboxing cast has a stored Integer to read.
                int level = (int) arguments.get("level");
                __result.putInt("level", level);
            } else {
                __result.putInt("level", 0);
            }
            if (arguments.containsKey("grouping")) {
                int grouping = (int) arguments.get("grouping");
                __result.putInt("grouping", grouping);
            } else {
                __result.putInt("grouping", 0);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getChain() {
            return (String) arguments.get("chain");
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @SuppressWarnings("unchecked")
        public int getGrouping() {
            // An absent key yields 0, the same default getArguments writes, so the getter and the
            // Bundle agree. Example: on a fresh request getGrouping() returns 0 and the Bundle
            // holds grouping=0.
            return arguments.containsKey("grouping") ? (int) arguments.get("grouping") : 0;
        }

        @SuppressWarnings("unchecked")
        public int getLevel() {
            // Same fallback as getGrouping: an absent level reads as 0, without unboxing a null.
            return arguments.containsKey("level") ? (int) arguments.get("level") : 0;
        }

        @SuppressWarnings("unchecked")
        public String getProductUid() {
            return (String) arguments.get("productUid");
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        @SuppressWarnings("unchecked")
        public String getState() {
            return (String) arguments.get("state");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Stores chain, null included, and returns this for chaining with setStaffUid and
         * setState.
         */
        public ActionDashboardFragmentToPromoterSummaryFragment setChain(String chain) {
            arguments.put("chain", chain);
            return this;
        }

        public ActionDashboardFragmentToPromoterSummaryFragment setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        public ActionDashboardFragmentToPromoterSummaryFragment setState(String state) {
            arguments.put("state", state);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Each string key is compared first by presence, then by a null-safe value comparison.
            ActionDashboardFragmentToPromoterSummaryFragment that = (ActionDashboardFragmentToPromoterSummaryFragment) object;
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
                return false;
            }
            if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
                return false;
            }
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
                return false;
            }
            if (arguments.containsKey("chain") != that.arguments.containsKey("chain")) {
                return false;
            }
            if (getChain() != null ? !getChain().equals(that.getChain()) : that.getChain() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
                return false;
            }
            // The value is compared only when present. The check above has already made both sides
            // agree on presence, so an absent level on both sides skips the comparison instead of
            // comparing the fallback zeros.
            if (arguments.containsKey("level") && getLevel() != that.getLevel()) {
                return false;
            }
            if (arguments.containsKey("grouping") != that.arguments.containsKey("grouping")) {
                return false;
            }
            // Same guarded comparison as for level, applied to grouping.
            if (arguments.containsKey("grouping") && getGrouping() != that.getGrouping()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + (getChain() != null ? getChain().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            // An absent level counts as 0, just like a stored 0, so the two hash alike while
            // equals still tells them apart by presence. This is allowed, since equal objects
            // still get equal hashes.
            result = 31 * result + (arguments.containsKey("level") ? getLevel() : 0);
            result = 31 * result + (arguments.containsKey("grouping") ? getGrouping() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // level and grouping are printed straight from the map rather than through their
            // getters, so an unset one shows as null here even though its getter returns 0.
            return "ActionDashboardFragmentToPromoterSummaryFragment(actionId=" + getActionId() + "){"
                    + "staffUid=" + getStaffUid()
                    + ", firmUid=" + getFirmUid()
                    + ", productUid=" + getProductUid()
                    + ", state=" + getState()
                    + ", chain=" + getChain()
                    + ", title=" + getTitle()
                    + ", level=" + arguments.get("level")
                    + ", grouping=" + arguments.get("grouping")
                    + "}";
        }
    }

    /**
     * Request for action_dashboard_fragment_to_staff_activity_view_fragment with two optional
     * strings, staffUid and reportDate.
     */
    @SuppressWarnings("unused")
    public static class ActionDashboardFragmentToStaffActivityViewFragment implements NavDirections {
        /**
         * Holds staffUid and reportDate once their setters have run; a stored null still counts as
         * present.
         */
        private final HashMap arguments = new HashMap();

        private ActionDashboardFragmentToStaffActivityViewFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_dashboard_fragment_to_staff_activity_view_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Both keys always reach the Bundle, as null when they were never set.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("reportDate")) {
                String reportDate = (String) arguments.get("reportDate");
                __result.putString("reportDate", reportDate);
            } else {
                __result.putString("reportDate", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getReportDate() {
            return (String) arguments.get("reportDate");
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        /**
         * Chainable; for example setStaffUid(s).setReportDate(d) fills both arguments on one
         * request.
         */
        public ActionDashboardFragmentToStaffActivityViewFragment setReportDate(String reportDate) {
            arguments.put("reportDate", reportDate);
            return this;
        }

        public ActionDashboardFragmentToStaffActivityViewFragment setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Presence of each key is checked before its value, as in the channel activity
            // request.
            ActionDashboardFragmentToStaffActivityViewFragment that = (ActionDashboardFragmentToStaffActivityViewFragment) object;
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
                return false;
            }
            if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // 31-based fold over staffUid, then reportDate, then the action id; null strings
            // contribute 0.
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Output names the action id first, then both arguments, with null for any argument
            // that is unset.
            return "ActionDashboardFragmentToStaffActivityViewFragment(actionId=" + getActionId() + "){"
                    + "staffUid=" + getStaffUid()
                    + ", reportDate=" + getReportDate()
                    + "}";
        }
    }

    /**
     * Request bound to the action id
     * action_staff_channel_activity_report_fragment_to_staff_channel_activity_report_fragment,
     * carrying four optional strings: staffName, fromDate, toDate and staffUid.
     */
    @SuppressWarnings("unused")
    public static class ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment implements NavDirections {
        /**
         * Map keyed by the four argument names; entries appear only after their setters are
         * called.
         */
        private final HashMap arguments = new HashMap();

        private ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_staff_channel_activity_report_fragment_to_staff_channel_activity_report_fragment;
        }

        @Override
        public Bundle getArguments() {
            // Writes staffName, fromDate, toDate and staffUid in that order, using null for any of
            // them never set, so the Bundle always has four keys.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffName")) {
                String staffName = (String) arguments.get("staffName");
                __result.putString("staffName", staffName);
            } else {
                __result.putString("staffName", null);
            }
            if (arguments.containsKey("fromDate")) {
                String fromDate = (String) arguments.get("fromDate");
                __result.putString("fromDate", fromDate);
            } else {
                __result.putString("fromDate", null);
            }
            if (arguments.containsKey("toDate")) {
                String toDate = (String) arguments.get("toDate");
                __result.putString("toDate", toDate);
            } else {
                __result.putString("toDate", null);
            }
            if (arguments.containsKey("staffUid")) {
                String staffUid = (String) arguments.get("staffUid");
                __result.putString("staffUid", staffUid);
            } else {
                __result.putString("staffUid", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getFromDate() {
            return (String) arguments.get("fromDate");
        }

        @SuppressWarnings("unchecked")
        public String getStaffName() {
            return (String) arguments.get("staffName");
        }

        @SuppressWarnings("unchecked")
        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        @SuppressWarnings("unchecked")
        public String getToDate() {
            return (String) arguments.get("toDate");
        }

        /**
         * Stores the date string unchanged and returns this; this class does not check the format
         * or the order of fromDate and toDate.
         */
        public ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment setFromDate(String fromDate) {
            arguments.put("fromDate", fromDate);
            return this;
        }

        public ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment setStaffName(String staffName) {
            arguments.put("staffName", staffName);
            return this;
        }

        public ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment setStaffUid(String staffUid) {
            arguments.put("staffUid", staffUid);
            return this;
        }

        public ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment setToDate(String toDate) {
            arguments.put("toDate", toDate);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Keys are checked in the same order as in getArguments, each for presence first and
            // value second, and the action id is compared last.
            ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment that = (ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment) object;
            if (arguments.containsKey("staffName") != that.arguments.containsKey("staffName")) {
                return false;
            }
            if (getStaffName() != null ? !getStaffName().equals(that.getStaffName()) : that.getStaffName() != null) {
                return false;
            }
            if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
                return false;
            }
            if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
                return false;
            }
            if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
                return false;
            }
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and folds staffName, fromDate, toDate and staffUid with the multiplier
            // 31, then adds the action id. With all four unset this gives 31^4 = 923521, then
            // 31*923521 plus the id.
            int result = 1;
            result = 31 * result + (getStaffName() != null ? getStaffName().hashCode() : 0);
            result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
            result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the four arguments in Bundle order after the action id; unset ones print as
            // null.
            return "ActionStaffChannelActivityReportFragmentToStaffChannelActivityReportFragment(actionId=" + getActionId() + "){"
                    + "staffName=" + getStaffName()
                    + ", fromDate=" + getFromDate()
                    + ", toDate=" + getToDate()
                    + ", staffUid=" + getStaffUid()
                    + "}";
        }
    }
}
