/*
 * Builds a delete request whose endpoint argument is the contact id.
 */
package com.aspose.email;

/**
 * Deletes a Google contact.
 */
class GmailSearchCommand extends GmailDeleteRequest
{
	GmailSearchCommand(IBaseGmailClient client, String contactId)
	{
		super(client, new Object[] { contactId });
	}
}
