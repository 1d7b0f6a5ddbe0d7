package com.aspose.email;

import com.aspose.email.internal.arrays.Int64Parser;

/**
 * A long field for comparison.
 */
public final class LongComparisonField extends ComparisonField {
	LongComparisonField(String fieldName, MailQueryBuilder builder) {
		super(fieldName, builder);
	}

	/**
	 * Returns condition of the <em>FieldName</em> equal to value.
	 *       
	 * @param value Long value. 
	 * @return Condition of the <em>FieldName</em> equal to value.
	 */
	public MailQuery equals(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.Equal);
	}

	/**
	 * Returns condition of the NOT(<em>FieldName</em> equal to value).
	 *       
	 * @param value Long value. 
	 * @return Condition of the NOT(<em>FieldName</em> equal to value).
	 */
	public MailQuery notEquals(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.NotEqual);
	}

	/**
	 * Returns condition of the <em>FieldName</em> less than value.
	 *       
	 * @param value Long value. 
	 * @return Condition of the <em>FieldName</em> less than value.
	 */
	public MailQuery less(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.Less);
	}

	/**
	 * Returns condition of the <em>FieldName</em> greater than value.
	 *       
	 * @param value Long value. 
	 * @return Condition of the <em>FieldName</em> greater than value.
	 */
	public MailQuery greater(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.Greater);
	}

	/**
	 * Returns condition of the <em>FieldName</em> less or equal to value.
	 *       
	 * @param value Long value. 
	 * @return Condition of the <em>FieldName</em> less or equal to value.
	 */
	public MailQuery lessOrEqual(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.LessOrEqual);
	}

	/**
	 * Returns condition of the <em>FieldName</em> greater or equal to value.
	 *       
	 * @param value Long value. 
	 * @return Condition of the <em>FieldName</em> greater or equal to value.
	 */
	public MailQuery greaterOrEqual(long value) {
		return buildQuery(FieldName, value, MailQueryConstants.GreaterOrEqual);
	}
	
	private MailQuery buildQuery(String fieldName, long value, String operator){
		return createKey(fieldName, Int64Parser.toString(value), operator);
	}
}
