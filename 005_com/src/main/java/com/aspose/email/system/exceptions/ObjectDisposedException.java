package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;

/**
  Represents the error that occurs when an operation is performed on a disposed object.
 */
public class ObjectDisposedException extends InvalidOperationException {
    private String objectName;
    private ObjectDisposedException() {
        this(null, MessageDecryptor.decrypt(""));
    }

    public ObjectDisposedException(String objectName1) {
        this(objectName1, MessageDecryptor.decrypt(""));
    }

    public ObjectDisposedException(String objectName1, Throwable innerException1) {
        super(objectName1, innerException1);
    }

    public ObjectDisposedException(String objectName, String message) {
        super(message);
        this.objectName = objectName;
    }

    @Override
    public String getMessage() {
        if (objectName != null && objectName.length() > 0)
            return super.getMessage() + StringDecryptor.decrypt("") + StringHelper.format(StringDecryptor.decrypt(""), new Object[]{objectName});

        return super.getMessage();
    }

    /**
     * Gets the name of the disposed object.
     * @return a {@link String} object.
     */
    public String getObjectName() {
        return objectName == null ? "" : objectName;
    }
}
