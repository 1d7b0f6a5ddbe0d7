package com.aspose.email.internal.an;

public class Position
{
	// GENERATED-MEMBERS

}
