package com.aspose.email.internal.cryptography;

public class Sha256Digest
{
}
