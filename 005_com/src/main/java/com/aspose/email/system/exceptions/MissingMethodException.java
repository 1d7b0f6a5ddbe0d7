package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.StringHelper;

public class MissingMethodException  extends MissingMemberException  {
    /**
     * Initializes a new instance of the {@link MissingMethodException} class.
     */
    public MissingMethodException() {
        super(MessageDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link MissingMethodException} class with a specified message that describes the error.
     * @param message The message that describes the error.
     */
    public MissingMethodException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link MissingMethodException} class with a specified message that describes the error and an inner exception.
     * @param message The message that describes the error.
     * @param innerException The exception that is the cause of the current exception, or <b>null</b> if no inner exception is specified.
     */
    public MissingMethodException(String message, Throwable innerException) {
        super(message, innerException);
    }


    public MissingMethodException(String className, String memberName)
    {
        this.className = className;
        this.memberName = memberName;
    }

    @Override
    public String getMessage()
    {
        if (className == null)
            return super.getMessage();
        return StringHelper.format(CultureInfo.getUserDefaultCulture(), StringDecryptor.decrypt(""),
                className != null && memberName != null ? new Object[]{className + StringDecryptor.decrypt("") + memberName} : new Object[]{});
    }

}
