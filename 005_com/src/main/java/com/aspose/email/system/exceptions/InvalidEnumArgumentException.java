/*
 * An ArgumentException whose extra constructor builds its message from an argument name, an int
 * value and an enum type token.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;

public class InvalidEnumArgumentException extends ArgumentException {
	
	public InvalidEnumArgumentException() {
		super(UnhandledExceptionEventHandler$AuthenticationException.decode(""));
	}

	public InvalidEnumArgumentException(String msg) {
		super(msg);
	}

	public InvalidEnumArgumentException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public InvalidEnumArgumentException(String argName, int invalidValue, Token enumClass) {	
		// The name, the boxed value and the Token are formatted into the message, and the name is
		// also passed to the parent as its second argument.
		super(StringHelper.format(XmlSchemaInferenceException$MissingMethodException.decode(""), new Object[] { argName, Integer.valueOf(invalidValue), enumClass }), 
				argName);
	}
}
