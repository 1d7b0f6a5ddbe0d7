package com.aspose.email.internal.imageio;

public class RasterImageEncoder
{
}
