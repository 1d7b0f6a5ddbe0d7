package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.IDisposable;

/// Represents an object that can read a sequential series of
/// characters.
public abstract class TextReader implements IDisposable {
    /// Returns a TextReader with no backing store.
    public static TextReader Null = new NullTextReader();

    protected TextReader() {
    }

    /// Closes the TextReader and releases any system resources
    /// associated with the TextReader.
    public void close() {
        dispose(true);
    }

    /// Releases all system resources used by the
    /// TextReader.
    @Override
    public void dispose() {
        dispose(true);
    }

    protected void dispose(boolean disposing) {
        if (disposing) {
            DisposeHelper.suppressFinalize(this);
        }
    }

    /// Reads the next character without changing the state of the reader or the character source. Returns the next available character without actually reading it from the input stream.
    public int peek() {
        return -1;
    }

    /// Reads the next character from the input stream and advances the character position by one character.
    public int read() {
        return -1;
    }

    /// Reads a maximum of count characters from the current stream and writes the data to buffer, beginning at index.Returns the number of characters that have been read.
    public int read(char[] buffer, int index, int count) {
        int i = 0;

        int ch;

        for (; i < count; i++) {
            ch = read();
            if (ch == -1) return i;
            buffer[index + i] = (char) ch;
        }

        return i;
    }

    /// Reads a maximum of count characters from the current stream and writes the data to buffer, beginning at index.
    public int readBlock(char[] buffer, int index, int count) {
        int i, n = 0;

        do {
            i = read(buffer, index, count);
            index += i;
            n += i;
            count -= i;
        } while (i != 0 && count > 0);

        return n;
    }

    /// Reads a line of characters from the current stream and returns the data as a string.Returns the next line from the input stream, or a null reference if the end of the input stream is reached.
    /// A line ends at '\n', '\r' or "\r\n".
    public String readLine() {
        AccessControlTarget sb = new AccessControlTarget();
        int ch;

        while ((ch = read()) != -1 && ch != '\n') {
            if (ch == '\r') {
                if (peek() == '\n') {
                    read();
                }

                break;
            }

            sb.append((char) ch);
        }

        if (ch == -1 && sb.length() == 0) {
            return null;
        }

        return sb.toString();
    }

    /// Reads all characters from the current position to the end of the TextReader and returns them as one string.
    public String readToEnd() {
        AccessControlTarget sb = new AccessControlTarget();
        int ch;

        while ((ch = read()) != -1) sb.append((char) ch);

        return sb.toString();
    }
}
