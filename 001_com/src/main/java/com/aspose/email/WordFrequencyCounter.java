package com.aspose.email;

import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Counts how often each word occurs in the texts given to it (the word statistics of the Bayes classifier).
 */
class WordFrequencyCounter {

    /** The pattern of a word; its first group is the word. */
    static final String PREFIX = StringDecoder.decodeString(new byte[] {});

    private final Dictionary<String, Integer> counts = new Dictionary<String, Integer>();

    Dictionary<String, Integer> getCounts() {
        return counts;
    }

    /** Adds one to the count of each word found in the text. */
    void addText(String text) {
        // Null text leaves the counts unchanged.
        if (text == null) {
            return;
        }
        Regex words = new Regex(PREFIX, 0);
        Match m = words.match(text);
        while (m.success()) {
            // Group 1 is the key; words are counted by exact string.
            String word = m.groups().get(1).value();
            counts.set_Item(word, counts.containsKey(word) ? counts.get_Item(word) + 1 : 1);
            // Advances at least one character, so an empty match cannot repeat forever.
            m = words.match(text, m.index() + Math.max(1, m.length()));
        }
    }
}
