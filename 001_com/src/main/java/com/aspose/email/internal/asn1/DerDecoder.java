package com.aspose.email.internal.asn1;

public class DerDecoder
{
}
