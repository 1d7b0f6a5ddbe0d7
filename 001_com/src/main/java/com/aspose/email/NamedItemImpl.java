/*
 * POP3 response bound to the given session handler, with a decoded name.
 */
package com.aspose.email;

class NamedItemImpl extends Pop3ResponseBase
{
	public NamedItemImpl(Pop3SessionHandler owner)
	{
		super(StringDecoder.decodeString(new byte[]{}), owner);
	}

}
