package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a thread is interrupted while it
 * is in a waiting state.
 * 
 * 
 */
public class ThreadInterruptedException extends SystemException {
    public ThreadInterruptedException() {
        super(CryptographicException$SmtpFailedRecipientsException.localize(""));
    }

    public ThreadInterruptedException(String message) {
        super(message);
    }

    public ThreadInterruptedException(String s, Exception inner) {
        super(s, inner);
    }
}
