package com.aspose.email.internal.parsing;

public class ParamValue
{
	// GENERATED-MEMBERS

}
