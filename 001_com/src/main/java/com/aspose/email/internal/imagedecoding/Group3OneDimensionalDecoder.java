package com.aspose.email.internal.imagedecoding;

public class Group3OneDimensionalDecoder
{
}
