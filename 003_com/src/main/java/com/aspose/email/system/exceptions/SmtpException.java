/*
 * Carries an SMTP failure together with a numeric status code, using -1 when no code is known.
 * Most constructors pass through the (code, message) form. The one that takes an inner exception
 * sets -1 directly instead. The int-only constructor builds its message from getMessage, which
 * maps a reply code to a text. The code can be read, and replaced later, through the getter and
 * setter.
 */
package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an SMTP operation fails.
 */
public class SmtpException extends Exception
{
    /**
     * The reply status code, where -1 means none was supplied; it is not final because
     * setStatusCode may change it after construction.
     */
    private int statusCode;
    public SmtpException()
    {
        // Delegates to the int constructor, so the message comes from getMessage(-1), which takes
        // the default branch of the switch.
        this(-1);
    }

    public SmtpException(int statusCode)
    {
        // getMessage is static, so it can be called inside the this(...) argument list before the
        // instance exists.
        this(statusCode, getMessage(statusCode));
    }

    public SmtpException(String message)
    {
        this(-1, message);
    }

    public SmtpException(int statusCode, String message)
    {
        super(message);
        this.statusCode = statusCode;
    }

    public SmtpException(String message, Exception innerException)
    {
        super(message, innerException);
        // A constructor that calls super(...) cannot also chain through this(...), so the -1
        // marker for "no code" is assigned here by hand.
        statusCode = -1;
    }

    /**
     * Gets the error status code in the exception.
     *
     * @return the status code, or -1 if none was given
     */
    public int getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(int value)
    {
        // Changes only the code; the message fixed at construction stays as it was, so the two can
        // disagree after a call.
        statusCode = value;
    }

    protected static String getMessage(int statusCode)
    {
        // Each listed reply code (211 through 554) has a case returning a string from the shared
        // decrypt helper. Any other value, including -1, falls to the default branch, so the
        // method never returns without a value.
        switch (statusCode)
        {
            case 211:
                return MissingFieldException.IOException.decrypt("");
            case 214:
                return MissingFieldException.IOException.decrypt("");
            case 220:
                return MissingFieldException.IOException.decrypt("");
            case 221:
                return MissingFieldException.IOException.decrypt("");
            case 250:
                return MissingFieldException.IOException.decrypt("");
            case 251:
                return MissingFieldException.IOException.decrypt("");
            case 252:
                return MissingFieldException.IOException.decrypt("");
            case 354:
                return MissingFieldException.IOException.decrypt("");
            case 421:
                return MissingFieldException.IOException.decrypt("");
            case 450:
                return MissingFieldException.IOException.decrypt("");
            case 451:
                return MissingFieldException.IOException.decrypt("");
            case 452:
                return MissingFieldException.IOException.decrypt("");
            case 454:
                return MissingFieldException.IOException.decrypt("");
            case 500:
                return MissingFieldException.IOException.decrypt("");
            case 501:
                return MissingFieldException.IOException.decrypt("");
            case 502:
                return MissingFieldException.IOException.decrypt("");
            case 503:
                return MissingFieldException.IOException.decrypt("");
            case 504:
                return MissingFieldException.IOException.decrypt("");
            case 530:
                return MissingFieldException.IOException.decrypt("");
            case 550:
                return MissingFieldException.IOException.decrypt("");
            case 551:
                return MissingFieldException.IOException.decrypt("");
            case 552:
                return MissingFieldException.IOException.decrypt("");
            case 553:
                return MissingFieldException.IOException.decrypt("");
            case 554:
                return MissingFieldException.IOException.decrypt("");
            default:
                return MissingFieldException.IOException.decrypt("");
        }
    }
}
