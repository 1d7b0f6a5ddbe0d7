package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.system.Action;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class JsonParser {
/// <summary>Helper class to parse JSON responses.</summary>

    // Character read ahead and pushed back for the next read
    protected Character pushedBackChar = null;

    /// <summary>Parses a JSON string value.</summary>
    public void readString(StreamReader reader, String[] str) {
        str[0] = null;
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
        char[] bufArray = new char[4];
        int c = '0';
        boolean inString = false;
        boolean escaped = false;

        // Read the next character
        while (true) {
            if (pushedBackChar != null) {
                c = pushedBackChar;
                pushedBackChar = null;
            } else {
                if (reader.read(bufArray, 0, 1) == 0) {
                    break; // End of stream
                }
                c = bufArray[0];
            }

            if (!inString) {
                if (com.aspose.email.internal.arrays.CharUtil.isWhiteSpace(((char) c))) {
                    continue;
                }
                switch (c) {
                    // Starting a new String value
                    case '\"':
                        inString = true;
                        break;

                    case 'N':
                    case 'n':
                        if (reader.read(bufArray, 0, 3) != 3) {
                            throw new GoogleClientException(KeyedTextDecoder.decode(""));
                        }
                        String whole = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                        if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(whole))) {
                            return; // Constant null value
                        } else {
                            throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ whole }));
                        }

                    default:
                        // Invalid character to start a String
                        throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
                }
            } else {
                // We are within a string
                if (escaped) {
                    escaped = false;
                    switch (c) {
                        case 'u':
                            // 4 hex digits denoting a Unicode char
                            if (reader.read(bufArray, 0, 4) != 4) {
                                throw new GoogleClientException(KeyedTextDecoder.decode(""));
                            }
                            String hex = ResourceDecoder.decodeString(new byte[]{}) + (bufArray[0]) + bufArray[1] + bufArray[2] + bufArray[3];
                            sb.append(com.aspose.email.internal.arrays.ValueConverter.toChar(Integer.valueOf(com.aspose.email.internal.arrays.ValueConverter.parseInt32(hex, 16))));
                            break;

                        case '\\':
                            sb.append('\\');
                            break;

                        case 'b':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        case 'f':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        case 'n':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        case 'r':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        case 't':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        case '\"':
                            sb.append(ResourceDecoder.decodeString(new byte[]{}));
                            break;

                        // Any other escaped character is taken as is
                        default:
                            sb.append((char) c);
                            break;
                    }
                } else {
                    switch (c) {
                        case '\\':
                            escaped = true;
                            break;

                        case '\"':
                            // End of the String value
                            str[0] = sb.toString();
                            return;

                        default:
                            sb.append((char) c);
                            break;
                    }
                }
            }
        }

        // End of stream reached; the value stays null
    }

    /// <summary>Parses an integer value, assigning 0 if the literal was not set.</summary>
    public void readIntValue(StreamReader reader, int[] value) {
        Integer[] boxedInt = new Integer[]{null};
        readNumber(reader, boxedInt);
        if (boxedInt[0] == null) {
            value[0] = 0;
        } else {
            value[0] = boxedInt[0];
        }
    }

    /// <summary>Parses an integer number.</summary>
    public void readNumber(StreamReader reader, Integer[] number) {
        number[0] = null;
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
        char[] bufArray = new char[4];
        int c = '0';
        int i = 0;

        do {
            c = readNonSpaceChar(reader);
            switch (c) {
                case ']':
                case ',':
                case ':':
                case '}':
                    // End of the number literal
                    number[0] = com.aspose.email.internal.arrays.ValueConverter.toInt32(sb.toString());
                    pushedBackChar = (char) c;
                    return;

                case 'N':
                case 'n':
                    if (reader.read(bufArray, 0, 3) != 3) {
                        throw new GoogleClientException(MessageDecoder.decode(""));
                    }
                    String whole = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(whole))) {
                        return; // Constant null value
                    } else {
                        throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ whole }));
                    }

                default:
                    if (com.aspose.email.internal.arrays.CharUtil.isDigit(((char) c)) || c == '-' || c == '+' || c == 'E' || c == 'e' || c == '.') {
                        sb.append((char) c);
                    } else {
                        // Invalid character for a number
                        throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
                    }
                    break;
            }
        } while (true);
    }

    /// <summary>Parses a boolean value, assigning false if the literal was not set.</summary>
    public void readBooleanValue(StreamReader reader, boolean[] value) {
        Boolean[] boolValue = new Boolean[]{null};
        readBooleanLiteral(reader, boolValue);
        if (boolValue[0] == null) {
            value[0] = false;
        } else {
            value[0] = boolValue[0];
        }
    }

    /// <summary>Parses a boolean value.</summary>
    public void readBooleanLiteral(StreamReader reader, Boolean[] value) {
        Object entry = null;
        value[0] = null;
        char[] bufArray = new char[5];
        int c = '0';
        final int i = 0;

        c = readNonSpaceChar(reader);

        switch (c) {
            case 'f':
            case 'F':
                if (reader.read(bufArray, 0, 4) != 4) {
                    throw new GoogleClientException(KeyedTextDecoder.decode(""));
                }
                String whole = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2] + bufArray[3];
                if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(whole))) {
                    value[0] = false; // "false" => false
                } else {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ whole }));
                }
                break;

            case 'n':
            case 'N':
                if (reader.read(bufArray, 0, 3) != 3) {
                    throw new GoogleClientException(KeyedTextDecoder.decode(""));
                }
                String wholeN = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(wholeN))) {
                    return; // Constant null value
                } else {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ wholeN }));
                }

            case 'T':
            case 't':
                if (reader.read(bufArray, 0, 3) != 3) {
                    throw new GoogleClientException(KeyedTextDecoder.decode(""));
                }
                String wholeT = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(wholeT))) {
                    value[0] = true; // "true" => true
                } else {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ wholeT }));
                }
                break;

            default:
                // Invalid character for a boolean value
                throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
        }
    }

    /// <summary>Gets the next non-whitespace character from the given stream, returning a
    /// pushed-back character first.</summary>
    public char readNonSpaceChar(StreamReader reader) {
        // If there's a pushed-back character, return it first.
        if (pushedBackChar != null) {
            char ch = pushedBackChar;
            pushedBackChar = null;
            return ch;
        }

        char[] buf = new char[1];
        do {
            // Obtain a character from the stream
            if (reader.read(buf, 0, 1) == 0) {
                throw new GoogleClientException(KeyedTextDecoder.decode(""));
            }
            // Repeat the loop if the obtained character is a space
        } while (com.aspose.email.internal.arrays.CharUtil.isWhiteSpace((buf[0])));

        return buf[0];
    }


    /// <summary>Parses a new object.</summary>
    /// <param name="reader">JSON reader.</param>
    /// <param name="keyValueList">Dictionary to fill in with the object's keys and string values.</param>
    public void readObject(StreamReader reader, Dictionary<String, String> keyValueList) {
        readObjectKeys(reader, new ObjectEntryHandler(this, reader, keyValueList));
    }

    /// <summary>Parses an array of String values.</summary>
    public void readStringArray(StreamReader reader, String[][] retVal) {
        ArrayList list[] = new ArrayList[]{ new ArrayList()};
        readArray(reader, new ArrayElementHandler(this, reader, list));

        retVal[0] = com.aspose.email.internal.conversion.TypeCasts.cast(list[0].toArray(com.aspose.email.internal.conversion.TypeCasts.typeOf(String.class)), String[].class);
    }

    /// <summary>Parses a new array.</summary>
    /// <param name="reader">JSON reader.</param>
    /// <param name="action">Callback supplied with the index of the current array item. The callback must
    /// <em>UNCONDITIONALLY</em> parse the item it was invoked on and <em>NOT</em> peek ahead of
    /// it.</param>
    public void readArray(StreamReader reader, Action<Integer> action) {
        int c = readNonSpaceChar(reader);

        int i = 0;
        char[] bufArray = new char[4];

        switch (c) {
            case '[':
                do {
                    // Peek at the next character: an empty array ends here,
                    // otherwise it is pushed back and the item is parsed by the callback
                    c = readNonSpaceChar(reader);
                    pushedBackChar = (char) c;
                    if (c != ']') {
                        action.invoke(i++);
                    }

                    c = readNonSpaceChar(reader);
                    switch (c) {
                        case ']':
                            // End of the array literal
                            return;

                        case ',':
                            break;

                        default:
                            // Invalid character separating the items
                            throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
                    }
                }
                while (true);

            case 'N':
            case 'n':
                if (reader.read(bufArray, 0, 3) != 3) {
                    throw new GoogleClientException(KeyedTextDecoder.decode(""));
                }
                String whole = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(whole))) {
                    return; // Constant null value
                } else {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ whole }));
                }

            default:
                // Unexpected JSON token at the beginning of an array.
                throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
        }
    }

    /// <summary>Parses an object's keys.</summary>
    /// <param name="reader">JSON reader.</param>
    /// <param name="func">Callback supplied with each new key found. The callback must
    /// <em>UNCONDITIONALLY</em> parse the object's corresponding value and <em>ONLY</em> the
    /// value.</param>
    public void readObjectKeys(StreamReader reader, Predicate<String> func) {
        String key = null;
        int c = readNonSpaceChar(reader);

        char[] bufArray = new char[4];

        switch (c) {
            case '{':
                do {
                    String[] keyRef = new String[]{ key};
                    readString(reader, keyRef);
                    key = keyRef[0];
                    // Key read
                    if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(key)) {
                        throw new GoogleClientException(MessageDecoder.decode(""));
                    }

                    // Read the name/value separator - a colon
                    c = readNonSpaceChar(reader);
                    if (c != ':') {
                        throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
                    }

                    // Run the key handler callback; if the callback returns false, stop
                    // reading the remainder of the object
                    if (!func.invoke(key)) {
                        return;
                    }

                    // Read the item separator or the end of the object
                    c = readNonSpaceChar(reader);
                    switch (c) {
                        case '}':
                            // End of the object literal
                            return;

                        case ',':
                            break;

                        default:
                            // Invalid character separating the items
                            throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
                    }
                }
                while (true);

            case 'N':
            case 'n':
                if (reader.read(bufArray, 0, 3) != 3) {
                    throw new GoogleClientException(MessageDecoder.decode(""));
                }
                String whole = ResourceDecoder.decodeString(new byte[]{}) + ((char) c) + bufArray[0] + bufArray[1] + bufArray[2];
                if (ResourceDecoder.decodeString(new byte[]{}).equals(com.aspose.email.internal.arrays.StringUtil.toLower(whole))) {
                    return; // Constant null value
                } else {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ whole }));
                }

            default:
                // Unexpected JSON token at the beginning of an object.
                throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""), new Object[]{ com.aspose.email.internal.conversion.TypeCasts.box( Character.valueOf( (char)c) ) }));
        }
    }
}
