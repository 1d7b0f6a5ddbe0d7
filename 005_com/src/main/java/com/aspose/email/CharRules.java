package com.aspose.email;

/**
 * Character rules of the HTML-to-text converter (FormatTextReader): whether a lone line break between two characters is
 * dropped rather than written as a space, as it is between two East Asian characters of scripts written without spaces
 * (Han, kana, Bopomofo, Yi, and the CJK punctuation and full-width forms; Hangul is written with spaces).
 */
final class CharRules
{
    private CharRules()
    {
    }

    static boolean canJoin(char before, char after)
    {
        // Both sides must be unspaced. For example, Han followed by Latin keeps the space.
        return isUnspaced(before) && isUnspaced(after);
    }

    private static boolean isUnspaced(char c)
    {
        // A lone surrogate half counts as spaced, so characters above U+FFFF never join.
        if (Character.isSurrogate(c))
            return false;
        switch (Character.UnicodeScript.of(c))
        {
        case HAN:
        case HIRAGANA:
        case KATAKANA:
        case BOPOMOFO:
        case YI:
            return true;
        case HANGUL:
            return false;
        default:
            // Punctuation of script COMMON is decided by block, so U+3002 and full-width U+FF0C
            // join. Half-width Hangul has already returned false above.
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            return block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.VERTICAL_FORMS;
        }
    }
}
