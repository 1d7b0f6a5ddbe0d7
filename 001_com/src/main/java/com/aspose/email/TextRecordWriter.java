/*
 * A POP3 response step that sends its tagged command on execute. The line sent is the tag, a
 * space, the command text and a line end. The expected reply is built from the same tag, a space,
 * Formatter.prefix and a fixed suffix.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

class TextRecordWriter extends Pop3ResponseBase {
    public TextRecordWriter(Pop3SessionHandler handler, String command) {
        super(ResourceDecoder.decodeString(new byte[]{}), handler, command);
    }

    @Override
    public void execute() {
        try {
            CommandBuilder builder = new CommandBuilder();
            builder.append(getTag()).append(' ').append(getCommandText()).append(lineEnd);
            AccessControlTarget target = new AccessControlTarget();
            target.append(getTag()).append(' ').append(Formatter.prefix).append(ResourceDecoder.decodeString(new byte[]{}));
            getConnection().send(builder.build(), target.toString());
        } finally {
            // Runs in finally, so the step is marked finished even when building or sending
            // throws.
            setFinished(true);
        }
    }
}
