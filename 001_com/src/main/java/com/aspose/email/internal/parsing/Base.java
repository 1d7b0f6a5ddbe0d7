package com.aspose.email.internal.parsing;

public class Base extends BaseList
{
}
