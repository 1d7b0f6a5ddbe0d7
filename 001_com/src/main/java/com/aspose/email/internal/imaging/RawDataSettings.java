package com.aspose.email.internal.imaging;

public class RawDataSettings
{
}
