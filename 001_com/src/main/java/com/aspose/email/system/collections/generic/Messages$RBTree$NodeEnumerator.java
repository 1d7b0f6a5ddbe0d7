package com.aspose.email.system.collections.generic;

public class Messages$RBTree$NodeEnumerator
{
	// GENERATED-MEMBERS
	public static <R> R decode(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
