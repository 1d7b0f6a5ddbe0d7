/*
 * Selects an IMAP folder by name and turns the server's reply into an ImapFolderInfo, which it
 * stores in the shared context. writeRequest sends one tagged line and marks the command finished
 * at once. parseResponses then walks the reply lines and fills the folder's counts, UID values,
 * flags and attributes by looking keywords up in tokenMatcher. A position 2 line with a nonzero
 * length aborts with an ImapException before the context is updated, so a failed select leaves the
 * context untouched.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;

class ImapSelectCommand extends ImapCommand {

    /**
     * Rebuilt from scratch on each parseResponses call, so no values carry over from an earlier
     * reply.
     */
    private volatile ImapFolderInfo folderInfo;
    private volatile String folderName;
    /**
     * Keyword table whose index, not its text, drives the switches in parseResponses, so
     * reordering its entries changes which field each keyword fills. Index 5 has no case and is
     * ignored.
     */
    private static final com.aspose.email.internal.runtime.PropertyKeyIndex tokenMatcher
            = new com.aspose.email.internal.runtime.PropertyKeyIndex(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

    /**
     * Uses this class's fixed command name. The protected constructor lets a subclass send another
     * command name with the same request format and the same parsing.
     */
    public ImapSelectCommand(ContextHolder context_holder, String folder) {
        this(StringDecoder.decode(new byte[]{}), context_holder, folder);
    }

    protected ImapSelectCommand(String name, ContextHolder context_holder, String folder) {
        super(name, context_holder);
        this.folderName = folder;
    }

    @Override
    public void writeRequest() {
        com.aspose.email.internal.text.TextBuilder tb = new com.aspose.email.internal.text.TextBuilder();
        CommandBuilder cb = new CommandBuilder();
        cb.append(this.getTag());
        cb.append(' ');
        cb.append(this.getCommandName());
        cb.append(' ');
        // The folder name goes through ArgumentFormatter before being placed into the fixed
        // format.
        cb.appendFormat(StringDecoder.decode(new byte[]{}), ArgumentFormatter.format(this.folderName));
        // A null setting counts as off; when it is off, tb stays empty and no option group is
        // written.
        if (this.getContext().getSettings().isSelectOptionEnabled() != null && this.getContext().getSettings().isSelectOptionEnabled()) {
            tb.append(StringDecoder.decode(new byte[]{}));
        }
        if (tb.length() > 0) {
            cb.append(StringDecoder.decode(new byte[]{}))
                    .append(tb.toString())
                    .append(StringDecoder.decode(new byte[]{}));
        }
        cb.append(super.lineEnd);
        this.getWriter().send(cb.build());
        // The whole request is one line, so the command is finished right after sending.
        super.setFinished(true);
    }

    @Override
    public void parseResponses() {
        this.folderInfo = new ImapFolderInfo(this.folderName);
        for (int index = 0; index < this.getResponses().length; index++) {
            switch (this.getResponses()[index].getPosition()) {
                case 1: {
                    TokenEnumerator2 token_enum = this.getResponses()[index].getTokenizer();
                    token_enum.hasNext(); // skip the first token
                    // Length 0 selects keyword-then-value parsing; any other length selects the
                    // value-then-keyword parsing in the else branch.
                    if (this.getResponses()[index].getLength() == 0) {
                        token_enum.hasNext(); // skip the second token
                        while (token_enum.hasNext()) {
                            switch (tokenMatcher.indexOf(token_enum.currentToken())) {
                                case 0: {
                                    // Each value case calls hasNext to move onto the value token.
                                    // If that token does not parse, the field keeps its default
                                    // and the loop moves on past it.
                                    if (token_enum.hasNext()) {
                                        int[] new_message_count = {0};
                                        boolean seq_match_result = false;
                                        if ((seq_match_result = ArrayMatchers.matchIntArray(token_enum.currentToken(), new_message_count))) {
                                            this.folderInfo.setNewMessageCount(new_message_count[0]);
                                        }
                                    }
                                    break;
                                }
                                case 1: {
                                    // The parenthesized list is read as one token and split by a
                                    // second enumerator. NIL entries are skipped, so a list
                                    // holding only NIL adds no flags.
                                    if (token_enum.readParenthesized()) {
                                        if (!token_enum.isNilToken()) {
                                            TokenEnumerator2 flag_token_enum = new TokenEnumerator2(token_enum.currentToken());
                                            while (flag_token_enum.hasNext()) {
                                                if (!flag_token_enum.isNilToken()) {
                                                    this.folderInfo.getPermanentFlags().addItem(flag_token_enum.currentToken());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 2: {
                                    if (token_enum.hasNext()) {
                                        long[] new_message_count = {0L};
                                        boolean seq_match_result = false;
                                        if ((seq_match_result = ArrayMatchers.matchLongArray(token_enum.currentToken(), new_message_count))) {
                                            this.folderInfo.setUIDNext(new_message_count[0]);
                                        }
                                    }
                                    break;
                                }
                                case 3: {
                                    if (token_enum.hasNext()) {
                                        long[] new_message_count = {0L};
                                        boolean seq_match_result = false;
                                        if ((seq_match_result = ArrayMatchers.matchLongArray(token_enum.currentToken(), new_message_count))) {
                                            this.folderInfo.setValidityId(new_message_count[0]);
                                        }
                                    }
                                    break;
                                }
                                case 4: {
                                    if (token_enum.hasNext()) {
                                        long[] new_message_count = {0L};
                                        boolean seq_match_result = false;
                                        if ((seq_match_result = ArrayMatchers.matchLongArray(token_enum.currentToken(), new_message_count))) {
                                            this.folderInfo.setHighestModSequence(new_message_count[0]);
                                        }
                                    }
                                    break;
                                }
                                // This keyword carries no value; its presence alone sets the flag.
                                case 6: {
                                    this.folderInfo.setUidNotSticky(true);
                                    break;
                                }
                            }
                        }
                    } else {
                        // the value precedes its keyword, so the previous token is kept
                        String prev = StringFormatter.EMPTY;
                        while (token_enum.hasNext()) {
                            // Example: for the tokens 17 and then the keyword at index 8, prev is
                            // 17 when the keyword is met, so the total message count becomes 17.
                            switch (tokenMatcher.indexOf(token_enum.currentToken())) {
                                case 8: {
                                    int[] seq_arg = {0};
                                    boolean seq_match_result = false;
                                    if ((seq_match_result = ArrayMatchers.matchIntArray(prev, seq_arg))) {
                                        this.folderInfo.setTotalMessageCount(seq_arg[0]);
                                    }
                                    break;
                                }
                                case 7: {
                                    int[] seq_arg = {0};
                                    boolean seq_match_result = false;
                                    if ((seq_match_result = ArrayMatchers.matchIntArray(prev, seq_arg))) {
                                        this.folderInfo.setRecentCount(seq_arg[0]);
                                    }
                                    break;
                                }
                                case 9: {
                                    // Once the list has been read, prev becomes the whole
                                    // parenthesized token at the end of this pass.
                                    if (token_enum.readParenthesized()) {
                                        if (!token_enum.isNilToken()) {
                                            TokenEnumerator2 new_token_enum = new TokenEnumerator2(token_enum.currentToken());
                                            while (new_token_enum.hasNext()) {
                                                if (!new_token_enum.isNilToken()) {
                                                    this.folderInfo.getAttributes().addItem(new_token_enum.currentToken());
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                            // Updated after every token, matched or not, so each keyword always
                            // sees the token right before it.
                            prev = token_enum.currentToken();
                        }
                    }
                    break;
                }
                case 2: {
                    // A position 2 line with length 0 passes; any other length throws with that
                    // line's length and value, which skips the context update below.
                    if (this.getResponses()[index].getLength() != 0) {
                        ImapResponseLine status = this.getResponses()[index];
                        throw new ImapException(status.getLength(), status.getValue());
                    }
                    break;
                }
            }
        }
        // Reached only when no line threw, and then it replaces the context's folder info with the
        // one just built.
        this.getContext().setFolderInfo(this.folderInfo);
    }

}
