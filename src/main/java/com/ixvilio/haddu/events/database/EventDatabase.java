package com.ixvilio.haddu.events.database;

import androidx.room.s0;

import com.ixvilio.haddu.events.database.dao.EventDao;

/**
 * Subclasses supply the DAO; EventDatabase_Impl hands out a single shared EventDao instance.
 */
public abstract class EventDatabase extends s0 {
    public abstract EventDao eventDao();

}
