package com.aspose.email.internal.raster;

public class PixelLoader
{
}
