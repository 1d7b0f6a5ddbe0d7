/*
 * All four fields are final and set only by the constructor, so an entry never changes after
 * creation. The two Object values are stored as passed, not copied.
 */
package com.aspose.email.internal.crypto3;

/** One encoder option: which option (token), its value and two further values. */
public class OptionEntry
{
	private final Token token;
	private final int value;
	private final Object secondaryValue;
	private final Object tertiaryValue;

	public OptionEntry(Token token, int value, Object secondaryValue, Object tertiaryValue)
	{
		this.token = token;
		this.value = value;
		this.secondaryValue = secondaryValue;
		this.tertiaryValue = tertiaryValue;
	}

	public Token getToken()
	{
		return token;
	}

	public int getValue()
	{
		return value;
	}

	public Object getSecondaryValue()
	{
		return secondaryValue;
	}

	public Object getTertiaryValue()
	{
		return tertiaryValue;
	}
}
