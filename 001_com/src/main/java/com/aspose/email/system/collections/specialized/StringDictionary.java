package com.aspose.email.system.collections.specialized;

public class StringDictionary
{
	// GENERATED-MEMBERS
	public String get_Item(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void remove(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void set_Item(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getKeys()
	{
		throw new UnsupportedOperationException();
	}

	public void add(String a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public boolean containsKey(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void set_Item(String a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
