/*
 * Encodes UTF-16 chars as GB18030 bytes through the hooks of EncoderBase, which passes in chars,
 * surrogate pairs and code points along with the output EncoderBuffer. ASCII is written as one
 * byte, and chars 0xA4C7 to 0xD7FF are mapped to four-byte form by arithmetic. Other chars are
 * looked up in Gb18030EncodeTable as either a two-byte pair or an offset that becomes four bytes.
 * writeFourByte reverses the decoder's linear number.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.EncoderExceptionFallback;
import com.aspose.email.internal.encoding2.EncoderBase;
import com.aspose.email.internal.encoding2.EncoderBuffer;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Gb18030Encoder extends EncoderBase {

    protected Gb18030Encoder(EncoderExceptionFallback fallback) {
        super(fallback);
    }

    @Override
    protected int getMaxByteCount(int charCount) {
        long byteCount = (long) charCount + 1;
        if (fallback.getMaxCharCount() > 1)
            byteCount *= fallback.getMaxCharCount();

        byteCount *= 4;
        if (byteCount > 2147483647)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""), MessageLookupH.lookup(""));

        return (int) byteCount;
    }

    @Override
    protected void encodeSurrogatePair(EncoderBuffer dbuf, char highSurrogate, char lowSurrogate){
        int uScalarValue = Character.toCodePoint(highSurrogate, lowSurrogate);
        // For example, code point 0x10000 becomes 189000 and is written as 0x90 0x30 0x81 0x30.
        writeFourByte(dbuf, uScalarValue + 123464);
    }

    @Override
    protected void encodeCodePoint(EncoderBuffer dbuf, int codePoint) {
        if (CharHelper.isSurrogate((char) codePoint))
            writeFourByte(dbuf, (char)codePoint);
        else
            encodeChar(dbuf, (char)codePoint);
    }

    @Override
    protected void encodeChar(EncoderBuffer dbuf, char c) {
        // For chars 0xA4C7 to 0xD7FF the four-byte number is c - 21827, undoing the decoder's +
        // 21827; 0xA4C7 gives 20356.
        if(c >= 0 && c <= 0x7f)
            writeSingleByte(dbuf, c);
        else if(c > 0xA4C6 && c < 0xE000) {
            // nothing is written for U+D800 to U+DFFF
            if(c >= 0xA4C7 && c <= 0xD7FF)
                writeFourByte(dbuf, c - 21827);
        }
        else {
            int pair = lookupDoubleByte(c);
            if(pair == 65533)
                writeDoubleByte(dbuf, c, dbuf.charIndex - 1);
            // A high byte above 128 means the table holds the byte pair itself. Otherwise the high
            // byte minus 0x20 and the low byte form an offset into the four-byte table, shifted
            // into the decoder's 33469 or 37801 range for chars from 0xE000 or 0xF900.
            int c1 = (pair & 0xff00) >> 8, c2 = pair & 0xff;
            if(c1 > 128)
                writeDoubleByte(dbuf, c1, c2);
            else {
                int sp = ((c1 - 0x20) * 256) + c2;
                if(c >= 0xe000 && c < 0xf900)
                    sp += 33469;
                else if(c >= 0xf900)
                    sp += 37801;
                writeFourByte(dbuf, sp);
            }
        }
    }

    private void writeSingleByte(EncoderBuffer byteBuf, char c) {
        byteBuf.putByte((byte)c);
    }


    private void writeDoubleByte(EncoderBuffer byteBuf, int c1, int c2) {
        byteBuf.putByte((byte)c1);
        byteBuf.putByte((byte)c2);
    }

    private void writeFourByte(EncoderBuffer byteBuf, int c) {
        // Takes the base-10, base-126 and base-10 digits from the least significant end. For
        // 189000 this yields 0x30, 0x81 and 0x30, and finally 0x81 + 15 = 0x90 as the first byte.
        byte b3 = (byte)((c % 10) + 0x30);
        c /= 10;
        byte b2 = (byte)((c % 126) + 0x81);
        c /= 126;
        byte b1 = (byte)((c % 10) + 0x30);
        c /= 10;
        byte b0 = (byte) (c + 0x81);
        byteBuf.putByte(b0);
        byteBuf.putByte(b1);
        byteBuf.putByte(b2);
        byteBuf.putByte(b3);
    }

    private int lookupDoubleByte(char c) {
        short[] blockIndex = Gb18030EncodeTable.blockIndex;
        String[] blocks = Gb18030EncodeTable.blocks;
        // The entry for c's high byte keeps a block number above its low four bits, which pick a
        // 256-char row. Shifting left by 8 moves the row into bits 8 to 11, so adding c's low byte
        // gives the position in the block string.
        int blockEntry = blockIndex[(c & 0xff00) >> 8] << 8;
        return blocks[blockEntry >> 12].charAt((blockEntry & 0xfff) + (c & 0xff));
    }
}
