/*
 * Decodes bytes into a growing char buffer and hands that buffer out through readChunk. A caller
 * calls readChunk repeatedly, reports consumed chars with skip and trims decoded text with
 * transform. Bytes come either from a plain Stream read into byteBuffer or, for a reusable source,
 * from PipeStream pending blocks, which are decoded in place or copied into byteBuffer when too
 * short. At logical offset zero a byte-order mark may switch the encoding and a matching preamble
 * is dropped. While a Restartable tracker is set, bytes already passed are saved in decoderState
 * so changeEncoding can decode again from the start; pendingPreamble then makes readChunk replay
 * those saved bytes first.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Utf32Encoding;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

/**
 A text reader that decodes a byte stream to a character stream
 */
class StreamTextDecoder extends TextBufferBase {
    /**
     * Set only for a reusable source that is a PipeStream; when set, readChunk takes the
     * pending-block path.
     */
    private PipeStream transform;
    private Stream source;
    private Decoder decoder;
    private Encoding encoding;
    private boolean autoDetect;
    private Restartable tracker;
    /**
     * Limit on the logical offset up to which bytes are saved for a restart; when 0, setTracker
     * refuses a tracker.
     */
    private int bufferMode;
    private ProgressListener observer;
    /**
     * Block last obtained from transform.readPending. pendingConsumed counts how many of its bytes
     * were decoded straight from it.
     */
    private byte[] pendingBytes;
    private int pendingOffset;
    private int pendingLength;
    private int pendingConsumed;
    /**
     * Checked only by the first decode at offset zero, which then clears it.
     */
    private byte[] preamble;
    /**
     * Set to 64 by the constructor. It is the number of bytes gathered before a decode, and it
     * also sizes maxCharCount.
     */
    private int chunkSize;
    /**
     * Worst-case char count for one chunk; readChunk decodes only while more than this many slots
     * are free.
     */
    private int maxCharCount;
    private boolean finished;
    /**
     * Set by changeEncoding when saved bytes exist, so readChunk decodes them before fetching new
     * input.
     */
    private boolean pendingPreamble;
    /**
     * Saved bytes for a restart: appendBytes fills it and commitBytes drains it during replay.
     */
    private ChunkedByteQueue decoderState;
    private char[] charBuffer;
    /**
     * Decoded text lies in charBuffer[readPos..writePos), with '\0' at writePos.
     */
    private int writePos;
    private int readPos;
    private byte[] byteBuffer;
    /**
     * Logical stream offset of byteBuffer[0]; the undecoded bytes are
     * byteBuffer[byteStart..byteEnd).
     */
    private int byteOffset;
    private int byteStart;
    private int byteEnd;
    private boolean endOfInput;
    private WriterOptions progressListener;

    public StreamTextDecoder(Stream source, boolean reusable,
                             Encoding encoding, boolean autoDetectEncoding, int bufferSize,
                             int bufferMode, int chunkSize,
                             ProgressListener observer,
                             WriterOptions progressListener) {
        this.progressListener = progressListener;
        this.observer = observer;
        this.bufferMode = bufferMode;
        // A reusable source is read through its PipeStream view instead of Stream.read; if the
        // cast fails, both are null.
        if (reusable)
            this.transform = TypeCasts.safeCast(source, PipeStream.class);
        else
            this.source = source;

        this.encoding = encoding;
        // The observer is told the starting encoding at offset 0.
        if (observer != null)
            observer.report(0, encoding);

        this.decoder = this.encoding.getDecoder();
        preamble = this.encoding.getPreamble();
        autoDetect = autoDetectEncoding;
        this.chunkSize = 64;
        maxCharCount = maxCharsFor(this.chunkSize);
        // position is rounded up to a multiple of 1024 unless it is Integer.MAX_VALUE, which would
        // overflow. Example: 1500 gives 2048 and 1024 stays 1024.
        this.position = (bufferSize == Integer.MAX_VALUE) ? bufferSize
                : ((bufferSize + 1023) / 1024) * 1024;
        // The char buffer starts small and ensureSpace may grow it up to position + maxCharCount +
        // 1.
        charBuffer = new char[DecimalMath.min(4096, this.position)];
        // The pipe path needs only a small staging buffer (128 bytes) for short blocks. The stream
        // path sizes byteBuffer so its worst-case output fits in charBuffer.
        if (transform != null)
            byteBuffer = new byte[DecimalMath.max(this.chunkSize * 2, 8)];
        else
            byteBuffer = new byte[DecimalMath.max(findSafeBoundary(charBuffer.length), chunkSize)];
    }

