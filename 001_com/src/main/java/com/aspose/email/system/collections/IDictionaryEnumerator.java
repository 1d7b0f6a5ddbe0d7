package com.aspose.email.system.collections;

/**
 * Walks a dictionary: each value is a {@link DictionaryEntry}.
 */
public interface IDictionaryEnumerator<T> extends IEnumerator<T>
{
	/**
	 * getKey and getValue give the two parts of the current entry.
	 */
	Object getKey();

	Object getValue();

	DictionaryEntry getEntry();
}
