/*
 * POP3 listing command that, once the response is complete, turns its lines into a
 * Pop3MessageInfoCollection of message numbers and sizes. One constructor sends the command
 * without an argument and the other sends it with a single message number. onFinish first sets an
 * empty result and fails when no lines arrived. It replaces the result only when the first line
 * has status code 1.
 */
package com.aspose.email;

class Pop3MessageListReader extends Pop3MultilineCommand {
    public Pop3MessageListReader(Pop3SessionHandler handler) {
        super(ResourceDecoder.decodeString(new byte[]{}), handler, null);
    }

    public Pop3MessageListReader(Pop3SessionHandler handler, int messageNumber) {
        super(ResourceDecoder.decodeString(new byte[]{}), handler, com.aspose.email.internal.arrays.Int32Parser.format(messageNumber));
    }

    @Override
    public void onFinish() {
        this.result = new Pop3MessageInfoCollection();
        if (this.getEntries() == null || this.getEntries().length < 1) {
            throw new Pop3Exception(ErrorTextDecoder.decode(""));
        }
        Pop3MessageInfoCollection collection = new Pop3MessageInfoCollection();
        if (this.getEntries()[0].getCode() == 1) {
            // Accepted lines end with the message number followed by its size
            int expectedCount = this.hasArgument() ? 3 : 2;

            for (ServerResponseLine line : this.getEntries()) {
                String[] tokens = new String[3];
                // At most three tokens are read, so a longer line is cut to three and can still
                // match when three are expected; lines with any other count are skipped.
                int tokenCount = new ResponseTokenizer2(line.getText()).readTokens(tokens.length, tokens);
                if (expectedCount == tokenCount) {
                    try {
                        switch (tokenCount) {
                            case 2:
                                // A two-token line such as "3 1200" adds message 3 with size 1200,
                                // unless its first token equals the decoded marker string.
                                if (!ResourceDecoder.decodeString(new byte[]{}).equals(tokens[0])) {
                                    collection.addItem(new Pop3MessageInfo(com.aspose.email.internal.arrays.Int32Parser.parse(tokens[0]), null,
                                            com.aspose.email.internal.arrays.Int64Parser.parse(tokens[1])));
                                }
                                break;
                            case 3:
                                // Three-token lines are kept only when the first token equals the
                                // marker; the number and size then come from the second and third
                                // tokens.
                                if (ResourceDecoder.decodeString(new byte[]{})
                                        .equals(tokens[0])) {
                                    collection.addItem(new Pop3MessageInfo(com.aspose.email.internal.arrays.Int32Parser.parse(tokens[1]), null,
                                            com.aspose.email.internal.arrays.Int64Parser.parse(tokens[2])));
                                }
                                break;
                        }
                    } catch (RuntimeException ex) {
                        // A parse failure ends the whole listing with a Pop3Exception, and result
                        // stays the empty collection set at the start.
                        throw new Pop3Exception(ErrorTextDecoder.decode(""));
                    }
                }
            }

            this.result = collection;
        }
    }
}
