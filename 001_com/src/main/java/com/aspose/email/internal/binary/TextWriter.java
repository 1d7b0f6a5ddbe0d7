package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.math.BigDecimal;

///  Represents an object that can write a sequential series of characters.
public abstract class TextWriter implements IDisposable {
    /// Specifies a TextWriter with no backing store.
    public static TextWriter Null = new NullTextWriter();

    protected char[] CoreNewLine = StringUtil.toCharArray(DoubleInfChecker.version);
    IFormatProvider formatProvider;

    protected TextWriter() {
    }

    protected TextWriter(IFormatProvider formatProvider) {
        this.formatProvider = formatProvider;
    }

    /// When overridden in a derived class, returns the Encoding in
    /// which the output is written.
    /// <value> The Encoding in which the output is written.</value>
    public abstract Encoding getEncoding();

    /// <value>The IFormatProvider instance supplied
    /// into the TextWriter, if any.</value>
    public IFormatProvider getFormatProvider() {
        return formatProvider;
    }

    /// Gets or sets the line terminator string used by the TextWriter.
    /// Setting null restores the default line terminator.
    /// The line terminator string for the TextWriter.
    public String getNewLine() {
        return StringUtil.fromChars(CoreNewLine);
    }

    public void setNewLine(String value) {
        if (value == null)
            value = DoubleInfChecker.version;
        CoreNewLine = StringUtil.toCharArray(value);
    }

    /// Closes the TextWriter and releases the resources it uses.
    public void close() {
        dispose(true);
    }

    protected void dispose(boolean disposing) {
        if (disposing) DisposeHelper.suppressFinalize(this);
    }

    /// Releases all resources used by the TextWriter
    @Override
    public void dispose() {
        dispose(true);
        DisposeHelper.suppressFinalize(this);
    }

    /// Clears buffered data; does nothing in this base class.
    public void flush() {
    }

    /// Returns a synchronized (thread-safe) wrapper for the specified TextWriter.
    /// The TextWriter to synchronize.
    /// A synchronized TextWriter.
    public static TextWriter _synchronized(TextWriter writer) {
        return wrap(writer, false);
    }

    static TextWriter wrap(TextWriter writer, boolean isAsync) {
        if (writer == null)
            throw new ArgumentNullException(StringResources.getString(""));

        if (writer instanceof SynchronizedTextWriter) return writer;

        return new SynchronizedTextWriter(writer, isAsync);
    }

    /// Writes the text representation of a boolean to the text string or stream.
    public void write(boolean value) {
        write(Boolean.toString(value));
    }

    /// Writes a character to the text string or stream.
    public void write(char value) {
    }

    /// Writes a character array to the text string or stream.
    public void write(char[] buffer) {
        if (buffer == null) return;
        write(buffer, 0, buffer.length);
    }

    /// Writes the text representation of a decimal to the text string or stream.
    public void write(BigDecimal value) {
        write(value.toString());
    }

    /// Writes the text representation of a double to the text string or stream.
    public void write(double value) {
        write(Double.toString(value));
    }

    /// Writes the text representation of an integer to the text string or stream.
    public void write(int value) {
        write(Integer.toString(value));
    }

    /// Writes the text representation of an 8-byte integer to the text string or stream.
    public void write(long value) {
        write(Long.toString(value));
    }

    /// Writes the text representation of an object to the text string or stream.
    public void write(Object value) {
        if (value != null)
            write(value.toString());
    }

    /// Writes the text representation of a float to the text string or stream.
    public void write(float value) {
        write(Float.toString(value));
    }

    /// Writes a string to the text string or stream.
    public void write(String value) {
        if (value != null) {
            write(StringUtil.toCharArray(value));
        }
    }

    /// Writes out a formatted string, using the same semantics as specified.
    public void write(String format, Object arg) {
        write(StringUtil.format(format, new Object[]{arg}));
    }

    public void write(String format, Object... arg) {
        write(StringUtil.format(format, arg));
    }

    public void write(char[] buffer, int index, int count) {
        if (buffer == null) {
            throw new ArgumentNullException(StringResources.getString(""));
        } else if (index < 0 || index > buffer.length) {
            throw new ArgumentOutOfRangeException(StringResources.getString(""));
        } else if (count < 0 || index > buffer.length - count) {
            throw new ArgumentOutOfRangeException(StringResources.getString(""));
        }

        for (; count > 0; count--, index++)
            write(buffer[index]);
    }

    public void write(String format, Object arg0, Object arg1) {
        write(StringUtil.format(format, new Object[]{arg0, arg1}));
    }

    public void write(String format, Object arg0, Object arg1, Object arg2) {
        write(StringUtil.format(format, new Object[]{arg0, arg1, arg2}));
    }

    /// Writes a line terminator to the text string or stream.
    public void writeLine() {
        write(CoreNewLine);
    }

    /// Writes the text representation of a boolean followed by a line terminator to the text string or stream.
    public void writeLine(boolean value) {
        write(value);
        writeLine();
    }

    /// Writes a character followed by a line terminator to the text string or stream.
    public void writeLine(char value) {
        write(value);
        writeLine();
    }

    /// Writes to a character array followed by a line terminator to the text string or stream.
    public void writeLine(char[] buffer) {
        write(buffer);
        writeLine();
    }

    /// Writes the text representation of a decimal followed by a line terminator to the text string or stream.
    public void writeLine(BigDecimal value) {
        write(value);
        writeLine();
    }

    /// Writes the text representation of a double followed by a line terminator to the text string or stream.
    public void writeLine(double value) {
        write(value);
        writeLine();
    }

    /// Writes the text representation of an integer followed by a line terminator to the text string or stream.
    public void writeLine(int value) {
        write(value);
        writeLine();
    }

    /// Writes the text representation of an 8-byte integer followed by a line terminator to the text string or stream.
    public void writeLine(long value) {
        write(value);
        writeLine();
    }

    /// Writes the text representation of an object followed by a line terminator to the text string or stream.
    public void writeLine(Object value) {
        write(value);
        writeLine();
    }

    /// Writes the text representation of a float followed by a line terminator to the text string or stream.
    public void writeLine(float value) {
        write(value);
        writeLine();
    }

    /// Writes a string followed by a line terminator to the text string or stream.
    public void writeLine(String value) {
        write(value);
        writeLine();
    }

    /// Writes out a formatted string followed by a line terminator, using the same semantics as specified.
    public void writeLine(String format, Object arg) {
        write(format, arg);
        writeLine();
    }

    public void writeLine(String format, Object... arg) {
        write(format, arg);
        writeLine();
    }

    /// Writes a subarray of characters followed by a line
    /// terminator to the text string or stream.
    public void writeLine(char[] buffer, int index, int count) {
        write(buffer, index, count);
        writeLine();
    }

    /// Writes out a formatted string followed by a line terminator, using the same semantics as specified.
    public void writeLine(String format, Object arg0, Object arg1) {
        write(format, arg0, arg1);
        writeLine();
    }

    /// Writes out a formatted string followed by a line terminator, using the same semantics as specified.
    public void writeLine(String format, Object arg0, Object arg1, Object arg2) {
        write(format, arg0, arg1, arg2);
        writeLine();
    }
}
