package com.aspose.email.internal.text;

public class EncodingInfo
{
	// GENERATED-MEMBERS

}
