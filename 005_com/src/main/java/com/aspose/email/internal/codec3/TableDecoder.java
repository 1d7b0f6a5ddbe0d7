/*
 * Walks one block of positions against an int table read as pairs of run lengths. sum holds the
 * total of the table entries consumed up to index, and pos is how far the window has been
 * advanced. decodeBlock reads 7-bit commands and, by symbol type, consumes a pair, reads two
 * explicit lengths, copies to a table-relative target or fills the rest of the block. Errors go
 * through fail and set pos to blockSize, which ends the block. setTable must be called first,
 * because a null table fails at once.
 */
package com.aspose.email.internal.codec3;

import com.aspose.email.Range;
import com.aspose.email.internal.bitstream.BitReader;
import com.aspose.email.internal.bitstream.ReadResult;
import com.aspose.email.internal.bitstream.Symbol;
import com.aspose.email.internal.bitstream.Window;
import com.aspose.email.internal.tables.FixedTables;

class TableDecoder extends DecoderBase {
    private final int blockSize;
    private int[] table;
    private int index;
    private int sum;
    private int pos;

    public TableDecoder(Window window, int blockSize, BitReader bits, Range range) {
        super(bits, window, range);
        this.blockSize = blockSize;
    }

    /**
     * Resets the cursor state so the new table is consumed from its first entry.
     */
    public void setTable(int[] table) {
        this.table = table;
        this.index = 0;
        this.sum = 0;
        this.pos = 0;
    }

    public void decodeBlock() {
        Symbol[] symbols = new Symbol[this.blockSize * 2];
        int symbolCount = 0;
        if (this.table != null) {
            while (true) {
                // The loop ends when pos reaches blockSize; error branches force pos there, so
                // they stop it too.
                if (this.pos < this.blockSize) {
                    // The 7 bits read are matched in the fixed code-length table, and only the
                    // matched symbol's length (its low 8 bits) is then skipped.
                    ReadResult cmd = this.bits.read(7, true).next();
                    if (cmd.error != 0) {
                        this.fail(cmd.message);
                        this.pos = this.blockSize;
                        return;
                    }

                    int cmdVal = cmd.value;
                    Symbol sym = Symbol.lookup(FixedTables.codeLengths(), cmdVal);
                    this.bits.skip(sym.getLength() & 255);
                    symbols[symbolCount++] = sym;
                    switch (sym.getType()) {
                        case 1:
                            // Two entries are needed: with a table of length 5 and index 4, 4+1 >=
                            // 5 fails.
                            if (this.index + 1 >= this.table.length) {
                                this.fail(DataErrors.message(""));
                                this.pos = this.blockSize;
                            } else {
                                // Example: sum 0, pos 0 and entries 3 and 4 give sum 7, so the
                                // window is advanced by 7 and pos becomes 7.
                                this.sum += this.table[this.index++];
                                this.sum += this.table[this.index++];
                                int advance = this.sum - this.pos;
                                this.window.emit(advance);
                                this.pos += advance;
                            }
                            continue;
                        case 2: {
                            // Window mode 0 swaps the two read widths: 12 bits then 13, instead of
                            // 13 then 12.
                            int matchBits = 13;
                            int advance = 12;
                            if (this.window.getMode() == 0) {
                                matchBits = 12;
                                advance = 13;
                            }

                            if (this.readMatch(matchBits) && this.readMatch(advance)) {
                                // After both lengths succeed, whole pairs whose next entry ends at
                                // or before pos are skipped, so sum catches up with pos.
                                while (this.index < this.table.length - 1 && this.sum + this.table[this.index] <= this.pos) {
                                    this.sum += this.table[this.index++];
                                    this.sum += this.table[this.index++];
                                }
                            }
                            continue;
                        }
                        case 3:
                            this.copyRun(0);
                            continue;
                        case 4:
                            this.copyRun(sym.getValue());
                            continue;
                        case 5:
                            this.copyRun(-sym.getValue());
                            continue;
                        case 12: {
                            // Fills the rest of the block; nothing is emitted when pos is already
                            // at blockSize.
                            int advance = this.blockSize - this.pos;
                            if (advance > 0) {
                                this.window.emit(advance);
                                this.pos += advance;
                            }
                            continue;
                        }
                        case 0:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        default:
                            // These symbol types use up their bits but emit nothing.
                            continue;
                    }
                }

                return;
            }
        }

        // Reached only when no table is set.
        this.fail(DataErrors.message(""));
        this.pos = this.blockSize;
    }

