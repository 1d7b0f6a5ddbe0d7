package com.aspose.email.internal.gif;

public class GifWriter
{
}
