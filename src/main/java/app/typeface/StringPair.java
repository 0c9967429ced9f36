/*
 * Holds two non-null strings as one immutable value. Equality and hashing both use both strings,
 * so it works as a map or set key.
 */
package app.typeface;

import guard.runtime.if_.SecretText;

public final class StringPair {
    public final String first;
    public final String second;

    /**
     * Fails fast with NullPointerException when either argument is null, so equals and hashCode
     * never need null checks.
     */
    public StringPair(String first, String second) {
        if (first == null) {
            throw new NullPointerException(SecretText.getDecryptedString(""));
        }
        this.first = first;
        if (second != null) {
            this.second = second;
        } else {
            throw new NullPointerException(SecretText.getDecryptedString(""));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        String otherFirst = other.first;
        return this.first.equals(otherFirst) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // Mixes first's hash with the odd constant 1000003 before XOR-ing in second's. Because of
        // this, swapping the two strings usually changes the result.
        return ((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(SecretText.getDecryptedString("")).append(this.first)
                .append(SecretText.getDecryptedString("")).append(this.second).append(SecretText.getDecryptedString("")).toString();
    }
}
