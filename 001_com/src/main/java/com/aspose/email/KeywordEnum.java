/*
 * Defines a fixed set of keyword values for a header field as shared static instances, plus
 * aliases that refer to those same instances. Values assigned through setValue are checked,
 * ignoring case, against a table of eight accepted keywords, and any other value is rejected with
 * an exception. The constructors store their value without this check. Because the aliases are the
 * same objects, an identity test such as DEFAULT == PUBLISH holds.
 */
package com.aspose.email;

class KeywordEnum extends HeaderField
{
	/**
	 * These instances are built before KEYWORD_TABLE, which is declared last and so is still null
	 * at this point; this works only because the constructors store the value directly and never
	 * call setValue.
	 */
	public final static KeywordEnum KEYWORD_A = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_B = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_C = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_D = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_E = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_F = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_G = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	public final static KeywordEnum KEYWORD_H = new KeywordEnum(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));

	// The calendar methods under their names (in the order of the values above)
	public final static KeywordEnum PUBLISH = KEYWORD_A;
	public final static KeywordEnum REQUEST = KEYWORD_B;
	public final static KeywordEnum REPLY = KEYWORD_C;
	public final static KeywordEnum ADD = KEYWORD_D;
	public final static KeywordEnum CANCEL = KEYWORD_E;
	public final static KeywordEnum REFRESH = KEYWORD_F;
	public final static KeywordEnum COUNTER = KEYWORD_G;
	public final static KeywordEnum DECLINE_COUNTER = KEYWORD_H;
	/** The method a calendar without one stands for (publish). */
	public final static KeywordEnum DEFAULT = KEYWORD_A;
	/** The method of a request. */
	public final static KeywordEnum ALTERNATE = KEYWORD_B;
	/**
	 * Stays null until a constructor or setValue assigns it; the no-argument constructor leaves it
	 * null.
	 */
	private String privateValue;

	@Override
	protected String getValue()
	{
		return privateValue;
	}

	@Override
	protected void setValue(String value)
	{
		// Null and empty strings are accepted and stored unchanged. Any other value is lowercased
		// and must match one of the table's eight entries (indexes 0 to 7), or an exception
		// quoting the original value is thrown before the field changes. The original casing is
		// what gets stored.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			switch (KEYWORD_TABLE.indexOf(com.aspose.email.internal.arrays.StringUtil.toLowerInvariant(value)))
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					break;
				default:
				{
					throw new com.aspose.email.system.exceptions.Exception(com.aspose.email.internal.arrays.StringUtil.format(InstantMessengerList$TextDecoder.decode(""), new Object[]{value}));
				}
			}
		}

		this.privateValue = value;
	}

	public KeywordEnum()
	{
		super(KEYWORD_ENUM);
	}


	/**
	 * Skips setValue's validation, so any string, including one outside the table, can be stored
	 * this way.
	 */
	public KeywordEnum(String value)
	{
		super(KEYWORD_ENUM);
		this.privateValue = value;
	}


	public KeywordEnum(FieldCollection container, String value)
	{
		super(KEYWORD_ENUM, container);
		this.privateValue = value;
	}

	/**
	 * Has eight entries, matched against the lowercased input in setValue, whose switch accepts
	 * exactly these indexes.
	 */
	private static final com.aspose.email.internal.runtime.StringSwitchMap KEYWORD_TABLE = new com.aspose.email.internal.runtime.StringSwitchMap(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.DebugTextDecoder.decode(new byte[]{}));
}
