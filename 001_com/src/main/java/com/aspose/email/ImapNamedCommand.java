/*
 * Sends a single IMAP command made of tag, command name, name, value and CRLF. It passes
 * writeLabeled a separate log label that carries the name but not the value. Any RuntimeException
 * is wrapped in an ImapException. The command is marked finished whether or not the write
 * succeeded.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

class ImapNamedCommand extends ImapCommandBase {
    private volatile String name;
    private volatile String value;

    public ImapNamedCommand(ImapSession owner, String name, String value) {
        super(ResourceDecoder.decodeString(new byte[] {  }), owner);
        this.name = name;
        this.value = value;
    }

    @Override
    public void execute() {
        try {
            CommandBuilder cb = new CommandBuilder();
            cb.append(getTag()).append(' ').append(getCommandName()).append(' ').append(name).append(' ').append(value).append(CRLF);

            // the logged text carries Formatter.prefix in place of the value
            AccessControlTarget sb = new AccessControlTarget();
            sb.append(getTag()).append(' ').append(getCommandName()).append(' ').append(name).append(' ').append(Formatter.prefix).append(ResourceDecoder.decodeString(new byte[] {  }));

            getClient().writeLabeled(cb.build(), sb.toString());
        } catch (RuntimeException e) {
            throw new ImapException(ErrorMessages.getMessage(""), e);
        } finally {
            // Runs on success and on failure, so callers never see this command left unfinished.
            setFinished(true);
        }
    }

    @Override
    public String getArguments() {
        // Passes name and value, in that order, to a decoded format string.
        return StringUtil.format(ResourceDecoder.decodeString(new byte[] {  }), new Object[] { name, value });
    }
}
