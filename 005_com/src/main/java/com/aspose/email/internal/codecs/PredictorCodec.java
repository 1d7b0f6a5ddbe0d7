/*
 * Adds horizontal differencing around a concrete codec's coding: subclasses call applyPredictor on
 * a copy of the rows before compressing and undoPredictor on the rows after decompressing. The
 * predictor, samples per pixel, bits per sample and samples per row start from the directory and
 * can be overridden through the setters, and the row byte count comes from these fields. Predictor
 * 1 leaves data untouched; otherwise only predictor 2 with 8- or 16-bit samples is handled, and
 * anything else throws when rows are processed.
 */
package com.aspose.email.internal.codecs;

import com.aspose.email.internal.tiff.TiffDirectory;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A TIFF codec whose rows may be horizontally differenced before coding (predictor 2): each sample is stored as its
 * difference from the same sample of the pixel to its left. Samples of 8 and 16 bits (16 in the file's byte order).
 */
public abstract class PredictorCodec extends TiffCodec
{
    private int predictor;
    private int samplesPerPixel;
    private int bitsPerSample;
    private int samplesPerRow;

    protected PredictorCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
        predictor = directory.getPredictor();
        samplesPerPixel = directory.getSamplesPerPixel();
        int[] bits = directory.getBitsPerSample();
        bitsPerSample = bits.length == 0 ? 1 : bits[0];
        samplesPerRow = width * samplesPerPixel;
    }

    public void setPredictor(int value)
    {
        predictor = value;
    }

    public void setSamplesPerPixel(int value)
    {
        samplesPerPixel = value;
    }

    public void setBitsPerSample(int value)
    {
        bitsPerSample = value;
    }

    public void setSamplesPerRow(int value)
    {
        samplesPerRow = value;
    }

    @Override
    protected int getRowBytes()
    {
        // A long product avoids int overflow before rounding up to whole bytes: 30 samples of 16
        // bits give (480 + 7) / 8 = 60.
        return (int) (((long) samplesPerRow * bitsPerSample + 7) / 8);
    }

    /** Turns differenced rows back into samples (in place). */
    protected void undoPredictor(byte[] data)
    {
        if (predictor == 1)
        {
            return;
        }
        int rowBytes = checkPredictor();
        // 0x4D4D is the TIFF "MM" byte-order mark for big-endian; any other mark reads 16-bit
        // samples little-endian.
        boolean bigEndian = directory.getByteOrder() == 0x4D4D;
        // Only whole rows are processed; a trailing partial row is left as it is.
        for (int row = 0; row + rowBytes <= data.length; row += rowBytes)
        {
            if (bitsPerSample == 8)
            {
                // Runs left to right so each sample adds its already restored left neighbour, with
                // byte sums wrapping: stored 10, 5, 250 at one sample per pixel become 10, 15, 9.
                for (int i = row + samplesPerPixel; i < row + rowBytes; i++)
                {
                    data[i] += data[i - samplesPerPixel];
                }
            }
            else
            {
                for (int i = samplesPerPixel; i < samplesPerRow; i++)
                {
                    putSample(data, row, i, getSample(data, row, i, bigEndian) + getSample(data, row, i - samplesPerPixel, bigEndian), bigEndian);
                }
            }
        }
    }

    /** Differences rows of samples (in place). */
    protected void applyPredictor(byte[] data)
    {
        if (predictor == 1)
        {
            return;
        }
        int rowBytes = checkPredictor();
        boolean bigEndian = directory.getByteOrder() == 0x4D4D;
        for (int row = 0; row + rowBytes <= data.length; row += rowBytes)
        {
            if (bitsPerSample == 8)
            {
                // Runs right to left so each difference uses the left neighbour before it changes:
                // 10, 15, 9 become 10, 5, 250.
                for (int i = row + rowBytes - 1; i >= row + samplesPerPixel; i--)
                {
                    data[i] -= data[i - samplesPerPixel];
                }
            }
            else
            {
                for (int i = samplesPerRow - 1; i >= samplesPerPixel; i--)
                {
                    putSample(data, row, i, getSample(data, row, i, bigEndian) - getSample(data, row, i - samplesPerPixel, bigEndian), bigEndian);
                }
            }
        }
    }

    private int checkPredictor()
    {
        if (predictor != 2 || bitsPerSample != 8 && bitsPerSample != 16)
        {
            throw new NotSupportedException();
        }
        return getRowBytes();
    }

    private static int getSample(byte[] data, int row, int index, boolean bigEndian)
    {
        // row is a byte offset and index a sample number, at two bytes per sample.
        int p = row + index * 2;
        return bigEndian ? (data[p] & 0xFF) << 8 | data[p + 1] & 0xFF : (data[p + 1] & 0xFF) << 8 | data[p] & 0xFF;
    }

    private static void putSample(byte[] data, int row, int index, int value, boolean bigEndian)
    {
        int p = row + index * 2;
        data[p + (bigEndian ? 0 : 1)] = (byte) (value >> 8);
        data[p + (bigEndian ? 1 : 0)] = (byte) value;
    }
}
