package com.aspose.email.internal.encoders;

public class Utf16Encoder
{
}
