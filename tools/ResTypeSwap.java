/*
 * Swaps two resource type ids of the app package (0x7f) in a compiled resource apk and in text R
 * files, so an id of type a becomes type b and back. main reads each zip entry whole, patches
 * resources.arsc through arsc, pkg and typeChunk and binary XML through xml, and every id passes
 * through id, directly or through value. Each entry goes to a sibling .tmp zip that replaces the
 * apk at the end. The statics a and b must be set before any patching, since id and pkg read them.
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build tool (run by tools/android-res.sh): swaps two resource type ids of the app package (0x7f) in a compiled
 * resource apk and in R.java / R.txt. Debian's aapt insists that attr is type 0x01, while the code's attr ids are
 * 0x7f03xxxx; aapt compiles with the two types swapped in public.xml, and this puts them back.
 * Usage: java ResTypeSwap.java 01 03 app.ap_ R.java R.txt
 */
public class ResTypeSwap {
    /**
     * The two type bytes, parsed as hex from the first two arguments.
     */
    static int a, b;

    public static void main(String[] args) throws IOException {
        a = Integer.parseInt(args[0], 16);
        b = Integer.parseInt(args[1], 16);
        Path apk = Path.of(args[2]);
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry ze = e.nextElement();
                byte[] data = in.getInputStream(ze).readAllBytes();
                String n = ze.getName();
                if (n.equals("resources.arsc")) {
                    arsc(le(data));
                } else if (n.endsWith(".xml") && data.length > 8 && (data[0] & 0xff) == 0x03 && data[1] == 0) {
                    xml(le(data), 0, data.length);
                }
                ZipEntry o = new ZipEntry(n);
                // ZipOutputStream needs size and CRC before a STORED entry is written; other
                // entries keep the default method.
                if (ze.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        for (int i = 3; i < args.length; i++) {
            Path p = Path.of(args[i]);
            String s = Files.readString(p);
            String x = String.format("0x7f%02x", a), y = String.format("0x7f%02x", b);
            // A three-way swap through a placeholder: with a=01 and b=03, "0x7f01" becomes
            // "0x7fTMP", "0x7f03" becomes "0x7f01", then "0x7fTMP" becomes "0x7f03"; two direct
            // replaces would merge both types into one.
            s = s.replace(x, "0x7fTMP").replace(y, x).replace("0x7fTMP", y);
            Files.writeString(p, s);
        }
    }

    static ByteBuffer le(byte[] d) {
        return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Swaps an id of the app package whose type is a or b. */
    static int id(int v) {
        // With a=1 and b=3, 0x7f030012 has t=3, so the mask leaves 0x7f000012 and a<<16 gives
        // 0x7f010012; ids of other packages stay as they are.
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        if (t == a) return (v & 0xff00ffff) | (b << 16);
        if (t == b) return (v & 0xff00ffff) | (a << 16);
        return v;
    }

    static void fixInt(ByteBuffer d, int pos) {
        d.putInt(pos, id(d.getInt(pos)));
    }

    /** A Res_value at pos: size(2) res0(1) dataType(1) data(4); references and attribute references move. */
    static void value(ByteBuffer d, int pos) {
        int type = d.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) fixInt(d, pos + 4);
    }

    static void arsc(ByteBuffer d) {
        int hs = d.getShort(2) & 0xffff;
        int end = d.getInt(4);
        // Walks the top-level chunks by each one's size field; 0x0200 is a package chunk.
        for (int p = hs; p < end; p += d.getInt(p + 4)) {
            if ((d.getShort(p) & 0xffff) == 0x0200) pkg(d, p);
        }
    }

    static void pkg(ByteBuffer d, int p) {
        if (d.getInt(p + 8) != 0x7f) return;
        int hs = d.getShort(p + 2) & 0xffff, size = d.getInt(p + 4);
        // The typeStrings offset follows the 4-byte id and the 256-byte name.
        int typeStrings = p + d.getInt(p + 8 + 4 + 256);
        // type names: string index i is type i + 1; swap the offsets of the two names
        int offs = typeStrings + (d.getShort(typeStrings + 2) & 0xffff);
        // The offset array starts after the string pool header; swapping two offsets swaps the
        // names without moving string data.
        int oa = offs + 4 * (a - 1), ob = offs + 4 * (b - 1);
        int va = d.getInt(oa);
        d.putInt(oa, d.getInt(ob));
        d.putInt(ob, va);
        for (int c = p + hs; c < p + size; c += d.getInt(c + 4)) {
            int type = d.getShort(c) & 0xffff;
            // Both typeSpec (0x0202) and type (0x0201) chunks hold their type id byte at c+8.
            if (type == 0x0202 || type == 0x0201) {
                int t = d.get(c + 8) & 0xff;
                if (t == a) d.put(c + 8, (byte) b);
                else if (t == b) d.put(c + 8, (byte) a);
            }
            if (type == 0x0201) typeChunk(d, c);
        }
    }

    static void typeChunk(ByteBuffer d, int c) {
        int hs = d.getShort(c + 2) & 0xffff;
        int count = d.getInt(c + 12), start = c + d.getInt(c + 16);
        for (int i = 0; i < count; i++) {
            int off = d.getInt(c + hs + 4 * i);
            // An offset of -1 means the type has no entry at this index.
            if (off == -1) continue;
            int e = start + off;
            int esize = d.getShort(e) & 0xffff, flags = d.getShort(e + 2) & 0xffff;
            // Flag 0x0001 marks a map entry: parent at e+8, count at e+12, then 12-byte items of
            // key and Res_value; otherwise a single Res_value follows the entry header.
            if ((flags & 0x0001) != 0) {
                fixInt(d, e + 8); // parent
                int n = d.getInt(e + 12);
                for (int m = 0, q = e + esize; m < n; m++, q += 12) {
                    fixInt(d, q); // attribute (bag key)
                    value(d, q + 4);
                }
            } else {
                value(d, e + esize);
            }
        }
    }

    static void xml(ByteBuffer d, int p, int end) {
        int hs = d.getShort(p + 2) & 0xffff;
        for (int c = p + hs; c < end; c += d.getInt(c + 4)) {
            int type = d.getShort(c) & 0xffff, chs = d.getShort(c + 2) & 0xffff, size = d.getInt(c + 4);
            // 0x0180 is the resource map, an array of 4-byte attribute ids.
            if (type == 0x0180) {
                for (int q = c + chs; q < c + size; q += 4) fixInt(d, q);
            } else if (type == 0x0102) {
                int ext = c + chs;
                int attrStart = d.getShort(ext + 8) & 0xffff, attrSize = d.getShort(ext + 10) & 0xffff;
                int attrCount = d.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < attrCount; k++) value(d, ext + attrStart + k * attrSize + 12);
            } else if (type == 0x0104) {
                // 0x0104 is CDATA: its typed value follows a 4-byte string index.
                value(d, c + chs + 4);
            }
        }
    }
}
