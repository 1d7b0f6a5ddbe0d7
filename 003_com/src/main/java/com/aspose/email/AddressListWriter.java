/*
 * Action that writes every address of a collection in order through the owning ICalendarWriter,
 * using the writer and kind captured at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;

class AddressListWriter extends Action
{
    final MailAddressCollection addresses;
    final AccessControlTarget writer;
    final int kind;
    final ICalendarWriter owner;    
        
	AddressListWriter(ICalendarWriter owner, MailAddressCollection addresses, AccessControlTarget writer, int kind)
	{
		this.owner = owner;
		this.addresses = addresses;
		this.writer = writer;
		this.kind = kind;
	}
	
	public void write(Integer item)
	{
        for (int i = 0; i < addresses.size(); i++)
        {
            // The flag is false only for the first address, so three addresses give false, true,
            // true; an empty collection writes nothing.
            owner.writeAddressFlagged(writer, kind, i > 0, null, addresses.get_Item(i));
        }
	}

	@Override
	public void invoke(Object o) 
	{
		
		write((Integer) o);		
	}
}
