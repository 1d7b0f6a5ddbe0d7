package com.aspose.email.system;

import com.aspose.email.internal.core.AuthenticationType;

/**
 * Interface for credential storage
 */
public interface ICredentials {
	/**
	 * Return the credential for the requested parameters
	 * @param type Authorization scheme type
	 * @param host Host for authorization
	 * @return Authorization credentials
	 */
	NetworkCredential getCredential(AuthenticationType type, String host);
}
