package com.aspose.email.internal.cryptography;

public class Md5Hash
{
}
