package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

/** Reads a person object (organizer, creator, attendee) by the shapes of its values: the string with an @ is the address, another string the display name. */
class MailAddressHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final StreamReader reader;
	private final String[] address;
	private final String[] displayName;

	MailAddressHandler(AppointmentReader owner, StreamReader reader, String[] address, String[] displayName)
	{
		this.owner = owner;
		this.reader = reader;
		this.address = address;
		this.displayName = displayName;
	}

	@Override
	public boolean invoke(String key)
	{
		// A value that does not start with a quote is skipped whole, so numbers or objects fill
		// neither slot.
		if (owner.peekValueStart(reader) != '"')
		{
			owner.skipValue(reader);
			return true;
		}
		String[] text = { null };
		owner.readString(reader, text);
		// The first string with "@" after its first char becomes the address. Other strings fill
		// the display name only while it is still empty.
		if (text[0] != null && text[0].indexOf('@') > 0 && address[0] == null)
		{
			address[0] = text[0];
		}
		else if (displayName[0] == null)
		{
			displayName[0] = text[0];
		}
		return true;
	}
}
