package com.aspose.email.internal.parsing;

public class ElementNode2
{
	// GENERATED-MEMBERS
	public Object attendees;

	public void attach(com.aspose.email.internal.parsing.StyleRule a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R resolve(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getBody()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R apply(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

}
