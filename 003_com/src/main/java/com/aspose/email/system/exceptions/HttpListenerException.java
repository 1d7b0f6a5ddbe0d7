/*
 * Win32Exception subtype that reads the last native error when it is built without a code.
 * getErrorCode returns the native code. getMessage prefers the message passed to the (errorCode,
 * message) constructor; errorMessage is null for the other constructors, so they fall back to the
 * parent's message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.interop.NativeError;

public class HttpListenerException extends Win32Exception {
    private String errorMessage;

    public HttpListenerException() {
        super(NativeError.getLastError());
    }

    public HttpListenerException(int errorCode) {
        super(errorCode);
    }

    public HttpListenerException(int errorCode, String message) {
        super(errorCode, message);
        this.errorMessage = message;
    }

    @Override
    public int getErrorCode() {
        return super.getNativeErrorCode();
    }

    @Override
    public String getMessage() {
        return errorMessage != null ? errorMessage : super.getMessage();
    }

}
