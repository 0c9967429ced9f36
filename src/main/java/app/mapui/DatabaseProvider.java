package app.mapui;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.renrafen.travelpal.data.db.AppDatabase;

import app.contacts.ContactListState;

import app.di.DatabaseInitializer;

import javax.inject.Provider;

import protect.strings.decode.StringDecoder;

import app.viewmodel2.TravelDataSource;


/**
 * Provider whose {@code selector} chooses what it builds: a {@link ContextHolder}, a
 * {@link ContactListState}, or the {@link AppDatabase}.
 */
public final class DatabaseProvider implements Provider {
    /**
     * 0 builds a ContextHolder, 1 a ContactListState, and any other value an AppDatabase. The
     * two-argument constructor fixes 2. For 0 and 1, secondary must be a Provider; otherwise it
     * must be a DatabaseInitializer.
     */
    public final int selector;
    public final Object secondary;
    public final Provider primary;

    public DatabaseProvider(Provider provider2, Provider provider22, int n) {
        this.selector = n;
        this.primary = provider2;
        this.secondary = provider22;
    }

    public DatabaseProvider(DatabaseInitializer databaseInitializer, Provider provider2) {
        this.selector = 2;
        this.secondary = databaseInitializer;
        this.primary = provider2;
    }

    /**
     * Every call builds a new object and nothing is cached. Each default-branch call therefore
     * creates and configures a separate AppDatabase instance.
     */
    @Override
    public final Object get() {
        int selector = this.selector;
        Object secondary = this.secondary;
        Provider primary = this.primary;
        switch (selector) {
            case 0: {
                Context context = (Context) primary.get();
                TravelDataSource dataSource = (TravelDataSource) ((Provider) secondary).get();
                return new ContextHolder(context, dataSource);
            }
            case 1: {
                Context context = (Context) primary.get();
                TravelDataSource dataSource = (TravelDataSource) ((Provider) secondary).get();
                return new ContactListState(context, dataSource);
            }
            default: {
                DatabaseInitializer initializer = (DatabaseInitializer) secondary;
                Context context = (Context) primary.get();
                // getClass only forces a NullPointerException when no initializer was given. The
                // initializer is not used otherwise.
                initializer.getClass();
                // Room.databaseBuilder(...).build(): Room rejects a blank name, uses write-ahead logging
                // unless the device is low on RAM and its IO executor for queries and transactions,
                // loads AppDatabase_Impl from AppDatabase's package and opens its helper. Observers
                // write on the main thread, so main-thread queries stay allowed.
                String databaseName = StringDecoder.decode("}{pts");
                return Room.databaseBuilder(context, AppDatabase.class, databaseName).allowMainThreadQueries().build();
            }
        }
    }
}
