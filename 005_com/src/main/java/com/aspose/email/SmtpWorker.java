/*
 * Drives an SMTP session over a connection with two loops, processCommands and processResponses,
 * which override the base worker. The command loop steps and sends queued commands and queues the
 * ones it sent as pending. The response loop takes those pending reply commands one at a time and
 * reads a full reply for each through readReplies. readReplies feeds raw bytes through parseReply,
 * a resumable state machine, and shares its progress through the parseState, replyCode and
 * separator fields, so it resets parseState before each reply. Bytes read past the end of a reply
 * are pushed back onto the connection for the next read.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.convert.Conversions;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class SmtpWorker extends WorkerBase {
    /**
     * Raw bytes from the connection, allocated on first use at 32768 bytes and then reused for
     * every later reply.
     */
    volatile byte[] readBuffer;
    /**
     * Character copy of readBuffer, filled at the same indexes so one offset serves both arrays.
     */
    volatile char[] charBuffer;
    /**
     * Parser state kept between parseReply calls: 0 to 2 read the code digits, 3 the separator, 4
     * and 5 the text and CRLF of a continuation line, 6 and 7 the text and CRLF of a final line,
     * and 8 means the final line's LF was seen.
     */
    volatile int parseState = 0;
    /**
     * Built one digit at a time: for "250" the digits give 200, then 200 + 50 = 250, then 250 + 0
     * = 250.
     */
    volatile int replyCode;
    /**
     * Byte read right after the code: a space marks the last line of a reply and a hyphen marks a
     * continuation line.
     */
    volatile char separator = 0;

    public SmtpWorker(ImapProtocolBase protocol) {
        super(protocol);
    }

    // Incremental parser for SMTP reply lines; the state survives between calls in parseState.
    // Returns the number of bytes consumed from the buffer.
    private int parseReply(byte[] buffer, int offset, int count, boolean stopAtLineEnd) {
        // An empty slice is raised as an IOException, so a read that yields no bytes ends the
        // response loop instead of spinning.
        if (count == 0) {
            throw new IOException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{CipherStrings.decrypt("")}));
        }

        int startIndex = offset;
        int i = offset;
        int end = offset + count;
        // Resuming from the saved state lets a line that is split across two reads carry on where
        // the last call stopped.
        int state = this.parseState;

        // Each case either moves to the next state and continues, or saves its own state and
        // breaks because input ran out, after which state becomes -1 and the loop ends.
        while (state >= 0) {
            switch (state) {
                case 0:
                    if (i < end) {
                        byte d = buffer[i++];

                        if (Conversions.toInt32(Byte.valueOf(d), 6) < '0' && Conversions.toInt32(Byte.valueOf(d), 6) > '9') {
                            throw new FormatException(CipherStrings.decrypt(""));
                        }
                        // Hundreds digit, reset here for each new line: byte '5' gives 100 * (53 -
                        // 48) = 500.
                        this.replyCode = 100 * (Conversions.toInt32(Byte.valueOf(d), 6) - '0');
                        state = 1;
                        continue;
                    }
                    this.parseState = 0;
                    break;

                case 1:
                    if (i < end) {
                        byte d = buffer[i++];

                        if (Conversions.toInt32(Byte.valueOf(d), 6) < '0' && Conversions.toInt32(Byte.valueOf(d), 6) > '9') {
                            throw new FormatException(CipherStrings.decrypt(""));
                        }
                        this.replyCode = this.replyCode + 10 * (Conversions.toInt32(Byte.valueOf(d), 6) - '0');
                        state = 2;
                        continue;
                    }
                    this.parseState = 1;
                    break;

                case 2:
                    if (i < end) {
                        byte d = buffer[i++];

                        if (Conversions.toInt32(Byte.valueOf(d), 6) < '0' && Conversions.toInt32(Byte.valueOf(d), 6) > '9') {
                            throw new FormatException(CipherStrings.decrypt(""));
                        }
                        this.replyCode = this.replyCode + (Conversions.toInt32(Byte.valueOf(d), 6) - '0');
                        state = 3;
                        continue;
                    }
                    this.parseState = 2;
                    break;

                case 3:
                    if (i < end) {
                        byte d = buffer[i++];
                        // Stored before it is checked, so a bad separator is still recorded when
                        // the FormatException is thrown.
                        this.separator = Conversions.toChar(d, 6);
                        if (Conversions.toInt32(Byte.valueOf(d), 6) == ' ') {
                            state = 6;
                            continue;
                        }
                        if (Conversions.toInt32(Byte.valueOf(d), 6) == '-') {
                            state = 4;
                            continue;
                        }
                        throw new FormatException(CipherStrings.decrypt(""));
                    }
                    this.parseState = 3;
                    break;

                case 4: {
                    boolean exit = false;
                    // Only skips bytes up to and including the CR; the text itself is copied
                    // afterwards by readReplies from the consumed range.
                    for (; !exit && i < end;) {
                        if (Conversions.toInt32(Byte.valueOf(buffer[i++]), 6) == '\r') {
                            state = 5;
                            exit = true;
                        }
                    }

                    if (exit) {
                        continue;
                    }
                    //unexpected end of buffer
                    this.parseState = 4;
                    break;
                }

                case 5:
                    if (i < end) {
                        if (Conversions.toInt32(Byte.valueOf(buffer[i++]), 6) != '\n') {
                            throw new FormatException(CipherStrings.decrypt(""));
                        }
                        // With stopAtLineEnd each continuation line comes back as its own chunk
                        // with state 0, so the caller can close one reply per line; without it,
                        // parsing runs straight on into the next line's code.
                        if (stopAtLineEnd) {
                            this.parseState = 0;
                            return (i - startIndex);
                        }
                        state = 0;
                        continue;
                    }
                    this.parseState = 5;
                    break;

                case 6: {
                    boolean exit = false;
                    for (; !exit && i < end;) {
                        if (Conversions.toInt32(Byte.valueOf(buffer[i++]), 6) == '\r') {
                            state = 7;
                            exit = true;
                        }
                    }

                    if (exit) {
                        continue;
                    }
                    //unexpected end of buffer
                    this.parseState = 6;
                    break;
                }

                case 7:
                    if (i < end) {
                        if (Conversions.toInt32(Byte.valueOf(buffer[i++]), 6) != '\n') {
                            throw new FormatException(CipherStrings.decrypt(""));
                        }
                        // After the final line's LF the state becomes 8 rather than 0, which marks
                        // the whole reply as ended.
                        state = 8;
                        continue;
                    }
                    this.parseState = 7;
                    break;

                // Saving 8 tells the caller the reply is complete; any call that starts in this
                // state consumes nothing until parseState is reset.
                case 8:
                    this.parseState = 8;
                    return (i - startIndex);

                default:
                    break;
            }
            state = -1;
        }

        return (i - startIndex);
    }

    /**
     * Reads one whole reply from the connection, which may span several lines, and returns one
     * SmtpReply per line with that line's code, text and separator.
     */
    public SmtpReply[] readReplies() {
        parseState = 0;

        if (readBuffer == null) {
            readBuffer = new byte[32768];
        }

        if (charBuffer == null) {
            charBuffer = new char[32768];
        }

        int readIndex = 0;
        int size = 0;
        int replyCodeIndex = 0;
        TextBuilder sb = new TextBuilder();
        List<SmtpReply> result = new List<SmtpReply>();

        while (true) {
            // New data is read only after every buffered byte is used, and always into offset 0,
            // so readIndex and size describe the whole valid range.
            if (readIndex == size) {
                readIndex = 0;
                size = getConnection().read(readBuffer);
            }

            // Each call consumes at most up to one line's LF, so one chunk never mixes two lines.
            int parsed = parseReply(readBuffer, readIndex, size - readIndex, true);

            // the reply code and its separator are not part of the reply text
            if (replyCodeIndex < 4) {
                // replyCodeIndex counts how many of a line's first four bytes (three digits and
                // the separator) have been skipped. For example, a chunk "25" skips 2 and
                // continues; the next chunk "0 OK\r\n" skips 2 more and leaves "OK\r\n".
                int noToCopy = MathUtil.min(4 - replyCodeIndex, parsed);
                replyCodeIndex += noToCopy;
                readIndex += noToCopy;
                parsed -= noToCopy;
                if (parsed == 0) {
                    continue;
                }
            }
            // Each byte becomes one char at the same index, byte for byte.
            for (int i = readIndex; i < readIndex + parsed; i++) {
                charBuffer[i] = Conversions.toChar(readBuffer[i], 6);
            }

            sb.append(charBuffer, readIndex, parsed);
            readIndex += parsed;

            // State 0 after a chunk means a continuation line just ended. Dropping the last two
            // characters removes its CRLF, so "250-SIZE\r\n" yields the text "SIZE".
            if (parseState == 0) {
                replyCodeIndex = 0;
                result.addItem(new SmtpReply(replyCode, sb.substring(0, sb.length() - 2), separator));
                sb = new TextBuilder();
            } else if (this.parseState == 8) {
                result.addItem(new SmtpReply(replyCode, sb.substring(0, sb.length() - 2), separator));
                getConnection().pushBack(readBuffer, readIndex, size - readIndex);

                for (int i = 0; i < readBuffer.length && Conversions.toInt32(Byte.valueOf(readBuffer[i]), 6) != 0; i++) {
                }

                break;
            }
        }

        return (SmtpReply[]) result.toArray(new SmtpReply[0]);
    }

    @Override
    protected void processCommands() {
        try {
            SmtpCommand command = null;

            while (true) {
                try {
                    command = nextCommand();
                    if (command == null) {
                        commandSignal.reset();
                        commandSignal.waitOne(500);
                    }

                    if (command != null) {

                        do {
                            command.nextStep();

                            // In a do-while, continue jumps to the loop condition, which is true
                            // once the command is finished, so a finished step is not sent.
                            if (command.isFinished()) {
                                continue;
                            }

                            onSendStarted(command);
                            try {
                                command.execute();
                            } finally {
                                onSendFinished();
                            }

                            if (!command.isCanceled() && command.getErrorInfo() == null) {
                                addPending(command);
                            }

                        } while (!command.isFinished());
                        // Without pipelining the loop waits for the command to complete before
                        // taking the next one; with pipelining the next command can be sent while
                        // replies are still outstanding.
                        if (!PipeliningStatus.to_Boolean(getConnection().getClient().getPipelining())) {
                            command.awaitCompletion();
                        }
                        command = null;
                    }
                } catch (ThreadAbortException ex) {
                    onAborted(command);

                    if (isAbortUnexpected()) {
                        reportError(new SmtpException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{command == null ? ByteArrayStrings.decodeString(new byte[0]) : Int32Parser.convert(command.getId())})));
                    } else {
                        onStopped();
                    }

                    return;
                } catch (IOException ex) {
                    handleFailure(command, ex);

                    reportError(ex);

                    getConnection().getClient().onConnectionLost(getConnection());

                    return;
                } catch (RuntimeException ex) {
                    handleFailure(command, ex);
                }
            }
        } finally {
            onCommandLoopFinished();
        }
    }

    @Override
    protected void processResponses() {
        try {
            SmtpReplyCommand command = null;

            while (true) {
                try {
                    command = (SmtpReplyCommand) nextReplyCommand();

                    if (command == null) {
                        replySignal.reset();
                        replySignal.waitOne(500);
                    }

                    if (command != null) {
                        onReceiveStarted(command);
                        try {
                            command.setReplies(this.readReplies());
                        } finally {
                            onReceiveFinished();
                        }

                        // Replies are processed only when the command has no error and was not
                        // canceled, but complete is called in either case.
                        if (command.getErrorInfo() == null && !command.isCanceled()) {
                            command.processReplies();
                        }

                        command.complete();
                        command = null;
                    }
                } catch (ThreadAbortException ex) {
                    onAborted(command);

                    if (isAbortUnexpected()) {
                        reportError(new SmtpException(StringHelper.format(ReplyStrings.decrypt(""), new Object[]{command == null ? ByteArrayStrings.decodeString(new byte[0]) : Int32Parser.convert(command.getId())})));
                    } else {
                        onStopped();
                    }

                    return;
                } catch (IOException ex) {
                    handleFailure(command, ex);

                    reportError(ex);

                    getConnection().getClient().onConnectionLost(getConnection());

                    return;
                } catch (RuntimeException ex) {
                    handleFailure(command, ex);
                }
            }
        } finally {
            onReplyLoopFinished();
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ReplyStrings {
        static String decrypt(String value) {
            return value;
        }
    }
}
