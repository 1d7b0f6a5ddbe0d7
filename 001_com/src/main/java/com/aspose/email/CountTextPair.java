package com.aspose.email;

/**
 * A number (a code page) paired with a name.
 */
final class CountTextPair {

    /**
     * Both fields are final and set only in the constructor, so a pair never changes.
     */
    private final int count;

    private final String text;

    CountTextPair(int count, String text) {
        this.count = count;
        this.text = text;
    }

    int getCount() {
        return count;
    }

    String getText() {
        return text;
    }
}
