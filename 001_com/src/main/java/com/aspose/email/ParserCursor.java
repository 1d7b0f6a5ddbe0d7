/*
 * Stores a position in a buffer as data, offset and length and converts it to and from ByteSlice.
 * data holds a byte array for createParser and captureFrom, or a ByteSlice array after setParsers,
 * so each getter assumes the matching use.
 */
package com.aspose.email;

class ParserCursor {
    private Object data;
    private int length;
    private int offset;

    int getOffset() {
        return this.offset;
    }

    void setOffset(int value) {
        this.offset = value;
    }

    int getLength() {
        return this.length;
    }

    void setLength(int value) {
        this.length = value;
    }

    ByteSlice createParser() {
        return new ByteSlice((byte[]) this.data, this.offset, this.length & 0xffffffffL); // the length with its flag bits
    }

    void captureFrom(ByteSlice parser) {
        this.data = parser.getBytes();
        this.offset = parser.getOffset();
        // Only the low 32 bits of the packed value are kept.
        this.length = (int) (parser.getPacked() & 0xffffffffL);
    }

    ByteSlice[] getParsers() {
        return (ByteSlice[]) this.data;
    }

    void setParsers(ByteSlice[] parsers) {
        this.data = parsers;
        this.offset = 0;
        this.length = 0;
    }

    /**
     * The cursor changes only when appendContiguous accepts the slice; on false it is left as it
     * was.
     */
    boolean tryAdvance(ByteSlice parser) {
        ByteSlice next = createParser();
        if (!next.appendContiguous(parser)) {
            return false;
        }
        captureFrom(next);
        return true;
    }

    /**
     * The copy shares the same data array as the source.
     */
    static ParserCursor copyOf(ParserCursor source) {
        ParserCursor borrowed = new ParserCursor();
        borrowed.data = source.data;
        borrowed.offset = source.offset;
        borrowed.length = source.length;
        return borrowed;
    }
}
