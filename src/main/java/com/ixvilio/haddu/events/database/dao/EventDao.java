/*
 * Data-access contract: insert an event, list events by SYNCED value, and flag one UID as synced.
 */
package com.ixvilio.haddu.events.database.dao;

import com.ixvilio.haddu.events.model.Event;

import java.util.List;

public interface EventDao {

    public void insert(Event event);

    public List<Event> findBySynced(int syncStat);

    public void markSynced(String uid);

}
