/*
 * Keeps a growable text buffer: a char array plus a logical length, where the array is usually
 * longer than the text it holds. Appends, inserts, deletes and replacements edit the array in
 * place through System.arraycopy. When more room is needed, ensureCapacity grows the array by
 * doubling from a floor of 16, bounded by maxCapacity. toString builds a String once and caches
 * it, so every edit must clear that cache first; mutating methods do this by calling
 * ensureCapacity, which always sets it to null. Formatting is handed to StringHelper, which writes
 * back into the builder.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.core.EnvironmentHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.Arrays;

public final class TextBuilder
{
    /**
     * Number of characters in use; positions from length up to buffer.length are spare room that
     * charAt, toString and getChars never read.
     */
    private int length;
    private char[] buffer;
    /**
     * Holds the result of the last toString, or a string adopted by the String constructor or
     * appendString's fast path. It must be null once the buffer is edited, which ensureCapacity
     * guarantees; otherwise toString would return stale text.
     */
    private String cachedString;
    /**
     * Every public constructor sets Integer.MAX_VALUE here, so only the private constructor can
     * pass a smaller limit.
     */
    private int maxCapacity;

    public TextBuilder(String value, int startIndex, int length, int capacity)
    {
        this(value, startIndex, length, capacity, Integer.MAX_VALUE);
    }

    /**
     * Validates every argument before allocating, treats a null value as empty, and copies the
     * range into a buffer sized max(length, capacity). For example, ("hello", 1, 3, 0) turns
     * capacity 0 into 16, allocates 16 chars and copies "ell", giving length 3.
     */
    private TextBuilder(String value, int startIndex, int length, int capacity, int maxCapacity)
    {
        if (null == value)
        {
            value = "";
        }

        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), (Integer)startIndex, MessageLookup.lookup(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), (Integer)length, MessageLookup.lookup(""));
        }

        if (capacity < 0)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), (Integer)capacity, MessageLookup.lookup(""));
        }

        if (maxCapacity < 1)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), MessageLookup.lookup(""));
        }

        if (capacity > maxCapacity)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), MessageLookup.lookup(""));
        }

        // Written as a subtraction so no sum can overflow; it rejects a range that runs past the
        // end of value.
        if (startIndex > value.length() - length)
        {
            throw new ArgumentOutOfRangeException(MessageLookup.lookup(""), (Integer)startIndex, MessageLookup.lookup(""));
        }

        // A zero capacity becomes 16, unless maxCapacity is 16 or less. In that case an empty
        // buffer and a cached empty string are set up, and the later allocation is skipped because
        // buffer is no longer null.
        if (capacity == 0)
        {
            if (maxCapacity > 16)
            {
                capacity = 16;
            }
            else
            {
                buffer = new char[0];
                cachedString = StringHelper.EMPTY;
            }
        }

        this.maxCapacity = maxCapacity;

        if (buffer == null)
        {
            buffer = new char[(length > capacity) ? length : capacity];
        }

        if (length > 0)
        {
            copyFromString(0, value, startIndex, length);
        }

        this.length = length;
    }

    public TextBuilder()
    {
        this(null);
    }

    public TextBuilder(int capacity)
    {
        this(StringHelper.EMPTY, 0, 0, capacity);
    }

    /**
     * Copies the string's chars into an exactly sized buffer and keeps the string itself as the
     * cached result, so an immediate toString returns the same instance. The no-argument
     * constructor comes here with null and gets an empty buffer.
     */
    public TextBuilder(String value)
    {
        if (value == null)
        {
            value = StringHelper.EMPTY;
        }

        length = value.length();
        buffer = value.toCharArray();
        cachedString = value;
        maxCapacity = Integer.MAX_VALUE;
    }

    public TextBuilder(String value, int capacity)
    {
        this((value == null ? "" : value), 0, (value == null ? 0 : value.length()), capacity);
    }

    /**
     * An empty buffer reports 16, or maxCapacity if smaller, rather than its real length of zero.
     */
    public int getCapacity()
    {
        if (buffer.length == 0)
        {
            return Math.min(maxCapacity, 16);
        }

        return buffer.length;
    }

    public int getLength()
    {
        return length;
    }

    /**
     * Shrinking lowers length after ensureCapacity clears the cache, with no reallocation because
     * newLength is below the buffer size. Growing appends (char)0 characters: length 3 set to 5
     * adds two of them.
     */
    public void setLength(int newLength)
    {
        if (newLength >= 0 && newLength <= maxCapacity)
        {
            if (newLength == length)
            {
                return;
            }

            if (newLength < length)
            {
                ensureCapacity(newLength);
                length = newLength;
            }
            else
            {
                appendRepeatedChar((char)0, (newLength - length));
            }
        }
        else
        {
            throw new ArgumentOutOfRangeException();
        }
    }

    public char charAt(int index)
    {
        if (index < length && index >= 0)
        {
            return buffer[index];
        }

        throw new IndexOutOfRangeException();
    }

    public void setCharAt(int index, char value)
    {
        if (index < length && index >= 0)
        {
            // Calls ensureCapacity only to drop the cached string; the buffer is already large
            // enough, and with no cache nothing needs clearing.
            if (cachedString != null)
            {
                ensureCapacity(length);
            }

            setCharUnchecked(index, value);
        }
        else
        {
            throw new IndexOutOfRangeException();
        }
    }

    @Override
    public String toString()
    {
        // An empty builder returns the shared empty string without caching it. Otherwise the
        // string is built once, from the whole array when it is exactly full or from its first
        // length chars, and is reused until an edit clears it.
        if (length == 0)
        {
            return StringHelper.EMPTY;
        }

        if (cachedString == null)
        {
            cachedString = (buffer.length == length) ? new String(buffer) : new String(buffer, 0, length);
        }

        return cachedString;
    }

    /**
     * Checks that startIndex + count <= length without adding. A request covering the whole text
     * returns the cached string itself; any other request goes through toString first, which
     * caches the text as a side effect.
     */
    public String substring(int startIndex, int count)
    {
        if (startIndex >= 0 && count >= 0 && startIndex <= length - count)
        {
            String text = toString();

            if (startIndex == 0 && count == length)
            {
                return text;
            }

            return StringHelper.substring(text, startIndex, count);
        }

        throw new ArgumentOutOfRangeException();
    }

    public boolean contentEquals(TextBuilder other)
    {
        if (other == null)
        {
            return false;
        }

        // Lengths are compared first as a quick reject, then the full text through toString, which
        // may build and cache a string on either builder.
        if (!(length == other.getLength() && StringHelper.equalsNullSafe(this.toString(), other.toString())))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Requires the exact same class, so only another TextBuilder can be equal.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        return contentEquals((TextBuilder)o);
    }

    @Override
    public int hashCode()
    {
        int result = length;
        // Only the used part of the buffer takes part, matching equals
        result = 31 * result + (buffer != null ? Arrays.hashCode(Arrays.copyOf(buffer, length)) : 0);
        return result;
    }

    /**
     * Shifts the tail left over the removed range. For "abcdef" with delete(1, 2), the tail "def"
     * (6 - 3 = 3 chars) is copied from index 3 to 1, giving "adef" with length 4.
     */
    public TextBuilder delete(int startIndex, int count)
    {
        if (startIndex >= 0 && count >= 0 && startIndex <= length - count)
        {
            if (cachedString != null)
            {
                ensureCapacity(length);
            }

            // Skipped when the removed range reaches the end, since there is no tail to move.
            if (length - (startIndex + count) > 0)
            {
                copyChars(startIndex, buffer, startIndex + count, length - (startIndex + count));
            }

            length -= count;
        }
        else
        {
            throw new ArgumentOutOfRangeException();
        }

        return this;
    }

    public TextBuilder replaceAllChars(char oldChar, char newChar)
    {
        return replaceChars(oldChar, newChar, 0, length);
    }

    /**
     * Replaces matches only in [startIndex, startIndex + count). Calling ensureCapacity with the
     * current buffer size never grows the array and only clears the cache.
     */
    public TextBuilder replaceChars(char oldChar, char newChar, int startIndex, int count)
    {
        if (startIndex <= length - count && startIndex >= 0 && count >= 0)
        {
            if (cachedString != null)
            {
                ensureCapacity(buffer.length);
            }

            for (int i = startIndex; i < startIndex + count; i++)
            {
                if (buffer[i] == oldChar)
                {
                    setCharUnchecked(i, newChar);
                }
            }

            return this;
        }

        throw new ArgumentOutOfRangeException();
    }

    public TextBuilder replaceString(String oldValue, String newValue)
    {
        return replaceStringRange(oldValue, newValue, 0, length);
    }

    /**
     * Works on a String copy of the range, and StringHelper.replace produces the new text. If
     * nothing changed, the builder and its cache are left untouched; otherwise the tail is shifted
     * to fit and the new text is written over the range.
     */
    public TextBuilder replaceStringRange(String oldValue, String newValue, int startIndex, int count)
    {
        if (oldValue == null)
        {
            throw new ArgumentNullException(StringDecryptor.decryptString(""));
        }

        if (startIndex >= 0 && count >= 0 && startIndex <= length - count)
        {
            // The range is checked before this, so a bad range raises ArgumentOutOfRangeException
            // even when oldValue is empty.
            if (oldValue.length() == 0)
            {
                throw new ArgumentException(StringDecryptor.decryptString(""));
            }

            char[] chars = new char[count];

            System.arraycopy(buffer, startIndex, chars, 0, count);

            String original = new String(chars);
            String replaced = StringHelper.replace(original, oldValue, newValue);

            if (StringHelper.equalsNullSafe(replaced, original))
            {
                return this;
            }

            // Sizes the buffer for the text outside the range plus the replacement; the call also
            // clears the cache.
            ensureCapacity(replaced.length() + (length - count));

            // The tail starts at startIndex + count and holds length - startIndex - count chars.
            // It moves left when the text shrinks and right when it grows. Example: for "xaaz"
            // with range (1, 2), replacing "a" by "bb" gives "bbbb"; the tail "z" moves from index
            // 3 to 5 and "bbbb" is written at 1, giving "xbbbbz" with length 6.
            if (replaced.length() < count)
            {
                copyChars(startIndex + replaced.length(), buffer, startIndex + count, length - startIndex - count);
            }
            else if (replaced.length() > count)
            {
                moveChars(startIndex + replaced.length(), buffer, startIndex + count, length - startIndex - count);
            }

            copyFromString(startIndex, replaced, 0, replaced.length());

            length = replaced.length() + (length - count);
        }
        else
        {
            throw new ArgumentOutOfRangeException();
        }

        return this;
    }

    /**
     * A null array is ignored. ensureCapacity runs only when the cache must be cleared or the
     * buffer is too small, so appends into spare room skip it.
     */
    public TextBuilder appendChars(char[] chars)
    {
        if (chars == null)
        {
            return this;
        }

        int newLength = length + chars.length;

        if (cachedString != null || buffer.length < newLength)
        {
            ensureCapacity(newLength);
        }

        copyChars(length, chars, 0, chars.length);

        length = newLength;

        return this;
    }

    public TextBuilder appendString(String value)
    {
        if (value == null)
        {
            return this;
        }

        // Fast path for an empty builder receiving text longer than its buffer. It adopts a copy
        // of value's chars with no spare room and caches value itself, so the next append must
        // reallocate.
        if (length == 0 && value.length() < maxCapacity && value.length() > buffer.length)
        {
            length = value.length();
            buffer = value.toCharArray();
            cachedString = value;

            return this;
        }

        int newLength = length + value.length();

        if (cachedString != null || buffer.length < newLength)
        {
            ensureCapacity(newLength);
        }

        copyFromString(length, value, 0, value.length());

        length = newLength;

        return this;
    }

    public TextBuilder appendBoolean(boolean value)
    {
        return appendString(Boolean.toString(value));
    }

    public TextBuilder appendInt(int value)
    {
        return appendString(Integer.toString(value));
    }

    public TextBuilder appendLong(long value)
    {
        return appendString(Long.toString(value));
    }

    public TextBuilder appendObject(Object value)
    {
        if (value == null)
        {
            return this;
        }

        return appendString(value.toString());
    }

    /**
     * Uses the same conditional growth as appendChars. From a zero-length buffer, one char grows
     * it to 32, because ensureCapacity raises 0 to 16 and then doubles.
     */
    public TextBuilder appendChar(char value)
    {
        int newLength = length + 1;

        if (cachedString != null || buffer.length < newLength)
        {
            ensureCapacity(newLength);
        }

        setCharUnchecked(length, value);
        length = newLength;

        return this;
    }

    /**
     * Always calls ensureCapacity, so even a count of 0 clears the cache. length advances inside
     * the loop as each char is written; setLength relies on this to pad with (char)0.
     */
    public TextBuilder appendRepeatedChar(char value, int count)
    {
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException();
        }

        ensureCapacity(length + count);

        for (int i = 0; i < count; i++)
        {
            setCharUnchecked(length++, value);
        }

        return this;
    }

    public TextBuilder appendCharsRange(char[] chars, int startIndex, int count)
    {
        // A null array is accepted only for the empty range (0, 0); any other range on null throws
        // ArgumentNullException.
        if (chars == null)
        {
            if (startIndex == 0 && count == 0)
            {
                return this;
            }

            throw new ArgumentNullException(MessageLookup.lookup(""));
        }

        if (count >= 0 && startIndex >= 0 && startIndex <= chars.length - count)
        {
            int newLength = length + count;

            ensureCapacity(newLength);
            copyChars(length, chars, startIndex, count);

            length = newLength;
        }
        else
        {
            throw new ArgumentOutOfRangeException();
        }

        return this;
    }

    public TextBuilder appendStringRange(String value, int startIndex, int count)
    {
        // With a null value, ArgumentNullException is raised only when startIndex and count are
        // both non-zero; every other null call returns the builder unchanged.
        if (value == null)
        {
            if (startIndex != 0 && count != 0)
            {
                throw new ArgumentNullException(MessageLookup.lookup(""));
            }

            return this;
        }

        if (count >= 0 && startIndex >= 0 && startIndex <= value.length() - count)
        {
            int newLength = length + count;

            if (cachedString != null || buffer.length < newLength)
            {
                ensureCapacity(newLength);
            }

            copyFromString(length, value, startIndex, count);

            length = newLength;
        }
        else
        {
            throw new ArgumentOutOfRangeException();
        }

        return this;
    }

    public TextBuilder appendNewLine()
    {
        return appendString(EnvironmentHelper.getNewLine());
    }

    public TextBuilder appendLine(String value)
    {
        // A null value appends nothing, so only the line separator from EnvironmentHelper is
        // added.
        return appendString(value).appendString(EnvironmentHelper.getNewLine());
    }

    public TextBuilder appendFormat(String format,
                                    Object... args)
    {
        return appendFormatWith((IFormatProvider)null, format, args);
    }

    public static TextBuilder format(TextBuilder builder,
                                     String format,
                                     Object... args)
    {
        // A null builder raises NullReferenceException. A null format or args raises
        // ArgumentNullException, with its message chosen by which of the two is null. Formatting
        // then runs with no format provider.
        if (builder == null)
        {
            throw new NullReferenceException();
        }

        if (format == null || args == null)
        {
            throw new ArgumentNullException((format == null) ? ValidationMessages.lookup("") : ValidationMessages.lookup(""));
        }

        return builder.appendFormat(format, args);
    }

    public TextBuilder appendFormatWith(IFormatProvider provider,
                                        String format,
                                        Object... args)
    {
        // StringHelper.formatInto appends the formatted text to this builder; the provider may be
        // null, as appendFormat passes it.
        StringHelper.formatInto(this, provider, format, args);
        return this;
    }

    public TextBuilder insertString(int index, String value)
    {
        // index may equal length, which appends at the end. The tail from index moves right by
        // value.length() and value fills the gap: "abc" with insertString(1, "XY") moves "bc" from
        // 1 to 3, giving "aXYbc".
        if (index > length || index < 0)
        {
            throw new ArgumentOutOfRangeException();
        }

        // The index check runs first, so an out-of-range index throws even when value is null or
        // empty.
        if (value == null || value.length() == 0)
        {
            return this;
        }

        ensureCapacity(length + value.length());
        moveChars(index + value.length(), buffer, index, length - index);
        copyFromString(index, value, 0, value.length());

        length = length + value.length();

        return this;
    }

    public TextBuilder insertChar(int index, char value)
    {
        if (index > length || index < 0)
        {
            throw new ArgumentOutOfRangeException(ResourceStrings.lookup(""));
        }

        // Follows the same steps as insertString for a single char; ensureCapacity always runs and
        // clears the cache.
        ensureCapacity(length + 1);
        moveChars(index + 1, buffer, index, length - index);
        setCharUnchecked(index, value);

        length++;

        return this;
    }

    public TextBuilder insertRepeatedString(int index, String value, int count)
    {
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException();
        }

        // Inserting the same value at the same index count times leaves count copies there: index
        // 1, "x", 3 on "ab" gives "axxxb". Each pass shifts the tail again. A null or empty value,
        // or a count of 0, leaves the builder unchanged.
        if (value != null && !StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
        {
            for (int i = 0; i < count; i++)
            {
                insertString(index, value);
            }
        }

        return this;
    }

    // Grows the buffer when needed (doubling, bounded by maxCapacity) and drops the cached string
    private void ensureCapacity(int minCapacity)
    {
        // When minCapacity fits, nothing is reallocated and only the cache is dropped, which is
        // how callers invalidate cachedString.
        if (minCapacity > buffer.length)
        {
            // Worked sizes: a buffer of 10 needing 11 goes to 16, then to 32. A buffer of 40
            // needing 100 doubles to 80, which is too small, so 100 is used.
            int newCapacity = buffer.length;

            if (minCapacity > newCapacity)
            {
                if (newCapacity < 16)
                {
                    newCapacity = 16;
                }

                newCapacity <<= 1;

                if (minCapacity > newCapacity)
                {
                    newCapacity = minCapacity;
                }

                // Doubling a size above half of Integer.MAX_VALUE overflows to a negative value,
                // which is clamped to Integer.MAX_VALUE here.
                if (newCapacity >= Integer.MAX_VALUE || newCapacity < 0)
                {
                    newCapacity = Integer.MAX_VALUE;
                }

                // A size over maxCapacity is cut back to maxCapacity when the request still fits;
                // a request beyond maxCapacity throws below.
                if (newCapacity > maxCapacity && minCapacity <= maxCapacity)
                {
                    newCapacity = maxCapacity;
                }

                if (newCapacity > maxCapacity)
                {
                    throw new ArgumentOutOfRangeException(ResourceStrings.lookup(""), ResourceStrings.lookup(""));
                }
            }

            char[] oldBuffer = buffer;

            buffer = new char[newCapacity];

            // Only the used chars carry over; spare positions in the new array start as (char)0.
            if (length > 0)
            {
                copyChars(0, oldBuffer, 0, length);
            }
        }

        // Runs on every call, whether or not the buffer grew.
        cachedString = null;
    }

    public void getChars(int startIndex,
                         char[] destination,
                         int destinationIndex,
                         int count)
    {
        if (destination == null)
        {
            throw new ArgumentNullException(ResourceStrings.lookup(""));
        }

        // Bounds are checked with subtractions so no sum can overflow. The source range must lie
        // within length and the target range within destination.
        if (getLength() - count < startIndex || destination.length - count < destinationIndex || startIndex < 0 ||
            destinationIndex < 0 || count < 0)
        {
            throw new ArgumentOutOfRangeException();
        }

        for (int i = 0; i < count; i++)
        {
            destination[destinationIndex + i] = buffer[startIndex + i];
        }
    }

    private void copyFromString(int index, String value, int valueIndex, int count)
    {
        // Turns the whole string into an array first, then copies count chars from valueIndex into
        // buffer at index.
        copyChars(index, value.toCharArray(), valueIndex, count);
    }

    private void copyChars(int index, char[] chars, int charsIndex, int count)
    {
        System.arraycopy(chars, charsIndex, buffer, index, count);
    }

    private void moveChars(int index, char[] chars, int charsIndex, int count)
    {
        // Performs the same copy as copyChars. System.arraycopy handles overlapping ranges inside
        // buffer as if through a temporary array, so shifts in either direction keep their chars.
        System.arraycopy(chars, charsIndex, buffer, index, count);
    }

    private void setCharUnchecked(int index, char value)
    {
        // Throws ArgumentOutOfRangeException when index exceeds buffer.length; callers size the
        // buffer first so the store lands inside it.
        if (index > buffer.length)
        {
            throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
        }

        buffer[index] = value;
    }
}
