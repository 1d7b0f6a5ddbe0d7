/*
 * Exception for authentication failures; each constructor passes its arguments straight to a
 * SystemException constructor.
 */
package com.aspose.email.system.exceptions;

public class AuthenticationException extends SystemException
{
	public AuthenticationException() {
		super(LiteralDecryptor.decrypt(""));
	}
	
	public AuthenticationException(String message) {
		super(message);
	}
	
	/**
	 * The cause must be a java.lang.Exception, so an Error cannot be wrapped here.
	 */
	public AuthenticationException(String message, java.lang.Exception inner) {
		super(message, inner);
	}
}
