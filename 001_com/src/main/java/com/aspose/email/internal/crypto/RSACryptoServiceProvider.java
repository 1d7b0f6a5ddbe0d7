package com.aspose.email.internal.crypto;

public class RSACryptoServiceProvider
{
}
