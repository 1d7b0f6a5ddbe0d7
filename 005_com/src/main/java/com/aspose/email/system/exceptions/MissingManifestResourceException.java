/*
 * A SystemException with a decoded default message; its cause-taking constructor takes an
 * Exception rather than any Throwable.
 */
package com.aspose.email.system.exceptions;

public class MissingManifestResourceException extends SystemException {
	
	public MissingManifestResourceException() {
		super(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""));
	}
	
	public MissingManifestResourceException(String msg) {
		super(msg);
	}
	
	public MissingManifestResourceException(String msg, Exception cause) {
		super(msg, cause);
	}
}
