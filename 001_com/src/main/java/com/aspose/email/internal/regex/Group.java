package com.aspose.email.internal.regex;

/**
 * One group of a regular expression match; a group that took part in no match has an empty value.
 */
public class Group
{
	private final String value;
	private final int index;
	private final boolean success;

	/**
	 * A failed group carries value "" and index 0. Check isSuccess to tell it from an empty match
	 * at 0.
	 */
	Group(String value, int index, boolean success)
	{
		this.value = value;
		this.index = index;
		this.success = success;
	}

	public String getValue()
	{
		return value;
	}

	public int getIndex()
	{
		return index;
	}

	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * value and success are the same as getValue and isSuccess.
	 */
	public String value()
	{
		return value;
	}

	public boolean success()
	{
		return success;
	}
}
