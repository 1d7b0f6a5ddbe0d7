/*
 * Supplies static string helpers modelled on a culture-aware string API: null and range checks
 * that raise the system exception types, composite formatting of {index,width:format} items,
 * trimming, splitting, joining, searching and comparing. format feeds formatInto, which scans the
 * pattern and hands each item to parseFormatItem and parseIndex through one-element arrays used as
 * in/out cursors. Search and comparison overloads turn a numeric mode into a culture plus an
 * option bit mask and delegate to the nested CultureCompare. There, prefix, suffix and substring
 * searches look only at the case option, while compare uses a Collator unless an ordinal bit is
 * set. The only shared state is the two empty constants.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.bytes.DoubleFormatter;
import com.aspose.email.internal.reflection.ArrayHelper;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.Array;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

/**
 * The class has a list of string functions that are used by internal and public API's
 */

public final class StringHelper
{
    /**
     * Empty string returned for null or empty results across the helpers, for example by
     * valueOf(null) and by join over an empty range.
     */
    public static String EMPTY = "";

    /**
     * Zero-length separator array. Passing it to trim, trimStart or trimEnd selects their
     * whitespace branch. split substitutes it when no separators are given, so no character
     * matches.
     */
    final static char EMPTY_CHARS[] = { };


    /**
    Converts to string representation of boxed primitives
    */

    public static String valueOf(Object value)
    {
        // A null argument yields the empty string rather than the text null.
        if (value == null)
        {
            return EMPTY;
        }

        if (value.getClass() == byte.class)
        {
            return valueOf((Byte)value);
        }

        // HACKHACK returns new instance of String object.
        return new String(value.toString());
    }


    /**
    Converts a subset of char array to string
    */

    public static String fromChars(char[] value, int startIndex, int length)
    {
        // Validation runs in the order length, startIndex, null array, then range. A null array
        // with a negative length therefore reports the range error first.
        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        // Widening to long keeps startIndex + length from overflowing. For example, startIndex 1
        // with length Integer.MAX_VALUE sums past the int range but still compares correctly
        // against the array length.
        if ((long)startIndex + length > value.length)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        // HACKHACK returns new instance of String object.
        return new String(value, startIndex, length);
    }


    /**
    Converts a char array to string
    */

    public static String fromChars(char[] value)
    {
        // Unlike the range overload, a null array is not an error here and gives the empty string.
        if (value == null)
        {
            return EMPTY;
        }

        // HACKHACK returns new instance of String object.
        return new String(value);
    }


    /**
    Determines whether the given string is null or empty
    */

    public static boolean isNullOrEmpty(String value)
    {
        return (value == null || value.length() == 0);
    }


