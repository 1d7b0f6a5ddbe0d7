package com.aspose.email.internal.net;

import com.aspose.email.system.NetworkCredential;

/**
 * Credentials chosen by host, port and authentication scheme (the .NET ICredentialsByHost).
 */
public interface HostCredentials
{
	/**
	 * The scheme is passed with host and port, so one source can answer each server and scheme
	 * differently.
	 */
	NetworkCredential getCredential(String host, int port, String authType);
}
