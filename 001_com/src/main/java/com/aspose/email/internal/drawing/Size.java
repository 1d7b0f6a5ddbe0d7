package com.aspose.email.internal.drawing;

public class Size
{
}
