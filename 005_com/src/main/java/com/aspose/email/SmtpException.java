/*
 * Represents an SMTP failure as an exception that carries a numeric reply code along with its
 * message. Constructors build the message in one of three ways: from the code alone, from a
 * caller's text, or by joining a description with the server's response through the same
 * three-part layout. describeStatus supplies the per-code text. statusCode stays -1 unless a
 * constructor or the setter assigns it.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;

/**
 * SMTP errors related to mail sending.
 **/
public class SmtpException extends com.aspose.email.system.exceptions.Exception {
    private static final long serialVersionUID = 1L;

    /**
     * -1 means no reply code was given; the message-only constructors leave it at this value.
     */
    private int statusCode = -1;

    /**
     * Joins three pieces in order: the code's description, a fixed separator, and the server
     * response placed into a format pattern.
     */
    static String formatMessage(int statusCode, String serverResponse) {
        return StringHelper.concat(new String[] { describeStatus(statusCode), ByteArrayStrings.decodeString(new byte[] {
                -16 }),
                StringHelper.format(CipherStrings.decrypt(""), new Object[] {
                        serverResponse }) });
    }

    /**
     * Only the reply codes listed as cases get their own lookup; any other value, including -1,
     * takes the default branch.
     */
    static String describeStatus(int statusCode) {
        switch (statusCode) {
        case 211:
            return StringTable.get("");
        case 214:
            return StringTable.get("");
        case 220:
            return StringTable.get("");
        case 221:
            return StringTable.get("");
        case 250:
            return StringTable.get("");
        case 251:
            return StringTable.get("");
        case 354:
            return StringTable.get("");
        case 421:
            return StringTable.get("");
        case 450:
            return StringTable.get("");
        case 451:
            return StringTable.get("");
        case 452:
            return StringTable.get("");
        case 454:
            return StringTable.get("");
        case 501:
            return StringTable.get("");
        case 502:
            return StringTable.get("");
        case 503:
            return StringTable.get("");
        case 504:
            return StringTable.get("");
        case 530:
            return StringTable.get("");
        case 550:
            return StringTable.get("");
        case 551:
            return StringTable.get("");
        case 552:
            return StringTable.get("");
        case 553:
            return StringTable.get("");
        case 554:
            return StringTable.get("");
        default:
            return StringTable.get("");
        }
    }

    public SmtpException(int statusCode) {
        super(describeStatus(statusCode));
        this.statusCode = statusCode;
    }

    public SmtpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public SmtpException() {
        // Routes through the code constructor, so the message comes from describeStatus's default
        // branch, because -1 is not a listed case.
        this(-1 /* statusCode */);
    }

    public SmtpException(String message) {
        super(message);
    }

    public SmtpException(String message, Throwable inner) {
        super(message, inner);
    }

    /**
     * The boolean only tells this signature apart from the public (int, String) one, which uses
     * the string as the whole message; it is never read.
     */
    SmtpException(int statusCode, String serverResponse, boolean ignore) {
        super(formatMessage(statusCode, serverResponse));
        this.statusCode = statusCode;
    }

    /**
     * Uses the same layout as formatMessage, but a caller-given description replaces the code
     * lookup, and statusCode stays -1.
     */
    SmtpException(String description, String serverResponse) {
        super(
                StringHelper.concat(new String[] { description, ByteArrayStrings.decodeString(new byte[] {
                                -16 }),
                        StringHelper.format(CipherStrings.decrypt(""), new Object[] {
                                serverResponse }) }));
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
