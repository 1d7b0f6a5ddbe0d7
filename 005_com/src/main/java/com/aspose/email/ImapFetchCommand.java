/*
 * Builds an IMAP command from a target (an item list, one argument or an argument pair) followed
 * by a quoted mailbox name, and after execution pulls one value out of the final response. That
 * value is the first capture group of a pattern applied to the response message, and getResult
 * exposes it once afterResponse has run.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.util.StringHelper;

class ImapFetchCommand extends ImapAsyncCommand {
    private volatile Iterable<String> lines;
    private volatile String arg;
    private volatile String secondArg;
    private volatile String mailbox;
    private String result;

    public ImapFetchCommand(ImapConnector connector, String arg, String mailbox) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.arg = arg;
        this.mailbox = mailbox;
    }

    public ImapFetchCommand(ImapConnector connector, Iterable<String> lines, String mailbox) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.lines = lines;
        this.mailbox = mailbox;
    }

    public ImapFetchCommand(ImapConnector connector, String arg, String secondArg, String mailbox) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connector);
        this.arg = arg;
        this.secondArg = secondArg;
        this.mailbox = mailbox;
    }

    @Override
    public String buildCommand() {
        TextBuilder builder = new TextBuilder();
        if (this.lines != null) {
            for (String line : this.lines) {
                // The decoded separator goes before every item except the first, chosen by whether
                // the builder is still empty.
                builder.append(builder.length() > 0 ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[0])).append(line);
            }
        } else if (this.arg != null && this.secondArg == null) {
            builder.append(this.arg);
        } else {
            builder.append(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.arg, this.secondArg}));
        }

        // The mailbox is always appended after the target, passed through ImapQuoter to form its
        // quoted protocol text.
        builder.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ImapQuoter.quote(this.mailbox)});
        return builder.toString();
    }

    @Override
    public void afterResponse() {
        // Only the last response is examined, and the array is indexed directly, so at least one
        // response must be present.
        ImapResponse response = this.getResponses()[this.getResponses().length - 1];
        if (response.getResultCode() != 0) {
            throw new ImapException(CipherStrings.decrypt(""), response.toString());
        } else {
            Match match = Regex.match(response.getMessage(), ByteArrayStrings.decodeString(new byte[]{}));
            // With no match the result is null, as it also is before afterResponse runs.
            this.result = match.isSuccess() ? match.getGroups().get(1).getValue() : null;
        }
    }

    public String getResult() {
        return this.result;
    }
}
