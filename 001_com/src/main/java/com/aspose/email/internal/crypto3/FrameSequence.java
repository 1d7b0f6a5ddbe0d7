package com.aspose.email.internal.crypto3;

public class FrameSequence
{
	// GENERATED-MEMBERS

}
