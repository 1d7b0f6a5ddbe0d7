package com.aspose.email.system;

/**
 * Base class for the data of an event.
 */
public class EventArgs
{
	/**
	 * One shared instance for the events that carry no data.
	 */
	public static final EventArgs Empty = new EventArgs();

	public EventArgs()
	{
	}
}
