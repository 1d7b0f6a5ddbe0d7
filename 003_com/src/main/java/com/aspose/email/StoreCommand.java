package com.aspose.email;

import com.aspose.email.internal.dns.HeaderCollection;

class StoreCommand extends ContactBaseRequest
{
	StoreCommand(IBaseGmailClient client, String arguments) 
	{
		super(client);
        this.arguments = arguments;
        this.commandName = StringExtensions.decode(new byte[]{});
	}
	
	/// <summary>
    /// Add header to the message
    /// </summary>
	@Override
    protected void addHeaders(HeaderCollection headers)
    {
        super.addHeaders(headers);
        headers.add(StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[0]));
    }
}
