package com.aspose.email.internal.gif;

import com.aspose.email.internal.conversion.Convert;
import com.aspose.email.internal.formats.ImageFormatException;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GifHeader
{
    /** 
     First three of the six leading header bytes.
    */
    private final byte[] primaryColor;
    /** 
     Last three of the six leading header bytes.
    */
    private final byte[] secondaryColor;
    /** 
     Get width of the Logical Screen.
    */
    private int width;
    /** 
     Get height of the Logical Screen.
    */
    private int height;
    /** 
     Global color table flag, color resolution, sort flag and table size bits.
    */
    private byte packedFields;
    /** 
     see <see cref="GetBackgroundIndex"/>
    */
    private byte backgroundIndex;
    /** 
     Get ratio to use per pixel.
    */
    private byte aspectRatio;

    /** 
     Set when a field changes after the last write.
    */
    private boolean modified;

    /** 
     Gets <see cref="BackgroundIndex"/>.
    */
    public byte getBackgroundIndex()
    {
        return backgroundIndex;
    }

    /** 
     Gets <see cref="Width"/>.
    */
    public int getWidth()
    {
        return width;
    }

    /** 
     Gets <see cref="Height"/>.
    */
    public int getHeight()
    {
        return height;
    }

    /** 
     Whether the global color table flag is set.
    */
    public boolean hasGlobalColorTable()
    {
        return (Convert.toInt(packedFields, 6) & 0x80) != 0;
    }

    /** 
     Sets or clears the global color table flag.
    */
    public void setGlobalColorTable(boolean value)
    {
        if (value != hasGlobalColorTable())
        {
            if (value)
            {
                packedFields |= (byte)0x80;
            }
            else
            {
                packedFields &= (byte)~0x80;
            }
            modified = true;
        }
    }

    /** 
     Number of entries in the global color table.
    */
    public int getColorTableSize()
    {
        return 2 << (Convert.toInt(packedFields, 6) & 0x07);
    }

    /** 
     Stores the table size bits for the given number of entries.
    */
    public void setColorTableSize(int value)
    {
        if (value != getColorTableSize())
        {
            byte index = 0;
            while (value > 3)
            {
                value >>= 1;
                index++;
            }
            packedFields &= (byte)~0x07;
            packedFields |= index;
            modified = true;
        }
    }

    /** 
     Creates a header with zeroed leading header bytes.
    */
    public GifHeader(int width, int height, byte packedFields, byte backgroundIndex, byte aspectRatio)
    {
        this(new byte[6], width, height, packedFields, backgroundIndex, aspectRatio);
    }

    /** 
     Creates a header from the six leading header bytes and the logical screen fields.
    */
    public GifHeader(byte[] initColors, int width, int height, byte packedFields, byte backgroundIndex, byte aspectRatio)
    {
        if (initColors == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }
        if (initColors.length != 6)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                StringDecoder.decode(""));
        }

        this.primaryColor = new byte[3];
        this.secondaryColor = new byte[3];

        Array.copy(Array.boxing(initColors), Array.boxing(this.primaryColor), 3);
        Array.copy(Array.boxing(initColors), 3, Array.boxing(this.secondaryColor), 0, 3);

        this.width = width;
        this.height = height;

        this.packedFields = packedFields;
        this.backgroundIndex = backgroundIndex;
        this.aspectRatio = aspectRatio;
    }

    public static byte packFields(int colorResolution, boolean globalColorTable, boolean sortFlag,
                                  byte backgroundColor)
    {
        byte tableSize = 0;
        // Allow for large values of the global color table size
        while (colorResolution > 3)
        {
            colorResolution >>= 1;
            tableSize += (byte)1;
        }
        byte globalFlags = tableSize;
        if (sortFlag)
        {
            globalFlags |= 0x08;
        }
        if (Convert.toInt(backgroundColor, 6) > 7)
        {
            throw new ArgumentOutOfRangeException(MessageDecoder.decode(""),
                MessageDecoder.decode(""));
        }

        globalFlags |= Convert.toByte(Convert.toInt(backgroundColor, 6) << 4, 9);

        if (globalColorTable)
        {
            globalFlags |= (byte)0x80;
        }
        return globalFlags;
    }

    /** 
     Writes the file header to a specified stream.
    
     @param output The output stream.
    */
    public void writeTo(ImageStream output)
    {
        if (output == null)
        {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }

        output.setPosition(0L);
        output.write(this.primaryColor);
        output.write(this.secondaryColor);
        //      ***********************************************************
        //      '*  Logical Screen Descriptor:
        //      '*  ========================
        //      ***********************************************************

        //      'UShort   Width of the Logical Screen in pixels
        output.write(BitConverter.getBytesUInt16(this.width));
        //      'UShort   Height of the Logical Screen in pixels
        output.write(BitConverter.getBytesUInt16(this.height));
        //      'Byte     Packed fields:
        //      'Bit 7    Global Color Table Flag       (GCT)
        //      'Bit 4-6  Color resolution              (CR)
        //      'Bit 3    Sort Flag                     (S)
        //      'Bit 0-2  Size of GCT                   (pcs)
        output.writeByte(this.packedFields);
        //      'Byte     Index at the Global Color Table for Background Color
        output.writeByte(this.backgroundIndex);
        //      'Byte     Pixel aspect ratio
        output.writeByte(this.aspectRatio);

        this.modified = false;
    }

    /** 
     Reads a file header from the stream; returns null when skipOnError is set and the header can't be read.
    */
    public static GifHeader readFrom(ImageStream input, boolean skipOnError)
    {
        input.beginRead();

        GifHeader result = null;

        byte[] startHeaderBlock = new byte[6];

        int readBytesCount = input.read(startHeaderBlock);

        if (readBytesCount == startHeaderBlock.length)
        {
            if (Convert.toInt(startHeaderBlock[0], 6) == (byte)'G' &&
                Convert.toInt(startHeaderBlock[1], 6) == (byte)'I' &&
                Convert.toInt(startHeaderBlock[2], 6) == (byte)'F' &&
                Convert.toInt(startHeaderBlock[3], 6) == (byte)'8' &&
                (Convert.toInt(startHeaderBlock[4], 6) == (byte)'9' ||
                 Convert.toInt(startHeaderBlock[4], 6) == (byte)'7') &&
                Convert.toInt(startHeaderBlock[5], 6) == (byte)'a')
            {
                //     'Read the 2nd block of header info:
                byte[] endHeaderBlock = new byte[7];
                readBytesCount = input.read(endHeaderBlock);

                if (readBytesCount == endHeaderBlock.length)
                {
                    int width = BitConverter.toUInt16(endHeaderBlock, 0);
                    int height = BitConverter.toUInt16(endHeaderBlock, 2);
                    //'*****************************************************************************
                    //'*  Read Logical Screen Descriptor (Little Endian):
                    //'*  ==============================================
                    //'* Length(byte) Type   Description
                    //'* ============ ==================================================
                    //'*       2       UInt   Width of the Logical Screen in pixels
                    //'*       2       UInt   Height of the Logical Screen in pixels
                    //'*       1       Byte   Attributes     See below
                    //'*       1       Byte   Color Index    Index in global color table for background color
                    //'*       1       Byte   Aspect Ratio   (pixel width) / (pixel height)
                    //'* ============ ===================================================
                    //'*****************************************************************************
                    result = new GifHeader(startHeaderBlock, width, height, endHeaderBlock[4], endHeaderBlock[5],
                        endHeaderBlock[6]);
                }
                else if (!skipOnError)
                {
                    String message = StringHelper.format(StringDecoder.decode(""),
                        new Object[] {Convert.box(endHeaderBlock.length),
                        Convert.box(readBytesCount)});
                    throw new ImageFormatException(message);
                }
            }
            else if (!skipOnError)
            {
                throw new ImageFormatException(
                    StringDecoder.decode(""));
            }
        }
        else if (!skipOnError)
        {
            String message = StringHelper.format(StringDecoder.decode(""),
                    new Object[] {Convert.box(startHeaderBlock.length),
                    Convert.box(readBytesCount)});
            throw new ImageFormatException(message);
        }
        return result;
    }
}
