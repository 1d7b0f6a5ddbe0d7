package com.aspose.email.internal.binary;

public class NullTextWriter
{
}
