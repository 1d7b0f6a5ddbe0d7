package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

import com.aspose.email.system.collections.generic.Dictionary;

/** Reads an object holding two string maps (an event's private and shared extended properties): the first into one, the second into the other. */
class DictionaryHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final StreamReader reader;
	private final Dictionary<String, String> first;
	private final Dictionary<String, String> second;
	private int maps;

	DictionaryHandler(AppointmentReader owner, StreamReader reader, Dictionary<String, String> first, Dictionary<String, String> second)
	{
		this.owner = owner;
		this.reader = reader;
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean invoke(String key)
	{
		if (owner.peekValueStart(reader) == '{')
		{
			// The first object read goes into first and every later one into second. The count
			// runs across keys and ignores their names.
			owner.readObject(reader, maps++ == 0 ? first : second);
		}
		else
		{
			// A value that is not an object is skipped and does not advance the count.
			owner.skipValue(reader);
		}
		return true;
	}
}
