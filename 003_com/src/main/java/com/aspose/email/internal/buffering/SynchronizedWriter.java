/*
 * Wraps another TextWriter so that calls from several threads reach it one at a time: each
 * overridden method takes this wrapper's monitor and then delegates the same arguments to the
 * target. The lock is the wrapper object, not the target, so only callers going through this
 * wrapper are serialized against each other. The getters for encoding, format provider and
 * newline, and the newline setter, use the same lock as the writes. Closing honours leaveOpen,
 * which nothing else here consults.
 */
package com.aspose.email.internal.buffering;
import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IFormatProvider;

import java.math.BigDecimal;

// Forwards every call to the wrapped writer while holding this writer's lock.
final class SynchronizedWriter extends TextWriter {
    /**
     * Receives every delegated call; it is set once in the constructor without a null check, so a
     * null target fails on the first delegated call.
     */
    private TextWriter target;
    /**
     * When true, close leaves the target open so its owner can keep using it after this wrapper is
     * closed.
     */
    private boolean leaveOpen;

    public SynchronizedWriter(TextWriter textWriter, boolean leaveOpen) {
        this.target = textWriter;
        this.leaveOpen = leaveOpen;
    }

    @Override
    public void close() {
        // This check needs no lock because leaveOpen is written only in the constructor.
        if (this.leaveOpen) return;

        // Closing under the lock makes it wait for any write already in progress through this
        // wrapper.
        synchronized (this) {
            this.target.close();
        }
    }

    @Override
    public void flush() {
        synchronized (this) {
            this.target.flush();
        }
    }

    @Override
    public void write(boolean value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(char value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(char[] buffer) {
        synchronized (this) {
            this.target.write(buffer);
        }
    }

    @Override
    public void write(BigDecimal value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(int value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(long value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(Object value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(float value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(String value) {
        synchronized (this) {
            this.target.write(value);
        }
    }

    @Override
    public void write(String format, Object arg0) {
        synchronized (this) {
            this.target.write(format, arg0);
        }
    }

    @Override
    public void write(String format, Object[] args) {
        synchronized (this) {
            this.target.write(format, args);
        }
    }

    @Override
    public void write(char[] buffer, int index, int count) {
        // Range checks on index and count are left to the target.
        synchronized (this) {
            this.target.write(buffer, index, count);
        }
    }

    @Override
    public void write(String format, Object arg0, Object arg1) {
        synchronized (this) {
            this.target.write(format, arg0, arg1);
        }
    }

    @Override
    public void write(String format, Object arg0, Object arg1, Object arg2) {
        synchronized (this) {
            this.target.write(format, arg0, arg1, arg2);
        }
    }

    /**
     * Each writeLine overload is delegated as a single call, so whatever the target writes for it
     * is not interleaved with output from other callers of this wrapper.
     */
    @Override
    public void writeLine() {
        synchronized (this) {
            this.target.writeLine();
        }
    }

    @Override
    public void writeLine(boolean value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(char value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(char[] buffer) {
        synchronized (this) {
            this.target.writeLine(buffer);
        }
    }

    @Override
    public void writeLine(BigDecimal value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(double value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(int value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(Object value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(float value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(String value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(long value) {
        synchronized (this) {
            this.target.writeLine(value);
        }
    }

    @Override
    public void writeLine(String format, Object arg0) {
        synchronized (this) {
            this.target.writeLine(format, arg0);
        }
    }

    @Override
    public void writeLine(String format, Object[] args) {
        synchronized (this) {
            this.target.writeLine(format, args);
        }
    }

    @Override
    public void writeLine(char[] buffer, int index, int count) {
        synchronized (this) {
            this.target.writeLine(buffer, index, count);
        }
    }

    @Override
    public void writeLine(String format, Object arg0, Object arg1) {
        synchronized (this) {
            this.target.writeLine(format, arg0, arg1);
        }
    }

    @Override
    public void writeLine(String format, Object arg0, Object arg1, Object arg2) {
        synchronized (this) {
            this.target.writeLine(format, arg0, arg1, arg2);
        }
    }

    @Override
    public Encoding getEncoding() {
        // Even plain getters take the lock, so they see the target as left by the last completed
        // call through the wrapper, never mid-change.
        synchronized (this) {
            return this.target.getEncoding();
        }
    }

    @Override
    public IFormatProvider getFormatProvider() {
        synchronized (this) {
            return this.target.getFormatProvider();
        }
    }

    @Override
    public String getNewLine() {
        synchronized (this) {
            return this.target.getNewLine();
        }
    }

    @Override
    public void setNewLine(String newLine) {
        // Setting the newline under the lock keeps it from switching partway through a writeLine
        // issued by another thread via this wrapper.
        synchronized (this) {
            this.target.setNewLine(newLine);
        }
    }
}
