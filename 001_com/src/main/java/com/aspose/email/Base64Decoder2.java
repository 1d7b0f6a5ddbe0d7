/*
 * Decodes a line-oriented text encoding in which each character carries six bits, four characters
 * make three bytes, and a 0x90 byte escapes run-length repeats. transform is called again and
 * again with input and output windows. decodeLine splits the input into lines, and characters are
 * turned into bytes one at a time. Depending on state, each byte goes either into headerBuffer
 * (the length byte, the header and the two-byte checksums) or straight to the caller (the two
 * payload sections). processHeader moves the state on each time a section's remaining count
 * reaches zero: 0 waits for the marker line, 1 for ':', 3 and 4 read the header, 6 and 8 the
 * payloads, 7 and 9 their checksums, and 10 means finished. All progress lives in fields, so a
 * call can stop in the middle of a character group or a run and resume on the next call.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

class Base64Decoder2 extends Base64CodecBase implements Cloneable {
    /**
     * Holds the current input line of at most 128 bytes; decodeLine throws on longer lines.
     */
    private byte[] lineBuffer;
    /**
     * lineOffset is the next character of a ready line and lineLength the number of characters
     * left; lineReady is cleared when lineLength reaches zero.
     */
    private int lineOffset;
    private int lineLength;
    /**
     * Stages bytes the caller must get before more decoding happens: the rebuilt header and the
     * zero padding, both only when raw is false.
     */
    private byte[] outputBuffer;
    private int outputOffset;
    /**
     * outputPending bytes starting at outputOffset are still owed to the caller; each pass of
     * transform drains them first.
     */
    private int outputPending;
    private ChunkHeader header;
    private boolean lineReady;
    /**
     * Set after a decoded 0x90 byte, so the next decoded byte is read as a repeat count and not as
     * data.
     */
    private boolean pendingEscape;
    /**
     * Copies of fillByte still to write; while nonzero, no new character is decoded.
     */
    private int blockRemaining;
    /**
     * Running checksum over the bytes of the current field or section, updated by fillOutput and
     * set to zero when a section starts.
     */
    private int crc;
    /**
     * Receives the length byte, the header (at most 63 + 22 = 85 bytes) and each two-byte
     * checksum; headerOffset and headerLength are its write position and free space.
     */
    private byte[] headerBuffer;
    private int headerOffset;
    private int headerLength;
    /**
     * Expected checksum of the section just finished, taken when its payload ends and compared
     * with the two bytes read after it.
     */
    private int checksum;
    /**
     * When true, decoding ends after the first section's checksum, and neither the header nor any
     * padding is emitted.
     */
    private boolean raw;
    /**
     * Bits of the current group of four characters; bitCount counts the characters already in the
     * group, from 0 to 3.
     */
    private int accumulator;
    private int bitCount;
    private int state;
    /**
     * Bytes still expected in the current header field or section.
     */
    private int remaining;
    /**
     * Last decoded data byte, which a run count repeats.
     */
    private byte fillByte;
    /**
     * Text that the first non-blank line must carry after its leading whitespace.
     */
    private static final byte[] beginMarker = Encoding.getAscii().getBytes(StringDecoder.decodeString(new byte[] {}));
    /**
     * Right shift used after the 2nd, 3rd and 4th character of a group to take out the next byte;
     * entry 0 is never read, because the first character yields no byte.
     */
    private static final int[] shiftTable;
    /**
     * Maps a character minus 32 to its six-bit value; entries of 127, and characters beyond the
     * table, are rejected.
     */
    private static final byte[] decodeTable;

    /**
     * Defaults to raw mode.
     */
    public Base64Decoder2() {
        this.lineBuffer = new byte[128];
        this.outputBuffer = new byte[128];
        this.headerBuffer = new byte[128];
        this.raw = true;
    }

    public Base64Decoder2(boolean raw) {
        this.lineBuffer = new byte[128];
        this.outputBuffer = new byte[128];
        this.headerBuffer = new byte[128];
        this.setRaw(raw);
    }

    /**
     * Clones the decoder with its own line, header and output buffers and its own header copy, so
     * the clone decodes independently of this instance.
     */
    @Override
    final Base64CodecBase copy() throws CloneNotSupportedException {
        Base64Decoder2 d = TypeCasts.castTo(super.clone(), Base64Decoder2.class);
        d.lineBuffer = TypeCasts.castTo(Array.boxing(this.lineBuffer).deepClone(), byte[].class);
        d.headerBuffer = TypeCasts.castTo(Array.boxing(this.headerBuffer).deepClone(), byte[].class);
        d.outputBuffer = TypeCasts.castTo(Array.boxing(this.outputBuffer).deepClone(), byte[].class);
        d.header = ((this.header != null) ? this.header.copy() : null);
        return Base64CodecBase.class.cast(d);
    }

    /**
     * Consumes input and writes output until the output is full, no complete line is left, or
     * decoding is finished. result gets the bytes consumed (first), the bytes written (second) and
     * whether everything pending was drained (flag). When finalBlock is set, a last line without a
     * newline is still decoded, and a drained decoder that is not in state 10 throws.
     */
    @Override
    final void transform(byte[] inBuffer, int inOffset, int inLength, byte[] outBuffer, int outOffset, int outLength, boolean finalBlock, TransformResult result) {
        Base64CodecBase.checkArguments(inBuffer, inOffset, inLength, outBuffer, outOffset, outLength);
        // Start offsets are kept so the counts can be taken as differences at the end.
        result.setFirst(inOffset);
        result.setSecond(outOffset);
        while (true) {
            step:
            {
                // Owed output leaves before anything else is decoded, which keeps the bytes in
                // order.
                if (this.outputPending != 0) {
                    final int rc = DecimalMath.min(this.outputPending, outLength);
                    ArrayCopy.copyElements(Array.boxing(this.outputBuffer), this.outputOffset, Array.boxing(outBuffer), outOffset, rc);
                    outOffset += rc;
                    outLength -= rc;
                    this.outputPending -= rc;
                    // The output window is full: record how far the staging got and stop decoding
                    // for now.
                    if (this.outputPending != 0) {
                        this.outputOffset += rc;
                        break step;
                    }
                    this.outputOffset = 0;
                }
                // With no run pending, decode the next character of the ready line.
                if (this.blockRemaining == 0) {
                    if (this.lineReady) {
                        byte c = this.lineBuffer[this.lineOffset++];
                        --this.lineLength;
                        if (this.lineLength == 0) {
                            this.lineReady = false;
                        }
                        if (!Base64CodecBase.isWhitespace(c)) {
                            // The first non-whitespace character after the marker line must be ':'
                            // (58); it opens the one-byte length field.
                            if (this.state == 1) {
                                if (58 != (int) c) {
                                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                                }
                                this.state = 3;
                                this.remaining = 1;
                                this.headerLength = this.headerBuffer.length;
                                this.headerOffset = 0;
                                this.crc = 0;
                            } else {
                                // Characters are offset by 32 before the lookup, so a space maps
                                // to index 0; the 0xFF mask reads the byte as unsigned.
                                c -= 32;
                                if ((c & 0xFF) >= Base64Decoder2.decodeTable.length) {
                                    c = 127;
                                } else {
                                    c = Base64Decoder2.decodeTable[c & 0xFF];
                                }
                                if (c == 127) {
                                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                                }
                                // The first character of a group only loads six bits; each later
                                // character adds six more and yields one byte.
                                if (this.bitCount == 0) {
                                    this.accumulator = c & 0xFF;
                                    ++this.bitCount;
                                } else {
                                    this.accumulator = (this.accumulator << 6 | (c & 0xFF));
                                    // With six-bit values 1, 2, 3 and 4, the accumulator becomes
                                    // 66, 4227 and 270532; shifting by 4, 2 and 0 and masking
                                    // gives 0x04, 0x20 and 0xC4, the 24 bits regrouped into three
                                    // bytes.
                                    c = (byte) ((this.accumulator >> Base64Decoder2.shiftTable[this.bitCount] & 0xFF));
                                    ++this.bitCount;
                                    // Wraps to 0 after the fourth character, so the next character
                                    // reloads the accumulator instead of shifting it.
                                    this.bitCount %= 4;
                                    if (this.pendingEscape) {
                                        this.pendingEscape = false;
                                        // A count of 0 after the escape stands for a literal 0x90
                                        // byte (-112 as a signed byte), written once.
                                        if (c == 0) {
                                            this.fillByte = -112;
                                            this.blockRemaining = 1;
                                        } else {
                                            // A count n repeats the previous byte n - 1 more
                                            // times, because it was already written once; 0x41
                                            // 0x90 0x04 gives four 0x41 bytes, and a count of 1
                                            // adds nothing.
                                            this.blockRemaining = (c & 0xFF) - 1;
                                        }
                                    } else {
                                        // A plain byte becomes fillByte and is written once; a
                                        // 0x90 byte waits for its count.
                                        if (144 == (c & 0xFF)) {
                                            this.pendingEscape = true;
                                        } else {
                                            this.fillByte = c;
                                            this.blockRemaining = 1;
                                        }
                                    }
                                }
                            }
                        }
                        continue;
                    }
                } else {
                    // Writes pending copies of fillByte: the payload states 6 and 8 write to the
                    // caller's buffer, and every other state writes to headerBuffer.
                    final Cursor2 cursor = new Cursor2();
                    switch (this.state) {
                        case 6:
                        case 8: {
                            cursor.setPosition(outOffset);
                            cursor.setCount(outLength);
                            this.fillOutput(outBuffer, cursor);
                            outOffset = cursor.getPosition();
                            outLength = cursor.getCount();
                            break;
                        }
                        default: {
                            cursor.setPosition(this.headerOffset);
                            cursor.setCount(this.headerLength);
                            this.fillOutput(this.headerBuffer, cursor);
                            this.headerOffset = cursor.getPosition();
                            this.headerLength = cursor.getCount();
                            break;
                        }
                    }
                    // The current field or section is complete, so move to the next state.
                    if (this.remaining == 0) {
                        this.processHeader();
                    }
                    // While the caller has room, keep decoding; with a full window, fall through
                    // and stop if a line is still waiting.
                    if (outLength != 0) {
                        continue;
                    }
                }
            }
            // Reached when the output is full or the ready line is used up; a line that is still
            // ready means the output is full, so stop.
            if (this.lineReady) {
                break;
            }
            final Cursor2 cursor = new Cursor2();
            cursor.setPosition(inOffset);
            cursor.setCount(inLength);
            // Otherwise fetch the next line, and wait for more input if no complete line is
            // available.
            this.lineReady = this.decodeLine(inBuffer, cursor, finalBlock);
            inOffset = cursor.getPosition();
            inLength = cursor.getCount();
            if (!this.lineReady) {
                break;
            }
        }
        result.setSecond(outOffset - result.getSecond());
        result.setFirst(inOffset - result.getFirst());
        // The flag is true only when the input is used up and no output, run or line remains.
        result.setFlag(inLength == 0 && this.outputPending == 0 && this.blockRemaining == 0 && !this.lineReady);
        // At the end of the final block the stream must have reached state 10; the decoder is then
        // reset for reuse.
        if (finalBlock && result.isFlag()) {
            if (this.state != 10) {
                throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
            }
            this.reset();
        }
    }

    @Override
    protected void setOption(final boolean raw) {
        super.setOption(raw);
    }

    /**
     * Writes the next part of a run. The count is the smallest of the section bytes left, the run
     * copies left and the room in the cursor, so a run can span sections and calls. With remaining
     * 2, blockRemaining 5 and room 10, two bytes are written and three copies stay pending. The
     * checksum and both counters advance even when buffer is null.
     */
    private void fillOutput(final byte[] buffer, final Cursor2 cursor) {
        final int writeCount = DecimalMath.min(this.remaining, this.blockRemaining);
        final int count = DecimalMath.min(cursor.getCount(), writeCount);
        if (null != buffer) {
            for (int i = 0; i < count; ++i) {
                buffer[this.nextIndex(cursor)] = this.fillByte;
            }
            cursor.setCount(cursor.getCount() - count);
        }
        this.crc = ChecksumUtil.crcRepeatByte(this.fillByte, count, this.crc);
        this.remaining -= count;
        this.blockRemaining -= count;
    }

    /**
     * Returns the cursor position and moves it forward by one.
     */
    private int nextIndex(final Cursor2 cursor) {
        final int index = cursor.getPosition();
        cursor.setPosition(1 + index);
        return index;
    }

    /**
     * Collects input bytes into lineBuffer up to a line feed, and returns true once a non-empty
     * line is ready at lineOffset 0. In state 0 each line is checked for the marker instead, and
     * in state 10 all input is skipped.
     */
    private boolean decodeLine(final byte[] inBuffer, final Cursor2 cursor, final boolean done) {
        boolean lineReady = false;
        if (this.state == 10) {
            cursor.setPosition(cursor.getPosition() + cursor.getCount());
            cursor.setCount(0);
            return false;
        }
        // When done is set and no input is left, a partial line is flushed as if a line feed (10)
        // had arrived.
        while (0 != cursor.getCount() || (done && 0 != this.lineLength)) {
            byte c = 10;
            if (0 != cursor.getCount()) {
                cursor.setCount(cursor.getCount() - 1);
                c = inBuffer[this.nextIndex(cursor)];
            }
            if (c != 10) {
                // Lines longer than the 128-byte buffer are rejected.
                if (this.lineLength >= this.lineBuffer.length) {
                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                }
                this.lineBuffer[this.lineLength++] = c;
            } else {
                // Before the marker, blank lines are dropped. The first non-blank line must carry
                // the marker after its leading whitespace; it moves the decoder to state 1 and
                // clears the escape, bit group and header.
                if (this.state == 0) {
                    // skip leading whitespace and expect the begin marker
                    for (long b = 0L; b < this.lineLength; ++b) {
                        if (!Base64CodecBase.isWhitespace(this.lineBuffer[(int) b])) {
                            if (this.lineLength - b < Base64Decoder2.beginMarker.length || !Base64CodecBase.matchesAt(this.lineBuffer, (int) b, Base64Decoder2.beginMarker, Base64Decoder2.beginMarker.length)) {
                                throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                            }
                            this.state = 1;
                            this.pendingEscape = false;
                            this.bitCount = 0;
                            this.accumulator = 0;
                            this.header = null;
                            break;
                        }
                    }
                    this.lineLength = 0;
                    continue;
                }
                // Trailing CR, space and tab are trimmed; a line that becomes empty is dropped and
                // reading goes on.
                for (; 0 != this.lineLength && (this.lineBuffer[this.lineLength - 1] == 13 || this.lineBuffer[this.lineLength - 1] == 32 || this.lineBuffer[this.lineLength - 1] == 9); --this.lineLength) {
                }
                if (0 != this.lineLength) {
                    lineReady = true;
                    this.lineOffset = 0;
                    break;
                }
            }
        }
        return lineReady;
    }

    @Override
    final void reset() {
        this.state = 0;
        this.lineReady = false;
        this.lineLength = 0;
        this.blockRemaining = 0;
        this.outputOffset = 0;
        this.outputPending = 0;
    }

    /**
     * Called when remaining reaches zero; decides what the next bytes mean and how many of them
     * there are.
     */
    private void processHeader() {
        switch (this.state) {
            case 3: {
                // The length byte may be at most 63. The rest of the header is that length plus 21
                // bytes, so the header totals 22 + length bytes, as ChunkHeader expects.
                if ((this.headerBuffer[0] & 0xFF) > 63) {
                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                }
                this.state = 4;
                this.remaining = (this.headerBuffer[0] & 0xFF) + 21;
                break;
            }
            case 4: {
                this.header = new ChunkHeader(this.headerBuffer);
                // Outside raw mode, the caller first receives the header again, rebuilt by
                // toBytes.
                if (!this.raw) {
                    final byte[] buf = this.header.toBytes();
                    ArrayCopy.copyElements(Array.boxing(buf), 0, Array.boxing(this.outputBuffer), 0, Array.boxing(buf).getLength());
                    this.outputOffset = 0;
                    this.outputPending = buf.length;
                }
                // A first section of size zero has no payload, so control falls into case 6 and
                // reads its checksum at once.
                if (0L != this.header.getUnpackedSize()) {
                    this.state = 6;
                    this.remaining = (int) this.header.getUnpackedSize();
                    this.crc = 0;
                    break;
                }
                // no unpacked data: continue directly with its checksum
            }
            case 6: {
                // The payload checksum is finished with crcOfZeros before it is compared with the
                // two stored bytes.
                this.checksum = this.crc;
                this.checksum = ChecksumUtil.crcOfZeros(this.checksum);
                this.state = 7;
                this.remaining = 2;
                this.headerLength = this.headerBuffer.length;
                this.headerOffset = 0;
                break;
            }
            case 7: {
                // The stored checksum is big-endian: the high byte comes first.
                if ((this.checksum & 0xFFFF & 0xFF00) >> 8 != (this.headerBuffer[0] & 0xFF) || (this.checksum & 0xFFFF & 0xFF) != (this.headerBuffer[1] & 0xFF)) {
                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                }
                // Outside raw mode, the section is padded with zeros to a multiple of 128; a size
                // of 300 gets 84 bytes (384 - 300).
                if (!this.raw) {
                    final int delta = (int) ((0L == this.header.getUnpackedSize() % 128L) ? 0L : (128L - this.header.getUnpackedSize() % 128L));
                    if (0 != delta) {
                        Array.clear(Array.boxing(this.outputBuffer), 0, delta);
                        this.outputPending = delta;
                    }
                }
                else {
                    // Raw mode stops after the first section and its checksum, and clears the line
                    // state so any remaining input is ignored.
                    this.state = 10;
                    this.blockRemaining = 0;
                    this.lineReady = (this.lineLength = 0) != 0;
                    break;
                }
                // A nonzero second size opens state 8. Otherwise the checksum of the empty section
                // is computed from 0, and state 9 reads it.
                if (this.header.getSerial() > 0L) {
                    this.state = 8;
                    this.remaining = (int) this.header.getSerial();
                    this.crc = 0;
                    break;
                }
                this.checksum = 0;
                this.checksum = ChecksumUtil.crcOfZeros(this.checksum);
                this.state = 9;
                this.remaining = 2;
                this.headerLength = this.headerBuffer.length;
                this.headerOffset = 0;
                break;
            }
            case 8: {
                this.checksum = this.crc;
                this.checksum = ChecksumUtil.crcOfZeros(this.checksum);
                this.state = 9;
                this.remaining = 2;
                this.headerLength = this.headerBuffer.length;
                this.headerOffset = 0;
                break;
            }
            case 9: {
                if ((this.checksum & 0xFFFF & 0xFF00) >> 8 != (this.headerBuffer[0] & 0xFF) || (this.checksum & 0xFFFF & 0xFF) != (this.headerBuffer[1] & 0xFF)) {
                    throw new DecodingException(StringDecoder.decodeString(new byte[] {}));
                }
                // The second section gets the same padding to a multiple of 128 before decoding
                // finishes in state 10.
                final int delta = (int) ((0L == this.header.getSerial() % 128L) ? 0L : (128L - this.header.getSerial() % 128L));
                if (0 != delta) {
                    Array.clear(Array.boxing(this.outputBuffer), 0, delta);
                    this.outputPending = delta;
                }
                this.state = 10;
                this.blockRemaining = 0;
                this.lineReady = (this.lineLength = 0) != 0;
                break;
            }
            default: {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
            }
        }
    }

    public void setRaw(final boolean raw) {
        this.raw = raw;
    }

    static {
        shiftTable = new int[] { 0, 4, 2, 0 };
        decodeTable = new byte[] {};
    }

    // position/count pair handed to the helpers by reference
    private static final class Cursor2 {
        private int position;
        private int count;

        int getPosition() { return position; }
        void setPosition(int value) { position = value; }
        int getCount() { return count; }
        void setCount(int value) { count = value; }
    }
}
