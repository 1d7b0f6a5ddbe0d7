package com.aspose.email.internal.imaging;

/** The header of an encoded image, handed on with a codec's raster settings (no member of it is called yet). */
public interface ImageHeader
{
}
