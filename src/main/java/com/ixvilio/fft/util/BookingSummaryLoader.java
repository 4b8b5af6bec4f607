package com.ixvilio.fft.util;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.db.model.fft.BeatSummary;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.sms.SmsBatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in staff's end-of-day report: the staff, today's attendance, today's route (the
 * staff's beats with a plan for today) as the title, the day's visit counts, and the day's
 * secondary order lines as the recipients and primary ones as the skipped.
 */
public final class BookingSummaryLoader {

    private BookingSummaryLoader() {
    }

    public static void loadBookingSummary(DaoProvider provider, ResultHandler<SmsBatch> handler) {
        SmsBatch batch = new SmsBatch();
        Date today = new Date();
        provider.getFirmRepository().getCurrentStaff(staff -> {
            batch.setStaff(staff);
            provider.getFirmRepository().getTodayAttendance(attendance -> {
                batch.setSite(attendance);
                // without a search text this reads the beats assigned to the given staff (STAFF_BEAT)
                provider.getBeatRepository().loadBeatFirmsAsync(staff.getUid(), null, beats -> loadRoute(provider, beats, 0, new ArrayList<>(), route -> {
                    batch.setTitle(android.text.TextUtils.join(", ", route));
                    provider.getFirmRepository().loadVisitOnDate(null, today, summary -> {
                        batch.setTemplate(callCounts(summary));
                        provider.getDataSyncRepository().fetchDayOrderLines(today, false, secondary -> {
                            batch.setRecipients(secondary);
                            provider.getDataSyncRepository().fetchDayOrderLines(today, true, primary -> {
                                batch.setSkipped(primary);
                                handler.setResult(batch);
                            });
                        });
                    });
                }));
            });
        });
    }

    /** The names of the beats, from index on, that have a visit planned for today. */
    private static void loadRoute(DaoProvider provider, List<Beat> beats, int index, List<String> names, ResultHandler<List<String>> handler) {
        if (index == beats.size()) {
            handler.setResult(names);
            return;
        }
        Beat beat = beats.get(index);
        String day = DateFormats.dayFormat.format(new Date()).toUpperCase(Locale.ENGLISH);
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK_IN_MONTH);
        provider.getBeatRepository().countVisitsForBeatAsync(beat.getUid(), day, week, count -> {
            if (count != null && count > 0) {
                names.add(beat.getBeatName());
            }
            loadRoute(provider, beats, index + 1, names, handler);
        });
    }

    /** The report's calls from the day's visit counts. */
    private static BeatSummary callCounts(BeatSummary summary) {
        summary.setScheduledCalls(String.valueOf(summary.getAllScheduledBeatCount()));
        summary.setCompletedCalls(String.valueOf(summary.getCompletedBeatCount()));
        summary.setProductiveCalls(String.valueOf(summary.getOrderBookingCount()));
        summary.setNotCompleted(String.valueOf(summary.getInCompleteBeatCount()));
        summary.setNotCompletedCalls(summary.getNotCompleted());
        summary.setNewOutletsAdded(String.valueOf(summary.getNewOutletAdditionCount()));
        summary.setNewOutletsBilled(String.valueOf(summary.getUniqueOutletBilled()));
        // visits outside the day's plan
        summary.setDeviations(String.valueOf(Math.max(0, summary.getVisits() - summary.getScheduledBeatCount())));
        return summary;
    }
}
