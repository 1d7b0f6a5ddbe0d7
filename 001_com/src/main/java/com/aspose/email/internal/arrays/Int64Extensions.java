package com.aspose.email.internal.arrays;

public class Int64Extensions
{
}
