/*
 * Exception for POP3 operations whose message comes from the caller, from a resource text picked
 * by error code, or from an error text joined with the server response.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/** Generates exceptions that are specific to POP3 operations. */
public class Pop3Exception extends AsposeException {
    static String getErrorMessage(int errorCode) {
        // Code 2 has its own message; any other code gets a shared default.
        switch (errorCode) {
            case 2:
                return ResourceDecoder.decodeString(new byte[]{});
            default:
                return ResourceDecoder.decodeString(new byte[]{});
		}
	}


	public Pop3Exception() {
		this(2);
	}

	public Pop3Exception(String message) {
		super(message);

	}

	public Pop3Exception(String message, Object... args) {
		this(StringUtil.format(message, args));
	}


	public Pop3Exception(String message, RuntimeException inner) {
		super(message, inner);
	}

	Pop3Exception(int errorCode) {
		super(getErrorMessage(errorCode));
		// Runs after the field initializer below, replacing its default of 2, which the other
		// constructors keep.
		this.errorCode = errorCode;
	}

	Pop3Exception(String errorMessage, String errorResponse) {
		super(StringUtil.concatAll(errorMessage, ResourceDecoder.decodeString(new byte[]{}), StringUtil.format(ErrorTextDecoder.decode(""), errorResponse)));
	}

	private int errorCode = 2;
}
