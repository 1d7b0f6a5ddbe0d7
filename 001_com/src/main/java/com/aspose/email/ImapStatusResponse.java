/*
 * Wraps a command argument as a status response, taking its text from a regex group when the kind
 * is 0.
 */
package com.aspose.email;

class ImapStatusResponse extends ImapCommandArgument
{
	private String text;
	
	ImapStatusResponse()
	{
		super();
	}
	
	ImapStatusResponse(ImapCommandArgument sourceArgument)
	{
		super(sourceArgument);
		if (sourceArgument.getKind() == 0)
		{
			if (sourceArgument.getRaw() != null)
			{
				// Group 1 of the match becomes the text. If the raw value is null or does not
				// match, text stays null and getStatusText falls back to the raw value.
				com.aspose.email.internal.regex.AddressMatch m = com.aspose.email.internal.regex.AddressSplitter.match(sourceArgument.getRaw(), StringDecoder.decodeString(new byte[]{}));
				if (m.isSuccess())
					text = m.getGroups().get_Item(1).getValue();
			}
		}
	}
	
	String buildLiteralString()
	{
		return text;
	}

	/** The status code of the response (0 OK). */
	int getStatusCode()
	{
		return getKind();
	}

	/** The text of the status response. */
	String getStatusText()
	{
		return text != null ? text : getRaw();
	}
}
