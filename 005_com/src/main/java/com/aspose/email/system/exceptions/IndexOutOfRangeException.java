/*
 * A SystemException with the usual three constructors; the no-argument form uses a decoded default
 * message.
 */
package com.aspose.email.system.exceptions;

public class IndexOutOfRangeException extends SystemException {
	
	public IndexOutOfRangeException() {
		super(XmlSchemaInferenceException$MissingMethodException.decode(""));
	}
	
	public IndexOutOfRangeException(String msg) {
		super(msg);
	}
	
	public IndexOutOfRangeException(String msg, Throwable cause) {
		super(msg, cause);
	}	
}
