/*
 * Turns LZW codes, which a subclass supplies through readCode, back into bytes and fills one
 * caller buffer per decode call. The first code must be a clear code, which builds the table, or
 * an end code; anything else fails. Later calls first write out the bytes of an entry that did not
 * fit into the previous buffer, then read more codes. Each table entry keeps only its last byte,
 * first byte, length and a backward offset to its prefix, so emitEntry and flushPending rebuild a
 * string by walking that chain from its end toward its start.
 */
package com.aspose.email.internal.lzw;

import com.aspose.email.internal.buffers.ValueResult;
import com.aspose.email.internal.helpers.ArrayHelper;

public abstract class LzwDecoder extends LzwCodeBase {

    /**
     * pendingLength counts the tail bytes of the entry at pendingIndex that still have to be
     * written at the start of the next buffer.
     */
    private int pendingLength;
    private int pendingIndex;

    private int currentLength;
    /**
     * A literal byte is stored as its own value and a table entry as dictLimit plus its table
     * index; -1 means there has been no code since the last clear.
     */
    private int prevCode;

    private LzwEntry[] table;

    private int dictLimit;
    private boolean firstChunk = true;

    /**
     * Initializes lzw stream decoder. Constructor must be called by lzw stream decoder class
     *
     * @param minCodeSize the min code size
     * @param earlyChange the early change
     */
    protected LzwDecoder(int minCodeSize, int earlyChange) {
        super(minCodeSize, earlyChange);
    }

    public void resetState() {
    }

    private static LzwEntry[] createTable(int size) {
        final LzwEntry[] entries = new LzwEntry[size];

        for (int i = 0; i < size; i++) {
            entries[i] = new LzwEntry();
        }

        return entries;
    }

    /**
     * Decodes next portion of lzw.
     *
     * @param decompressed The output buffer.
     * @param length       Length.
     * @return The result; its value is the number of bytes written to {@code decompressed}.
     */
    public ValueResult decode(byte[] decompressed, int length) {

        boolean ok = true;
        int writeIndex = 0;
        String error = null;

        if (firstChunk) {
            ValueResult code = readInitialCode().copy();
            if (!code.success) {
                ok = false;
                error = code.error;
            } else if (code.value == getClearCode()) {
                resetCodeSize();
                // Only codes above the reserved ones get a slot, and codes are at most 12 bits, so
                // with first free code 258 the table has 3838 slots.
                table = createTable(4096 - getFirstFreeCode());
                currentLength = 0;
                prevCode = -1;
                dictLimit = 1 << getMinCodeSize();
            } else if (code.value == getEndCode()) {
                // An end code as the very first code means there is no data, so the loop is
                // skipped and 0 bytes are reported.
                length = 0;
            } else {
                ok = false;
                error = MessageStrings.decode("");
            }

            firstChunk = false;
        } else {
            int[] rwriteIndex = new int[]{0};
            // Bytes left over from an entry that overflowed the previous buffer go out first,
            // which keeps the output in order.
            flushPending(decompressed, rwriteIndex, length);

            writeIndex = rwriteIndex[0];
        }

        if (ok) {
            while (writeIndex < length) {

                // if new entry is going out of dictionary limit then bump it
                if (currentLength >= getMaxCode()) {
                    incrementCodeSize();
                }

                ValueResult code = readCode().copy();
                if (!code.success) {
                    ok = false;
                    error = code.error;
                    break;
                }

                int decodeIndex;

                if (code.value == getClearCode()) {
                    // The dictionary restarts without being reallocated: entries are overwritten
                    // from index 0, and prevCode -1 keeps the next code from adding an entry.
                    resetCodeSize();
                    prevCode = -1;
                    currentLength = 0;
                    continue;
                } else if (code.value == getEndCode()) {
                    break;
                } else if (code.value < getClearCode()) {
                    byte firstByte = com.aspose.email.internal.types.TypeCasts.toByte(Integer.valueOf(code.value), 9);
                    decompressed[writeIndex++] = firstByte;

                    int[] rcurrentLength = new int[]{currentLength};
                    appendEntry(firstByte, table, rcurrentLength, prevCode, dictLimit);
                    currentLength = rcurrentLength[0];

                    prevCode = code.value;
                    continue;
                } else if ((decodeIndex = code.value - getFirstFreeCode()) < currentLength) {
                    int[] rwriteIndex = new int[]{writeIndex};
                    // emitEntry writes the string, or the part that fits before length, and
                    // returns its first byte, which completes the entry for the previous code.
                    byte firstByte = emitEntry(decodeIndex, decompressed, rwriteIndex, length);
                    writeIndex = rwriteIndex[0];

                    int[] rcurrentLength = new int[]{currentLength};
                    appendEntry(firstByte, table, rcurrentLength, prevCode, dictLimit);
                    currentLength = rcurrentLength[0];
                } else {
                    // Any code at or past the next free slot is handled as the entry being built
                    // now: the previous string plus its own first byte. It is appended first and
                    // then emitted from index currentLength - 1.
                    decodeIndex = currentLength;

                    if (prevCode >= dictLimit) {
                        LzwEntry entry = table[(prevCode - dictLimit)].copy();

                        int[] rcurrentLength = new int[]{currentLength};
                        appendEntry(entry.firstByte, table, rcurrentLength, prevCode, dictLimit);
                        currentLength = rcurrentLength[0];
                    } else if (prevCode < 0) {
                        ok = false;
                        error = MessageStrings.decode("");
                        break;
                    } else {
                        int[] rcurrentLength = new int[]{currentLength};
                        appendEntry(com.aspose.email.internal.types.TypeCasts.toByte(Integer.valueOf(prevCode), 9), table, rcurrentLength,
                                prevCode, dictLimit);
                        currentLength = rcurrentLength[0];
                    }

                    int[] rwriteIndex = new int[]{writeIndex};
                    emitEntry(currentLength - 1, decompressed, rwriteIndex, length);
                    writeIndex = rwriteIndex[0];
                }

                prevCode = dictLimit + decodeIndex;
            }
        }

        ValueResult result = new ValueResult();
        result.success = ok;
        result.value = writeIndex;
        result.error = error;

        return result;
    }

