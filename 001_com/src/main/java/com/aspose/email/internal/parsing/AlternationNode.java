package com.aspose.email.internal.parsing;

public class AlternationNode extends BaseProperty
{
	// GENERATED-MEMBERS


	public void writeAll(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.system.collections.ArrayList a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

	public void writeHeader(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}


}
