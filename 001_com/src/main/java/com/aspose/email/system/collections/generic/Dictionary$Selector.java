package com.aspose.email.system.collections.generic;

/**
 * Picks what a dictionary entry gives when the dictionary is copied into an array.
 */
public interface Dictionary$Selector<TKey, TValue, TRet>
{
	/**
	 * Called once per entry; its result is what lands in the array.
	 */
	TRet select(TKey key, TValue value);
}