    /**
     * Saves bytes while logPos is within bufferMode, or always when flushable is true. Past that
     * limit restarting is abandoned: the tracker is disabled and cleared, and the preamble is
     * dropped.
     */
    private void appendBytes(byte[] bytes, int offset, int count, int logPos, boolean flushable) {
        if (flushable || logPos <= bufferMode) {
            byte[] target = null;
            int ptargetOff = 0;
            if (decoderState == null)
                decoderState = new ChunkedByteQueue();

            byte[][] targetRef = new byte[][] { target };
            int[] ptargetOffRef = new int[] { ptargetOff };
            // reserveWrite returns the target array and offset through single-element arrays, and
            // advanceWrite then commits count bytes.
            decoderState.reserveWrite(count, targetRef, ptargetOffRef);
            target = targetRef[0];
            ptargetOff = ptargetOffRef[0];
            NumberParser.blockCopy(Array.boxing(bytes), offset, Array.boxing(target), ptargetOff, count);
            decoderState.advanceWrite(count);
        } else {
            tracker.disableRestart();
            tracker = null;
            preamble = null;
        }
    }

    /**
     * Returns the largest byte count whose worst-case char count does not exceed bufferLength. It
     * first tries the exact fits that the fixed margins in maxCharsFor produce: n, n - 1 and n -
     * 3.
     */
    private int findSafeBoundary(int bufferLength) {
        if (bufferLength == maxCharsFor(bufferLength))
            return bufferLength;

        if (bufferLength == maxCharsFor(bufferLength - 1))
            return bufferLength - 1;

        if (bufferLength == maxCharsFor(bufferLength - 3))
            return bufferLength - 3;

        int guess = bufferLength - 4;
        int maxChars;
        // Starts from a proportional estimate and steps up until the worst case reaches
        // bufferLength; the next loop then steps down until it fits.
        for (maxChars = (int) ((float) (guess * bufferLength) / maxCharsFor(guess)); maxCharsFor(maxChars) < bufferLength; maxChars++)
            ;

        for (--maxChars; maxCharsFor(maxChars) > bufferLength; maxChars--) {

        }
        return maxChars;
    }

    /**
     * offsetRef[0] is the start index and count is the end index (exclusive), so count - offset
     * bytes are available. Returns the bytes consumed, including a skipped preamble, and advances
     * offsetRef[0].
     */
    private int decodeBytes(byte[] bytes, int[] offsetRef, int count, int logPos, boolean flushable) {
        int bytesDecoded = 0;
        // Offset zero is the start of the stream: a byte-order mark is detected first, so the
        // preamble compared below is the one for the detected encoding.
        if (logPos == 0) {
            if (autoDetect)
                detectEncoding(bytes, offsetRef[0], count);

            // The preamble is compared only when all of its bytes are present. A match fixes the
            // encoding, so restarting is turned off.
            if ((preamble.length != 0) && ((count - offsetRef[0]) >= preamble.length)) {
                int i = 0;
                while (i < preamble.length) {
                    if (preamble[i] != bytes[offsetRef[0] + i])
                        break;

                    i++;
                }
                if (i == preamble.length) {
                    offsetRef[0] += preamble.length;
                    bytesDecoded += preamble.length;
                    if (tracker != null) {
                        tracker.disableRestart();
                        tracker = null;
                    }
                }

            }

            finished = true;
            preamble = null;
        }
        int charCount = count - offsetRef[0];
        // If the worst-case output would not fit, the byte count is cut to a safe boundary for the
        // free space minus one slot for the sentinel.
        if (maxCharsFor(charCount) >= charBuffer.length - writePos) {
            charCount = findSafeBoundary((charBuffer.length - writePos) - 1);
        }
        int charsWritten = decoder.getChars(bytes, offsetRef[0], charCount,
                charBuffer, writePos);
        writePos += charsWritten;
        charBuffer[writePos] = '\0';
        // The start index moves past every byte handed to the decoder.
        offsetRef[0] += charCount;
        return charCount + bytesDecoded;
    }

