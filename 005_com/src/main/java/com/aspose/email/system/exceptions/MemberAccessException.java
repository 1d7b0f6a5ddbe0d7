/*
 * A SystemException base for access failures; the no-argument form uses a decoded default message.
 */
package com.aspose.email.system.exceptions;

public class MemberAccessException extends SystemException {

	public MemberAccessException() {
		super(XmlSchemaInferenceException$MissingMethodException.decode(""));
	}

	public MemberAccessException(String msg) {
		super(msg);
	}
	
	public MemberAccessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
