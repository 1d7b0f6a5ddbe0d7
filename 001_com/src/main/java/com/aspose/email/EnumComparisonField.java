package com.aspose.email;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;

/** 
 Specifies a comparison field that has Enum type.
*/
public final class EnumComparisonField extends ComparisonField
{
	private ReadRequest enumType;

	EnumComparisonField(ReadRequest enumType, String fieldName, MailQueryBuilder owner)
	{
		super(fieldName, owner);
		this.enumType = enumType;
	}

	/** 
	 Creates query which tests if field value is equal to specified value.
	 
	 @param value The value to compare field value to.
	 @return Expression which tests if field value is equal to value.
	*/
	public MailQuery equals(int value)
	{
		return createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), value), MimeConstants.equalTo);
	}

	/** 
	 Creates query which tests if field value is not equal to specified value.
	 
	 @param value The value to compare field value to.
	 @return Expression which tests if field value is not equal to value.
	*/
	public MailQuery notEquals(int value)
	{
		return createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), value), MimeConstants.notEqualTo);
	}

	/** 
	 Creates query which tests if field value is in array of values.
	 
	 @param value The value to compare field value to.
	 @return Expression which tests if field value is in array of values.
	*/
	public MailQuery in(java.lang.Iterable<Integer> value)
	{
		if (value == null)
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		MailQuery query = null;
		for (int val : value)
		{
			if (query == null)
			{
				query = createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), val), MimeConstants.equalTo);
			}
			else
			{
				MailQuery temp = createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), val), MimeConstants.equalTo);
				owner.getQueries().removeItem(query);
				owner.getQueries().removeItem(temp);
				query = new MailQuery(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{query, temp, MimeConstants.orOperator}), false);
				owner.getQueries().addItem(query);
			}
		}

		if (query == null)
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		return query;
	}

	/** 
	 Creates query which tests if field value is not in array of values.
	 
	 @param value The value to compare field value to.
	 @return Expression which tests if field value is not in array of values.
	*/
	public MailQuery notIn(java.lang.Iterable<Integer> value)
	{
		if (value == null)
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		MailQuery query = null;
		for (int val : value)
		{
			if (query == null)
			{
				query = createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), val), MimeConstants.notEqualTo);
			}
			else
			{
				MailQuery temp = createKey(FieldName, com.aspose.email.system.Enum.getName(enumType.getJavaClass(), val), MimeConstants.notEqualTo);
				owner.getQueries().removeItem(query);
				owner.getQueries().removeItem(temp);
				query = new MailQuery(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{query, temp, MimeConstants.andOperator}), false);
				owner.getQueries().addItem(query);
			}
		}

		if (query == null)
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		return query;
	}
}
