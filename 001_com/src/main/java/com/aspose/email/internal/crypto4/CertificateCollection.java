package com.aspose.email.internal.crypto4;

public class CertificateCollection
{
}
