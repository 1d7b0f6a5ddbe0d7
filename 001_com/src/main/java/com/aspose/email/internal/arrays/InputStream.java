package com.aspose.email.internal.arrays;

public class InputStream
{
}
