package com.aspose.email;

import com.aspose.email.system.Array;

class CoderState
{
    private int tokenStart;
    private int tokenEnd;
    private boolean trailingFlag;
    private int bufferCount;
    private boolean leadingFlag;
    private Token currentToken;
    private int charCount;
    private int markPosition;
    private int scanPosition;
    private byte[] lookahead;
    private int lookaheadCount;
    private byte mode;
    private boolean pending;
    
    private CoderState() {
        this.lookahead = new byte[5];
    }
    
    // Puts the saved state back, re-appending the bytes that were set aside
    void restore(final CharCodeTable charCodeTable) {
        if (this.lookaheadCount != 0) {
            Array.copy(Array.boxing(this.lookahead), 0, Array.boxing(CharCodeTable.getBuffer(charCodeTable)), CharCodeTable.getBufferCount(charCodeTable), this.lookaheadCount);
            CharCodeTable.updateBufferCount(charCodeTable, this.lookaheadCount);
        }
        CharCodeTable.setBufferIndex(charCodeTable, 0);
        CharCodeTable.setMarkPosition(charCodeTable, this.markPosition);
        CharCodeTable.setScanPosition(charCodeTable, this.scanPosition);
        CharCodeTable.setCurrentToken(charCodeTable, this.currentToken);
        CharCodeTable.setTokenStart(charCodeTable, this.tokenStart);
        CharCodeTable.setTokenEnd(charCodeTable, this.tokenEnd);
        CharCodeTable.setCharCount(charCodeTable, this.charCount);
        CharCodeTable.getState(charCodeTable).leadingFlag = this.leadingFlag;
        CharCodeTable.getState(charCodeTable).trailingFlag = this.trailingFlag;
        CharCodeTable.setPending(charCodeTable, this.pending);
        CharCodeTable.setMode(charCodeTable, this.mode);
    }
    
    // Saves the state; buffered bytes from the given position on are set aside
    void save(final CharCodeTable charCodeTable, final int position) {
        if (position != CharCodeTable.getBufferCount(charCodeTable)) {
            Array.copy(Array.boxing(CharCodeTable.getBuffer(charCodeTable)), position, Array.boxing(this.lookahead), 0, CharCodeTable.getBufferCount(charCodeTable) - position);
            this.lookaheadCount = CharCodeTable.getBufferCount(charCodeTable) - position;
            CharCodeTable.setBufferCount(charCodeTable, position);
        }
        else {
            this.lookaheadCount = 0;
        }
        this.bufferCount = CharCodeTable.getBufferCount(charCodeTable);
        this.markPosition = CharCodeTable.getMarkPosition(charCodeTable);
        this.scanPosition = CharCodeTable.getScanPosition(charCodeTable);
        this.currentToken = CharCodeTable.getCurrentToken(charCodeTable);
        this.tokenStart = CharCodeTable.getTokenStart(charCodeTable);
        this.tokenEnd = CharCodeTable.getTokenEnd(charCodeTable);
        this.charCount = CharCodeTable.getCharCount(charCodeTable);
        this.leadingFlag = CharCodeTable.getState(charCodeTable).leadingFlag;
        this.trailingFlag = CharCodeTable.getState(charCodeTable).trailingFlag;
        this.pending = CharCodeTable.isPending(charCodeTable);
        this.mode = CharCodeTable.getMode(charCodeTable);
        CharCodeTable.setBufferIndex(charCodeTable, CharCodeTable.getScanPosition(charCodeTable));
        final int basePosition = CharCodeTable.getBasePosition(charCodeTable);
        CharCodeTable.setScanPosition(charCodeTable, basePosition);
        CharCodeTable.setMarkPosition(charCodeTable, basePosition);
    }
    
    int getBufferCount() {
        return this.bufferCount;
    }
}
