package com.aspose.email.internal.parsing;

public class ChildList
{
	// GENERATED-MEMBERS
	public ChildList(com.aspose.email.internal.parsing.ItemBlock a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R iterator()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getItem(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void addItem(com.aspose.email.internal.parsing.BodyPart a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.ExDateList a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.ExDateItem a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.AlternationNode a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.BaseProperty a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.FunctionValue a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.GroupNode2 a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.AssertionNode a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.SaveContactWithOptionsAction a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.Property a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.ChildRule a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.ContactFieldsSetInfo a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.ContactLoadFormatInfo a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.BaseList a0)
	{
		throw new UnsupportedOperationException();
	}

}
