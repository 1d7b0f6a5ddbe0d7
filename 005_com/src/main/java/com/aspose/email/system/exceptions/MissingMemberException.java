package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.StringHelper;

public class MissingMemberException extends MemberAccessException {
    protected String className;
    protected String memberName;
    protected byte[] signature;

    /**
     * Initializes a new instance of the {@link MissingMemberException} class.
     */
    public MissingMemberException() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link MissingMemberException} class with a specified error message.
     *
     * @param message The description of the error.
     */
    public MissingMemberException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link MissingMemberException} class with a
     * specific error message and a reference to the inner exception that is the cause of this exception.
     *
     * @param message The description of the error.
     * @param innerException The exception that is the cause of the current exception.
     */
    public MissingMemberException(String message, Throwable innerException) {
        super(message, innerException);
    }


    public MissingMemberException(String className, String memberName)
    {
        this.className = className;
        this.memberName = memberName;
    }

    /**
     * Builds the message from the class and member names once a class name is set.
     */
    @Override
    public String getMessage()
    {
        if (className == null)
            return super.getMessage();
        return StringHelper.format(CultureInfo.getUserDefaultCulture(), StringDecryptor.decrypt(""),
                className != null && memberName != null ? new Object[]{className + StringDecryptor.decrypt("") + memberName} : new Object[]{});
    }
}
