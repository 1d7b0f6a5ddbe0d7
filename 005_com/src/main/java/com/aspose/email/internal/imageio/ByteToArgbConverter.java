/*
 * Packs a byte buffer into int pixels, four bytes per pixel with the first byte as the highest,
 * and passes them to the wrapped int sink along with copies of the rectangle, offset and stride.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.pipeline.BytePixelSink;
import com.aspose.email.system.exceptions.ArgumentException;

class ByteToArgbConverter implements BytePixelSink {
    private final com.aspose.email.internal.pipeline.IntPixelSink pixelSink;

    public ByteToArgbConverter(com.aspose.email.internal.pipeline.IntPixelSink pixelSink) {
        this.pixelSink = pixelSink;
    }

    @Override
	public void process(Rectangle2 targetRect, byte[] buffer, PixelPoint bufferOffset, PixelPoint bufferStride) {
        // The length must be a multiple of four because each pixel takes four bytes. Masking with
        // 0xFF stops sign extension, so bytes 0x12, 0x34, 0x56 and 0x78 pack to 0x12345678.
        if (buffer.length % 4 != 0) {
            throw new ArgumentException(StringDecoder.decode(""));
        }

        int[] data = new int[buffer.length / 4];
        int p = 0;

        for (int i = 0; i < buffer.length; i += 4) {
            data[p++] = (buffer[i] & 0xFF) << 24 |
                    (buffer[i + 1] & 0xFF) << 16 |
                    (buffer[i + 2] & 0xFF) << 8 |
                    (buffer[i + 3] & 0xFF);
        }

        pixelSink.process(targetRect.copy(), data, bufferOffset.duplicate(), bufferStride.duplicate());
    }
}
