/*
 * Unpacks 32-bit ARGB ints into a byte array of four bytes per pixel in A, R, G, B order. It is
 * the pixel-conversion step of a PixelBufferLoader that is built from a RawDataProcessor and a
 * Size.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.drawing.Size;
import com.aspose.email.internal.imaging.PixelBufferLoader;
import com.aspose.email.internal.processing.RawDataProcessor;

class ArgbToBytesConverter extends PixelBufferLoader {

    public ArgbToBytesConverter(RawDataProcessor converter, Size size) {
        this.processor = converter;
        this.size = size;
    }

    @Override
    protected void convertPixels(int[] argb, byte[] rgba) {
        // The rgba array needs at least 4 × argb.length bytes, and pos advances four for each
        // pixel. For example, 0x80FF2010 is written as bytes 0x80, 0xFF, 0x20, 0x10.
        for (int i = 0, pos = 0; i < argb.length; i++) {
            int color = argb[i];
            byte a = (byte) ((color >> 24) & 0xFF);
            byte r = (byte) ((color >> 16) & 0xFF);
            byte g = (byte) ((color >> 8) & 0xFF);
            byte b = (byte) ((color >> 0) & 0xFF);

            rgba[pos++] = a;
            rgba[pos++] = r;
            rgba[pos++] = g;
            rgba[pos++] = b;
        }
    }
}
