package com.aspose.email;

/**
 * What a storage entry is: its kind (1: a storage, 2: a stream), its name and its size (value type).
 */
class EntryInfo
{
	int kind;
	String name;
	long size;

	void copyTo(EntryInfo target)
	{
		target.kind = kind;
		target.name = name;
		target.size = size;
	}

	EntryInfo copy()
	{
		EntryInfo result = new EntryInfo();
		copyTo(result);
		return result;
	}
}
