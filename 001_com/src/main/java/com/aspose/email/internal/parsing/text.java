package com.aspose.email.internal.parsing;

public class text
{
}
