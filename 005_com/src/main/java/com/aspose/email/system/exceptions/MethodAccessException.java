/*
 * A MemberAccessException subtype with the same three constructors and its own decoded default
 * message.
 */
package com.aspose.email.system.exceptions;

public class MethodAccessException extends MemberAccessException {

	public MethodAccessException() {
		super(XmlSchemaInferenceException$MissingMethodException.decode(""));
	}

	public MethodAccessException(String msg) {
		super(msg);
	}

	public MethodAccessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
