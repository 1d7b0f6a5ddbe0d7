/*
 * Adapts a code page to the Encoding API through Java's charset machinery. The constructor copies
 * display names, flags and the code page number from CodePageInfo. Encoding calls
 * toCharset(this).encode on the requested character range. Decoding wraps the input and runs a
 * fresh decoder from createDecoder into a CharBuffer.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.CodePageInfo;
import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;

public class JavaCharsetCodec
    extends Encoding
{
    /**
     * Construct an instance by code page number.
     * 
     * @param codePage
     */
    public JavaCharsetCodec(int codePage)
    {
        // Resolves the number to CodePageInfo and delegates, so both constructors fill the same
        // fields.
        this(CodePageInfo.forCodePage(codePage));
    }

    /**
     * Construct an instance from code page information.
     *
     * @param info
     */
    public JavaCharsetCodec(CodePageInfo info)
    {
        super(info.getCodePageNumber());

        if (info == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }

        this.info = info;

        displayName = info.getDisplayName();
        codePage = info.getCodePageNumber();
        variant = info.getVariant();
        webName = info.getWebName();
        bodyName = info.getBodyName();
        bigEndian = this.info.isBigEndian();
        fixedWidth = this.info.isFixedWidth();
        singleByte = this.info.isSingleByte();
        asciiCompatible = this.info.isAsciiCompatible();
        frozen = this.info.isFrozen();
    }

    @Override
    public int getByteCount(char[] chars, int charIndex, int charCount)
    {
        CharBuffer charBuffer = CharBuffer.wrap(chars, charIndex, charCount);

        // Counting bytes requires a full encode, since the charset gives no per-character size.
        ByteBuffer bb = toCharset(this).encode(charBuffer);
        return toByteArray(bb).length;
    }

    private byte[] toByteArray(ByteBuffer bb)
    {
        // Uses the encoder's backing array. When the encoded content fills that array it is
        // returned as is; otherwise the first remaining() bytes are copied into a right-sized
        // array.
        byte[] buffer = bb.array();
        int bytesWrittenCount = bb.remaining();
        if (bytesWrittenCount == buffer.length)
        {
            return buffer;
        }

        byte[] result = new byte[bytesWrittenCount];
        System.arraycopy(buffer, 0, result, 0, bytesWrittenCount);
        return result;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        CharBuffer chbuf = CharBuffer.wrap(chars, charIndex, charCount);
        ByteBuffer destBuffer = toCharset(this).encode(chbuf);
        // Copies every encoded byte into bytes at byteIndex; a destination too small makes
        // ByteBuffer.get throw IndexOutOfBoundsException. The encoded buffer's limit is the byte
        // count returned.
        return destBuffer.get(bytes, byteIndex, destBuffer.remaining()).limit();
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        int outCount = 0;
        ArrayUtil.validateRange(bytes, index, count);

        // An empty range returns 0 without creating a decoder.
        if (count == 0)
        {
            return outCount;
        }

        // The output buffer holds one char per input byte, for example 10 chars for 10 bytes.
        CharBuffer charBuffer = CharBuffer.allocate(count);
        decodeInto(bytes, index, count, charBuffer);

        char[] resultingCharsOutput = new char[charBuffer.limit()];

        charBuffer.get(resultingCharsOutput);

        return resultingCharsOutput.length;
    }

    private int decodeInto(byte[] bytes, int byteIndex, int byteCount, CharBuffer destination)
    {
        ByteBuffer buff = ByteBuffer.wrap(bytes, byteIndex, byteCount);

        CharsetDecoder decoder = createDecoder();
        // Passing true marks the input as complete, so the decoder finishes any trailing sequence,
        // and flip() makes the buffer's limit the number of chars written.
        decoder.reset();
        decoder.decode(buff, destination, true);
        destination.flip();

        /*
         * bytesConsumedCount = input buffer pos - input offset
         */

        int bytesConsumedCount = buff.position() - byteIndex;
        // ByteBuffer.wrap starts at byteIndex, so subtracting it turns the end position into the
        // number of input bytes consumed.
        return bytesConsumedCount;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        CharBuffer destinationBuffer = CharBuffer.wrap(chars, charIndex, chars.length
            - charIndex);
        // Decodes directly into the caller's array from charIndex to its end. The value returned
        // is what decodeInto reports, the number of input bytes consumed.
        return decodeInto(bytes, byteIndex, byteCount, destinationBuffer);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        // The clone is rebuilt from the same CodePageInfo, then takes this instance's code page,
        // variant, frozen flag and charset.
        JavaCharsetCodec cloned = new JavaCharsetCodec(info);
        cloned.codePage = codePage;
        cloned.variant = variant;
        cloned.frozen = frozen;
        cloned.charset = this.charset;

        return cloned;
    }
}
