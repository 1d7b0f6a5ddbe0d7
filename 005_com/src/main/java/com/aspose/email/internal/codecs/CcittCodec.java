package com.aspose.email.internal.codecs;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.ccitt.CcittTables;
import com.aspose.email.internal.imagedecoding.CcittDecoder;
import com.aspose.email.internal.imagedecoding.ImageInfo;
import com.aspose.email.internal.imageloading.PixelSink;
import com.aspose.email.internal.imaging.Position;
import com.aspose.email.internal.imaging.TileRegion;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.tiff.TiffDirectory;
import com.aspose.email.system.io.MemoryStream;

import java.io.ByteArrayOutputStream;

/**
 * TIFF compression 2, 3 and 4 (CCITT modified Huffman, T.4 and T.6) of bilevel images: decoded by the CCITT decoders
 * into pixels, which become one bit each (shown white: zero under photometric 0, one under 1); coded with the codes of
 * the CCITT tables. As in other TIFF readers, the white runs of the codes are zero bits and the black runs one bits.
 */
public class CcittCodec extends TiffCodec
{
    /**
     * Pixels from the decoder that equal this value (all bits set) count as white, and any other
     * value counts as black.
     */
    private static final int WHITE = 0xFFFFFFFF;

    public CcittCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    @Override
    public byte[] decode(byte[] data, int rows)
    {
        // Fill order 2 stores each byte's bits lowest first. The bits are reversed on a copy, so
        // the caller's array is left unchanged.
        if (directory.getFillOrder() == 2)
        {
            data = data.clone();
            for (int i = 0; i < data.length; i++)
            {
                // Reversing the int moves the byte's bits to the top, and the shift brings them
                // back: 0x01 becomes 0x80000000, then 0x80.
                data[i] = (byte) (Integer.reverse(data[i] & 0xFF) >>> 24);
            }
        }
        ImageInfo info = new ImageInfo(width, rows, 1, 1, directory.getPhotometric(), directory.getCompression(),
                directory.getT4Options(), rows, new long[] { 0 }, new long[] { data.length });
        final int[] pixels = new int[width * rows];
        PixelSink sink = new PixelSink()
        {
            @Override
            public void write(Rectangle area, int[] part, int format, Position position)
            {
                for (int y = 0; y < area.getHeight(); y++)
                {
                    // The sink may hand over any rectangle, so each of its rows is copied to its
                    // own place in the full-width pixel array.
                    System.arraycopy(part, y * area.getWidth(), pixels, (area.getY() + y) * width + area.getX(), area.getWidth());
                }
            }
        };
        TileRegion tile = new TileRegion(0, 0, width, rows, 0, new TileRegion.Target(2498570));
        new CcittDecoder(info, null).createTileLoader(new BinaryReader(new MemoryStream(data)), sink, tile).load(tile);

        boolean whiteIsZero = directory.getPhotometric() == 0;
        int rowBytes = (width + 7) / 8;
        byte[] out = new byte[rowBytes * rows];
        for (int y = 0; y < rows; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // A bit is set for black under photometric 0 and for white under 1. The padding
                // bits at the end of each row stay zero.
                if ((pixels[y * width + x] == WHITE) != whiteIsZero)
                {
                    out[y * rowBytes + x / 8] |= (byte) (0x80 >> (x & 7));
                }
            }
        }
        return out;
    }

    /**
     * Codes the rows: modified Huffman (2: one-dimensional rows, each on a whole byte), T.4 (3: an end-of-line code before
     * each one-dimensional row, followed by a 1 tag bit under 2-D coding, the end-of-line codes ending on a byte under fill
     * bits) or T.6 (4: two-dimensional rows against the row above, then the end of the block).
     */
    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        int compression = directory.getCompression();
        long options = directory.getT4Options();
        int rowBytes = (width + 7) / 8;
        BitWriter out = new BitWriter();
        boolean[] reference = new boolean[width];
        for (int y = 0; y < rows; y++)
        {
            boolean[] row = new boolean[width];
            for (int x = 0; x < width; x++)
            {
                int index = y * rowBytes + x / 8;
                // Samples missing past the end of the array read as white.
                row[x] = index < samples.length && (samples[index] >> (7 - (x & 7)) & 1) == 1;
            }
            if (compression == 4)
            {
                encodeTwoDimensional(out, row, reference);
            }
            else if (compression == 3)
            {
                if ((options & 4) != 0)
                {
                    // Fill bits: padding to bit 4 makes the 12-bit end-of-line code end on a byte
                    // (4 + 12 = 16).
                    out.padTo(4);
                }
                out.put(1, 12);
                if ((options & 1) != 0)
                {
                    // Under 2-D options the tag bit 1 marks the row as one-dimensional. Rows are
                    // always coded that way here.
                    out.put(1, 1);
                }
                encodeRuns(out, row);
            }
            else
            {
                encodeRuns(out, row);
                // Modified Huffman starts each row on a new byte.
                out.padTo(0);
            }
            // The finished row is the reference line for the next T.6 row. The first row's
            // reference is all white.
            reference = row;
        }
        if (compression == 4)
        {
            // Two end-of-line codes end the T.6 block.
            out.put(1, 12);
            out.put(1, 12);
        }
        out.padTo(0);
        return out.toByteArray();
    }

    /** The first place from start on whose colour is not the given one (black: true); the width when none. */
    private int nextChange(boolean[] row, int start, boolean color)
    {
        int x = Math.max(0, start);
        while (x < width && row[x] == color)
        {
            x++;
        }
        return x;
    }

    private void encodeRuns(BitWriter out, boolean[] row)
    {
        // Rows start white, so a row starting black begins with a white run of length 0.
        boolean color = false;
        for (int x = 0; x < width;)
        {
            int end = nextChange(row, x, color);
            putRun(out, end - x, color);
            x = end;
            color = !color;
        }
        // A zero-width row still gets one white run of length 0.
        if (width == 0)
        {
            putRun(out, 0, false);
        }
    }

    private void encodeTwoDimensional(BitWriter out, boolean[] row, boolean[] reference)
    {
        // a0 starts just before the row, on an imaginary white pixel.
        int a0 = -1;
        boolean color = false;
        while (a0 < width)
        {
            int a1 = nextChange(row, a0 + 1, color);
            // b1: the first change on the row above after a0 to the colour opposite a0's (the row starts white)
            int b1 = a0 + 1;
            while (b1 < width && !(reference[b1] != color && (b1 == 0 ? !color : reference[b1 - 1] == color)))
            {
                b1++;
            }
            int b2 = nextChange(reference, b1, !color);
            if (b2 < a1)
            {
                out.put(1, 4); // pass
                // Pass mode: a0 moves under b2 and keeps its colour.
                a0 = b2;
            }
            else if (Math.abs(a1 - b1) <= 3)
            {
                // Vertical codes by a1 - b1: 0 is "1", ±1 is 011/010, ±2 is 000011/000010 (6
                // bits), and ±3 is 0000011/0000010 (7 bits).
                int d = a1 - b1;
                if (d == 0)
                {
                    out.put(1, 1);
                }
                else if (Math.abs(d) == 1)
                {
                    out.put(d > 0 ? 3 : 2, 3);
                }
                else
                {
                    out.put(d > 0 ? 3 : 2, Math.abs(d) + 4);
                }
                a0 = a1;
                color = !color;
            }
            else
            {
                int a2 = nextChange(row, a1, !color);
                out.put(1, 3); // horizontal
                // The first run is counted from 0 when a0 is still before the row.
                putRun(out, a1 - Math.max(a0, 0), color);
                putRun(out, a2 - a1, !color);
                a0 = a2;
            }
        }
    }

    /** A run of a colour: make-up codes (2560 at most each), then the terminating code. */
    private static void putRun(BitWriter out, int length, boolean black)
    {
        int[] table = black ? CcittTables.getBlackCodes() : CcittTables.getWhiteCodes();
        while (length >= 64)
        {
            // Example: a run of 3000 gives make-up 2560, then 384 (440 rounded down to a multiple
            // of 64), then terminating code 56.
            int makeUp = Math.min(length, 2560) / 64 * 64;
            putCode(out, table, makeUp);
            length -= makeUp;
        }
        putCode(out, table, length);
    }

    private static void putCode(BitWriter out, int[] table, int run)
    {
        // Entries are pairs from index 1. The first word holds the code (low 16 bits) and its
        // length (high 16). The second holds the run above a low type byte. A run with no match
        // writes nothing.
        for (int i = 1; i + 1 < table.length; i += 2)
        {
            int type = table[i + 1] & 0xFF;
            if (type >= 7 && type <= 11 && table[i + 1] >>> 8 == run)
            {
                out.put(table[i] & 0xFFFF, table[i] >>> 16);
                return;
            }
        }
    }

    /** Bits, most significant first. */
    private static final class BitWriter
    {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int buffer;
        private int count;

        void put(int code, int length)
        {
            for (int i = length - 1; i >= 0; i--)
            {
                // Most significant bit first, so codes keep their written bit order.
                buffer = buffer << 1 | (code >> i & 1);
                if (++count == 8)
                {
                    bytes.write(buffer);
                    buffer = 0;
                    count = 0;
                }
            }
        }

        /** Zero bits up to the given bit of a byte (0: a whole byte). */
        void padTo(int bit)
        {
            // Already on the requested bit, nothing is written, so padTo(0) after a full byte adds
            // no byte.
            while (count != bit)
            {
                put(0, 1);
            }
        }

        byte[] toByteArray()
        {
            return bytes.toByteArray();
        }
    }
}
