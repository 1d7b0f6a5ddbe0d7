package com.aspose.email.internal.ews;

public class EnumNames
{
}
