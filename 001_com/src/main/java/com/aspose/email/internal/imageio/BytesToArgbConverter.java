/*
 * Packs a byte array of four bytes per pixel into 32-bit ARGB ints, with the high byte first, and
 * forwards the ints to the wrapped ArgbPixelProcessor together with box, from and to passed
 * through copy(). The byte order is the one ArgbToBytesConverter writes.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.drawing.Point;
import com.aspose.email.internal.drawing.Rectangle;
import com.aspose.email.internal.processing.ArgbPixelProcessor;
import com.aspose.email.internal.processing.RawDataProcessor;
import com.aspose.email.system.exceptions.ArgumentException;

class BytesToArgbConverter implements RawDataProcessor {
    private final ArgbPixelProcessor target;

    public BytesToArgbConverter(ArgbPixelProcessor target) {
        this.target = target;
    }

    @Override
    public void process(Rectangle box, byte[] argb, Point from, Point to) {
        // Input whose length is not a multiple of four is rejected with ArgumentException, so each
        // packed int always gets a full four bytes.
        if (argb.length % 4 != 0){
            throw new ArgumentException(StringDecoder.decode(""));
        }
        final int[] pixels = new int[argb.length / 4];
        int pos = 0;
        for (int i = 0; i < argb.length; i+=4) {
            // Masking with 0xFF stops sign extension of negative bytes. For example, bytes 0x80,
            // 0xFF, 0x20, 0x10 become 0x80FF2010.
            pixels[pos++] = ((int)(argb[i])     & 0xFF) << 24 |
                    ((int)(argb[i+1])   & 0xFF) << 16 |
                    ((int)(argb[i+2])   & 0xFF) << 8 |
                    ((int)(argb[i+3])   & 0xFF);
        }
        target.process(box.copy(), pixels, from.copy(), to.copy());

    }
}
