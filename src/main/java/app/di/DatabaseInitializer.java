/*
 * Turns a decoded string into a char array and then into bytes through SQLCipher's
 * SQLiteDatabase.getBytes, null-checking the array and the bytes in its constructor.
 */
package app.di;

import net.sqlcipher.database.SQLiteDatabase;

import guard.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseInitializer {
    public DatabaseInitializer() {
        char[] charArray = text.getDecryptedString("tyw|").toCharArray();
        String decryptedString = text.getDecryptedString("tyw}");
        Intrinsics.checkNotNullExpressionValue(charArray, decryptedString);
        byte[] bytes = SQLiteDatabase.getBytes(charArray);
        String decryptedString2 = text.getDecryptedString("tyw~");
        Intrinsics.checkNotNullExpressionValue(bytes, decryptedString2);
    }
}
