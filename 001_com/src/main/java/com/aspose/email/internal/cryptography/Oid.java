/*
 * Holds an object identifier's dotted text and compares by that text. Two instances with equal
 * text, or both with null, are equal and hash alike.
 */
package com.aspose.email.internal.cryptography;

/**
 * An object identifier in its dotted text form.
 */
public class Oid
{
	private final String value;

	public Oid(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Oid && java.util.Objects.equals(((Oid) obj).value, value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(value);
	}
}