    /**
     * Builds a string of length copies of ch. repeatChar('-', 3) fills a three-slot array and
     * returns "---". A negative length throws before any allocation.
     */
    public static String repeatChar(char ch, int length)
    {
        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""));
        }

        if (length == 0){
            return "";
        }

        char[] charArr = new char[length];
        for (int i = 0; i < length; i++){
            charArr[i] = ch;
        }
        return new String(charArr);
    }

    /**
     * Removes TotalLength characters starting at StartIndex. removeRange("abcdef", 1, 3) deletes
     * indexes 1 to 3 and returns "aef".
     */
    public static String removeRange(String input, int StartIndex, int TotalLength) {

        if (input == null) {
            throw new NullReferenceException();
        }

        if (StartIndex < 0)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if (TotalLength < 0)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        // Written as a subtraction so StartIndex + TotalLength cannot overflow. It rejects any
        // range ending past the string, such as start 4 with length 3 on a six-character string.
        if (StartIndex > input.length() - TotalLength)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        StringBuilder builder = new StringBuilder(input);
        // StringBuilder.delete takes an exclusive end index, hence StartIndex + TotalLength.
        String ret = builder.delete(StartIndex,StartIndex + TotalLength).toString();
        return ret;
    }


    /**
    Replaces all oldChars in input with newChar
    */

    public static String replaceChar(String input,char oldChar, char newChar)
    {
        // A null input raises NullReferenceException rather than a Java NullPointerException.
        if (input == null)
        {
            throw new NullReferenceException();
        }

        return input.replace(oldChar, newChar);
    }


    /**
    Replaces all occurrences of oldValue in input with newValue
    */

    public static String replace(String input,String oldValue, String newValue)
    {
        // Checks run in the order null input, then null or empty oldValue. Only after that is an
        // empty input returned unchanged.
        if (input == null)
        {
            throw new NullReferenceException();
        }

        if (oldValue == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        // An empty search value is rejected; String.replace would otherwise insert newValue
        // between every pair of characters.
        if (oldValue.length() == 0)
        {
            throw new ArgumentException(ExceptionMessagesN.decryptString(""));
        }

        if (input.length() == 0)
        {
            return input;
        }

        // A null replacement deletes each occurrence: replace("a-b-c", "-", null) returns "abc".
        if (newValue == null)
        {
            newValue = EMPTY;
        }

        // String.replace substitutes non-overlapping matches from left to right, so replacing "aa"
        // in "aaa" makes one replacement and gives newValue + "a".
        return input.replace(oldValue, newValue);
    }

    /**
     * Checks both arguments, then formats with a null provider, which formatInto replaces with the
     * current culture.
     */
    public static String format(String fmtString, Object... args)
    {
        if (fmtString == null)
        {
            throw new ArgumentNullException(ExceptionMessages.message(""));
        }

        if (args == null)
        {
            throw new ArgumentNullException(ExceptionMessages.message(""));
        }

        return format((IFormatProvider)null, fmtString, args);
    }

    /**
     * Passes a null builder so formatInto allocates one, then returns that builder's text.
     */
    public static String format(IFormatProvider provider, String fmtString, Object... args)
    {
        return formatInto(null, provider, fmtString, args).toString();
    }

    /**
     * Expands composite items of the form {index[,[-]width][:format]} from fmtString into result,
     * or into a new TextBuilder when result is null, and returns the builder. Literal text between
     * items is copied in runs. startIndex marks where the pending run begins, endIndex is the scan
     * cursor, and doubled braces emit a single brace.
     */
    public static TextBuilder formatInto(TextBuilder result, IFormatProvider provider, String fmtString, Object... args)
    {
        // A null provider falls back to the current culture, so arguments are formatted with
        // culture-aware rules unless a provider is passed.
        if (provider == null)
        {
            provider = CultureInfo.getCurrentCulture();
        }

        if (fmtString == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        if (args == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        if (result == null)
        {
            // Pre-sizes the builder only when every argument is a String. For "{0}-{1}" with "ab"
            // and "c" the estimate is 2 + 1 + 7 = 10 characters. The first non-String argument
            // stops the loop, and a default-size builder is used instead.
            int lengthEstimate = 0;

            int i = 0;
            for (; i < args.length; i++)
            {
                Object obj = args[i];
                String str = obj instanceof String ? (String)obj : null;

                if (str == null)
                {
                    break;
                }

                lengthEstimate += str.length();
            }

            if (i == args.length)
            {
                lengthEstimate += fmtString.length();
                result = new TextBuilder(lengthEstimate);
            }
            else
            {
                result = new TextBuilder();
            }
        }

        // startIndex marks the first literal character not yet copied. endIndex always points just
        // past the character last read.
        int endIndex = 0;
        int startIndex = endIndex;

        while (endIndex < fmtString.length())
        {
            char ch = fmtString.charAt(endIndex++);

            // Is it start of a format item?

            if (ch == '{')
            {
                // Flushes the pending literal up to, but not including, the '{' just consumed.
                result.appendStringRange(fmtString, startIndex, endIndex - startIndex - 1);

                // Is it escaped?
                if (fmtString.charAt(endIndex) == '{')
                {
                    // For "a{{b" the first brace is at 1, so startIndex becomes 2 and endIndex 3.
                    // The second brace stays in the next literal run, and the output is "a{b".
                    startIndex = endIndex++;
                    continue;
                }

                // Parse format item
                final int[] endIndexRef = new int[] { endIndex };
                // These one-element arrays act as out parameters. parseFormatItem moves
                // endIndexRef past the item's closing brace and fills in the index, width,
                // alignment and format.
                final int[] itemIndexRef = new int[] { 0 };
                final int[] widthRef = new int[] { 0 };
                final boolean[] alignLeftRef = new boolean[] { false };
                final String[] itemFormatRef = new String[] { null };
                parseFormatItem(fmtString, endIndexRef, itemIndexRef, widthRef, alignLeftRef, itemFormatRef);
                endIndex = endIndexRef[0];
                int itemIndex = itemIndexRef[0];
                int width = widthRef[0];
                boolean alignLeft = alignLeftRef[0];
                String itemFormat = itemFormatRef[0];

                // An index beyond the arguments is a format error, for example "{2}" with only two
                // arguments.
                if (itemIndex >= args.length)
                {
                    throw new FormatException(ExceptionMessagesN.decryptString(""));
                }

                Object arg = args[itemIndex];
                String itemAsString;

                ICustomFormatter formatter = null;

                // A provider may supply an ICustomFormatter. When it does, that formatter handles
                // every non-null argument ahead of the other routes.
                if (provider != null)
                {
                    formatter = (ICustomFormatter)provider.getFormat(com.aspose.email.internal.types.TypeCasts.typeOf(ICustomFormatter.class));
                }

                // Conversion order is: null becomes empty, then the custom formatter, then boxed
                // numbers and Decimal through DoubleFormatter with the item format, then
                // IFormattable, then plain toString.
                if (arg == null)
                {
                    itemAsString = EMPTY;
                }
                else if (formatter != null)
                {
                    itemAsString = formatter.format(itemFormat, arg, provider);
                }
                else if (isPrimitive(arg))
                {
                    itemAsString = DoubleFormatter.format(arg, itemFormat, provider);
                }
                else if (arg instanceof IFormattable)
                {
                    itemAsString = ((IFormattable)arg).toString(itemFormat, provider);
                }
                else
                {
                    itemAsString = arg.toString();
                }

                // Any route may return null. Treating that as empty keeps the padding arithmetic
                // below valid.
                if (itemAsString == null)
                    itemAsString = EMPTY;

                // Width only pads and never truncates. "{0,5}" with "ab" gives three spaces then
                // "ab", and "{0,-5}" gives "ab" then three spaces. A value longer than the width
                // is appended whole.
                if (width > itemAsString.length())
                {
                    char pad = ' ';
                    int totPad = width - itemAsString.length();

                    if (alignLeft)
                    {
                        result.appendString(itemAsString);
                        result.appendRepeatedChar(pad, totPad);
                    }
                    else
                    {
                        result.appendRepeatedChar(pad, totPad);
                        result.appendString(itemAsString);
                    }
                }
                else
                {
                    result.appendString(itemAsString);
                }

                // The next literal run starts right after the item's closing brace.
                startIndex = endIndex;
            }
            else if (ch == '}')
            {
                // A '}' must be doubled to stand for itself. "}}" flushes the text before the
                // first brace and keeps the second as the start of the next run. A lone '}' is a
                // format error.
                if (endIndex < fmtString.length() && fmtString.charAt(endIndex) == '}')
                {
                    result.appendStringRange(fmtString, startIndex, endIndex - startIndex - 1);
                    startIndex = endIndex++;
                }
                else
                {
                    throw new FormatException(ExceptionMessagesN.decryptString(""));
                }
            }
        }

        // Copies any literal text left after the last item or brace.
        if (startIndex < fmtString.length())
        {
            result.appendStringRange(fmtString, startIndex, fmtString.length() - startIndex);
        }

        return result;
    }

    /**
     * Parses one format item from just after its '{', with endIndex as the in/out cursor. The
     * grammar is: digits; then optionally ',', whitespace, an optional '-' and width digits; then
     * optionally ':' and format text up to the next '}', which must follow. For "{1,-4:N2}" it
     * yields index 1, left alignment, width 4 and format "N2".
     */
    private static void parseFormatItem(String fmtString, int[] endIndex, int[] itemIndex, int[] totPad, boolean[] alignLeft, String[] itemFormat)
    {
        int maxIndex = fmtString.length();

        // Item index: ( '0' .. '9' )+
        itemIndex[0] = parseIndex(fmtString, endIndex);

        // parseIndex returns -1 both when no digit is present and when the digits run to the end
        // of the string. So "{}" and an unterminated "{3" both fail here.
        if (itemIndex[0] < 0)
        {
            throw new FormatException(ExceptionMessagesN.decryptString(""));
        }

        // Whitespace is skipped only right after the comma, not around the index or after the
        // width digits.
        if (endIndex[0] < maxIndex && fmtString.charAt(endIndex[0]) == ',')
        {
            endIndex[0]++;
            // Ignore whitespace
            while (endIndex[0] < maxIndex)
            {
                char ch = fmtString.charAt(endIndex[0]);
                if (!Character.isWhitespace(ch))
                {
                    break;
                }
                endIndex[0]++;
            }

            int startIndex = endIndex[0];
            itemFormat[0] = substring(fmtString, startIndex, endIndex[0] - startIndex);

            // A '-' before the width digits selects left alignment, meaning the padding goes after
            // the value.
            alignLeft[0] = endIndex[0] < maxIndex && fmtString.charAt(endIndex[0]) == '-';

            if (alignLeft[0])
            {
                endIndex[0]++;
            }

            // Alignment: '-'? ( '0' .. '9' )+
            totPad[0] = parseIndex(fmtString, endIndex);

            // A missing width, as in "{0,}" or "{0,-}", is rejected.
            if (totPad[0] < 0)
            {
                throw new FormatException(ExceptionMessagesN.decryptString(""));
            }
        }
        else
        {
            totPad[0] = 0;
            alignLeft[0] = false;
            itemFormat[0] = EMPTY;
        }

        // Both branches above leave itemFormat as the empty string. A ':' section appends the text
        // up to the next '}'; without one, the format becomes null.
        if (endIndex[0] < maxIndex && fmtString.charAt(endIndex[0]) == ':')
        {
            // The format section ends at the first closing brace it meets, so the format text
            // itself cannot contain '}'.
            int startIndex = ++endIndex[0];

            // Format string up to the closing brace
            while (endIndex[0] < maxIndex)
            {
                char ch = fmtString.charAt(endIndex[0]);

                if (ch == '}')
                {
                    break;
                }

                endIndex[0]++;
            }

            itemFormat[0] = concat(itemFormat[0], substring(fmtString, startIndex, endIndex[0] - startIndex));
        }
        else
        {
            itemFormat[0] = null;
        }

        // The cursor must rest on the closing brace. It is advanced past it so the caller resumes
        // after the item.
        if (endIndex[0] >= maxIndex || fmtString.charAt(endIndex[0]++) != '}')
        {
            throw new FormatException(ExceptionMessagesN.decryptString(""));
        }
    }

    /**
     * Reads a run of ASCII digits at the cursor as a decimal number. For "{12}" starting at the
     * '1' it builds 1, then 12, stops at '}' and moves the cursor onto that brace. When -1 is
     * returned, the cursor is left unchanged.
     */
    private static int parseIndex(String fmtString, int[] currentIndex)
    {
        int r = currentIndex[0];
        int n = 0;
        int maxIndex = fmtString.length();

        while (r < maxIndex)
        {
            char ch = fmtString.charAt(r);
            if (ch < '0' || '9' < ch)
            {
                break;
            }
            n = 10 * n + ch - '0';
            r += 1;
        }
        // Success needs at least one digit and some character after the digits, because every item
        // still needs its closing brace.
        if ((r != currentIndex[0]) && (r != maxIndex))
        {
            currentIndex[0] = r;
            return n;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Copies count characters from str at sourceIndex into destination at destinationStart, after
     * argument checks that raise the system exception types. String.getChars is then called with
     * an exclusive end of sourceIndex + count.
     */
    public static void getChars(String str, int sourceIndex, char[] destination, int destinationStart, int count)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (destination == null)
        {
            throw new ArgumentNullException(ExceptionMessages.message(""));
        }

        if (sourceIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if (destinationStart < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        // The checks use subtraction so sourceIndex + count cannot overflow. With a four-character
        // string and count 3, only sourceIndex 0 or 1 passes.
        if (sourceIndex > str.length() - count)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if (destinationStart > destination.length - count)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        str.getChars(sourceIndex, sourceIndex + count, destination, destinationStart);
    }

    /**
     * Returns str with value inserted before position index. insert("abc", 1, "XY") gives "aXYbc",
     * and index equal to the length appends. When either string is empty, the other is returned
     * unchanged.
     */
    public static String insert(String str, int index, String value)
    {
        if (str == null)
        {
            throw new NullReferenceException();
        }

        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessages.message(""));
        }

        if (index < 0 || index > str.length())
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        //If there is no new string to be added, then just return the original string.
        if (value.length() == 0)
        {
            return str;
        }

        //If the original string is empty, just return the new string to be added.
        if (str.length() == 0)
        {
            return value;
        }

        StringBuilder builder = new StringBuilder(str);
        String ret = builder.insert(index, value).toString();
        return ret;
    }

    /**
     * Finds the first position holding any character from anyOf. An empty string returns -1 before
     * the range overloads run.
     */
    public static int indexOfAny(String str, char[] anyOf)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (anyOf == null){
            throw new ArgumentNullException();
        }

        if (str.length() == 0)
        {
            return -1;
        }

        return indexOfAny(str, anyOf, 0);
    }

    /**
     * Searches from startIndex to the end. startIndex equal to the length is allowed and yields
     * -1.
     */
    public static int indexOfAny(String str, char[] anyOf, int startIndex)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (anyOf == null){
            throw new ArgumentNullException();
        }

        if (startIndex < 0 || startIndex > str.length()){
            throw new ArgumentOutOfRangeException();
        }

        // An empty anyOf matches nothing, so -1 is returned without scanning.
        if (isNullOrEmpty(str) || anyOf.length == 0 || startIndex > str.length())
        {
            return -1;
        }

        return indexOfAny(str, anyOf, startIndex, str.length() - startIndex);
    }

    /**
     * Scans positions startIndex to startIndex + count - 1, testing each character against the
     * entries of anyOf in order.
     */
    public static int indexOfAny(String str, char[] anyOf, int startIndex, int count)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (anyOf == null){
            throw new ArgumentNullException();
        }

        if (startIndex < 0 || startIndex > str.length()){
            throw new ArgumentOutOfRangeException();
        }

        // Rejects a window that runs past the end; the subtraction form avoids overflow.
        if (count < 0 || startIndex > str.length() - count)
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }

        int endIndex = startIndex + count;
        // endOfString and endOfAnyOf0 are the last valid positions. They guard the look-ahead at i
        // + 1 and j + 1.
        int endOfString = endIndex - 1;
        int endOfAnyOf = anyOf.length;
        int endOfAnyOf0 = endOfAnyOf - 1;

        for (int i = startIndex; i < endIndex; i++)
        {
            char ch = str.charAt(i);
            for (int j = 0; j < endOfAnyOf; j++)
            {
                if (anyOf[j] == ch)
                {
                    // When the matched character is a high surrogate and both the string and anyOf
                    // have a following character, those next characters must match too. A
                    // surrogate pair in anyOf therefore matches only that pair. At the last
                    // position of either array, a lone high-surrogate match is accepted, and on a
                    // mismatch the scan tries the remaining anyOf entries.
                    if ((i < endOfString && j < endOfAnyOf0) && Character.isHighSurrogate(ch))
                    {
                        char nextch = anyOf[j + 1];
                        if (nextch == str.charAt(i + 1))
                        {
                            return i;
                        }
                    }
                    else
                    {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Scans from the last character backwards and returns the highest index whose character occurs
     * in anyOf. No surrogate pairing is applied here.
     */
    public static int lastIndexOfAny(String str, char[] anyOf)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (anyOf == null){
            throw new ArgumentNullException();
        }

        if (str.length() == 0)
        {
            return -1;
        }

        for (int i = str.length() - 1; i >= 0; i--){
            for (int j = 0; j < anyOf.length; j++){
                if (str.charAt(i) == anyOf[j]){
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Trims whitespace from both ends by passing the empty separator array.
     */
    public static String trim(String str)
    {
        if (str == null) {
            throw new NullReferenceException();
        }

        return trim(str, EMPTY_CHARS);
    }

    /**
     * With no characters given, the whitespace recognised by skipWhitespace is trimmed. Otherwise
     * only the listed characters are removed from each end.
     */
    public static String trim(String input,char... getSeparator)
    {
        if (input == null) {
            throw new NullReferenceException();
        }

        if(getSeparator == null || getSeparator.length == 0) {
            // No characters given: trim whitespace from both ends
            return trimEnd(trimStart(input));
        }

        if (input.length() == 0)
        {
            return EMPTY;
        }

        int length = input.length();
        int i = 0;
        // The first loop moves i past leading separator characters. The second shrinks length past
        // trailing ones but stops at i, so a string made only of separators yields the empty
        // substring. trim("xxaxx", 'x') ends with i 2 and length 3, giving "a".
        while (i < length)
        {
            if (contains(getSeparator, input.charAt(i)))
            {
                i++;
                continue;
            }

            break;
        }

        while (i < length)
        {
            if (contains(getSeparator, input.charAt(length-1)))
            {
                length--;
                continue;
            }
            break;
        }

        // When nothing was trimmed, the original instance is returned.
        if (i > 0 || length < input.length()){
            input = input.substring(i, length);
        }

        return input;
    }

    public static String trimStart(String input)
    {
        if (input == null) {
            throw new NullReferenceException();
        }
        return trimStart(input, EMPTY_CHARS);
    }

    /**
     * A null or empty separator array switches to whitespace skipping from index 0. The result is
     * the suffix starting at the first character that is kept.
     */
    public static String trimStart(String input,char... getSeparator)
    {
        if (input == null) {
            throw new NullReferenceException();
        }

        if(input.length() == 0) {
            return EMPTY;
        }

        int length = input.length();
        int i = 0;
        if (getSeparator != null && getSeparator.length != 0) {
            while (i < length)
            {
                if (contains(getSeparator, input.charAt(i)))
                {
                    i++;
                    continue;
                }
                break;
            }

        } else {
            // skipWhitespace returns the input length when every character is whitespace, which
            // makes the result empty.
            i = skipWhitespace(input, 0, input.length(), 1);
        }

        if (i > 0){
            input = input.substring(i);
        }

        return input;
    }

    /**
     * Trims from the end only. i stays 0, so the result is a prefix of input.
     */
    public static String trimEnd(String input,char ... getSeparator)
    {
        if (input == null) {
            throw new NullReferenceException();
        }

        if (input.length() == 0)
        {
            return EMPTY;
        }

        int length = input.length();
        int i = 0;

        if (getSeparator == null || getSeparator.length == 0) {

            // Scanning backwards from the last index with stride -1 returns the index of the last
            // non-whitespace character, or -1 when all are whitespace. Adding one gives the kept
            // length. For "ab  " the scan stops at 1, length becomes 2 and the result is "ab".
            length = skipWhitespace(input, input.length() - 1, -1, -1);
            length++;
        } else {
            while (length > 0)
            {
                if (contains(getSeparator, input.charAt(length - 1)))
                {
                    length--;
                    continue;
                }
                break;
            }
        }

        if (length < input.length()){
            input = input.substring(i, length);
        }

        return input;
    }

    /**
     * Walks from start towards end, exclusive, in steps of stride and returns the index of the
     * first non-whitespace character, or end if there is none. Below U+0085 only space and tab
     * through carriage return count as whitespace. From U+0085 up, the listed separators and
     * U+2000 to U+200B count. end must be reachable from start by stride; backward callers pass
     * -1.
     */
    private static int skipWhitespace(String str, int start, int end, int stride)
    {
        int i = start;

        while (i != end)
        {
            char ch = str.charAt(i);
            if (ch < '\u0085')
            {
                if (ch != ' ' && (ch < '\t' || ch > '\r'))
                {
                    break;
                }
            }
            else if (ch != '\u00a0' && ch != '\ufeff' && ch != '\u3000' && ch != '\u0085' && ch != '\u1680' && ch != '\u2028' && ch != '\u2029' && (ch < '\u2000' || ch > '\u200b'))
            {
                break;
            }

            i += stride;
        }

        return i;
    }

    /**
     * Linear membership test used by the trimming helpers.
     */
    private static boolean contains(char[] array, char ch) {
        for(int i = 0; i < array.length; i++) {
            if(array[i] == ch)
                return true;
        }

        return false;
    }

    /**
     * Joins every element with separator between them. Null elements add no text but keep their
     * separators, so join(",", {"a", null, "b"}) gives "a,,b". An empty array gives "".
     */
    public static String join(String separator, String[] value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(AesCipher.decryptString(""));
        }

        if (separator == null)
        {
            separator = "";
        }

        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        for (String gobj : value)
        {
            if (isFirst)
            {
                isFirst = false;
            }
            else{
                result.append(separator);
            }

            if (gobj != null)
            {
                result.append(gobj);
            }
        }

        return result.toString();
    }

    /**
     * Joins count elements starting at startIndex: join("-", {"a", "b", "c"}, 1, 2) gives "b-c".
     */
    public static String join(String separator, String[] value, int startIndex, int count)
    {
        if (value == null)
        {
            throw new ArgumentNullException(ErrorStrings.message(""));
        }

        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }

        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }

        // The subtraction form keeps startIndex + count from overflowing. startIndex equal to the
        // length passes only with count 0.
        if (startIndex > value.length - count)
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }

        //If the startIndex is the same as the length of the array, 
        //just return an empty string
        if (startIndex == value.length)
        {
            return EMPTY;
        }

        //If the separator is null, just replace it with an empty string.
        if (separator == null)
        {
            separator = EMPTY;
        }

        //The first element is copied without a separator.
        String result = EMPTY;
        boolean isFirst = true;
        for (int i = startIndex; i < startIndex + count; i++)
        {
            String store = value[i];
            if (store == null)
            {
                store = EMPTY;
            }

            if (isFirst)
            {
                isFirst = false;
                // The first element is copied into a new String. Each later one is appended with
                // the separator by building a new concatenated string.
                result = copyString(store);
            }
            else
            {
                result = concat(new String[]{result, separator, store });
            }
        }
        return result;
    }

    /**
     * Splits on a single character and keeps empty pieces. All separator positions are recorded
     * first, so n separators give n + 1 pieces. For "a,,b" with ',' the positions 1 and 2 give
     * "a", "" and "b".
     */
    public static String[] split(String input, char getSeparator) {

        if (input == null) {
            throw new NullReferenceException();
        }

        // Sized to the input length, the largest possible number of separator positions.
        int[] ti = new int[input.length()];
        int n = 0;

        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == getSeparator) {
                ti[n++] = i;
            }
        }

        String[] output = new String[n + 1];
        // With no separator present, the input itself is the only element.
        if(n == 0) {
            output[0] = input;
            return output;
        }

        int n2 = 0;
        int n3 = 0;

        for (int i = 0; i < n; i++) {
            int sepPos = (ti[i]);
            output[n2++] = input.substring(n3, sepPos);
            n3 = sepPos + 1;
        }

        output[n2] = input.substring(n3, input.length());
        return output;
    }

    /**
     * The int argument is passed on as the options value, with the piece limit set to
     * Integer.MAX_VALUE.
     */
    public static String[] split(String input,String[] getSeparator,int count) {

        if (input == null) {
            throw new NullReferenceException();
        }

        return split(input, getSeparator, Integer.MAX_VALUE, count);
    }


    /**
     * Splits on string separators into at most count pieces. Options bit 1 removes empty pieces,
     * and any options value other than 0 or 1 is rejected.
     */
    public static String[] split(String input,String[] getSeparator,int count, int options) {

        if (input == null) {
            throw new NullReferenceException();
        }

        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if ((options != 0 && options != 1))
        {
            throw new ArgumentException(concat(new Object[]{AesCipher.decryptString(""), Integer.valueOf(options), AesCipher.decryptString("")}));
        }

        // count 0 gives an empty array and count 1 the unsplit input, before any separator is
        // examined.
        if (count <= 1)
        {
            return count == 0 ? new String[0] : new String[]{ input };
        }

        boolean removeEmpty = (options & 1) != 0;

        // With no separators this falls back to the character worker with none. That returns the
        // input whole, or an empty array for an empty input when empties are removed.
        if (getSeparator == null || getSeparator.length == 0)
        {
            return split(input, null, count, removeEmpty);
        }

        // Only an empty input with empty removal skips straight to an empty array.
        if ((input.length() != 0) || !removeEmpty)
        {
            List<String> result = new List<String>();
            int i = 0;
            int endIndex = 0;
            // Each round finds the earliest match of any separator at or after i. On a tie the
            // separator listed first wins, because a later entry replaces it only with a strictly
            // earlier position. Null and empty separators are skipped. Matching is ordinal and
            // case-sensitive through indexOf mode 4.
            while (i < input.length())
            {
                int currSeparatorIndex = -1;
                int indexOfCurrentSeparator = Integer.MAX_VALUE;
                for (int j = 0; j < getSeparator.length; j++)
                {
                    String currSeparator = getSeparator[j];
                    if ((currSeparator == null) || (currSeparator.length() == 0))
                    {
                        continue;
                    }
                    int indexOfCurrSeparatorInTarget = indexOf(input, currSeparator,i, (input.length() -i),(short) 4);
                    if (indexOfCurrSeparatorInTarget < 0 || indexOfCurrSeparatorInTarget >= indexOfCurrentSeparator)
                    {
                        continue;
                    }
                    currSeparatorIndex = j;
                    indexOfCurrentSeparator = indexOfCurrSeparatorInTarget;
                }
                // Once no separator remains, the rest of the input from i becomes the final piece.
                if (currSeparatorIndex == -1)
                {
                    break;
                }

                // An empty piece, where the separator starts at i, is skipped when removing
                // empties. Once count - 1 pieces are stored the loop stops, so the remainder
                // becomes the last piece: "a,b,c" with count 2 gives "a" and "b,c".
                if ((indexOfCurrentSeparator != i) || !removeEmpty)
                {
                    if (result.size() == count - 1)
                    {
                        break;
                    }
                    result.addItem(substring(input,i, indexOfCurrentSeparator- i));
                }
                // Resumes after the matched separator. endIndex counts the separators consumed.
                i = indexOfCurrentSeparator + getSeparator[currSeparatorIndex].length();
                endIndex++;
            }

            // If no separator matched at all, the input is returned as the only element.
            if (endIndex == 0)
            {
                return new String[]{ input };
            }

            // When empties are removed and separators consumed the whole input, as in ",," with
            // ",", the result is an empty array.
            if (removeEmpty && (endIndex != 0) && (i == input.length()) && (result.size() == 0))
            {
                return new String[0];
            }

            // The remainder is appended unless it is empty while empties are being removed.
            if (!removeEmpty || (i != input.length()))
            {
                result.addItem(substring(input,i));
            }

            String[] array = result.toArray(new String[0]);
            return array;
        }
        return new String[0];

    }

    /**
     * Splits on any of the given characters with no limit and keeps empty pieces.
     */
    public static String[] split(String input,char... getSeparator) {
        if (input == null) {
            throw new NullReferenceException();
        }

        return split(input, getSeparator, Integer.MAX_VALUE, 0);
    }

    /**
     * Validates count and options, then handles an empty input with empty removal and the count 0
     * and 1 cases. Everything else goes to the private worker, with options reduced to a boolean.
     */
    public static String[] split(String input,char[] getSeparator,int count, int options) {
        if (input == null) {
            throw new NullReferenceException();
        }

        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if ((options != 0 && options != 1))
        {
            throw new ArgumentException(concat(new Object[]{AesCipher.decryptString(""), Integer.valueOf(options), AesCipher.decryptString("")}));
        }

        boolean isRemoveEmpty = (options & 1) != 0;

        if ((input.length() == 0)&& isRemoveEmpty) {
            return new String[0];
        }

        if (count <= 1)
        {
            return count == 0 ? new String[0] : new String[]{ input };
        }

        return split(input, getSeparator, count, options != 0);
    }

    /**
     * Splits on any character in getSeparator. The worker records separator positions and copies
     * the pieces between them. It then either truncates to count or, when removing empties,
     * compacts the non-empty pieces into an array of exact size.
     */
    private static String[] split(String input, char[] getSeparator, int count, boolean isRemoveEmpty) {
        char[] separator = getSeparator;

        if (separator == null || separator.length == 0) {
            separator = EMPTY_CHARS;
        }

        int[] temporaryList = new int[input.length()];

        // store the indices of the getSeparators
        int i = 0;

        // The break records each input position at most once, even when a character appears twice
        // in the separator list.
        for (int j = 0; j < input.length(); j++) {
            for (int k = 0; k < separator.length; k++) {
                if (input.charAt(j) == separator[k]) {
                    temporaryList[i++] = j;
                    break;
                }
            }
        }

        // every character is a separator and empty entries are removed
        if (i == input.length() && isRemoveEmpty) {
            String[] resultInstance = new String[0];
            return  resultInstance;
        }

        // limit the number of separators used to count
        if (count != Integer.MAX_VALUE && count < i) {
            i = count;
        }

        int start = 0;
        int sepIndex = 0;
        int  arrIndex = 0;
        String[] output = new String[i + 1];

        if (i == 0) {
            output[0] = input;
            return output;
        }

        // copy our List of indices into the output array
        while (sepIndex < i)
        {
            // if we only have one element left in the output, replace it with the remainder of the String
            if (count != Integer.MAX_VALUE && sepIndex >= count - 1)
            {
                break;
            }

            int end = temporaryList[sepIndex];
            String substring = input.substring(start, end);

            // don't add group of getSeparators to the array if the user requested non-empty entries only
            if (!substring.equals(EMPTY) || !isRemoveEmpty){
                output[arrIndex++] = substring;
            }

            start = end + 1;
            sepIndex++;
        }

        // copy the remaining String from after the last separator
        String substring = input.substring(start, input.length());

        // The remainder is stored unless it is empty while empties are being removed. Leading
        // separator characters are first stripped from it. With "a,b,c" and count 2, "a" is placed
        // and then "b,c" is stored as the remainder.
        if (!isRemoveEmpty || ((substring != null) && !substring.equals(EMPTY))) {

            if((substring != null) && substring.length() > 0) {
                substring = trimLeadingChars(substring, separator);
            }
            output[arrIndex] = substring;
        }

        // With a limit, output can be one slot longer than count. In the example above, three
        // slots hold "a", "b,c" and null, and only the first count entries are copied out.
        if (output.length > count && !isRemoveEmpty) {
            String[] originalLengthArray = new String[count];
            Array.copy(Array.boxing(output), 0, Array.boxing(originalLengthArray), 0, count);
            return originalLengthArray;
        }
        else if (isRemoveEmpty)
        {
            // Copy the non-empty String values out into another array whose length
            // exactly matches their number, and return that to the caller.
            int foundCount = 0;
            // Gathers the indexes of the non-null, non-empty entries, then copies those entries in
            // order into an array of exactly that size.
            int index = 0;
            int[] temporaryList0 = new int[output.length];

            for(String s: output) {
                if (s != null && !s.equals(EMPTY))
                {
                    temporaryList0[foundCount++] = index;
                }

                index++;
            }

            if (foundCount > 0)
            {
                String[] output2 = new String[foundCount];

                for (int z = 0; z < output2.length; z++)
                {
                    output2[z] = output[temporaryList0[z]];
                }

                // It's possible that by skipping the next set of getSeparators we may have dropped below the count which will
                // mean we need to get the next index values and include them.
                if (foundCount < count)
                {
                    // indexOfAny checks whether the last kept piece still holds a separator
                    // character. With a single kept piece, the split is rerun on that piece alone.
                    int trimLength = indexOfAny(output2[foundCount - 1], separator);

                    if (trimLength != -1)
                    {
                        if (foundCount == 1)
                        {
                            return split(output2[foundCount - 1], separator, count, isRemoveEmpty);
                        }

                        String[] inner0 = split(output2[foundCount - 1], separator, (count - foundCount), isRemoveEmpty);

                        for (int z = 0; z < inner0.length; z++)
                        {
                            output2[(foundCount - 1) + z] = inner0[0];
                        }
                    }
                }

                return output2;
            }
            else
            {
                String[] emptyArrInstance = new String[0];
                return  emptyArrInstance;
            }
        }

        return output;
    }

    /**
     * Drops separator characters from the front one at a time until the first character is not a
     * separator. For ",,b" with ',' it returns "b".
     */
    private static String trimLeadingChars(String input,char[] separator0) {
        String input0 = input;
        while (indexOfAny(input0, separator0) == 0) {
            input0 = substring(input0, 1);
        }

        return input0;
    }

    /**
     * Limit only; empty pieces are kept.
     */
    public static String[] split(String input,char[] getSeparator,int count) {
        if (input == null) {
            throw new NullReferenceException();
        }

        return split(input, getSeparator, count, 0);
    }

    /**
     * No limit; options are passed as given.
     */
    public static String[] split(String input, char[] getSeparator, short options) { 
        if (input == null) {
            throw new NullReferenceException();
        }

        return split(input, getSeparator, Integer.MAX_VALUE, options);
    }


    /**
    Concatenates two strings, treating null as an empty string.
    */

    public static String concat(String input, String value) {

        // Nulls on either side become empty, so concat(null, null) is "".
        if(input == null)
            input = "";

        if(value == null) {
            value = "";
        }

        return input + value;
    }

    public static String appendChar(String input,char value)
    {
        // A null input gives a one-character string.
        if(input == null)
            input = "";

        return input + value;
    }

    /**
     * Only input is defaulted. A null value is appended as the text null by Java string
     * concatenation, and any other object through its toString.
     */
    public static String concat(String input, Object value)
    {
        if(input == null)
            input = "";

        return input + value;
    }

    /**
     * Lowercases using the invariant culture's locale through toLower.
     */
    public static String toLowerInvariant(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }

        return toLower(str,CultureInfo.getInvariant());
    }

    /**
     * Current-culture prefix test. In CultureCompare this is an exact, case-sensitive match of the
     * leading characters.
     */
    public static boolean startsWith(String str,String value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if(value == null){
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        return CultureCompare.startsWith(CultureInfo.getCurrentCulture(), str, value, 0L);
    }

    public static boolean startsWith(String str,String value,short mode) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if(value == null){
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        // Modes 0 to 5 select the current or invariant culture with no option, ignore case,
        // ordinal, or ordinal ignoring case. CultureCompare.startsWith ignores the culture and
        // checks only for a case-ignoring bit. So modes 0, 2 and 4 behave alike, as do 1, 3 and 5.
        // Any other mode throws ArgumentException.
        switch(mode) {
            case 0:
                return CultureCompare.startsWith(CultureInfo.getCurrentCulture(), str, value, 0L);
            case 1:
                return CultureCompare.startsWith(CultureInfo.getCurrentCulture(), str, value, 1L);
            case 2:
                return CultureCompare.startsWith(CultureInfo.getInvariant(), str, value, 0L);
            case 3:
                return CultureCompare.startsWith(CultureInfo.getInvariant(), str, value, 1L);
            case 4:
                return CultureCompare.startsWith(CultureInfo.getCurrentCulture(), str, value, 1073741824L);
            case 5:
                return CultureCompare.startsWith(CultureInfo.getCurrentCulture(), str, value, 268435456L);
            default:
                String message = format(ExceptionMessagesN.decryptString(""), mode);
                throw new ArgumentException(message, ExceptionMessagesN.decryptString(""));
        }
    }

    /**
     * A null culture becomes the current culture, and ignoreCase maps to option bit 1.
     */
    public static boolean startsWith(String str,String value,boolean ignoreCase, CultureInfo culture) {
        if (str == null) {
            throw new NullReferenceException();
        }

        if (culture == null)
        {
            culture = CultureInfo.getCurrentCulture();
        }
        return CultureCompare.startsWith(culture, str, value, ignoreCase ? 1L : 0L);
    }

    /**
     * Uses the same mode table as startsWith. Only whether a case-ignoring bit is set changes the
     * result, because CultureCompare.endsWith does not consult the culture.
     */
    public static boolean endsWith(String str, String value, short mode)
    {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null)
        {
            throw new ArgumentNullException(AesCipher.decryptString(""));
        }

        switch (mode)
        {
            case 0:
                return CultureCompare.endsWith(CultureInfo.getCurrentCulture(), str, value, 0L);
            case 1:
                return CultureCompare.endsWith(CultureInfo.getCurrentCulture(), str, value, 1L);
            case 2:
                return CultureCompare.endsWith(CultureInfo.getInvariant(), str, value, 0L);
            case 3:
                return CultureCompare.endsWith(CultureInfo.getInvariant(), str, value, 1L);
            case 4:
                return CultureCompare.endsWith(CultureInfo.getCurrentCulture(), str, value, 1073741824L);
            case 5:
                return CultureCompare.endsWith(CultureInfo.getCurrentCulture(), str, value, 268435456L);
            default:
                String message0 = format(AesCipher.decryptString(""), mode);
                throw new ArgumentException(message0, AesCipher.decryptString(""));
        }
    }

    /**
     * A null culture becomes the current culture. ignoreCase selects a case-insensitive region
     * match at the end of str.
     */
    public static boolean endsWith(String str,String value,boolean ignoreCase, CultureInfo culture) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        if (culture == null)
        {
            culture = CultureInfo.getCurrentCulture();
        }

        return (CultureCompare.endsWith(culture, str, value, (ignoreCase ? 1L : 0L)));
    }

    /**
     * Case-sensitive suffix test under the current culture.
     */
    public static boolean endsWith(String str, String value)
    {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        return CultureCompare.endsWith(CultureInfo.getCurrentCulture(), str, value, 0L);
    }

    /**
     * Lowercases with the locale of the current culture.
     */
    public static String toLower(String str) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return toLower(str,CultureInfo.getCurrentCulture());
    }

    /**
     * Reference equality first covers both arguments being null. Otherwise str must be non-null
     * and String.equals decides, so a non-String value is never equal.
     */
    public static boolean equalsObject(String str, Object value)
    {
        if (str == value)
        {
            return true;
        }

        return str != null && str.equals(value);
    }

    /**
     * Ordinal equality that treats two nulls as equal and one null as unequal.
     */
    public static boolean equalsNullSafe(String str, String value)
    {
        if (str == value)
        {
            return true;
        }

        return str != null && str.equals(value);
    }

    /**
     * Two nulls are equal and a single null is unequal. Otherwise the mode comparison must return
     * 0; mode 5, for example, compares with compareToIgnoreCase.
     */
    public static boolean equalsWithMode(String str, String value, short mode)
    {
        if (str == value)
        {
            return true;
        }

        return str != null && value != null && compare(str, value, mode) == 0;
    }

    /**
     * Current culture, case-sensitive: a collator comparison with ties broken ordinally, returning
     * -1, 0 or 1.
     */
    public static int compare(String str,String value) {
        return CultureCompare.compare(CultureInfo.getCurrentCulture(), str, value, 0L);
    }

    /**
     * ignoreCase lowers the collator strength so strings that differ only in case compare equal.
     */
    public static int compare(String str,String value,boolean ignoreCase) {
        return CultureCompare.compare(CultureInfo.getCurrentCulture(), str, value, (ignoreCase ? 1L : 0L));

    }

    /**
     * Unlike the other overloads, a null culture is an error here.
     */
    public static int compare(String str,String value,boolean ignoreCase, CultureInfo culture) {
        if (culture == null)
        {
            throw new ArgumentNullException(ErrorStrings.message(""));
        }

        return CultureCompare.compare(culture, str, value, (ignoreCase ? 1L : 0L));
    }

    public static int compare(String str,int strA,String value,int index0,int length)
    {
        // Case-sensitive range comparison under the current culture.
        return compare(str, strA, value, index0,length, false, CultureInfo.getCurrentCulture());
    }

    public static int compare(String str,int strA,String value,int index0,int length,boolean ignoreCase)
    {
        // Range comparison under the current culture with the given case handling.
        return compare(str, strA, value, index0, length, ignoreCase, CultureInfo.getCurrentCulture());
    }

    /**
     * Compares up to length characters of each string from its own offset. A length of 0 returns 0
     * before any null or range check, and null sorts before any string. Counts past the end are
     * clamped per string: compare("hello", 3, "lo", 0, 5) compares "lo" with "lo" and returns 0.
     */
    public static int compare(String str,int strA,String value,int index0,int length,boolean ignoreCase, CultureInfo culture)
    {
        if(culture == null){
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        if(length == 0){
            return 0;
        }

        if (str == null)
        {
            if (value == null)
            {
                return 0;
            }
            else
            {
                return -1;
            }
        }
        if (value == null)
        {
            return 1;
        }
        // An offset may equal its string's length, which gives an empty range.
        if (strA > str.length() || index0 > value.length() || strA < 0 || index0 < 0 || length < 0)
        {
            throw new ArgumentException();
        }
        long options = ignoreCase ? 1L : 0L;
        int valueLength = length;
        int currentLength = length;
        // The first clamp limits the count taken from str, the second the count taken from value,
        // each to the characters left after its offset.
        if (length > (str.length() - strA))
        {
            valueLength = str.length() - strA;
        }

        if (length > value.length() - index0)
        {
            currentLength = value.length() - index0;
        }

        return CultureCompare.compare(culture, str, strA, valueLength, value, index0, currentLength, options);
    }

    /**
     * Modes 0 to 3 go through the culture compare with current or invariant culture and the chosen
     * case handling. Modes 4 and 5 call String.compareTo and compareToIgnoreCase directly, so they
     * return the raw difference rather than -1, 0 or 1. Other modes throw.
     */
    public static int compare(String str,String value,short mode) {
        switch(mode) {
            case 0:
                return compare(str, value, false,CultureInfo.getCurrentCulture());
            case 1:
                return compare(str, value, true,CultureInfo.getCurrentCulture());
            case 2:
                return compare(str, value, false,CultureInfo.getInvariant());
            case 3:
                return compare(str, value, true,CultureInfo.getInvariant());
            case 4:
                return compareOrdinal(str, value);
            case 5:
                return compareIgnoreCase(str, value);
            default:
                String message = format(ExceptionMessages.message(""), mode);
                throw new ArgumentException(message + ExceptionMessages.message("") + ExceptionMessages.message(""));
        }
    }

    /**
     * Two nulls are equal and null is less than any string. Otherwise compareTo gives the raw
     * UTF-16 difference, so "a" against "c" gives -2.
     */
    public static int compareOrdinal(String str, String value)
    {
        if ((str == null) && (value == null))
        {
            return 0;
        }
        if (value == null)
        {
            return 1;
        }
        if (str == null)
        {
            return -1;
        }
        else
        {
            return str.compareTo(value);
        }
    }

    /**
     * Compares substrings of at most length characters from each offset, clamped to the end of
     * each string. ("abcdef", 2, "cdx", 0, 2) compares "cd" with "cd" and returns 0. Both strings
     * must be non-null.
     */
    public static int compareOrdinalRange(String str, int strA, String value, int index0, int length)
    {
        if ((strA > str.length()) || (index0 > value.length()) || strA < 0 || index0 < 0 || length < 0)
        {
            throw new ArgumentException();
        }
        return ((str.substring(strA , Math.min(strA+ length, str.length()))).compareTo
                (value.substring(index0, Math.min(index0 + length, value.length()))));

    }

    /**
     * Backs mode 5 of the mode comparison.
     */
    private static int compareIgnoreCase(String str, String value)
    {
        return str.compareToIgnoreCase(value);
    }

    /**
     * An empty value is found at 0, even in an empty string. Otherwise the whole string is scanned
     * with the ordinal option, which is case-sensitive.
     */
    public static int indexOf(String str, String value)
    {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        if (value.length() == 0)
        {
            return 0;
        }

        if (str.length() == 0)
        {
            return -1;
        }

        return CultureCompare.indexOf(CultureInfo.getCurrentCulture(), str, value, 0, str.length(), 1073741824L);
    }

    /**
     * Delegates with the count running to the end. The four-argument overload checks the
     * startIndex range.
     */
    public static int indexOf(String str, String value, int startIndex) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return indexOf(str, value, startIndex, str.length() - startIndex);
    }

    public static int indexOf(String str, char value) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return indexOf(str, value, 0);
    }

    /**
     * startIndex may equal the length, which returns -1 instead of searching.
     */
    public static int indexOf(String str,char value,int startIndex) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if(startIndex < 0){
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }
        if (startIndex > str.length())
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }
        if ((startIndex == 0 &&  str.length() == 0) || (startIndex == str.length()))
        {
            return -1;
        }

        return str.indexOf(value, startIndex);
    }

    public static int indexOf(String str,char value,int startIndex,int count) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (startIndex < 0 || startIndex > str.length())
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if (startIndex > str.length() - count)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.message(""), ExceptionMessages.message(""));
        }

        if ((startIndex == 0 &&  str.length() == 0 )|| (startIndex == str.length()) || count == 0)
        {
            return -1;
        }

        // String.indexOf searches to the end, so a hit at or beyond startIndex + count is
        // discarded. In "abcabc", searching 'c' from 0 with count 2 finds index 2 and returns -1.
        int retVal = str.indexOf(value, startIndex);
        return ((retVal >= (startIndex + count)) ? -1 : retVal);
    }

    /**
     * Searches the whole string using the given mode.
     */
    public static int indexOf(String str,String value,short mode) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return indexOf(str, value, 0, str.length(), mode);
    }

    /**
     * Searches from startIndex to the end using the given mode.
     */
    public static int indexOf(String str,String value,int startIndex,short mode) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return indexOf(str, value, startIndex, str.length() - startIndex, mode);
    }

    public static int indexOf(String str,String value,int startIndex,int count,short mode) {

        if (str == null) {
            throw new NullReferenceException();
        }

        // Modes 0 and 1 use the current culture and 2 to 5 the invariant one.
        // CultureCompare.indexOf does not consult the culture, so only whether a case-ignoring bit
        // is set changes the result.
        switch(mode) {
            case 0:
                return CultureCompare.indexOf(CultureInfo.getCurrentCulture(), str, value, startIndex, count, 0L);
            case 1:
                return CultureCompare.indexOf(CultureInfo.getCurrentCulture(), str, value, startIndex, count, 1L);
            case 2:
                return CultureCompare.indexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 0L);
            case 3:
                return CultureCompare.indexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 1L);
            case 4:
                return CultureCompare.indexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 1073741824L);
            case 5:
                return CultureCompare.indexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 268435456L);
            default:
                String message = format(ErrorStrings.message(""), mode);
                throw new ArgumentException(message, ErrorStrings.message(""));
        }

    }

    /**
     * An empty value returns startIndex, even when count is 0. Otherwise the window is scanned
     * case-sensitively through CultureCompare.
     */
    public static int indexOf(String str,String value,int startIndex,int count) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if(value == null) {
            throw new ArgumentNullException(AesCipher.decryptString(""));
        }

        if(startIndex < 0 || startIndex > str.length())
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }
        if (count < 0 || startIndex > str.length()-count)
        {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if (value.length()==0)
        {
            return startIndex;
        }

        if (startIndex == 0 && str.length() == 0)
        {
            return -1;
        }
        if (count == 0)
        {
            return -1;
        }

        return CultureCompare.indexOf(CultureInfo.getCurrentCulture(), str,value, startIndex, count);
    }

    /**
     * Backward search over the whole string from its last index.
     */
    public static int lastIndexOf(String str,String value) {
        if (str == null) {
            throw new NullReferenceException();
        }
        return lastIndexOf(str, value, str.length() - 1, str.length() );
    }

    /**
     * For an empty str, an empty value gives 0 and anything else gives -1. Otherwise the whole
     * string is searched backwards with the given mode.
     */
    public static int lastIndexOf(String str,String value,short mode) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (str.length() == 0) {
            return (value.length() == 0) ? 0 : -1;
        }

        return lastIndexOf(str,value, str.length() - 1, str.length(), mode);
    }

    /**
     * Searches backwards in the window from startIndex - count + 1 to startIndex. An empty str
     * short-circuits before the range checks. startIndex may be -1 or the length; the length is
     * pulled back to the last index. An empty value returns startIndex capped at the last index.
     */
    public static int lastIndexOf(String str,String value,int startIndex,int count) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        if (str.length() == 0)
        {
            return value.length() == 0 ? 0 : -1;
        }
        if (startIndex < -1 || startIndex > str.length())
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }
        if (count < 0 || count > str.length())
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }
        // The window must not start before index 0, so startIndex 2 with count 4 is rejected.
        if ((startIndex - count + 1) < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        if (value.length() == 0)
        {
            return Math.min((str.length() - 1), startIndex);
        }
        if (startIndex == 0 && str.length() == 0)
        {
            return -1;
        }
        if (str.length() == 0 && value.length() > 0)
        {
            return -1;
        }
        if (count == 0)
        {
            return -1;
        }
        if (startIndex == str.length())
        {
            startIndex--;
        }

        return CultureCompare.lastIndexOf(CultureInfo.getCurrentCulture(), str, value, startIndex, count);
    }

    /**
     * An empty string gives -1. Otherwise the search starts at the last index and covers every
     * character.
     */
    public static int lastIndexOf(String str, char value) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (str.length() == 0)
        {
            return -1;
        }

        return lastIndexOf(str, value, str.length() - 1, str.length());
    }

    public static int lastIndexOf(String str, char value, int startIndex) {

        if (str == null) {
            throw new NullReferenceException();
        }

        // A count of startIndex + 1 searches from startIndex back to the beginning.
        return lastIndexOf(str, value, startIndex, startIndex + 1);
    }

    /**
     * Takes the window from startIndex - count + 1 to startIndex inclusive as a substring and
     * searches it backwards from its last index, count - 1. A hit is then shifted back to a
     * position in str. For "abcabc", 'a', startIndex 5 and count 3, the window "abc" starts at 3,
     * so the hit at 0 becomes 3.
     */
    public static int lastIndexOf(String str, char value, int startIndex,int count) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (str.length() == 0)
        {
            return -1;
        }
        if (startIndex < 0 || startIndex >= str.length())
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""), ErrorStrings.message(""));
        }
        if (count < 0 || count > str.length())
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""),ErrorStrings.message(""));
        }
        if ((startIndex - count + 1) < 0)
        {
            throw new ArgumentOutOfRangeException(ErrorStrings.message(""));
        }

        int startindex = startIndex - count + 1;
        int endIndex = startIndex + 1;

        int returnIndex = (str.substring(startindex, endIndex)).lastIndexOf(value, count - 1);
        if (returnIndex >= 0)
        {
            return returnIndex + startindex;
        }

        return returnIndex;
    }

    /**
     * Uses the same window as the culture overload, but startIndex must lie in 0 to the length and
     * count may be at most startIndex + 1. The mode is checked before the empty-value shortcut.
     * The mode table matches indexOf.
     */
    public static int lastIndexOf(String str,String value,int startIndex,int count,short mode) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (value == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }
        if (str.length() == 0)
        {
            return value.length() == 0 ? 0 : -1;
        }

        if (mode < 0 || mode > 5)
        {
            throw new ArgumentException(ExceptionMessagesN.decryptString(""));
        }

        if (value.length() == 0)
        {
            return Math.min((str.length() - 1), startIndex);
        }
        if (startIndex < 0 || startIndex > str.length())
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        if (count < 0 || startIndex < count - 1)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
        }

        switch(mode) {
            case 0:
                return CultureCompare.lastIndexOf(CultureInfo.getCurrentCulture(), str, value, startIndex, count, 0L);
            case 1:
                return CultureCompare.lastIndexOf(CultureInfo.getCurrentCulture(), str, value, startIndex, count, 1L);
            case 2:
                return CultureCompare.lastIndexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 0L);
            case 3:
                return CultureCompare.lastIndexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 1L);
            case 4:
                return CultureCompare.lastIndexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 1073741824L);
            case 5:
                return CultureCompare.lastIndexOf(CultureInfo.getInvariant(), str, value, startIndex, count, 268435456L);
            default:
                String message= format(ExceptionMessagesN.decryptString(""), mode);
                throw new ArgumentException(message, ExceptionMessagesN.decryptString(""));

        }
    }

    /**
     * startIndex 0 returns the same instance without any further checks.
     */
    public static String substring(String str,int startIndex) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (startIndex == 0){
            return str;
        }

        if (startIndex < 0 || startIndex > str.length()){
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""));
        }

        return str.substring(startIndex);
    }

    /**
     * Checks run in the order length, start, start beyond the end, then the end of the range. A
     * request for the whole string returns the same instance.
     */
    public static String substring(String str,int startIndex,int length) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (length < 0) {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if (startIndex > str.length()) {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if (startIndex > str.length() - length) {
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""), AesCipher.decryptString(""));
        }

        if ((startIndex == 0) && (length == str.length())) {
            return str;
        }

        return str.substring(startIndex, startIndex + length);
    }

    public static char[] toCharArray(String str) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return toCharArray(str,0, str.length());

    }

    /**
     * Checks the range as substring does, with the subtraction form avoiding overflow, before
     * copying length characters from startIndex into a new array.
     */
    public static char[] toCharArray(String str,int startIndex,int length) {

        if (str == null) {
            throw new NullReferenceException();
        }

        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }

        if (length < 0) {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }

        if (startIndex > str.length() - length) {
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""), ExceptionMessagesN.decryptString(""));
        }

        char[] result = new char[length];
        Array.copy(Array.boxing(str.toCharArray()), startIndex, Array.boxing(result),0, length);
        return result;
    }

    public static String toUpper(String str) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return toUpper(str,CultureInfo.getCurrentCulture());
    }

    /**
     * Uppercases with the Locale that CultureInfo.toLocale gives for culture, so the locale's own
     * case mappings apply.
     */
    public static String toUpper(String str,CultureInfo culture) {

        if (str == null) {
            throw new NullReferenceException();
        }
        if (culture == null) {
            throw new ArgumentNullException(ErrorStrings.message(""));
        }

        return str.toUpperCase(CultureInfo.toLocale(culture));
    }

    public static String toUpperInvariant(String str) {

        if (str == null) {
            throw new NullReferenceException();
        }

        // Uppercases with the invariant culture's locale.
        return toUpper(str,CultureInfo.getInvariant());

    }

    /**
     * Lowercases with the Locale derived from culture. A null culture is an error.
     */
    public static String toLower(String str,CultureInfo culture) {
        if (str == null) {
            throw new NullReferenceException();
        }
        if(culture == null){
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        return str.toLowerCase(CultureInfo.toLocale(culture));
    }

    /**
     * new String over a char array copy always creates a distinct instance with the same
     * characters.
     */
    public static String copyString(String str){

        if (str == null)
        {
            throw new ArgumentNullException(ErrorStrings.message(""));
        }

        int length = str.length();
        return new String(str.toCharArray(), 0, length);
    }

    /// <param name="values">An array that contains the elements to concatenate. </param>
    /// <returns>The concatenated elements of <paramref name="values" />.-or- an empty string, if <paramref name="values" /> is an empty array.</returns>
    public static String concat(String... values)
    {
        // A null array yields null rather than an empty string. Null elements are skipped by
        // concatToBuilder.
        if (values == null)
        {
            return null;
        }

        if (values.length == 0)
        {
            return "";
        }

        return (StringHelper.concatToBuilder(values)).toString();
    }

    /**
     * Each argument is turned into text first, null as empty, and then joined like the String
     * overload.
     */
    public static String concat(Object... args)
    {
        if (args == null)
        {
            return null;
        }

        if (args.length == 0)
        {
            return "";
        }

        String[] sArgs = toStrings(args);
        StringBuilder result = StringHelper.concatToBuilder(sArgs);
        return result.toString();
    }

    /**
     * Maps each element to its toString, with null becoming the empty string, keeping positions.
     */
    private static String[] toStrings(Object[] args)
    {
        String[] s = new String[args.length];

        for (int i = 0, n = args.length; i < n; i++)
        {
            s[i] = (args[i] == null) ? EMPTY : args[i].toString();
        }

        return s;
    }

    /**
     * Sums the lengths of the non-null strings so the builder starts at its final capacity, then
     * appends them in order. Both passes skip nulls.
     */
    private static StringBuilder concatToBuilder(String[] args)
    {
        // Find final size of result.
        int length = 0;

        for (String s: args)
        {
            if (s != null)
                length += s.length();
        }

        // Pass it to the StringBuilder constructor to avoid unnecessary copying.
        StringBuilder result = new StringBuilder(length);

        for (String s: args)
        {
            if (s != null)
                result.append(s);
        }

        return result;
    }

    /**
     * Relies on indexOf, so an empty pattern is always contained and matching is ordinal and
     * case-sensitive.
     */
    public static boolean contains(String str,String pattern) {

        if (str == null) {
            throw new NullReferenceException();
        }

        return (indexOf(str, pattern) != -1);
    }


    /**
     * Only the boxed numeric types and Decimal count. Character and Boolean fall through to
     * IFormattable or toString in formatInto.
     */
    private static boolean isPrimitive(Object obj) {
        boolean result = false;

        if (obj instanceof Byte ||
                obj instanceof Short ||
                obj instanceof Integer ||
                obj instanceof Long ||
                obj instanceof Double ||
                obj instanceof Float ||
                obj instanceof com.aspose.email.internal.arrays.Decimal)
        {
            result = true;
        }
        return result;
    }

    /**
     * The comparisons a culture's CompareInfo makes (options: 0 none, 1 ignore case, 0x40000000 ordinal,
     * 0x10000000 ordinal ignoring case); culture-sensitive comparison goes through java.text.Collator.
     */
    static final class CultureCompare
    {
        private static final long IGNORE_CASE = 1L;
        private static final long ORDINAL_IGNORE_CASE = 268435456L;
        private static final long ORDINAL = 1073741824L;

        private CultureCompare()
        {
        }

        /**
         * Either case-ignoring bit makes the region tests below case-insensitive.
         */
        private static boolean ignoresCase(long options)
        {
            return (options & (IGNORE_CASE | ORDINAL_IGNORE_CASE)) != 0;
        }

        /**
         * Compares all of value against str starting at offset. String.regionMatches returns false
         * rather than throwing when the region runs past the end.
         */
        private static boolean regionEquals(String str, int offset, String value, long options)
        {
            return str.regionMatches(ignoresCase(options), offset, value, 0, value.length());
        }

        /**
         * The length guard keeps the offset used by endsWith non-negative. culture is not used by
         * these region tests.
         */
        static boolean startsWith(CultureInfo culture, String str, String value, long options)
        {
            return value.length() <= str.length() && regionEquals(str, 0, value, options);
        }

        static boolean endsWith(CultureInfo culture, String str, String value, long options)
        {
            return value.length() <= str.length() && regionEquals(str, str.length() - value.length(), value, options);
        }

        /**
         * Ordinal compares UTF-16 code units. Ordinal ignoring case uppercases both strings with
         * Locale.ROOT first. Otherwise a Collator for the culture's locale, or ROOT when none is
         * available, compares at SECONDARY strength, which ignores case, or at TERTIARY. Every
         * path returns -1, 0 or 1.
         */
        static int compare(CultureInfo culture, String a, String b, long options)
        {
            if ((options & ORDINAL) != 0)
                return Integer.signum(a.compareTo(b));
            if ((options & ORDINAL_IGNORE_CASE) != 0)
                return Integer.signum(a.toUpperCase(java.util.Locale.ROOT).compareTo(b.toUpperCase(java.util.Locale.ROOT)));
            java.util.Locale locale = culture == null ? java.util.Locale.ROOT : CultureInfo.toLocale(culture);
            java.text.Collator collator = java.text.Collator.getInstance(locale == null ? java.util.Locale.ROOT : locale);
            collator.setStrength(ignoresCase(options) ? java.text.Collator.SECONDARY : java.text.Collator.TERTIARY);
            int result = Integer.signum(collator.compare(a, b));
            // A tie from a case-sensitive collator is broken by ordinal order, so only identical
            // strings compare as 0.
            if (result == 0 && !ignoresCase(options))
                result = Integer.signum(a.compareTo(b));
            return result;
        }

        /**
         * Cuts the two ranges out as substrings and compares them as whole strings.
         */
        static int compare(CultureInfo culture, String a, int offsetA, int lengthA, String b, int offsetB, int lengthB, long options)
        {
            return compare(culture, a.substring(offsetA, offsetA + lengthA), b.substring(offsetB, offsetB + lengthB), options);
        }

        /**
         * Tries each start from startIndex to the last one where value still fits in the window.
         * In "abcabc", looking for "ca" from 1 with count 5, the last start is 4 and the match at
         * 2 is returned.
         */
        static int indexOf(CultureInfo culture, String str, String value, int startIndex, int count, long options)
        {
            int last = startIndex + count - value.length();
            for (int i = startIndex; i <= last; i++)
            {
                if (regionEquals(str, i, value, options))
                    return i;
            }
            return -1;
        }

        static int indexOf(CultureInfo culture, String str, String value, int startIndex, int count)
        {
            return indexOf(culture, str, value, startIndex, count, 0L);
        }

        static int indexOf(CultureInfo culture, String str, char value, int startIndex, int count)
        {
            return indexOf(culture, str, String.valueOf(value), startIndex, count, 0L);
        }

        /** Searches backwards from startIndex over count characters (the range startIndex - count + 1 .. startIndex). */
        static int lastIndexOf(CultureInfo culture, String str, String value, int startIndex, int count, long options)
        {
            // The window start is clamped to 0. Candidates begin where value would end at
            // startIndex, and the length check skips starts too close to the end of str. For
            // "abcabc", "bc", startIndex 5 and count 6, the first candidate is 4, which matches.
            int first = startIndex - count + 1;
            if (first < 0)
                first = 0;
            for (int i = startIndex - value.length() + 1; i >= first; i--)
            {
                if (i + value.length() <= str.length() && regionEquals(str, i, value, options))
                    return i;
            }
            return -1;
        }

        static int lastIndexOf(CultureInfo culture, String str, String value, int startIndex, int count)
        {
            return lastIndexOf(culture, str, value, startIndex, count, 0L);
        }

        static int lastIndexOf(CultureInfo culture, String str, char value, int startIndex, int count)
        {
            return lastIndexOf(culture, str, String.valueOf(value), startIndex, count, 0L);
        }
    }
}
