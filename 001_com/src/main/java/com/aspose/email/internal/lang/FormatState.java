package com.aspose.email.internal.lang;

/**
 * The identifier of a message format (MessageFormat): the text of its GUID, compared without regard to case, the way
 * GUID texts are; the empty identifier for a format that has none.
 */
public class FormatState
{
	/**
	 * A shared instance: passing it as the target of copyTo would change it for every user.
	 */
	public static final FormatState EMPTY = new FormatState();

	private String value = "";

	public FormatState()
	{
	}

	public FormatState(String a0)
	{
		// Trimmed and lower-cased with the root locale, so " ABC " and "abc" are equal in every
		// locale. Null becomes empty.
		this.value = a0 == null ? "" : a0.trim().toLowerCase(java.util.Locale.ROOT);
	}

	public void copyTo(com.aspose.email.internal.lang.FormatState a0)
	{
		a0.value = this.value;
	}

	public FormatState copy()
	{
		FormatState result = new FormatState();
		copyTo(result);
		return result;
	}

	public static boolean equal(com.aspose.email.internal.lang.FormatState a0, com.aspose.email.internal.lang.FormatState a1)
	{
		// Both arguments must be non-null. value itself is never null.
		return a0.value.equals(a1.value);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof FormatState && equal(this, (FormatState) obj);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		return value;
	}
}
