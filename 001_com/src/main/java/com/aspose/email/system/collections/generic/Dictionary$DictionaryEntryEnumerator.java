package com.aspose.email.system.collections.generic;

public class Dictionary$DictionaryEntryEnumerator<T, U>
{
	// GENERATED-MEMBERS
	public Dictionary$DictionaryEntryEnumerator(com.aspose.email.system.collections.generic.Dictionary a0, com.aspose.email.system.collections.generic.Dictionary a1)
	{
		throw new UnsupportedOperationException();
	}

}