    private void detectEncoding(byte[] bytes, int offset, int count) {
        // Byte-order marks: FE FF is big-endian UTF-16, FF FE 00 00 is UTF-32 little-endian, any
        // other FF FE is UTF-16 little-endian, EF BB BF is UTF-8 and 00 00 FE FF is big-endian
        // UTF-32.
        if ((count - offset) >= 2) {
            Encoding encoding = null;
            if (((bytes[offset] & 0xff) == 0xfe)
                    && ((bytes[offset + 1] & 0xff) == 0xff)) {
                encoding = Encoding.getBigEndianUnicode();
            } else if (((bytes[offset] & 0xff) == 0xff)
                    && ((bytes[offset + 1] & 0xff) == 0xfe)) {
                if (((count - offset) >= 4) && (bytes[offset + 2] == 0)
                        && (bytes[offset + 3] == 0))
                    encoding = Encoding.getUtf32();
                else
                    encoding = Encoding.getUnicode();

            } else if (((count - offset) >= 3)
                    && ((bytes[offset] & 0xff) == 0xef)
                    && ((bytes[offset + 1] & 0xff) == 0xbb)
                    && ((bytes[offset + 2] & 0xff) == 0xbf)) {
                encoding = Encoding.getUtf8();
            } else if (((count - offset) >= 4) && (bytes[offset] == 0)
                    && (bytes[offset + 1] == 0)
                    && ((bytes[offset + 2] & 0xff) == 0xfe)
                    && ((bytes[offset + 3] & 0xff) == 0xff)) {
                encoding = (new Utf32Encoding(true, true));
            }

            // A detected encoding replaces the decoder, preamble and chunk bound, and turns off
            // restarting because the encoding is now fixed.
            if (encoding != null) {
                this.encoding = encoding;
                this.decoder = this.encoding.getDecoder();
                preamble = this.encoding.getPreamble();
                maxCharCount = maxCharsFor(chunkSize);
                if (tracker != null) {
                    tracker.disableRestart();
                    tracker = null;
                }
            }
        }
    }

    @Override
    protected void release() {
        decoderState = null;
        source = null;
        transform = null;
        charBuffer = null;
        byteBuffer = null;
        pendingBytes = null;
        preamble = null;
        tracker = null;
        super.release();
    }

    /**
     * First tries moving the unread text to the front. That happens only when it frees enough room
     * and either readPos is at least one chunk or the buffer is already at full size. The copy
     * includes the sentinel, hence the + 1. Otherwise it grows the buffer. Returns false when
     * neither makes room for a chunk plus the sentinel.
     */
    private boolean ensureSpace() {
        if (((charBuffer.length - (writePos - readPos)) >= (maxCharCount + 1))
                && ((readPos >= maxCharCount) || (charBuffer.length >= ((long) position + (maxCharCount + 1))))) {
            NumberParser.blockCopy(Array.boxing(charBuffer), readPos * 2, Array.boxing(charBuffer), 0,
                    (writePos - readPos + 1) * 2);
            writePos -= readPos;
            readPos = 0;
        } else if (charBuffer.length < (long) position + (maxCharCount + 1)) {
            // Doubles the size, capped at position + maxCharCount + 1 and at the int range.
            // Example: length 4096, position 8192 and maxCharCount 65 give 8192, below the cap of
            // 8258.
            long newSize = charBuffer.length * 2;
            if (newSize > (long) position + (maxCharCount + 1)) {
                newSize = (long) position + (maxCharCount + 1);
            }
            if (newSize > Integer.MAX_VALUE)
                newSize = Integer.MAX_VALUE;

            if (newSize - (writePos - readPos) < (maxCharCount + 1)) {
                return false;
            }
            char[] newBuffer = null;
            try {
                // Running out of memory here is reported as a ParseException that wraps the error.
                newBuffer = new char[(int) newSize];
            } catch (OutOfMemoryError ex) {
                throw new ParseException(StringDecoder.decodeString(new byte[] {-124, -99, -114, -77, 67, -100, 16, -101, 2, -52, -61, -111, -14, -9, 12,
                        115, 25, 49}), ex);
            }
            NumberParser.blockCopy(Array.boxing(charBuffer), readPos * 2, Array.boxing(newBuffer), 0,
                    (writePos - readPos + 1) * 2);
            charBuffer = newBuffer;
            writePos -= readPos;
            readPos = 0;
        } else {
            return false;
        }
        return true;
    }

    private int maxCharsFor(int byteCount) {
        // Two code pages get a fixed margin of one or three extra chars; every other encoding uses
        // its own getMaxCharCount.
        if (encoding.getCodePage() == 65001)
            return byteCount + 1;
        else if (encoding.getCodePage() == 54936)
            return byteCount + 3;
        else
            return encoding.getMaxCharCount(byteCount);

    }

