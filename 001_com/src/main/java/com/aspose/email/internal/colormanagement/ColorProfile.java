package com.aspose.email.internal.colormanagement;

public class ColorProfile
{
}
