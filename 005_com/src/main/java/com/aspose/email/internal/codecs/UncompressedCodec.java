/*
 * Passes samples through unchanged in both directions, copying each into a new array cut or
 * zero-padded to exactly the bytes of the requested rows.
 */
package com.aspose.email.internal.codecs;

import com.aspose.email.internal.tiff.TiffDirectory;

/** TIFF compression 1: the strip holds the samples as they are. */
public class UncompressedCodec extends TiffCodec
{
    public UncompressedCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    @Override
    public byte[] decode(byte[] data, int rows)
    {
        return java.util.Arrays.copyOf(data, getRowBytes() * rows);
    }

    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        return java.util.Arrays.copyOf(samples, getRowBytes() * rows);
    }
}
