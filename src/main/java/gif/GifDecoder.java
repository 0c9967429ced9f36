/*
 * Parses a GIF byte stream held in a ByteBuffer into a GifHeader: the logical screen fields, the
 * global color table, and one GifFrame per image with its position, size, color table, timing and
 * the offset of its image data. readHeader drives the parse and calls readByte, readShort,
 * readBlock, readColorTable and skipBlock, which all consume the same buffer position and share
 * the block scratch array. Failures set header.status to 1 instead of throwing, and the steps
 * check hasError so the parse stops once the stream is bad. Both buffer and header must be set
 * before readHeader is called.
 */
package gif;

import android.util.Log;

import com.renrafen.travelpal.LogStub;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import secure.strings.codec.text;

public final class GifDecoder {
    /**
     * Every helper advances this position; readHeader leaves it just after the trailer or at the
     * point of failure.
     */
    public ByteBuffer buffer;
    /**
     * Receives all parsed values; status 0 means no error so far.
     */
    public GifHeader header;
    /**
     * Scratch space for one data sub-block, whose size byte is at most 255, so 256 bytes always
     * hold it.
     */
    public final byte[] block = new byte[256];
    /**
     * Size of the last sub-block read by readBlock; 0 marks the terminator.
     */
    public int blockSize = 0;

    /**
     * Throws NullPointerException if header is unset.
     */
    public final boolean hasError() {
        return this.header.status != 0;
    }

    public final GifHeader readHeader() {
        if (this.buffer == null) {
            throw new IllegalStateException(text.decode("uruz"));
        }

        // A header already marked bad is returned unchanged, with nothing read.
        if (this.hasError()) {
            return this.header;
        }

        StringBuilder id = new StringBuilder();
        // Six bytes are read, but only the leading part is compared with the decoded string below.
        for (int i = 0; i < 6; i++) {
            id.append((char) this.readByte());
        }

        if (!id.toString().startsWith(text.decode("\u007f{r|"))) {
            this.header.status = 1;
        } else {
            // readShort follows the buffer's byte order, which the caller chooses; GIF stores
            // these fields little-endian.
            this.header.width = this.readShort();
            this.header.height = this.readShort();
            int packed = this.readByte();
            this.header.hasGlobalColorTable = (packed & 0x80) != 0;
            // The low three bits give the table size as 2^(n+1): bits 111 give 2^8 = 256 entries,
            // bits 000 give 2.
            this.header.globalColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
            this.header.backgroundColorIndex = this.readByte();
            // this byte is read and ignored
            this.readByte();
            if (this.header.hasGlobalColorTable && !this.hasError()) {
                this.header.globalColorTable = this.readColorTable(this.header.globalColorTableSize);
                if (!this.hasError()) {
                    // Guarded by hasError because readColorTable returns null on underflow; the
                    // index is a single byte, so it fits the 256-entry table.
                    this.header.backgroundColor = this.header.globalColorTable[this.header.backgroundColorIndex];
                }
            }
        }

        if (!this.hasError()) {
            boolean done = false;
            // 0x21: extension, 0x2C: image descriptor, 0x3B: trailer
            while (!done && !this.hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                // At end of data readByte returns 0, which matches no code and sets the error that
                // ends the loop.
                int code = this.readByte();
                if (code != 33) {
                    if (code != 44) {
                        if (code != 59) {
                            this.header.status = 1;
                        } else {
                            done = true;
                        }
                    } else {
                        // Reuses the frame created by a preceding graphic control extension, so
                        // its timing and transparency stay attached to this image.
                        if (this.header.currentFrame == null) {
                            this.header.currentFrame = new GifFrame();
                        }

                        this.header.currentFrame.left = this.readShort();
                        this.header.currentFrame.top = this.readShort();
                        this.header.currentFrame.width = this.readShort();
                        this.header.currentFrame.height = this.readShort();
                        int packed = this.readByte();
                        boolean hasLocalColorTable = (packed & 0x80) != 0;
                        int localColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                        // 0x40 is the interlace flag and 0x80 the local table flag; the low three
                        // bits size the table as in the global case.
                        this.header.currentFrame.interlace = (packed & 0x40) != 0;
                        if (hasLocalColorTable) {
                            this.header.currentFrame.localColorTable = this.readColorTable(localColorTableSize);
                        } else {
                            this.header.currentFrame.localColorTable = null;
                        }

                        // Remembers where the image data begins, at the LZW code size byte, so
                        // pixels can be decoded later from this offset; that byte and its data
                        // sub-blocks are then skipped.
                        this.header.currentFrame.bufferPosition = this.buffer.position();
                        this.readByte();
                        this.skipBlock();
                        // A frame that ran past the data is not counted; continue goes back to the
                        // loop test, which then stops.
                        if (this.hasError()) {
                            continue;
                        }

                        this.header.frameCount++;
                        this.header.frames.add(this.header.currentFrame);
                    }
                } else {
                    int label = this.readByte();
                    if (label != 1) {
                        if (label != 249) {
                            if (label != 254) {
                                if (label != 255) {
                                    this.skipBlock();
                                } else {
                                    // The first sub-block holds the 11-byte application identifier
                                    // compared below.
                                    this.readBlock();
                                    StringBuilder appId = new StringBuilder();
                                    for (int i = 0; i < 11; i++) {
                                        appId.append((char) this.block[i]);
                                    }

                                    if (appId.toString().equals(text.decode("uruy"))) {
                                        // Reads sub-blocks until the zero-size terminator, so
                                        // continue resumes at the next block code.
                                        do {
                                            this.readBlock();
                                            if (this.block[0] == 1) {
                                                byte firstByte = this.block[1];
                                                byte secondByte = this.block[2];
                                            }
                                        } while (this.blockSize > 0 && !this.hasError());
                                        continue;
                                    }

                                    // Sub-blocks of any other application are skipped whole.
                                    this.skipBlock();
                                }
                            } else {
                                this.skipBlock();
                            }
                        } else {
                            this.header.currentFrame = new GifFrame();
                            // Skips the block size byte, which is fixed at 4 in this extension.
                            this.readByte();
                            int packed = this.readByte();
                            // Bits 2 to 4 hold the disposal method; 0 is replaced by 1.
                            this.header.currentFrame.disposal = (packed & 0x1c) >> 2;
                            if (this.header.currentFrame.disposal == 0) {
                                this.header.currentFrame.disposal = 1;
                            }

                            this.header.currentFrame.transparency = (packed & 1) != 0;
                            int delay = this.readShort();
                            // Delay is in hundredths of a second; values below 2 become 10, so 0
                            // or 1 gives 100 ms, while 5 gives 50 ms after the multiply by 10.
                            if (delay < 2) {
                                delay = 10;
                            }

                            this.header.currentFrame.delay = delay * 10;
                            this.header.currentFrame.transparentColorIndex = this.readByte();
                            // Consumes the block terminator that follows the four data bytes.
                            this.readByte();
                        }
                    } else {
                        this.skipBlock();
                    }
                }
            }

            if (this.header.frameCount < 0) {
                this.header.status = 1;
            }
        }

        return this.header;
    }

