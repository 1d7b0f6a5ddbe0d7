/*
 * Sends one IMAP command whose text is built from a target given as a list of items, a single
 * argument or an argument pair, then checks the last server response. It runs only while the
 * connector reports an open folder; otherwise both begin methods complete at once. A successful
 * reply clears the connector's folder-opened flag, so later instances on that connector complete
 * without a server round trip until the flag is set again.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class ImapAsyncSimpleCommand extends ImapAsyncCommand {
    private volatile Iterable<String> lines;
    private volatile String arg;
    private volatile String secondArg;

    public ImapAsyncSimpleCommand(ImapConnector connector, String arg) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.arg = arg;
    }

    public ImapAsyncSimpleCommand(ImapConnector connector, String arg, String secondArg) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.arg = arg;
        this.secondArg = secondArg;
    }

    public ImapAsyncSimpleCommand(ImapConnector connector, Iterable<String> lines) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.lines = lines;
    }

    @Override
    public String buildCommand() {
        // List items are joined with the decoded separator placed only between items, so one item
        // yields just that item and an empty list yields the empty start text.
        if (this.lines != null) {
            String command = ByteArrayStrings.decodeString(new byte[0]);
            for (String line : this.lines) {
                if (command.length() > 0) {
                    command = command + ByteArrayStrings.decodeString(new byte[]{});
                }

                command = command + line;
            }

            return command;
        } else if (this.arg != null && this.secondArg == null) {
            return this.arg;
        } else {
            // Reached when both arg and secondArg are given, and also when lines and arg are both
            // null, in which case the format receives whatever secondArg holds.
            return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.arg, this.secondArg});
        }
    }

    @Override
    public void afterResponse() {
        if (this.getResponses() != null && this.getResponses().length >= 1) {
            ImapResponse response = this.getResponses()[this.getResponses().length - 1];
            // Any non-zero result code on the last response becomes an ImapException with that
            // code and message; earlier responses are not inspected.
            if (response.getResultCode() != 0) {
                throw new ImapException(response.getResultCode(), response.getMessage());
            } else {
                this.getConnector().setFolderOpened(false);
            }
        } else {
            // A null or empty response array counts as failure.
            throw new ImapException(ExceptionMessages.decrypt(""));
        }
    }

    @Override
    public IAsyncResult beginExecute(AsyncCallback callback) {
        if (this.getConnector().isFolderOpened()) {
            return super.beginExecute(callback);
        } else {
            // nothing to send; finish without a server round trip
            this.completeSynchronously();
            return this;
        }
    }

    @Override
    public IAsyncResult beginExecuteWithState(AsyncCallback callback, Object state) {
        if (this.getConnector().isFolderOpened()) {
            return super.beginExecuteWithState(callback, state);
        } else {
            this.completeSynchronously();
            return this;
        }
    }
}
