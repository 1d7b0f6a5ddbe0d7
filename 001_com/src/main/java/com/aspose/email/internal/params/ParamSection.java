package com.aspose.email.internal.params;

public class ParamSection
{
	// GENERATED-MEMBERS
	public <R> R getValue(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
