/*
 * Stores tracking and device events in a Room database and returns the ones still waiting to be
 * synced. initialize must run first. It builds the database once and keeps a weak reference to the
 * context, which the device-health methods read. Most log methods wrap their data in an Event with
 * an IdGenerator id and a type string, then pass it to saveEvent. saveEvent shares the instance
 * lock with initialize.
 */
package app.events;

import android.content.Context;
import android.location.Location;

import androidx.room.Room;

import app.location.tracking.logging.Logger;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.haddu.events.database.EventDatabase;
import com.ixvilio.haddu.events.devicehealth.DeviceHealth;
import com.ixvilio.haddu.events.model.Event;
import com.ixvilio.haddu.events.model.EventData;

import java.lang.ref.WeakReference;
import java.util.List;

public class EventsManager {

    private static final String TAG = "EventsManager";

    /**
     * Null until initialize runs. loadEvents and deleteEvent use it directly, while saveEvent's
     * catch turns a null database into a logged error.
     */
    private EventDatabase database;
    /**
     * Weak, so this singleton does not keep the context alive. logDeviceState and
     * logLocationServicesChanged read it on each call.
     */
    private WeakReference<Context> contextRef;

    private static final EventsManager INSTANCE = new EventsManager();

    private EventsManager(){
        //Intentionally left blank
    }

    public static EventsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called once per event, so the several events saved by logDeviceState each get a separate
     * nextId call.
     */
    private synchronized String getSessionId() {
        return IdGenerator.nextId();
    }

    /**
     * Insert failures are logged and swallowed, and that event is not stored.
     */
    public synchronized void saveEvent(Event event) {

        try {
            database.eventDao().insert(event);
        } catch (Exception e) {
            Logger.error(TAG, "Exception occurred while saveEvent: ", e);
        }
    }

    public void track(Event event) {
        saveEvent(event);
    }

    /**
     * Runs the query on the calling thread, which allowMainThreadQueries permits. The list reaches
     * the handler before this returns, and only rows with a synced value of 0 are requested.
     */
    public void loadEvents(ResultHandler<List<Event>> handler) {
        handler.setResult(database.eventDao().findBySynced(0));
    }

    public void initialize(Context context) {

        // Same monitor as saveEvent, so no insert runs while the database field is being assigned.
        // Later calls only replace the context reference.
        synchronized (this) {
            this.contextRef = new WeakReference<>(context);
            if (database == null) {
                database = Room.databaseBuilder(context, EventDatabase.class, "event.db").allowMainThreadQueries().build();
            }
        }
    }

    public void logActivityChanged(Object activityData) {
        saveEvent(new Event(getSessionId(), "activity.changed", activityData));
    }


    public void logLocation(Location location) {
    }

    /**
     * Saves up to four events from one DeviceHealth snapshot, in the order power, radio, location
     * config, device info, skipping each null part. A null snapshot saves nothing.
     */
    public void logDeviceState() {
        DeviceHealth deviceHealth = DeviceHealth.fromContext(contextRef.get());
        if (deviceHealth != null) {
            if (deviceHealth.getPowerInfo() != null) {
                saveEvent(new Event(getSessionId(), "device.power.changed", deviceHealth.getPowerInfo()));
            }
            if (deviceHealth.getRadioInfo() != null) {
                saveEvent(new Event(getSessionId(), "device.radio.changed", deviceHealth.getRadioInfo()));
            }
            if (deviceHealth.getLocationConfig() != null) {
                saveEvent(new Event(getSessionId(), "device.location_config.changed", deviceHealth.getLocationConfig()));
            }
            if (deviceHealth.getDeviceInfo() != null) {
                saveEvent(new Event(getSessionId(), "device.info.changed", deviceHealth.getDeviceInfo()));
            }
        }
    }

    /**
     * Shares the type device.power.state with logPowerConnected. This one passes false and the
     * charging flag, while that one passes true alone.
     */
    public void logPowerState(boolean isCharging) {
        EventData.PowerStateData data = new EventData.PowerStateData(false, isCharging);
        saveEvent(new Event(getSessionId(), "device.power.state", data));
    }

    public void logPowerConnected() {
        EventData.PowerStateData data = new EventData.PowerStateData(true);
        saveEvent(new Event(getSessionId(), "device.power.state", data));
    }

    public void logLocationServicesChanged() {
        DeviceHealth deviceHealth = DeviceHealth.fromContext(contextRef.get());
        if (deviceHealth != null) {
            saveEvent(new Event(getSessionId(), "device.location.services.change",
                    deviceHealth.getLocationConfig()));
        }
        Logger.debug(TAG, "Location Settings Changed");
    }

    public void logLocationServicesAlive(Object data) {
        Event evt = new Event(getSessionId(), "device.location.services.alive", data);
        saveEvent(evt);
    }

    public void logLocationServicesWarning(Object data) {
        Event evt = new Event(getSessionId(), "device.location.services.warning", data);
        saveEvent(evt);
    }

    /**
     * saveEvent already swallows insert failures, so this catch only adds cover for building the
     * Event and its id.
     */
    public void logTrackingEnded() {
        Event evt;
        try {
            evt = new Event(getSessionId(), "tracking.ended");
            saveEvent(evt);
        } catch (Exception ex) {
            Logger.error(TAG, "Exception occurred while logTrackingEndedEvent: ", ex);
        }
    }

    /**
     * Does not remove the row. It hands the id to markSynced on the DAO.
     */
    public void deleteEvent(String eventId) {
        database.eventDao().markSynced(eventId);
    }
}
