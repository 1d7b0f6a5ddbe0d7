/*
 * Byte-buffer helpers. One allocates an array and falls back to smaller sizes when a request
 * cannot be met. The other copies a rectangular block out of a row-major byte image, using the
 * corner and edges of a Rectangle2. The allocator reads the class-wide memoryLimit on every
 * attempt.
 */
package com.aspose.email.internal.buffers;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;

public class BufferUtils {

    /**
     * Size cap for allocateBytes; while it is zero or negative, no cap is applied.
     */
    private static int memoryLimit = 0;

    public static int getMemoryLimit() {
        return memoryLimit;
    }

    /**
     * The returned array can be shorter than requested, so callers must use its length and not the
     * argument.
     */
    public static byte [] allocateBytes(long length) {
        if (length <= 0)
        {
            throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(ByteConverter.StringDecryptor.decryptString(""), ByteConverter.StringDecryptor.decryptString(""));
        }
        long size = length;
        final int[] divideFactor = {2};
        byte[] result = null;
        // Each failure divides the current size by a factor that doubles each time (2, 4, 8, ...).
        // For 1000 bytes this gives 500, then 125, then 15, then 0, which is raised to 1. Once 1
        // byte fails, the size becomes 0 and the exception is rethrown.
        while (result == null) {
            try {
                if (memoryLimit > 0 && size > memoryLimit) {
                    throw new com.aspose.email.system.exceptions.OutOfMemoryException();
                }
                result = new byte[(int)size];
            } catch (com.aspose.email.system.exceptions.OutOfMemoryException ex) {
                long divided = 0;
                if (size > 1 && (divided = size / divideFactor[0]) == 0) {
                    divided = 1;
                }
                size = divided;
                divideFactor[0] *= 2;
                if (size == 0) {
                    throw ex;
                }
            }
        }
        return result;
    }

    /**
     * srcStride is used as the number of source rows, because it is compared with the rectangle's
     * bottom edge. When the rectangle covers the whole image and isCopyAll is false, src itself is
     * returned and dst is not used.
     */
    public static byte [] copyTransformed(byte [] src, int srcWidth, int srcStride, byte [] dst, Rectangle2 srcRect,
                                          boolean isCopyAll) {
        byte[] dstBuffer = dst;
        final int points = srcRect.getRight();
        final int left = srcRect.getLeft();
        final int top = srcRect.getTop();
        final int bottom = srcRect.getBottom();
        final int width = srcRect.getWidth();
        final int height = srcRect.getHeight();
        if (left == 0 && points == srcWidth && top == 0 && bottom == srcStride) {
            if (isCopyAll) {
                TypeCasts.copy(Array.boxing(src), 0, Array.boxing(dstBuffer), 0,
                        srcWidth * srcStride);
            } else {
                dstBuffer = src;
            }
        } else {
            // A rectangle that spans every column lets its rows be copied as one contiguous run
            // that starts at row top.
            boolean spaceNotNeeded = (left == 0 && points == srcWidth);
            if (spaceNotNeeded) {
                TypeCasts.copy(Array.boxing(src), top * srcWidth, Array.boxing(dstBuffer), 0,
                        width * height);
            } else {
                // For example, with srcWidth 10 and a rectangle at (2,1) of size 3x2, offset is
                // 12. Rows are read from 12 and 22 and written to dst at 0 and 3, 3 bytes each.
                int dstStride = width;
                int offset = top * srcWidth + left;
                for (int index = 0; index < height; index++) {
                    TypeCasts.copy(Array.boxing(src), offset + index * srcWidth, Array.boxing(dstBuffer),
                            index * dstStride, dstStride);
                }
            }
        }
        return dstBuffer;
    }
}
