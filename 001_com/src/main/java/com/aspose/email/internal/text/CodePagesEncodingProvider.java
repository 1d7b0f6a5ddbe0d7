package com.aspose.email.internal.text;

public class CodePagesEncodingProvider
{
	// GENERATED-MEMBERS

}
