package com.aspose.email.internal.crypto;

public class Pkcs1Signature
{
}
