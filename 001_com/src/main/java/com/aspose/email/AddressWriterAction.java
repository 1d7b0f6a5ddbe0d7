/*
 * Writes the address and display name of one MailAddress through its owning ICalendarWriter.
 * ICalendarWriter.writeAddressFlagged builds it as the Action passed to writeBlockWithFlag, and
 * invoke unboxes its Integer argument as the line given to each write.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;

class AddressWriterAction extends Action
{
	final ICalendarWriter owner;
	final MailAddress address;
	final AccessControlTarget output;
	
	AddressWriterAction(ICalendarWriter owner, MailAddress address, AccessControlTarget output)
	{
		this.owner = owner;
		this.address = address;
		this.output = output;
	}

	/**
	 * Each part is skipped when null or empty. The display name gets flag true only when an
	 * address was written before it; with no address it is written with flag false, as the address
	 * itself would be.
	 */
	public void writeParts(Integer line)
	{
		if (!StringExtensions.isNullOrEmpty(address.getAddress()))
		{
			owner.writeEscapedValueWithFlag(output, line, false, StringDecoder.decodeString(new byte[]{}), address.getAddress());
		}
		
		if (!StringExtensions.isNullOrEmpty(address.getDisplayName()))
		{
			owner.writeEscapedValueWithFlag(output, line, !StringExtensions.isNullOrEmpty(address.getAddress()), StringDecoder.decodeString(new byte[]{}), address.getDisplayName());
		}
	}
	
	@Override
	public void invoke(Object obj)
	{
		writeParts((Integer)obj);
	}
}
