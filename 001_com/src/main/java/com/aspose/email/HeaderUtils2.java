/*
 * Static string helpers for header text: removing a pair of outer quotes, converting objects to
 * text while tolerating null, and running fixed chains of replacements over a value.
 */
package com.aspose.email;

class HeaderUtils2
{
	public static final String LINE_END = ResourceDecoder.decodeString(new byte[] {});

	public static String formatValue(Object value)
	{
		// A non-null value is placed into a fixed format string by StringUtil.format. Null gets a
		// fixed fallback and never reaches the formatter.
		if (value != null)
		{
			return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {value});
		}
		else
		{
			return ResourceDecoder.decodeString(new byte[] {});
		}

	}

	public static String unquote(String text)
	{
		if (text == null)
		{
			return text;
		}

		// Example: "ab" with its quotes has length 4, so the 2 characters from index 1 are kept,
		// giving ab. Only one outer pair is removed, and a lone quote of length 1 fails the length
		// test and is returned unchanged.
		if (text.length() >= 2 && text.charAt(0) == '"' && text.charAt(text.length() - 1) == '"')
		{
			return com.aspose.email.internal.arrays.StringUtil.substringLength(text, 1, text.length() - 2);
		}
		else
		{
			return text;
		}

	}

	public static String normalizeLine(String text)
	{
		// Applies five replacements in sequence, each on the previous result, so their order
		// matters whenever one replacement's output contains another's search text.
		return com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(text, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
	}

	public static String normalizeValue(String text)
	{
		// Follows the same pattern as normalizeLine, but with six replacements in sequence.
		return com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(text, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
	}

	public static String toText(Object text)
	{
		// Calls toString on any non-null object. Null maps to a fixed string instead of causing an
		// exception.
		return text == null ? ResourceDecoder.decodeString(new byte[0]) : text.toString();
	}
}
