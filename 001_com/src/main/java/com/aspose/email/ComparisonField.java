package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;

/**
 Predefines operators over mail query fields.
 
*/
public abstract class ComparisonField extends QueryField
{
	/**
	 Initializes a new instance of the ComparisonField class
	 
	 @param fieldName The name of query field.
	 @param owner The owning query builder.
	*/
	protected ComparisonField(String fieldName, MailQueryBuilder owner)
	{
		super(fieldName, owner);
	}

	/**
	 Creates the query key and registers it with the owner.
	 
	 @param op The operator.
	 @param argument The argument of query.
	 @param argTypeName The type name of the argument.
	*/
	protected MailQuery createKey(String op, String argument, String argTypeName)
	{
		MailQuery key = new MailQuery(op, argument, argTypeName);
		owner.getQueries().addItem(new MailQuery(key.toString(), false));
		return key;
	}
	
	protected MailQuery createKey(String op, Enum argument, String argTypeName)
	{
		MailQuery key = new MailQuery(op, argument.toString(), argTypeName);
		owner.getQueries().addItem(new MailQuery(key.toString(), false));
		return key;
	}

	/**
	 Creates the 'exists' key.
	 
	 @param exists parameter that indicates, whether or not the field to be exists.
	 @return New instance of MailQuery class.
	*/
	MailQuery createExistsKey(boolean exists)
	{
		return createKey(FieldName, BooleanUtil.toBooleanString(exists), MimeConstants.booleanTypeName);
	}
}
