package com.aspose.email.internal.bmp;

public class BmpWriter
{
}
