/*
 * Holds PNG header fields (color type, interlace flag, compression method, filter method and bit
 * depth), and validate checks that the bit depth suits the color type. The defaults are color type
 * 2 with bit depth 8, a pair that passes validate. Compression method starts at 0 and filter
 * method at 6.
 */
package com.aspose.email.internal.tiff;
import com.aspose.email.internal.crypto5.ImageOptions;
import com.aspose.email.internal.errors.ImageFormatException;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class PngHeader extends ImageOptions
{
    private int colorType = 2;

    public int getColorType()
    {
        return colorType;
    }

    public void setColorType(int value)
    {
        colorType = value;
    }

    private boolean interlaced;

    /** 
     Gets a value indicating whether the image is interlaced.
    */
    public boolean isInterlaced()
    {
        return interlaced;
    }

    public void setInterlaced(boolean value)
    {
        interlaced = value;
    }

    private int compressionMethod = 0;

    /** 
     Gets the compression method.
    */
    public int getCompressionMethod()
    {
        return compressionMethod;
    }

    private int filterMethod = 6;

    /** 
     Gets the filter method.
    */
    public int getFilterMethod()
    {
        return filterMethod;
    }

    private byte bitDepth = 8;

    /** 
     Gets the bit depth.
    */
    public byte getBitDepth()
    {
        return bitDepth;
    }

    /** 
     Sets the bit depth.
    */
    public void setBitDepth(byte value)
    {
        bitDepth = value;
    }

    /// <summary>
    /// Checks the png header structure.
    /// </summary>
    public void validate()
    {
        // The bit depth is compared after conversion by TypeCasts.valueOf. Color types 0 and 3
        // accept depths 1, 2, 4 or 8, while types 2, 4 and 6 accept only 8. Any other depth for a
        // known type throws ImageFormatException.
        switch (getColorType())
        {
            case 0:
                if (com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 1 && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 2
                    && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 4 && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 8)
                    throw new ImageFormatException(StringTables.get(""));

                break;
            case 2:
                // For example, color type 2 with bit depth 4 fails here, while the default depth 8
                // passes.
                if (com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 8)
                    throw new ImageFormatException(StringTables.get(""));

                break;
            case 3:
                if (com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 1 && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 2
                    && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 4 && com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 8)
                    throw new ImageFormatException(StringTables.get(""));

                break;
            case 4:
                if (com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 8)
                    throw new ImageFormatException(StringTables.get(""));

                break;
            case 6:
                if (com.aspose.email.internal.types.TypeCasts.valueOf(getBitDepth(), 6) != 8)
                    throw new ImageFormatException(StringTables.get(""));

                break;
            default:
                // Color types other than 0, 2, 3, 4 and 6, such as 1 or 5, raise
                // ArgumentOutOfRangeException rather than ImageFormatException, so the exception
                // type shows whether the type or its depth was rejected.
                throw new ArgumentOutOfRangeException();
        }
    }
}
