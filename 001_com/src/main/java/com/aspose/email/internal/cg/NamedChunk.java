package com.aspose.email.internal.cg;

public class NamedChunk
{
}
