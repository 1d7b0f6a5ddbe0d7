package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

public final class StringComparisonField extends ComparisonField
{
	StringComparisonField(String fieldName, MailQueryBuilder owner)
	{
		super(fieldName, owner);
	}

	@Override
	protected MailQuery createKey(String field, String value, String operator)
	{
		String keyWord = com.aspose.email.internal.arrays.StringUtil.replaceAll
				(value, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		MailQuery key = new MailQuery(field, keyWord, operator);

		owner.getQueries().addItem(new MailQuery(key.toString(), false));
		return key;

	}

	/**
	 * Query predicate that filters items on whether particular field of type String contains the specified value.
	 * @param value string value for comparison
	 * @return MailQuery object
	 */
	public MailQuery contains(String value)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		return createKey(this.FieldName, value, MimeConstants.CONTAINS);
	}
	/**
	 * Query predicate that filters items on whether particular field of type String contains the specified value.
	 * @param value string value for comparison
	 * @param caseSensitive \"true\" if comparison is case sensitive, \"false\" otherwise
	 * @return MailQuery object
	 */
	public MailQuery contains(String value, boolean caseSensitive)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}

		String b = formatBoolean(Boolean.valueOf(caseSensitive));
		return createKey(this.FieldName, value, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]
		{ MimeConstants.CONTAINS, b } ));
	}
	/**
	 * Query predicate that filters items on whether particular field of type String does not contain the specified value.
	 * @param value string value for comparison
	 * @return MailQuery object
	 */
	public MailQuery notContains(String value)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		return createKey(this.FieldName, value, MimeConstants.NOT_CONTAINS);
	}

	/**
	 * Query predicate that filters items on whether particular field of type String does not contain the specified value.
	 * @param value string value for comparison
	 * @param caseSensitive \"true\" if comparison is case sensitive, \"false\" otherwise
	 * @return MailQuery object
	 */
	public MailQuery notContains(String value, boolean caseSensitive)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		String b = formatBoolean(Boolean.valueOf(caseSensitive));
		return createKey(this.FieldName, value, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]
		{ MimeConstants.NOT_CONTAINS, b } ));
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
	/**
	 * Query predicate that filters items on whether particular field of type String is equal to the specified value.
	 * @param value string value for comparison
	 * @return MailQuery object
	 */
	public MailQuery equals(String value)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		return createKey(this.FieldName, value, MimeConstants.EQUALS);
	}

	/**
	 * Query predicate that filters items on whether particular field of type String is equal to the specified value.
	 * @param value string value for comparison
	 * @param caseSensitive \"true\" if comparison is case sensitive, \"false\" otherwise
	 * @return MailQuery object
	 */
	public MailQuery equals(String value, boolean caseSensitive)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}

		String b = formatBoolean(Boolean.valueOf(caseSensitive));
		return createKey(this.FieldName, value, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]
		{ MimeConstants.EQUALS, b } ));
	}
	/**
	 * Query predicate that filters items on whether particular field of type String is not equal to the specified value.
	 * @param value string value for comparison
	 * @return MailQuery object
	 */
	public MailQuery notEquals(String value)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		return createKey(this.FieldName, value, MimeConstants.NOT_EQUALS);
	}
	/**
	 * Query predicate that filters items on whether particular field of type String is not equal to the specified value.
	 * @param value string value for comparison
	 * @param caseSensitive \"true\" if comparison is case sensitive, \"false\" otherwise
	 * @return MailQuery object
	 */
	public MailQuery notEquals(String value, boolean caseSensitive)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),
				ResourceDecoder.decodeString(new byte[]{}));
		}
		String b = formatBoolean(Boolean.valueOf(caseSensitive));
		return createKey(this.FieldName, value, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]
		{ MimeConstants.NOT_EQUALS, b } ));
	}
	/**
	 * Query predicate that filters items on whether particular field of type String is empty.
	 * @return MailQuery object
	 */
	public MailQuery empty()
	{
		return createKey(this.FieldName, com.aspose.email.internal.arrays.StringUtil.EMPTY, MimeConstants.EQUALS);
	}

	/**
	 * Query predicate that filters items on whether particular field of type String is not empty.
	 * @return MailQuery object
	 */
	public MailQuery notEmpty()
	{
		return createKey(this.FieldName, com.aspose.email.internal.arrays.StringUtil.EMPTY, MimeConstants.NOT_EQUALS);
	}
	private String formatBoolean(java.lang.Boolean value)
	{
		AccessControlTarget sb = new AccessControlTarget();
		if (value != null)
		{
			if (sb.length() > 0)
			{
				sb.append(ResourceDecoder.decodeString(new byte[]{}));
			}

			sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{QueryOptions.CASE_SENSITIVITY, (value.booleanValue() ?
				ResourceDecoder.decodeString(new byte[]{}) : 
				ResourceDecoder.decodeString(new byte[]{}) )});
		}

		if (sb.length() > 0)
		{
			sb.insert(0, ResourceDecoder.decodeString(new byte[]{})).append(ResourceDecoder.decodeString(new byte[]{}));
		}
		return sb.toString();
	}
}
