/*
 * Reads JSON values one at a time from a StreamReader: strings, integers, booleans, arrays and
 * objects, each of which may also be the literal checked by the null branches. The
 * single-character `pushback` field is the shared lookahead: `readNumber` and `readArray` store a
 * character there, and the next call to `nextChar` or `readString` consumes it before reading the
 * stream. Arrays and objects are walked by `readArray` and `readMembers`, which hand each element
 * index or member name to a callback that must consume the value itself before the loop reads the
 * next separator. Results come back through one-element arrays that act as out-parameters, with
 * null marking a null literal.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Action;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

/**
 *     JsonParser functionality.
 * 
 */
class JsonParser
{
    /** The pushback. */
    protected Character pushback = null;

    /**
     *     Reads the string.
     * 
     * @param reader        The reader.
     * @param str        The string.
     */
    public void readString(StreamReader reader, String[] str)
    {
        // Cleared first, so a null literal or end of input leaves the result null; only a closing
        // quote stores text.
        str[0] = null;
        TextBuilder textBuilder = new TextBuilder();
        // State 0 means no opening quote seen yet and 1 means inside the string; escapeMode means
        // the previous character was a backslash.
        int state = 0;
        char[] buffer = new char[4];
        boolean escapeMode = false;
        while (true)
        {
            char nextChar;
            // read next character
            if (pushback != null)
            {
                // A pushed-back character is consumed before the stream and cleared, so it is read
                // exactly once.
                buffer[0] = pushback;
                nextChar = buffer[0];
                pushback = null;
            }
            else
            {
                // A read of zero characters counts as end of input and returns quietly with str[0]
                // still null, unlike nextChar, which throws.
                if (reader.read(buffer, 0, 1) == 0)
                {
                    return;
                }
                nextChar = buffer[0];
            }            
            // skip initial whitespace
            if (state == 0)
            {
                // Whitespace is skipped only before the opening quote; once inside the string it
                // is kept as text.
                if (CharHelper.isWhitespace(nextChar))
                {
                    continue;
                }
              
                switch (nextChar)
                {
                    case '"': 
                        {
                        state = 1;
                        break;
                    }
                    case 'n':
                    case 'N':
                        {
                        // read null
                        if (reader.read(buffer, 0, 3) != 3)
                        {
                            throw new GoogleClientException(CipherStrings.decrypt(""));
                        }
                        // The first letter plus three more characters read straight from the
                        // stream are lowercased and compared with a fixed keyword, so any letter
                        // case matches; a match returns with str[0] null, and a mismatch throws
                        // with the four characters in the message.
                        String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]);
                        if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                        {
                            return;
                        }
                        else
                        {
                            throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                        }
                    }
                    default:
                        {
                        // Any other first character, such as a digit or a brace, is rejected, so
                        // callers must place the reader at a string value or the null literal.
                        throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar)}));
                    }
                }
            }
            else if (escapeMode)
            {
                // escape sequence
                switch (nextChar)
                {
                    case 'u': 
                        {
                        // Unicode code
                        if (reader.read(buffer, 0, 4) != 4)
                        {
                            throw new GoogleClientException(CipherStrings.decrypt(""));
                        }
                        textBuilder.append(Convert.toChar(Convert.parseInt32(ByteArrayStrings.decodeString(new byte[0]) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]) + Character.toString(buffer[3]), 16)));
                        break;
                    }
                    
                    case '"': 
                        {
                        // The quote and the b, f, n, r and t escapes each append a fixed string
                        // from ByteArrayStrings rather than the escape letter.
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    case '\\':
                        {
                        textBuilder.append('\\');
                        break;
                    }
                    
                    case 'b': 
                        {
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    case 'f': 
                        {
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    case 'n': 
                        {
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    case 'r': 
                        {
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    case 't': 
                        {
                        textBuilder.append(ByteArrayStrings.decodeString(new byte[]{}));
                        break;
                    }
                    
                    default: 
                        {
                        // An escape letter with no case of its own is kept as itself, so "\/"
                        // yields "/" and "\q" yields "q".
                        textBuilder.append(nextChar);
                        break;
                    }
                }
                
                // Reset after every escape, so only the single character following a backslash is
                // treated specially.
                escapeMode = false;
            }
            else
            {
                // regular character
                switch (nextChar)
                {
                    case '"': 
                        {
                        // The closing quote is not appended, and nothing after it is read. For the
                        // characters a, backslash, backslash, b between quotes the result is a\b,
                        // because the doubled backslash collapses to one.
                        str[0] = textBuilder.toString();
                        return;
                    }
                    
                    case '\\': 
                        {
                        // The backslash itself is dropped; the next loop pass handles the escape
                        // letter.
                        escapeMode = true;
                        break;
                    }
                    
                    default: 
                        {
                        textBuilder.append(nextChar);
                        break;
                    }
                }
            }
        }
    }

    /**
     *     Reads the int.
     * 
     * @param reader        The reader.
     * @param num        The int.
     */
    public void readInt(StreamReader reader, int[] num)
    {
        Integer[] _num = new Integer[] {null};
        readNumber(reader, _num);
        // A null literal leaves the boxed value null, which is reported as 0, so callers cannot
        // tell null from a real 0.
        if (_num[0] == null)
        {
            num[0] = (int) 0;
        }
        else
        {
            num[0] = _num[0].intValue();
        }
    }

    /**
     *     Reads the number.
     * 
     * @param reader        The reader.
     * @param num        The number.
     */
    public void readNumber(StreamReader reader, Integer[] num)
    {
        // Stays null if the null literal is read instead of digits.
        num[0] = null;
        TextBuilder textBuilder = new TextBuilder();
        char[] buffer = new char[4];
        while (true)
        {
            char nextChar;
            // nextChar skips whitespace before each character and serves any pushback first.
            nextChar = nextChar(reader);
            // read character
            
            switch (nextChar)
            {
                case '}':
                case ']':
                case ',':
                case ':': 
                    {
                    // A terminator ends the number: the collected text is converted and the
                    // terminator is pushed back for the caller's separator check. For input " 42,"
                    // the spaces are skipped, "42" is collected, 42 is stored and ',' becomes the
                    // pushback. With no terminator before the end of input, nextChar throws.
                    num[0] = Convert.toInt32(textBuilder.toString());
                    pushback = nextChar;
                    return;
                }
                case 'n':
                case 'N':
                    {
                    // read null
                    if (reader.read(buffer, 0, 3) != 3)
                    {
                        throw new GoogleClientException(ExceptionMessages.get(""));
                    }
                    String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]);
                    // Same case-insensitive keyword check as in readString; on a match num[0]
                    // stays null and nothing is pushed back.
                    if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                    {
                        return;
                    }
                    else
                    {
                        throw new GoogleClientException(StringHelper.format(ExceptionMessages.get(""), new Object[] {text}));
                    }
                }
                default: 
                    {
                    // Only digits, signs, the decimal point and exponent letters are collected;
                    // any other character throws before conversion.
                    if (CharHelper.isDigit(nextChar) || nextChar == '+' || nextChar == '-' || nextChar == '.' || nextChar == 'e' || nextChar == 'E')
                    {
                        textBuilder.append(nextChar);
                    }
                    else
                    {
                        throw new GoogleClientException(StringHelper.format(ExceptionMessages.get(""), new Object[] {ArrayHelper.describe(nextChar)}));
                    }
                    break;
                }
            }
        }
    }

    /**
     *     Reads the boolean.
     * 
     * @param reader        The reader.
     * @param bool        The boolean.
     */
    public void readBoolean(StreamReader reader, boolean[] bool)
    {
        Boolean[] _bool = new Boolean[] {null};
        readBoolean(reader, _bool);
        // A null literal is reported as false, so callers cannot tell it from a real false.
        if (_bool[0] == null)
        {
            bool[0] = (boolean) false;
        }
        else
        {
            bool[0] = _bool[0].booleanValue();
        }
    }

    /**
     *     Reads the boolean.
     * 
     * @param reader        The reader.
     * @param bool        The boolean.
     */
    public void readBoolean(StreamReader reader, Boolean[] bool)
    {
        // Stays null when the null literal is read.
        bool[0] = null;
        char[] buffer = new char[5];
        char nextChar;
        // The first non-whitespace character picks the literal: t, f or n in either case.
        nextChar = nextChar(reader);
        // read character
        
        switch (nextChar)
        {
            case 't':
            case 'T': 
                {
                // true
                if (reader.read(buffer, 0, 3) != 3)
                {                    
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                // The letter plus three stream characters are lowercased and compared with a fixed
                // keyword; exactly the literal's length is read, so nothing is pushed back and the
                // following separator is left in the stream.
                String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]);
                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                {
                    bool[0] = true;
                }
                else
                {
                    throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                }
                break;
            }
            
            case 'f':
            case 'F': 
                {
                // false
                if (reader.read(buffer, 0, 4) != 4)
                {
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                // The 'f' branch reads four more characters, making a five-character word compared
                // the same way.
                String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]) + Character.toString(buffer[3]);
                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                {
                    bool[0] = false;
                }
                else
                {
                    throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                }
                break;
            }
            
            case 'n':
            case 'N':
                {
                // read null
                if (reader.read(buffer, 0, 3) != 3)
                {
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]);
                // A matching null literal returns with bool[0] still null.
                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                {
                    return;
                }
                else
                {
                    throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                }
            }
            default: 
                {
                throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar)}));
            }
        }
    }

    /**
     *     Reads the next non-whitespace character.
     * 
     * @param reader        The reader.
     * @return The char.
     */
    public char nextChar(StreamReader reader)
    {
        char nextChar;
        char[] _char;
        // read next non-whitespace character
        if (pushback != null)
        {
            // The saved character is returned without a whitespace check; every value stored there
            // comes from nextChar or is a readNumber terminator, so it is never whitespace.
            nextChar = pushback;
            pushback = null;
        }
        else
        {
            _char = new char[1];
            while (true)
            {
                if (reader.read(_char, 0, 1) == 0)
                {
                    // End of input throws here, so every caller that reaches this point requires
                    // more input.
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                if (!CharHelper.isWhitespace(_char[0]))
                {
                    break;
                }
            }
            nextChar = _char[0];
        }        
        return nextChar;
    }

    /**
     *     Reads the object.
     * 
     * @param reader        The reader.
     * @param parameters        The parameters.
     */
    public void readObject(StreamReader reader, Dictionary<String, String> parameters)
    {
        // The member callback receives this parser, the reader and the target dictionary, and
        // readMembers calls it once per member name.
        readMembers(reader, new DictionaryMemberCallback((JsonParser)this, reader, parameters));
    }

    /**
     *     Reads the string array.
     * 
     * @param reader        The reader.
     * @param strings        The strings.
     */
    public void readStringArray(StreamReader reader, String[][] strings)
    {
        // A one-element holder lets the element callback add to the list, which is then converted
        // to a String array.
        ArrayList[] temp = new ArrayList[] {new ArrayList()};
        readArray(reader, new StringArrayElementCallback((JsonParser)this, reader, temp));
        strings[0] = ArrayHelper.cast(temp[0].toArray(ArrayHelper.createArray(String.class)), String[].class);
    }

    /**
     *     Reads the array.
     * 
     * @param reader        The reader.
     * @param callback        The callback.
     */
    public void readArray(StreamReader reader, Action<Integer> callback)
    {
        char nextChar;
        // The first non-whitespace character selects an array, the null literal or an error.
        nextChar = nextChar(reader);
        char[] buffer = new char[4];
        
        switch (nextChar)
        {
            case '[':
                {
                // array elements
                int index = 0;
                while (true)
                {
                    // test if empty array
                    char nextChar2 = nextChar(reader);
                    pushback = nextChar2;
                    if (nextChar2 == ']')
                    {
                    }
                    else
                    {
                        // The callback must consume exactly one element, because the next
                        // character read must be ',' or ']'. For "[1,2]" it is called with 0 and
                        // then 1.
                        callback.invoke(index++);
                    }
                    nextChar = nextChar(reader);
                    
                    switch (nextChar)
                    {
                        case ',': 
                            break;
                        
                        case ']': 
                            return;
                        
                        default: 
                            {
                            throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar)}));
                        }
                    }
                }
            }
            
            case 'n':
            case 'N':
                {
                // read null
                if (reader.read(buffer, 0, 3) != 3)
                {
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(buffer[0]) + Character.toString(buffer[1]) + Character.toString(buffer[2]);
                // A matching null literal is accepted without calling the callback, so the
                // caller's collection stays empty.
                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                {
                }
                else
                {
                    throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                }
                break;
            }
            
            default: 
                {
                throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar)}));
            }
        }
    }

    /**
     *     Reads the members.
     * 
     * @param reader        The reader.
     * @param callback        The callback.
     */
    public void readMembers(StreamReader reader, Predicate<String> callback)
    {
        // Holds the current member name between reading it and passing it to the callback.
        String buffer = null;
        char nextChar;
        nextChar = nextChar(reader);
        char nextChar2;
        char[] _char = new char[4];
        
        switch (nextChar)
        {
            case '{':
                {
                // object members
                String[] str = new String[] {buffer};
                while (true)
                {
                    // get the member name
                    readString(reader, str);
                    // readString skips leading whitespace before the name. A null name (end of
                    // input or the null literal) or an empty one throws.
                    buffer = str[0];
                    if (StringHelper.isNullOrEmpty(buffer))
                    {
                        throw new GoogleClientException(CipherStrings.decrypt(""));
                    }
                    // get the colon
                    nextChar2 = nextChar(reader);
                    // Each name must be followed by a colon; any other character throws and names
                    // it in the message.
                    if (nextChar2 != ':')
                    {
                        throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar2)}));
                    }
                    // The callback is called with the reader at the member's value and must
                    // consume it; returning false stops at once, leaving the rest of the object
                    // unread.
                    if (callback.invoke(buffer))
                    {
                    }
                    else
                    {
                        return;
                    }
                    // multiple members
                    nextChar2 = nextChar(reader);
                    
                    // After each value only ',' (another member) or '}' (end of object) is
                    // allowed.
                    switch (nextChar2)
                    {
                        case ',':
                            break;
                        
                        case '}': 
                            return;
                        
                        default: 
                            {
                            throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar2)}));
                        }
                    }
                }
            }
            
            case 'n':
            case 'N': // handle null
                {
                // read null
                if (reader.read(_char, 0, 3) != 3)
                {
                    throw new GoogleClientException(CipherStrings.decrypt(""));
                }
                String text = ByteArrayStrings.decodeString(new byte[0]) + Character.toString(nextChar) + Character.toString(_char[0]) + Character.toString(_char[1]) + Character.toString(_char[2]);
                // A matching null literal is accepted without calling the callback, so no member
                // names are reported.
                if ((ByteArrayStrings.decodeString(new byte[]{})).equals(StringHelper.toLower(text)))
                {
                }
                else
                {
                    throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {text}));
                }
                break;
            }
            
            default: 
                {
                throw new GoogleClientException(StringHelper.format(CipherStrings.decrypt(""), new Object[] {ArrayHelper.describe(nextChar)}));
            }
        }
    }
}
