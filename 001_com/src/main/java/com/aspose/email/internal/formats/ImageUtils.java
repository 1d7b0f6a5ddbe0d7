package com.aspose.email.internal.formats;

public class ImageUtils
{
}
