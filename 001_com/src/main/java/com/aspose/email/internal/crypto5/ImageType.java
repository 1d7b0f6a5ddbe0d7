package com.aspose.email.internal.crypto5;

public class ImageType
{
}
