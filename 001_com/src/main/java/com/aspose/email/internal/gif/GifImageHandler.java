/*
 * Adapts a GifImage to the PixelDataLoader interface. It forwards raw-data queries, pixel loads
 * and raw-data loads to the image's current imageSource, converting each imaging3 Rectangle with
 * toRectangle first. It keeps no state apart from the image and reads the field on every call, so
 * it follows any later change to imageSource.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.exceptions.ImagingException;
import com.aspose.email.internal.imaging.RawDataSettings;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.raster.PixelDataLoader;
import com.aspose.email.internal.raster.PixelLoader;
import com.aspose.email.internal.raster.RawDataLoader;

class GifImageHandler implements PixelDataLoader {
    private final GifImage image;

    public GifImageHandler(GifImage owner)
    {
        image = owner;
    }

    @Override
    public boolean isRawDataAvailable() {
        return image.imageSource.isRawDataAvailable();
    }

    @Override
    public RawDataSettings getRawDataSettings() {
        return image.imageSource.getRawDataSettings();
    }

    @Override
    public void loadPixels(Rectangle rect, PixelLoader data) {
        // Among the four forwarding methods, only this load checks for a cleared source and
        // reports it as ImagingException.
        if (image.imageSource == null) {
            throw new ImagingException(ImageMessages.get(""));
        }

        image.imageSource.loadPixels(rect.toRectangle(), data);
    }

    @Override
    public void loadRawData(Rectangle rect, RawDataSettings rle, RawDataLoader decoder) {
        image.imageSource.loadRawData(rect.toRectangle(), rle, decoder);
    }
}
