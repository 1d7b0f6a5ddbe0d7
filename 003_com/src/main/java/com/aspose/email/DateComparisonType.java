package com.aspose.email;

/**  
* Used for Date Comparison.
* 
* 
*/

public final class DateComparisonType extends com.aspose.email.system.Enum
{
	/**	 
	 * Comparison with date only
	*/
	public final static int ByDate = 0;
	/**	 
	 * Comparison with date and time
	*/
	public final static int ByDateTime = 1;

	static
	{
		com.aspose.email.system.Enum.register(new ComparisonTypeDescriptor(DateComparisonType.class, Integer.class));
	}

	private DateComparisonType()
	{
	}
}
