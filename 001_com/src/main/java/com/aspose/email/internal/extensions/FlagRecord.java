package com.aspose.email.internal.extensions;

import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * Graphic control extension block (introducer 0x21, label 0xF9).
 */
public class FlagRecord extends GifBlock {
    /**
     * Initializes a new instance of FlagRecord class.
     */
    public FlagRecord() {
    }

    private int index;
    private byte flags;
    private byte level;

    /**
     * Initializes a new instance of FlagRecord class.
     *
     * @param flags the flags.
     * @param index the index.
     * @param level the level.
     */
    public FlagRecord(byte flags, int index, byte level) {
        this.flags = flags;
        this.index = index;
        this.level = level;
    }

    /**
     * Initializes a new instance of FlagRecord class.
     *
     * @param index             the index.
     * @param isEnabled         the is enabled.
     * @param bijectiveCompound the bijective compound.
     * @param colorIndex        the color index.
     * @param sortOffset        the sort offset.
     */
    public FlagRecord(int index, boolean isEnabled, byte bijectiveCompound, boolean colorIndex, int sortOffset) {
        this.flags = FlagRecord.computeFlags(isEnabled, colorIndex, sortOffset);
        this.index = index;
        this.level = bijectiveCompound;
    }

    /**
     * Gets the level.
     *
     * @return the return value.
     */
    public byte getLevel() {
        return level;
    }

    /**
     * Gets a value indicating whether this instance is enabled.
     *
     * @return <code>true</code> if this instance is enabled; otherwise, <code>false</code>.
     */
    public boolean isEnabled() {
        return ((TypeCasts.toInt(Byte.valueOf(flags), 6) & 1) > 0);
    }

    /**
     * Sets a value indicating whether this instance is enabled.
     *
     * @param value the value.
     */
    public void setEnabled(boolean value) {
        byte flag = flags;
        if (value) {
            flag = (byte) (TypeCasts.toInt(Byte.valueOf(flag), 6) | 1);
        } else {
            flag = (byte) (TypeCasts.toInt(Byte.valueOf(flag), 6) & 254);
        }
        if (TypeCasts.toInt(Byte.valueOf(flags), 6) != TypeCasts.toInt(Byte.valueOf(flag), 6)) {
            flags = flag;
            setChanged(true);
        }
    }

    /**
     * Computes the flags.
     *
     * @param isEnabled         the is enabled.
     * @param bijectiveCompound the bijective compound.
     * @param colorIndex        the color index.
     * @return the return value.
     */
    public static byte computeFlags(boolean isEnabled, boolean bijectiveCompound, int colorIndex) {
        byte flags = 0;
        if (isEnabled) {
            flags = 1;
        }
        if (bijectiveCompound) {
            flags = (byte) (TypeCasts.toInt(Byte.valueOf(flags), 6) | 2);
        }
        // the value occupies three bits starting at bit 2
        byte level = (byte) colorIndex;
        if (TypeCasts.toInt(Byte.valueOf(level), 6) > 7) {
            throw new ArgumentOutOfRangeException(ExtensionStrings.decode(""), ExtensionStrings.decode(""));
        }
        flags = (byte) (TypeCasts.toInt(Byte.valueOf(flags), 6)
                | TypeCasts.toInt(Byte.valueOf((byte) TypeCasts.mask(Integer.valueOf(TypeCasts.toInt(Byte.valueOf(level), 6) << 2), 9)), 6));
        return flags;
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
        stream.writeByte((byte) 249);
        stream.writeByte((byte) 4);
        stream.writeByte(flags);
        byte[] buf = BitConverter.getBytesUInt16(index);
        stream.write(buf, 0, buf.length);
        stream.writeByte(level);
        stream.writeByte((byte) 0);
    }
}
