/*
 * A SystemException with the usual three constructors; its no-argument form uses a decoded default
 * message.
 */
package com.aspose.email.system.exceptions;

public class InvalidOperationException extends SystemException {

	public InvalidOperationException() {
		super(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""));
	}
	
	public InvalidOperationException(String msg) {
		super(msg);
	}
	
	public InvalidOperationException(String msg, Throwable cause) {
		super(msg, cause);
	}	
	
}
