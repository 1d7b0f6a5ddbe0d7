/*
 * Splits a string into tokens using two indices, tokenStart and cursor, that mark the current
 * token as the slice from tokenStart up to cursor. hasNext moves both indices to the next token,
 * and currentToken or next reads it, so a caller calls hasNext before reading. skipToOpenParen,
 * advanceToValue and readParenthesized move the same indices, so their calls can be mixed with
 * hasNext in one pass.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.CharUtils;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class TokenEnumerator2 implements IGenericEnumerator
{
    private final String source;
    private volatile int tokenStart = 0;
    private volatile int cursor = 0;

    public TokenEnumerator2(String value)
    {
        this.source = value;
    }

    /**
     * Strips one pair of enclosing quotes and replaces a decoded sequence inside, or strips one
     * pair of enclosing parentheses. For example, a quoted slice of 4 characters gives its 2 inner
     * characters and (x y) gives x y, while a lone quote character is returned as is.
     */
    public String currentToken()
    {
        String ret = StringUtil.substringLength(source, tokenStart, cursor - tokenStart);
        if (ret.length() > 1 && ret.charAt(0) == '"' &&
                    ret.charAt(ret.length() - 1) == '"')
        {
            return StringFormatter
                        .replace(StringUtil.substringLength(ret, 1, ret.length() - 2),
                                    StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        }
        if (ret.length() > 1 && ret.charAt(0) == '(' && ret.charAt(ret.length() - 1) == ')')
        {
            return StringUtil.substringLength(ret, 1, ret.length() - 2);
        }
        return ret;

    }

    /**
     * Compares the raw slice, before any quote or parenthesis stripping, with a decoded constant.
     */
    public boolean isNilToken()
    {
        String currentToken = StringUtil.substringLength(source, tokenStart, cursor - tokenStart);
        return StringUtil.equals(currentToken, StringDecoder.decodeString(new byte[] {}));
    }

    /**
     * Returns null when no token remains, since the slot is then never filled.
     */
    public String nextString()
    {
        String[] output = new String[1];
        readTokens(output.length, output);
        return output[0];
    }

    /**
     * Fills tokens from index 0 and returns how many were read; the array needs at least numTokens
     * slots, and entries past that count are left untouched.
     */
    public int readTokens(int numTokens, String[] tokens)
    {
        int ret = 0;
        while (numTokens > 0 && hasNext())
        {
            tokens[ret] = currentToken();
            numTokens--;
            ret++;
        }
        return ret;
    }

    /**
     * Moves tokenStart just past the next '(' or '[' at or after cursor, stepping over every other
     * character, and returns false if there is none; cursor itself advances by only one.
     */
    public boolean skipToOpenParen()
    {
        tokenStart = cursor++;

        while (tokenStart < source.length())
        {
            char cur = source.charAt(tokenStart);
            if (CharUtils.isWhiteSpace(cur))
            {
                tokenStart++;
            }
            else
            {
                tokenStart++;
                if (cur == '(' || cur == '[')
                {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean advanceToValue()
    {
        tokenStart = cursor;
        while (tokenStart < source.length() &&
                    (CharUtils.isWhiteSpace(source.charAt(tokenStart)) ||
                                source.charAt(tokenStart) == '('))
        {
            tokenStart++;
        }

            //End of data?
        if (tokenStart >= source.length())
        {
            return false;
        }

            //Empty list, return false
        if (source.charAt(tokenStart) == ')')
        {
            return false;
        }

        // The value ends at the next ')' or space searched from cursor + 1. For (a b) read from
        // cursor 0, tokenStart lands on a at 1 and cursor on the space at 2, so the token is a.
        char[] delimiters = new char[] {')', ' '};

        cursor = StringUtil.indexOfAny(source, delimiters, cursor + 1);

        if (cursor < 0)
        {
            cursor = source.length();
        }

        return true;
    }

    @Override
    public boolean hasNext()
    {
        //the given cursor position is on a delimiter, skip any delimiters and update
        //the token start accordingly
        tokenStart = cursor++;

        // Only space, CR, LF, parentheses and brackets are skipped here, so unlike in
        // skipToOpenParen and advanceToValue a tab is not skipped.
        while (tokenStart < source.length() && isDelimiter(source.charAt(tokenStart)))
        {
            tokenStart++;
        }

        if (tokenStart >= source.length())
        {
            return false;
        }

        cursor = tokenStart;

        // Quotes preceded by a backslash are passed over, and an unterminated quote runs to the
        // end. With quotes at 2, 5 and 7 and a backslash at 4, the quote at 5 is passed over and
        // cursor ends at 8.
        if (source.charAt(tokenStart) == '"')
        {
            do
            {
                cursor = StringUtil.indexOfChar(source, '"', cursor + 1);
            }
            while (cursor > 0 && source.charAt(cursor - 1) == '\\');

            if (cursor < 0)
            {
                cursor = source.length();
            }
            else
            {
                cursor++;
            }
            return true;
        }

        char[] delimiters = new char[] {};

        cursor = StringUtil.indexOfAny(source, delimiters, cursor + 1);

        if (cursor < 0)
        {
            cursor = source.length();
        }

        return true;
    }

    public boolean readParenthesized()
    {
        //Advance to the next open paren
        int cur = cursor;
        while (cur < source.length() && isDelimiter(source.charAt(cur)) && source.charAt(cur) != '(')
        {
            cur++;
        }

        if (cur >= source.length() || source.charAt(cur) != '(')
        {
            return false;
        }

        // On success tokenStart is the opening parenthesis and cursor sits one past its match (a
        // match at 8 gives 9), so currentToken returns the inner text. If the input ends before
        // the depth returns to 0, the method returns false and leaves both indices unchanged.
        int parenStart = cur;
        cur++;
        int parenLevel = 1;
        boolean inQuotes = true;

        char[] delim = new char[] {};

        while (parenLevel > 0)
        {
            if (cur >= source.length())
            {
                return false;
            }

            cur = inQuotes ? StringUtil.indexOfAny(source, delim, cur)
                                         : StringUtil.indexOfChar(source, '"', cur);
            if (cur < 0)
            {
                return false;
            }

            final char c = source.charAt(cur);
            switch (c)
            {
                case '(':
                    parenLevel++;
                    break;
                case ')':
                    parenLevel--;
                    break;
                case '"':
                    // an escaped quote does not toggle the quoted state
                    if (source.charAt(cur - 1) != '\\')
                    {
                        inQuotes = !inQuotes;
                    }
                    break;

            }
            cur++;
        }

        tokenStart = parenStart;
        cursor = cur;

        return true;

    }

    @Override
    public void reset()
    {
        tokenStart = 0;
        cursor = 0;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();

    }

    @Override
    public Object next()
    {
        return currentToken();

    }

    private boolean isDelimiter(char c)
    {
        switch (c)
        {
            case ' ':
            case '\n':
            case '\r':
            case ')':
            case '(':
            case '[':
            case ']':
                return true;
        }
        return false;
    }
}
