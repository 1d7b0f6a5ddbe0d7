package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.parsing.ContactFeedReader;
import com.aspose.email.system.io.MemoryStream;

/**
 * A request of the Google contacts service: the answer (a contact entry in the feed format) is handed to
 * parseResponse through a ContactFeedReader; an error status throws a GoogleClientException.
 */
class ContactRequestHandler extends GmailCommandBase
{
	ContactRequestHandler(IBaseGmailClient client)
	{
		super(client);
		// Set after the base constructor, so it overrides any method that constructor chose.
		this.method = "POST";
	}

	@Override
	public String getContentType()
	{
		return ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void processResponse(String contentType, byte[] response, AccessControlTarget log)
	{
		// Statuses of 400 and above throw before parsing; with no status at all the body is parsed
		// as success.
		if (status != null && status.getStatusCode() >= 400)
		{
			// The body is handed to the exception as UTF-8 text.
			throw new GoogleClientException(status.getStatusCode(), com.aspose.email.internal.encoding.Encoding.getUtf8().getString(response));
		}
		// The default parseResponse does nothing, so a subclass must override it to use the
		// answer.
		parseResponse(new ContactFeedReader(new MemoryStream(response)), log);
	}

	/** Reads the answer. */
	protected void parseResponse(ContactFeedReader reader, AccessControlTarget listener)
	{
	}
}
