/*
 * Builds a request that passes its arguments through unchanged, sets a fixed command name and adds
 * one fixed header after the base request's headers.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.HeaderCollection;

class StoreCommand extends ContactBaseRequest
{
	StoreCommand(IBaseGmailClient client, String arguments) 
	{
		super(client);
        this.arguments = arguments;
        this.commandName = com.aspose.email.StringDecoder.decodeString(new byte[]{});
	}
	
	/// <summary>
    /// Add header to the message
    /// </summary>
	@Override
    protected void addHeaders(HeaderCollection headers)
    {
        // The base headers are added first, so the extra header follows them.
        super.addHeaders(headers);
        headers.add(com.aspose.email.StringDecoder.decodeString(new byte[]{}), com.aspose.email.StringDecoder.decodeString(new byte[0]));
    }
}
