/*
 * Reports a missing method by message or by class and method name, with text built in getMessage
 * like its parent's.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;

public class MissingMethodException extends MissingMemberException {
    public MissingMethodException() {
        super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
    }

    public MissingMethodException(String message) {
        super(message);
    }

    public MissingMethodException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The implicit super() is MissingMemberException's no-argument constructor, so the default
     * message is stored first.
     */
    public MissingMethodException(String className, String methodName) {
        this.className = className;
        this.memberName = methodName;
    }

    @Override
    public String getMessage() {
        if (className == null) {
            return super.getMessage();
        } else {
            // Both the template and the separator come from
            // Messages$InvalidOperationException.decrypt, not the decrypt source the parent uses.
            return StringUtil.format(CultureInfo.getUserCulture(), Messages$InvalidOperationException.decrypt(""),
                    (className != null && memberName != null) ? new Object[]{className + Messages$InvalidOperationException.decrypt("") + memberName} : new Object[]{});
        }
    }
}
