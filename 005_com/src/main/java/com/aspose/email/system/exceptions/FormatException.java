/*
 * A SystemException for badly formed input, with the usual three constructors; the no-argument
 * form uses a decoded default message.
 */
package com.aspose.email.system.exceptions;

public class FormatException extends SystemException {

	public FormatException() {
		super(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""));
	}
	
	public FormatException(String msg) {
		super(msg);
	}
	
	public FormatException(String msg, Throwable cause) {
		super(msg, cause);
	}	
}
