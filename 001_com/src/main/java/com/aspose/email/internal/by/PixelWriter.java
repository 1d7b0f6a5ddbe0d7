package com.aspose.email.internal.by;

public class PixelWriter
{
}
