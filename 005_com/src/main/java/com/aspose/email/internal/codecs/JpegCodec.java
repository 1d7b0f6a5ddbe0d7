/*
 * Turns one JPEG-coded strip into 8-bit gray or RGB rows and back by way of a BufferedImage.
 * Decoding first splices the directory's shared tables into the strip, lets Image I/O read it, and
 * copies pixels out row by row. Encoding fills a gray or BGR image from the samples and lets Image
 * I/O write it. The layout is picked from the samples-per-pixel field alone: 1 means gray, and any
 * other count is handled as three-sample RGB.
 */
package com.aspose.email.internal.codecs;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.errors.ImageDecodingException;
import com.aspose.email.internal.tiff.TiffDirectory;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * TIFF compression 7 (JPEG): each strip is a JPEG stream (its tables may stand apart, in the JPEGTables field), read and
 * written by the JDK's Image I/O. Samples are 8-bit gray (1 per pixel) or RGB (3 per pixel).
 */
public class JpegCodec extends TiffCodec
{
    public JpegCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    @Override
    public byte[] decode(byte[] data, int rows)
    {
        BufferedImage image;
        try
        {
            image = ImageIO.read(new ByteArrayInputStream(withTables(data)));
        }
        catch (IOException e)
        {
            throw new ImageDecodingException(e.getMessage(), e);
        }
        // Image I/O returns null when no installed reader recognises the stream.
        if (image == null)
        {
            throw new ImageDecodingException();
        }
        boolean gray = directory.getSamplesPerPixel() == 1;
        int samples = gray ? 1 : 3;
        byte[] out = new byte[width * samples * rows];
        // Only the overlap of the requested area and the decoded image is copied, and rows or
        // columns the image lacks stay zero; for width 4 in RGB, pixel (2, 1) lands at (1 * 4 + 2)
        // * 3 = 18.
        for (int y = 0; y < Math.min(rows, image.getHeight()); y++)
        {
            for (int x = 0; x < Math.min(width, image.getWidth()); x++)
            {
                int p = (y * width + x) * samples;
                if (gray)
                {
                    out[p] = (byte) image.getRaster().getSample(x, y, 0);
                }
                else
                {
                    // getRGB gives the pixel converted to packed default RGB, from which the
                    // shifts take red, green and blue.
                    int rgb = image.getRGB(x, y);
                    out[p] = (byte) (rgb >> 16);
                    out[p + 1] = (byte) (rgb >> 8);
                    out[p + 2] = (byte) rgb;
                }
            }
        }
        return out;
    }

    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        boolean gray = directory.getSamplesPerPixel() == 1;
        BufferedImage image = new BufferedImage(width, rows, gray ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_3BYTE_BGR);
        byte[] pixels = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
        if (gray)
        {
            System.arraycopy(samples, 0, pixels, 0, Math.min(samples.length, pixels.length));
        }
        else
        {
            // TYPE_3BYTE_BGR keeps each pixel as blue, green, red, so each RGB triple is reversed
            // while copying.
            for (int i = 0; i + 2 < pixels.length && i + 2 < samples.length; i += 3)
            {
                pixels[i] = samples[i + 2];
                pixels[i + 1] = samples[i + 1];
                pixels[i + 2] = samples[i];
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            ImageIO.write(image, "jpeg", out);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
        }
        return out.toByteArray();
    }

    /** The strip with the tables of the JPEGTables field (when it has them) put after its start marker. */
    private byte[] withTables(byte[] data)
    {
        ValueBase entry = directory.getEntry(347);
        Object value = entry == null ? null : entry.getValue();
        // Tables of four bytes or fewer hold no more than the start and end markers, so there is
        // nothing to splice; a strip shorter than its start marker is passed on unchanged.
        if (!(value instanceof byte[]) || ((byte[]) value).length <= 4 || data.length < 2)
        {
            return data;
        }
        byte[] tables = (byte[]) value;
        // tables: SOI, the tables, EOI; the strip: SOI, its segments
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Drops the tables' end marker and the strip's start marker to make one stream: 10 bytes
        // of tables and a 100-byte strip give 8 + 98 = 106 bytes.
        out.write(tables, 0, tables.length - 2);
        out.write(data, 2, data.length - 2);
        return out.toByteArray();
    }
}
