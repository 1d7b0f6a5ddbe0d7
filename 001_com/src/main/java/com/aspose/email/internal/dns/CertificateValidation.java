package com.aspose.email.internal.dns;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;

/**
 * The process-wide server certificate check (the .NET ServicePointManager.ServerCertificateValidationCallback);
 * null means only certificates without policy errors are accepted.
 */
public final class CertificateValidation
{
	/**
	 * Volatile, so a callback set on one thread is seen by connections on other threads.
	 */
	private static volatile CertificateValidationCallback callback;

	private CertificateValidation()
	{
	}

	public static CertificateValidationCallback getCallback()
	{
		return callback;
	}

	public static void setCallback(CertificateValidationCallback value)
	{
		callback = value;
	}
}
