package com.aspose.email.internal.cryptography;

public class RsaPkcs1KeyExchangeFormatter
{
}
