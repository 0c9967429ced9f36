package app.crypto;

import java.util.logging.Logger;

import app.crypto.core.CryptoPrimitive;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

/**
 * Registered by TinkRegistrar. It wraps a primitive set so that several keys act as one
 * CryptoPrimitive, and the primitive and wrapper types are the same interface.
 */
public final class PrimitiveWrapperFactory implements PrimitiveWrapper {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveWrapperFactory.class.getName());

    @Override // PrimitiveWrapper
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override // PrimitiveWrapper
    public final Class getInputPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override // PrimitiveWrapper
    public final Object wrap(PrimitiveSet dataHub) {
        return new PrefixedPrimitiveWrapper(dataHub);
    }
}
