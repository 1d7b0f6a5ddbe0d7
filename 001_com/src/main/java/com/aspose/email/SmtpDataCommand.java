package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * The data command is used to transmit message contents to the server. It is
 * actually a sequence command that first executes sending DATA command and
 * waits OK response, and then streams the message to the server, terminating
 * data with the termination chunk and waits for the final OK response.
 */
class SmtpDataCommand extends ImapSequenceCommand {
    private volatile int state = 0;
    private volatile byte[] data;
    private Stream stream;

    /**
     * Creates the data command sequence object. The data command can transmit
     * either a byte array, or a stream containing message contents.
     *
     * @param connection An SMTP connection object to work with.
     * @param data       The data as a byte array.
     */
    public SmtpDataCommand(final SmtpConnection connection, final byte[] data) {
        super(StringDecoder.decodeString(new byte[]{}), connection);
        this.data = data;
    }

    /**
     * Creates the data command sequence object. The data command can transmit
     * either a byte array, or a stream containing message contents.
     *
     * @param connection An SMTP connection object to work with.
     * @param stream     The stream containing message to be sent.
     */
    public SmtpDataCommand(final SmtpConnection connection, final Stream stream) {
        super(StringDecoder.decodeString(new byte[]{}), connection);
        this.stream = stream;
    }

    @Override
    public void process() {
        completionEvent2.waitOne();

        switch (state) {
            case 0: {
                state = 1;
                completionEvent2.reset();
                break;
            }
            case 1: {
                onFinish();
                break;
            }
            case 2: {
                break;
            }
            default: {
                throw new SmtpException(ErrorMessages.getMessage(""));
            }
        }
    }

    @Override
    public void execute() {
        CommandBuilder builder = new CommandBuilder();

        switch (state) {
            case 1: {
                builder.append(getName());
                builder.append(CRLF);
                getConnection().send(builder.toString());
                break;
            }

            case 2: {
                if (data != null)
                    builder.append(data);

                builder.append(CRLF);
                builder.append('.');
                builder.append(CRLF);
                setFinished(true);

                if (stream != null)
                    getConnection().writeStream(stream);

                getConnection().send(builder.toString());
                break;
            }
            default: {
                throw new SmtpException(ESearchOptions$MapiMessageParseException.decrypt(""));
            }
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();

        switch (state) {
            case 1: {
                state = 2;

                switch (getLastSequence()) {
                    case 354: {
                        break;
                    }
                    default: {
                        throw getLastSequence() < 400
                                ? new SmtpException(InstantMessengerList$KeyedTextDecoder.decode(""), getSequenceSet())
                                : new SmtpException(getLastSequence(), getSequenceSet(), true);
                    }
                }

                break;
            }

            case 2: {
                state = 3;

                switch (getLastSequence()) {
                    case 250: {
                        break;
                    }
                    default: {
                        if (getLastSequence() < 400) {
                            throw new SmtpException(InstantMessengerList$KeyedTextDecoder.decode(""), getSequenceSet());
                        } else {
                            throw new SmtpException(getLastSequence(), getSequenceSet(), true);
                        }
                    }
                }

                break;
            }
            default: {
                throw new SmtpException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
        }
    }

    SmtpConnection getConnection() {
        return (SmtpConnection) getClient();
    }
}
