package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import app.arrays.ByteArrays;
import app.bytes.DebugUtils;
import app.crypto.core.CryptoPrimitive;
import app.crypto.core.PrimitiveEntry;
import app.data.DataHub;
import app.proto.PrefixType;
import app.util.strings.text;

/**
 * Output is the primary entry's identifier followed by its ciphertext. Input is routed by its
 * leading 5 bytes.
 */
public final class PrefixedPrimitiveWrapper implements CryptoPrimitive {
    public final byte[] legacyPrefix = {0};
    public final DataHub primitiveSet;

    public PrefixedPrimitiveWrapper(DataHub dataHub) {
        this.primitiveSet = dataHub;
    }

    @Override // app.crypto.core.CryptoPrimitive
    public final void decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        GeneralSecurityException generalSecurityException;
        // At least 6 bytes are needed: a 5-byte prefix and a non-empty payload.
        if (ciphertext.length <= 5) {
            throw new GeneralSecurityException(text.getDecryptedString("z|"));
        }
        byte[] prefix = Arrays.copyOf(ciphertext, 5);
        byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        DataHub dataHub = this.primitiveSet;
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) dataHub.findByHash(prefix)) {
            try {
                // Legacy entries get a single 0 byte appended to the associated data.
                if (entry.prefixType.equals(PrefixType.LEGACY)) {
                    ((CryptoPrimitive) entry.primitive).decrypt(payload, ByteArrays.concat(associatedData, this.legacyPrefix));
                } else {
                    ((CryptoPrimitive) entry.primitive).decrypt(payload, associatedData);
                }
                // The first entry that decrypts wins. Failures are logged and the next candidate
                // is tried.
                return;
            } catch (GeneralSecurityException e) {
                generalSecurityException = e;
                PrimitiveWrapperFactory.LOGGER.info(new StringBuilder(text.getDecryptedString("z~")).append(generalSecurityException).toString());
            }
        }
        // Entries without an output prefix are tried against the whole input
        for (PrimitiveEntry rawEntry : (List<PrimitiveEntry>) dataHub.findByHash(DebugUtils.EMPTY_PREFIX)) {
            try {
                ((CryptoPrimitive) rawEntry.primitive).decrypt(ciphertext, associatedData);
                return;
            } catch (GeneralSecurityException e) {
                generalSecurityException = e;
            }
        }
        // Reached when every matching entry and every unprefixed entry has failed, or when none
        // exist.
        throw new GeneralSecurityException(text.getDecryptedString("z}"));
    }

    @Override // app.crypto.core.CryptoPrimitive
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        DataHub dataHub = this.primitiveSet;
        // Encryption always uses the primary entry held in extra.
        if (((PrimitiveEntry) dataHub.extra).prefixType.equals(PrefixType.LEGACY)) {
            return ByteArrays.concat(((PrimitiveEntry) dataHub.extra).getIdentifier(), ((CryptoPrimitive) ((PrimitiveEntry) dataHub.extra).primitive).encrypt(ByteArrays.concat(plaintext, this.legacyPrefix)));
        }
        return ByteArrays.concat(((PrimitiveEntry) dataHub.extra).getIdentifier(), ((CryptoPrimitive) ((PrimitiveEntry) dataHub.extra).primitive).encrypt(plaintext));
    }
}
