package app.di;

import net.sqlcipher.database.SQLiteDatabase;

import guard.strings.codec.text;

import util.AppUtils;

/**
 * Converts a char passphrase to bytes through SQLCipher at construction; the bytes are only
 * null-checked.
 */
public final class DatabaseInitializer {
    public DatabaseInitializer() {
        char[] charArray = text.getDecryptedString("tyw|").toCharArray();
        String decryptedString = text.getDecryptedString("tyw}");
        AppUtils.checkExpressionNotNull(decryptedString, charArray);
        byte[] bytes = SQLiteDatabase.getBytes(charArray);
        String decryptedString2 = text.getDecryptedString("tyw~");
        AppUtils.checkExpressionNotNull(decryptedString2, bytes);
    }
}
