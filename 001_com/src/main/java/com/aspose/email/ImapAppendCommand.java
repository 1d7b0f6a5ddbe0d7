/*
 * Runs an IMAP APPEND as a small state machine that uploads one message stream to a mailbox. The
 * constructor stores the mailbox, flags and content, and converts any supplied internal date to
 * universal time; getDescription builds the command text from these values. The caller alternates
 * advance and execute. State 0 resets the response event. In state 1, execute sends the command
 * through the base class, and advance waits for the response. It moves on only if the result
 * stored by parseResponse has status code 0. In state 2, execute writes the content and CRLF, and
 * the next advance sets the terminal state that isFinished checks.
 */
package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.Stream;

/**
 * Represents an IMAP APPEND command.
 */
class ImapAppendCommand extends ImapCommandBase2 {
    /**
     * The state values are 0, 1, 2 and Integer.MAX_VALUE, which is terminal. They are read and
     * written only through getState and setState, under stateLock.
     */
    private volatile int state = 0;
    private final Object stateLock = new Object();
    private volatile ImapStatusResponse result;
    private volatile Stream content;
    private volatile ImapMessageFlags flags;
    private volatile String mailbox;
    /**
     * MinValue marks that no internal date was given; getDescription then picks the command format
     * without a date argument.
     */
    private DateTime internalDate = DateTime.MinValue.Clone();

    public ImapAppendCommand(ImapSession session, String mailbox, ImapMessageFlags flags, DateTime internalDate,
                             Stream content) {
        super(StringDecoder.decodeString(new byte[]{}), session);
        (this.content) = content;
        (this.mailbox) = mailbox;
        (this.flags) = flags;
        // A date equal to MinValue is left unset. Any other date is stored in universal time,
        // after a kind of 0 is first re-tagged as kind 2, so the conversion starts from a known
        // kind.
        if (DateTime.op_Inequality(internalDate, DateTime.MinValue)) {
            if (internalDate.getKind() == 0L)
                DateTime.specifyKind(internalDate.Clone(), 2L).CloneTo(internalDate);

            internalDate.toUniversalTime().CloneTo((this.internalDate));
        }
    }

    private int getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    private void setState(int value) {
        synchronized (stateLock) {
            state = value;
        }
    }

    @Override
    public String getDescription() {
        String cmd;
        // Both formats take the UTF-7 encoded mailbox, the flag string and the content length; the
        // second also takes the date. Because the length comes from content.getLength, the stream
        // must report its length before anything is sent.
        if (DateTime.op_Equality(internalDate, DateTime.MinValue)) {
            cmd = StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{ImapUtf7Codec.encodeUtf7(mailbox), flags.toFlagString(),
                            TypeCasts.box(Long.valueOf(content.getLength()))});
        } else {
            String dt = (internalDate.toString(
                    StringDecoder.decodeString(new byte[]{}), CultureInfo.getInvariant()));
            cmd = (StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{ImapUtf7Codec.encodeUtf7(mailbox), flags.toFlagString(), dt,
                            TypeCasts.box(Long.valueOf(content.getLength()))}));
        }
        return cmd;
    }

    @Override
    public boolean isFinished() {
        // A canceled command or recorded error info also ends the loop, so the terminal state is
        // not the only way to finish.
        return isCanceled() || getErrorInfo() != null || getState() == Integer.MAX_VALUE;
    }

    @Override
    public void advance() {
        switch (getState()) {
            case 0:
                // Clearing the event here means a signal left from earlier cannot satisfy the wait
                // in state 1.
                responseEvent.reset();
                setState(1);
                break;

            case 1:
                // Blocks until the response event is signalled, then reads the result that
                // parseResponse stored.
                responseEvent.waitOne();

                if (getResult().getStatusCode() == 0) {
                    setState(2);
                } else {
                    // A non-zero status code ends the command with an exception, so the content is
                    // never written.
                    throw new ImapException(ESearchOptions$MapiMessageParseException.decrypt(""));
                }
                break;

            case 2:
                setState(Integer.MAX_VALUE);
                break;
        }
    }

    @Override
    public void execute() {
        try {
            switch (getState()) {
                case 1:
                    super.execute();
                    break;

                case 2:
                    // Rewinds to the start so the whole stream is sent even if its position was
                    // moved earlier.
                    content.seek(0L, 0);
                    getChannel().writeStream(content);
                    getChannel().write(CRLF);
                    getChannel().flush();
                    break;
            }
        } catch (RuntimeException ex) {
            // Any runtime failure while sending, including a channel write error, reaches the
            // caller wrapped in an ImapException.
            throw new ImapException(ErrorMessages.decode(""), ex);
        }
    }

    public ImapStatusResponse getResult() {
        return result;
    }

    @Override
    public void parseResponse() {
        // Only the last response argument decides the outcome. It is accepted if its sequence
        // number or its kind is 0; for example, sequence 5 with kind 0 stores a result, while
        // sequence 5 with kind 2 throws with kind 2 and the encoded text. An empty or null
        // argument list throws as well.
        ImapCommandArgument[] args = getResults();
        if (args == null || args.length == 0)
            throw new ImapException(ErrorTextDecoder.decode(""));

        ImapCommandArgument lastArg = args[args.length - 1];
        if (lastArg.getSequenceNumber() == 0 || lastArg.getKind() == 0) {
            result = (new ImapStatusResponse(getResults()[getResults().length - 1]));
        } else {
            throw new ImapException(lastArg.getKind(), lastArg.getEncoded());
        }
    }
}
