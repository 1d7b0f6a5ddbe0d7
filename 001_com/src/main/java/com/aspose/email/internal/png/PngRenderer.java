package com.aspose.email.internal.png;

public class PngRenderer
{
}
