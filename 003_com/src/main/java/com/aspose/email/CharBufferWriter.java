/*
 * Stores characters in an array that grows as needed but never past a capacity limit. It works as
 * a sink that appends characters and as a reader source that hands over the whole array in a
 * single fillBuffer call. Each write keeps a '\0' just past the last character, so the array
 * always has one more slot than the content. A write that would pass the limit is cut short by
 * ensureCapacity, which returns how many characters actually fit. setText and the string
 * constructors load content directly, and reset empties the content so the array can be reused.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.common.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;

/**
 A bounded character buffer that can be written to and read back.
 */
class CharBufferWriter extends ReaderBase implements IDisposable,
        CharSink {
    /**
     * Maximum number of characters kept; growth never allocates more than capacity + 1 slots.
     */
    private int capacity;
    private char[] buffer;
    /**
     * Last string loaded, kept so setText can skip the copy when it gets an equal string.
     */
    private String text;

    public CharBufferWriter() {
        // Default limit of 32768 characters.
        this(32768);
    }

    public CharBufferWriter(int capacity) {
        // The array stays null until the first write, when ensureCapacity allocates it.
        this.capacity = capacity;
    }

    public CharBufferWriter(String text) {
        this(32768, text);
    }

    public CharBufferWriter(int capacity, String text) {
        this.capacity = capacity;
        this.text = text;
        // One extra slot holds the '\0' sentinel. The text is not checked against capacity, so a
        // longer string is kept whole and isFull then reports true.
        buffer = new char[text.length() + 1];
        StringUtil.copyTo(text, 0, buffer, 0, text.length());
        buffer[text.length()] = '\0';
        bufferSize = text.length();
    }

    /**
     Releases the buffer held by this writer.
     */
    @Override
    protected void releaseResources() {
        buffer = null;
        super.releaseResources();
    }

    public void setText(String text) {
        // An equal string skips the copy, but endReached is cleared either way so the content can
        // be read again.
        if (!StringUtil.equals(this.text, text)) {
            this.text = text;
            buffer = new char[text.length() + 1];
            StringUtil.copyTo(text, 0, buffer, 0, text.length());
            buffer[text.length()] = '\0';
            bufferSize = text.length();
        }
        endReached = false;
    }

    /**
     * Cuts the request to the room left under capacity and grows the array if needed. Returns how
     * many characters the caller may write; zero or less means nothing is written. Example:
     * bufferSize 10, request 5, array length 12 gives a new size of 30 and an array of 31. With
     * capacity 20 the size is capped at 20 and the array holds 21.
     */
    private int ensureCapacity(int requested) {
        if ((bufferSize + requested) > capacity)
            requested = capacity - bufferSize;

        if (requested > 0) {
            if (buffer == null) {
                buffer = new char[requested + 1];
            } else if (buffer.length > (bufferSize + requested)) {
            } else {
                char[] oldBuffer = buffer;
                int size = ((bufferSize + requested) * 2);
                if (size > capacity)
                    size = capacity;

                buffer = new char[size + 1];
                if (bufferSize > 0) {
                    // blockCopy counts bytes, so bufferSize * 2 copies bufferSize chars. The old
                    // sentinel is not copied, but every write sets it again.
                    ArrayCopier.blockCopy(Array.boxing(oldBuffer), 0, Array.boxing(buffer), 0, bufferSize * 2);
                }
            }
        }
        return requested;
    }

    /**
     * The first call, when chars[0] is null, hands over the internal array with count 0 and max
     * equal to bufferSize. If the content is empty, or on any later call, it sets endReached. It
     * returns true in every case, so callers must check endReached.
     */
    @Override
    public boolean fillBuffer(char[][] chars, int[] offset, int[] count,
                              int[] max) {
        if (chars[0] == null) {
            chars[0] = buffer;
            offset[0] = 0;
            max[0] = bufferSize;
            count[0] = 0;
            if (max[0] != 0)
                return true;

        }
        endReached = true;
        return true;
    }

    @Override
    public int terminate(int end, int offset) {
        // Writes only the sentinel at end. offset is ignored and bufferSize is left unchanged.
        buffer[end] = '\0';
        return end;
    }

    @Override
    public void advance(int count) {
        // NOP
    }

    /**
     Resets the buffer to contain no characters.
     */
    public void reset() {
        // Keeps the array and capacity. Old characters stay in place but lie beyond bufferSize.
        bufferSize = 0;
        endReached = false;
    }

    /**
     Writes the specified character to the end of the buffer.
     */
    @Override
    public void writeChar(int character) {
        // Code points above 0xFFFF take two char slots as a surrogate pair.
        if (character > 0xffff) {
            int len = ensureCapacity(2);
            if (len > 0) {
                buffer[bufferSize] = CharClass.highSurrogate(character);
                buffer[bufferSize + 1] = CharClass.lowSurrogate(character);
                bufferSize += len;
                buffer[bufferSize] = '\0';
            }
        } else {
            if (ensureCapacity(1) > 0) {
                buffer[bufferSize++] = (char) character;
                buffer[bufferSize] = '\0';
            }
        }
    }

    /**
     Writes the contents of the specified string to the end of the buffer.
     */
    public void writeString(String str) {
        // A string longer than the room left is cut to its first len characters. Example: capacity
        // 8, bufferSize 5 and "abcdef" stores "abc".
        int len = ensureCapacity(str.length());
        if (len > 0) {
            StringUtil.copyTo(str, 0, buffer, bufferSize, len);
            bufferSize += len;
            buffer[bufferSize] = '\0';
        }
    }

    /**
     Writes the specified characters to the end of the buffer.
     */
    @Override
    public void writeChars(char[] chars, int offset, int count) {
        int len = ensureCapacity(count);
        if (len > 0) {
            // Offsets and lengths are doubled because blockCopy works in bytes and each char is
            // two bytes.
            ArrayCopier.blockCopy(Array.boxing(chars), offset * 2, Array.boxing(buffer), bufferSize * 2, len * 2);
            bufferSize += len;
            buffer[bufferSize] = '\0';
        }
    }

    /**
     Gets a value indicating whether the buffer has no content.
     */
    public boolean isEmpty() {
        return bufferSize == 0;
    }

    /**
     Gets a value indicating whether this buffer has reached its maximum capacity.
     */
    @Override
    public boolean isFull() {
        // Uses >= because a string constructor or setText can load more than capacity.
        return bufferSize >= capacity;
    }
}
