/*
 * An exception whose constructors pass a message, and optionally a cause, to the base exception;
 * the no-argument form supplies a fixed message.
 */
package com.aspose.email;

public class MailException extends com.aspose.email.system.exceptions.Exception {

	private static final long serialVersionUID = 1L;

	public MailException() {
		super(StringDecoder.decode(new byte[]{}));
	}

	public MailException(String message) {
		super(message);
	}

	public MailException(String message, java.lang.Throwable cause) {
		super(message, cause);
	}
}
