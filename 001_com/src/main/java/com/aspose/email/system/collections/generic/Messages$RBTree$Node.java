package com.aspose.email.system.collections.generic;

public class Messages$RBTree$Node
{
	// GENERATED-MEMBERS
	public static <R> R decode(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
