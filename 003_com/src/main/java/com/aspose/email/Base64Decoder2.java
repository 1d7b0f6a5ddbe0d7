/*
 * Decodes a line-based text encoding back into bytes. Decoding waits for a line starting with
 * endMarker, then a colon; each later character supplies six bits, four characters make three
 * bytes, and byte 144 introduces a run count. decodeChunk drives the work: processLine buffers one
 * input line, the character loop turns it into a pending byte with a repeat count, and fillPending
 * writes those copies either into blockBuffer (header and CRCs) or to the caller's output (the two
 * data sections). advanceState validates each finished part, using CryptoHeader and Crc16Util,
 * until state 10 marks the end.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.runtime.BufferUtil;
import com.aspose.email.internal.runtime.MathUtil;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

class Base64Decoder2 extends Base64CoderBase implements Cloneable {
    /**
     * Decoder stage: 0 seeks the marker line, 1 waits for the colon, 3 reads the header length
     * byte, 4 reads the rest of the header, 6 and 8 read the two data sections, 7 and 9 read the
     * two CRC bytes after each section, and 10 means finished. Only stages 6 and 8 write decoded
     * bytes to the caller.
     */
    private int state;
    private static final byte[] endMarker;
    /**
     * Bytes still wanted by the current stage; advanceState runs when this reaches zero and sets
     * the count for the next stage.
     */
    private int pendingCount;
    /**
     * Last decoded byte. A run count repeats it, so it must survive across characters, lines and
     * calls.
     */
    private byte pendingByte;
    /**
     * True while lineBuffer holds a complete line whose bytes from lineStart have not all been
     * consumed yet.
     */
    private boolean hasLine;
    /**
     * Holds one input line without its newline; a line reaching 128 bytes makes processLine throw.
     */
    private byte[] lineBuffer = new byte[128];
    private int lineStart;
    private int lineLength;
    /**
     * Copies of pendingByte still to deliver; the next character is decoded only once this is
     * zero.
     */
    private int remaining;
    /**
     * Expected CRC of the section just read, compared big-endian with the two bytes that follow it
     * in blockBuffer.
     */
    private int checksum;
    /**
     * Running CRC over every byte fillPending delivers; it is reset at the colon and at the start
     * of each data section.
     */
    private int crc;
    /**
     * Gathers the header length byte and header (at most 1 + 21 + 63 = 85 bytes), and later the
     * two CRC bytes at offset 0.
     */
    private byte[] blockBuffer = new byte[128];
    private int blockOffset;
    private int blockLength;
    private static final int[] SHIFTS;
    /**
     * Staging area for the serialized header and zero padding; pendingOutput bytes from
     * outputOffset still await the caller's output.
     */
    private byte[] outputBuffer = new byte[128];
    private int outputOffset;
    private int pendingOutput;
    private CryptoHeader header;
    /**
     * When true, only the first data section reaches the output: no header, no padding, and
     * decoding ends after that section's CRC.
     */
    private boolean noHeader;
    /**
     * Position 0 to 3 of the current character within its four-character group.
     */
    private int groupIndex;
    private int accumulator;
    /**
     * Set after byte 144 so that the next decoded byte is read as a run count.
     */
    private boolean inEscape;
    /**
     * Maps a character minus 32 to its six-bit value; 127, or an index past the table's end, marks
     * the character invalid.
     */
    private static final byte[] decodeTable;

    /**
     * Defaults to emitting only the first data section.
     */
    public Base64Decoder2() {

        this.noHeader = true;
    }

    public Base64Decoder2(boolean noHeader) {

        this.setNoHeader(noHeader);
    }

    /**
     * Clones the decoder mid-stream; the three buffers and the header are duplicated so that clone
     * and original can go on decoding without sharing state.
     */
    @Override
    final Base64CoderBase copy() throws CloneNotSupportedException {
        Base64Decoder2 result = ObjectConverter.castTo(super.clone(), Base64Decoder2.class);
        result.lineBuffer = ObjectConverter.castTo(Array.boxing(this.lineBuffer).deepClone(), byte[].class);
        result.blockBuffer = ObjectConverter.castTo(Array.boxing(this.blockBuffer).deepClone(), byte[].class);
        result.outputBuffer = ObjectConverter.castTo(Array.boxing(this.outputBuffer).deepClone(), byte[].class);
        result.header = this.header != null ? this.header.copy() : null;
        return result;
    }

    /**
     * Decodes as much as the output room allows and records in codingState how many input and
     * output bytes were used. Each pass flushes queued outputBuffer bytes first, then either
     * delivers pending copies or decodes the next character of the buffered line. A new line is
     * read only when the current one is used up, so a partial line may wait in lineBuffer between
     * calls.
     */
    @Override
    final void decodeChunk(byte[] input, int inOffset, int inLength, byte[] output, int outOffset, int outLength, boolean eof, CodingState codingState) {
        int srcOffset;
        int dstOffset;

        checkArguments(input, inOffset, inLength, output, outOffset, outLength);
        srcOffset = inOffset;
        dstOffset = outOffset;
        // Holds the starting offsets for now; the end of the method subtracts them to turn the
        // final offsets into counts.
        codingState.setInputProcessed(srcOffset);
        codingState.setOutputProcessed(dstOffset);
        while (true) {
            // leaving this block goes on to read the next input line unless one is still buffered
            process:
            {
                // Queued header or padding bytes must reach the output before any further decoded
                // byte does. This keeps the output in order and lets advanceState reuse
                // outputBuffer.
                if (this.pendingOutput != 0) {
                    int toWrite;
                    toWrite = MathUtil.min(this.pendingOutput, outLength);
                    BufferUtil.blockCopy(Array.boxing(this.outputBuffer), this.outputOffset, Array.boxing(output), dstOffset, toWrite);
                    dstOffset += toWrite;
                    outLength -= toWrite;
                    this.pendingOutput -= toWrite;
                    // Output is full: keep the rest queued for the next call.
                    if (this.pendingOutput != 0) {
                        this.outputOffset += toWrite;
                        break process;
                    }
                    this.outputOffset = 0;
                }
                // A new character is decoded only after every copy of the previous byte has been
                // delivered.
                if (this.remaining == 0) {
                    if (this.hasLine) {
                        byte ch;
                        ch = this.lineBuffer[this.lineStart++];
                        --this.lineLength;
                        if (this.lineLength == 0) {
                            this.hasLine = false;
                        }


                        // Whitespace is ignored anywhere inside a line.
                        if (isWhitespace(ch)) {
                            continue;
                        }

                        // In state 1 the first non-space character must be 58, a colon. It starts
                        // header reading with a count of one for the length byte, an empty
                        // blockBuffer and a cleared crc.
                        if (this.state == 1) {
                            if (ch != 58) {
                                throw new DecodeException(StringDecoder.decode(new byte[]{}));
                            }
                            this.state = 3;
                            this.pendingCount = 1;
                            this.blockLength = this.blockBuffer.length;
                            this.blockOffset = 0;
                            this.crc = 0;
                            continue;
                        }

                        byte value;
                        // The character is shifted down by 32 before lookup; any index outside the
                        // table counts as invalid, the same as a table entry of 127.
                        value = (byte)((ch & 255) - 32);
                        value = (value & 255) < decodeTable.length ? decodeTable[value & 255] : 127;
                        if (value == 127) {
                            throw new DecodeException(StringDecoder.decode(new byte[]{}));
                        }

                        // The first character of a group only primes accumulator; each later one
                        // yields a byte. Example with values 1, 2, 3, 4: 66 shifted right by 4
                        // gives 4, 4227 shifted right by 2 and masked gives 32, and 270532 masked
                        // gives 196.
                        if (this.groupIndex == 0) {
                            this.accumulator = value & 255;
                            ++this.groupIndex;
                        } else {
                            byte decoded;
                            this.accumulator = this.accumulator << 6 | value & 255;
                            decoded = (byte)(this.accumulator >> SHIFTS[this.groupIndex] & 255);
                            // Wraps to 0 after the fourth character so the next group starts
                            // fresh.
                            this.groupIndex = ++this.groupIndex % 4;
                            // The byte after 144 is a count. A count of 0 means one literal 144
                            // (stored as -112). Otherwise count minus one more copies of the
                            // previous byte follow, since one copy has already gone out; for
                            // example, 5 gives four more.
                            if (this.inEscape) {
                                this.inEscape = false;
                                if (decoded == 0) {
                                    this.pendingByte = -112;
                                    this.remaining = 1;
                                } else {
                                    this.remaining = (decoded & 255) - 1;
                                }
                            } else if (144 == (decoded & 255)) {
                                this.inEscape = true;
                            } else {
                                this.pendingByte = decoded;
                                this.remaining = 1;
                            }
                        }
                        continue;
                    }
                } else {
                    ByteCursor cursor;
                    cursor = new ByteCursor();
                    // Only the data sections (6 and 8) go to the caller. Every other stage gathers
                    // into blockBuffer at blockOffset, which advances across the length byte and
                    // the header.
                    switch (this.state) {
                        case 6:
                        case 8:
                            cursor.setOffset(dstOffset);
                            cursor.setCount(outLength);
                            this.fillPending(output, cursor);
                            dstOffset = cursor.getOffset();
                            outLength = cursor.getCount();
                            break;

                        default:
                            cursor.setOffset(this.blockOffset);
                            cursor.setCount(this.blockLength);
                            this.fillPending(this.blockBuffer, cursor);
                            this.blockOffset = cursor.getOffset();
                            this.blockLength = cursor.getCount();
                            break;
                    }
                    // The stage has all of its bytes, so validate them and set up the next stage.
                    if (this.pendingCount == 0) {
                        this.advanceState();
                    }
                    // With output room left, keep decoding. Otherwise fall through so that a
                    // further line can still be buffered before returning.
                    if (outLength != 0) {
                        continue;
                    }
                }
            }
            // A line that has not been fully consumed must not be overwritten.
            if (this.hasLine) {
                break;
            }
            ByteCursor cursor;

            cursor = new ByteCursor();
            cursor.setOffset(srcOffset);
            cursor.setCount(inLength);
            this.hasLine = this.processLine(input, cursor, eof);
            srcOffset = cursor.getOffset();
            inLength = cursor.getCount();
            if (!this.hasLine) {
                break;
            }
        }

        // Turns offsets into counts: starting at input offset 10 and ending at 50 records 40 bytes
        // consumed.
        codingState.setOutputProcessed(dstOffset - codingState.getOutputProcessed());
        codingState.setInputProcessed(srcOffset - codingState.getInputProcessed());
        // Completed means all given input was taken and nothing is queued, pending or buffered.
        codingState.setCompleted(inLength == 0 && this.pendingOutput == 0 && this.remaining == 0 && !this.hasLine);
        // At end of input, a drained stream that never reached state 10 is an error. A finished
        // stream resets the decoder so it can be reused.
        if (eof && codingState.isCompleted()) {
            if (this.state != 10) {
                throw new DecodeException(StringDecoder.decode(new byte[]{}));
            }
            this.reset();
        }
    }

    @Override
    protected void setEof(boolean b) {
        super.setEof(b);
    }

    /**
     * Delivers min(pendingCount, remaining, cursor count) copies of pendingByte into buf at the
     * cursor and charges them to crc, pendingCount and remaining. Example: pendingCount 5,
     * remaining 3 and room for 10 give 3 copies, leaving pendingCount 2 and remaining 0.
     */
    private void fillPending(byte[] buf, ByteCursor cursor) {
        int limit = MathUtil.min(this.pendingCount, this.remaining);
        int count = MathUtil.min(cursor.getCount(), limit);
        if (buf != null) {
            for (int i = 0; i < count; ++i) {
                buf[this.nextIndex(cursor)] = this.pendingByte;
            }
            cursor.setCount(cursor.getCount() - count);
        }
        this.crc = Crc16Util.crcUpdateRepeated(this.pendingByte, count, this.crc);
        this.pendingCount -= count;
        this.remaining -= count;
    }

    /**
     * Returns the cursor's current offset and moves it on by one.
     */
    private int nextIndex(ByteCursor cursor) {
        int index = cursor.getOffset();
        cursor.setOffset(index + 1);
        return index;
    }

    /**
     * Appends input to lineBuffer until a newline (10) and returns true once a non-empty line is
     * ready; the cursor ends past the bytes taken. In state 10 all input is skipped. Before the
     * marker, each complete line is checked and dropped here and is never returned.
     */
    private boolean processLine(byte[] buf, ByteCursor cursor, boolean eof) {
        boolean result = false;
        if (this.state == 10) {
            cursor.setOffset(cursor.getOffset() + cursor.getCount());
            cursor.setCount(0);
        } else {
            // At eof, a leftover partial line is ended with a synthetic newline, because ch stays
            // 10 when no input byte is left.
            while (cursor.getCount() != 0 || eof && this.lineLength != 0) {
                byte ch;
                ch = 10;
                if (cursor.getCount() != 0) {
                    cursor.setCount(cursor.getCount() - 1);
                    ch = buf[this.nextIndex(cursor)];
                }
                if (ch == 10) {
                    // Before the marker, blank lines are dropped. A line's first non-space text
                    // must start with endMarker or decoding fails; the rest of the marker line is
                    // ignored, and the group and escape state start fresh.
                    if (this.state == 0) {
                        long pos = 0L;
                        while ((pos & 0xFFFFFFFFL) < this.lineLength) {
                            if (isWhitespace(this.lineBuffer[((int)pos)])) {
                                ++pos;
                                continue;
                            }
                            if (this.lineLength - (pos & 0xFFFFFFFFL) < endMarker.length ||
                                    !bytesEqual(this.lineBuffer, (int)(pos & 0xFFFFFFFFL), endMarker, endMarker.length)) {
                                throw new DecodeException(StringDecoder.decode(new byte[]{}));
                            }
                            this.state = 1;
                            this.inEscape = false;
                            this.groupIndex = 0;
                            this.accumulator = 0;
                            this.header = null;
                            break;
                        }
                        this.lineLength = 0;

                        continue;

                    } else {

                        // Trailing CR, space and tab are trimmed, and a line that ends up empty is
                        // skipped.
                        while (this.lineLength != 0 && (this.lineBuffer[this.lineLength - 1] == 13
                                || this.lineBuffer[this.lineLength - 1] == 32 || this.lineBuffer[
                                this.lineLength - 1] == 9)) {
                            --this.lineLength;
                        }
                        if (this.lineLength == 0) {
                            continue;
                        }
                        this.lineStart = 0;
                        result = true;
                        break;
                    }
                }
                // The newline itself is never stored; overflowing the 128-byte line buffer is an
                // error.
                if (this.lineLength >= this.lineBuffer.length) {
                    throw new DecodeException(StringDecoder.decode(new byte[]{}));
                }
                this.lineBuffer[this.lineLength++] = ch;
            }
        }
        return result;
    }

    @Override
    final void reset() {
        this.state = 0;
        this.hasLine = false;
        this.lineLength = 0;
        this.remaining = 0;
        this.outputOffset = 0;
        this.pendingOutput = 0;
    }

    /**
     * Runs when pendingCount reaches zero: checks what the finished stage gathered and sets the
     * byte count and destination of the next stage. It is never reached in states 0, 1 or 10, and
     * those states throw.
     */
    private void advanceState() {
        switch (this.state) {
            case 3: {
                // A length byte above 63 is rejected. Then 21 + length more bytes follow after the
                // length byte; for length 5 that is 26 more, filling 27 bytes of blockBuffer.
                if ((this.blockBuffer[0] & 255) > 63) {
                    throw new DecodeException(StringDecoder.decode(new byte[]{}));
                }
                this.state = 4;
                this.pendingCount = 21 + (this.blockBuffer[0] & 255);
                break;

            }
            case 4: {
                // CryptoHeader checks its own CRC. The serialized copy is queued for output only
                // when noHeader is false.
                this.header = new CryptoHeader(this.blockBuffer);
                if (!this.noHeader) {
                    byte[] headerBytes = this.header.toBytes();
                    BufferUtil.blockCopy(Array.boxing(headerBytes), 0, Array.boxing(this.outputBuffer), 0, Array.boxing(headerBytes).getLength());
                    this.outputOffset = 0;
                    this.pendingOutput = headerBytes.length;
                }
                // An empty first section skips straight to its two CRC bytes.
                if (0L != this.header.getOriginalSize()) {
                    this.state = 6;
                    this.pendingCount = ((int)this.header.getOriginalSize());
                    this.crc = 0;
                } else {
                    // Feeding two zero bytes finishes the CRC before it is compared.
                    this.checksum = this.crc;
                    this.checksum = Crc16Util.crcOfTwoZeroBytes(this.checksum);
                    this.state = 7;
                    this.pendingCount = 2;
                    this.blockLength = this.blockBuffer.length;
                    this.blockOffset = 0;
                }
                break;

            }
            case 6: {
                this.checksum = this.crc;
                this.checksum = Crc16Util.crcOfTwoZeroBytes(this.checksum);
                this.state = 7;
                this.pendingCount = 2;
                this.blockLength = this.blockBuffer.length;
                this.blockOffset = 0;
                break;

            }
            case 7: {
                // The high byte must match the first received CRC byte, and the low byte the
                // second.
                if ((this.checksum & 65535 & 65280) >> 8 != (this.blockBuffer[0] & 255) || (this.checksum & 65535 &
                        255) != (this.blockBuffer[1] & 255)) {
                    throw new DecodeException(StringDecoder.decode(new byte[]{}));
                }
                // In this mode decoding ends after the first section; the second section is never
                // read.
                if (this.noHeader) {
                    this.state = 10;
                    this.remaining = 0;
                    this.lineLength = 0;
                    this.hasLine = false;
                } else {
                    // Pads the first section to a multiple of 128: a size of 300 leaves 44, so 84
                    // zero bytes are queued, while a size of 256 needs none.
                    int padding = this.header.getOriginalSize() % 128L != 0L ? ((int)(128L - (this.header.getOriginalSize
                            () % 128L))) : 0;
                    if (padding != 0) {
                        com.aspose.email.system.Array.clear(Array.boxing(this.outputBuffer), 0, padding);
                        this.pendingOutput = padding;
                    }
                    // An empty second section still needs its CRC, whose expected value is the
                    // finished CRC of no bytes.
                    if (this.header.getExtendedSize() > 0L) {
                        this.state = 8;
                        this.pendingCount = ((int)this.header.getExtendedSize());
                        this.crc = 0;
                    } else {
                        this.checksum = 0;
                        this.checksum = Crc16Util.crcOfTwoZeroBytes(this.checksum);
                        this.state = 9;
                        this.pendingCount = 2;
                        this.blockLength = this.blockBuffer.length;
                        this.blockOffset = 0;
                    }
                }
                break;

            }
            case 8: {
                this.checksum = this.crc;
                this.checksum = Crc16Util.crcOfTwoZeroBytes(this.checksum);
                this.state = 9;
                this.pendingCount = 2;
                this.blockLength = this.blockBuffer.length;
                this.blockOffset = 0;
                break;

            }
            case 9: {
                if ((this.checksum & 65535 & 65280) >> 8 != (this.blockBuffer[0] & 255) || (this.checksum & 65535 &
                        255) != (this.blockBuffer[1] & 255)) {
                    throw new DecodeException(StringDecoder.decode(new byte[]{}));
                }
                // Pads the second section to a multiple of 128, in the same way as the first.
                int padding = this.header.getExtendedSize() % 128L != 0L ? ((int)(128L - (this.header.getExtendedSize
                        () % 128L))) : 0;
                if (padding != 0) {
                    com.aspose.email.system.Array.clear(Array.boxing(this.outputBuffer), 0, padding);
                    this.pendingOutput = padding;
                }

                // Clearing the line state drops the rest of the current line, and processLine then
                // skips all further input.
                this.state = 10;
                this.remaining = 0;
                this.lineLength = 0;
                this.hasLine = false;
                break;
            }


            default:
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * advanceState reads this after the header and after the first CRC, so changing it mid-stream
     * changes what follows.
     */
    public void setNoHeader(boolean noHeader) {
        this.noHeader = noHeader;
    }

    static {
        // Right shift per group position: 4 when 12 bits are held, 2 at 18 bits, and 0 at 24 bits.
        // Each shift leaves the finished byte in the low eight bits.
        SHIFTS = new int[]{0, 4, 2, 0};
        endMarker = Encoding.getEncoding().getBytes(StringDecoder.decode(new byte[]{}));
        decodeTable = new byte[]{};
    }
}
