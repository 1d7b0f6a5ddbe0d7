/*
 * Reports a missing field, either by a plain message or by a class and field name that getMessage
 * turns into text when it is read.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;

/**
 * MissingFieldException, the class of errors that occur when an attempt to access a missing field fails.
 */
public class MissingFieldException extends MissingMemberException {
    public MissingFieldException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public MissingFieldException(String message) {
        super(message);
    }

    public MissingFieldException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The implicit super() runs MissingMemberException's no-argument constructor, which stores its
     * decrypted default message before both names are set.
     */
    public MissingFieldException(String className, String fieldName) {
        this.className = className;
        memberName = fieldName;
    }

    @Override
    public String getMessage() {
        // Only the message constructors leave className null, so their stored text is returned
        // unchanged.
        if (className == null) {
            return super.getMessage();
        }

        // The template is formatted in the user culture with one argument, className and
        // memberName joined by a decrypted separator, and with no arguments when memberName is
        // null.
        return StringUtil.format(CultureInfo.getUserCulture(), SmtpException$CryptographicUnexpectedOperationException.decrypt(""),
                (className != null && memberName != null) ? new Object[] { className + SmtpException$CryptographicUnexpectedOperationException.decrypt("") + memberName } : new Object[]{});
    }
}
