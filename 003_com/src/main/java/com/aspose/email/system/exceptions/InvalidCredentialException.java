/*
 * AuthenticationException subtype whose constructors forward the message and an optional cause,
 * with a decoded default message when built without arguments.
 */
package com.aspose.email.system.exceptions;

public class InvalidCredentialException extends AuthenticationException {

    public InvalidCredentialException()  {
        super(MessageDecoder.decode(""));
    }

    public InvalidCredentialException(String message)  {
        super(message);
    }

    public InvalidCredentialException(String message, java.lang.Exception cause)  {
        super(message, cause);
    }

}
