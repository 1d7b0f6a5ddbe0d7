/*
 * Holds one key and one value with value semantics. Clone builds an empty pair and fills it
 * through CloneTo, which copies both fields by reference. Equality and hashing use key and value
 * together, and either may be null.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Struct;

/**
 * A key and its value.
 */
public class KeyValuePair<TKey, TValue> extends Struct<KeyValuePair<TKey, TValue>>
{
	private TKey key;
	private TValue value;

	/**
	 * Leaves key and value null; Clone uses this form before CloneTo fills the fields.
	 */
	public KeyValuePair()
	{
	}

	public KeyValuePair(TKey key, TValue value)
	{
		this.key = key;
		this.value = value;
	}

	public TKey getKey()
	{
		return key;
	}

	public TValue getValue()
	{
		return value;
	}

	@Override
	public void CloneTo(KeyValuePair<TKey, TValue> that)
	{
		that.key = this.key;
		that.value = this.value;
	}

	@Override
	public KeyValuePair<TKey, TValue> Clone()
	{
		KeyValuePair<TKey, TValue> copy = new KeyValuePair<TKey, TValue>();
		CloneTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof KeyValuePair))
			return false;
		KeyValuePair<?, ?> other = (KeyValuePair<?, ?>) obj;
		// Objects.equals treats two null keys or two null values as equal, so an empty pair equals
		// another empty pair.
		return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(key, value);
	}
}
