package com.aspose.email.internal.codecs;

import com.aspose.email.internal.tiff.TiffDirectory;

/**
 * The codec of the strips of a TIFF image (one compression scheme): decodes a strip's coded bytes into its rows of
 * samples as uncompressed TIFF data holds them (chunky, each row starting on a whole byte) and encodes such rows.
 */
public abstract class TiffCodec
{
    protected final TiffDirectory directory;
    protected final int width;
    protected final int height;

    protected TiffCodec(TiffDirectory directory, int width, int height)
    {
        this.directory = directory;
        this.width = width;
        // The height is only stored. decode and encode work on the rows they are given.
        this.height = height;
    }

    /** The bytes of one row of samples. */
    protected int getRowBytes()
    {
        int[] bits = directory.getBitsPerSample();
        int bitsPerSample = bits.length == 0 ? 1 : bits[0];
        // Long arithmetic keeps large rows from overflowing. Width 10, one 1-bit sample: (10 + 7)
        // / 8 = 2 bytes.
        return (int) (((long) width * directory.getSamplesPerPixel() * bitsPerSample + 7) / 8);
    }

    /** Decodes the coded bytes of a strip of the given number of rows into its samples. */
    public abstract byte[] decode(byte[] data, int rows);

    /** Encodes rows of samples (the given number of rows) into the coded bytes of a strip. */
    public abstract byte[] encode(byte[] samples, int rows);
}
