package com.aspose.email.system.exceptions;

import com.aspose.email.internal.diagnostics.DebugOutput;
import com.aspose.email.internal.errors.Win32ErrorMessages;
import com.aspose.email.internal.interop.NativeError;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class Win32Exception extends ExternalException {

    /**
     * The error code associated with this exception.
     */
    private final int nativeErrorCode;

    private Object[] args;

    private static List<Win32Exception$MessageReplacement> replacements = null;

    static {
        Win32Exception.replacements = Win32Exception$MessageReplacement.createList(
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt(""),
                CryptographicException$SmtpFailedRecipientsException.decrypt("")
        );
    }

    public Win32Exception() {
        this(NativeError.getLastError());
    }

    public Win32Exception(int error) {
        nativeErrorCode = error;
    }

    public Win32Exception(String message) {
        this(NativeError.getLastError(), message);
    }

    public Win32Exception(int error, String message) {
        super(message);
        nativeErrorCode = error;
    }

    public Win32Exception(String message, Throwable inner) {
        super(message, inner);
        nativeErrorCode = NativeError.getLastError();
    }

    public String getMessage() {
        String message = Win32ErrorMessages.getMessage(nativeErrorCode);
        return formatMessage(message);
    }

    /**
     * Gets the Win32 error code associated with this exception.
     */
    public int getNativeErrorCode() {
        return nativeErrorCode;
    }

    /**
     * Sets the array of arguments, used to format the localized message.
     *
     * @param args an array of objects to be formatted
     */
    public void setArgs(Object ... args) {
        this.args = args;
    }

    /**
     * Returns array of arguments to format message parts.
     *
     * @return an array of objects to be formatted as message parts.
     */
    public Object[] getArgs() {
        if (args == null) {
            args = new Object[0];
        }
        return args;
    }

    /**
     * Applies the list of predefined regular expression replacements to the raw message.
     *
     * @param rawMessage a message raw message to pre-process
     * @return a string pre-processed message
     */
    String applyReplacements(String rawMessage) {
        String argMessage = rawMessage;
        for (Win32Exception$MessageReplacement replacement : replacements) {
            argMessage = argMessage.replaceAll(replacement.getPattern(), replacement.getReplacement());
        }
        return argMessage;
    }

    /**
     * Formats output when a message parameter is provided.
     *
     * @param rawMessage a predefined exception message
     * @return a string formatted message
     */
    String formatMessage(String rawMessage) {
        String formattedMessage = applyReplacements(rawMessage);
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb);
        formatter.format(Locale.getDefault(), formattedMessage, getArgs());
        formatter.close();
        DebugOutput.out.println(SmtpException$CryptographicUnexpectedOperationException.decrypt("") + sb.toString());
        return sb.toString();
    }

}
