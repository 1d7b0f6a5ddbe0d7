package com.aspose.email.internal.dns;

/** Outcome of probing whether the platform supports a socket feature (IPv6): supported or not. */
public class ProbeResult
{
	/**
	 * False until a probe sets it.
	 */
	public boolean supported;
}
