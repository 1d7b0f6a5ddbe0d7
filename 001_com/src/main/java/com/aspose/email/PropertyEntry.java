package com.aspose.email;

abstract class PropertyEntry
{
	private EntryInfo info = new EntryInfo();
	
	PropertyEntry(EntryInfo entryInfo)
	{
		entryInfo.copyTo(info);
	}
	
	PropertyEntry()
	{
	}
	
	public String getName()
	{
		return info.name;
	}
	
	public long getSize()
	{
		return info.size;
	}
}
