/*
 * A SystemException with the usual three constructors; the no-argument form uses a decoded default
 * message.
 */
package com.aspose.email.system.exceptions;

public class KeyNotFoundException extends SystemException {

	public KeyNotFoundException() {
		super(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""));
	}
	
	public KeyNotFoundException(String msg) {
		super(msg);
	}
	
	public KeyNotFoundException(String msg, Throwable cause) {
		super(msg, cause);
	}	
}
