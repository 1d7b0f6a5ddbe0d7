package com.aspose.email.internal.colorspace;

public class CustomColorSpace
{
}
