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

    MimeParser createParser() {
        return new MimeParser((byte[]) this.data, this.offset, this.length);
    }

    void captureFrom(MimeParser parser) {
        this.data = parser.readHeaders();
        this.offset = parser.getMessage();
        this.length = (int) (parser.getByteCount() & 0xffffffffL);
    }

    MimeParser[] getParsers() {
        return (MimeParser[]) this.data;
    }

    void setParsers(MimeParser[] parsers) {
        this.data = parsers;
        this.offset = 0;
        this.length = 0;
    }

    boolean tryAdvance(MimeParser parser) {
        MimeParser next = createParser();
        if (!next.tryMerge(parser)) {
            return false;
        }
        captureFrom(next);
        return true;
    }

    static ParserCursor copyOf(ParserCursor source) {
        ParserCursor borrowed = new ParserCursor();
        borrowed.data = source.data;
        borrowed.offset = source.offset;
        borrowed.length = source.length;
        return borrowed;
    }
}
