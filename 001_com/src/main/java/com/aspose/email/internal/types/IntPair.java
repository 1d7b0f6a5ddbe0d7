package com.aspose.email.internal.types;

public class IntPair
{
}
