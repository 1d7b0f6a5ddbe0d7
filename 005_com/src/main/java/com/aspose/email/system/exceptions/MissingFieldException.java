/*
 * A MissingMemberException whose getMessage builds text from a class name and member name when a
 * class name is set, and otherwise returns the stored message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.StringHelper;

public class MissingFieldException extends MissingMemberException {

	public MissingFieldException() {
		super(UnhandledExceptionEventHandler$AuthenticationException.decode(""));
	}

	public MissingFieldException(String msg) {
		super(msg);
	}

	public MissingFieldException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Sets the inherited name fields instead of a message, which leaves getMessage to format them.
	 */
	public MissingFieldException(String className, String memberName) {
		this.className = className;
		this.memberName = memberName;
	}

	@Override
	public String getMessage() {
		if (className == null) {
			return super.getMessage();
		}
		// With a memberName, the template gets one argument, className plus a decoded separator
		// plus memberName; without one, it is formatted with no arguments.
		return StringHelper.format(CultureInfo.getUserDefaultCulture(), XmlSchemaInferenceException$MissingMethodException.decode(""),
			className != null && memberName != null
				? new Object[] { className + XmlSchemaInferenceException$MissingMethodException.decode("") + memberName }
				: new Object[0]);
	}
}