    /**
     * Peeks at the next contiguous saved block without consuming it; end is the index just past
     * its last byte. Returns false when nothing is saved.
     */
    private boolean fetchBytes(byte[][] bytes, int[] offset, int[] end) {
        int count = 0;
        if (decoderState.getSize() == 0) {
            bytes[0] = null;
            offset[0] = 0;
            end[0] = 0;
            return false;
        }
        int[] countRef = new int[] { count };
        decoderState.peekRead(bytes, offset, countRef);
        count = countRef[0];
        end[0] = offset[0] + count;
        return true;
    }

    /**
     * Refills charBuffer and returns it to the caller together with readPos, an adjusted count and
     * writePos. If no space can be made, it returns true at once and leaves the outputs unchanged.
     * The loop runs while input remains (not ended, bytes left in byteBuffer, or a replay pending)
     * and more than maxCharCount slots are free.
     */
    @Override
    public boolean readChunk(char[][] chars, int[] offset, int[] count,
                              int[] max) {
        if (!((charBuffer.length - writePos) > maxCharCount) && !ensureSpace())
            return true;

        int bytesChanged = 0;
        while ((((endOfInput == false)
                || ((byteEnd - byteStart) != 0))
                || pendingPreamble) && ((charBuffer.length - writePos) > maxCharCount)) {
            // At offset zero at least four bytes are needed, enough for the longest byte-order
            // mark that detectEncoding checks.
            int bytesNeeded = byteOffset == 0 ? DecimalMath.max(4, chunkSize)
                : chunkSize;
            if (((byteEnd - byteStart) < bytesNeeded)
                    && ((endOfInput == false) || pendingPreamble)) {
                // Replays saved bytes first: the front block of decoderState is decoded, then
                // byteOffset is advanced and those bytes are dropped from the queue. The flag
                // clears once the queue is empty.
                if (pendingPreamble) {
                    byte[] pdata = null;
                    int pdataLen = 0;
                    int pdataEndLen = 0;
                    byte[][] pdataRef = new byte[][] { pdata };
                    int[] pdataLenRef = new int[] { pdataLen };
                    int[] pdataEndLenRef = new int[] { pdataEndLen };
                    boolean emptyFetch = !fetchBytes(pdataRef, pdataLenRef,
                            pdataEndLenRef)
                            ? true : false;
                    pdata = pdataRef[0];
                    pdataLen = pdataLenRef[0];
                    pdataEndLen = pdataEndLenRef[0];
                    if (emptyFetch) {
                        pendingPreamble = false;
                    } else {
                        int startLen = pdataLen;
                        pdataLenRef[0] = pdataLen;
                        bytesChanged += decodeBytes(pdata, pdataLenRef, pdataEndLen, byteOffset,
                                false);
                        pdataLen = pdataLenRef[0];
                        byteOffset += pdataLen - startLen;
                        commitBytes(pdataLen - startLen);
                    }
                    continue;
                } else if (transform != null) {
                    // Without a held block, a new one is requested and endOfInput is updated from
                    // the pipe. If nothing is available yet, the loop ends and returns what has
                    // been decoded so far.
                    if (pendingLength == 0) {
                        boolean emptyFetch = false;
                        byte[][] pendingBytesRef = new byte[][] { pendingBytes };
                        int[] pendingOffsetRef = new int[] { pendingOffset };
                        int[] pendingLengthRef = new int[] { pendingLength };
                        boolean[] endOfInputRef = new boolean[] { endOfInput };
                        emptyFetch = !transform.readPending(pendingBytesRef,
                                pendingOffsetRef, pendingLengthRef,
                                endOfInputRef) ? true : false;
                        pendingBytes = pendingBytesRef[0];
                        pendingOffset = pendingOffsetRef[0];
                        pendingLength = pendingLengthRef[0];
                        endOfInput = endOfInputRef[0];
                        if (emptyFetch) {
                            break;
                        }
                    } else if ((pendingLength - pendingConsumed) == 0) {
                        if (tracker != null) {
                            appendBytes(pendingBytes, pendingOffset,
                                    pendingLength, byteOffset, false);
                        }
                        transform.consumeWrite(pendingLength);
                        byteOffset += pendingLength;
                        pendingLength = 0;
                        pendingConsumed = 0;
                        break;
                    }
                    int remainingPendingLength = pendingLength - pendingConsumed;
                    // The rest of the block is shorter than a chunk, so it is copied into
                    // byteBuffer to join any leftover bytes. If that is still short, the loop ends
                    // and waits for more input.
                    if (remainingPendingLength < bytesNeeded) {
                        if (remainingPendingLength != 0) {
                            // moving data if needed
                            if ((byteBuffer.length - byteEnd) < remainingPendingLength) {
                                if (tracker != null) {
                                    appendBytes(byteBuffer, 0, byteStart,
                                            byteOffset, false);
                                }
                                NumberParser.blockCopy(Array.boxing(byteBuffer), byteStart, Array.boxing(byteBuffer), 0,
                                        byteEnd - byteStart);
                                byteOffset += byteStart;
                                byteEnd -= byteStart;
                                byteStart = 0;
                            }
                            // The part of the block already decoded in place counts toward
                            // byteOffset and is saved before its tail is copied.
                            if (pendingConsumed != 0) {
                                if (tracker != null) {
                                    appendBytes(pendingBytes, pendingOffset,
                                            pendingConsumed, byteOffset + byteEnd,
                                            false);
                                }
                                byteOffset += pendingConsumed;
                            }
                            NumberParser.blockCopy(Array.boxing(pendingBytes),
                                    pendingOffset + pendingConsumed,
                                    Array.boxing(byteBuffer), byteEnd, remainingPendingLength);
                            byteEnd += remainingPendingLength;
                            transform.consumeWrite(pendingLength);
                            pendingLength = 0;
                            pendingConsumed = 0;
                            if ((byteEnd - byteStart) < (byteOffset == 0 ? DecimalMath.max(4, chunkSize) : chunkSize)) {
                                break;
                            }
                        }
                        int[] byteStartRef = new int[] { byteStart };
                        // endOfInput is passed as flushable, so bytes at the end of the input are
                        // saved even past the bufferMode limit.
                        bytesChanged += decodeBytes(byteBuffer, byteStartRef, byteEnd,
                                byteOffset + byteStart, endOfInput);
                        byteStart = byteStartRef[0];
                    } else if ((byteEnd - byteStart) != 0) {
                        // At the very start, byteBuffer is topped up from the block to the minimum
                        // size so byte-order-mark detection sees enough bytes. The block's offset
                        // and length shrink by the bytes taken.
                        if ((byteOffset == 0) && (byteStart == 0)) {
                            int added = DecimalMath.max(4, chunkSize)
                                    - (byteEnd - byteStart);
                            NumberParser.blockCopy(Array.boxing(pendingBytes), pendingOffset + pendingConsumed,
                                    Array.boxing(byteBuffer), byteEnd, added);
                            byteEnd += added;
                            transform.consumeWrite(added);
                            pendingLength -= added;
                            pendingOffset += added;
                        }
                        int[] byteStartRef = new int[] { byteStart };
                        bytesChanged += decodeBytes(byteBuffer, byteStartRef, byteEnd,
                                byteOffset + byteStart, false);
                        byteStart = byteStartRef[0];
                    }
                    // Once byteBuffer is drained and the block still has bytes, they are decoded
                    // straight from pendingBytes without copying; byteBuffer is emptied first and
                    // its consumed bytes are saved.
                    if (((charBuffer.length - writePos) > maxCharCount)
                            && ((pendingLength - pendingConsumed) != 0)
                            && ((byteEnd - byteStart) == 0)) {
                        if ((byteEnd != 0)) {
                            // moving data if needed
                            if (tracker != null) {
                                appendBytes(byteBuffer, 0, byteStart,
                                        byteOffset, false);
                            }
                            byteOffset += byteStart;
                            byteEnd = 0;
                            byteStart = 0;
                        }
                        // The end index is pendingOffset + pendingLength and the logical position
                        // is byteOffset + pendingConsumed.
                        int startConsumedRef = pendingOffset + pendingConsumed;
                        int[] startConsumedRefArr = new int[] { startConsumedRef };
                        bytesChanged += decodeBytes(pendingBytes, startConsumedRefArr,
                                pendingOffset + pendingLength, byteOffset
                                        + pendingConsumed, false);
                        startConsumedRef = startConsumedRefArr[0];
                        pendingConsumed = startConsumedRef - pendingOffset;
                        continue;
                    }
                    continue;
                } else {
                    // Plain stream path: if less than a chunk is free, the buffer is compacted,
                    // then it reads as much as fits. A read of 0 is treated as end of input.
                    if ((byteBuffer.length - byteEnd) < chunkSize) {
                        if (tracker != null) {
                            appendBytes(byteBuffer, 0, byteStart, byteOffset,
                                    false);
                        }
                        NumberParser.blockCopy(Array.boxing(byteBuffer), byteStart, Array.boxing(byteBuffer), 0, byteEnd
                                - byteStart);
                        byteOffset += byteStart;
                        byteEnd -= byteStart;
                        byteStart = 0;
                    }
                    int read = source.read(byteBuffer, byteEnd,
                            byteBuffer.length - byteEnd);
                    if (read == 0) {
                        endOfInput = true;
                    } else {
                        byteEnd += read;
                        progressListener.cancel();
                    }
                    int[] byteStartRef = new int[] { byteStart };
                    bytesChanged += decodeBytes(byteBuffer, byteStartRef, byteEnd,
                            byteOffset + byteStart, endOfInput);
                    byteStart = byteStartRef[0];
                    continue;
                }
            }
            // byteBuffer already holds a full chunk, so it is decoded without fetching more.
            int[] byteStartRef = new int[] { byteStart };
            bytesChanged += decodeBytes(byteBuffer, byteStartRef, byteEnd,
                    byteOffset + byteStart, endOfInput);
            byteStart = byteStartRef[0];
        }
        // done is set only when input has ended and byteBuffer holds no undecoded bytes.
        if (endOfInput && ((byteEnd - byteStart) == 0))
            done = true;

        if (chars[0] != charBuffer)
            chars[0] = charBuffer;

        // Keeps the caller's pending length when readPos has moved. Example: offset 10 and count
        // 25 with readPos now 0 become offset 0 and count 15.
        if (offset[0] != readPos) {
            count[0] = readPos + (count[0] - offset[0]);
            offset[0] = readPos;
        }
        max[0] = writePos;
        // When nothing was decoded and input is not done, finished is returned; otherwise true.
        if (bytesChanged == 0 && !done)
            return finished;
        return true;
    }

