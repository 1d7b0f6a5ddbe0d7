/*
 * Builds an IMAP command for one folder and turns the server's replies into an ImapFolderInfo that
 * is stored on the session. execute writes a single line: the mailbox name, the command name, the
 * folder name encoded by ImapUtf7Codec, and an optional parenthesised argument group when the
 * session settings report condstore support. It then marks itself finished. onFinish runs over the
 * collected results afterwards: type-1 results fill the folder info, and a type-2 result with a
 * non-zero status raises ImapException. The folder name and the parsed info are volatile fields
 * shared between the two phases.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.collections.StringList;
import com.aspose.email.internal.lang.StringSwitchMap;

class ImapFolderStatusCommand extends ImapCommandBase2 {

    /**
     * Delegates with a fixed command name produced by StringDecoder, for callers that have only
     * the session and the folder.
     */
    public ImapFolderStatusCommand(ImapSession session, String folderName) {
        this(StringDecoder.decodeString(new byte[] {}), session, folderName);

    }

    /**
     * mailboxName goes to the base class, and execute later writes it first on the command line;
     * folderName is the folder the request targets.
     */
    protected ImapFolderStatusCommand(String mailboxName, ImapSession session, String folderName) {

        super(mailboxName, session);
        this.folderName = folderName;
    }

    @Override
    public void execute() {
        StringList arguments = new StringList();

        CommandBuilder commandBuilder = new CommandBuilder();

        commandBuilder.append(getMailboxName());
        commandBuilder.append(' ');
        commandBuilder.append(getName());
        commandBuilder.append(' ');
        // The folder name is converted by ImapUtf7Codec before formatting, so non-ASCII names are
        // sent in the UTF-7 form the protocol expects.
        commandBuilder.appendFormat(StringDecoder.decodeString(new byte[] {}), ImapUtf7Codec.encodeUtf7(this.folderName));

        // getCondStoreSupported can return null; null counts as unsupported, and checking for it
        // first avoids a NullPointerException when the Boolean is unboxed.
        if (getSession().getSettings().getCondStoreSupported() != null && getSession().getSettings().getCondStoreSupported()) {
            arguments.add(StringDecoder.decodeString(new byte[] {}));
        }

        // The argument group is written only when at least one argument was added, so without
        // condstore support the line ends right after the folder name.
        if (arguments.size() > 0) {
            commandBuilder.append(StringDecoder.decodeString(new byte[] {})).append(arguments.toString()).append(StringDecoder.decodeString(new byte[] {}));
        }

        // CRLF ends the command. The command is marked finished right after the write and does not
        // wait here for the reply.
        commandBuilder.append(CRLF);

        getClient().write(commandBuilder.build());
        this.setFinished(true);
    }

    /**
     * Created anew by onFinish and then handed to the session; it is null until onFinish runs.
     */
    private volatile ImapFolderInfo folderInfo;

    private volatile String folderName;

    /**
     * Keyword table for the reply parser. indexOf gives a token's position: onFinish handles
     * positions 0 to 4 and 6 in the keyword-then-value layout and 7 to 9 in the value-then-keyword
     * layout. Position 5 falls to the default case, so that keyword is skipped.
     */
    private static final StringSwitchMap statusTokens = new StringSwitchMap(StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}));

    @Override
    public void onFinish() {
        // A fresh ImapFolderInfo on each call keeps values from an earlier run out of this one.
        this.folderInfo = new ImapFolderInfo(this.folderName);
        for (int i = 0; i < getResults().length; i++) {
            // Type 1 is parsed as an untagged data line and type 2 as the tagged completion;
            // results of any other type are ignored.
            switch (getResults()[i].getType()) {
                case 1: {

                    ImapTokenizer untaggedResponseTokenizer = getResults()[i].getTokenizer();
                    // hasNext both advances and reports, so this call moves past the leading token
                    // before the status check; its return value is not used.
                    untaggedResponseTokenizer.hasNext();
                    // Status 0 selects the keyword-then-value layout parsed here; any other status
                    // drops to the value-then-keyword loop further down.
                    if (getResults()[i].getStatus() == 0) {

                        // A second advance skips one more leading token before keywords are
                        // scanned.
                        untaggedResponseTokenizer.hasNext();
                        while (untaggedResponseTokenizer.hasNext()) {
                            // Each keyword case advances once more to read its value, so the value
                            // is consumed and the outer hasNext moves on to the next keyword.
                            // Unknown tokens fall to the default case and are skipped.
                            switch (statusTokens.indexOf(untaggedResponseTokenizer.current())) {
                                case 0:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        int[] tempVar = { 0 };
                                        // tryParseInts writes into the one-element array. The
                                        // count is stored only when parsing succeeds, so a
                                        // malformed number leaves folderInfo's value unchanged.
                                        boolean tempVar2 = ImapNumberParser.tryParseInts(untaggedResponseTokenizer.current(), tempVar);
                                        int exist = tempVar[0];
                                        if (tempVar2) {
                                            this.folderInfo.setTotalMessageCount(exist);
                                        }

                                    }

                                    continue;
                                case 1:
                                    // When the current token is a non-empty list, its text is
                                    // tokenized on its own and each non-empty item becomes a
                                    // permanent flag; a list holding two flags adds two entries.
                                    if (untaggedResponseTokenizer.isList() && !untaggedResponseTokenizer.isEmpty()) {

                                        ImapTokenizer flags = new ImapTokenizer(untaggedResponseTokenizer.current());
                                        while (flags.hasNext()) {
                                            if (!flags.isEmpty()) {
                                                this.folderInfo.getPermanentFlags().addItem(flags.current());
                                            }
                                        }
                                    }

                                    continue;
                                case 2:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar = { 0 };
                                        // UIDs are unsigned 32-bit numbers in IMAP and can exceed
                                        // Integer.MAX_VALUE, so they are parsed as long.
                                        boolean tempVar2 = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar);
                                        long uidnext =  tempVar[0];

                                        if (tempVar2) {
                                            this.folderInfo.setUIDNext(uidnext);
                                        }

                                    }

                                    continue;
                                case 3:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar2 = { 0 };
                                        boolean tempVar = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar2);
                                        long uidvalidity =  tempVar2[0];

                                        if (tempVar) {
                                            this.folderInfo.setValidityId(uidvalidity);
                                        }

                                    }

                                    continue;
                                case 4:
                                    if (untaggedResponseTokenizer.hasNext()) {

                                        long[] tempVar = { 0 };
                                        // Mod-sequence values are 64-bit in IMAP and can exceed
                                        // the int range, so they are parsed as long.
                                        boolean tempVar2 = ImapNumberParser.tryParseLongs(untaggedResponseTokenizer.current(), tempVar);
                                        long highest =  tempVar[0];

                                        if (tempVar2) {
                                            this.folderInfo.setHighestModSequence(highest);
                                        }

                                    }

                                    continue;
                                case 6:
                                    // Position 6 carries no value; the keyword's presence alone
                                    // marks the folder.
                                    this.folderInfo.setMarked(true);
                                    continue;
                                default:
                                    continue;
                            }
                        }

                        // Leaves this result once the keyword-then-value scan ends, so the loop
                        // below runs only for a non-zero status.
                        break;
                    }

                    // Values precede their keywords, so the previous token holds the number.
                    String previousToken = StringUtil.EMPTY;
                    // Example: with the tokens "12" followed by the keyword at position 7,
                    // previousToken is "12" when the keyword is reached, so the total count
                    // becomes 12. previousToken is updated after every token, keywords included.
                    while (untaggedResponseTokenizer.hasNext()) {
                        switch (statusTokens.indexOf(untaggedResponseTokenizer.current())) {
                            case 7: {
                                int[] tempVar2 = { 0 };
                                // If parsing fails, the count is left unset and scanning
                                // continues.
                                boolean tempVar = ImapNumberParser.tryParseInts(previousToken, tempVar2);
                                int exist =  tempVar2[0];
                                if (tempVar) {
                                    this.folderInfo.setTotalMessageCount(exist);
                                }

                                break;
                            }
                            case 8: {
                                int[] tempVar3 = { 0 };
                                boolean tempVar4 = ImapNumberParser.tryParseInts(previousToken, tempVar3);
                                int unseenInt =  tempVar3[0];
                                if (tempVar4) {
                                    this.folderInfo.setNewMessageCount(unseenInt);
                                }

                                break;
                            }
                            case 9: {
                                // Flags are read from the current token itself, when it is a
                                // non-empty list, and not from the token before it.
                                if (untaggedResponseTokenizer.isList() && !untaggedResponseTokenizer.isEmpty()) {

                                    ImapTokenizer flags = new ImapTokenizer(untaggedResponseTokenizer.current());

                                    while (flags.hasNext()) {
                                        if (!flags.isEmpty()) {
                                            this.folderInfo.getPermanentFlags().addItem(flags.current());
                                        }
                                    }
                                }

                                break;
                            }
                            default:
                                break;
                        }
                        previousToken = untaggedResponseTokenizer.current();
                    }

                    break;
                }
                case 2:
                    // A tagged result with a non-zero status throws ImapException with the
                    // server's status and message, so folderInfo is never stored on the session.
                    if (getResults()[i].getStatus() != 0) {
                        throw new ImapException(getResults()[i].getStatus(), getResults()[i].getMessage());
                    }

                    break;
                default:
                    break;
            }
        }

        // Reached only when no tagged failure was thrown. The session's folder info is replaced
        // even if no keyword was recognised.
        getSession().setFolderInfo(this.folderInfo);
    }
}
