/*
 * A SystemException with the usual three constructors; the no-argument form uses a decoded default
 * message.
 */
package com.aspose.email.system.exceptions;

public class InvalidDataException extends SystemException {

	public InvalidDataException() {
		super(UnhandledExceptionEventHandler$AuthenticationException.decode(""));
	}
	
	public InvalidDataException(String msg) {
		super(msg);
	}
	
	public InvalidDataException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
