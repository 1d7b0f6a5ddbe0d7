package com.aspose.email.internal.binary;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/// Writes string worth of data sequentially to a buffer.
public class BufferTextWriter extends TextWriter {
    private AccessControlTarget buffer;

    private boolean disposed;

    /// Initializes a new instance of buffer that
    /// writes string worth of data sequentially.
    public BufferTextWriter() {
        this(new AccessControlTarget());
    }

    public BufferTextWriter(AccessControlTarget buffer) {
        this(buffer, null);
    }

    public BufferTextWriter(AccessControlTarget buffer, IFormatProvider formatProvider) {
        super();
        if (buffer == null) {
            throw new ArgumentNullException(StringLookup.getString(""));
        }

        this.buffer = buffer;
        this.formatProvider = formatProvider;
    }

    /// Gets the character encoding in which the output is written.
    /// The character encoding in which the output is written.
    @Override
    public Encoding getEncoding() {
        return Encoding.getUnicode();
    }

    /// Closes the current BufferTextWriter object.
    @Override
    public void close() {
        dispose(true);
        disposed = true;
    }

    @Override
    protected void dispose(boolean disposing) {
        super.dispose(disposing);

        this.disposed = true;
    }

    /// Returns an AccessControlTarget instance that encapsulates a sequence of characters.
    public AccessControlTarget getBuffer() {
        return buffer;
    }

    /// Returns a String containing the characters in the encapsulated buffer.
    /// A String containing the characters in the encapsulated buffer.
    @Override
    public String toString() {
        return this.buffer.toString();
    }

    /// Writes a character to the current buffer.
    /// The character to write.
    @Override
    public void write(char value) {
        if (disposed) {
            throw new ObjectDisposedException(StringLookup.getString(""), StringLookup.getString(""));
        }

        this.buffer.append(value);
    }

    /// Writes a String to the current buffer.
    /// The String to write.
    @Override
    public void write(String value) {
        if (disposed) {
            throw new ObjectDisposedException(StringResources.getString(""), StringResources.getString(""));
        }

        this.buffer.append(value);
    }

    /// Writes a subarray of characters to the current buffer.
    /// The character array to write data from.
    /// The character position in buffer at which to begin reading data to write.
    /// The maximum number of characters to write.
    @Override
    public void write(char[] buffer, int index, int count) {
        if (disposed) {
            throw new ObjectDisposedException(StringLookup.getString(""), StringLookup.getString(""));
        }

        if (buffer == null) {
            throw new ArgumentNullException(StringLookup.getString(""));
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException(StringLookup.getString(""), StringLookup.getString(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(StringLookup.getString(""), StringLookup.getString(""));
        }
        if (index > buffer.length - count) {
            throw new ArgumentException(StringLookup.getString(""));
        }

        this.buffer.append(buffer, index, count);
    }
}
