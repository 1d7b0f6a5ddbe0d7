/*
 * Decodes GB18030 bytes into UTF-16 chars one sequence at a time, as the decodeNext step of
 * DecoderBase, which supplies the DecodeBuffer, its index and the fallback. decodeNext reads the
 * first byte and consumes one, two or four bytes. Two-byte pairs are looked up in
 * Gb18030DecodeTable. Four-byte sequences become a linear number that is looked up in the
 * four-byte table, shifted by a fixed offset to a char, or split into a surrogate pair. Malformed
 * bytes go to invokeFallback, and a sequence cut off at the end of the buffer is rewound and
 * passed to handleIncomplete.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.decoding.DecodeBuffer;
import com.aspose.email.internal.decoding.DecoderBase;
import com.aspose.email.internal.encoding.DecoderExceptionFallback2;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Gb18030Decoder extends DecoderBase {
    protected Gb18030Decoder(DecoderExceptionFallback2 fallback) {
        super(fallback);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""), MessageLookupS.lookup(""));

        long charCount = byteCount + 3L;
        if (fallback.getMaxCharCount() > 1)
            charCount *= fallback.getMaxCharCount();

        if (charCount > 2147483647)
            throw new ArgumentOutOfRangeException(MessageLookupS.lookup(""), MessageLookupS.lookup(""));

        return (int) charCount;
    }

    @Override
    protected void decodeNext(DecodeBuffer byteBuf) {
        // The first byte is consumed here, so each branch that defers or rejects bytes moves index
        // back to the byte it wants read on the next call.
        int currentByte = byteBuf.bytes[byteBuf.index++] & 0xff;
        if (isSingleByte(currentByte))
            emitSingleByte(byteBuf, currentByte);
        else if (isLeadByte(currentByte)) {
            if (!byteBuf.hasNext()) {
                // Rewinding to the lead byte hands the whole unfinished sequence to
                // handleIncomplete.
                byteBuf.index--;
                handleIncomplete(byteBuf);
                return;
            }
            int nextByte = byteBuf.bytes[byteBuf.index] & 0xff;
            if (isTrailByte(nextByte)) {
                byteBuf.index++;
                decodeTwoByte(byteBuf, currentByte, nextByte);
            } else if (isDigitByte(nextByte)) {
                byteBuf.index++;
                if (!byteBuf.hasNext(2)) {
                    // Steps back over both the digit byte and the lead byte, so an incomplete
                    // four-byte sequence is handled from its start.
                    byteBuf.index -= 2;
                    handleIncomplete(byteBuf);
                    return;
                }
                int thirdByte = byteBuf.bytes[byteBuf.index] & 0xff;
                int fourthByte = byteBuf.bytes[byteBuf.index + 1] & 0xff;
                if (isLeadByte(thirdByte) && isDigitByte(fourthByte)) {
                    byteBuf.index += 2;
                    decodeFourByte(byteBuf, currentByte, nextByte, thirdByte, fourthByte);
                } else {
                    // Only the lead byte is rejected: index returns to the digit byte, which is
                    // then read again as ASCII, and index - 1 is the lead byte's position.
                    byteBuf.index--;
                    invokeFallback(byteBuf, new byte[]{(byte) currentByte}, byteBuf.index - 1);
                }
            } else {
                // The second byte was not consumed, so it is decoded afresh on the next call.
                invokeFallback(byteBuf, new byte[]{(byte) currentByte}, byteBuf.index - 1);
            }
        } else {
            // Bytes 0x80 and 0xFF can neither stand alone nor start a sequence.
            invokeFallback(byteBuf, new byte[]{(byte) currentByte}, byteBuf.index - 1);
        }
    }

    private boolean isSingleByte(int b) {
        // True for 0x00 to 0x7F, which are appended unchanged as one char.
        return (b & ~0x7f) == 0;
    }

    private boolean isLeadByte(int b) {
        return b >= 0x81 && b <= 0xfe;
    }

    private boolean isTrailByte(int b) {
        // Excludes 0x7F, although the row layout in decodeTwoByte still counts a slot for it.
        return(b >= 0x40 && b <= 0x7e) || (b >= 0x80 && b <= 0xfe);
    }

    private boolean isDigitByte(int b) {
        return b >= 0x30 && b <= 0x39;
    }

    private void emitSingleByte(DecodeBuffer dbuf, int byteHead) {
        dbuf.append((char) byteHead);
    }

    private void decodeTwoByte(DecodeBuffer dbuf, int byte1, int byte2) {
        final int minTrailByte = 0x40, maxTrailByte = 0xfe;
        if (byte1 < 0 || byte1 > Gb18030DecodeTable.twoByteBlockIndex.length || byte2 < minTrailByte || byte2 > maxTrailByte) {
            // Both bytes have already been consumed, so the fallback position is index - 2.
            invokeFallback(dbuf, new byte[]{(byte) byte1, (byte) byte2}, dbuf.index - 2);
            return;
        }

        // The lead byte's block index entry holds a block number above its low four bits, which
        // pick a row. Each row has 191 chars, one per trail byte from 0x40 to 0xFE, so trail 0x40
        // in row 2 reads char 382.
        int nibble = Gb18030DecodeTable.twoByteBlockIndex[byte1] & 0xf;
        int position = ((nibble * (maxTrailByte - minTrailByte + 1)) + (byte2 - minTrailByte));
        dbuf.append(Gb18030DecodeTable.twoByteBlocks[Gb18030DecodeTable.twoByteBlockIndex[byte1] >> 4].charAt(position));
    }

    /**
     * Weights the four bytes by 12600, 1260, 10 and 1 after subtracting 0x81, 0x30, 0x81 and 0x30,
     * so 0x90 0x30 0x81 0x30 gives 15 * 12600 = 189000. Ranges are tried in order: up to 19042,
     * 33469 to 33549 and 37801 to 39417 use the four-byte table, the spans between them add a
     * fixed offset, and 189000 to 1237575 become surrogate pairs. Any other number, such as 39418
     * to 188999, goes to the fallback.
     */
    private void decodeFourByte(DecodeBuffer dbuf, int firstByte, int secondByte, int thirdByte, int fourthByte) {
        // linear number of the four-byte sequence
        int gb18030Code = (firstByte - 0x81) * 10 + (secondByte - 0x30);
        gb18030Code *= 126;
        gb18030Code += (thirdByte - 0x81);
        gb18030Code *= 10;
        gb18030Code += (fourthByte - 0x30);
        if (gb18030Code <= 19042) {
            decodeFourByteTable(dbuf, firstByte, secondByte, thirdByte, fourthByte, gb18030Code);
        } else if (gb18030Code > 19042 && gb18030Code <= 33468) {
            // For example, 19043 + 21827 gives char 40870.
            dbuf.append((char) (gb18030Code + 21827));
        } else if (gb18030Code >= 33469 && gb18030Code <= 33549) {
            decodeFourByteTable(dbuf, firstByte, secondByte, thirdByte, fourthByte, gb18030Code);
        } else if (gb18030Code >= 33549 && gb18030Code <= 37800) {
            dbuf.append((char) (gb18030Code + 25943));
        } else if (gb18030Code >= 37801 && gb18030Code <= 39417) {
            decodeFourByteTable(dbuf, firstByte, secondByte, thirdByte, fourthByte, gb18030Code);
        } else if (gb18030Code >= 189000 && gb18030Code < 1237576) {
            if (gb18030Code >= 1237576) {
                invokeFallback(dbuf, new byte[]{(byte) firstByte, (byte) secondByte, (byte)thirdByte, (byte) fourthByte}, dbuf.index - 4);
                return;
            }
            // supplementary code point, written as a surrogate pair
            gb18030Code -= 123464;
            // Subtracting 123464 maps 189000 to 65536 and 1237575 to 1114111. The high surrogate
            // takes the upper ten bits of the value minus 65536 and the low surrogate the lower
            // ten, so 189000 yields 0xD800 0xDC00.
            dbuf.append((char) (((gb18030Code - 65536) / 1024) + 55296));
            dbuf.append((char) (((gb18030Code - 65536) % 1024) + 56320));
	    } else {
        	invokeFallback(dbuf, new byte[]{(byte) firstByte, (byte) secondByte, (byte)thirdByte, (byte) fourthByte}, dbuf.index - 4);
        }
    }

    private void decodeFourByteTable(DecodeBuffer dbuf, int firstByte, int secondByte, int thirdByte, int fourthByte, int gb18030Code) {
        // Bits 8 to 15 of the linear number pick the block index entry and bits 0 to 7 the column
        // in a 256-char row, so 33469 = 0x82BD reads entry 0x82, column 0xBD.
        int byte1 = gb18030Code >> 8 & 0xff, byte2 = gb18030Code & 0xff;
        final int minByte = 0, maxByte = 0xff;
        if (byte1 < 0 || byte1 > Gb18030DecodeTable.fourByteBlockIndex.length || byte2 < minByte || byte2 > maxByte) {
            // All four bytes were consumed, so the fallback position is index - 4.
            invokeFallback(dbuf, new byte[]{(byte) firstByte, (byte) secondByte, (byte)thirdByte, (byte) fourthByte}, dbuf.index - 4);
            return;
        }

        int nibble = Gb18030DecodeTable.fourByteBlockIndex[byte1] & 0xf;
        int position = ((nibble * (maxByte - minByte + 1)) + (byte2 - minByte));
        dbuf.append(Gb18030DecodeTable.fourByteBlocks[Gb18030DecodeTable.fourByteBlockIndex[byte1] >> 4].charAt(position));
    }
}
