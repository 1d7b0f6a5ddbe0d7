package com.aspose.email.system.collections;

/**
 * One slot of a Hashtable: the key, the value and the key's hash (its top bit marks a collision on the slot).
 */
final class HashtableBucket
{
	Object key;
	Object value;
	int hash;

	/**
	 * Shallow copy: the copy shares the same key and value objects.
	 */
	HashtableBucket copy()
	{
		HashtableBucket result = new HashtableBucket();
		copyInto(result);
		return result;
	}

	void copyInto(HashtableBucket target)
	{
		// All three fields go over together, so the hash and its collision bit stay with the key.
		target.key = key;
		target.value = value;
		target.hash = hash;
	}
}
