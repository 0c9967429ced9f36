package app.crypto;

import java.util.logging.Logger;

import app.crypto.core.CryptoPrimitive;
import app.crypto.core.PrimitiveWrapper;
import app.data.DataHub;

/**
 * Registered by TinkRegistrar. It wraps a primitive set so that several keys act as one
 * CryptoPrimitive, and the primitive and wrapper types are the same interface.
 */
public final class PrimitiveWrapperFactory implements PrimitiveWrapper {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveWrapperFactory.class.getName());

    @Override // app.crypto.core.PrimitiveWrapper
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override // app.crypto.core.PrimitiveWrapper
    public final Class getWrapperClass() {
        return CryptoPrimitive.class;
    }

    @Override // app.crypto.core.PrimitiveWrapper
    public final Object wrap(DataHub dataHub) {
        return new PrefixedPrimitiveWrapper(dataHub);
    }
}
