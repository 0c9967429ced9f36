package app.mapui;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.data.db.AppDatabase;

import concurrency.TransactionExecutor;

import app.contacts.ContactListState;

import app.di.DatabaseInitializer;

import executors.IoThreadExecutor;
import executors.TaskExecutors;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import persistence.AutoClosingOpenHelper;
import persistence.CopyOpenHelper;
import persistence.DatabaseConfiguration;
import persistence.InvalidationTracker;
import persistence.MigrationContainer;
import persistence.MultiInstanceInvalidationClient;

import protect.strings.decode.StringDecoder;

import provider.Provider2;

import app.viewmodel2.TravelDataSource;

import text.StringUtils;


/**
 * Provider whose {@code selector} chooses what it builds: a {@link ContextHolder}, a
 * {@link ContactListState}, or the {@link AppDatabase}.
 */
public final class DatabaseProvider implements Provider2 {
    /**
     * 0 builds a ContextHolder, 1 a ContactListState, and any other value an AppDatabase. The
     * two-argument constructor fixes 2. For 0 and 1, secondary must be a Provider2; otherwise it
     * must be a DatabaseInitializer.
     */
    public final int selector;
    public final Object secondary;
    public final Provider2 primary;

    public DatabaseProvider(Provider2 provider2, Provider2 provider22, int n) {
        this.selector = n;
        this.primary = provider2;
        this.secondary = provider22;
    }

