package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/// <summary>
/// Reads the characters of a string sequentially.
/// </summary>
public class StringTextReader extends TextReader {
    private String text;
    private int position;
    private int length;
    static char[] newLineChars;

    /**
     * Initializes a new instance that reads characters from the specified string.
     *
     * @param s The string to read from.
     * @throws ArgumentNullException if s is null.
     */
    public StringTextReader(String s) {
        if (s == null) {
            throw new ArgumentNullException(StringResources.getString(""));
        }

        this.text = s;
        this.position = 0;
        this.length = s.length();
    }

    /**
     * Closes the reader and releases the string it reads from.
     */
    @Override
    public void close() {
        dispose(true);
    }

    @Override
    protected void dispose(boolean disposing) {
        this.text = null;

        super.dispose(disposing);
    }

    /**
     * Returns the next available character without consuming it.
     *
     * @return An integer representing the next character to be read, or -1 if no more characters are available.
     * @throws ObjectDisposedException if the reader is closed.
     */
    @Override
    public int peek() {
        if (this.text == null) {
            throwIfDisposed();
        }

        if (this.position >= this.length) {
            return -1;
        }

        return this.text.charAt(this.position);
    }

    /**
     * Reads the next character from the input string and advances the character position by one character.
     *
     * @return An integer representing the next character to be read, or -1 if no more characters are available.
     * @throws ObjectDisposedException if the reader is closed.
     */
    @Override
    public int read() {
        if (text == null) {
            throwIfDisposed();
        }

        if (this.position >= this.length) {
            return -1;
        }

        return text.charAt(position++);
    }

    /**
     * Reads a specified maximum of characters from the current reader into an array, beginning at the specified index.
     *
     * @param buffer The array of characters to read into.
     * @param index  The position in buffer at which to begin writing.
     * @param count  The maximum number of characters to read.
     * @return The number of characters read.
     * @throws ArgumentException Indicates that buffer is too short for index and count.
     */
    @Override
    public int read(char[] buffer, int index, int count) {
        if (text == null) {
            throwIfDisposed();
        }

        if (buffer == null) {
            throw new ArgumentNullException(StringLookup.getString(""));
        }

        if (buffer.length - index < count) {
            throw new ArgumentException();
        }

        if (index < 0 || count < 0) {
            throw new ArgumentOutOfRangeException();
        }

        int charsRead = count;

        if (this.position > (this.length - count)) {
            charsRead = this.length - this.position;
        }

        StringUtil.getChars(text, this.position, buffer, index, charsRead);

        position += charsRead;

        return charsRead;
    }

    /**
     * Reads a line of characters from the current string and returns the data as a string.
     *
     * @return The next line from the input string, or null if all characters have been read.
     * @throws ObjectDisposedException if the reader is closed.
     */
    @Override
    public String readLine() {
        if (this.text == null) {
            throwIfDisposed();
        }

        if (this.position >= this.text.length()) {
            return null;
        }

        if (newLineChars == null) {
            newLineChars = new char[]{'\n', '\r'};
        }

        int index = StringUtil.indexOfAnyFrom(this.text, newLineChars, this.position);
        if (index == -1) {
            return this.readToEnd();
        }

        boolean crLf = this.text.charAt(index) == '\r' && index + 1 < this.text.length() &&
                this.text.charAt(index + 1) == '\n';

        String line = StringUtil.substringLength(this.text, this.position, index - this.position);

        this.position = index + (crLf ? 2 : 1);

        return line;
    }

    /**
     * Reads all characters from the current position to the end of the string and returns them as one string.
     *
     * @return A string containing all characters from the current position to the end of the string.
     * @throws ObjectDisposedException if the reader is closed.
     */
    @Override
    public String readToEnd() {
        if (this.text == null) {
            throwIfDisposed();
        }

        String chars = StringUtil.substringLength(this.text, this.position, this.length - this.position);
        this.position = this.length;

        return chars;
    }

    static void throwIfDisposed() {
        throw new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""));
    }
}
