/*
 * Builds MailQuery conditions on one string field. Each comparison method rejects a null or empty
 * value, picks a comparison constant, and may append a case option to it. Every method then goes
 * through createKey. createKey returns the new key and also records a query built from that key in
 * the owner builder's list. Because of this, every call leaves a trace in the owner, even if the
 * caller discards the returned key. empty() and notEmpty() skip the value check.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

public final class StringComparisonField extends ComparisonField
{
	StringComparisonField(String name, MailQueryBuilder builder)
	{
		super(name, builder);
	}

	@Override
	protected MailQuery createKey(String field, String value, String comparison)
	{
		// The value first passes through a string replacement, including the empty value used by
		// empty() and notEmpty().
		value = StringHelper.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		MailQuery key = new MailQuery(field, value, comparison);
		// A second MailQuery, built from the key's string form, is registered with the owner
		// builder. The caller receives only the key itself.
		owner.getQueries().addItem(new MailQuery(key.toString(), false));
		return key;
	}

	public MailQuery contains(String value)
	{
		// Null and empty values both throw. To match an empty field, use empty() instead.
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		return createKey(FieldName, value, MimeTypeConstants.CONTAINS);
	}

	public MailQuery contains(String value, boolean ignoreCase)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		// ignoreCase is autoboxed when passed to buildOption, so it is never null there and the
		// option branch always runs.
		String options = buildOption(ignoreCase);
		// The case option is concatenated directly after the comparison constant to form a single
		// comparison string.
		return createKey(FieldName, value, StringHelper.concat(new String[] {MimeTypeConstants.CONTAINS, options}));
	}

	public MailQuery notContains(String value)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		return createKey(FieldName, value, MimeTypeConstants.NOT_CONTAINS);
	}

	public MailQuery notContains(String value, boolean ignoreCase)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		String options = buildOption(ignoreCase);
		return createKey(FieldName, value, StringHelper.concat(new String[] {MimeTypeConstants.NOT_CONTAINS, options}));
	}

	/** 
	 Creates a query that matches the field being equal to the value.
	*/
	public MailQuery equals(String value)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		return createKey(FieldName, value, MimeTypeConstants.EQUALS);
	}

	/** 
	 Creates a query that matches the field being equal to the value, with a case option.
	*/
	public MailQuery equals(String value, boolean ignoreCase)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		String options = buildOption(ignoreCase);
		return createKey(FieldName, value, StringHelper.concat(new String[] {MimeTypeConstants.EQUALS, options}));
	}

	public MailQuery notEquals(String value)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		return createKey(FieldName, value, MimeTypeConstants.NOT_EQUALS);
	}

	public MailQuery notEquals(String value, boolean ignoreCase)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		String options = buildOption(ignoreCase);
		return createKey(FieldName, value, StringHelper.concat(new String[] {MimeTypeConstants.NOT_EQUALS, options}));
	}

	public MailQuery empty()
	{
		// Uses the empty value with EQUALS. This deliberately bypasses the null-or-empty check
		// that the other methods apply.
		return createKey(FieldName, StringHelper.EMPTY, MimeTypeConstants.EQUALS);
	}

	public MailQuery notEmpty()
	{
		return createKey(FieldName, StringHelper.EMPTY, MimeTypeConstants.NOT_EQUALS);
	}

	/**
	 * Takes a nullable Boolean. A null flag writes nothing and returns an empty string. Otherwise
	 * it formats FieldFormat.CASE_OPTION with one of two strings, chosen by the flag.
	 */
	private String buildOption(Boolean ignoreCase)
	{
		com.aspose.email.internal.text.TextBuilder builder = new com.aspose.email.internal.text.TextBuilder();
		if (ignoreCase != null)
		{
			if (builder.length() > 0)
			{
				builder.append(StringDecoder.decode(new byte[]{}));
			}
			builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{FieldFormat.CASE_OPTION, ignoreCase ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})});
		}
		if (builder.length() > 0)
		{
			// Only output that is not empty gets the leading and trailing delimiters, so an empty
			// result stays empty.
			builder.insert(0, StringDecoder.decode(new byte[]{})).append(StringDecoder.decode(new byte[]{}));
		}

		return builder.toString();
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
}
