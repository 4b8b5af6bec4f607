package com.ixvilio.haddu.events.model;

import com.google.gson.Gson;

/**
 * One row of the EVENT table: what happened (eventType), when, and its data as JSON. Synced is 1
 * once uploaded.
 */
public class Event {
    private int id;
    private final String uid;
    private final String eventType;
    private String data;
    private long timeStamp = System.currentTimeMillis();
    private int synced;

    public Event(String uid, String eventType) {
        this.uid = uid;
        this.eventType = eventType;
    }

    public Event(String uid, String eventType, Object data) {
        this(uid, eventType);
        this.data = new Gson().toJson(data);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public String getEventType() {
        return eventType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }
}
