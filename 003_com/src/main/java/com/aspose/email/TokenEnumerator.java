/*
 * Splits a string into tokens separated by spaces, parentheses, square brackets and line breaks,
 * and treats a double-quoted run as one token. hasNext finds the next token and records its
 * bounds, and nextToken or next then returns that slice, so hasNext must be called before each
 * read. reset starts the scan again from the beginning.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class TokenEnumerator implements IGenericEnumerator {
    private int tokenStart = 0; //Beginning of the returned token
    private int tokenEnd = 0;   // End of the returned token

    final String input;

    public TokenEnumerator(String input) {
        this.input = input;
    }

    /**
     * Fills result from index 0 with up to count tokens and returns how many it read; result must
     * hold at least count entries.
     */
    public int readTokens(int count, String[] result) {
        int counter = 0;

        while (count > 0 && this.hasNext()) {
            result[counter] = this.nextToken();
            count--;
            counter++;
        }

        return counter;
    }

    private boolean isDelimiter(char c) {
        switch (c) {
            case ' ':
            case '(':
            case ')':
            case '[':
            case ']':
            case '\r':
            case '\n':
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasNext() {

        // The search resumes at the end of the previous token, and tokenEnd is set again once the
        // next token start is found.
        tokenStart = tokenEnd++;

        while (tokenStart < input.length()) {
            if (isDelimiter(input.charAt(tokenStart))) {
                tokenStart++;
                continue;
            }

            tokenEnd = tokenStart + 1;

            //If quotes - search closing one
            if (input.charAt(tokenStart) == '"') {
                // A quote with no closing mark makes the token run to the end of the input.
                while (tokenEnd < input.length()) {
                    if (input.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        break;
                    }
                    tokenEnd++;
                }
            } else {

                // An unquoted token stops at the first delimiter, which is not included; a quote
                // inside it is kept as an ordinary character.
                while (tokenEnd < input.length()) {
                    if (isDelimiter(input.charAt(tokenEnd)))
                        break;
                    tokenEnd++;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        tokenStart = 0;
        tokenEnd = 0;
    }

    public String nextToken() {
        // Takes the slice found by the last hasNext, e.g. start 2 and end 5 in "a \"b\"" gives
        // "\"b\"".
        String token = StringUtil.substringLength(input, tokenStart, tokenEnd - tokenStart);
        // Outer quotes are stripped only from tokens longer than two characters, so "\"abc\""
        // gives "abc", while "\"\"" and an unclosed "\"ab" stay as they are.
        if (token.length() > 2 && token.charAt(0) == '"' && token.charAt(token.length() - 1) == '"')
            return StringUtil.substringLength(token, 1, token.length() - 2);

        return token;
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
        return nextToken();
    }
}
