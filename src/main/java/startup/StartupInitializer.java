/*
 * Runs startup initializers listed in a metadata Bundle, each once, with its dependencies first.
 * getInstance lazily builds one shared object under a lock. discoverInitializers collects the
 * listed Initializer classes and passes each to doInitialize with one shared in-progress set.
 * doInitialize creates dependencies recursively, caches each create() result in initialized for
 * reuse, and uses the in-progress set to detect cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.StartupException;

import com.renrafen.travelpal.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.tracing.Trace;

import security.strings.codec.text;

public final class StartupInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile, so a thread that reads a non-null instance without the lock sees it fully built.
     */
    public static volatile StartupInitializer instance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;


    public StartupInitializer ( Context context ) {
        // Keeps the application context, so the long-lived singleton does not hold the caller's
        // shorter-lived one.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static StartupInitializer getInstance ( Context context ) {
        StartupInitializer startupInitializer = instance;
        // Locks only when no instance exists; the second check inside the lock keeps two racing
        // first callers from building two.
        if ( startupInitializer == null ) {
            Object obj = LOCK;
            synchronized ( obj ) {
                startupInitializer = instance;
                if ( startupInitializer == null ) {
                    startupInitializer = new StartupInitializer ( context );
                    instance = startupInitializer;
                }
            }
        }
        return startupInitializer;
    }


    /**
     * A null bundle does nothing. Only keys whose value equals the startup string and whose class
     * implements Initializer are registered. An unknown class name fails the whole pass.
     */
    public final void discoverInitializers ( Bundle bundle ) {
        String appName = this.context.getString( R.string.androidx_startup );
        if ( bundle != null ) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> iterator = bundle.keySet().iterator();
                while ( iterator.hasNext() ) {
                    String str = iterator.next();
                    // A key is registered only when its value equals the androidx_startup string;
                    // the key itself is the class name.
                    if ( appName.equals( bundle.getString( str, null ) ) ) {
                        Class<?> cls = Class.forName( str );
                        if ( Initializer.class.isAssignableFrom( cls ) ) {
                            this.discovered.add( cls );
                        }
                    }
                }
                // discovered also keeps classes from earlier passes; those already created come
                // back from the cache without running again.
                Iterator iterator2 = this.discovered.iterator();
                while ( iterator2.hasNext() ) {
                    Class<?> initializer = ( Class<?> ) iterator2.next();
                    doInitialize( initializer, hashSet );
                }
            } catch ( ClassNotFoundException exception ) {
                throw new StartupException( exception );
            }
        }
    }

    public final Object doInitialize ( Class cls, HashSet hashSet ) {
        boolean tracing = Trace.isEnabled();
        try {
            if ( tracing ) {
                Trace.beginSection( cls.getSimpleName() );
            }
            // A class still in progress means a cycle: if A depends on B and B on A, B's request
            // for A throws here.
            if ( hashSet.contains( cls ) ) {
                String decryptedApp = text.getDecryptedString( "}{quz" );
                throw new IllegalStateException( String.format( decryptedApp, cls.getName() ) );
            }
            Object valer;
            if ( !this.initialized.containsKey( cls ) ) {
                hashSet.add( cls );
                try {
                    // Needs a no-argument constructor. Any failure in this block, including a
                    // cycle found in a nested call, is wrapped in StartupException.
                    Initializer objInst = ( Initializer ) cls.getDeclaredConstructor( new Class[0] ).newInstance( new Object[0] );
                    List dep = objInst.dependencies();
                    if ( !dep.isEmpty() ) {
                        for ( Class cls2 : ( List<Class> ) dep ) {
                            if ( !this.initialized.containsKey( cls2 ) ) {
                                doInitialize( cls2, hashSet );
                            }
                        }
                    }
                    Object result = objInst.create( this.context );
                    // Removed once created. Otherwise a later doInitialize for this class, such as
                    // one from the discovery loop, would hit the cycle check before reaching the
                    // cache.
                    hashSet.remove( cls );
                    this.initialized.put( cls, result );
                    valer = result;
                } catch ( Throwable th2 ) {
                    throw new StartupException( th2 );
                }
            } else {
                valer = this.initialized.get( cls );
            }
            return valer;
        } finally {
            Trace.endSection();
        }
    }
}
