package com.aspose.email;

/** 
 Represents errors that occur in the mail namespace.
 
*/
public class MailException extends com.aspose.email.system.exceptions.Exception
{
    /** 
     Initializes a new instance of the MailException class - default constructor.
    */
    public MailException()
    {
        super(StringDecoder.decodeString(new byte[]{}));
    }

    /** 
     Initializes a new instance of the MailException class with a specified error message. 
     
     @param message string that sets the user friendly messages.
    */
    public MailException(String message)
    {
        super(message);
    }

    /** 
     Initializes a new instance of the MailException class with a specified error message and a reference to the inner exception that is the cause of this exception. 
     
     @param message string that sets the user friendly messages.
     @param innerException The exception that is the cause of the current exception
    */
    public MailException(String message, Throwable innerException)
    {
        super(message, innerException);
    }

    private static final long serialVersionUID = 1L;
}
