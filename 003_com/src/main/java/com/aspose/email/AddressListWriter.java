package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Action;

class AddressListWriter extends Action
{
    final MailAddressCollection addresses;
    final TextBuilder writer;
    final int kind;
    final PropertyTextWriter owner;    
        
	AddressListWriter(PropertyTextWriter owner, MailAddressCollection addresses, TextBuilder writer, int kind)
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
            owner.writeAddressEntry(writer, kind, i > 0, null, addresses.get_Item(i));
        }
	}

	@Override
	public void invoke(Object o) 
	{
		
		write((Integer) o);		
	}
}
