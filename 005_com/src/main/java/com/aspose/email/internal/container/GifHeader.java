/*
 * Models the header at the start of a GIF stream: the six signature and version bytes plus the
 * seven-byte logical screen descriptor (width, height, packed flags, background color index, pixel
 * aspect ratio). read rewinds the stream, checks the signature, parses the descriptor and builds
 * an instance; in lenient mode a short or unrecognised header yields null instead of an exception.
 * The packed-flag setters mark the header as modified, and write puts every field back at position
 * zero and clears that mark.
 */
package com.aspose.email.internal.container;

import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.util.BitConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GifHeader {
    /**
     * Holds the first three header bytes; version holds the next three.
     */
    private final byte[] signature;

    private final byte[] version;
    private int width;
    private int height;

    private byte packedFlags;
    private byte backgroundColorIndex;
    private byte pixelAspectRatio;

    /**
     * Set only when a setter actually changes the packed flags, and cleared by write.
     */
    private boolean modified;

    public GifHeader(int width,
              int height,
              byte packedFlags,
              byte backgroundColorIndex,
              byte aspectRatio) {
        this(new byte[]{}, width, height, packedFlags, backgroundColorIndex, aspectRatio);
    }

    public GifHeader(byte[] header,
              int width,
              int height,
              byte packedFlags,
              byte backgroundColorIndex,
              byte aspectRatio) {
        if (header == null) {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }
        // The header must be exactly six bytes: three for the signature and three for the version.
        if (header.length != 6) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        this.signature = new byte[3];
        this.version = new byte[3];
        Array.copy(Array.boxing(header), Array.boxing(this.signature), signature.length);
        // Copies header bytes 3 to 5 into version, after lines above took bytes 0 to 2 as the
        // signature.
        Array.copy(Array.boxing(header), 3, Array.boxing(this.version), 0, version.length);
        this.width = width;
        this.height = height;
        this.packedFlags = packedFlags;
        this.backgroundColorIndex = backgroundColorIndex;
        this.pixelAspectRatio = aspectRatio;

    }

    public byte getBackgroundColorIndex() {
        return this.backgroundColorIndex;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean hasGlobalColorTable() {
        // Bit 7 of the packed field is the global color table flag.
        return (ArrayHelper.unboxToInt(this.packedFlags, 6) & 0x80) != 0;
    }

    public void setGlobalColorTable(boolean globalColorTable) {
        // Nothing changes and modified stays false when the requested state already matches.
        if (globalColorTable != this.hasGlobalColorTable()) {
            if (globalColorTable) {
                this.packedFlags = (byte) (ArrayHelper.unboxToInt(this.packedFlags, 6) | 0x80);
            } else {
                this.packedFlags = (byte) (ArrayHelper.unboxToInt(this.packedFlags, 6) & 0x7F);
            }
            this.modified = true;
        }
    }

    public int getColorTableSize() {
        // The low three bits hold an exponent, so a value of 0 gives 2 entries and 7 gives 2 << 7
        // = 256.
        return 2 << (ArrayHelper.unboxToInt(this.packedFlags, 6) & 7);
    }

    public void setColorTableSize(int size) {
        if (size != this.getColorTableSize()) {
            byte index = 0;
            // Halves the size until it is 3 or less, counting the steps; 256 takes seven steps to
            // reach 2, so index 7, while a non-power such as 100 stops at 3 after five steps and
            // reads back as 64.
            while (size > 3) {
                size >>= 1;
                ++index;
            }
            // Clears only bits 0 to 2 so the global-table, sort and resolution bits survive before
            // the new exponent is ORed in.
            this.packedFlags = (byte) (ArrayHelper.unboxToInt(this.packedFlags, 6) & 0xF8);
            this.packedFlags = (byte) (ArrayHelper.unboxToInt(this.packedFlags, 6) | ArrayHelper.unboxToInt(index, 6));
            this.modified = true;
        }
    }

    public static byte packFlags(int colorTableSize, boolean hasGlobalColorTable, boolean globalColorTableSorted, byte colorResolution) {
        byte index = 0;
        // Same exponent calculation as setColorTableSize; the result fills bits 0 to 2.
        while (colorTableSize > 3) {
            colorTableSize >>= 1;
            ++index;
        }
        byte packedFlags = index;
        if (globalColorTableSorted) {
            // Bit 3 is the sort flag.
            packedFlags = (byte) (ArrayHelper.unboxToInt(packedFlags, 6) | 8);
        }
        // The resolution must fit in the three bits it is shifted into, so values above 7 are
        // rejected.
        if (ArrayHelper.unboxToInt(colorResolution, 6) > 7) {
            throw new ArgumentOutOfRangeException(MessageDecoder.decode(""), MessageDecoder.decode(""));
        }
        // color resolution occupies bits 4-6 of the packed field
        packedFlags = (byte) (ArrayHelper.unboxToInt(packedFlags, 6)
                | ArrayHelper.unboxToInt(ArrayHelper.castToByte(ArrayHelper.unboxToInt(colorResolution, 6) << 4, 9), 6));
        if (hasGlobalColorTable) {
            packedFlags = (byte) (ArrayHelper.unboxToInt(packedFlags, 6) | 0x80);
        }
        return packedFlags;
    }

    public void write(OffsetStream stream) {
        if (stream == null) {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }
        // The header always belongs at the start of the stream, whatever the current position.
        stream.setPosition(0L);
        stream.write(this.signature);
        stream.write(this.version);
        stream.write(BitConverter.getBytes(this.width));
        stream.write(BitConverter.getBytes(this.height));
        stream.writeByte(this.packedFlags);
        stream.writeByte(this.backgroundColorIndex);
        stream.writeByte(this.pixelAspectRatio);
        this.modified = false;
    }

    public static GifHeader read(OffsetStream stream, boolean lenient) {
        // Reading always starts from the beginning of the stream, so a prior position does not
        // matter.
        stream.rewind();
        GifHeader gifHeader = null;
        byte[] bytes = new byte[6];
        int count = stream.readAll(bytes);
        // A short read means the stream is smaller than the signature; non-lenient mode reports
        // expected and actual byte counts.
        if (count == bytes.length) {
            // signature "GIF" followed by version "87a" or "89a"
            if (ArrayHelper.unboxToInt(bytes[0], 6) == 71 && ArrayHelper.unboxToInt(bytes[1], 6) == 73 && ArrayHelper.unboxToInt(bytes[2], 6) == 70
                    && ArrayHelper.unboxToInt(bytes[3], 6) == 56 && (ArrayHelper.unboxToInt(bytes[4], 6) == 57 || ArrayHelper.unboxToInt(bytes[4], 6) == 55) && ArrayHelper.unboxToInt(bytes[5], 6) == 97) {
                byte[] screenDescriptor = new byte[7];
                int descriptorCount = stream.readAll(screenDescriptor);
                if (descriptorCount == screenDescriptor.length) {
                    // Width and height are unsigned 16-bit values at descriptor offsets 0 and 2,
                    // so they never come out negative.
                    int width = BitConverter.toUInt16(screenDescriptor, 0);
                    int height = BitConverter.toUInt16(screenDescriptor, 2);
                    byte packedFlags = screenDescriptor[4];
                    byte backgroundColorIndex = screenDescriptor[5];
                    byte pixelAspectRatio = screenDescriptor[6];
                    gifHeader = new GifHeader(bytes, width, height, packedFlags, backgroundColorIndex, pixelAspectRatio);
                } else if (!lenient) {
                    String s = StringHelper.format(MessageDecoder.decode(""), new Object[]{ArrayHelper.box(screenDescriptor.length), ArrayHelper.box(descriptorCount)});
                    throw new ImageFormatException(s);
                }
            } else if (!lenient) {
                throw new ImageFormatException(MessageDecoder.decode(""));
            }
        } else if (!lenient) {
            String s = StringHelper.format(MessageDecoder.decode(""), new Object[]{ArrayHelper.box(bytes.length), ArrayHelper.box(count)});
            throw new ImageFormatException(s);
        }
        return gifHeader;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageDecoder {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