    /**
     * Reads one length as a sequence of symbols, from the secondary table when window mode is 1
     * and the primary table otherwise. Types 9 to 11 add to a running value, and 7 or 8 add a
     * final part, then emit and flush it. For example, 9 with value 64 then 7 with value 5
     * advances pos by 69. The method returns false after any failure.
     */
    private boolean readMatch(int bits) {
        int val = 0;
        int[] intervals = FixedTables.primaryLengths();
        if (this.window.getMode() == 1) {
            intervals = FixedTables.secondaryLengths();
        }

        boolean finished = false;
        boolean okay = true;

        while (!finished) {
            ReadResult cmd = this.bits.read(bits, true).next();
            int cmdVal = cmd.value;
            int err = cmd.error;
            // A value of zero or less is handled like a read error.
            if (cmdVal <= 0 || err != 0) {
                this.fail(cmd.message);
                this.pos = this.blockSize;
                okay = false;
                break;
            }

            Symbol sym = Symbol.lookup(intervals, cmdVal);
            this.bits.skip(sym.getLength() & 255);
            switch (sym.getType()) {
                case 0:
                // Types 1 to 6 fall through to the default case, which reads again without
                // changing the value.
                case 12:
                    this.fail(FormatErrors.message(""));
                    this.pos = this.blockSize;
                    finished = true;
                    okay = false;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                default:
                    break;
                case 7:
                case 8:
                    val += sym.getValue();
                    this.window.emit(val);
                    this.window.flush();
                    this.pos += val;
                    finished = true;
                    break;
                case 9:
                case 10:
                case 11:
                    // Partial length; keep accumulating until a terminating code.
                    val += sym.getValue();
            }
        }

        return okay;
    }

    /**
     * Moves pos to a target relative to the table: base is sum plus the next entry, and offset
     * shifts it. Example: sum 10, next entry 4, pos 12, offset 0 gives base 14, which is past pos
     * already, so the window is advanced by 2 and pos becomes 14.
     */
    private void copyRun(int offset) {
        int base = this.sum;
        if (this.index < this.table.length) {
            base += this.table[this.index];
        }

        // Advance the reference position in pairs until it lies past the current position.
        if (this.pos > 0 || base + offset < 0) {
            // Each pass adds one more whole pair to base; j steps by two from index+1 and stops
            // before reading past the table's end.
            for (int j = 1; this.index + j + 1 < this.table.length && (base <= this.pos || base + offset <= this.pos); base = base + this.table[this.index + j++] + this.table[this.index + j++]) {
            }
        }

        int next = base + offset;
        int advance = next - this.pos;
        // A target at or behind pos counts as an error once at least one entry has been consumed.
        if (advance <= 0 && this.index > 0) {
            this.fail(FormatErrors.message(""));
            this.pos = this.blockSize;
        } else {
            this.window.emit(advance);
            this.window.flush();
            this.pos = next;
            // Realigns sum with the new pos: it steps back one entry if sum has passed pos,
            // otherwise it consumes one entry and then skips whole pairs that end at or before
            // pos.
            if (this.sum > this.pos) {
                if (this.index == 0) {
                    this.fail(FormatErrors.message(""));
                    this.pos = this.blockSize;
                } else {
                    this.sum -= this.table[--this.index];
                }
            } else if (this.index < this.table.length) {
                this.sum += this.table[this.index++];

                while (this.sum < this.blockSize && this.index < this.table.length - 1 && this.sum + this.table[this.index] <= this.pos) {
                    this.sum += this.table[this.index++];
                    this.sum += this.table[this.index++];
                }
            }
        }

    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class DataErrors {
        static String message(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatErrors {
        static String message(String value) {
            return value;
        }
    }
}
