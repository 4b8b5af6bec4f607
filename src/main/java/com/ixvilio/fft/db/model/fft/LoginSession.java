/*
 * Holds one login/logout session for display. Plain setters fill the times, type, status,
 * addresses and distance, and the format and label methods turn them into display strings, giving
 * an empty string when a time is missing. The duration text reads the stored duration once a
 * logout time exists, but while the session is open it recomputes the duration from the current
 * clock and writes it back to the field.
 */
package com.ixvilio.fft.db.model.fft;

import android.text.TextUtils;

import com.ixvilio.fft.util.DateFormats;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LoginSession {
    private long sessionId;

    private Date loginTime;

    private Date logoutTime;

    private String logoutType;


    private String logoutReasonCode;

    private long sessionDuration;

    /**
     * Stays -1 until setDistance supplies a value.
     */
    private long distance = -1;
    private long date;
    private String status;
    private String loginAddress;
    private String logoutAddress;


    /**
     * The row's day, the date (epoch milliseconds) that the attendance rows set.
     */
    public String formatSessionDate() {
        // The long date is boxed so the formatter receives an object; it holds whatever value was
        // passed to setDate.
        return DateFormats.DISPLAY_DATE.format(Long.valueOf(date));
    }



    /** The day's status (PRESENT, LEAVE, ...), the one reason that the attendance rows carry. */
    public String getLogoutReasonDisplay() {
        // Reads status, not logoutReasonCode, and replaces each hyphen with a space, so "A-B-C"
        // becomes "A B C"; status must be set first or this throws NullPointerException.
        return status.replaceAll("-", " ");
    }


    public long getDistance() {
        return distance;
    }


    public String formatLoginTime() {
        return loginTime != null ? DateFormats.DATE_TIME.format(loginTime) : "";
    }

    public String formatLogoutTime() {
        return logoutTime != null ? DateFormats.DATE_TIME.format(logoutTime) : "";
    }


    public int getLogoutTypeCode() {
        // Only a null type gives 4; any set value, even an empty string, gives 0.
        return logoutType == null ? 4 : 0;
    }


    public String getLogoutTypeLabel() {
        // A null or empty type gives an empty label, exactly "AUTO_LOGOUT" gives "Not Logged Out",
        // and every other value gives the literal "MANUAL_LOGOUT".
        return TextUtils.isEmpty(logoutType) ? "" : logoutType.equals("AUTO_LOGOUT") ? "Not Logged Out" : "MANUAL_LOGOUT";
    }


    public String formatSessionDuration() {
        if (loginTime == null) return "";
        if (logoutTime == null) {
            // An open session overwrites sessionDuration with the time since login, so a value
            // from setSessionDuration is replaced on each call until a logout time is set.
            sessionDuration = System.currentTimeMillis() - loginTime.getTime();
        }

        long hours = TimeUnit.HOURS.convert(sessionDuration, TimeUnit.MILLISECONDS);
        // Minutes are the total minutes minus the whole hours: 9,000,000 ms gives 2 hours and 150
        // - 120 = 30 minutes, so "02:30". Hours do not wrap at 24, so 30 hours prints "30:00".
        long minutes = TimeUnit.MINUTES.convert(sessionDuration, TimeUnit.MILLISECONDS) - (hours * 60);
        return String.format(Locale.ENGLISH, "%02d:%02d", hours, minutes);

    }





    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }


    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public void setLogoutTime(Date logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setLogoutType(String logoutType) {
        this.logoutType = logoutType;
    }

    public void setLogoutReasonCode(String logoutReasonCode) {
        this.logoutReasonCode = logoutReasonCode;
    }

    public void setSessionDuration(long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoginAddress() {
        return loginAddress;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public String getLogoutAddress() {
        return logoutAddress;
    }

    public void setLogoutAddress(String logoutAddress) {
        this.logoutAddress = logoutAddress;
    }
}
