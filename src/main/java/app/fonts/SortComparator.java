/*
 * Orders values by a rule chosen with kind. Kind 0 compares byte arrays by length and then byte by
 * byte, kind 1 items by their key, kind 2 files by a fixed-length name prefix, and any other kind
 * files by full name in descending order.
 */
package app.fonts;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import records.Item;
import records.KeyedItem;

import reports.ReportFiles;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                byte[] left = (byte[]) o;
                byte[] right = (byte[]) o2;
                if (left.length != right.length) {
                    // A shorter array sorts first whatever its content, so {9} comes before {1,
                    // 2}. Equal lengths compare signed bytes, so 0x80 (-128) sorts before 0x01.
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte b = left[i];
                    byte b2 = right[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                return ((KeyedItem) ((Item) o)).key.compareTo(((KeyedItem) ((Item) o2)).key);
            case 2:
                File file = (File) o;
                File file2 = (File) o2;
                Charset charset = ReportFiles.charset;
                String name = file.getName();
                int i2 = ReportFiles.prefixLength;
                // Only the first prefixLength characters count, so names sharing that prefix
                // compare equal. substring throws if either name is shorter than prefixLength.
                return name.substring(0, i2).compareTo(file2.getName().substring(0, i2));
            default:
                Charset fileCharset = ReportFiles.charset;
                // The arguments are swapped, which gives reverse alphabetical order by file name.
                return ((File) o2).getName().compareTo(((File) o).getName());
        }
    }
}
