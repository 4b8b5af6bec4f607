package com.ixvilio.fft.util;

import android.location.Location;

import com.ixvilio.fft.DaoProvider;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;

import app.location.AppLocationManager;

/**
 * Takes one location fix for a record that was saved without one (a visit, a firm, a designation
 * activity or a ticket task), writes the fix into it, stores it and hands it to the upload.
 */
public class LocationUpdater implements AppLocationManager.TrackerListener {
    private FieldActivity job;
    private Firm firm;
    private StaffActivity collection;
    private StaffTicketTask ticket;
    private FFT app;

    public LocationUpdater setJob(FieldActivity job) {
        this.job = job;
        return this;
    }

    public LocationUpdater setFirm(Firm firm) {
        this.firm = firm;
        return this;
    }

    public LocationUpdater setCollection(StaffActivity collection) {
        this.collection = collection;
        return this;
    }

    public LocationUpdater setTicket(StaffTicketTask ticket) {
        this.ticket = ticket;
        return this;
    }

    public void start(FFT app) {
        this.app = app;
        app.getLocationManager().getLocationUpdater().requestLastLocation(this);
    }

    @Override
    public boolean isTrackerListener() {
        return false;
    }

    @Override
    public void onLocation(Location location) {
        // One fix is enough: later fixes of the same session do not reach this record.
        app.getLocationManager().getLocationUpdater().removeTracker(this);
        // Without location permission the updater stops and hands null: there is no fix to write.
        if (location == null) return;
        DaoProvider repositories = app.getComponent();
        if (job != null) {
            job.setStartLat(location.getLatitude());
            job.setStartLng(location.getLongitude());
            repositories.getActivityRepository().updateVisitDeviationAsync(job);
            SyncManager.syncStaffChannelActivities(app, app.getCloudRepository(), repositories, done -> {
            });
        }
        if (firm != null) {
            firm.setLatitude(location.getLatitude());
            firm.setLongitude(location.getLongitude());
            repositories.getFirmRepository().saveFirm(firm, saved ->
                    SyncManager.syncFirmsThenLocations(app, app.getCloudRepository(), repositories, done -> {
                    }));
        }
        if (collection != null) {
            repositories.getFirmRepository().saveActivityFix(collection, location);
        }
        if (ticket != null) {
            ticket.setStartLat(location.getLatitude());
            ticket.setStartLng(location.getLongitude());
            repositories.getTicketRepository().updateTicketAsync(ticket);
        }
    }
}
