package com.aspose.email.internal.imaging3;

public class ac$ac$c
{
}
