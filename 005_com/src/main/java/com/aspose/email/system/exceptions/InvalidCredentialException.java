/*
 * An AuthenticationException subtype; the no-argument form uses a decoded default message, and the
 * two-argument form keeps an inner exception.
 */
package com.aspose.email.system.exceptions;

public class InvalidCredentialException extends AuthenticationException {
	
	public InvalidCredentialException() {
		super(XmlSchemaInferenceException$MissingMethodException.decode(""));
	}

	public InvalidCredentialException(String msg) {
		super(msg);	
	}

	public InvalidCredentialException(String msg, java.lang.Exception innerException) {
		super(msg, innerException);
	}
}
