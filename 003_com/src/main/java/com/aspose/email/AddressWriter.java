/*
 * Action that writes one MailAddress as text properties through a PropertyTextWriter: the address
 * first, then the display name, each only when it is non-empty.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Action;

class AddressWriter extends Action
{
	final MailAddress address;
	final TextBuilder writer;
	final PropertyTextWriter owner;
	
	AddressWriter(PropertyTextWriter owner, MailAddress address, TextBuilder writer)
	{
		this.owner = owner;
		this.address = address;
		this.writer = writer;
	}
	
	public void write(Integer item)
	{
		if (!StringUtil.isNullOrEmpty(address.getAddress()))
		{
			PropertyTextWriter.access$3700(owner, writer, item, false, StringDecoder.decodeString(new byte[] { }), address.getAddress());
		}
		
		if (!StringUtil.isNullOrEmpty(address.getDisplayName()))
		{
			// The flag is true only when an address was written just before; for a name-only
			// address it is false, like the first call.
			PropertyTextWriter.access$3800(owner, writer, item, !StringUtil.isNullOrEmpty(address.getAddress()), StringDecoder.decodeString(new byte[] { }), address.getDisplayName());
		}
	}
	@Override
	public void invoke(Object o) 
	{
		
		write((Integer) o);
	}
}
