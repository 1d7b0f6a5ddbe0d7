/*
 * Converts decoded PNG RGB rows into packed ARGB ints. Each destination pixel is fully opaque
 * unless it equals the image's transparency key, which leaves its alpha at 0.
 */
package com.aspose.email.internal.imagewriter;

import com.aspose.email.internal.pngdecoding.PngDecoder;
import com.aspose.email.internal.png.PixelHelper;

import java.awt.image.BufferedImage;

class RgbRowDecoder extends RowFiller {

    private boolean hasTransparentKey = false;
    private int transparentColor = 0;

    private boolean sixteenBit = false;

    RgbRowDecoder(PngDecoder decoder, BufferedImage image) {
        super(decoder, image);
        hasTransparentKey = decoder.getMetadata().getTransparency() != null;
        if (hasTransparentKey) {
            int[] value = decoder.getMetadata().getTransparency().getRgb();
            // Packs the key as 0xRRGGBB so it can be compared with the packed pixel before alpha
            // is added; for example (255, 0, 0) gives 0xFF0000.
            transparentColor = (value[0] << 16) | (value[1] << 8) | value[2];
        }
        // Rows above 32 bits per pixel are read with the 16-bit helper.
        sixteenBit = decoder.imageInfo.bitsPerPixel > 32;
    }

    @Override
    protected void fillRow(com.aspose.email.internal.png.ImageRow row, int[] dst) {
        for (int x = 0; x < dst.length; x++) {
            if (sixteenBit) {
                dst[x] = PixelHelper.getRgb16(row, x);
            } else {
                dst[x] = PixelHelper.getRgb8(row, x);
            }

            // pixels matching the transparent color keep alpha = 0
            if (!hasTransparentKey || dst[x] != transparentColor) {
                // Sets alpha to 255 and keeps the colour bits unchanged.
                dst[x] |= 0xff000000;
            }
        }
    }
}
