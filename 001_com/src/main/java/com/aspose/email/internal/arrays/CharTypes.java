/*
 * Classifies characters by mapping java.lang.Character types to a fixed set of category ordinals,
 * then answers predicate questions by comparing those ordinals or by testing raw UTF-16 ranges.
 * getCharCategory and getCategoryAt feed most of the predicates, so renumbering categoryIndex
 * changes every predicate built on it. The string-index variants validate their arguments through
 * checkStringIndex before reading a character. Case conversion goes either through Character
 * directly or through a CultureInfo's TextInfo, and the TextInfo route rejects a null culture.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class CharTypes {
    public static boolean charEquals(char a, char b) {
        return a == b;
    }

    /**
     * Character.getType sees a single char here, so a lone surrogate half reports SURROGATE, which
     * maps to ordinal 16.
     */
    public static int getCharCategory(char c) {
        return categoryIndex(Character.getType(c));
    }

    // Maps a java.lang.Character type to a UnicodeCategory-style ordinal; anything else becomes 29.
    private static int categoryIndex(int type) {
        // Java's type constants and these ordinals are in different orders: OTHER_LETTER gives 4
        // while MODIFIER_LETTER gives 3, and CONNECTOR_PUNCTUATION gives 18. Trace 'A': getType is
        // UPPERCASE_LETTER, so the result is 0. Any type not listed, such as UNASSIGNED, falls to
        // 29.
        switch (type) {
            case Character.UPPERCASE_LETTER:
                return 0;
            case Character.LOWERCASE_LETTER:
                return 1;
            case Character.TITLECASE_LETTER:
                return 2;
            case Character.OTHER_LETTER:
                return 4;
            case Character.MODIFIER_LETTER:
                return 3;
            case Character.NON_SPACING_MARK:
                return 5;
            case Character.ENCLOSING_MARK:
                return 7;
            case Character.COMBINING_SPACING_MARK:
                return 6;
            case Character.DECIMAL_DIGIT_NUMBER:
                return 8;
            case Character.LETTER_NUMBER:
                return 9;
            case Character.OTHER_NUMBER:
                return 10;
            case Character.SPACE_SEPARATOR:
                return 11;
            case Character.LINE_SEPARATOR:
                return 12;
            case Character.PARAGRAPH_SEPARATOR:
                return 13;
            case Character.CONTROL:
                return 14;
            case Character.FORMAT:
                return 15;
            case Character.PRIVATE_USE:
                return 17;
            case Character.SURROGATE:
                return 16;
            case Character.DASH_PUNCTUATION:
                return 19;
            case Character.START_PUNCTUATION:
                return 20;
            case Character.END_PUNCTUATION:
                return 21;
            case Character.INITIAL_QUOTE_PUNCTUATION:
                return 22;
            case Character.FINAL_QUOTE_PUNCTUATION:
                return 23;
            case Character.CONNECTOR_PUNCTUATION:
                return 18;
            case Character.OTHER_PUNCTUATION:
                return 24;
            case Character.MATH_SYMBOL:
                return 25;
            case Character.CURRENCY_SYMBOL:
                return 26;
            case Character.MODIFIER_SYMBOL:
                return 27;
            case Character.OTHER_SYMBOL:
                return 28;
            default:
                return 29;
        }
    }

    /**
     * Latin-1 chars are classified from the char alone. Above that, codePointAt joins a high
     * surrogate at index with a following low surrogate, so a supplementary character is
     * classified by its full code point rather than as SURROGATE.
     */
    public static int getCategoryAt(String str, int index) {
        checkStringIndex(str, index);
        if (isLatin1(str.charAt(index))) {
            return getCharCategory(str.charAt(index));
        } else {
            return categoryIndex(Character.getType(Character.codePointAt(str, index)));
        }
    }

    public static boolean isParagraphSeparator(char c) {
        return getCharCategory(c) == 14;
    }

    public static boolean isCombiningMark(char c) {
        return getCharCategory(c) == 8;
    }

    public static boolean isCombiningMarkAt(String str, int index) {
        return getCategoryAt(str, index) == 8;
    }

    public static boolean isHighSurrogate(char c) {
        return c >= '\uD800' && c <= '\uDBFF';
    }

    private static boolean isLatin1(char c) {
        return c <= 255;
    }

    /**
     * True for ordinals 0 through 4, the five letter types: upper, lower, title, modifier and
     * other letter.
     */
    public static boolean isBasicCategory(char c) {
        return getCharCategory(c) <= 4;
    }

    /**
     * Adds ordinal 8, DECIMAL_DIGIT_NUMBER, to the letter range, so 'a' and '7' pass but '_'
     * (ordinal 18) does not.
     */
    public static boolean isBasicOrCombining(char c) {
        int cat = getCharCategory(c);
        return cat <= 4 || cat == 8;
    }

    public static boolean isLetterCategory(char c) {
        return getCharCategory(c) == 1;
    }

    public static boolean isLowSurrogate(char c) {
        return c >= '\uDC00' && c <= '\uDFFF';
    }

    public static boolean isSpacingCategory(char c) {
        int cat = getCharCategory(c);
        return cat >= 8 && cat <= 10;
    }

    public static boolean isSurrogate(char c) {
        return c >= '\uD800' && c <= '\uDFFF';
    }

    /**
     * Order matters: high must lie in D800-DBFF and low in DC00-DFFF, so a reversed pair returns
     * false.
     */
    public static boolean isSurrogatePair(char high, char low) {
        return high >= '\uD800' && high <= '\uDBFF' && low >= '\uDC00' && low <= '\uDFFF';
    }

    /**
     * Below U+1680 only a fixed set passes: space, TAB through CR (9-13), U+0085 and U+00A0. At or
     * above U+1680 a char counts as whitespace when its ordinal is 11, 12 or 13, with U+200B
     * excluded explicitly. Example: U+2028 is LINE_SEPARATOR, ordinal 12, so the result is true.
     */
    public static boolean isWhitespace(char c) {
        if (c < 0x1680) {
            return c == 32 || c >= '\t' && c <= '\r' || c == 133 || c == 0xA0;
        }
        int cat = getCharCategory(c);
        return cat > 10 && cat <= 13 && c != 0x200b;
    }

    public static boolean isWhitespaceAt(String str, int index) {
        checkStringIndex(str, index);
        return isWhitespace(str.charAt(index));
    }

    /**
     * Delegates to the culture's TextInfo; a null culture throws ArgumentNullException before any
     * conversion is attempted.
     */
    public static char toLowerInvariant(char c, CultureInfo culture) {
        if (culture == null) throw new ArgumentNullException(StringTableC.get(""));
        return culture.getTextInfo().toLower(c);
    }

    public static char toLowerChar(char c) {
        return Character.toLowerCase(c);
    }

    /**
     * Builds a one-character string through StringUtil.repeatChar with a count of 1.
     */
    public static String charToString(char c) {
        return StringUtil.repeatChar(c, 1);
    }

    public static char toLowerCurrent(char c) {
        return toUpperInvariant(c, CultureInfo.getUserCulture());
    }

    public static char toUpperInvariant(char c, CultureInfo culture) {
        if (culture == null) throw new ArgumentNullException(StringTableB.get(""));
        return culture.getTextInfo().toUpper(c);
    }

    public static char toUpperChar(char c) {
        return Character.toUpperCase(c);
    }

    /**
     * Shared precondition for the string-index methods. A null string throws
     * ArgumentNullException, and an index outside 0 to length-1 throws
     * ArgumentOutOfRangeException, so the later charAt never raises
     * StringIndexOutOfBoundsException.
     */
    private static void checkStringIndex(String str, int index) {
        if (str == null) throw new ArgumentNullException(StringTableC.get(""));
        if (index < 0 || index >= str.length()) {
            throw new ArgumentOutOfRangeException(StringTableC.get(""));
        }
    }
}
