/*
 * Sends an IMAP search made of one or more request parts and collects the matching message
 * numbers. The constructor stacks the parts so that each writeRequest call pops and sends the next
 * one in array order. checkResponse runs between parts and waits for the server's reply, and
 * parseResponses adds the numbers to searchResults. The command header goes out only once, ahead
 * of the first non-literal part, and the command is marked finished once the stack is empty.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.collections.generic.List;

class ImapSearchCommand extends ImapCommand {

    /**
     * Pending request parts, with the next one to send on top; checkResponse looks at the top to
     * decide what form the previous reply must have.
     */
    private final com.aspose.email.internal.collections.Stack<SearchRequest> commands
            = new com.aspose.email.internal.collections.Stack<SearchRequest>();
    private final List<Integer> searchResults
            = new List<Integer>();
    // the command header is written only before the first request part
    private volatile boolean headerWritten;

    public ImapSearchCommand(ContextHolder context_holder, SearchRequest[] commands) {
        super(StringDecoder.decode(new byte[]{}), context_holder);
        // Pushing from the last element down leaves commands[0] on top, so pops follow array
        // order: parts A, B, C are sent as A, then B, then C.
        for (int i = commands.length - 1; i >= 0; i--) {
            SearchRequest cmd = commands[i];
            this.commands.push(cmd);
        }
    }

    @Override
    public void checkResponse() {
        super.responseEvent.waitOne();
        // While more than one part is still stacked, the event is reset so the next wait blocks
        // until a fresh reply arrives.
        if (this.commands.size() > 1) {
            super.responseEvent.reset();
        }
        // If the next part to send is a literal, the first reply line must have position 0; any
        // other position ends the search with an ImapException carrying that line's value.
        if (com.aspose.email.internal.runtime.ObjectConverter.isInstance(
                this.commands.peek(), LiteralSearchRequest.class)) {
            ImapResponseLine l = this.getResponses()[0];
            if (l.getPosition() != 0) {
                throw new ImapException(l.getValue());
            }
        }
    }

    @Override
    public void writeRequest() {
        SearchRequest cmd = this.commands.pop();
        CommandBuilder cb = new CommandBuilder();
        // A literal part is sent alone, as its text plus a line end, with no tag or header.
        if (com.aspose.email.internal.runtime.ObjectConverter.isInstance(cmd, LiteralSearchRequest.class)) {
            cb.append(((LiteralSearchRequest) cmd).getLiteral());
            cb.append(super.lineEnd);
        } else {
            if (!this.headerWritten) {
                cb.append(this.getTag());
                cb.append(' ');
                cb.append(this.getCommandName());
                cb.append(' ');

                // A null setting counts as disabled, and an empty charset adds nothing even when
                // the setting is on.
                if (this.getContext().getSettings().isSearchCharsetEnabled() != null && this.getContext().getSettings().isSearchCharsetEnabled()) {
                    if (!StringFormatter.isNullOrEmpty(cmd.getCharset())) {
                        cb.appendFormat(StringDecoder.decode(new byte[]{}), cmd.getCharset());
                    }
                }
                if (cmd.getEncoding() != null) {
                    cb.append(StringDecoder.decode(new byte[]{}));
                    cb.append(StringFormatter.format(cmd.getEncoding().getName()));
                    cb.append(' ');
                }
                this.headerWritten = true;
            }

            cb.append(cmd.getCriteria().toString());

            cb.append(super.lineEnd);
        }
        this.getWriter().send(cb.build());
        if (this.commands.size() == 0) {
            this.setFinished(true);
        }
    }

    public List<Integer> getSearchResults() {
        return this.searchResults;
    }

    @Override
    public void parseResponses() {
        for (ImapResponseLine l : this.getResponses()) {
            // Position 1 lines hold the results. After the two leading tokens, each token that
            // parses as an int is added: tokens 3, 7 and 12 add 3, 7 and 12 to searchResults, and
            // tokens that fail to parse are dropped.
            switch (l.getPosition()) {
                case 1: {
                    TokenEnumerator2 token_enum = l.getTokenizer();
                    token_enum.hasNext(); // skip the first token
                    token_enum.hasNext(); // skip the second token
                    while (token_enum.hasNext()) {
                        int[] id = {0};
                        boolean parsed = false;
                        if ((parsed = com.aspose.email.internal.lang.IntConverter.tryParse(token_enum.currentToken(), id))) {
                            this.searchResults.addItem(id[0]);
                        }
                    }
                    break;
                }
                case 2: {
                    // Only position 2 lines whose length is 1 or 2 raise an error; lines with
                    // other lengths pass without one.
                    if (l.getLength() == 1 || l.getLength() == 2) {
                        throw new ImapException(l.getLength(), l.getValue());
                    }
                    break;
                }
            }
        }
    }
}
