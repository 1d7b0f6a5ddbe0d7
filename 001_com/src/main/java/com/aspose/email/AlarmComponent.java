package com.aspose.email;

/**
 * An alarm component of a calendar (a reminder that is not tied to an event or to-do): its properties.
 */
class AlarmComponent extends CalendarComponent
{
	/** The component's name. */
	static final String NAME = ResourceDecoder.decodeString(new byte[] {});

	public AlarmComponent()
	{
		// Both constructors use the same NAME, so every alarm has the same component name.
		super(NAME);
	}

	public AlarmComponent(PropertyBag properties)
	{
		super(NAME, properties);
	}
}
