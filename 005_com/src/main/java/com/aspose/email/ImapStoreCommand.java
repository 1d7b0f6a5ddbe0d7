/*
 * Builds an IMAP flag-store command and checks its replies. The text is the target (an item list,
 * one argument or an argument pair), an optional conditional modifier, a token chosen by
 * storeMode, and the flags as rendered by toImapString. The modifier appears only when the
 * connector's capabilities confirm conditional store support and changedSince is positive.
 * afterResponse scans every response for a single rejection case.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

class ImapStoreCommand extends ImapCommand {
    /**
     * Only values above zero take effect; zero or a negative value leaves the modifier out.
     */
    private final long changedSince;
    private volatile Iterable<String> lines;
    private volatile String arg;
    private volatile String secondArg;
    private volatile ImapMessageFlags flags;
    private volatile int storeMode;

    public ImapStoreCommand(ImapConnector connector, Iterable<String> lines, int storeMode, ImapMessageFlags flags, long changedSince) {
        super(connector, 2);
        this.lines = lines;
        this.flags = flags;
        this.storeMode = storeMode;
        this.changedSince = changedSince;
    }

    public ImapStoreCommand(ImapConnector connector, String arg, int storeMode, ImapMessageFlags flags, long changedSince) {
        super(connector, 2);
        this.arg = arg;
        this.flags = flags;
        this.storeMode = storeMode;
        this.changedSince = changedSince;
    }

    public ImapStoreCommand(ImapConnector connector, String arg, String secondArg, int storeMode, ImapMessageFlags flags, long changedSince) {
        super(connector, 2);
        this.arg = arg;
        this.secondArg = secondArg;
        this.flags = flags;
        this.storeMode = storeMode;
        this.changedSince = changedSince;
    }

    public int getStoreMode() {
        return this.storeMode;
    }

    public ImapMessageFlags getFlags() {
        return this.flags;
    }

    @Override
    public String buildCommand() {
        TextBuilder builder = new TextBuilder();
        TextBuilder modifiers = new TextBuilder();
        if (this.lines != null) {
            String sequence = ByteArrayStrings.decodeString(new byte[0]);
            for (String line : this.lines) {
                if (sequence.length() > 0) {
                    sequence = sequence + ByteArrayStrings.decodeString(new byte[]{});
                }

                sequence = sequence + line;
            }

            builder.append(sequence);
        } else if (this.arg != null && this.secondArg == null) {
            builder.append(this.arg);
        } else {
            builder.append(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.arg, this.secondArg}));
        }

        builder.append(ByteArrayStrings.decodeString(new byte[]{}));
        // isCondStoreSupported returns a Boolean, so the null check comes before unboxing; for
        // example, changedSince 0 or a null capability leaves modifiers empty.
        if (this.getConnector().getCapabilities().isCondStoreSupported() != null && this.getConnector().getCapabilities().isCondStoreSupported() && this.changedSince > 0L) {
            modifiers.append(ByteArrayStrings.decodeString(new byte[]{})).appendLong(this.changedSince);
        }

        // The modifier block, with its decoded opening and closing text, is written only when
        // modifiers were built, so a command without it carries no empty block.
        if (modifiers.length() > 0) {
            builder.append(ByteArrayStrings.decodeString(new byte[]{})).append(modifiers.toString()).append(ByteArrayStrings.decodeString(new byte[]{}));
        }

        // Modes 0, 1 and 2 each append their own decoded token; any other value raises an
        // ImapException naming the mode before the flags are written.
        switch (this.storeMode) {
            case 0:
                builder.append(ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 1:
                builder.append(ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 2:
                builder.append(ByteArrayStrings.decodeString(new byte[]{}));
                break;
            default:
                throw new ImapException(StringHelper.format(FormatStrings.decrypt(""), new Object[]{ArrayHelper.toDisplayString(Integer.valueOf(this.storeMode))}));
        }

        // flags must be non-null, since toImapString is called on it.
        builder.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.flags.toImapString()});
        return builder.toString();
    }

    @Override
    public void afterResponse() {
        // Only responses of type 2 whose result code is also 2 raise an exception; all other
        // responses, including type 2 with other codes, are ignored.
        for (ImapResponse response : this.getResponses()) {
            switch (response.getResponseType()) {
                case 2:
                    if (response.getResultCode() == 2) {
                        throw new ImapException(response.getResultCode(), response.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
