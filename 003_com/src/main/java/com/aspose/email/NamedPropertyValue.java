/*
 * An ImapSelectCommand whose first argument is a fixed decoded string, with holder and value
 * passed through unchanged.
 */
package com.aspose.email;

class NamedPropertyValue extends ImapSelectCommand
{
	public NamedPropertyValue(ContextHolder holder, String value)
	{
		super(StringDecoder.decodeString(new byte[] {}),
				holder, value);
	}
}
