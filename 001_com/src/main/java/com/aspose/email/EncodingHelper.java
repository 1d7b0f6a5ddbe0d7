/*
 * Keeps a part's header collection and preferred text encoding, and provides static helpers that
 * turn header text into encoded words and back. encodeHeaderValue sends a value that has non-ASCII
 * characters to encodeEncodedWords. That method builds a prefix from the charset name and a
 * base64/quoted flag, folds the encoded bytes with FoldingStream or LineWrapStream, and repeats
 * the prefix before every folded piece. decodeEncodedWords scans the input and collects the
 * payloads of consecutive words that share a charset and a transfer encoding. WordFlushAction
 * flushes each run through encodeWord, which turns it back into text. decodeBytes, decodeHeader
 * and getEncodingOfWord resolve charsets, with findEncodingByName as the fallback.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingInfo;
import com.aspose.email.system.Action;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.nio.charset.Charset;

/**
 * Implements IPreferredTextEncodingProvider by keeping a single Encoding; the Charset getter and
 * setter convert to and from it on every call.
 */
class EncodingHelper extends MailEntity implements IPreferredTextEncodingProvider
{
    /**
     * Used by encodeEncodedWords when no encoding is passed and the value is not single-line ASCII
     * header text.
     */
    static final String DEFAULT_ENCODING_NAME = ResourceDecoder
        .decodeString(new byte[] {});
    
    // Fields
    HeaderCollection headers = new HeaderCollection();
    
    /**
     * Stays null until a setter stores a value; both Charset and Encoding accessors read and write
     * this one field.
     */
    private Encoding preferredEncoding;
    
    // maps a lower-cased charset name to a case of the switch in decodeEncodedWords
    private static final StringSwitchMap CHARSET_SWITCH = new StringSwitchMap(ResourceDecoder
        .decodeString(new byte[] {}));
    
    // Constructors
    EncodingHelper()
    {

    }
    
    /**
     * Rejects null here, so the header accessors never see a null collection coming from this
     * constructor.
     */
    EncodingHelper(HeaderCollection headers)
    {
        if (headers == null)
        {
            throw new ArgumentNullException(ResourceDecoder
                .decodeString(new byte[] {}));
        }
        
        this.headers = headers;
    }
    
    // Properties
    @Override
    Encoding getPreferredEncodingCore()
    {
        return preferredEncoding;
    }
    
    @Override
    public Charset getPreferredTextEncoding()
    {
        return Encoding.toCharset(this.getPreferredEncodingCore());
    }
    
    @Override
    void setPreferredEncodingCore(Encoding value)
    {
        preferredEncoding = value;
    }
    
    @Override
    public void setPreferredTextEncoding(Charset value)
    {
        this.setPreferredEncodingCore(Encoding.getEncoding(value));
    }
    
    /**
     * Header names come from CharsetTable by index, and each getter and setter pair uses the same
     * index: 5 for the content id, 6 for the content location, 8 for the content type.
     */
    String getContentId()
    {
        return this.getHeaders().get_Item(CharsetTable.nameAt(5));
    }
    
    void setContentId(String value)
    {
        // A null or empty value removes the header instead of storing an empty one; the same rule
        // holds for the content location setter.
        if (StringUtil.isNullOrEmpty(value))
        {
            this.getHeaders().remove(CharsetTable.nameAt(5));
        }
        else
        {
            this.getHeaders().set_Item(CharsetTable.nameAt(5), value);
        }
    }
    
    String getContentLocation()
    {
        return this.getHeaders().get_Item(CharsetTable.nameAt(6));
    }
    
