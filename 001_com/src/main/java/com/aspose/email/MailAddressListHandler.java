package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

import com.aspose.email.system.collections.ArrayList;

/** Reads an array of person objects (an event's attendees) into a list of mail addresses. */
class MailAddressListHandler extends com.aspose.email.system.Action<Integer>
{
	private final AppointmentReader owner;
	private final StreamReader reader;
	private final ArrayList[] list;

	MailAddressListHandler(AppointmentReader owner, StreamReader reader, ArrayList[] list)
	{
		this.owner = owner;
		this.reader = reader;
		this.list = list;
	}

	@Override
	public void invoke(Integer index)
	{
		MailAddress[] address = { null };
		owner.readMailAddress(reader, address);
		// Every element is added, even when the read address is null. The list is a one-slot
		// holder shared with the caller.
		list[0].addItem(address[0]);
	}
}
