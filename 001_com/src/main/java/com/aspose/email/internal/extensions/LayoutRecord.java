package com.aspose.email.internal.extensions;

import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 * Plain text extension block (introducer 0x21, label 0x01).
 */
public class LayoutRecord extends GifBlock {
    /**
     * Initializes a new instance of LayoutRecord class.
     */
    public LayoutRecord() {
    }

    public static final byte LENGTH = (byte) (TypeCasts.toInt(Byte.valueOf((byte) 12), 6) + 3);
    private int left;
    private int top;
    private int right;
    private int bottom;
    private byte kind;
    private byte mode;
    private byte style;
    private byte align;
    private byte[] trailer = new byte[]{(byte) 32};

    /**
     * Initializes a new instance of LayoutRecord class.
     *
     * @param left    the left.
     * @param top     the top.
     * @param right   the right.
     * @param bottom  the bottom.
     * @param kind    the kind.
     * @param mode    the mode.
     * @param style   the style.
     * @param align   the align.
     * @param trailer the trailer.
     */
    public LayoutRecord(int left, int top, int right, int bottom, byte kind, byte mode, byte style, byte align, byte[] trailer) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = kind;
        this.mode = mode;
        this.style = style;
        this.align = align;
        this.trailer = trailer;
    }

    /**
     * Writes this instance to the <code>System.IO.Stream</code>.
     *
     * @param stream the stream.
     */
    @Override
    public void writeTo(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(ExtensionStrings.decode(""));
        }
        stream.writeByte((byte) 33);
        stream.writeByte((byte) 1);
        stream.writeByte((byte) 12);
        byte[] buf = new byte[2];
        stream.write(BitConverter.getBytesUInt16(left), 0, 2);
        stream.write(BitConverter.getBytesUInt16(top), 0, 2);
        stream.write(BitConverter.getBytesUInt16(right), 0, 2);
        stream.write(BitConverter.getBytesUInt16(bottom), 0, 2);
        stream.writeByte(kind);
        stream.writeByte(mode);
        stream.writeByte(style);
        stream.writeByte(align);
        GifBlocks.writeSubBlocks(trailer, stream);
    }
}
