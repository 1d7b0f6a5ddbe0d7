package com.aspose.email.internal.parsing;

public class ExDateValue
{
	// GENERATED-MEMBERS
	public <R> R getAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public java.util.Iterator getChildNodes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFields()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getParent()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getChildren()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getInnerText()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R find(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getParameters()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFirst(String a0, com.aspose.email.internal.parsing.PropertyFilter a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getOuterXml()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R findChild(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R addChild(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
