package com.aspose.email;

/**
 * <p>The parts of a POP3 message request line: the command word before the message number and the
 * line end after it.</p>
 */
class Pop3Commands
{
	static final byte[] PREFIX = ResourceDecoder.decodeString(new byte[] {}).getBytes(java.nio.charset.StandardCharsets.US_ASCII);

	static final byte[] SUFFIX = new byte[] { '\r', '\n' };

	private Pop3Commands()
	{
	}
}
