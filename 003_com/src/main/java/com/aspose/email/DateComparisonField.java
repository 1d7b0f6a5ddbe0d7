package com.aspose.email;

import com.aspose.email.internal.globalization.DateFormatDefaults;
import com.aspose.email.internal.globalization.DateFormatProvider;
import com.aspose.email.system.DateTime;

/** 
 * Represents a comparison field for dates.
 * Instances of this class define comparison behavior for mail query string conditions.
*/
public final class DateComparisonField extends ComparisonField
{
	DateComparisonField(String name, MailQueryBuilder builder)
	{
		super(name, builder);
	}

	// Helper method - composes date
	MailQuery buildBefore(DateTime date)
	{
		return createDateQuery (this.FieldName, date.Clone(), MimeTypeConstants.BEFORE, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("BEFORE" comparison)
	 * 
	 * @param date Date to check.
	 * @return Instance of <see cref="MailQuery"/>
	*/
	public MailQuery before(java.util.Date date)
	{
		return buildBefore(DateTime.fromJava(date));
	}

	// helper method - composes date
	MailQuery buildBefore(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.BEFORE, comparisonType);
	}

	/**	 
	 * Creates and returns query ("BEFORE" comparison)
	 * 
	 * @param date Date to check.
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/>
	*/
	public MailQuery before(java.util.Date date, int comparisonType)
	{
		return buildBefore(DateTime.fromJava(date), comparisonType);
	}

	// Helper method - composes sub date
	MailQuery buildBeforeOrEqual(DateTime date)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.BEFORE_OR_EQUAL, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("BEFORE OR EQUAL" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value to check.
	 * @return Instance of <see cref="MailQuery"/>
	*/
	public MailQuery beforeOrEqual(java.util.Date date)
	{
		return buildBeforeOrEqual(DateTime.fromJava(date));
	}

	// Helper method - composes sub date
	MailQuery buildBeforeOrEqual(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.BEFORE_OR_EQUAL, comparisonType);
	}

	/**	 
	 * Creates and returns query ("BEFORE OR EQUAL" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value to check.
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/>
	*/
	public MailQuery beforeOrEqual(java.util.Date date, int comparisonType)
	{
		return buildBeforeOrEqual(DateTime.fromJava(date), comparisonType);
	}

	// helper method
	MailQuery buildSince(DateTime date)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.SINCE, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("SINCE" comparison)
	 * 
	 * @param date Instance of <see cref="java.util.Date"/>; to check
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery since(java.util.Date date)
	{
		return buildSince(DateTime.fromJava(date));
	}

	// Helper method
	MailQuery buildGreater(DateTime date)
	{
		return createDateQuery(this.FieldName, date.Clone() , MimeTypeConstants.GREATER, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("GREATER" comparison)
	 * 
	 * @param date Instance of <see cref="java.util.Date"/>; to check
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery greater(java.util.Date date)
	{
		return buildGreater(DateTime.fromJava(date));
	}

	// Helper method
	MailQuery buildGreater(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.GREATER, comparisonType);
	}

	/**	 
	 * Creates and returns query ("GREATER" comparison)
	 * 
	 * @param date Instance of <see cref="java.util.Date"/>; to check
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery greater(java.util.Date date, int comparisonType)
	{
		return buildGreater(DateTime.fromJava(date), comparisonType);
	}

	// helper
	MailQuery buildSince(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.SINCE, comparisonType);
	}

	/**	 
	 * Creates and returns query ("SINCE" comparison)
	 * 
	 * @param date Instance of <see cref="java.util.Date"/>; to check
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery since(java.util.Date date, int comparisonType)
	{
		return buildSince(DateTime.fromJava(date), comparisonType);
	}

	// helper
	MailQuery buildOn(DateTime date)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.ON, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("ON" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery on(java.util.Date date)
	{
		return buildOn(DateTime.fromJava(date));
	}


	// helper
	MailQuery buildOn(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.ON, comparisonType);
	}

	/**	 
	 * Creates and returns query ("ON" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value.
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery on(java.util.Date date, int comparisonType)
	{
		return buildOn(DateTime.fromJava(date), comparisonType);
	}

	// helper
	MailQuery buildNotOn(DateTime date)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.NOT_ON, DateComparisonType.ByDate);
	}

	/**	 
	 * Creates and returns query ("NOT ON" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery notOn(java.util.Date date)
	{
		return buildNotOn(DateTime.fromJava(date));
	}

	// helper
	MailQuery buildNotOn(DateTime date, int comparisonType)
	{
		return createDateQuery(this.FieldName, date.Clone(), MimeTypeConstants.NOT_ON, comparisonType);
	}

	/**	 
	 * Creates and returns query ("NOT ON" comparison)
	 * 
	 * @param date A <see cref="java.util.Date"/> value.
	 * @param comparisonType <see cref="DateComparisonType"/> value specifying comparison type.
	 * @return Instance of <see cref="MailQuery"/> 
	*/
	public MailQuery notOn(java.util.Date date, int comparisonType)
	{
		return buildNotOn(DateTime.fromJava(date), comparisonType);
	}

	// Helper (for date)
	private MailQuery createDateQuery(String dateFieldName, DateTime date, String comparisonStr, int comparisonType)
	{
		String dateStr = (comparisonType == DateComparisonType.ByDate) ? date.toString(StringSwitchMap.decode(new byte[]{}), DateFormatProvider.getFormat(StringSwitchMap.decode(new byte[]{}))) : date.toString(StringSwitchMap.decode(new byte[]{}), DateFormatDefaults.getDefault()).replace(StringSwitchMap.decode(new byte[]{}), StringSwitchMap.decode(new byte[0]));

		return createKey(dateFieldName, dateStr, comparisonStr);
	}
}
