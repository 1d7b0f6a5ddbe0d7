package com.aspose.email.internal.bk;

import com.aspose.email.internal.codecs.CcittCodec;
import com.aspose.email.internal.codecs.DeflateCodec;
import com.aspose.email.internal.codecs.JpegCodec;
import com.aspose.email.internal.codecs.LzwCodec;
import com.aspose.email.internal.codecs.PackBitsCodec;
import com.aspose.email.internal.codecs.TiffCodec;
import com.aspose.email.internal.codecs.UncompressedCodec;
import com.aspose.email.internal.tiff.TiffDirectory;
import com.aspose.email.internal.enums.Compression;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.arrays2.IntArrayWideValue;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
///     Factory of codecs for a given tiff image file directory (ifd)
/// </summary>
class CodecFactory
{
    /// <summary>
    ///     Creates a new <see cref="TiffCodec"/> for a given (multi-page)
    ///     tiff image directory, with a specific image size and method of image data compression
    /// </summary>
    /// <param name="dir">the (multi-page) tiff image directory to create a codec for</param>
    /// <param name="width">the width of the image</param>
    /// <param name="height">the height of the image</param>
    /// <returns>a new <see cref="TiffCodec"/> for the given tiff image directory</returns>
    public static TiffCodec create(TiffDirectory dir, int width, int height)
    {
        TiffCodec lzwCodec;
        switch (dir.getCompression())
        {
            case 1:
                lzwCodec = new UncompressedCodec(dir, width, height);
                break;
            case 2:
            case 3:
            case 4:
                lzwCodec = new CcittCodec(dir, width, height);
                break;
            case 5:
                LzwCodec lzw = new LzwCodec(dir, width, height);
                lzwCodec = lzw;
                lzw.setPredictor(dir.getPredictor());
                lzw.setSamplesPerPixel(ArrayHelper.convertToInt(dir.getSamplesPerPixel(), 8));
                lzw.setBitsPerSample(ArrayHelper.convertToInt(dir.getBitsPerSample()[0], 8));
                lzw.setSamplesPerRow(width * ArrayHelper.convertToInt(dir.getSamplesPerPixel(), 8));
                lzw.setCodeSize(8);
                break;
            case 8:
            case 32946:
                DeflateCodec deflate = new DeflateCodec(dir, width, height, true);
                lzwCodec = deflate;

                deflate.setSamplesPerPixel(dir.getSamplesPerPixel());
                deflate.setBitsPerSample(dir.getBitsPerSample()[0]);
                deflate.setSamplesPerRow(width * dir.getSamplesPerPixel());
                break;
            case 32773:
                lzwCodec = new PackBitsCodec(dir, width, height);
                break;
            case 7:

                dir.setRowsPerStrip(ArrayHelper.convert(height, 9));
                IntArrayWideValue shortArrayEntry = new IntArrayWideValue(530);
                shortArrayEntry.setValues(new int[] {2, 2});
                IntArrayWideValue intArrayEntry = new IntArrayWideValue(284);
                intArrayEntry.setValues(new int[] {1});
                dir.addEntry(shortArrayEntry);
                dir.addEntry(intArrayEntry);

                lzwCodec = new JpegCodec(dir, width, height);
                break;
            default:
                throw new ArgumentOutOfRangeException(StringHelper.concat(new String[] {
                    StringDecoder.decryptString(""),
                    Enum.getName(Compression.class, dir.getCompression())}));
        }

        return lzwCodec;
    }
}
