/*
 * Base for missing-member errors that holds a class and member name for subclasses and builds its
 * message from them at read time. A stored message is used when no class name was given.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;

public class MissingMemberException extends MemberAccessException {
    /**
     * The fields are protected so the subclass constructors can assign them directly.
     */
    protected String className;
    protected String memberName;
    protected byte[] signature;

    public MissingMemberException() {
        super(ThreadStateException$TargetParameterCountException.decrypt(""));
    }

    public MissingMemberException(String message) {
        super(message);
    }

    public MissingMemberException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The implicit super() gives MemberAccessException's decrypted default message, which
     * getMessage overrides once className is set.
     */
    public MissingMemberException(String className, String memberName) {
        this.className = className;
        this.memberName = memberName;
    }

    @Override
    public String getMessage() {
        if (className == null) {
            return super.getMessage();
        }

        // The user culture drives formatting, and a null memberName leaves the template with no
        // argument.
        return StringUtil.format(CultureInfo.getUserCulture(), SmtpException$CryptographicUnexpectedOperationException.decrypt(""),
                (className != null && memberName != null) ? new Object[] { className + SmtpException$CryptographicUnexpectedOperationException.decrypt("") + memberName } : new Object[]{});
    }
}
