package com.aspose.email.internal.an;

public class ImageContext
{
	// GENERATED-MEMBERS

}
