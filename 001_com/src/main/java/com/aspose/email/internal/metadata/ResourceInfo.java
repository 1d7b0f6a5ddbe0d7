package com.aspose.email.internal.metadata;

public class ResourceInfo
{
	// GENERATED-MEMBERS
	public Object d;

	public Object unsupported;

	public Object name;

	public Object data;

}
