package com.aspose.email.internal.cryptography;

public class HashAlgorithm
{
}
