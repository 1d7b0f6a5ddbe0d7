package com.aspose.email.internal.cf;

public class ChunkReader
{
}
