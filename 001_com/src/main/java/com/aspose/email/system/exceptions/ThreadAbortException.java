package com.aspose.email.system.exceptions;

import com.aspose.email.internal.threading.ManagedThread;

/**
 * The exception that is thrown when a call is made to the abort()
 * method.
 */
public final class ThreadAbortException extends SystemException {
	ThreadAbortException() {
		super(CryptographicException$SmtpFailedRecipientsException.localize(""));
	}

	/**
	 * Returns the abort state object of the current thread.
	 */
	public Object getExceptionState() {
		return ManagedThread.currentThread().getAbortState();
	}
}
