package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ContactLoadFormat extends Enum
{
/** 
 VCard format.
*/
	public static final int VCard = 0;

/** 
 WebDav format.
*/
	public static final int WebDav = 1;

/** 
 Microsoft Outlook MSG format.
*/
	public static final int Msg = 2;

static
{
	Enum.register(new SimpleStateEnum(ContactLoadFormat.class, Integer.class));
}

private ContactLoadFormat()
{
	;
}

}
