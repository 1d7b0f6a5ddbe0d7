/*
 * Turns a protocol choice and a user's credentials into an NTLM client session. The constructor
 * replaces a null version with DEFAULT and null domain, user or password with empty strings,
 * keeping serverName as given. build() maps V1 to the session's V1 and both DEFAULT and V2 to V2,
 * and derives the response key from the password alone (V1) or from domain, user and password
 * (V2).
 */
package com.aspose.email.internal.ntlm;

import java.net.InetAddress;

/**
 * Makes the NTLM client for a server and a user's credentials.
 */
public class NtlmAuthenticatorBuilder
{
	/** The protocol version to speak; DEFAULT is NTLMv2. */
	public enum NtlmVersion
	{
		DEFAULT,
		V1,
		V2
	}

	private final NtlmVersion version;
	private final String serverName;
	private final String domain;
	private final String userName;
	private final String password;

	public NtlmAuthenticatorBuilder(NtlmVersion version, String serverName, String domain, String userName, String password)
	{
		this.version = version == null ? NtlmVersion.DEFAULT : version;
		this.serverName = serverName;
		this.domain = domain == null ? "" : domain;
		this.userName = userName == null ? "" : userName;
		this.password = password == null ? "" : password;
	}

	public String getServerName()
	{
		return serverName;
	}

	public NtlmAuthenticator build()
	{
		com.aspose.email.internal.ntlm.NtlmVersion sessionVersion = version == NtlmVersion.V1
				? com.aspose.email.internal.ntlm.NtlmVersion.V1 : com.aspose.email.internal.ntlm.NtlmVersion.V2;
		byte[] responseKey = sessionVersion == com.aspose.email.internal.ntlm.NtlmVersion.V1
				? NtlmSession.computeNtlmV1Hash(password)
				: NtlmSession.computeNtlmV2Hash(domain, userName, password);
		return new NtlmSession(sessionVersion, NtlmLevel.NTLM2_SESSION, workstation(), domain, userName, responseKey);
	}

	private static String workstation()
	{
		try
		{
			String name = InetAddress.getLocalHost().getHostName();
			int dot = name.indexOf('.');
			// Keeps the host name up to its first dot, upper-cased: "pc1.lan" gives "PC1". A name
			// starting with a dot (index 0) is kept whole.
			return (dot > 0 ? name.substring(0, dot) : name).toUpperCase();
		}
		catch (Exception e)
		{
			// Any failure to look up the host gives an empty workstation name instead of failing
			// build().
			return "";
		}
	}
}
