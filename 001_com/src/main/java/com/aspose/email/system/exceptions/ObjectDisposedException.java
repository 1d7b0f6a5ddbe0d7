/*
 * Disposed-object error that keeps an optional object name and appends it to the message when
 * read. The name is formatted through a decrypted template after a decrypted separator.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;

public class ObjectDisposedException extends InvalidOperationException {
    private String objectName;

    /**
     * The default uses a null object name, so getMessage adds no suffix.
     */
    private ObjectDisposedException() {
        this((String) null,
                SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
    }

    /**
     * The single argument becomes the object name, not the message; the message text comes from
     * decrypt.
     */
    public ObjectDisposedException(String message) {
        this(message, Messages$InvalidOperationException.decrypt(""));
    }

    public ObjectDisposedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ObjectDisposedException(String objName, String message) {
        super(message);
        objectName = objName;
    }

    @Override
    public String getMessage() {
        String baseMessage;

        baseMessage = super.getMessage();
        // The suffix is added only for a name that is neither null nor zero length.
        if (objectName != null && objectName.length() > 0) {
            baseMessage = baseMessage + SmtpException$CryptographicUnexpectedOperationException.decrypt("")
                    + StringUtil.format(SmtpException$CryptographicUnexpectedOperationException.decrypt(""), new Object[]{objectName});
        }

        return baseMessage;
    }

    public String getObjectName() {
        // Callers get an empty string, never null.
        return objectName == null ? "" : objectName;
    }
}
