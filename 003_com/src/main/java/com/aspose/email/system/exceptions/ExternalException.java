/*
 * Unchecked exception whose error code is set to one fixed value by every constructor except the
 * (message, errorCode) one, which stores the caller's code instead. getErrorCode reads the code
 * back through getHResult.
 */
package com.aspose.email.system.exceptions;

public class ExternalException extends SystemException {

    public ExternalException() {
        super(TextDecoder.decode(""));
        // default error code when none is given
        super.setErrorCode(0x80004005);
    }

    public ExternalException(String message) {
        super(message);
        super.setErrorCode(0x80004005);
    }

    public ExternalException(String message, Throwable cause) {
        super(message, cause);
        super.setErrorCode(0x80004005);
    }

    public ExternalException(String message, int errorCode) {
        super(message);
        super.setErrorCode(errorCode);
    }

    public int getErrorCode() {

        return super.getHResult();
    }
}
