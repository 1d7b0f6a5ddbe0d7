/*
 * Runs one IMAP request as a small state machine whose current state is the top of a synchronized
 * integer stack; the constructor pushes state 0, and the operation counts as done once it is
 * canceled, records an error, or has popped every state. processResponse branches on the current
 * state. In state 1 it takes the first literal of the first response, decodes it according to
 * encodingType and stores it in content. In state 2 it walks the responses, parses a parenthesized
 * structure into a tree of MessagePart and MultipartContainer objects stored in body, and throws
 * on a status response with code 2. describeState builds text from messageNumber and statusText
 * for states 1 and 2 and throws for any other state.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.collections.GenericStack;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class AsyncTask extends ImapAsyncOperation {

    /**
     * With 1 decodeBody uses Base64Decoder and with 0 QuotedPrintableDecoder; any other value,
     * including the initial -1, keeps the literal bytes as they are.
     */
    protected volatile int encodingType = -1;
    protected volatile int messageNumber;
    protected volatile String statusText;
    protected volatile MemoryStream content;
    protected volatile MessagePart body;

    /**
     * An empty stack reads as Integer.MAX_VALUE, which isDone takes as finished; every access
     * locks the stack itself.
     */
    private final GenericStack<Integer> stateStack = new GenericStack<Integer>();

    public AsyncTask(ImapSession session) {
        super(session);

        // processResponse does nothing in state 0 and describeState throws for it, so neither does
        // work until state 1 or 2 is on top.
        pushState(0);
    }

    @Override
    public boolean isDone() {
        return isCanceled() || getErrorInfo() != null || currentState() == Integer.MAX_VALUE;
    }

    // Integer.MAX_VALUE stands for an empty state stack
    protected int currentState() {
        synchronized (this.stateStack) {
            return this.stateStack.size() == 0 ? Integer.MAX_VALUE : this.stateStack.peek();
        }
    }

    protected void pushState(int value) {
        synchronized (this.stateStack) {
            this.stateStack.push(value);
        }
    }

    /**
     * Pops the top state, or returns the Integer.MAX_VALUE sentinel when the stack is already
     * empty, so an extra pop does not fail.
     */
    protected int lastState() {
        synchronized (this.stateStack) {
            return this.stateStack.size() == 0 ? Integer.MAX_VALUE : this.stateStack.pop();
        }
    }

    @Override
    public String describeState() {
        // The status text is added only when it is non-empty; the default branch also covers state
        // 0 and the empty-stack sentinel.
        switch (currentState()) {
            case 1:
                if (StringExtensions.isNullOrEmpty(statusText))
                    return StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                            new Object[]{TypeCasts.wrap(messageNumber)});

                return StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                        new Object[]{TypeCasts.wrap(messageNumber), statusText});
            case 2:
                return StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                        new Object[]{TypeCasts.wrap(messageNumber)});
            default:
                throw new ImapException(StringExtensions.format(StringTable.decode(""),
                        new Object[]{StringExtensions.concat(new String[]{EncodedStrings.decode(new byte[]{}),
                                Int32Parser.toString(currentState()), EncodedStrings.decode(new byte[]{})})}));
        }
    }

    @Override
    public void processResponse() {
        // A RuntimeException from decoding or parsing is rethrown as ImapException with the
        // original as its cause.
        try {
            switch (currentState()) {
                case 1:
                    decodeBody();
                    break;
                case 2:
                    parseParts();
                    break;
                default:
                    break;
            }
        } catch (RuntimeException exc) {
            throw new ImapException(CipherStrings.decrypt(""), exc);
        }
    }

    private void decodeBody() {
        // Only the first response and its first literal are read; a missing or null literal
        // becomes an empty array.
        ImapResponse resp = getResponses()[0];

        byte[] content = {};
        if (resp.getLiterals().size() > 0) {
            content = (byte[]) resp.getLiterals().get_Item(0);
            if (content == null) {
                content = new byte[]{};
            }
        }

        // An empty literal gives an empty stream and skips the decoders.
        if (content.length == 0) {
            this.content = new MemoryStream(new byte[]{});
            return;
        }

        if (this.encodingType == 1 || this.encodingType == 0) {
            MemoryStream input = new MemoryStream(content);
            MemoryStream output = new MemoryStream();
            (this.encodingType == 1 ? new Base64Decoder() : new QuotedPrintableDecoder()).decode(input, output);
            // Rewinds the decoded output so readers of content start at its first byte.
            output.seek(0, 0);

            this.content = output;
        } else
            this.content = new MemoryStream(content);
    }

    private void parseParts() {
        // Cleared first so that a pass with no type-1 response leaves body null; a later type-1
        // response replaces an earlier one.
        body = null;

        for (int i = 0; i < getResponses().length; i++) {
            ImapResponse resp = getResponses()[i];

            switch (resp.getType()) {
                case 1:
                    // The four hasNext calls step past the first four tokens to the parenthesized
                    // list, which is parsed with an empty top-level part name.
                    final HeaderTokenizer2 tokenizer = resp.iterateDisplay();
                    tokenizer.hasNext();
                    tokenizer.hasNext();
                    tokenizer.hasNext();
                    tokenizer.hasNext();

                    if (tokenizer.nextList()) {
                        body = parseBodyPart(tokenizer.getToken(), EncodedStrings.decode(new byte[0]));
                    }
                    break;

                case 2:
                    // A type-2 response with code 2 aborts the pass with that code and text; other
                    // codes are skipped.
                    if (resp.getCode() == 2) {
                        throw new ImapException(resp.getCode(), resp.getText());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses one parenthesized part description. A leading nested list marks a multipart whose
     * children are parsed recursively; otherwise the first token gives the lowercased tag.
     */
    private MessagePart parseBodyPart(String constraints, String partName) {
        MessagePart result;
        String tag;

        final HeaderTokenizer2 tokenizer = new HeaderTokenizer2(constraints);
        if (tokenizer.nextList()) {
            result = new MultipartContainer();

            int i = 1;
            do {
                String name;
                if (StringExtensions.isNullOrEmpty(partName))
                    name = Int32Parser.toString(i);
                else
                    name = StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                            new Object[]{partName, TypeCasts.wrap(i)});

                ((MultipartContainer) result).getParts().addItem(parseBodyPart(tokenizer.getToken(), name));
                ++i;
            } while (tokenizer.nextList());
            tag = EncodedStrings.decode(new byte[]{});
        } else {
            result = new MessagePart();

            tokenizer.hasNext();
            tag = StringExtensions.toLowerInvariant(tokenizer.getToken());
        }

        result.setPartSpecifier(partName);

        TextBuilder textBuilder = new TextBuilder();

        // The next token, lowercased, is joined with the tag to form the content-type text,
        // followed by any parameter list.
        tokenizer.hasNext();
        textBuilder.appendFormat(EncodedStrings.decode(new byte[]{}),
                new Object[]{tag, StringExtensions.toLowerInvariant(tokenizer.getToken())});
        if (tokenizer.nextList())
            appendParameters(textBuilder, tokenizer.getToken());

        result.setContentType(new ContentType(textBuilder.toString()));
        // Parts whose tag matches the fixed value under comparison mode 3 stop here with only type
        // and specifier set.
        if (!StringExtensions.equalsWithMode(EncodedStrings.decode(new byte[]{}), tag, (short) 3)) {
            tokenizer.hasNext();
            if (!tokenizer.isNil()) {
                result.setContentId(tokenizer.getToken());
            }
            tokenizer.hasNext();
            // If the tokens end after the skipped field, the part is returned without encoding,
            // size or disposition.
            if (!tokenizer.hasNext()) return result;

            if (!tokenizer.isNil()) {
                result.setTransferEncoding(tokenizer.getToken());
            }
            tokenizer.hasNext();
            long[] size = {0};

            // If the size token does not parse, the size stays 0.
            NumberFormatter.tryParse(tokenizer.getToken(), size);
            result.setSize(size[0]);

            // For one media type two extra lists and a token are skipped before the disposition.
            if (StringExtensions.equalsWithMode(result.getContentType().getMediaType(),
                    EncodedStrings.decode(new byte[]{}), (short) 5)) {
                tokenizer.nextList();
                tokenizer.nextList();
                tokenizer.hasNext();
            }
            tokenizer.hasNext();
            if (tokenizer.nextList()) {
                HeaderTokenizer2 dispositionTokenizer = new HeaderTokenizer2(tokenizer.getToken());
                dispositionTokenizer.hasNext();
                TextBuilder dispositionBuilder = new TextBuilder(StringExtensions.toLowerInvariant(dispositionTokenizer.getToken()));
                if (dispositionTokenizer.nextList()) {
                    appendParameters(dispositionBuilder, dispositionTokenizer.getToken());
                }

                result.setContentDisposition(new ContentDisposition(dispositionBuilder.toString()));
            }
        }

        return result;
    }

    /**
     * Reads tokens in pairs: each name is lowercased and appended, then its value if one follows,
     * so a trailing name without a value is appended alone.
     */
    private void appendParameters(TextBuilder textBuilder, String parameters) {
        if (textBuilder == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        final HeaderTokenizer2 tokenizer = new HeaderTokenizer2(parameters);
        while (tokenizer.hasNext()) {
            textBuilder.appendFormat(EncodedStrings.decode(new byte[]{}),
                    new Object[]{StringExtensions.toLowerInvariant(tokenizer.getToken())});
            if (tokenizer.hasNext()) {
                textBuilder.appendFormat(EncodedStrings.decode(new byte[]{}),
                        new Object[]{tokenizer.getToken()});
            }
        }
    }
}
