package com.aspose.email.internal.cg;

public class ChunkData
{
	// GENERATED-MEMBERS
	public Object data;

}
