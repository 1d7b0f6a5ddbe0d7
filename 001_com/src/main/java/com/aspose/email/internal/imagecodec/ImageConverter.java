package com.aspose.email.internal.imagecodec;

public class ImageConverter
{
}
