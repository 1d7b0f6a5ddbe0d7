package com.aspose.email.internal.coding;

public class CodeResult
{
	// GENERATED-MEMBERS
	public Object status;

	public Object error;

	public Object code;

}
