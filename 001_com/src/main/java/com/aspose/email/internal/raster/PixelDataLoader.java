package com.aspose.email.internal.raster;

public interface PixelDataLoader
{
}
