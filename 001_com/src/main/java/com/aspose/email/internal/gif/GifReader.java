package com.aspose.email.internal.gif;

public class GifReader
{
}
