package com.aspose.email.internal.pairs;

/**
 * Two int values (a structure of two members, as stored in binary property values).
 */
public class IntPair
{
	private int first;
	private int second;

	/**
	 * Both values start at 0. There are no setters, so a pair keeps its constructed values.
	 */
	public IntPair()
	{
	}

	public IntPair(int first, int second)
	{
		this.first = first;
		this.second = second;
	}

	public int getFirst()
	{
		return first;
	}

	public int getSecond()
	{
		return second;
	}
}
