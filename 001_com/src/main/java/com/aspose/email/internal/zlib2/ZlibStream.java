package com.aspose.email.internal.zlib2;

public class ZlibStream
{
	// GENERATED-MEMBERS
	public Object totalOut;

	public Object totalIn;

	public Object message;

	public Object nextIn;

	public Object availIn;

	public Object nextInIndex;

	public Object adler;

}
