package com.aspose.email.internal.imaging3;

public class InflateResult
{
	// GENERATED-MEMBERS
	public Object completed;

	public Object error;

	public Object count;

}
