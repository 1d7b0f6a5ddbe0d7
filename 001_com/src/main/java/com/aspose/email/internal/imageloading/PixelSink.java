package com.aspose.email.internal.imageloading;

public class PixelSink
{
}
