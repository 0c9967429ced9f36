package app.crypto;

import java.security.GeneralSecurityException;

import app.crypto.core.Registry;
import app.crypto.keys.KeyTypeManager;
import app.proto.ConfigEntry;

public abstract class TinkRegistrar {
    static {
        new KeyTypeManager(11);
        int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Registration runs once, at class load. A failure becomes ExceptionInInitializerError
            // and leaves the class unusable.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        Registry.registerKeyManager(new KeyTypeManager(11), true);
        Registry.registerKeyManager(new KeyTypeManager(10), true);
        Registry.registerWrapper(new PrimitiveWrapperFactory());
    }
}
