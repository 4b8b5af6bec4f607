/*
 * Declares the Room database and the accessor that supplies the event data-access object.
 */
package com.ixvilio.haddu.events.database;

import androidx.room.RoomDatabase;

import com.ixvilio.haddu.events.database.dao.EventDao;

public abstract class EventDatabase extends RoomDatabase {
    public abstract EventDao eventDao();

}
