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
				com.aspose.email.internal.regex.AddressMatch m = com.aspose.email.internal.regex.AddressSplitter.match(sourceArgument.getRaw(), StringDecoder.decodeString(new byte[]{}));
				if (m.isSuccess())
					text = m.getGroups().getItem(1).getValue();
			}
		}
	}
	
	String buildLiteralString()
	{
		return text;
	}
}
