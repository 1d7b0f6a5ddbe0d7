package com.aspose.email;

import com.aspose.email.internal.common.StringFormatter;

class FolderExamineCommand extends BaseRequest
{
	public FolderExamineCommand(IBaseGmailClient client, String folderName) 
	{
		super(client);
        this.arguments = StringFormatter.concat(new String[] {});
        this.commandName = StringExtensions.decode(new byte[]{});
	}
}
