package com.aspose.email.internal.ntlm;

/**
 * How much of the NTLM handshake a session sends: the version structure (Windows 6.1 build 7601,
 * NTLM revision 15) and, at the session level, the message integrity code.
 */
enum NtlmLevel
{
	/**
	 * Both levels send the same version bytes; they differ only as levels.
	 */
	NTLM2(new byte[] { 6, 1, (byte) 0xB1, 0x1D, 0, 0, 0, 15 }),
	NTLM2_SESSION(new byte[] { 6, 1, (byte) 0xB1, 0x1D, 0, 0, 0, 15 });

	final byte[] levelBytes;

	NtlmLevel(byte[] levelBytes)
	{
		this.levelBytes = levelBytes;
	}
}
