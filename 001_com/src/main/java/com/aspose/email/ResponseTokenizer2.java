/*
 * Splits a server response line into tokens separated by CR, LF, space, parentheses and square
 * brackets. hasNext finds the next token and records its bounds, readToken or next returns it, and
 * readTokens repeats both to fill a caller's array. A token that opens with a double quote runs to
 * the next quote and takes any delimiters with it, and readToken strips the surrounding quotes.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;

class ResponseTokenizer2 implements IGenericEnumerator {
    final String source;
    private int tokenStart = 0;
    private int tokenEnd = 0;

    public ResponseTokenizer2(String source) {
        this.source = source;
    }

    /**
     * Reads up to maxTokens tokens into buffer, which must hold at least that many, and returns
     * how many were found; "+OK 2 320" with maxTokens 3 fills three slots and returns 3.
     */
    public int readTokens(int maxTokens, String[] buffer) {
        int i = 0;

        int tokensToRead;
        for (tokensToRead = maxTokens; tokensToRead > 0 && this.hasNext(); ++i) {
            buffer[i] = this.readToken();
            --tokensToRead;
        }

        return i;
    }

    private boolean isDelimiter(char c) {
        switch (c) {
            case '\n':
            case '\r':
            case ' ':
            case '(':
            case ')':
            case '[':
            case ']':
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasNext() {
        // Scanning resumes one position past the previous token's end, which skips the character
        // that ended it.
        this.tokenStart = this.tokenEnd++;

        while (this.tokenStart < this.source.length()) {
            if (this.isDelimiter(this.source.charAt(this.tokenStart))) {
                ++this.tokenStart;
            } else {
                this.tokenEnd = this.tokenStart + 1;
                if (this.source.charAt(this.tokenStart) == '"') {
                    // An unterminated quote runs to the end of the line.
                    while (this.tokenEnd < this.source.length()) {
                        if (this.source.charAt(this.tokenEnd) == '"') {
                            ++this.tokenEnd;
                            break;
                        }

                        ++this.tokenEnd;
                    }
                } else {
                    while (this.tokenEnd < this.source.length() && !this.isDelimiter(this.source.charAt(this.tokenEnd))) {
                        ++this.tokenEnd;
                    }
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void reset() {
        this.tokenStart = 0;
        this.tokenEnd = 0;
    }

    public String readToken() {
        String result = com.aspose.email.internal.arrays.StringUtil.substringLength(this.source, this.tokenStart, this.tokenEnd - this.tokenStart);
        // Quotes are stripped only from tokens longer than two characters, so an empty quoted
        // token stays as two quote characters.
        if (result.length() > 2 && result.charAt(0) == '"' && result.charAt(result.length() - 1) == '"') {
            result = com.aspose.email.internal.arrays.StringUtil.substringLength(result, 1, result.length() - 2);
        }

        return result;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.readToken();
    }
}
