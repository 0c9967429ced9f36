/*
 * Immutable wrapper around a single boolean, with value-based equality, hashing and a text form.
 */
package app.otp;

import app.guard.support.StringDecryptor;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanHolder)) {
            return false;
        }
        return this.value == ((BooleanHolder) other).value;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, so equal holders always hash alike, as equals requires.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        // The text form is a prefix string, then the value, then a closing parenthesis.
        return new StringBuilder(StringDecryptor.getDecryptedString("")).append(this.value)
                .append(')').toString();
    }
}
