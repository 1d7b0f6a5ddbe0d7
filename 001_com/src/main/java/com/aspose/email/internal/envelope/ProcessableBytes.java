package com.aspose.email.internal.envelope;

public class ProcessableBytes
{
}
