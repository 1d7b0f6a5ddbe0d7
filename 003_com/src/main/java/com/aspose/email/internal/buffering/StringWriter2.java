/*
 * Collects text written through the TextWriter API into a TextBuilder that getBuilder and toString
 * expose. Writes append to the builder until close or dispose sets the disposed flag. After that,
 * the write overloads here throw ObjectDisposedException, while the builder's text stays readable.
 * The reported encoding is always Encoding.getDefault.
 */
package com.aspose.email.internal.buffering;
import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

public class StringWriter2 extends TextWriter {
    /**
     * Receives every appended character. A builder passed to the constructor is stored by
     * reference, so text written here also shows in the caller's builder.
     */
    private TextBuilder builder;
    /**
     * Set by close or dispose; once true, each write overload in this class throws before touching
     * the builder.
     */
    private boolean disposed;

    public StringWriter2() {
        this(new TextBuilder());
    }

    public StringWriter2(TextBuilder builder) {
        this(builder, (IFormatProvider)null);
    }

    /**
     * A null builder is rejected with ArgumentNullException before any field is set, while a null
     * formatProvider is accepted, as the one-argument constructor passes.
     */
    public StringWriter2(TextBuilder builder, IFormatProvider formatProvider) {
        if (builder == null) {
            throw new ArgumentNullException(BufferedStream.com.aspose.email.StringDecoder.decodeString(""));
        } else {
            this.builder = builder;
            this.formatProvider = formatProvider;
        }
    }

    @Override
    public Encoding getEncoding() {
        return Encoding.getDefault();
    }

    @Override
    public void close() {
        this.dispose(true);
        this.disposed = true;
    }

    @Override
    protected void dispose(boolean disposing) {
        super.dispose(disposing);
        this.disposed = true;
    }

    public TextBuilder getBuilder() {
        return this.builder;
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }

    @Override
    public void write(char value) {
        if (this.disposed) {
            throw new ObjectDisposedException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
        } else {
            this.builder.append(value);
        }
    }

    @Override
    public void write(String value) {
        if (this.disposed) {
            throw new ObjectDisposedException(BufferedStream.com.aspose.email.StringDecoder.decodeString(""), BufferedStream.com.aspose.email.StringDecoder.decodeString(""));
        } else {
            this.builder.append(value);
        }
    }

    @Override
    public void write(char[] buffer, int index, int count) {
        // Checks run in order: disposed, null buffer, negative index, negative count, then range.
        // The range test uses index > buffer.length - count so index + count cannot overflow; e.g.
        // length 10, index 8, count 3 gives 8 > 7 and throws ArgumentException.
        if (this.disposed) {
            throw new ObjectDisposedException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
        } else if (buffer == null) {
            throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""));
        } else if (index < 0) {
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
        } else if (count < 0) {
            throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
        } else if (index > buffer.length - count) {
            throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));
        } else {
            this.builder.append(buffer, index, count);
        }
    }
}
