package com.aspose.email.internal.cg;

public class Chunk
{
}
