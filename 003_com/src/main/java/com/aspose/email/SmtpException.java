/*
 * Defines the SMTP exception type, whose message is either given as is or built from a numeric
 * status code. describeStatus turns a code into text from StatusMessages, and formatMessage joins
 * that text, a decoded fixed string and the caller's message inserted into a CategoryMessages
 * pattern. Constructors that take a code store it in statusCode; the others leave it at -1 until
 * setStatusCode changes it.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.exceptions.Exception;

/**
*<p>Provides general Simple Mail Transfer Protocol (SMTP) exceptions.</p> 
*/
public class SmtpException extends Exception
{
	private static final long serialVersionUID = 1L;

    /**
     * The starting value -1 equals SmtpStatusCode.GeneralFailure and is kept by every constructor
     * without a code argument.
     */
    private int statusCode = -1;

    /**
     * The result is status text, then the decoded string, then the message formatted through a
     * CategoryMessages pattern; only the package-private (int, String, boolean) constructor uses
     * it.
     */
    static String formatMessage(int statusCode, String message)
    {
            return StringFormatter.concat(new String[]{describeStatus(statusCode), StringDecoder.decode(new byte[]{-16}), StringFormatter.format(CategoryMessages.getString(""), new Object[]{message})});			
    }

    static String describeStatus(int statusCode)
    {
        // Codes with no case here, such as 0, -1, 235 or 500, fall through to the default lookup.
        switch (statusCode)
        {
            case 211:
                return StatusMessages.getString("");
            case 214:
                return StatusMessages.getString("");
            case 220:
                return StatusMessages.getString("");
            case 221:
                return StatusMessages.getString("");
            case 250:
                return StatusMessages.getString("");
            case 251:
                return StatusMessages.getString("");
            case 354:
                return StatusMessages.getString("");

            case 421:
                return StatusMessages.getString("");
            case 450:
                return StatusMessages.getString("");
            case 451:
                return StatusMessages.getString("");
            case 452:
                return StatusMessages.getString("");
            case 454:
                return StatusMessages.getString("");

            case 501:
                return StatusMessages.getString("");
            case 502:
                return StatusMessages.getString("");
            case 503:
                return StatusMessages.getString("");
            case 504:
                return StatusMessages.getString("");

            case 530:
                return StatusMessages.getString("");
            case 550:
                return StatusMessages.getString("");
            case 551:
                return StatusMessages.getString("");
            case 552:
                return StatusMessages.getString("");
            case 553:
                return StatusMessages.getString("");
            case 554:
                return StatusMessages.getString("");

            default:
                return StatusMessages.getString("");
        }
    }

     /**
      * The boolean only separates this signature from the public (int, String) one, which keeps
      * the message as is; here the message is wrapped by formatMessage.
      */
     SmtpException(int statusCode, String message, boolean dummy)
     { super(formatMessage(statusCode, message)); this.statusCode = statusCode; }

     /**
      * The message is the caller's text, the decoded string, and innerMessage formatted through a
      * ResourceStringLookup pattern; statusCode stays -1.
      */
     SmtpException(String message, String innerMessage)
     { super(StringFormatter.concat(new String[]{message, StringDecoder.decode(new byte[]{-16}), StringFormatter.format(ResourceStringLookup.getString(""), new Object[]{innerMessage}) })); }

     /**
      * The message comes only from the code, so 550 gives the text of its own case and 999 gives
      * the default text.
      */
     public SmtpException(int statusCode)
     { super(describeStatus(statusCode)); this.statusCode = statusCode; }

     public SmtpException(int statusCode, String message)
     { super(message); this.statusCode = statusCode; }

     /**
      * This delegates to the code constructor, so the message is the default describeStatus text
      * and the code is -1.
      */
     public SmtpException()
     { this(-1); }

     public SmtpException(String message)
     { super(message); }

     public SmtpException(String message, Throwable innerException)
     { super(message, innerException); }


    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int value) {
        statusCode = value;
    }

}
