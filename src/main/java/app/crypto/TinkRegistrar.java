package app.crypto;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.RegistryConfig;

public abstract class TinkRegistrar {
    static {
        new HmacKeyManager();
        try {
            // Registration runs once, at class load. A failure becomes ExceptionInInitializerError
            // and leaves the class unusable.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        Registry.registerKeyManager(new HmacKeyManager(), true);
        AesCmacKeyManager.register(true);
        Registry.registerPrimitiveWrapper(new PrimitiveWrapperFactory());
    }
}
