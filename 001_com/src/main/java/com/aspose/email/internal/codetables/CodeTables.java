package com.aspose.email.internal.codetables;

public class CodeTables
{
}