    protected ValueResult readInitialCode() {
        return readCode().copy();
    }

    protected abstract ValueResult readCode();

    private static void appendEntry(byte firstChar, LzwEntry[] table, int[] textLength, int prevCode, int dictLimit) {
        // Nothing is added once the table is full, or when there is no previous code after a
        // clear.
        if (textLength[0] < table.length) {
            if (prevCode >= dictLimit) {
                int entryIndex = prevCode - dictLimit;
                LzwEntry prevEntry = table[entryIndex].copy();
                LzwEntry entry = new LzwEntry();
                entry.lastByte = firstChar;
                entry.length = prevEntry.length + 1;
                entry.prefixOffset = textLength[0] - entryIndex;
                entry.firstByte = prevEntry.firstByte;
                entry.copyTo(table[textLength[0]++]);
            } else if (prevCode >= 0) {
                LzwEntry entry = new LzwEntry();
                entry.lastByte = firstChar;
                // The offset makes the step back land on a negative index and end every chain
                // walk: with new slot 5 and prefix byte 65 the offset is 71, and 5 - 71 = -66.
                entry.prefixOffset = textLength[0] + prevCode + 1;
                // length is one less than the number of bytes held, so here it marks a two-byte
                // entry.
                entry.length = 1;
                entry.firstByte = com.aspose.email.internal.types.TypeCasts.toByte(Integer.valueOf(prevCode), 9);
                entry.copyTo(table[textLength[0]++]);
            }
        }
    }

    private void flushPending(byte[] dcompressed, int[] writeIndex, int maxLength) {
        if (pendingLength > 0) {
            LzwEntry entry = table[pendingIndex].copy();
            int skip = 0;
            int entryIndex = pendingIndex;

            // If even the new buffer cannot take all pending bytes, the last ones are skipped and
            // stay pending, and the earlier part is written now.
            while (pendingLength > maxLength) {
                pendingLength--;
                entryIndex -= entry.prefixOffset;
                skip++;

                if (entryIndex < 0) {
                    break;
                }
                table[entryIndex].copyTo(entry);
            }

            writeIndex[0] = pendingLength - 1;

            while (writeIndex[0] >= 0) {
                dcompressed[writeIndex[0]--] = entry.lastByte;
                entryIndex -= entry.prefixOffset;

                if (entryIndex < 0) {
                    break;
                }
                table[entryIndex].copyTo(entry);
            }

            // pendingIndex stays the same because the bytes still pending are the last ones of
            // that same entry.
            writeIndex[0] = pendingLength;
            pendingLength = skip;
        }
    }

    private byte emitEntry(int index, byte[] dcompressed, int[] writeIndex, int maxLength) {
        int entryIndex = index;
        LzwEntry entry = table[entryIndex].copy();
        int writePos = writeIndex[0] + entry.length;
        int writeIncrement = entry.length + 1;

        // Example: an entry of length 4 (five bytes) at writeIndex 8 with maxLength 10 gives
        // writePos 12, so 3 bytes go pending, positions 8 and 9 are filled now, and writeIndex
        // moves by 2 to 10.
        if (writePos >= maxLength) {
            pendingLength = writePos - maxLength + 1;
            writeIncrement -= pendingLength;
            pendingIndex = entryIndex;

            while (writePos >= maxLength) {
                writePos--;
                entryIndex -= entry.prefixOffset;
                if (entryIndex < 0) {
                    break;
                }
                table[entryIndex].copyTo(entry);
            }
        } else {
            pendingLength = 0;
            dcompressed[writePos--] = entry.lastByte;
            entryIndex -= entry.prefixOffset;
        }

        for (; entryIndex >= 0; entryIndex -= entry.prefixOffset) {
            table[entryIndex].copyTo(entry);
            dcompressed[writePos--] = entry.lastByte;
        }

        // The first byte is not part of the chain, so it is written last, at the start position.
        dcompressed[writeIndex[0]] = entry.firstByte;
        writeIndex[0] += writeIncrement;
        return entry.firstByte;
    }


}