    void setContentLocation(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            this.getHeaders().remove(CharsetTable.nameAt(6));
        }
        else
        {
            this.getHeaders().set_Item(CharsetTable.nameAt(6), value);
        }
    }
    
    HeaderCollection getHeaders()
    {
        return headers;
    }
    
    ContentType getContentType()
    {
        // Only the first value stored under the header name is read and cast to ContentType.
        return TypeCasts.cast(headers
            .getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
    }
    
    void setContentType(ContentType value)
    {
        // Null is refused, so this setter cannot be used to clear the content type header.
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder
                .decodeString(new byte[] {}));
        }
        
        headers.addNewKey(CharsetTable.nameAt(8), value);
    }
    
    // Static Methods
    static boolean isUtfEncoding(Encoding encoding)
    {
        
        // Uses reference comparison against the instances these getters return, so only those
        // exact objects count as UTF encodings.
        return encoding == Encoding.getUnicode() || encoding == Encoding.getUtf8()
            || encoding == Encoding.getUtf32()
            || encoding == Encoding.getBigEndianUnicode();
        
    }
    
    static String encodeHeaderValue(String value, Encoding encoding, boolean isBase64)
    {
        // Returns the value unchanged unless some character is above 128; the first such character
        // sends the whole string to encodeEncodedWords. A null value fails on length().
        for (int index = 0; index < value.length(); index++)
        {
            if (value.charAt(index) > 128)
                
            {
                return encodeEncodedWords(value, encoding, isBase64);
            }
        }
        return value;
    }
    
    static String encodeEncodedWords(String value, Encoding encoding, boolean isBase64)
    {
        AccessControlTarget headerValueBuilder = new AccessControlTarget();
        
        // With no encoding given, text that isAsciiHeaderText accepts with multiline disallowed is
        // returned unchanged, so CR or LF forces encoding.
        if (encoding == null && isAsciiHeaderText(value, false))
        {
            return value;
        }
        
        if (encoding == null)
        {
            encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(DEFAULT_ENCODING_NAME);
        }
        
        // The web name becomes the charset label, except for the big-endian Unicode instance,
        // which gets a fixed resource label instead.
        String encodingName = encoding.getWebName();
        
        if (encoding == Encoding.getBigEndianUnicode())
        {
            encodingName = ResourceDecoder.decodeString(new byte[] {});
        }
        
        // The prefix is made from resource strings around the charset label and a flag chosen by
        // isBase64; `encoded` holds it and is repeated before every piece.
        headerValueBuilder.append(ResourceDecoder.decodeString(new byte[] {}));
        
        headerValueBuilder.append(encodingName);
        
        headerValueBuilder.append(ResourceDecoder.decodeString(new byte[] {}));
        
        headerValueBuilder.append(isBase64 ? ResourceDecoder.decodeString(new byte[] {})
            : ResourceDecoder.decodeString(new byte[] {}));
        
        headerValueBuilder.append(ResourceDecoder.decodeString(new byte[] {}));
        
        // The whole value is encoded to bytes once, and both folding paths work on these bytes.
        byte[] valueBytes = encoding.getBytes(value);
        
        String encoded = headerValueBuilder.toString();
        
        String codedWords;
        if (isBase64)
        {
            // Each base64 piece may use 75 characters minus the prefix; for example, a
            // 15-character prefix leaves 60.
            FoldingStream stream = new FoldingStream(75 - encoded.length());
            stream.write(valueBytes, 0, valueBytes.length);
            codedWords = Encoding.getAscii().getString(stream.getBuffer().getBytes(), 0, stream
                .getBuffer().getLength());
        }
        else
        {
            LineWrapStream lineWrap;
            // If the lower-cased charset label contains a resource string, the wrap stream gets
            // -1; otherwise it gets 75 minus the prefix minus 2, so a 15-character prefix gives
            // 58.
            if (StringUtil.contains(StringUtil.toLower(encodingName), ResourceDecoder
                .decodeString(new byte[] {})))
                
            {
                lineWrap = new LineWrapStream(-1);
            }
            else
            {
                lineWrap = new LineWrapStream(75 - (encoded.length() + 2));
            }
            
            lineWrap.write(valueBytes, 0, valueBytes.length);
            codedWords = Encoding.getAscii().getString(lineWrap.getBuffer().getBytes(), 0,
                lineWrap.getBuffer().getLength());
            
            // For the same charset test, a resource string is inserted at the first place where
            // the line-end string is found with flags 4. Nothing is inserted when it is absent.
            if (StringUtil.contains(StringUtil.toLower(encodingName), ResourceDecoder
                .decodeString(new byte[] {})))
            {
                String eoln = ResourceDecoder.decodeString(new byte[] {});
                
                int fIndex = StringUtil.indexOfFlags(codedWords, eoln, (short) 4);
                if (fIndex != -1)
                {
                    codedWords = StringUtil.insert2(codedWords, fIndex, ResourceDecoder
                        .decodeString(new byte[] {}));
                }
            }
            
            // Five resource-string replacements follow. Each runs on the result of the one before,
            // so changing their order can change the output.
            codedWords = StringUtil.replaceAll(codedWords, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
            
            codedWords = StringUtil.replaceAll(codedWords, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
            
            codedWords = StringUtil.replaceAll(codedWords, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
            
            codedWords = StringUtil.replaceAll(codedWords, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
            
            codedWords = StringUtil.replaceAll(codedWords, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        }
        
        // Splits the folded text into pieces; each piece becomes one encoded word with its own
        // copy of the prefix.
        String[] matches = StringUtil.splitCharsFlags(codedWords, new char[] {}, (short) 1);
        
        AccessControlTarget replace = new AccessControlTarget();
        for (String match : matches)
        {
            // The separator argument is empty only for the first piece, because replace is empty
            // only before the first append; every later piece is preceded by the resource
            // separator.
            replace.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] {
                encoded, match,
                replace.length() == 0 ? StringUtil.EMPTY
                    : ResourceDecoder.decodeString(new byte[] {}) });
        }
        
        return replace.toString();
    }
    
    /**
     * Decodes as UTF-8 first and runs decodeEncodedWords on the result. If that changed the text,
     * or no encoding was given, the decoded string wins. Otherwise the raw bytes decide: under one
     * named body encoding, non-ASCII bytes switch to another resource encoding. Under other
     * encodings, non-ASCII bytes use the given one. Pure ASCII keeps the UTF-8 result.
     */
    static String decodeBytes(byte[] value, Encoding encoding)
    {
        String decodedValue = Encoding.getUtf8().getString(value);
        String decodedValue2 = decodeEncodedWords(decodedValue);
        
        if (!StringUtil.equals(decodedValue, decodedValue2) || encoding == null)
            return decodedValue2;
        
        if (StringUtil.equals(encoding.getBodyName(), ResourceDecoder
            .decodeString(new byte[] {})))
        {
            if (!isAsciiBytes(value))
            {
                encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(ResourceDecoder
                    .decodeString(new byte[] {}));
            }
            
            return encoding.getString(value);
        }
        else if (!isAsciiBytes(value))
        {
            return encoding.getString(value);
        }
        else
        {
            return decodedValue2;
        }
    }
    
    /**
     * Null or empty input gives an empty string rather than null.
     */
    static String decodeHeader(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
            return StringUtil.EMPTY;
        
        // Splitting on a resource separator with limit 0; only a result of exactly two parts is
        // read as charset name plus text.
        String[] results = StringUtil.splitLimit(value, new String[] { ResourceDecoder
            .decodeString(new byte[] {}) }, 0);
        
        if (results.length == 2)
        {
            Encoding encoding;
            try
            {
                // An unknown charset name throws ArgumentException; the input is then returned
                // untouched instead of being decoded with a guess.
                encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(results[0]);
            }
            catch (ArgumentException e)
            {
                
                return value;
            }
            return IdFormatter.decode(results[1], encoding);
        }
        
        else
        {
            // Any part count other than two uses IdFormatter's default decode on the whole value.
            return IdFormatter.decode(value);
        }
    }
    
    /**
     * Decodes encoded words in a header value and joins runs of adjacent words that share a
     * charset and transfer encoding before decoding them. Malformed words are copied verbatim, and
     * parsing stops at the first one.
     */
    static String decodeEncodedWords(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
            return StringUtil.EMPTY;
        
        int index = 0;
        
        String input = value;
        
        // A resource string is removed from the whole input first. All index arithmetic works on
        // this copy, while `input` is kept for the final comparison.
        String encodedWords = StringUtil.replaceAll(value, ResourceDecoder
            .decodeString(new byte[] {}), StringUtil.EMPTY);
        
        // One-element arrays let WordFlushAction share these cells. Because it replaces text[0]
        // after each flush, code here must always read text[0] again rather than keep a reference.
        // text holds pending payload and word holds output.
        AccessControlTarget[] word = new AccessControlTarget[] { new AccessControlTarget() };
        AccessControlTarget[] text = new AccessControlTarget[] { new AccessControlTarget() };
        
        // charset and transfer encoding of the previous encoded word
        String[] lastCharset = new String[] { null };
        String[] lastEncoding = new String[] { null };
        
        Action<Object> flushWord = new WordFlushAction(text, word, lastCharset, lastEncoding);
        
        // Only the first pass checks for this leading pattern.
        boolean allowMultipleSpacesToken = true;
        
        while (index < encodedWords.length())
        {
            if (allowMultipleSpacesToken)
            {
                allowMultipleSpacesToken = false;
                int sIndex = StringUtil.lastIndexOfFrom(encodedWords, ResourceDecoder
                    .decodeString(new byte[] {}), 0);
                int lastIndex = StringUtil.lastIndexOfFrom(encodedWords, ResourceDecoder
                    .decodeString(new byte[] {}), 0);
                
                // When the second resource string is found right after the first, the text up to
                // it is copied and scanning skips on. For example, sIndex 3 and lastIndex 4 copy
                // characters 0 to 4 (length 5), and index becomes 6.
                if (lastIndex == sIndex + 1)
                {
                    index = lastIndex + 1;
                    int length = index++;
                    word[0].append(StringUtil.replaceAll(StringUtil.substringLength(encodedWords, 0,
                        length), ResourceDecoder.decodeString(new byte[] {}),
                        ResourceDecoder.decodeString(new byte[] {})));
                    
                    continue;
                }
            }
            
            // No start marker from index means no more encoded words: the pending run is flushed,
            // the rest is copied, and the loop ends.
            int firstEqualsToken = StringUtil.lastIndexOfFrom(encodedWords, ResourceDecoder
                .decodeString(new byte[] {}), index);
            if (firstEqualsToken == -1)
            {
                flushWord.invoke(null);
                
                word[0].append(StringUtil.substring(encodedWords, index));
                break;
            }
            else
            {
                if (firstEqualsToken > 0)
                {
                    int nonEncodedWordIndex = index;
                    String nonEncodedWordText = StringUtil.substringLength(encodedWords, index,
                        firstEqualsToken - nonEncodedWordIndex);
                    
                    // A gap made only of whitespace between two encoded words is dropped, so their
                    // payloads can join. Any other text flushes the pending run first, to keep the
                    // output in order.
                    if (!isWhitespaceOnly(nonEncodedWordText))
                    {
                        flushWord.invoke(null);
                        word[0].append(nonEncodedWordText);
                    }
                }
                
                // tokenIndex keeps the marker start so that a malformed word is copied verbatim
                // from there; index then moves two characters past it.
                int tokenIndex = index = firstEqualsToken;
                
                index += 2;
                
                // The charset runs up to the next '?'. A missing '?' or an empty charset makes the
                // rest of the string literal text.
                firstEqualsToken = StringUtil.indexOfFrom(encodedWords, '?', index);
                if (firstEqualsToken == -1)
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                
                int tokenLength = firstEqualsToken - index;
                String charset = StringUtil.substringLength(encodedWords, index, tokenLength);
                
                if (StringUtil.isNullOrEmpty(charset))
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                
                // The transfer encoding sits between the next pair of '?' characters and must
                // match, lower-cased, one of two resource strings; anything else ends decoding
                // with a verbatim copy.
                index = firstEqualsToken + 1;
                firstEqualsToken = StringUtil.indexOfFrom(encodedWords, '?', index);
                
                if (firstEqualsToken == -1)
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                tokenLength = firstEqualsToken - index;
                String encoding = StringUtil.substringLength(encodedWords, index, tokenLength);
                
                if (StringUtil.isNullOrEmpty(encoding))
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                
                else if (!ResourceDecoder.decodeString(new byte[] {}).equals(
                    StringUtil.toLower(encoding))
                    && !ResourceDecoder
                        .decodeString(new byte[] {}).equals(
                            StringUtil.toLower(encoding)))
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                
                index = firstEqualsToken + 1;
                
                // Finds the end marker. If a resource string occurs before it, a third string is
                // searched only in the range between index and that position, and a hit at a
                // positive index becomes the end instead.
                firstEqualsToken = StringUtil.lastIndexOfFrom(encodedWords, ResourceDecoder
                    .decodeString(new byte[] {}), index);
                
                int firstSpaceToken = StringUtil.lastIndexOfFrom(encodedWords, ResourceDecoder
                    .decodeString(new byte[] {}), index);
                
                if (firstSpaceToken > 0 && firstEqualsToken > firstSpaceToken)
                {
                    int spaceIndex = StringUtil.indexOfString(encodedWords, ResourceDecoder
                        .decodeString(new byte[] {}), index, firstSpaceToken
                        - index);
                    
                    if (spaceIndex > 0)
                    {
                        firstEqualsToken = spaceIndex;
                    }
                    
                }
                
                if (firstEqualsToken == -1)
                {
                    flushWord.invoke(null);
                    
                    word[0].append(StringUtil.substring(encodedWords, tokenIndex));
                    break;
                }
                
                tokenLength = firstEqualsToken - index;
                
                String wordText = StringUtil.substringLength(encodedWords, index, tokenLength);
                
                // A change of charset or transfer encoding flushes the pending run, so each flush
                // decodes bytes from a single charset and encoding.
                if (!StringUtil.equals(lastCharset[0], charset)
                    || !StringUtil.equals(lastEncoding[0], encoding))
                {
                    flushWord.invoke(null);
                }
                
                // CHARSET_SWITCH maps the lower-cased charset. Case 0 collects the payload for
                // joint decoding, while any other charset is decoded on its own at once and
                // appended to the output.
                switch (CHARSET_SWITCH.lookup(StringUtil.toLower(charset)))
                {
                    
                    case 0:
                        // If the pending run ends with '=', it is flushed first, so that payload
                        // is decoded alone instead of being joined with this word.
                        if (StringUtil.equals(lastCharset[0], charset)
                            && StringUtil.equals(lastEncoding[0], encoding)
                            && text[0].length() != 0
                            && text[0].charAt(text[0].length() - 1) == '=')
                        {
                            
                            flushWord.invoke(null);
                        }
                        
                        text[0].append(wordText);
                        
                        break;
                    
                    default:
                        word[0].append(encodeWord(charset, encoding, wordText));
                        break;
                        
                }
                
                // Recorded so the next word can be compared, and so a later flush knows how to
                // decode the pending run.
                lastCharset[0] = charset;
                lastEncoding[0] = encoding;
                
                // Resumes two characters past the end marker position.
                index = firstEqualsToken + 2;
            }
        }
        
        // A final flush decodes a run still pending when the loop ends.
        flushWord.invoke(null);
        
        String warp = StringUtil.replaceAll(word[0].toString(), ResourceDecoder
            .decodeString(new byte[] {}), StringUtil.EMPTY);
        
        // If nothing was decoded, the stripped input equals the output, and the original input is
        // returned with its removed characters intact.
        if (StringUtil.equals(StringUtil.replaceAll(input, ResourceDecoder
            .decodeString(new byte[] {}), StringUtil.EMPTY), warp))
            return input;
        
        return warp;
    }
    
    /**
     * Returns null for null, empty, malformed or charset-less input. The trimmed value must split
     * on '?' into at least five parts, with the first part equal to a resource string and the
     * fifth starting with one. For example, a value with four '?' gives exactly five parts.
     */
    static Encoding getEncodingOfWord(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            return null;
        }
        
        value = StringUtil.trim(value);
        
        String[] parts = StringUtil.split(value, '?');
        if (parts.length < 5 || !ResourceDecoder.decodeString(new byte[] {}).equals(parts[0])
            || !StringUtil.startsWith(parts[4], ResourceDecoder
                .decodeString(new byte[] {})))
        {
            return null;
        }
        
        String charset = parts[1];
        
        if (StringUtil.isNullOrEmpty(charset))
        {
            return null;
        }
        
        Encoding encoding[] = new Encoding[] { null };
        // CharsetInfo is tried first; findEncodingByName is the fallback and never returns null
        // from its own code.
        if (!CharsetInfo.tryGetEncodingByName(charset, encoding))
        {
            encoding[0] = findEncodingByName(charset);
        }
        
        return encoding[0];
    }
    
    /**
     * Returns the first EncodingInfo whose lower-cased name occurs inside the lower-cased, trimmed
     * charset, so the order of getAll decides between several matches. With no match it returns
     * MimeParser.defaultCharset.
     */
    static Encoding findEncodingByName(String charset)
    {
        EncodingInfo[] encodings = EncodingInfo.getAll();
        charset = StringUtil.trim(charset);
        
        for (EncodingInfo encoding : encodings)
        {
            if (StringUtil.contains(StringUtil.toLower(charset), StringUtil.toLower(encoding
                .getName())))
            {
                return Encoding.getEncoding(encoding.getCodePage());
            }
        }
        
        // fall back to the default charset, so that a message can be at least
        // presented
        
        return MimeParser.defaultCharset;
    }
    
    /**
     * True when AddressSplitter finds at least one item for a resource pattern with option 66;
     * null or empty gives false. matchesEncodedWords performs the same check.
     */
    static boolean containsEncodedWords(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
        {
            return false;
        }
        
        if (AddressSplitter.split(value, ResourceDecoder
            .decodeString(new byte[] {}), 66).getCount() > 0)
        {
            return true;
        }
        
        else
        {
            return false;
        }
    }
    
    static boolean matchesEncodedWords(String value)
    {
        if (StringUtil.isNullOrEmpty(value))
            return false;
        
        return AddressSplitter.split(value, ResourceDecoder
            .decodeString(new byte[] {}), 66).getCount() > 0;
    }
    
    /**
     * Null throws. Any character above 127 fails. CR or LF fails unless allowMultiline is set,
     * except a CR LF space run that sits at the start or after '=' and at the end or before '='.
     */
    static boolean isAsciiHeaderText(String value, boolean allowMultiline)
    {
        if (value == null)
            throw new ArgumentNullException(ResourceDecoder
                .decodeString(new byte[] {}));
        
        for (int i = 0; i < value.length(); i++)
        {
            if (value.charAt(i) > 127)
            {
                return false;
            }
            
            if (value.charAt(i) == 13 && i + 2 < value.length() && value.charAt(i + 1) == 10
                && value.charAt(i + 2) == 32 // CRLFSP
                && (i == 0 || value.charAt(i - 1) == '=')
                && (i + 3 == value.length() || value.charAt(i + 3) == '='))
            {
                // i moves onto the character after the space, and the loop's i++ steps past it. In
                // "a=\r\n =b" the CR is at 2, i becomes 5, and the next check is at 6.
                i += 3;
            }
            else if (!allowMultiline && (value.charAt(i) == 13 || value.charAt(i) == 10))
            {
                return false;
            }
        }
        
        return true;
    }
    
    static boolean isAsciiBytes(byte[] value)
    {
        for (byte b : value)
        {
            // Masking with 255 reads the signed byte as 0 to 255; byte -61 becomes 195 and fails.
            // An empty array returns true.
            if ((b & 255) > 127)
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Like isAsciiHeaderText but allows characters up to 255 and has no folding exception: with
     * allowMultiline false, any CR or LF fails.
     */
    static boolean isLatin1Text(String value, boolean allowMultiline)
    {
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder
                .decodeString(new byte[] {}));
        }
        
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            
            if (ch > 255)
                return false;
            
            if (!allowMultiline && (ch == '\r' || ch == '\n'))
                return false;
        }
        return true;
    }
    
    // Methods
    void writeHeader(ResponseWriterBase writer, boolean commaDelimt)
    {
        throw new NotImplementedException();
    }
    
    /**
     * Checks the text with isAsciiHeaderText (multiline allowed) and returns non-ASCII text
     * unchanged. Otherwise it decodes the ASCII bytes with FoldingStream when the encoding matches
     * a resource name under option 5, and with LineWrapStream otherwise. The charset is then
     * applied to the number of bytes the decoder returned from the same array.
     */
    static String encodeWord(String charset, String encoding, String text)
    {
        if (StringUtil.isNullOrEmpty(charset))
        {
            throw new ArgumentException(ResourceDecoder
                .decodeString(new byte[] {}));
        }
        
        if (StringUtil.isNullOrEmpty(encoding))
        {
            throw new ArgumentException(ResourceDecoder
                .decodeString(new byte[] {}));
        }
        
        // Option 5 is passed to equalsOptions as given; base64 handling follows only when this
        // comparison holds.
        boolean isBase64 = StringUtil.equalsOptions(encoding, ResourceDecoder
            .decodeString(new byte[] {}), (short) 5);
        
        if (!isAsciiHeaderText(text, true))
            return text;
        
        if (isBase64)
        {
            text = StringUtil.replaceAll(text, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[0]));
        }
        else
        {
            text = StringUtil.replaceAll(text, ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        }
        
        Encoding charsetEncoding[] = new Encoding[] { null };
        if (!CharsetInfo.tryGetEncodingByName(charset, charsetEncoding))
        {
            // Falls back to findEncodingByName, so charsetEncoding[0] is never left null by this
            // method's own code.
            charsetEncoding[0] = findEncodingByName(charset);
        }
        
        byte[] bytes = Encoding.getAscii().getBytes(text);
        
        int length;
        if (isBase64)
            length = new FoldingStream().decode(bytes, 0, bytes.length);
        
        else
        {
            length = new LineWrapStream().decode(bytes, 0, bytes.length);
        }
        
        return charsetEncoding[0].getString(bytes, 0, length);
    }
    
    /**
     * Null returns false; an empty string returns true, so an empty gap between encoded words
     * counts as whitespace.
     */
    private static boolean isWhitespaceOnly(String text)
    {
        if (text == null)
            return false;
        
        for (int i = 0; i < text.length(); i++)
        {
            if (!CharTypes.isWhitespace(text.charAt(i)))
                return false;
        }
        
        return true;
    }
}
