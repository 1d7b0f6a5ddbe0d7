package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

/** Reads an object of two strings (an event's source: address and title), the first into the key, the second into the value. */
class NameValueHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final StreamReader reader;
	private final String[] key;
	private final String[] value;
	private int strings;

	NameValueHandler(AppointmentReader owner, StreamReader reader, String[] key, String[] value)
	{
		this.owner = owner;
		this.reader = reader;
		this.key = key;
		this.value = value;
	}

	@Override
	public boolean invoke(String name)
	{
		if (owner.peekValueStart(reader) == '"')
		{
			owner.readString(reader, strings++ == 0 ? key : value);
		}
		else
		{
			owner.skipValue(reader);
		}
		return true;
	}
}
