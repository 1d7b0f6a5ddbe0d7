/*
 * Encodes and decodes through the java.nio Charset that Encoding.toCharset returns for this
 * encoding. The constructors copy the code page, names and flags from an EncodingInfo. Encoding
 * methods wrap the input chars in a CharBuffer and call Charset.encode. Decoding methods run a
 * fresh CharsetDecoder in one pass with end of input set, then flip the output buffer so its limit
 * gives the char count.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;

public class CharsetEncoding extends Encoding {
    /**
     * Looks up the EncodingInfo for the code page and delegates to the other constructor.
     */
    public CharsetEncoding(int codePage) {
        this(EncodingInfo.getEncodingInfo(codePage));
    }

    /**
     * The superclass receives the code page first, and then every field is filled again from the
     * info.
     */
    public CharsetEncoding(EncodingInfo encodingInfoValue) {
        super(encodingInfoValue.getCodePage());
        if (encodingInfoValue == null) {
            throw new ArgumentNullException(ArgumentMessages.decryptString(""));
        }
        this.info = encodingInfoValue;
        this.bodyName = this.info.getBodyName();
        this.codePage = this.info.getCodePage();
        this.bytesPerChar = this.info.getBytesPerChar();
        this.webName = this.info.getWebName();
        this.headerName = this.info.getHeaderName();
        this.ignoresErrors = this.info.ignoresErrors();
        this.useSubstitution = this.info.useSubstitution();
        this.isSingleByte = this.info.isSingleByte();
        this.isUnicode = this.info.isUnicode();
        this.readOnly = this.info.readOnly();
    }

    @Override
    public int getByteCount(final char[] chars, int index, int count) {
        final CharBuffer source = CharBuffer.wrap(chars, index, count);
        return this.toByteArray(Encoding.toCharset(this).encode(source)).length;
    }

    private byte[] toByteArray(final ByteBuffer byteBuffer) {
        final byte[] arr = byteBuffer.array();
        // Charset.encode returns a buffer whose position is 0, so remaining is the encoded length.
        final int position = byteBuffer.remaining();
        // When the encoded bytes fill the backing array, that array is returned without a copy.
        if (position == arr.length) {
            return arr;
        }

        final byte[] buffer = new byte[position];
        System.arraycopy(arr, 0, buffer, 0, position);
        return buffer;
    }

    @Override
    public int getBytes(final char[] chars, final int charIndex, final int charCount, final byte[] bytes, final int byteIndex) {
        final CharBuffer source = CharBuffer.wrap(chars, charIndex, charCount);
        final ByteBuffer byteBuffer = Encoding.toCharset(this).encode(source);
        final int length = byteBuffer.remaining();
        // The limit of the result is the encoded length, counted from position 0, that was copied
        // into bytes at byteIndex.
        return byteBuffer.get(bytes, byteIndex, length).limit();
    }

    @Override
    public int getCharCount(final byte[] bytes, int index, int count) {
        ArrayHelper.checkRange(bytes, index, count);
        // Returns without building a decoder.
        if (count == 0) {
            return 0;
        }

        // Leaves room for one char per input byte.
        final CharBuffer outBuffer = CharBuffer.allocate(count);
        decodeInto(bytes, index, count, outBuffer);
        final char[] temp = new char[outBuffer.limit()];
        outBuffer.get(temp);
        return temp.length;
    }

    // Decodes into the buffer, flips it and returns the number of bytes consumed.
    private int decodeInto(final byte[] bytes, int index, int count, final CharBuffer outBuffer) {
        // The wrapped buffer starts at position index, so the difference below is the number of
        // bytes consumed.
        final ByteBuffer source = ByteBuffer.wrap(bytes, index, count);
        final CharsetDecoder decoder = this.createDecoder();
        // The decoder is new on each call, and reset together with the end-of-input flag makes
        // each call stand alone, with no state carried over.
        decoder.reset();
        decoder.decode(source, outBuffer, true);
        outBuffer.flip();
        return source.position() - index;
    }

    @Override
    public int getChars(final byte[] bytes, final int byteIndex, final int byteCount, final char[] chars, final int charIndex) {
        // Position starts at charIndex. Example: with charIndex 3, if 5 chars are decoded the
        // flipped limit is 8, and the method returns 5.
        final CharBuffer outBuffer = CharBuffer.wrap(chars, charIndex, chars.length - charIndex);
        this.decodeInto(bytes, byteIndex, byteCount, outBuffer);
        // After the flip the limit marks the end of the decoded characters.
        return outBuffer.limit() - charIndex;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        final CharsetEncoding newEncoding = new CharsetEncoding(this.info);
        // These fields are copied after construction so that values changed on this instance carry
        // over instead of coming from the info again.
        newEncoding.codePage = this.codePage;
        newEncoding.bytesPerChar = this.bytesPerChar;
        newEncoding.readOnly = this.readOnly;
        newEncoding.charset = this.charset;
        return newEncoding;
    }
}
