package com.aspose.email.internal.streams;

public class StandardStreams
{
	/** The process's standard output. */
	public static final java.io.OutputStream out = System.out;
}
