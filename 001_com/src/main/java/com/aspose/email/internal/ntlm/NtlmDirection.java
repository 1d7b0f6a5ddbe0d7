/*
 * Holds, per key direction, the signing and sealing magic constants as bytes, built once when each
 * constant is created.
 */
package com.aspose.email.internal.ntlm;

import java.nio.charset.StandardCharsets;

/**
 * The direction of a session key (MS-NLMP 3.4.5.2/3.4.5.3): its signing and sealing magic constants.
 */
enum NtlmDirection
{
	CLIENT("session key to client-to-server signing key magic constant",
			"session key to client-to-server sealing key magic constant"),
	SERVER("session key to server-to-client signing key magic constant",
			"session key to server-to-client sealing key magic constant");

	final byte[] signingMagic;
	final byte[] sealingMagic;

	NtlmDirection(String signing, String sealing)
	{
		// The appended '\0' is part of the constant, so each array is one byte longer than its
		// ASCII text.
		this.signingMagic = (signing + '\0').getBytes(StandardCharsets.US_ASCII);
		this.sealingMagic = (sealing + '\0').getBytes(StandardCharsets.US_ASCII);
	}
}
