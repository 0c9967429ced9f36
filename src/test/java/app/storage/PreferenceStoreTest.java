package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.di.ApplicationProviders;
import app.di.KeystoreManager;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;

import keystore.DeviceKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's key and its encrypted preferences, built as the object graph builds them. A plain
 * Application hosts the test, behind the protection start of TravelpalApp.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void preferencesWrittenThroughTheStoreAreReadBackEncrypted() throws Exception {
        DeviceKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        KeystoreManager keystoreManager = new KeystoreManager(app);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        assertTrue(keyStore.containsAlias(keystoreManager.keystoreAlias));

        SharedPreferences prefs = (SharedPreferences) new ApplicationProviders(keystoreManager, 1).get();
        assertTrue(prefs instanceof EncryptedSharedPreferences);
        PreferenceStore store = new PreferenceStore(prefs);
        store.saveString("~~uy", "client-token-7");
        ArrayList<String> numbers = new ArrayList<>(Arrays.asList("5550100", "5550199"));
        store.saveTripList(numbers);

        // A second start finds the same key and keysets and reads both values back.
        PreferenceStore again = new PreferenceStore(
                (SharedPreferences) new ApplicationProviders(new KeystoreManager(app), 1).get());
        assertEquals("client-token-7", again.readString("~~uy"));
        assertEquals(numbers, again.readTripList());
        // On disk neither key nor value is plain.
        String raw = app.getSharedPreferences("typx", 0).getAll().toString();
        assertFalse(raw.contains("client-token-7") || raw.contains("~~uy") || raw.contains("5550100"));
    }
}
