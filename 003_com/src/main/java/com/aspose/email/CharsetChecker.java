/*
 * Keeps a header collection and a chosen text encoding for a MIME entity, and turns header words
 * into encoded-word form and back. Instances wrap a HeaderCollection, either given or created
 * fresh; the field and content-type accessors read and write named entries in it, and the Charset
 * accessors go through the one stored Encoding. On the static side, encodeWords builds a head and
 * wraps each base64 or quoted-printable chunk with it. decodeHeader scans for encoded words and
 * groups runs of words that share a charset and encoding in a pending buffer, which a
 * SegmentFlusher decodes through encodeWord.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.Chars;
import com.aspose.email.internal.regex.ForeignChars;
import com.aspose.email.internal.text.EncodingInfo;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Action;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.nio.charset.Charset;

class CharsetChecker extends EncodingAwareEntity implements IPreferredTextEncodingProvider {
    /**
     * Package-visible and starts as an empty collection; the one-argument constructor replaces it
     * with the caller's collection.
     */
    HeaderCollection headers = new HeaderCollection();
    /**
     * Stays null until setTextEncoding or setPreferredTextEncoding assigns it.
     */
    private Encoding charset;
    /**
     * Fallback encoding name that encodeWords uses when it is given no encoding.
     */
    static final String defaultName = StringDecoder.decodeString(new byte[]{});
    /**
     * Looked up with the case-folded charset of each word in decodeHeader; index 0 makes the
     * payload collect in the pending buffer, and any other index decodes it at once.
     */
    private static final StringSwitchMap encodingKeys = new StringSwitchMap(StringDecoder.decodeString(new byte[]{}));

    CharsetChecker() {
    }

    /**
     * Rejecting null here keeps headers() from returning null for instances built this way.
     */
    CharsetChecker(HeaderCollection headers) {
        if (headers == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        this.headers = headers;
    }

    @Override
    Encoding getTextEncoding() {
        return this.charset;
    }

    @Override
    public Charset getPreferredTextEncoding() {
        return Encoding.toCharset(getTextEncoding());
    }

    @Override
    void setTextEncoding(Encoding value) {
        this.charset = value;
    }

    /**
     * Goes through setTextEncoding, so the Charset view and the Encoding view always share the one
     * field.
     */
    @Override
    public void setPreferredTextEncoding(Charset value) {
        setTextEncoding(Encoding.getEncoding(value));
    }

    String getFirstField() {
        return headers().get_Item(HeaderNames.getName(5));
    }

    /**
     * A null or empty value removes the header instead of storing an empty entry; setSecondField
     * follows the same rule.
     */
    void setFirstField(String value) {
        if (StringUtil.isNullOrEmpty(value))
            headers().remove(HeaderNames.getName(5));
        else
            headers().set_Item(HeaderNames.getName(5), value);
    }

    String getSecondField() {
        return headers().get_Item(HeaderNames.getName(6));
    }

    void setSecondField(String value) {
        if (StringUtil.isNullOrEmpty(value))
            headers().remove(HeaderNames.getName(6));
        else
            headers().set_Item(HeaderNames.getName(6), value);
    }

    HeaderCollection headers() {
        return headers;
    }

    ContentType getContentType() {
        return TypeCasts.castAs(headers.getFirstValue(HeaderNames.getName(8)), ContentType.class);
    }

    void setContentType(ContentType type) {
        if (type == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        headers.putSingleValue(HeaderNames.getName(8), type);
    }

    /**
     * Compares with ==, so only the shared instances match; a separate but equal Encoding object
     * returns false.
     */
    static boolean isSpecialEncoding(Encoding enc) {
        return enc == Encoding.getUnicode()
                || enc == Encoding.utf8()
                || enc == Encoding.getBigEndianUnicode()
                || enc == Encoding.utf7();
    }

    /**
     * Only chars above 128 start encoding, so a string made only of chars 0 to 128 comes back
     * unchanged.
     */
    static String encodeIfNonAscii(String words, Encoding enc, boolean encBase64) {
        for (int i = 0; i < words.length(); i++) {
            if (words.charAt(i) > 128)
                return encodeWords(words, enc, encBase64);
        }
        return words;
    }

    static String encodeWords(String words, Encoding enc, boolean encBase64) {
        TextBuilder result = new TextBuilder();
        // With no encoding given, ASCII text without bare CR or LF is returned as is, because
        // isAsciiSafe is called with crlf false.
        if (enc == null && isAsciiSafe(words, false))
            return words;
        if (enc == null)
            enc = Encoding.getEncoding(defaultName);
        String charset = enc.getCharsetName();
        // UTF-7 gets a substitute charset label in the head, but its bytes still come from the
        // UTF-7 encoder below.
        if (enc == Encoding.utf7())
            charset = StringDecoder.decodeString(new byte[]{});
        // The head is built from five appends: prefix, charset, separator, a marker chosen by
        // encBase64, and a closing separator.
        result.append(StringDecoder.decodeString(new byte[]{}));
        result.append(charset);
        result.append(StringDecoder.decodeString(new byte[]{}));
        result.append(encBase64 ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}));
        result.append(StringDecoder.decodeString(new byte[]{}));
        byte[] encoded = enc.getBytes(words);
        String head = result.toString();
        String phrase;
        if (encBase64) {
            // The line width leaves room for the head. For example, a 20-char head gives the codec
            // a width of 55.
            Base64Codec b64Enc = new Base64Codec(75 - head.length());
            b64Enc.encode(encoded, 0, encoded.length);
            phrase = Encoding.getAscii().getStringRange(b64Enc.getOutput().getBuffer(), 0, b64Enc.getOutput().getLength());
        } else {
            // For one charset name, compared after case folding, the codec gets -1 instead of a
            // width. Otherwise two more chars are reserved, so a 20-char head gives 53.
            QuotedPrintableCodec qpEnc = StringUtil.equals(StringUtil.foldCase(enc.getCharsetName()),
                    StringDecoder.decodeString(new byte[]{}))
                    ? new QuotedPrintableCodec(-1)
                    : new QuotedPrintableCodec(75 - (head.length() + 2));
            qpEnc.encode(encoded, 0, encoded.length);
            phrase = Encoding.getAscii().getStringRange(qpEnc.getOutput().getBuffer(), 0, qpEnc.getOutput().getLength());
            if (StringUtil.equals(StringUtil.foldCase(enc.getCharsetName()),
                    StringDecoder.decodeString(new byte[]{}))) {
                int endi = StringUtil.indexOfComparing(phrase, StringDecoder.decodeString(new byte[]{}), (short) 4);
                if (endi != -1)
                    phrase = StringUtil.insert(phrase, endi, StringDecoder.decodeString(new byte[]{}));
            }
            // The five replacements run in sequence, and each works on the result of the one
            // before.
            phrase = StringUtil.replaceAll(phrase, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            phrase = StringUtil.replaceAll(phrase, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            phrase = StringUtil.replaceAll(phrase, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            phrase = StringUtil.replaceAll(phrase, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            phrase = StringUtil.replaceAll(phrase, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }

        String[] parts = StringUtil.split(phrase, new char[]{}, (short) 1);
        TextBuilder builder = new TextBuilder();
        for (String part : parts) {
            // builder.length() is zero only before the first append, so the separator is empty for
            // the first word and set for every later one.
            builder.appendFormat(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{head, part,
                    builder.length() == 0 ? StringUtil.EMPTY : StringDecoder.decodeString(new byte[]{})});
        }
        return builder.toString();
    }

    /**
     * First reads the buffer as UTF-8 and tries encoded-word decoding. The given encoding is used
     * only when that changes nothing. For one encoding name, non-ASCII bytes switch to a
     * substitute encoding; for any other name, pure-ASCII buffers keep the UTF-8 reading.
     */
    static String decodeBytes(byte[] buffer, Encoding encoding) {
        String sAuto = Encoding.utf8().getString(buffer);
        String sEnc = decodeHeader(sAuto);
        if (StringUtil.equals(sAuto, sEnc) && encoding != null) {
            if (StringUtil.equals(encoding.getEncodingName(), StringDecoder.decodeString(new byte[]{}))) {
                if (!isAsciiBytes(buffer))
                    encoding = Encoding.getEncoding(StringDecoder.decodeString(new byte[]{}));
                sEnc = encoding.getString(buffer);
            } else if (!isAsciiBytes(buffer))
                sEnc = encoding.getString(buffer);
        }
        return sEnc;
    }

    static String decodeHeaderValue(String str) {
        if (StringUtil.isNullOrEmpty(str))
            return StringUtil.EMPTY;
        String[] ss = StringUtil.splitByStrings(str, new String[]{StringDecoder.decodeString(new byte[]{})}, 0);
        // Exactly two pieces means the first names the encoding and the second is decoded with it.
        // No separator, or more than one, falls back to HeaderEscaper.decode on the whole string.
        if (ss.length == 2) {
            Encoding enc = Encoding.getEncoding(ss[0]);
            return HeaderEscaper.decodeWithEncoding(ss[1], enc);
        } else
            return HeaderEscaper.decode(str);
    }

    /**
     * Returns an empty string for null or empty input. It decodes encoded words in order, drops
     * gaps between words that are only whitespace, and copies other text literally.
     */
    static String decodeHeader(String str) {
        if (StringUtil.isNullOrEmpty(str))
            return StringUtil.EMPTY;
        int macroEnd = 0;
        String source = str;
        // Every index below refers to clean, not to str.
        String clean = StringUtil.replaceAll(str, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
        // One-element arrays let SegmentFlusher, which holds the same arrays, see the buffer
        // reassignments and the last charset and encoding set in the loop.
        final TextBuilder[] buffer = {new TextBuilder()};
        final TextBuilder[] buf2 = {new TextBuilder()};
        final String[] lastcsp = {null};
        final String[] lastenc = {null};
        // Each invoke decodes the pending buf2 text with lastcsp and lastenc, appends it to buffer
        // and resets buf2. It must therefore run before lastcsp and lastenc change.
        Action flush = new SegmentFlusher(buf2, buffer, lastcsp, lastenc);
        boolean atStart = true;
        while (macroEnd < clean.length()) {
            // This runs only on the first pass of the loop.
            if (atStart) {
                atStart = false;
                final int qMarkStart = StringUtil.indexOf(clean, StringDecoder.decodeString(new byte[]{}), 0);
                final int qMarkEnd = StringUtil.indexOf(clean, StringDecoder.decodeString(new byte[]{}), 0);
                if (qMarkEnd == qMarkStart + 1) {
                    macroEnd = qMarkEnd + 1;
                    buffer[0].append(StringUtil.replace(StringUtil.substringLength(clean, 0, macroEnd++),
                            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})));
                    continue;
                }
            }
            // When no further word start is found, pending text is flushed and the rest is copied
            // as is.
            final int mc = StringUtil.indexOf(clean, StringDecoder.decodeString(new byte[]{}), macroEnd);
            if (mc == -1) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, macroEnd));
                break;
            }
            if (mc > 0) {
                String middleContent = StringUtil.substringLength(clean, macroEnd, mc - macroEnd);
                // A gap that is only whitespace is skipped, so neighbouring words decode as one
                // run. Any other gap ends the run first.
                if (!isWhitespaceOnly(middleContent)) {
                    flush.invoke(null);
                    buffer[0].append(middleContent);
                }
            }
            final int cs = mc;
            // The charset begins two chars after the word start and runs to the next '?'.
            final int macroCoding = mc + 2;
            int encoding = StringUtil.indexOfChar(clean, '?', macroCoding);
            // This check and the ones below treat a malformed word the same way: flush, copy clean
            // from the word start literally, and stop scanning.
            if (encoding == -1) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, cs));
                break;
            }
            String smacCoding = StringUtil.substringLength(clean, macroCoding, encoding - macroCoding);
            if (StringUtil.isNullOrEmpty(smacCoding)) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, cs));
                break;
            }
            int endi = encoding + 1;
            int unicod = StringUtil.indexOfChar(clean, '?', endi);
            if (unicod == -1) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, cs));
                break;
            }
            String encodedValue = StringUtil.substringLength(clean, endi, unicod - endi);
            // The encoding token must equal, after case folding, one of two accepted strings.
            // Otherwise the word is kept as literal text.
            if (StringUtil.isNullOrEmpty(encodedValue) || !StringDecoder.decodeString(new byte[]{})
                    .equals(StringUtil.foldCase(encodedValue))
                    && !StringDecoder.decodeString(new byte[]{}).equals(StringUtil.foldCase(encodedValue))) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, cs));
                break;
            }

            endi = unicod + 1;
            int new_line = StringUtil.indexOf(clean, StringDecoder.decodeString(new byte[]{}), endi);
            int end_line = StringUtil.indexOf(clean, StringDecoder.decodeString(new byte[]{}), endi);
            // If the second marker comes before the first, the terminator is searched only between
            // endi and that marker. For example, with endi 10, end_line 30 and new_line 40, a hit
            // at 25 makes new_line 25.
            if (end_line > 0 && new_line > end_line) {
                int eolIndex = StringUtil.indexOfInRange(clean, StringDecoder.decodeString(new byte[]{}), endi, end_line - endi);
                if (eolIndex > 0) {
                    new_line = eolIndex;
                }
            }
            if (new_line == -1) {
                flush.invoke(null);
                buffer[0].append(StringUtil.substring(clean, cs));
                break;
            }
            final String engCont = StringUtil.substringLength(clean, endi, new_line - endi);
            // A change of charset or encoding flushes, so a pending run only ever joins words with
            // the same pair.
            if (!StringUtil.equals(lastcsp[0], smacCoding) || !StringUtil.equals(lastenc[0], encodedValue))
                flush.invoke(null);
            switch (encodingKeys.indexOf(StringUtil.foldCase(smacCoding))) {
                case 0:
                    // Even with the same pair, a pending payload that ends in '=' is decoded alone
                    // rather than joined to the next word's payload.
                    if (StringUtil.equals(lastcsp[0], smacCoding)
                            && StringUtil.equals(lastenc[0], encodedValue)
                            && buf2[0].length() != 0
                            && buf2[0].charAt(buf2[0].length() - 1) == '=') {
                        flush.invoke(null);
                    }
                    buf2[0].append(engCont);
                    break;
                default:
                    // Other charsets are decoded word by word straight into the output.
                    buffer[0].append(encodeWord(smacCoding, encodedValue, engCont));
                    break;
            }
            lastcsp[0] = smacCoding;
            lastenc[0] = encodedValue;
            // Skips the two-char terminator.
            macroEnd = new_line + 2;
        }
        // Decodes whatever is still pending after the last word.
        flush.invoke(null);
        String w = StringUtil.replaceAll(buffer[0].toString(), StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
        // If the result differs from the input only by the removed string, the original input is
        // returned, keeping its exact form.
        if (StringUtil.equals(StringUtil.replaceAll(source, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), w))
            return source;
        return w;
    }

    static Encoding getEncodingFromWord(String content) {
        if (StringUtil.isNullOrEmpty(content))
            return null;
        // Splits on '?'. It needs at least five fields with fixed first and fifth parts; field 1
        // is the charset.
        String[] fields = StringUtil.splitByChar(StringUtil.trim(content), (char) 0x3f);
        if (fields.length < 5
                || !StringDecoder.decodeString(new byte[]{}).equals(fields[0])
                || !StringUtil.startsWith(fields[4], StringDecoder.decodeString(new byte[]{})))
            return null;
        String charset = fields[1];
        if (StringUtil.isNullOrEmpty(charset))
            return null;
        Encoding[] found = {null};
        // The code-page table is tried first, then a name search over the platform encodings.
        boolean known = CodePageInfo.tryGetEncodingByName(charset, found);
        Encoding enc = found[0];
        if (known)
            return enc;
        else
            return findEncoding(charset);
    }

    /**
     * Matches names case-insensitively against Encoding.getEncodings(). With no match, it returns
     * MimeParser.getSharedEncoding() instead of null.
     */
    static Encoding findEncoding(String charset) {
        EncodingInfo[] infos = Encoding.getEncodings();
        charset = StringUtil.trim(charset);
        for (EncodingInfo info : infos) {
            if (StringUtil.equals(StringUtil.foldCase(charset), StringUtil.foldCase(info.getName())))
                return info.getEncoding();
        }
        return MimeParser.getSharedEncoding();
    }

    static boolean hasNonAscii(String target) {
        if (StringUtil.isNullOrEmpty(target))
            return false;
        // True when ForeignChars finds at least one match of the pattern using option 66.
        if (ForeignChars.matches(target, StringDecoder.decodeString(new byte[]{}), 66).getCount() > 0)
            return true;
        return false;
    }

    static boolean hasNonAsciiChars(String value) {
        if (StringUtil.isNullOrEmpty(value))
            return false;
        return ForeignChars.matches(value, StringDecoder.decodeString(new byte[]{}), 66).getCount() > 0;
    }

    /**
     * Rejects any char above 127. With crlf false it also rejects CR and LF, except a CR LF space
     * fold between '=' chars or at either end. In "a=\r\n =b" the fold at index 2 passes, and the
     * jump of 3 resumes at index 6.
     */
    static boolean isAsciiSafe(String text, boolean crlf) {
        if (text == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 127) {
                return false;
            }
            if (text.charAt(i) == '\r'
                    && i + 2 < text.length()
                    && text.charAt(i + 1) == '\n'
                    && text.charAt(i + 2) == ' '
                    && (i == 0 || text.charAt(i - 1) == '=')
                    && (i + 3 == text.length() || text.charAt(i + 3) == '=')) {
                i += 3;
            } else if (!crlf && (text.charAt(i) == '\r' || text.charAt(i) == '\n')) {
                return false;
            }
        }
        return true;
    }

    static boolean isAsciiBytes(byte[] buffer) {
        for (byte b : buffer) {
            // Masking with 0xFF makes negative Java bytes count as 128 to 255.
            if ((0xFF & b) > 127)
                return false;
        }
        return true;
    }

    /**
     * Allows 0 to 255 and, unlike isAsciiSafe, makes no exception for folded CR LF when crlf is
     * false.
     */
    static boolean isLatin1Safe(String text, boolean crlf) {
        if (text == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch > 255)
                return false;
            if (!crlf && (ch == '\r' || ch == '\n'))
                return false;
        }
        return true;
    }

    void writeTo(WriteContext txt, boolean headers) {
        throw new NotImplementedException();
    }

    /**
     * Turns an encoded payload back into text. Content that is not ASCII-safe, even with CR and LF
     * allowed, is returned undecoded, and an empty charset or encoding throws.
     */
    private static String encodeWord(String csp, String enc, String content) {
        if (StringUtil.isNullOrEmpty(csp))
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        if (StringUtil.isNullOrEmpty(enc))
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        // Base64 is chosen when enc matches a fixed token under comparison mode 5; every other
        // token is decoded as quoted-printable.
        boolean base64 = StringUtil.equalsComparing(enc, StringDecoder.decodeString(new byte[]{}), (short) 5);
        if (!isAsciiSafe(content, true))
            return content;
        if (base64)
            content = StringUtil.replaceAll(content, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
        else
            content = StringUtil.replaceAll(content, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        Encoding[] found = {null};
        boolean miss = !CodePageInfo.tryGetEncodingByName(csp, found);
        Encoding e = found[0];
        if (miss)
            e = findEncoding(csp);
        byte[] buf = Encoding.getAscii().getBytes(content);
        int size;
        if (base64) {
            Base64Codec bse64 = new Base64Codec();
            // decode returns a count, and the decoded bytes are read back from buf, so only the
            // first size bytes are turned into text.
            size = bse64.decode(buf, 0, buf.length);
        } else {
            QuotedPrintableCodec qp = new QuotedPrintableCodec();
            size = qp.decode(buf, 0, buf.length);
        }
        return e.getStringRange(buf, 0, size);
    }

    /**
     * Null gives false and empty gives true.
     */
    private static boolean isWhitespaceOnly(String content) {
        if (content == null)
            return false;
        for (int i = 0; i < content.length(); i++) {
            if (!Chars.isWhiteSpace(content.charAt(i)))
                return false;
        }
        return true;
    }

    // Gives SegmentFlusher access to the private encodeWord.
    static String callEncodeWord(String csp, String enc, String content) {
        return encodeWord(csp, enc, content);
    }
}
