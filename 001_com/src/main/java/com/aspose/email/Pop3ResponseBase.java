/*
 * Base for POP3 commands, built on ImapSimpleCommand with its flag set to true. When a command
 * finishes, it stores the first response line, or an empty ServerResponseLine when none arrived,
 * in a volatile field so readers on other threads see it.
 */
package com.aspose.email;

/**
 * Represents the base POP3 set of commands
 */
class Pop3ResponseBase extends ImapSimpleCommand {
    protected volatile ServerResponseLine response;

    public Pop3ResponseBase(String command, Pop3SessionHandler sessionInfo) {
        super(command, true, sessionInfo);
    }

    public Pop3ResponseBase(String command, Pop3SessionHandler sessionInfo, String command2) {
        super(command, true, sessionInfo, command2);
    }

    public ServerResponseLine getResponse() {
        return this.response;
    }

    @Override
    public void onFinish() {
        this.response = this.getEntries() != null && this.getEntries().length > 0 ? this.getEntries()[0] : new ServerResponseLine();
    }
}
