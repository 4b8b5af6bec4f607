/*
 * Holds one visit plan for a beat and firm: how often it repeats, which week and day it falls on,
 * visit dates stored as strings, a time window, a status, and the last completed, last scheduled
 * and next scheduled dates. Setting the frequency normalizes the day of visit and rebuilds the
 * week choices, and those setters notify data-binding observers so bound views update. Two
 * transient caches keep status and week of visit as strings for getActiveFlag and
 * getWeekOfVisitCode. calculateNextVisitDate passes the plan to
 * ScheduleDateUtils.scheduleNextVisit and returns nextScheduleDate after that call.
 */
package com.ixvilio.fft.db.model.master;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.dao.ScheduleDateUtils;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitSchedule extends BaseObservable {
    private long id;

    /**
     * Gson skips both caches by default because they are transient. Each is filled on first read
     * by getActiveFlag or getWeekOfVisitCode, and neither setStatus nor setWeekOfVisit resets it,
     * so once a cache is filled those setters no longer change the result. Only the week cache has
     * a setter.
     */
    private transient String statusCache;
    private transient String weekOfVisitCache;

    private List<String> dayChoices;

    @Expose
    @SerializedName("frequency")
    private String frequency;

    @Expose
    @SerializedName("weekOfVisit")
    private int weekOfVisit;

    /**
     * Starts empty rather than null; normalizeDayOfVisit treats empty and null alike through
     * TextUtils.isEmpty.
     */
    @Expose
    @SerializedName("dayOfVisit")
    private String dayOfVisit = "";

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    private int synced = 1;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("beatUid")
    private String beatUid;

    @Expose
    @SerializedName("updaterUid")
    private String updaterUid;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    @Expose
    @SerializedName("lastCompletedDate")
    private Date lastCompletedDate;

    @Expose
    @SerializedName("lastScheduleDate")
    private Date lastScheduleDate;

    @Expose
    @SerializedName("nextScheduleDate")
    private Date nextScheduleDate;

    /**
     * beat and firm are read from JSON but not written back; beatUid and firmUid are the exposed
     * references.
     */
    @Expose(serialize = false)
    @SerializedName("beat")
    private Beat beat;

    @Expose(serialize = false)
    @SerializedName("firm")
    private Firm firm;

    private boolean selected = false;

    @Expose
    @SerializedName("dateOfVisit")
    private List<String> dateOfVisit;

    private Frequency route;

    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;
    private String name;
    private String routeName;
    private Date startDate;
    private Date endDate;
    private Frequency frequencyRef;
    private int planType;
    private Date visitDate;
    private List<String> dateList;
    private int day;
    private String staff;
    private String userUid;
    private String datesOfVisit;

    public Date getNextScheduleDate() {
        return this.nextScheduleDate;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getUpdaterUid() {
        return this.updaterUid;
    }

    public List<String> getDayChoices() {
        return this.dayChoices;
    }

    public int getWeekOfVisit() {
        // An unset week (0) reads as week 1 here, while getWeekOfVisitCode and
        // calculateNextVisitDate use the raw value.
        return this.weekOfVisit == 0 ? 1 : this.weekOfVisit;
    }

    public String getWeekOfVisitCache() {
        return this.weekOfVisitCache;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public void setRoute(Frequency route) {
        this.route = route;
    }

    public void setDateOfVisit(List<String> dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
        // Raises a property change for bound views; the numeric ids in these setters are passed on
        // unchanged.
        notifyPropertyChanged(67);
    }

    public void setDayOfVisit(String dayOfVisit) {
        this.dayOfVisit = dayOfVisit;
        notifyPropertyChanged(70);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
        // Normalizing runs before the change notice, so observers see the adjusted day and choices
        // together with the new frequency.
        normalizeDayOfVisit();
        notifyPropertyChanged(121);
    }

    public void setLastCompletedDate(Date lastCompletedDate) {
        this.lastCompletedDate = lastCompletedDate;
    }

    public Beat getBeat() {
        return this.beat;
    }

    public void setLastScheduleDate(Date lastScheduleDate) {
        this.lastScheduleDate = lastScheduleDate;
    }

    public Frequency getRoute() {
        return this.route;
    }

    public void setNextScheduleDate(Date nextScheduleDate) {
        this.nextScheduleDate = nextScheduleDate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private void normalizeDayOfVisit() {
        if (this.frequency != null) {
            // DAILY and AS NECESSARY have no fixed day, so any day is cleared.
            if (this.frequency.equals("DAILY") || this.frequency.equals("AS NECESSARY")) {
                setDayOfVisit("");
            } else if ((this.frequency.equals("ONCE IN A MONTH") || this.frequency.equals("ONCE IN TWO WEEKS")) && !TextUtils.isEmpty(this.dayOfVisit) && this.dayOfVisit.contains(",")) {
                setDayOfVisit("");
            }
        } else if (TextUtils.isEmpty(this.dayOfVisit)) {
            // An empty day falls back to SUNDAY only when frequency is null.
            setDayOfVisit("SUNDAY");
        }
        // Runs on every path, so the choices always follow the current frequency.
        setDayChoices(buildDayChoices());
    }

    public List<String> buildDayChoices() {
        ArrayList<String> choices = new ArrayList<>();
        choices.add("1");
        choices.add("2");
        // ONCE IN TWO WEEKS gets choices 1 and 2; any other frequency, null included, gets 1 to 4.
        if (!"ONCE IN TWO WEEKS".equals(this.frequency)) {
            choices.add("3");
            choices.add("4");
        }
        return choices;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdaterUid(String updaterUid) {
        this.updaterUid = updaterUid;
    }

    public List<String> getDateOfVisit() {
        return this.dateOfVisit;
    }

    public void setDayChoices(List<String> dayChoices) {
        this.dayChoices = dayChoices;
        notifyPropertyChanged(338);
    }

    public void setWeekOfVisit(int weekOfVisit) {
        this.weekOfVisit = weekOfVisit;
    }

    /**
     * A null list is caught and gives an empty result. A failing entry is skipped, so only the
     * dates that parse are kept.
     */
    public List<Date> getVisitDates() {
        ArrayList<Date> dates = new ArrayList<>();
        try {
            for (String dateText : this.dateOfVisit) {
                try {
                    dates.add(DateFormats.DATE_FORMAT.parse(dateText));
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return dates;
    }

    public void setWeekOfVisitCache(String weekOfVisitCache) {
        this.weekOfVisitCache = weekOfVisitCache;
    }

    public void resetToDefaults() {
        setDayOfVisit("SUNDAY");
        // Order matters here: setFrequency(DAILY) runs after the SUNDAY assignment and clears it,
        // so a reset plan ends with an empty day, choices 1 to 4, week 1 and status 1.
        setFrequency("DAILY");
        setWeekOfVisit(1);
        setStatus(1);
        // These two calls are made only to fill the caches. On a plan whose caches are still null
        // both become 1, but caches filled earlier keep their old values.
        getWeekOfVisitCode();
        getActiveFlag();
    }

    public String formatVisitDates() {
        StringBuilder sb = new StringBuilder();
        List<Date> visitDates = getVisitDates();
        for (Date date : visitDates) {
            // Dates are reformatted from the parsed values, so unparseable entries drop out and
            // every date in the output uses DATE_FORMAT.
            sb.append(DateFormats.DATE_FORMAT.format(date)).append(",");
        }
        if (!visitDates.isEmpty()) {
            // Trims the trailing comma. The isEmpty check stops an empty list from cutting a
            // character that isn't there, so a plan with no dates gives an empty string.
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    public int getActiveFlag() {
        if (this.statusCache == null) {
            this.statusCache = String.valueOf(this.status);
        }
        // Only a status of exactly 1 yields 1; 0, 2 or any other value yields 0.
        return this.statusCache.equals("1") ? 1 : 0;
    }

    public String getDayOfVisit() {
        return this.dayOfVisit;
    }

    public int getWeekOfVisitCode() {
        if (this.weekOfVisitCache == null) {
            this.weekOfVisitCache = String.valueOf(this.weekOfVisit);
        }
        // Values 1 to 4 map to themselves, and anything else, including the unset 0, gives 0. A
        // cache set through setWeekOfVisitCache to text outside 1 to 4 also gives 0.
        switch (this.weekOfVisitCache) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            default:
                return 0;
        }
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public void setBeatUid(String beatUid) {
        this.beatUid = beatUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getLastCompletedDate() {
        return this.lastCompletedDate;
    }

    public Date getLastScheduleDate() {
        return this.lastScheduleDate;
    }

    public String getBeatUid() {
        return this.beatUid;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Firm getFirm() {
        return this.firm;
    }

    public String getFirmUid() {
        return this.firmUid;
    }

    public long getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSynced() {
        return this.synced;
    }

    public String getUid() {
        return this.uid;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Frequency getFrequencyRef() {
        return frequencyRef;
    }

    public void setFrequencyRef(Frequency frequencyRef) {
        this.frequencyRef = frequencyRef;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public Date getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getDatesOfVisit() {
        return datesOfVisit;
    }

    public void setDatesOfVisit(String datesOfVisit) {
        this.datesOfVisit = datesOfVisit;
    }

    public void setNextVisitDate(Date nextVisitDate) {
        setNextScheduleDate(nextVisitDate);
    }

    /**
     * The next visit after the last completed one, by frequency, day and week of visit
     * (ScheduleDateUtils.scheduleNextVisit). A monthly plan without its route keeps its date.
     */
    public Date calculateNextVisitDate() {
        // Returns the stored date unchanged when frequency is null, or when route is null and
        // frequency is anything other than DAILY.
        if (this.frequency == null || (this.route == null && !"DAILY".equals(this.frequency))) {
            return this.nextScheduleDate;
        }
        // The raw field is used, so an unset week stays 0 here rather than the 1 that
        // getWeekOfVisit would give.
        int visitWeek = this.weekOfVisit;
        if (this.lastCompletedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.lastCompletedDate);
            // A completed visit replaces the stored week with that date's week of the month from a
            // default-locale Calendar. For example, with weeks starting on Sunday, a completion on
            // the 10th of a month that began on a Monday falls in week 2; late dates can reach 5
            // or 6.
            visitWeek = calendar.get(Calendar.WEEK_OF_MONTH);
        }
        // The helper receives this plan itself, and the method then returns nextScheduleDate as it
        // stands after the call.
        ScheduleDateUtils.scheduleNextVisit(this, this.lastCompletedDate, visitWeek);
        return this.nextScheduleDate;
    }

    /** A new plan gets its uid once. */
    public void generateUid() {
        // An existing uid is never replaced, so calling this again has no effect.
        if (this.uid == null) {
            this.uid = IdGenerator.nextId();
        }
    }
}
