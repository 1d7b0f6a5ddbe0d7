package com.aspose.email.internal.parsing;

/** Lexical checks of the XML name datatypes (Name, NCName, NMTOKEN) and the predefined entities of XML. */
public class Validators
{
	/** Whether the text is an xs:NMTOKEN: one or more name characters. */
	public static boolean isValidNameString(String value)
	{
		// Null or empty is never a valid token.
		if (value == null || value.length() == 0)
		{
			return false;
		}
		for (int i = 0; i < value.length(); i++)
		{
			if (!isNameChar(value.charAt(i)))
			{
				return false;
			}
		}
		return true;
	}

	/** Whether the text is an xs:Name: a name start character (letter, '_' or ':'), then name characters. */
	public static boolean isValidText(String value)
	{
		if (value == null || value.length() == 0)
		{
			return false;
		}
		char first = value.charAt(0);
		// The first character may be a letter, '_' or ':' but not a digit, '.' or '-': "_1"
		// passes, "1a" fails.
		return (Character.isLetter(first) || first == '_' || first == ':') && isValidNameString(value);
	}

	/** Whether the text is an xs:NCName (a Name without a colon). */
	public static boolean isValidString(String value)
	{
		return Codec.isValid(value);
	}

	/** The character of a predefined XML entity (lt, gt, amp, quot, apos), or -1. */
	public static int lookupEntity(String name)
	{
		// Null gives -1. Matching is case-sensitive, so "LT" gives -1.
		if (name == null)
		{
			return -1;
		}
		switch (name)
		{
			case "lt": return '<';
			case "gt": return '>';
			case "amp": return '&';
			case "quot": return '"';
			case "apos": return '\'';
			default: return -1;
		}
	}

	private static boolean isNameChar(char c)
	{
		// 0xB7 is the middle dot. Letters and digits follow Java's Unicode categories, as do the
		// marks and modifier letters below.
		if (Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_' || c == ':' || c == 0xB7)
		{
			return true;
		}
		int type = Character.getType(c);
		return type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK || type == Character.ENCLOSING_MARK
				|| type == Character.MODIFIER_LETTER;
	}
}
