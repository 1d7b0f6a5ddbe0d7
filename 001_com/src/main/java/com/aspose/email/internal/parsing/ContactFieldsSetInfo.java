package com.aspose.email.internal.parsing;

public class ContactFieldsSetInfo
{
	// GENERATED-MEMBERS
	public <R> R emit(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

}
