package com.aspose.email;

/**
 * The journal component of a calendar (a dated note): its properties.
 */
class JournalComponent extends CalendarComponent
{
	/** The component's name. */
	static final String NAME = ResourceDecoder.decodeString(new byte[] {});

	public JournalComponent()
	{
		// Both constructors use NAME, so every journal component carries the same name.
		super(NAME);
	}

	public JournalComponent(PropertyBag properties)
	{
		super(NAME, properties);
	}
}
