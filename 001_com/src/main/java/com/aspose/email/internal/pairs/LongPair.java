package com.aspose.email.internal.pairs;

/**
 * Two long values (a structure of two members, as stored in binary property values).
 */
public class LongPair
{
	private long first;
	private long second;

	/**
	 * Both values start at 0. There are no setters, so a pair keeps its constructed values.
	 */
	public LongPair()
	{
	}

	public LongPair(long first, long second)
	{
		this.first = first;
		this.second = second;
	}

	public long getFirst()
	{
		return first;
	}

	public long getSecond()
	{
		return second;
	}
}
