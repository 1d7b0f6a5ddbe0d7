/*
 * Base unchecked exception that carries a cause, an integer error code and a runtime type lookup.
 * Subclasses store the code with setErrorCode, which goes through setHResult, and read it back
 * with getHResult.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.core.ElementType;
import com.aspose.email.internal.core.Platform;
import com.aspose.email.internal.reflection.ObjectConverter;

public class Exception extends RuntimeException {
    int hResult;

    public Exception() {
        super(MessageDecoder.decode(""));
    }

    public Exception(String message) {
        super(message);
    }

    public Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public Exception(Throwable cause) {
        super(cause);
    }

    public Throwable getInnerException() {
        return getCause();
    }

    public ElementType getType() {
        return ObjectConverter.fromClass(getClass());
    }

    protected void setErrorCode(int value) {
        setHResult(value);
    }

    protected int getHResult() {
        return this.hResult;
    }

    protected void setHResult(int value) {
        this.hResult = value;
    }

    /**
     * Builds the class's toString text, then the message after a separator if the message is
     * non-empty, then the cause's full toString and a trailing fragment, then one newline-led line
     * per stack frame. For example, message "x" with no cause and two frames gives the class text,
     * the separator, "x", and two frame lines.
     */
    @Override
    public String toString() {
        String result = null;
        String message = getMessage();
        if (message != null && message.length() > 0)
            result = getClass().toString() + FragmentDecoder.decode("") + message;
        else
            result = getClass().toString();
        if (getCause() != null)
            result += FragmentDecoder.decode("") + getCause().toString() + Platform.newLine
                    + FragmentDecoder.decode("") + FragmentDecoder.decode("");
        if (getStackTrace() != null && getStackTrace().length > 0) {
            for (StackTraceElement elem : getStackTrace()) {
                result += Platform.newLine + elem.toString();
            }
        }
        return result;
    }
}
