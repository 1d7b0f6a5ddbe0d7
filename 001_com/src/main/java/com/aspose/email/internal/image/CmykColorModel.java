package com.aspose.email.internal.image;

public class CmykColorModel
{
}
