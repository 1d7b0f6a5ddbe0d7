/*
 * Sets up a request with a fixed command name and with arguments made by concatenating an empty
 * array of strings.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class FolderListCommand extends BaseRequest
{
	public FolderListCommand(IBaseGmailClient client, String folderName) 
	{
		super(client);
        this.arguments = StringUtil.concatAll(new String[] {});
        this.commandName = com.aspose.email.StringDecoder.decodeString(new byte[]{});
	}
}
