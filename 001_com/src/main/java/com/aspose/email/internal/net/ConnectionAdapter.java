package com.aspose.email.internal.net;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;

/**
 * A server certificate check a client hands to its secure connections.
 */
public abstract class ConnectionAdapter extends CertificateValidationCallback
{
	/**
	 * Protected, so only subclasses are created; this class adds no state.
	 */
	protected ConnectionAdapter()
	{
	}
}
