package com.aspose.email;

/**
 * Folds the text of a contact element into a field value: an element without text gives the empty value,
 * as an absent element does (MapiContactConverter.readTextFiltered).
 */
final class TextFolder {

    private TextFolder() {
    }

    static String fold(String value) {
        return value == null ? "" : value;
    }
}
