/*
 * Adapts a raw pixel consumer to an ARGB one: each three-byte group, ordered blue, green, red, is
 * packed into one fully opaque int and the whole converted block is forwarded to the wrapped
 * target.
 */
package com.aspose.email.internal.imaging;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.codecs.ArgbPixelConsumer;
import com.aspose.email.internal.codecs.RawPixelConsumer;
import com.aspose.email.system.exceptions.ArgumentException;

class RgbImageSource implements RawPixelConsumer {

    private final ArgbPixelConsumer target;

    public RgbImageSource(ArgbPixelConsumer target) {
        this.target = target;
    }

    @Override
    public void accept(Rectangle2 rect, byte[] rgb, PixelPoint start, PixelPoint end) {
        
        // A trailing partial pixel would read past the array, so any length that is not a multiple
        // of three is refused up front.
        if (rgb.length % 3 != 0) {
            throw new ArgumentException(ImagingStrings.decrypt(""));
        }
        
        int[] argb = new int[rgb.length / 3];   
        int k = 0;
        
        for (int i = 0, j = 0; i < rgb.length;) {
            // Bytes {0x10, 0x20, 0x30} become 0xFF302010: alpha 0xFF, red from the third byte,
            // green from the second and blue from the first.
            j = j | 0xFF << 24; // alpha
            j = j | (rgb[i + 2] & 0xFF) << 16; // red
            j = j | (rgb[i + 1] & 0xFF) << 8; // green
            j = j | (rgb[i + 0] & 0xFF); // blue
            
            argb[k++] = j;
            
            // Clearing j keeps bits of one pixel from leaking into the next.
            j = 0;
            i += 3;
        }

        target.accept(rect.copy(), argb, start.duplicate(), end.duplicate());
    }
}
