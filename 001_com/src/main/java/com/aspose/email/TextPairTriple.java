package com.aspose.email;

/**
 * A name with two numbers (code pages) given for it.
 */
final class TextPairTriple {

    private final String text;

    private final int first;

    private final int second;

    TextPairTriple(String text, int first, int second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }

    String getText() {
        return text;
    }

    int getFirst() {
        return first;
    }

    int getSecond() {
        return second;
    }
}
