package com.aspose.email;

/**
 * The scanning state of a byte input the HTML reader decodes from, as CoderState saves and restores it:
 * the byte buffer with its fill count and read index, the mark and scan positions, the token being read with
 * its start and end, the count of chars decoded, the white-space flags, and the pending flag and mode.
 * Accessed through static accessors, as CoderState calls them.
 */
class ByteScanner
{
    /** White-space flags of the scanner. */
    static class Flags
    {
        boolean leadingFlag;
        boolean trailingFlag;
    }

    /**
     * The array is never replaced. setBufferCount and updateBufferCount do not check the count
     * against its 4096 bytes.
     */
    private byte[] buffer = new byte[4096];
    private int bufferCount;
    private int bufferIndex;
    private int markPosition;
    private int scanPosition;
    private int basePosition;
    private RecordTable currentToken;
    private int tokenStart;
    private int tokenEnd;
    private int charCount;
    /**
     * The Flags object is final and getState hands out this same instance, so callers change the
     * white-space flags in place.
     */
    private final Flags state = new Flags();
    private boolean pending;
    private byte mode;

    /**
     * This returns the live array, so bytes a caller writes into it become the scanner's input.
     */
    static byte[] getBuffer(ByteScanner s) { return s.buffer; }
    static int getBufferCount(ByteScanner s) { return s.bufferCount; }
    static void setBufferCount(ByteScanner s, int value) { s.bufferCount = value; }
    /**
     * Adds to the fill count, for example after more bytes were read into the buffer past the
     * current count.
     */
    static void updateBufferCount(ByteScanner s, int added) { s.bufferCount += added; }
    static void setBufferIndex(ByteScanner s, int value) { s.bufferIndex = value; }
    static int getMarkPosition(ByteScanner s) { return s.markPosition; }
    static void setMarkPosition(ByteScanner s, int value) { s.markPosition = value; }
    static int getScanPosition(ByteScanner s) { return s.scanPosition; }
    static void setScanPosition(ByteScanner s, int value) { s.scanPosition = value; }
    static int getBasePosition(ByteScanner s) { return s.basePosition; }
    static RecordTable getCurrentToken(ByteScanner s) { return s.currentToken; }
    static void setCurrentToken(ByteScanner s, RecordTable value) { s.currentToken = value; }
    static int getTokenStart(ByteScanner s) { return s.tokenStart; }
    static void setTokenStart(ByteScanner s, int value) { s.tokenStart = value; }
    static int getTokenEnd(ByteScanner s) { return s.tokenEnd; }
    static void setTokenEnd(ByteScanner s, int value) { s.tokenEnd = value; }
    static int getCharCount(ByteScanner s) { return s.charCount; }
    static void setCharCount(ByteScanner s, int value) { s.charCount = value; }
    static Flags getState(ByteScanner s) { return s.state; }
    static boolean isPending(ByteScanner s) { return s.pending; }
    static void setPending(ByteScanner s, boolean value) { s.pending = value; }
    static byte getMode(ByteScanner s) { return s.mode; }
    static void setMode(ByteScanner s, byte value) { s.mode = value; }
}
