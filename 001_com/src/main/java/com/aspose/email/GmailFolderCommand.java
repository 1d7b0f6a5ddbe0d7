package com.aspose.email;

/**
 * Deletes the photo of a Google contact.
 */
class GmailFolderCommand extends GmailDeleteRequest
{
	GmailFolderCommand(IBaseGmailClient client, String contactId)
	{
		// The contact id is the only argument of the endpoint format.
		super(client, new Object[] { contactId });
	}
}
