package com.aspose.email.internal.parsing;

public class BodyPart extends BaseList
{
	// GENERATED-MEMBERS
	public Object isPrimary;



	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

}