    public DatabaseProvider(DatabaseInitializer databaseInitializer, Provider2 provider2) {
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
        Provider2 primary = this.primary;
        switch (selector) {
            case 0: {
                Context context = (Context) primary.get();
                TravelDataSource dataSource = (TravelDataSource) ((Provider2) secondary).get();
                return new ContextHolder(context, dataSource);
            }
            case 1: {
                Context context = (Context) primary.get();
                TravelDataSource dataSource = (TravelDataSource) ((Provider2) secondary).get();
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
                if (StringUtils.isBlank(databaseName)) {
                    String message = StringDecoder.decode("}{q|\u007f").toString();
                    throw new IllegalArgumentException(message);
                }
                ArrayList callbacks = new ArrayList<>();
                ArrayList typeConverters = new ArrayList<>();
                ArrayList autoMigrationSpecs = new ArrayList<>();
                MigrationContainer migrationContainer = new MigrationContainer(0);
                LinkedHashSet migrationsNotRequired = new LinkedHashSet<>();
                IoThreadExecutor ioExecutor = TaskExecutors.IO_THREAD_EXECUTOR;
                o0_2 openHelperFactory = new o0_2();
                Object systemService = context.getSystemService(StringDecoder.decode("x{t"));
                // manager stays null when the service is missing or is not an ActivityManager, and
                // that also selects mode 2.
                ActivityManager manager = null;
                if (systemService instanceof ActivityManager) {
                    manager = (ActivityManager) systemService;
                }
                // Write-ahead logging unless the device is low on RAM
                int journalMode = manager != null && !manager.isLowRamDevice() ? 3 : 2;
                // The same IO executor serves both queries and transactions. typeConverters and
                // autoMigrationSpecs are empty here, so any required spec or converter fails the
                // matching below, and the unused checks have nothing to inspect.
                DatabaseConfiguration configuration = new DatabaseConfiguration(context, databaseName,
                        openHelperFactory, migrationContainer, callbacks, true, journalMode, ioExecutor, ioExecutor,
                        true, migrationsNotRequired, typeConverters, autoMigrationSpecs);
                String messageSuffix = StringDecoder.decode("}{ptr");
                Package classPackage = AppDatabase.class.getPackage();
                Intrinsics.checkNotNull(classPackage);
                String packageName = classPackage.getName();
                String canonicalName = AppDatabase.class.getCanonicalName();
                Intrinsics.checkNotNull(canonicalName);
                Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode("}yr\u007f"));
                // Strips the package and its dot. For package a.b and canonical name
                // a.b.Outer.Inner this leaves Outer.Inner, which becomes Outer_Inner plus the
                // suffix below. With no package, the full name is kept.
                if (packageName.length() != 0) {
                    canonicalName = canonicalName.substring(packageName.length() + 1);
                    Intrinsics.checkNotNullExpressionValue(canonicalName, StringDecoder.decode("}yry"));
                }
                // Name of the generated database implementation class
                String implName = StringUtils.replaceChar(canonicalName, '.', '_')
                        .concat(StringDecoder.decode("}{pu{"));
                Object instance;
                try {
                    // The implementation class is looked up in AppDatabase's package, loaded and
                    // initialised through AppDatabase's class loader. newInstance needs an
                    // accessible no-argument constructor.
                    Class implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName,
                            true, AppDatabase.class.getClassLoader());
                    Intrinsics.checkNotNull(implClass, StringDecoder.decode("}{puz"));
                    instance = implClass.newInstance();
                } catch (ClassNotFoundException e) {
                    String prefix = StringDecoder.decode("}{q|y");
                    String message = new StringBuilder(prefix).append(AppDatabase.class.getCanonicalName())
                            .append(StringDecoder.decode("}}ut")).append(implName)
                            .append(StringDecoder.decode("}{q|x")).toString();
                    throw new RuntimeException(message);
                } catch (IllegalAccessException e) {
                    String prefix = StringDecoder.decode("}{q|z");
                    String message = new StringBuilder(prefix).append(AppDatabase.class).append(messageSuffix)
                            .toString();
                    throw new RuntimeException(message);
                } catch (InstantiationException e) {
                    String prefix = StringDecoder.decode("}{q|{");
                    String message = new StringBuilder(prefix).append(AppDatabase.class).append(messageSuffix)
                            .toString();
                    throw new RuntimeException(message);
                }
                AppDatabase database = (AppDatabase) instance;
                database.getClass();
                // The open helper is created from the configuration before any spec or converter
                // check runs.
                database.openHelper = database.createOpenHelper(configuration);
                // Match each required auto-migration spec with a configured instance
                Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                BitSet usedSpecs = new BitSet();
                Iterator specIterator = requiredSpecs.iterator();
                LinkedHashMap specMap;
                List specs;
                while (true) {
                    boolean hasNext = specIterator.hasNext();
                    specMap = database.autoMigrationSpecs;
                    int foundIndex = -1;
                    specs = configuration.autoMigrationSpecs;
                    if (!hasNext) {
                        break;
                    }
                    // Configured specs are searched from the last index down, and the first
                    // assignable one wins. With matches at 0 and 2, index 2 is picked and only 2
                    // is marked used, so 0 then fails the unused check unless another required
                    // class claims it.
                    Class specClass = (Class) specIterator.next();
                    int specIndex = specs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int nextIndex = specIndex - 1;
                            if (specClass.isAssignableFrom(specs.get(specIndex).getClass())) {
                                usedSpecs.set(specIndex);
                                foundIndex = specIndex;
                                break;
                            }
                            if (nextIndex < 0) {
                                break;
                            }
                            specIndex = nextIndex;
                        }
                    }
                    if (foundIndex < 0) {
                        String prefix = StringDecoder.decode("}{puy");
                        String message = new StringBuilder(prefix).append(specClass.getCanonicalName())
                                .append(StringDecoder.decode("}{pux")).toString()
                                .toString();
                        throw new IllegalArgumentException(message);
                    }
                    specMap.put(specClass, specs.get(foundIndex));
                }
                // Every configured spec must have been used
                int unusedSpecIndex = specs.size() - 1;
                if (unusedSpecIndex >= 0) {
                    while (true) {
                        int nextIndex = unusedSpecIndex - 1;
                        if (!usedSpecs.get(unusedSpecIndex)) {
                            String message = StringDecoder.decode("}{pu\u007f")
                                    .toString();
                            throw new IllegalArgumentException(message);
                        }
                        if (nextIndex < 0) {
                            break;
                        }
                        unusedSpecIndex = nextIndex;
                    }
                }
                Iterator migrationIterator = database.getAutoMigrations(specMap).iterator();
                if (migrationIterator.hasNext()) {
                    android.support.v4.media.b_2.u(migrationIterator.next());
                    throw null;
                }
                CopyOpenHelper copyOpenHelper = (CopyOpenHelper) AppDatabase.unwrapOpenHelper(CopyOpenHelper.class,
                        database.getOpenHelper());
                if (copyOpenHelper != null) {
                    copyOpenHelper.getClass();
                }
                AutoClosingOpenHelper autoClosingOpenHelper = (AutoClosingOpenHelper) AppDatabase
                        .unwrapOpenHelper(AutoClosingOpenHelper.class, database.getOpenHelper());
                InvalidationTracker tracker = database.invalidationTracker;
                if (autoClosingOpenHelper != null) {
                    tracker.getClass();
                    Intrinsics.checkNotNullParameter(null, StringDecoder.decode("}{pur"));
                    throw null;
                }
                // Write-ahead logging is enabled exactly when journal mode 3 was chosen above.
                boolean writeAheadLogging = configuration.journalMode == 3;
                database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLogging);
                database.callbacks = configuration.callbacks;
                database.queryExecutor = configuration.queryExecutor;
                Executor transactionExecutor = configuration.transactionExecutor;
                database.transactionExecutor = new TransactionExecutor(transactionExecutor, 1);
                database.allowMainThreadQueries = configuration.allowMainThreadQueries;
                Intent invalidationIntent = configuration.multiInstanceInvalidationIntent;
                // The multi-instance client is built only when an intent is configured, and it
                // needs a non-null name. The created client is not stored here.
                if (invalidationIntent != null) {
                    String configName = configuration.name;
                    if (configName == null) {
                        String message = StringDecoder.decode("~{v").toString();
                        throw new IllegalArgumentException(message);
                    }
                    tracker.getClass();
                    Context configContext = configuration.context;
                    Intrinsics.checkNotNullParameter(configContext, contextTag);
                    Executor queryExecutor = tracker.database.queryExecutor;
                    if (queryExecutor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~xwt"));
                        throw null;
                    }
                    new MultiInstanceInvalidationClient(configContext, configName, invalidationIntent, tracker,
                            queryExecutor);
                }
                // Match each required type converter with a configured instance
                Map requiredConverters = database.getRequiredTypeConverters();
                BitSet usedConverters = new BitSet();
                Iterator entryIterator = requiredConverters.entrySet().iterator();
                List converters;
                while (true) {
                    boolean hasNext = entryIterator.hasNext();
                    converters = configuration.typeConverters;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Class daoClass = (Class) entry.getKey();
                    // A converter class listed by several DAOs is matched again each time and maps
                    // to the same instance. The DAO name appears only in the error message.
                    for (Class converterClass : (List<Class>) entry.getValue()) {
                        int converterIndex = converters.size() - 1;
                        search: {
                            if (converterIndex >= 0) {
                                while (true) {
                                    int nextIndex = converterIndex - 1;
                                    if (converterClass.isAssignableFrom(converters.get(converterIndex).getClass())) {
                                        usedConverters.set(converterIndex);
                                        break search;
                                    }
                                    if (nextIndex < 0) {
                                        break;
                                    }
                                    converterIndex = nextIndex;
                                }
                            }
                            // Falling out of the search without a match marks the converter as not
                            // found.
                            converterIndex = -1;
                        }
                        if (converterIndex < 0) {
                            String prefix = StringDecoder.decode("}{pu~");
                            String message = new StringBuilder(prefix).append(converterClass)
                                    .append(StringDecoder.decode("u|p{"))
                                    .append(daoClass.getCanonicalName())
                                    .append(StringDecoder.decode("}{pu}"))
                                    .toString().toString();
                            throw new IllegalArgumentException(message);
                        }
                        database.typeConverters.put(converterClass, converters.get(converterIndex));
                    }
                }
                // Every configured type converter must have been used
                int unusedConverterIndex = converters.size() - 1;
                if (unusedConverterIndex >= 0) {
                    while (true) {
                        int nextIndex = unusedConverterIndex - 1;
                        if (!usedConverters.get(unusedConverterIndex)) {
                            Object converter = converters.get(unusedConverterIndex);
                            String prefix = StringDecoder.decode("}{pu|");
                            String message = new StringBuilder(prefix).append(converter)
                                    .append(StringDecoder.decode("}{pus"))
                                    .toString();
                            throw new IllegalArgumentException(message);
                        }
                        if (nextIndex < 0) {
                            return database;
                        }
                        unusedConverterIndex = nextIndex;
                    }
                }
                return database;
            }
        }
    }
}
