/*
 * Builds javax.imageio ImageTypeSpecifier values for one-pixel image layouts: indexed gray ramps,
 * indexed palettes, 16-bit interleaved three- and four-band layouts, and 8-bit four-band component
 * layouts. Each method stands alone and keeps no state; the indexed builders prepare palette
 * arrays for ImageTypeSpecifier.createIndexed, and the others pair a colour model with a
 * PixelInterleavedSampleModel whose pixel stride equals its band count.
 */
package com.aspose.email.internal.image;

import com.aspose.email.internal.colormanagement.ColorProfile;
import com.aspose.email.internal.colorspace.DefaultColorSpace;
import com.aspose.email.internal.colorspace.ProfileColorSpace;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.awt.Transparency;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.util.Arrays;

import javax.imageio.ImageTypeSpecifier;

public class ImageTypeFactory
{
    /**
     * Offsets for four interleaved byte bands, shared by createComponent and
     * createDefaultComponent.
     */
    public final static int[] BAND_OFFSETS = { 0, 1, 2, 3 };

    /**
     * Returns 2^bits gray levels spread evenly over 0..255; for bits = 2 the ramp is 0, 85, 170,
     * 255, and for bits = 8 entry i equals i.
     */
    public static byte[] createGrayRamp(int bits)
    {
        int size = 1 << bits;
        byte[] color = new byte[size];
        for (int i = 0; i < color.length; i++)
        {
            color[i] = (byte)(255 * i / (size - 1));
        }

        return color;
    }

    public static ImageTypeSpecifier createGrayIndexed(int bits)
    {
        byte[] colors = createGrayRamp(bits);
        // The same ramp serves as red, green and blue, so every index is a gray; depths above 8
        // bits need 16-bit samples, hence TYPE_USHORT.
        return ImageTypeSpecifier.createIndexed(colors, colors, colors, null, bits, bits <= 8 ? DataBuffer.TYPE_BYTE : DataBuffer.TYPE_USHORT);
    }

    public static ImageTypeSpecifier createRgb()
    {
        // A 1x1 sample model with pixel and scanline stride 3 holds three 16-bit samples per pixel
        // at the colour model's offsets.
        return new ImageTypeSpecifier(new RgbColorModel(), new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT,
            1, 1, 3,
            3,
            RgbColorModel.BAND_OFFSETS));
    }

    public static ImageTypeSpecifier createRgba()
    {
        return new ImageTypeSpecifier(new RgbaColorModel(), new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT,
            1, 1, 4,
            4,
            RgbaColorModel.BAND_OFFSETS));
    }

    public static ImageTypeSpecifier createArgb()
    {
        // Pairs a CmykColorModel with the same four-band, 16-bit layout that createRgba uses.
        return new ImageTypeSpecifier(new CmykColorModel(), new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT,
            1, 1, 4,
            4,
            RgbaColorModel.BAND_OFFSETS));
    }

    public static ImageTypeSpecifier createComponent(ColorProfile alpha, ColorProfile blue)
    {
        // The two profiles form a ProfileColorSpace; the model has no alpha, is opaque and stores
        // 8-bit samples, four bytes per pixel at BAND_OFFSETS.
        return new ImageTypeSpecifier(new ComponentColorModel(new ProfileColorSpace(alpha, blue), false, false, Transparency.OPAQUE, DataBuffer.TYPE_BYTE), new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE,
            1, 1, 4,
            4,
            BAND_OFFSETS));
    }

    public static ImageTypeSpecifier createDefaultComponent()
    {
        return new ImageTypeSpecifier(new ComponentColorModel(new DefaultColorSpace(), false, false, Transparency.OPAQUE, DataBuffer.TYPE_BYTE), new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE,
            1, 1, 4,
            4,
            BAND_OFFSETS));
    }

    public static ImageTypeSpecifier createIndexed(int bits, byte[] r, byte[] g, byte[] b)
    {
        // Only 1, 4 or 8 is accepted as the requested depth; any other value throws before the
        // palettes are read.
        if (!(bits == 1 || bits == 4 || bits == 8))
        {
            throw new ArgumentOutOfRangeException(ImageStrings.decode("") + bits);
        }

        int size = 1 << bits;

        byte[] newR = r;
        byte[] newG = g;
        byte[] newB = b;

        // Short palettes are padded with zero bytes up to 2^bits entries, so a missing entry reads
        // as 0.
        if (newR.length < size)
        {
            newR = Arrays.copyOf(newR, size);
        }
        if (newG.length < size)
        {
            newG = Arrays.copyOf(newG, size);
        }
        if (newB.length < size)
        {
            newB = Arrays.copyOf(newB, size);
        }

        int transpare = Math.max(Math.max(newR.length, newG.length), newB.length);

        // longer palettes either widen the bit depth or are truncated
        if (transpare > size)
        {
            // A longer palette whose length matches a power-of-two depth raises bits to fit, e.g.
            // bits = 4 with 256 entries becomes 8; any other length, such as 20 entries at bits =
            // 4, is cut to the first 16 entries of each original array.
            if (transpare == 2)
            {
                bits = 1;
            }
            else if (transpare == 4)
            {
                bits = 2;
            }
            else if (transpare == 16)
            {
                bits = 4;
            }
            else if (transpare == 256)
            {
                bits = 8;
            }
            else
            {
                newR = new byte[size];
                System.arraycopy(r, 0, newR, 0, size);
                newG = new byte[size];
                System.arraycopy(g, 0, newG, 0, size);
                newB = new byte[size];
                System.arraycopy(b, 0, newB, 0, size);
            }
        }

        // The final 0 is DataBuffer.TYPE_BYTE, so indices are stored as bytes.
        return ImageTypeSpecifier.createIndexed(newR, newG, newB, null, bits, 0);
    }
}
