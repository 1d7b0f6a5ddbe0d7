package com.aspose.email.internal.encoding;

/**
 * The encoding used when the chosen charset cannot encode a text (MailAddress display names, message subjects):
 * UTF-8, which encodes any text; invalid input is replaced, not refused.
 */
public class FallbackEncoding extends Utf8Encoding
{
	public FallbackEncoding()
	{
		super(false);
	}
}
