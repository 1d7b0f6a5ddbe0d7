package com.aspose.email.internal.ntlm;

/**
 * The NTLM protocol version a session speaks.
 */
enum NtlmVersion
{
	/**
	 * The builder's DEFAULT maps to V2.
	 */
	V1,
	V2
}
