/*
 * Header field of kind CONTENT_PARAMETER whose value is kept as UriComponents built from a
 * pre-processed string. setValue runs decodeEncodedWord before wrapping, and getValue returns the
 * wrapper's string form. getFormattedParameter removes one substring from that value and formats
 * it, putting the encoding attribute's value first when one is present.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;

class ContentParameter extends HeaderField
{
	public ContentParameter()
	{
		super(CONTENT_PARAMETER);
	}

	public ContentParameter(FieldCollection parent, String value)
	{
		super(CONTENT_PARAMETER, parent);
		// The value set here goes through decodeEncodedWord.
		setValue(value);
	}

	/**
	 * Returns null when the value is empty after removal. Otherwise it picks the two-argument
	 * format when the attribute is present and non-empty, and the one-argument format when not.
	 */
	String getFormattedParameter()
	{
		String encoding = StringUtil.EMPTY;

		BaseText enc = findAttribute(ResourceDecoder.decodeString(new byte [] {}));

		if (enc != null)
		{
			encoding = enc.getValue();
		}
		String val = StringUtil.replaceAll(getValue(), ResourceDecoder.decodeString(new byte [] {}), StringUtil.EMPTY);

		return !StringUtil.isNullOrEmpty(val) ? (!StringUtil.isNullOrEmpty(encoding) ? StringUtil.format(ResourceDecoder.decodeString(new byte [] {}), new Object[] {encoding, val}) : StringUtil.format(ResourceDecoder.decodeString(new byte [] {}), new Object[] {val})) : null;
	}

	@Override
	protected void setValue(String value)
	{
		encodedValue = new UriComponents(decodeEncodedWord(value), 0);
	}

	@Override
	protected String getValue()
	{
		return encodedValue.toString();
	}

	private UriComponents encodedValue;

	/**
	 * Returns null, empty or marker-free input unchanged. After the marker, it returns the
	 * remainder itself when that equals one fixed string. Otherwise it returns the marker followed
	 * by the text between two further markers, and falls back to the input when either marker is
	 * missing.
	 */
	private String decodeEncodedWord(String value)
	{
		if (StringUtil.isNullOrEmpty(value))
		{
			return value;
		}

		String lpszEncodedWord = ResourceDecoder.decodeString(new byte [] {});

		int nAt = StringUtil.indexOf(value, lpszEncodedWord, (short)5);

		if (nAt >= 0)
		{
			String remainder = StringUtil.substring(value, nAt + lpszEncodedWord.length());
			if (StringUtil.equals(ResourceDecoder.decodeString(new byte [] {}), remainder))
			{
				return remainder;
			}

			nAt = StringUtil.indexOf(remainder, ResourceDecoder.decodeString(new byte [] {}), (short)5);

			if (nAt >= 0)
			{
				int nQMark = StringUtil.indexOf(remainder, ResourceDecoder.decodeString(new byte [] {}), (short)5);
				if (nQMark >= 0)
				{
					// Takes the text after the character at nAt and before nQMark, then puts the
					// first marker in front of it.
					String lpszValue = StringUtil.substringLength(remainder, nAt + 1, nQMark - (nAt + 1));
					return StringUtil.concatAll(new String[] {lpszEncodedWord, lpszValue});
				}
			}
		}

		return value;
	}
}
