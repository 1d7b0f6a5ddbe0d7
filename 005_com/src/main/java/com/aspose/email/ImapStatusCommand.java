package com.aspose.email;

/// <summary>
/// IMAP command whose completion status is checked from the last response.
/// </summary>
class ImapStatusCommand extends ImapAsyncCommand {

    /// <summary>
    /// Creates instance of the command.
    /// </summary>
    public ImapStatusCommand(ImapSession session) {
        super(ByteArrayStrings.decodeString(new byte[]{}), session);
    }

    /// <summary>
    /// Check command status.
    /// </summary>
    @Override
    public void checkStatus() {
        if ((getAttachments() == null) || (getAttachments().length == 0))
            throw new ImapException(FormatStrings.format(""));
        ImapResponse test = getAttachments()[getAttachments().length - 1];
        if (test.getCode() != 0)
            throw new ImapException(test.getCode(), test.getDisplayText());
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String format(String value) {
            return value;
        }
    }
}
