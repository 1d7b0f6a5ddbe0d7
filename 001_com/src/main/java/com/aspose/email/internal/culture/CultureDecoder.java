package com.aspose.email.internal.culture;

public class CultureDecoder
{
}
