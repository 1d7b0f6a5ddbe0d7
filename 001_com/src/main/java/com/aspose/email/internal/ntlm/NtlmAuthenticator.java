package com.aspose.email.internal.ntlm;

/**
 * The client side of an NTLM handshake: initialize(), then per server step setChallenge(challenge or null)
 * and getResponse() (the negotiate message first, the authenticate message once a challenge came).
 */
public interface NtlmAuthenticator
{
	void initialize();

	/**
	 * Null stands for a step without a challenge, before the negotiate message.
	 */
	void setChallenge(byte[] challenge);

	byte[] getResponse();

	void processChallenge(byte[] challenge);

	byte[] getNegotiateMessage();

	/** The authenticate message built from the last challenge. */
	byte[] getServerChallenge();
}
