package com.aspose.email.internal.imagedecoding;

public class Group4Decoder
{
}
