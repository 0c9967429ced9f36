package com.renrafen.travelpal.data.db;

import androidx.room.RoomDatabase;

import app.data.DataHub;
import app.data.MultiHolder;
import app.data.MultiTypeHolder;
import app.data.RemoteProxy;

/**
 * Base database class. Room's RoomDatabase holds the open helper, the invalidation tracker and the
 * transactions; subclasses supply the DAOs and table clearing.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract DataHub driverDao();

    public abstract MultiHolder feedbackDao();

    public abstract RemoteProxy profileDao();
    public abstract MultiTypeHolder sosListDao();
}
