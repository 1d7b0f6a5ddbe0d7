package com.aspose.email.internal.parsing;

public class ParamParser
{
	// GENERATED-MEMBERS
	public void load(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R selectNode(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRoot()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R attach(com.aspose.email.internal.parsing.ExDateValue a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R createField(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R selectSingleNode(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getNameTable()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSections(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void load(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void parse(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPattern()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRawSource()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDateValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readNode(com.aspose.email.internal.parsing.Reader a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFirstChild()
	{
		throw new UnsupportedOperationException();
	}

	public void configure(String a0, String a1, Object a2)
	{
		throw new UnsupportedOperationException();
	}

	public void appendChild(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R createGroup(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
