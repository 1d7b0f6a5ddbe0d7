/*
 * Converts between GIF byte structures and in-memory values: colour tables stored as RGB triplets
 * become ColorPalette entries and back, fixed-length reads fill a byte array, and data sub-blocks
 * are written and read. A sub-block sequence is a run of chunks, each prefixed by its length (at
 * most 255), ended by a zero length byte. Reading a sequence takes two passes over a seekable
 * stream: it first skips through the chunks to total their size, then seeks back and copies the
 * payloads into one array. The methods are static and keep no shared state.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.imaging.ArrayHelper;
import com.aspose.email.internal.imaging.ColorHelper;
import com.aspose.email.internal.raster.ColorPalette;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.internal.streams.StreamEndException;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

public class GifBlocks
{
    public static ColorPalette readColorTable(ImageStream input, int size)
    {
        if (input == null)
        {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }
        if (size <= 0)
        {
            throw new NotSupportedException(MessageDecoder.decode(""));
        }

        //Size * Color Channel (Red, Green, Blue):
        int length = 3 * size;
        int[] result = ArrayHelper.newIntArray(size);
        byte[] oldData = new byte[length];

        // The whole table must arrive in one read call; a short read throws rather than returning
        // a partial palette. For example, size 4 needs exactly 12 bytes.
        if (length != input.read(oldData))
        {
            throw new StreamEndException(MessageDecoder.decode(""));
        }
        for (int i = 0; i < size; i++)
        {
            // Each channel byte is masked with 0xff so values above 127 stay 128 to 255 instead of
            // going negative.
            result[i] = ColorHelper.toArgb(ColorHelper.fromRgb(oldData[3 * i] & 0xff, oldData[3 * i + 1] & 0xff, oldData[3 * i + 2] & 0xff));
        }
        return new ColorPalette(result);
    }

    public static void writeColorTable(ImageStream output, ColorPalette palette)
    {
        if (output == null)
        {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }
        if (palette == null)
        {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }

        int[] nativeColors = palette.getEntries();
        byte[] colorTable = new byte[nativeColors.length * 3];

        int offset = 0;

        for (int i = 0; i < nativeColors.length; i++)
        {
            int nativeColor = nativeColors[i];
            // Only the low 24 bits are written, so any alpha byte in an entry is dropped. Three
            // bytes are emitted per entry with no padding.
            final byte r = (byte)(nativeColor >> 16 & 0xFF);
            final byte g = (byte)(nativeColor >> 8 & 0xFF);
            final byte b = (byte)(nativeColor & 0xFF);

            colorTable[offset++] = r;
            colorTable[offset++] = g;
            colorTable[offset++] = b;
        }

        output.write(colorTable);
    }

    public static byte[] readBytes(ImageStream input, int count)
    {
        if (input == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }
        // A negative count is rejected before it can reach the array allocation.
        if (count < 0)
        {
            throw new StreamEndException(StringDecoder.decode(""));
        }
        byte[] bytes = new byte[count];
        if (input.read(bytes) != count)
        {
            throw new StreamEndException(StringDecoder.decode(""));
        }
        return bytes;
    }

    public static void writeSubBlocks(byte[] bytes, Stream output)
    {
        if (bytes != null)
        {
            // Data is cut into 255-byte chunks. For example, 600 bytes are written as lengths 255,
            // 255 and 90, each followed by its payload.
            for (int offset = 0; offset < Array.boxing(bytes).getLength(); offset += 255)
            {
                //Get current BlockLength:
                int blockLength = Math.min(255, Array.boxing(bytes).getLength() - offset);

                //Write the BlockLength:
                output.writeByte((byte)blockLength);
                //Write the bytes to the output stream:
                output.write(bytes, offset, blockLength);
            }
        }
        // The zero terminator is written even when bytes is null, giving an empty sequence.
        output.writeByte((byte)0);
    }

    public static byte[] readSubBlocks(ImageStream input)
    {
        return readSubBlocks(input.getStream());
    }

    public static byte[] readSubBlocks(Stream input)
    {
        long startPosition = input.getPosition();
        int blockLength = input.readByte();
        int length = 0;
        while (blockLength != 0)
        {
            // A negative length means the stream ended. The second test stops the running total
            // from overflowing int.
            if (blockLength < 0 || length > Integer.MAX_VALUE - blockLength)
            {
                throw new StreamEndException(StringDecoder.decode(""));
            }
            length += blockLength;
            // This is a relative seek that skips the payload without copying it.
            input.seek(blockLength, 1);
            blockLength = input.readByte();
            if (blockLength == -1)
            {
                // If the stream ends before a terminator, a one-byte array is returned and the
                // position is left where reading stopped.
                return new byte[] {0};
            }
        }
        byte[] data = new byte[length];
        //** Reset to the start position,
        //** And this time read bytes rather than advance the position.
        input.seek(startPosition, 0);
        int i = 0;
        while (i < length)
        {
            blockLength = input.readByte(); //** read the byte that comprises the BLOCKLENGTH field
            // Lengths are checked again in this pass so that data differing from the first pass
            // cannot overrun the array.
            if (blockLength < 0 || blockLength > length - i || input.read(data, i, blockLength) != blockLength)
            {
                throw new StreamEndException(StringDecoder.decode(""));
            }
            i += blockLength;
        }
        // Consuming the terminator leaves the stream positioned after the whole sequence.
        input.readByte(); //** read the TERMINATION byte
        return data;
    }
}
