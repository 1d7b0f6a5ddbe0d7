package com.aspose.email.internal.processing;

public class ArgbPixelProcessor
{
}
