package com.aspose.email.internal.x509;

/** A client certificate of a connection; its context (what the validation callback is handed) is the certificate itself. */
public class Certificate
{
	public Object getContext()
	{
		// The context is this object, so it can be cast back to Certificate.
		return this;
	}
}
