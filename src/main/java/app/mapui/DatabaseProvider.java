package app.mapui;

import kotlin.text.StringsKt;
import javax.inject.Provider;
import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.renrafen.travelpal.data.db.AppDatabase;


import app.contacts.ContactListState;

import app.di.DatabaseInitializer;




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
                String contextTag = StringDecoder.decode("y\u007f");
                Intrinsics.checkNotNullParameter(context, contextTag);
                String databaseName = StringDecoder.decode("}{pts");
                // A blank database name is rejected before any configuration is built.
                if (StringsKt.isBlank(databaseName)) {
                    String message = StringDecoder.decode("}{q|\u007f").toString();
                    throw new IllegalArgumentException(message);
                }
                // Room's builder: the generated AppDatabase_Impl, the framework open helper, write-ahead
                // logging unless the device is low on RAM, the IO executors, and queries allowed on
                // the main thread (the screens' observers write from it).
                return Room.databaseBuilder(context, AppDatabase.class, databaseName).allowMainThreadQueries().build();
            }
        }
    }
}
