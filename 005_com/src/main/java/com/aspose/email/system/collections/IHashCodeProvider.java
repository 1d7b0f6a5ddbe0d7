package com.aspose.email.system.collections;

/**
 * Supplies the hash code of a key to a Hashtable in place of the key's own.
 */
public interface IHashCodeProvider
{
	/**
	 * Keys that are equal must give equal codes, or lookups will miss them.
	 */
	int hashCode(Object obj);
}
