/*
 * Exception for IMAP errors that carries an integer error code. Constructors that take a code get
 * their message from errorMessage. Constructors that take only message text keep the default code.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;

public class ImapException extends AsposeException{
    private static final long serialVersionUID = 1L;

    /**
     * This initializer supplies 2 to every constructor that does not assign the code itself, such
     * as the message-only ones.
     */
    private int errorCode = 2;

    int getErrorCode()
    {
        return this.errorCode;
    }

    static String errorMessage(int errorCode)
    {
        String errorMessage = "";

        // Codes 1 and 2 have their own messages; any other code gets the default branch's message.
        switch (errorCode)
        {
            case 1:
                errorMessage = ByteArrayStrings.decodeString(new byte[]{});
                break;
            case 2:
            	errorMessage=ByteArrayStrings.decodeString(new byte[]{});
                break;
            default:
                errorMessage = ByteArrayStrings.decodeString(new byte[]{});
                break;
        }

        return errorMessage;
    }

	/**
	 * Initialize a new instance of ImapException
	 */
    ImapException(int errorCode)
    {
    	super(errorMessage(errorCode));
    	this.errorCode = errorCode;
    }

    /**
     * Initialize a new instance of ImapException
     */
    ImapException(int errorCode, String errorMessage)
    {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public ImapException()
    	{
    		// Same as ImapException(2): code 2 with the message errorMessage gives for 2.
    		this(2);
    	}
    
    public ImapException(String message) 
    {
        super(message);
    }

    public ImapException(String format, Object ... args) 
    {
        // The arguments are formatted into the message first; the code stays at 2.
        this(StringHelper.format(format, args));
    }
    
    public ImapException(String message, RuntimeException innerException)
    {
        super(message, innerException);
    }

    ImapException(String errorMessage, String details)
    {
        // The message joins errorMessage, a separator and the details put into a template; the
        // code stays at 2.
        super(StringHelper.concat(new String[]{errorMessage, ByteArrayStrings.decodeString(new byte[]{}), StringHelper.format(ErrorMessages.decode(""), new Object[]{details})}));

    }

}
