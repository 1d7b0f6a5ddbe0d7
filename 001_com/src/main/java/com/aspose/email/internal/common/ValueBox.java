/*
 * Holds one value of type V as a library value type. Copies share the held reference, and equality
 * and hashing go by the held value.
 */
package com.aspose.email.internal.common;

import com.aspose.email.system.ValueType;

/** A value held as a value type (a boxed primitive of a schema datatype). */
public class ValueBox<V> extends ValueType<ValueBox<V>>
{
	private V value;

	public ValueBox(V value)
	{
		this.value = value;
	}

	public V getValue()
	{
		return value;
	}

	@Override
	public void CloneTo(ValueBox<V> that)
	{
		// Copies only the reference, so both boxes then hold the same object.
		that.value = value;
	}

	@Override
	public ValueBox<V> Clone()
	{
		return new ValueBox<V>(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Any ValueBox can match, whatever its V, and two boxes that both hold null are equal.
		return obj instanceof ValueBox && java.util.Objects.equals(value, ((ValueBox<?>) obj).value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
}