    @Override
    public int transform(int end, int xHint) {
        // The caller cuts the decoded text at end, so writePos moves there and the sentinel
        // follows it; xHint is not used.
        writePos = end;
        charBuffer[end] = '\0';
        return end;
    }

    @Override
    public void skip(int count) {
        // Consumed chars are left in place; ensureSpace reclaims them later.
        readPos += count;
    }

    private void commitBytes(int count) {
        decoderState.skip(count);
    }

    /**
     * Returns false for the same code page, after stopping tracking and discarding saved bytes.
     * Also returns false when no tracker can restart. Otherwise it restarts: the decoder is
     * swapped, char positions are reset, byteBuffer content past offset zero is forced into
     * decoderState, and pendingPreamble is set so readChunk replays the saved bytes.
     */
    public boolean changeEncoding(Encoding encoding) {
        if (this.encoding.getCodePage() == encoding.getCodePage()) {
            if (tracker != null) {
                tracker.disableRestart();
                tracker = null;
                if (decoderState != null) {
                    decoderState.clear();
                    decoderState = null;
                }
            }
            return false;
        } else if (tracker == null || !tracker.canRestart()) {
            return false;
        } else {
            tracker.restart();
            this.encoding = encoding;
            this.decoder = this.encoding.getDecoder();
            preamble = this.encoding.getPreamble();
            if (observer != null) {
                observer.report(0, encoding);
            }
            // Setting finished here means an empty readChunk call still reports true.
            finished = true;
            maxCharCount = maxCharsFor(chunkSize);
            // At offset zero byteBuffer still holds everything from the start, so it is decoded
            // again from index 0 instead of being saved.
            if ((byteEnd != 0) && (byteOffset != 0)) {
                appendBytes(byteBuffer, 0, byteEnd, byteOffset, true);
                byteEnd = 0;
                byteOffset = 0;
            }
            byteStart = 0;
            pendingConsumed = 0;
            // The tracker is cleared after a restart, so each tracker allows one restart.
            tracker = null;
            writePos = 0;
            readPos = 0;
            pendingPreamble = decoderState != null
                    && decoderState.getSize() != 0;
            return true;
        }
    }

    public void setTracker(Restartable tracker) {
        // A tracker is accepted only when bufferMode is not 0; clearing it with null always works.
        if (bufferMode != 0 || tracker == null)
            this.tracker = tracker;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    /**
     * Set to true after the first decode at offset zero and after an encoding change.
     */
    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean value) {
        finished = value;
    }
}
