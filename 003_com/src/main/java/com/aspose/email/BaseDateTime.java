package com.aspose.email;

import com.aspose.email.system.DateTime;

/** <summary>
 Extends current date and time variations by general message specific representation.
 </summary>*/
class BaseDateTime extends DateKey
{
	private final static String formatPattern = StringDecoder.decode(new byte[]{});
	
	/** <summary>
	 Constructs the message date and time initialized with current date and time.
	 </summary>*/
	public BaseDateTime()
	{
		super(DateTime.getNow().Clone(), formatPattern);
	}
	
	/** <summary>
	 Constructs the message date and time initialized with the given value.
	 </summary>
	 <param name="value">
	 value to initialize message date and time
	 </param>*/
	public BaseDateTime(DateTime value)
	{
		super(value.Clone(), formatPattern);
	}
}
