package com.aspose.email;

/**  
* Enumerates the days in a month that are recurred on.
* 
* 
*/

public final class DayPosition extends com.aspose.email.system.Enum
{
	/**	 
	 * No day specified.
	*/
	public final static int None = 0;
	/**	 
	 * First day of the month. 
	*/
	public final static int First = 1;
	/**	 
	 * Second day of the month.
	*/
	public final static int Second = 2;
	/**	 
	 * Third day of the month.
	*/
	public final static int Third = 3;
	/**	 
	 * Fourth day of the month.
	*/
	public final static int Fourth = 4;
	/**	 
	 * Last day of the month.
	*/
	public final static int Last = 5;

	static
	{
		com.aspose.email.system.Enum.register(new DayPositionDescriptor(DayPosition.class, Integer.class));
	}

	private DayPosition()
	{
	}
}
