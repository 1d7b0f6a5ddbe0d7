package com.aspose.email.internal.ntlm;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the NTLM messages (MS-NLMP): the "NTLMSSP\0" signature and the UTF-16LE strings.
 */
class NtlmConstants
{
	/**
	 * Eight bytes including the trailing zero.
	 */
	static final byte[] signature = { 'N', 'T', 'L', 'M', 'S', 'S', 'P', 0 };

	static final Charset charset = StandardCharsets.UTF_16LE;

	private NtlmConstants()
	{
	}

	/** The value as 4 little-endian bytes (message type, negotiate flags). */
	static byte[] flagBytes(int value)
	{
		// Low byte first: 0x00000003 gives 03 00 00 00.
		return new byte[] { (byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24) };
	}
}
