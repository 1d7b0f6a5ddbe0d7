package com.aspose.email.internal.cg;

public class SrgbChunk
{
	// GENERATED-MEMBERS
	public <R> R getRenderingIntent()
	{
		throw new UnsupportedOperationException();
	}

}
