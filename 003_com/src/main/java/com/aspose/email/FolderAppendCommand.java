/*
 * Builds a request whose arguments format the folder name together with the part of the user name
 * before the first '@'; for "a@b" that part is "a".
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class FolderAppendCommand extends BaseRequest
{
	public FolderAppendCommand(IBaseGmailClient client, String folderName, String userName) 
	{
		super(client);
        this.arguments = StringUtil.format(com.aspose.email.StringDecoder.decodeString(new byte[]{}), new Object[]{folderName, StringUtil.split(userName, '@')[0]});
        this.commandName = com.aspose.email.StringDecoder.decodeString(new byte[]{});
	}
}
