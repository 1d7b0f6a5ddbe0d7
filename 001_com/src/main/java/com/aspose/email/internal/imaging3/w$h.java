package com.aspose.email.internal.imaging3;

public class w$h
{
}
