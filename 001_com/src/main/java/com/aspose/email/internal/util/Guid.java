package com.aspose.email.internal.util;

public class Guid
{
}
