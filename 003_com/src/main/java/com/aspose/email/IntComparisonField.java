package com.aspose.email;

public final class IntComparisonField extends ComparisonField
{
	IntComparisonField(final String name, final MailQueryBuilder queryBuilder)
	{
		super(name, queryBuilder);
	}
	
	public int hashCode()
	{
		return super.hashCode();
	}

	/**
	 * Calculates a key for searching all the emails whose field is equal to the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery equals(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.Equal);
	}

	/**
	 * Calculates a key for searching all the emails whose field is not equal to the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery notEquals(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.NotEqual);
	}

	/**
	 * Calculates a key for searching all the emails whose field is less than the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery less(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.Less);
	}

	/**
	 * Calculates a key for searching all the emails whose field is greater than the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery greater(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.Greater);
	}

	/**
	 * Calculates a key for searching all the emails whose field is less than or equal to the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery lessOrEqual(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.LessOrEqual);
	}

	/**
	 * Calculates a key for searching all the emails whose field is greater than or equal to the value.
	 * 
	 	* @param value int value.
	 * @return MailQuery object.
	 */
	public MailQuery greaterOrEqual(int value)
	{
		return buildQuery(FieldName, value, MailQueryConstants.GreaterOrEqual);
	}
	
	private MailQuery buildQuery(String field, int value, String filterOperator)
	{
		return createKey(field, com.aspose.email.internal.arrays.Int32Parser.toString(value), filterOperator);
	}
}
