package com.aspose.email.internal.parsing;

public class ParsedNode
{
	// GENERATED-MEMBERS

}
