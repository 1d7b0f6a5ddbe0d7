package com.aspose.email.system.collections.specialized;

public class StringCollection
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public void copyTo(String[] a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public void addItem(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void addRange(String[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void removeAt(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get_Item(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
