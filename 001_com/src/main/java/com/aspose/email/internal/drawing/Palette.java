package com.aspose.email.internal.drawing;

public class Palette
{
	// GENERATED-MEMBERS

}
