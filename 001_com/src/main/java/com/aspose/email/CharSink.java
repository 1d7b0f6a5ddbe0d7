package com.aspose.email;

/**
 * Receives text. Its implementers name the members either write (a run of characters, one code point) or
 * appendChars/appendChar/appendString; each implements one family and the other hands on to it.
 */
public interface CharSink {

    /**
     * Each family's defaults call the other. An implementer that overrides neither
     * write(char[],...) nor appendChars recurses until StackOverflowError, and the same holds for
     * write(int) and appendChar.
     */
    default void write(char[] buffer, int offset, int count) {
        appendChars(buffer, offset, count);
    }

    default void write(int ch) {
        appendChar(ch);
    }

    default void appendChars(char[] buffer, int offset, int count) {
        write(buffer, offset, count);
    }

    default void appendChar(int ch) {
        write(ch);
    }

    /**
     * A null value throws NullPointerException.
     */
    default void appendString(String value) {
        appendChars(value.toCharArray(), 0, value.length());
    }

    boolean isFull();
}
