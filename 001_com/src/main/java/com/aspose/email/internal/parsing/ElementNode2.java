package com.aspose.email.internal.parsing;

public class ElementNode2 extends BaseList
{
	// GENERATED-MEMBERS
	public Object attendees;



	public boolean getBody()
	{
		throw new UnsupportedOperationException();
	}


}
