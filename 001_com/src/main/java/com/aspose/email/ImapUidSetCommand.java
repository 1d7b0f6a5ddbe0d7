/*
 * Builds an IMAP command argument naming a list of UIDs, a single UID or a UID range, followed by
 * the mailbox name in IMAP modified UTF-7. After the server replies, it extracts one value from
 * the final response item. Which form is emitted depends on which fields the chosen constructor
 * set. getResult is only meaningful after parseResponse has run.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.encoding.AccessControlTarget;

class ImapUidSetCommand extends ImapCommandBase2 {
    private volatile Iterable<Integer> uidSet;
    private volatile int startUid;
    private volatile int endUid;
    private volatile String mailbox;
    private String result;

    public ImapUidSetCommand(ImapSession session, int uid, String mailboxName) {
        super(StringDecoder.decodeString(new byte[]{}), session);
        this.startUid = uid;
        this.mailbox = mailboxName;
    }

    public ImapUidSetCommand(ImapSession session, Iterable<Integer> uidSet, String mailboxName) {
        super(StringDecoder.decodeString(new byte[]{}), session);
        this.uidSet = uidSet;
        this.mailbox = mailboxName;
    }

    public ImapUidSetCommand(ImapSession session, int firstUid, int lastUid, String mailboxName) {
        super(StringDecoder.decodeString(new byte[]{}), session);
        this.startUid = firstUid;
        this.endUid = lastUid;
        this.mailbox = mailboxName;
    }

    @Override
    public String buildCommand() {
        AccessControlTarget commandBuilder = new AccessControlTarget();
        // A UID list takes precedence over the start and end fields. A separator string is chosen
        // before every UID according to whether the builder is still empty.
        if (uidSet != null) {
            for (int uid : uidSet)
            {
                commandBuilder.append(commandBuilder.length() > 0 ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[0])).append(uid);
            }
        } else if (startUid > 0 && endUid <= 0) {
            commandBuilder.append(startUid);
        } else {
            commandBuilder.append(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Operators.boxing(Integer.valueOf(startUid)), Operators.boxing(Integer.valueOf(endUid))}));
        }
        commandBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ImapUtf7Codec.encodeUtf7(this.mailbox)});
        return commandBuilder.toString();
    }

    @Override
    public void parseResponse() {
        // Only the last response item is inspected; a kind other than 0 turns into an
        // ImapException carrying that item's text.
        ImapCommandArgument commandResult = this.getResults()[this.getResults().length - 1];
        if (commandResult.getKind() != 0) {
            throw new ImapException(ResourceStrings.getString(""), commandResult.toString());
        }

        AddressMatch match = AddressSplitter.match(commandResult.getEncoded(), StringDecoder.decodeString(new byte[]{}));
        // Group 1 of the match becomes the result, or null when the pattern does not match.
        this.result = match.isSuccess() ? match.getGroups().get(1).getValue() : null;
    }

    public String getResult() {
        return this.result;
    }
}
