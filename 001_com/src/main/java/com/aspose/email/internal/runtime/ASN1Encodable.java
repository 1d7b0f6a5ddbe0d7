package com.aspose.email.internal.runtime;

public class ASN1Encodable
{
}
