package com.aspose.email.internal.cipher;

public class SimpleEnum
{
}
