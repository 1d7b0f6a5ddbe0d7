/*
 * A STRING_LIST header backed by a StringItemList. setValue replaces the list by parsing the text,
 * and getValue renders it comma-joined.
 */
package com.aspose.email;

class StringListProperty extends Header
{

	public StringItemList getList()
	{
		return list;
	}

	private StringItemList list;

	public StringListProperty()
	{
		super(STRING_LIST);
		list = new StringItemList();
	}

	public StringListProperty(MapiProviderKey mapiProvider, String value)	
	{
		super(STRING_LIST, mapiProvider);
		setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		list = new StringItemList(value);
	}

	@Override
	protected String getValue()
	{
		return getList().toString();
	}
}
