package com.aspose.email.internal.dns;

public class ProbeResult
{
	// GENERATED-MEMBERS
	public Object supported;

}
