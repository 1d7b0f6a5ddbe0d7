package com.aspose.email.internal.accessors;

public class ArrayAccessor
{
}
