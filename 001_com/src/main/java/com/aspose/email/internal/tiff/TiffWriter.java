package com.aspose.email.internal.tiff;

public class TiffWriter
{
}
