package com.aspose.email.internal.compat;

public class IntFormatter
{
}
