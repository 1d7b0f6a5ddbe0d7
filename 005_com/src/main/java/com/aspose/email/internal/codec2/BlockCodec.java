package com.aspose.email.internal.codec2;

import com.aspose.email.internal.imaging.IntArrayTable;
import com.aspose.email.internal.buffers.PixelFormat;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Base for codecs that process the part of a packed pixel buffer that lies inside a fixed area.
 */
public abstract class BlockCodec {
    public final int bitsPerUnit;
    public final int sampleCount;
    public final int rows;
    public final int bufferLength;
    public final PixelFormat alphaTable;
    public final PixelFormat filter;
    public final Rectangle2 scratch;
    public final int rowBits;
    public final int lastBitIndex;
    public final int firstByteIndex;
    public final int lastByteIndex;
    public final int maxByteIndex;
    public final int pixelBits;
    public final int windowSize;
    private final int lastRowByteIndex;

    /**
     * Initializes new instance of {@link BlockCodec} type.
     * 
     * @param sampleCount
     *            The number of samples in a full row.
     * @param rows
     *            The number of rows which exist within the region.
     * @param bufferLength
     *            The length of a source row in bytes.
     * @param filter
     *            The pixel format of the source data.
     * @param area
     *            The maximum boundaries of the region to crop the block to, given in pixels.
     * @param bitFormat
     *            The target pixel format.
     * @param windowSize
     *            The size of the processing window in bytes.
     */
    protected BlockCodec(final int sampleCount, final int rows, final int bufferLength,
            final PixelFormat filter, final Rectangle2 area, final PixelFormat bitFormat,
            final int windowSize) {
        this.sampleCount = sampleCount;
        this.rows = rows;
        this.bufferLength = bufferLength;
        this.alphaTable = filter;

        this.scratch = new Rectangle2();
        area.copyTo(scratch);

        this.windowSize = windowSize;
        this.filter = bitFormat;

        this.bitsPerUnit = bitFormat.getTotalBits();

        // get the bit offset of the left edge.
        rowBits = scratch.getLeft() * bitsPerUnit;

        // get highest upper right bit offset.
        lastBitIndex = scratch.getRight() * bitsPerUnit - 1;

        // get the byte offset.
        firstByteIndex = rowBits / 8;

        // get the last byte index for the source color buffer.
        lastByteIndex = lastBitIndex / 8;
        
        // ensure the window can hold the bytes between the edges.
        final int minWindow = lastByteIndex - firstByteIndex + 1;
        if (windowSize < minWindow) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                    com.aspose.email.internal.util.StringHelper.concat(new String[] { StringDecoder.decode(""),
                            com.aspose.email.internal.core.IntHelper.toString(minWindow),
                            StringDecoder.decode("") }));
        }

        // get the bits of the pixel
        pixelBits = alphaTable.getTotalBits();

        // calculate the minimum buffer size
        final int minBufferLength = (pixelBits * this.sampleCount + 7) / 8;
        if (bufferLength < minBufferLength) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""),
                    com.aspose.email.internal.util.StringHelper.concat(new String[] { StringDecoder.decode(""),
                            com.aspose.email.internal.core.IntHelper.toString(minBufferLength),
                            StringDecoder.decode("") }));
        }

        // get the last byte index of a full row of samples.
        maxByteIndex = (sampleCount * bitsPerUnit - 1) / 8;

        // get the last byte for a source row.
        lastRowByteIndex = (scratch.getRight() * pixelBits - 1) / 8;
    }

    /**
     * Processes the part of the source buffer that lies inside both this codec's area and the given
     * area, writing the result to the destination buffer.
     * 
     * @param area
     *            The rectangular region covered by the source buffer.
     * @param source
     *            The source buffer.
     * @param srcOffset
     *            The starting offset within the source buffer.
     * @param dest
     *            The destination buffer.
     * @param dstOffset
     *            The starting offset within the destination buffer.
     * @return The size of the processed region in destination bytes.
     */
    public int transform(final Rectangle2 area, final byte[] source, int srcOffset,
            final byte[] dest, int dstOffset) {
        if (source == null) {
            throw new ArgumentNullException(CipherHelper.decrypt(""));
        }
        if (source.length - srcOffset <= 0 || source.length - srcOffset > source.length) {
            throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
                    CipherHelper.decrypt(""));
        }
        if (dest == null) {
            throw new ArgumentNullException(CipherHelper.decrypt(""));
        }
        if (dest.length - dstOffset < 0 || dest.length - dstOffset > dest.length) {
            throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
                    CipherHelper.decrypt(""));
        }

        int result = 0;

        // get the boundaries to crop the window to...
        final Rectangle2 limit = Rectangle2.union(scratch.copy(), area.copy()).copy();

        // see if we have a viable area to get pixels from...
        final int width = limit.getWidth();
        final int height = limit.getHeight();
        final int offsetX = limit.getLeft();
        final int areaLeft = area.getLeft();

        if (width > 0 && height > 0) {
            // get the row offset within the window buffer.
            final int rowOffset = offsetX * pixelBits;
            final int pixelOff = (limit.getTop() - area.getTop()) * bufferLength;

            // get the starting offset.
            srcOffset = (rowOffset / 8) - ((areaLeft * pixelBits) / 8) + pixelOff +
                    srcOffset;

            // get the post processed pixel length.
            final int span = computeSpan(rowOffset, width, height);

            // calculate the area of the result buffer.
            result = span * height;

            // ensure we have enough room to store the results.
            if (dest.length - dstOffset < result) {
                throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
                        com.aspose.email.internal.util.StringHelper.format(CipherHelper.decrypt(""),
                                new Object[] { com.aspose.email.internal.interop.Boxing.box(result),
                                        com.aspose.email.internal.interop.Boxing.box(dest.length -
                                                dstOffset) }));
            }

            processBlock(source, srcOffset, rowOffset, width, height, dest, dstOffset, span);
        }

        return result;
    }

    /**
     * Processes the cropped region into the result buffer.
     * 
     * @param source
     *            The source buffer.
     * @param dataOffset
     *            The offset of the first source byte of the region.
     * @param offsetX
     *            The bit offset of the left edge of the region.
     * @param width
     *            The width of the region.
     * @param height
     *            The height of the region.
     * @param result
     *            The destination buffer.
     * @param resultOffset
     *            The starting offset within the destination buffer.
     * @param pixelLength
     *            The number of destination bytes per row.
     */
    protected abstract void processBlock(byte[] source, int dataOffset, int offsetX, int width,
            int height, byte[] result, int resultOffset, int pixelLength);

    /**
     * Grows the supplied table to at least two to the given power entries.
     * 
     * @param original
     *            The original table to expand.
     * @param length
     *            The power of two giving the minimum table size.
     * @return The original table, or a new table containing its contents and the required size.
     */
    protected static com.aspose.email.internal.mapping.IntTable growTable(
            final com.aspose.email.internal.mapping.IntTable original, final int length) {
        int computedLength =
                (int) com.aspose.email.internal.core.MathHelper.pow(2, length);
        com.aspose.email.internal.mapping.IntTable result = original;
        if (original.getCount() < computedLength) {
            final int[] source = original.getValues();
            final int[] buffer = new int[computedLength];
            System.arraycopy(source, 0, buffer, 0, source.length);
            result = new IntArrayTable(buffer);
        }

        return result;
    }

    /**
     * Fills a byte array of the given length from the sample map and checks every value against the
     * limit.
     * 
     * @param sampleMap
     *            The map to read the values from.
     * @param filter
     *            The first pixel format passed to the map.
     * @param bitFormat
     *            The second pixel format passed to the map.
     * @param length
     *            The length of the result.
     * @param maxLength
     *            The exclusive upper limit for each value within the result.
     * @return A byte array containing the values.
     */
    protected static byte[] extractBytes(final com.aspose.email.internal.mapping.SampleMap sampleMap,
            final PixelFormat filter, final PixelFormat bitFormat, final int length, final int maxLength) {
        if (sampleMap == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        final byte[] result = new byte[length];
        sampleMap.writeTo(result, filter, bitFormat);

        // ensure every value is below the limit.
        for (int i = 0; i < length; i++) {
            if ((result[i] & 0xFF) >= maxLength) {
                throw new ArgumentOutOfRangeException(TextDecoder.decode(""),
                        com.aspose.email.internal.util.StringHelper
                        .concat(new String[] { TextDecoder.decode(""),
                                com.aspose.email.internal.core.IntHelper.toString(i),
                                TextDecoder.decode("") }));
            }
        }

        return result;
    }

    /**
     * Computes the number of bytes needed for the requested region.
     * 
     * @param rowOffset
     *            The current horizontal bit offset.
     * @param width
     *            The number of pixels to process.
     * @param height
     *            The height of the image block.
     * @return The number of bytes needed for the requested region.
     */
    protected int computeSpan(int rowOffset, final int width, final int height) {
        // convert the source bit offset to a target bit offset.
        int result = (rowOffset / pixelBits) * bitsPerUnit;

        // grab element indices to start and end process at.
        final int startIndex = result / 8;
        final int endIndex = (result + (width * bitsPerUnit) - 1) / 8;

        // get the post-processed result length.
        int span = endIndex - startIndex + 1;

        // use the whole window when full rows of more than one line are requested...
        if (startIndex == 0 && endIndex == maxByteIndex && height > 1) {
            span = windowSize;
        } else {
            // get the ratio of source pixel bits to target bits.
            final int countByPixel = pixelBits / bitsPerUnit;

            if (countByPixel > 1) {
                rowOffset += width * pixelBits;
                // grab the last byte index to process.
                final int lastByteIndex = (rowOffset - 1) / 8;

                // adjust size if the pixels are not exhausted.
                if (lastByteIndex % countByPixel < countByPixel - 1 &&
                        lastByteIndex != lastRowByteIndex) {
                    span--;
                }
            }
        }

        return span;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class TextDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