    /**
     * Returns the byte as 0 to 255; on any failure, end of data included, it sets status and
     * returns 0.
     */
    public final int readByte() {
        int value;
        try {
            value = this.buffer.get() & 0xff;
        } catch (Exception e) {
            this.header.status = 1;
            value = 0;
        }
        return value;
    }

    public final void readBlock() {
        // A zero size byte leaves the block empty and reads nothing more.
        if ((this.blockSize = this.readByte()) > 0) {
            int offset = 0;
            int count = 0;
            try {
                while (true) {
                    count = this.blockSize;
                    if (offset >= count) {
                        return;
                    }

                    count -= offset;
                    // A bulk get reads all requested bytes or throws, so the loop normally ends on
                    // its second check.
                    this.buffer.get(this.block, offset, count);
                    offset += count;
                }
            } catch (Exception e) {
                String tag = text.decode("uru{");
                // 3 is Log.DEBUG, so the details are logged only when debug logging is enabled for
                // this tag.
                if (Log.isLoggable(tag, 3)) {
                    LogStub.debug(tag,
                            new StringBuilder(text.decode("urut")).append(offset)
                            .append(text.decode("uruu")).append(count)
                            .append(text.decode("urz|")).append(this.blockSize).toString(),
                            e);
                }

                this.header.status = 1;
            }
        }
    }

    public final int[] readColorTable(int size) {
        // Each entry takes three bytes: red, green and blue.
        byte[] bytes = new byte[size * 3];
        int[] table = null;
        try {
            this.buffer.get(bytes);
            // Always 256 entries, so any byte-sized index is in range even when size is smaller;
            // unused entries stay 0.
            table = new int[256];
            int index = 0;
            for (int i = 0; i < size; i++) {
                int r = bytes[index++] & 0xff;
                int g = bytes[index++] & 0xff;
                int b = bytes[index++] & 0xff;
                // Packs an opaque ARGB value: r=0x12, g=0x34, b=0x56 gives 0xFF123456.
                table[i] = r << 16 | 0xff000000 | g << 8 | b;
            }
        } catch (BufferUnderflowException e) {
            String tag = text.decode("uru{");
            if (Log.isLoggable(tag, 3)) {
                LogStub.debug(tag, text.decode("urz}"), e);
            }

            // table stays null here, and the failed bulk get leaves the buffer position unchanged.
            this.header.status = 1;
        }

        return table;
    }

    public final int readShort() {
        try {
            // Reads two bytes as a signed short in the buffer's byte order.
            return this.buffer.getShort();
        } catch (BufferUnderflowException e) {
            this.header.status = 1;
            return 0;
        }
    }

    public final void skipBlock() {
        int size;
        do {
            // Each sub-block starts with its size; a 0 ends the chain, and so does end of data,
            // where readByte returns 0.
            size = this.readByte();
            // Clamping to the limit keeps position from throwing when a size runs past the data.
            int position = Math.min(this.buffer.position() + size, this.buffer.limit());
            ((Buffer) this.buffer).position(position);
        } while (size > 0);
    }
}
