/*
 * Builds a request for a folder that sets a fixed command name and adds one fixed header on top of
 * the base request's headers.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.HeaderCollection;

class FetchCommand extends ContactBaseRequest
{
	FetchCommand(IBaseGmailClient client, String folderName) 
	{
		super(client);
        // The folder name is escaped first, then passed through two literal replacements in turn,
        // and the final string becomes the request arguments.
        this.arguments = StringUtil.replace(StringUtil.replace(StringUtil.escape(folderName), com.aspose.email.StringDecoder.decodeString(new byte[]{}), com.aspose.email.StringDecoder.decodeString(new byte[]{})), com.aspose.email.StringDecoder.decodeString(new byte[]{}), com.aspose.email.StringDecoder.decodeString(new byte[]{}));

        this.commandName = com.aspose.email.StringDecoder.decodeString(new byte[]{});
	}
	
	/// <summary>
    /// Add header to the message
    /// </summary>
	@Override
    protected void addHeaders(HeaderCollection headers)
    {
        // The base headers are added first, so the extra header is appended after them.
        super.addHeaders(headers);
        headers.add(com.aspose.email.StringDecoder.decodeString(new byte[]{}), com.aspose.email.StringDecoder.decodeString(new byte[0]));
    }

}
