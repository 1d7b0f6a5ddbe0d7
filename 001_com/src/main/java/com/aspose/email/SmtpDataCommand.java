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
        waitHandle.waitOne();

        switch (state) {
            case 0: {
                state = 1;
                waitHandle.reset();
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
                builder.append(getCommand());
                builder.append(lineEnd);
                getConnection().write(builder.toString());
                break;
            }

            case 2: {
                if (data != null)
                    builder.append(data);

                builder.append(lineEnd);
                builder.append('.');
                builder.append(lineEnd);
                setSent(true);

                if (stream != null)
                    getConnection().writeStream(stream);

                getConnection().write(builder.toString());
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

                switch (getStatusCode()) {
                    case 354: {
                        break;
                    }
                    default: {
                        throw getStatusCode() < 400
                                ? new SmtpException(InstantMessengerList$Strings.decode(""), getResponse())
                                : new SmtpException(getStatusCode(), getResponse(), true);
                    }
                }

                break;
            }

            case 2: {
                state = 3;

                switch (getStatusCode()) {
                    case 250: {
                        break;
                    }
                    default: {
                        if (getStatusCode() < 400) {
                            throw new SmtpException(InstantMessengerList$Strings.decode(""), getResponse());
                        } else {
                            throw new SmtpException(getStatusCode(), getResponse(), true);
                        }
                    }
                }

                break;
            }
            default: {
                throw new SmtpException(InstantMessengerList$Strings.decode(""));
            }
        }
    }
}
