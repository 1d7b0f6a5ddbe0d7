package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * This enum determines which fields of POP3 message will be retrieved on the POP3 message list.
 * */
public final class Pop3ListFields extends Enum
{	
	public static final int UniqueId = 1;
	public static final int SequenceNumber = 2;
	public static final int Size = 4;
	public static final int Header = 8;
	
	static
	{
		register(new FlagOptions(Pop3ListFields.class, Integer.class));
	}
	
	private Pop3ListFields()
	{
	}
	
}
