/*
 * Static helpers that turn strings into bytes, push them through one coder object and turn the
 * output bytes back into a string. Each method wraps its input in a MemoryStream, calls the
 * coder's process(input, output) to write into a second MemoryStream, then reads that stream's
 * array with either the coder's own encoding or ASCII. Streams are disposed in finally blocks,
 * innermost first. The header and body encoders also catch RuntimeException, log it and return a
 * fallback string instead of throwing. Two byte-level checks stand apart from these: one tests a
 * 128-byte header layout, and one rewrites bytes of 128 and above as formatted ASCII text.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.util.LongParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

final class MimeCodec
{
    public static String decode(String str)
    {
        return decode(str, Encoding.getDefault());
    }

    /**
     * The same charset is used for three things: turning str into bytes, the decoder's source
     * encoding and its target encoding.
     */
    public static String decode(String str, Encoding charset)
    {
        TextDecoder decoder;
        MemoryStream buffer, final_result;
        byte combined[];

        buffer = new MemoryStream(charset.getBytes(str));
        try
        {
            final_result = new MemoryStream();
            try
            {
                decoder = new TextDecoder();
                decoder.setEncoding(charset);

                decoder.setTargetEncoding(charset);
                decoder.process(buffer, final_result);
                combined = final_result.toArray();
                // The encoding is read back from the decoder after processing rather than reusing
                // charset directly.
                return decoder.getEncoding().getString(combined);
            }
            finally
            {
                if (final_result != null)
                    final_result.dispose();
            }
        }
        finally
        {
            if (buffer != null)
                buffer.dispose();
        }
    }

    public static String decodeDefault(String str)
    {
        // A null charset makes decodeStream build its StreamDecoder with the no-argument
        // constructor.
        return decodeDefault(str, null);
    }

    public static String decodeDefault(String str, Encoding charset)
    {
        MemoryStream buffer;
        // The string is turned into bytes with ASCII, whatever charset is later used to decode
        // them.
        buffer = new MemoryStream(Encoding.getAscii().getBytes(str));
        try
        {
            return decodeStream(buffer, charset);
        }
        finally
        {
            if (buffer != null)
                buffer.dispose();
        }
    }

    public static String decodeStream(Stream stream, Encoding charset)
    {
        StreamDecoder decoder;
        MemoryStream buffer;
        byte combined[];

        buffer = new MemoryStream();

        try
        {

            if (charset == null)
                decoder = new StreamDecoder();
            else
                decoder = new StreamDecoder(charset);

            // The caller owns the input stream: it is read here but not disposed, unlike the
            // output buffer.
            decoder.process(stream, buffer);
            combined = buffer.toArray();

            // Before returning, every match of the regex pattern is removed from the decoded text.
            return RegexUtils.replace(decoder.getEncoding().getString(combined), StringDecoder.decodeString(new byte[]{
                    }), StringHelper.EMPTY);
        }
        finally
        {
            if (buffer != null)
                buffer.dispose();
        }
    }

    public static String encode(String str)
    {
        String res;
        // Null is normalised to StringHelper.EMPTY so getBytes is never handed null.
        if (StringHelper.isNullOrEmpty(str))
        {
            str = StringHelper.EMPTY;
        }
        MemoryStream input, result;

        input = new MemoryStream(Encoding.getDefault().getBytes(str));

        try
        {
            result = new MemoryStream();
            try
            {
                TextEncoder encoder = new TextEncoder();

                encoder.setEncoding(Encoding.getDefault());
                encoder.process(input, result);
                byte[] combined = result.toArray();
                // The encoder output is read back as ASCII, not with the default encoding used to
                // produce the input bytes.
                res = Encoding.getAscii().getString(combined);
                return res;
            }
            finally
            {
                if (result != null)
                    result.dispose();
            }
        }
        finally
        {
            if (input != null)
                input.dispose();
        }
    }

    public static String decodeStreamWith(Stream input, Encoding defaultCharset)
    {
        SimpleDecoder decoder;
        MemoryStream output;
        byte combined[];

        output = new MemoryStream();
        try
        {
            decoder = new SimpleDecoder();

            // The SimpleDecoder keeps its own default encoding unless a non-null charset is
            // supplied.
            if (defaultCharset != null)
                decoder.setEncoding(defaultCharset);
            decoder.process(input, output);
            combined = output.toArray();

            return decoder.getEncoding().getString(combined);
        }
        finally
        {
            if (output != null)
                output.dispose();
        }
    }

    /**
     * Works like decodeStreamWith with no charset, but takes a string that is first turned into
     * ASCII bytes.
     */
    public static String decodeSimple(String str)
    {
        MemoryStream input, output;
        byte combined[];

        input = new MemoryStream(Encoding.getAscii().getBytes(str));
        try
        {
            output = new MemoryStream();
            try
            {
                SimpleDecoder decoder = new SimpleDecoder();

                decoder.process(input, output);
                combined = output.toArray();

                return decoder.getEncoding().getString(combined);
            }
            finally
            {
                if (output != null)
                    output.dispose();
            }
        }
        finally
        {
            if (input != null)
                input.dispose();
        }
    }

    public static String encodeHeader(String str)
    {
        MemoryStream buffer;
        MemoryStream final_result;
        byte combined[];

        // The whole pipeline sits inside this try, so a RuntimeException from conversion, encoding
        // or disposal is logged and answered with the fallback string.
        try
        {
            buffer = new MemoryStream(Encoding.getDefault().getBytes(str));
            try
            {
                final_result = new MemoryStream();
                try
                {
                    HeaderEncoder encoder = new HeaderEncoder();

                    encoder.setEncoding(Encoding.getDefault());
                    encoder.process(buffer, final_result);
                    combined = final_result.toArray();

                    return Encoding.getAscii().getString(combined);
                }
                finally
                {
                    if (final_result != null)
                        final_result.dispose();
                }
            }
            finally
            {
                if (buffer != null)
                    buffer.dispose();
            }
        }
        catch (RuntimeException re)
        {
            Debug.log(re.toString());
            return StringDecoder.decodeString(new byte[0]);
        }
    }

    public static String encodeHeader(String str, Encoding outputEncoding)
    {
        MemoryStream buffer;
        MemoryStream final_result;

        try
        {
            // The input bytes are produced with the requested encoding, before any switch made
            // below.
            buffer = new MemoryStream(outputEncoding.getBytes(str));
            try
            {
                final_result = new MemoryStream();
                try
                {
                    HeaderEncoder encoder = new HeaderEncoder();

                    // Auto-detection is turned off when the requested encoding has the same name
                    // as the single-byte encoding.
                    if (MimeCodec.sameCharset(outputEncoding, Encoding.getSingleByte()))
                    {
                        encoder.setAutoDetect(false);
                    }

                    // When ASCII is requested but hasHighBytes finds a value above 126, the
                    // encoder setting and the final getString switch to the single-byte encoding;
                    // the buffer already holds the bytes made with ASCII.
                    if (MimeCodec.sameCharset(outputEncoding, Encoding.getAscii()) && MimeCodec.hasHighBytes(str))
                        outputEncoding = Encoding.getSingleByte();


                    encoder.setEncoding(outputEncoding);
                    encoder.process(buffer, final_result);

                    // Unlike the one-argument overload, the result is decoded with outputEncoding,
                    // which may have been switched above.
                    return outputEncoding.getString(final_result.toArray());
                }
                finally
                {
                    if (final_result != null)
                        final_result.dispose();
                }
            }
            finally
            {
                if (buffer != null)
                    buffer.dispose();
            }
        }
        catch (RuntimeException re)
        {
            Debug.log(re.toString());
            return StringDecoder.decodeString(new byte[0]);
        }
    }

    /**
     * Encodings are compared by getName: two nulls match, one null never matches, and two non-null
     * encodings match only if their names are equal.
     */
    private static boolean sameCharset(Encoding s, Encoding r)
    {
        if (s == null && r == null)
            return true;
        else if (s != null && r != null && StringHelper.equalsNullSafe(s.getName(), r.getName()))
            return true;
        else
            return false;
    }

    /**
     * Scans str for regex matches and parses each as a number, returning true at the first value
     * above 126.
     */
    private static boolean hasHighBytes(String str)
    {
        long value;

        // If any matched value is higher than 126 then we have high bytes
        for (RegexMatch part : RegexUtils.matches(str, StringDecoder.decodeString(new byte[]{
                }), 66))
        {
            // The value is reset for each match so a failed parse cannot leave a stale value from
            // the previous match.
            value = 0;
            try
            {
                // Matches starting with the prefix skip three characters and are parsed with style
                // 515; all others skip two characters and use the default parse.
                if (StringHelper.startsWith(part.getValue(), StringDecoder.decodeString(new byte[]{
                        })))
                {
                    String str1 = StringHelper.substring(part.getValue(),
                            3);

                    value = LongParser.parse(StringHelper.trim(str1,
                            new char[]{}), 515);
                }
                else
                {
                    value = LongParser.parse(StringHelper.trim(StringHelper.substring(part.getValue(), 2),
                            new char[]{}));
                }

                // A value of 127 returns true at once; 126 or less moves on to the next match.
                if (value > 126)
                    return true;
            }
            catch (RuntimeException re)
            {
            }
        }
        return false;
    }

    public static String encodeBody(String str, Encoding charset)
    {
        // A null charset falls back to the default encoding, which is then used for both the input
        // bytes and the encoder.
        if (charset == null)
            charset = Encoding.getDefault();
        try
        {
            MemoryStream buffer;
            MemoryStream final_result;

            buffer = new MemoryStream(charset.getBytes(str));
            try
            {
                final_result = new MemoryStream();
                try
                {

                    BodyEncoder encoder = new BodyEncoder();

                    encoder.setEncoding(charset);
                    encoder.process(buffer, final_result);
                    byte[] combined = final_result.toArray();

                    return Encoding.getAscii().getString(combined);
                }
                finally
                {
                    if (final_result != null)
                        final_result.dispose();
                }
            }
            finally
            {
                if (buffer != null)
                    buffer.dispose();
            }
        }
        catch (RuntimeException re)
        {
            Debug.log(re.toString());
            return StringDecoder.decodeString(new byte[0]);
        }
    }

    public static String encodeBody(String str)
    {
        return encodeBody(str, null);
    }

    public static String htmlToText(String htmlContent)
    {
        // A new converter is created for each call, so no converter state is shared between calls.
        HtmlToTextConverter h2t = new HtmlToTextConverter();
        return h2t.convert(htmlContent);
    }

    /**
     * Checks a fixed 128-byte layout; shorter buffers fail and only the first 128 bytes of longer
     * ones are inspected.
     */
    public static boolean hasSignature(byte[] buffer)
    {
        byte[] header;

        if (buffer.length < 128)
            return false;

        // A buffer of exactly 128 bytes is used in place; a longer one has its first 128 bytes
        // copied into the new array.
        header = new byte[128];
        if (buffer.length == 128)
            header = buffer;
        else if (buffer.length > 128)
        {
            TypeCasts.copy(Array.boxing(buffer), 0, Array.boxing(header), 0, 128);
        }

        if (header[0] != 0)
            return false;
        // Bytes are signed, so 0x80 to 0xFF read as negative and fail the <= 0 test; only 1 to 63
        // pass.
        if (header[1] >= 64 || header[1] <= 0)
            return false;

        // compare the fields at offsets 69 and 65 with the expected values
        if (!StringDecoder.decodeString(new byte[]{
                }).equals(Encoding.getAscii().getString(IntegerUtils.toBytes(IntegerUtils.readInt(header, 69)))))
            return false;

        if (!StringDecoder.decodeString(new byte[]{
                }).equals(Encoding.getAscii().getString(IntegerUtils.toBytes(IntegerUtils.readInt(header, 65)))))
            return false;

        // The bytes at offsets 74 and 82 must both be zero.
        if (header[74] != 0)
            return false;

        if (header[82] != 0)
            return false;

        return true;
    }

    /**
     * Returns the same array when the byte search finds a match; otherwise builds a new array in
     * which each byte of 128 or above is replaced by the ASCII bytes of a formatted string.
     */
    static byte[] encodeHighBytes(byte buffer[])
    {
        ArrayList result;

        result = new ArrayList();

        // Leave the buffer unchanged when the search finds a match in it
        if (MapiPropertyWriter.indexesOfBytes(buffer, StringDecoder.decodeString(new byte[]{
                })).length != 0)
            return buffer;

        for (byte ch : buffer)
        {
            // Masking with 0xff makes the test unsigned, so (byte) 0xE9, which is -23 as a signed
            // byte, counts as 233 and is replaced.
            if ((int) (ch & 0xff) < 128)
                result.addItem(ch);
            else
                result.addRange(Array.boxing(Encoding.getAscii().getBytes(StringHelper.format(StringDecoder.decodeString(new byte[]{
                        }),
                        new Object[]{TypeCasts.toObject(Byte.valueOf(ch))}))));
        }

        // The output length is known only after the loop, because each replaced byte can expand
        // into several bytes.
        byte array[] = new byte[result.size()];
        result.copyTo(Array.boxing(array));

        return array;
    }
}
