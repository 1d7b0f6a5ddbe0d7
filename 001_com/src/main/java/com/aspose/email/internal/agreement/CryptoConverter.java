package com.aspose.email.internal.agreement;

public class CryptoConverter
{
}
