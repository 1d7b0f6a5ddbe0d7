package com.aspose.email.internal.encoding2;

public class HzEncoder
{
}
