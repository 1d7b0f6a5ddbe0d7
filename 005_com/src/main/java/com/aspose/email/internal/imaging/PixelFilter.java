package com.aspose.email.internal.imaging;

/** A filter the pixels of a codec go through when they are encoded, handed on with its raster settings (no member of it is called yet). */
public interface PixelFilter
{
}
