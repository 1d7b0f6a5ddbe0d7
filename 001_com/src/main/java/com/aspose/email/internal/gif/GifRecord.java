package com.aspose.email.internal.gif;

/** A record read from a GIF stream by a record reader (an extension block, ...). */
public abstract class GifRecord
{
}
