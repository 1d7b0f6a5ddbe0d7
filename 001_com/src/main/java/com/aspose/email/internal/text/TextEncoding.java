package com.aspose.email.internal.text;

public class TextEncoding
{
	// GENERATED-MEMBERS

}
