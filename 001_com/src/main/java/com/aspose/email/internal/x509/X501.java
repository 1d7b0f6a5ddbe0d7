package com.aspose.email.internal.x509;

public class X501
{
}
