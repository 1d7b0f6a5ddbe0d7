package com.aspose.email.internal.lang;

public class TypeConverter
{
}
