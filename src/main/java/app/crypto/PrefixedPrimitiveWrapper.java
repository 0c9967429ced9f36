package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import app.crypto.core.CryptoPrimitive;
import app.util.strings.text;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

/**
 * Output is the primary entry's identifier followed by its ciphertext. Input is routed by its
 * leading 5 bytes.
 */
public final class PrefixedPrimitiveWrapper implements CryptoPrimitive {
    public final byte[] legacyPrefix = {0};
    public final PrimitiveSet primitiveSet;

    public PrefixedPrimitiveWrapper(PrimitiveSet dataHub) {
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
        PrimitiveSet dataHub = this.primitiveSet;
        for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) dataHub.getPrimitive(prefix)) {
            try {
                // Legacy entries get a single 0 byte appended to the associated data.
                if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                    ((CryptoPrimitive) entry.getPrimitive()).decrypt(payload, Bytes.concat(associatedData, this.legacyPrefix));
                } else {
                    ((CryptoPrimitive) entry.getPrimitive()).decrypt(payload, associatedData);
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
        for (PrimitiveSet.Entry rawEntry : (List<PrimitiveSet.Entry>) dataHub.getPrimitive(CryptoFormat.RAW_PREFIX)) {
            try {
                ((CryptoPrimitive) rawEntry.getPrimitive()).decrypt(ciphertext, associatedData);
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
        PrimitiveSet dataHub = this.primitiveSet;
        // Encryption always uses the primary entry.
        if (dataHub.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
            return Bytes.concat(dataHub.getPrimary().getIdentifier(), ((CryptoPrimitive) dataHub.getPrimary().getPrimitive()).encrypt(Bytes.concat(plaintext, this.legacyPrefix)));
        }
        return Bytes.concat(dataHub.getPrimary().getIdentifier(), ((CryptoPrimitive) dataHub.getPrimary().getPrimitive()).encrypt(plaintext));
    }
}
