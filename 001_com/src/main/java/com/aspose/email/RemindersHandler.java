package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

import com.aspose.email.system.collections.generic.KeyValuePair;

/** Reads an event's reminders object by the shapes of its values: a boolean is "use the default reminders", an array the overrides (method, minutes). */
class RemindersHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final Reminders[] reminders;
	private final StreamReader reader;

	RemindersHandler(AppointmentReader owner, Reminders[] reminders, StreamReader reader)
	{
		this.owner = owner;
		this.reminders = reminders;
		this.reader = reader;
	}

	@Override
	public boolean invoke(String key)
	{
		// One Reminders object serves every key; the first key creates it.
		if (reminders[0] == null)
		{
			reminders[0] = new Reminders();
		}
		char start = owner.peekValueStart(reader);
		// A value starting with t or f is read as a boolean literal, and a null result counts as
		// false.
		if (start == 't' || start == 'f')
		{
			Boolean[] flag = { null };
			owner.readBooleanLiteral(reader, flag);
			reminders[0].setUseDefault(flag[0] != null && flag[0]);
		}
		else if (start == '[')
		{
			KeyValuePair<Integer, Integer>[][] overrides = new KeyValuePair[1][];
			new PropertyStreamReader().readPairs(reader, overrides);
			reminders[0].setOverrides(overrides[0]);
		}
		else
		{
			// Any other value is skipped so the reader moves on to the next key.
			owner.skipValue(reader);
		}
		// Always true, whatever the value held.
		return true;
	}
}
