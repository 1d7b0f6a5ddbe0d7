package com.aspose.email;

import com.aspose.email.internal.common.StringFormatter;

class FolderAppendCommand extends BaseRequest
{
	public FolderAppendCommand(IBaseGmailClient client, String folderName, String userName) 
	{
		super(client);
        this.arguments = StringFormatter.format(StringExtensions.decode(new byte[]{}), new Object[]{folderName, StringFormatter.split(userName, '@')[0]});
        this.commandName = StringExtensions.decode(new byte[]{});
	}
}
