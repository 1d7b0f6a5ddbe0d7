package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;

/**
 * Writes each address of a collection as a block of the calendar text (the addresses after the first separated).
 */
class AddressCollectionWriterAction extends Action
{
	final ICalendarWriter owner;
	final MailAddressCollection addresses;
	final AccessControlTarget output;
	final int line;

	AddressCollectionWriterAction(ICalendarWriter owner, MailAddressCollection addresses, AccessControlTarget output, int line)
	{
		this.owner = owner;
		this.addresses = addresses;
		this.output = output;
		this.line = line;
	}

	public void writeAddresses(Integer level)
	{
		if (addresses == null)
		{
			return;
		}
		boolean first = true;
		for (MailAddress address : addresses)
		{
			owner.writeAddressFlagged(output, level.intValue(), !first, null, address);
			first = false;
		}
	}

	@Override
	public void invoke(Object obj)
	{
		writeAddresses((Integer) obj);
	}
}
