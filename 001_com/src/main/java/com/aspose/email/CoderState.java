/*
 * Saves and restores a ByteScanner's buffer length, positions, token and flags so that a scan can
 * be rewound. save cuts the buffer at a given position, keeps the cut bytes aside, records the
 * fields, and moves scan and mark back to the base position. restore appends the kept bytes again
 * and writes the recorded fields back. It uses whatever the last save recorded.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class CoderState
{
    private int tokenStart;
    private int tokenEnd;
    private boolean trailingFlag;
    private int bufferCount;
    private boolean leadingFlag;
    private RecordTable currentToken;
    private int charCount;
    private int markPosition;
    private int scanPosition;
    /**
     * Holds the bytes that save cuts from the end of the buffer; it can keep at most five.
     */
    private byte[] lookahead;
    private int lookaheadCount;
    private byte mode;
    private boolean pending;
    
    private CoderState() {
        this.lookahead = new byte[5];
    }
    
    // Puts the saved state back, re-appending the bytes that were set aside
    void restore(final ByteScanner scanner) {
        // With nothing kept aside, the buffer is left as it is.
        if (this.lookaheadCount != 0) {
            // The kept bytes go in at the scanner's current buffer count, so they land after
            // anything buffered since the save.
            Array.copy(Array.boxing(this.lookahead), 0, Array.boxing(ByteScanner.getBuffer(scanner)), ByteScanner.getBufferCount(scanner), this.lookaheadCount);
            ByteScanner.updateBufferCount(scanner, this.lookaheadCount);
        }
        ByteScanner.setBufferIndex(scanner, 0);
        ByteScanner.setMarkPosition(scanner, this.markPosition);
        ByteScanner.setScanPosition(scanner, this.scanPosition);
        ByteScanner.setCurrentToken(scanner, this.currentToken);
        ByteScanner.setTokenStart(scanner, this.tokenStart);
        ByteScanner.setTokenEnd(scanner, this.tokenEnd);
        ByteScanner.setCharCount(scanner, this.charCount);
        ByteScanner.getState(scanner).leadingFlag = this.leadingFlag;
        ByteScanner.getState(scanner).trailingFlag = this.trailingFlag;
        ByteScanner.setPending(scanner, this.pending);
        ByteScanner.setMode(scanner, this.mode);
    }
    
    // Saves the state; buffered bytes from the given position on are set aside
    void save(final ByteScanner scanner, final int position) {
        // For example, with 7 bytes buffered and position 4, bytes 4 to 6 are copied out,
        // lookaheadCount becomes 3 and the buffer count drops to 4. The cut part must fit in the
        // five-byte lookahead.
        if (position != ByteScanner.getBufferCount(scanner)) {
            Array.copy(Array.boxing(ByteScanner.getBuffer(scanner)), position, Array.boxing(this.lookahead), 0, ByteScanner.getBufferCount(scanner) - position);
            this.lookaheadCount = ByteScanner.getBufferCount(scanner) - position;
            ByteScanner.setBufferCount(scanner, position);
        }
        else {
            this.lookaheadCount = 0;
        }
        // Read after the cut, so getBufferCount reports the shortened count.
        this.bufferCount = ByteScanner.getBufferCount(scanner);
        this.markPosition = ByteScanner.getMarkPosition(scanner);
        this.scanPosition = ByteScanner.getScanPosition(scanner);
        this.currentToken = ByteScanner.getCurrentToken(scanner);
        this.tokenStart = ByteScanner.getTokenStart(scanner);
        this.tokenEnd = ByteScanner.getTokenEnd(scanner);
        this.charCount = ByteScanner.getCharCount(scanner);
        this.leadingFlag = ByteScanner.getState(scanner).leadingFlag;
        this.trailingFlag = ByteScanner.getState(scanner).trailingFlag;
        this.pending = ByteScanner.isPending(scanner);
        this.mode = ByteScanner.getMode(scanner);
        // The buffer index takes the old scan position before scan and mark move to the base
        // position.
        ByteScanner.setBufferIndex(scanner, ByteScanner.getScanPosition(scanner));
        final int basePosition = ByteScanner.getBasePosition(scanner);
        ByteScanner.setScanPosition(scanner, basePosition);
        ByteScanner.setMarkPosition(scanner, basePosition);
    }
    
    int getBufferCount() {
        return this.bufferCount;
    }
}
