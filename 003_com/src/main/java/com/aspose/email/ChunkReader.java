/*
 * Reads bytes one after another across a list of segments, treating each segment as a chunk: a
 * byte array plus the start and end offsets of its valid bytes. The constructor works on a
 * deepCopy of the list and loads the first chunk. readByte, readSegment and the two scan methods
 * all advance one shared position, and call loadNextChunk whenever that position reaches the chunk
 * end. The scan methods pass the ranges they find to a SegmentList through mergeOrAdd.
 */
package com.aspose.email;

class ChunkReader {
    private static final ByteSlice CHUNK_TAG = new ByteSlice(StringDecoder.decodeString(new byte[]{-16}));

    /**
     * chunkIndex is the index of the next segment to load, not of the one currently held in chunk.
     */
    private SegmentList source;
    private int chunkIndex;
    private byte[] chunk;
    private int chunkStart;
    private int chunkEnd;
    /**
     * pos is the next byte to read and stays between chunkStart and chunkEnd; the three are all
     * zero once input is exhausted.
     */
    private int pos;

    /**
     * No chunk is loaded here, so pos equals chunkEnd at zero; the first read calls loadNextChunk,
     * which finds the empty list and reports end of input.
     */
    ChunkReader() {
        source = new SegmentList();
    }

    ChunkReader(SegmentList value) {
        this.source = value.deepCopy(false);
        this.chunkIndex = 0;
        this.chunk = null;
        this.chunkStart = 0;
        this.chunkEnd = 0;
        this.pos = 0;
        // The first chunk is loaded right away, so pos already points at readable data when
        // construction returns.
        loadNextChunk();
    }

    byte readByte() {
        // At a chunk end this moves to the next segment; once all are used it returns 0, which
        // callers cannot tell apart from a real zero byte.
        if (pos == chunkEnd) {
            if (!loadNextChunk())
                return 0;

        }
        return chunk[pos++];
    }

    void unreadByte() {
        // Only steps back within the current chunk, so it assumes the last byte read came from
        // this chunk.
        pos--;
    }

    /**
     * Expects pos on the byte that opens a group, as scanSegments calls it on '('; that byte is
     * collected only when consumeFinal is false, and is skipped by the pos++ below either way.
     */
    void scanEncodedSegments(boolean collect, SegmentList segmentList, boolean consumeFinal) {
        int discard = 0;
        // state starts at 1 and the group ends when scanGroup brings it to 0; it carries over when
        // the group crosses into the next chunk.
        int state = 1;
        if (collect) {
            if (!consumeFinal) {
                segmentList.mergeOrAdd(new ByteSlice(chunk, pos, 1));
            }
        }
        pos++;
        for (; ; ) {
            // A one-element array lets scanGroup return the updated state alongside the scanned
            // length.
            int[] stateRef = {state};
            int lenPre = CharFlagScanner.scanGroup(chunk, pos, chunkEnd - pos, true, stateRef);
            state = stateRef[0];

            if (lenPre != 0) {
                if (collect) {
                    // With consumeFinal, the last byte of the closing run is left out: for lenPre
                    // 5 ending the group, a 4-byte slice is added while pos still advances by 5.
                    if (state == 0 && consumeFinal)
                        discard = 1;
                    segmentList.mergeOrAdd(new ByteSlice(chunk, pos, lenPre - discard));
                }
                pos += lenPre;
                if (state == 0)
                    return;
            }

            // If input runs out before state reaches 0, the method returns with the group left
            // open.
            if (pos == chunkEnd) {
                if (!loadNextChunk())
                    return;
                continue;
            }

            // At byte 0x0E or 0x1B the quoted-string scanner measures the run instead, and the
            // collected slice carries the extra value 536870912L.
            if (chunk[pos] == '\016' || chunk[pos] == '\033') {
                int lenQstr = CharFlagScanner.scanQuotedString(chunk, pos, chunkEnd - pos);
                if (collect)
                    segmentList.mergeOrAdd(new ByteSlice(chunk, pos, lenQstr, 536870912L));
                pos += lenQstr;
            }
        }
    }

    /**
     * writeTo fills a fresh cursor with the offset and length of the segment's bytes within the
     * returned array; those become chunkStart and chunkEnd.
     */
    boolean loadNextChunk() {
        ParserCursor cursor = new ParserCursor();
        if (chunkIndex >= source.size()) {
            chunk = null;
            chunkStart = 0;
            pos = 0;
            chunkEnd = 0;
            return false;
        }
        chunk = source.getSegment(chunkIndex).writeTo(cursor);
        chunkStart = cursor.getOffset();
        pos = chunkStart;
        chunkEnd = chunkStart + cursor.getLength();
        // Advanced only after a successful load, so it always names the next segment to read.
        chunkIndex++;
        return true;
    }

    /**
     * Alternates token runs from scanToken with '(' groups handled by scanEncodedSegments,
     * continuing across chunk boundaries. It stops at the first byte that starts neither, or at
     * end of input. Ranges are added only when accept is true. Groups are scanned with
     * consumeFinal false, so their opening byte is collected.
     */
    void scanSegments(boolean accept, SegmentList segmentList) {
        for (; ; ) {
            int lenWord = CharFlagScanner.scanToken(chunk, pos, chunkEnd - pos);

            if (accept && lenWord != 0) {
                segmentList.mergeOrAdd(new ByteSlice(chunk, pos, lenWord));
            }
            pos += lenWord;

            if (pos == chunkEnd) {
                if (!loadNextChunk())
                    return;
                continue;
            }
            if (chunk[pos] != '(')
                break;
            scanEncodedSegments(accept, segmentList, false);
        }
    }

    /**
     * Returns the run of bytes that spanLength matches with flag 1024, starting at pos. A run
     * split between two segments comes back over two calls, because scanning stops at chunkEnd. An
     * empty ByteSlice means end of input or no match at pos.
     */
    ByteSlice readSegment() {
        if (pos == chunkEnd) {
            if (!loadNextChunk())
                return new ByteSlice();
        }
        int lenSpace = CharFlagScanner.spanLength((short) 1024,
                chunk, pos, chunkEnd - pos);
        if (lenSpace == 0)
            return new ByteSlice();
        int start = pos;
        pos += lenSpace;
        return new ByteSlice(chunk, start, lenSpace);
    }
}
