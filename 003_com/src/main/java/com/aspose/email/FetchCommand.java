package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.HeaderCollection;

class FetchCommand extends ContactBaseRequest
{
	FetchCommand(IBaseGmailClient client, String folderName) 
	{
		super(client);
        this.arguments = StringUtil.replace(StringUtil.replace(StringUtil.escape(folderName), StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[]{})), StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[]{}));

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
