package com.aspose.email.internal.imagedecoding;

public class RegionDecoder
{
}
