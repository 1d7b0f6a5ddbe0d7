/*
 * Exposes a file on disk as a seekable byte stream, passing all I/O to a FileAccessor opened with
 * an access string picked from the requested mode. The constructors check the open mode and access
 * kind, decide whether an existing file is deleted, required or created, and set the readable,
 * writable and seekable flags. Later read, write, seek and length calls check those flags before
 * they touch the accessor. Disposing closes the accessor, clears the flags and marks the stream
 * disposed, after which the guarded members throw ObjectDisposedException. The asynchronous begin
 * and end calls only check their arguments here and then defer to the base Stream.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.internal.fileio.FileAccessor;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.io.File;

public class FileStream extends Stream {

    /**
     * Set only at the end of dispose; most public members test it first and throw
     * ObjectDisposedException once it is true.
     */
    private boolean disposed = false;

    /**
     * Fixed by the access kind in the constructor and cleared on dispose; read and readByte refuse
     * to run when it is false.
     */
    private boolean readable;

    /**
     * Fixed by the access kind in the constructor and cleared on dispose; write, writeByte and
     * setLength throw NotSupportedException when it is false.
     */
    private boolean writable;
    
    /**
     * True after any constructor completes and false after dispose; getLength, getPosition,
     * setPosition, seek and setLength all require it.
     */
    private boolean seekable;

    private FileAccessor file;

    private final String path;

    public String getName() {
        // Returns the path exactly as passed to the constructor.
        return path;
    }

    /**
     * When both flags are true, any existing file is deleted first; when both are false, the file
     * must already exist; mixed combinations skip both checks. Readability is always granted,
     * while writability and the accessor's access string follow the first flag alone.
     */
    public FileStream(String path, boolean exists, boolean fExists) {
        this.path = path;
        if (exists && fExists) {
            File file = new File(path);
            // Removes any file already at the path before the accessor opens it.
            if (file.exists()) { file.delete(); }
        } else if (!exists && !fExists) {
            if (!(new File(path)).exists()) {
                throw new FileNotFoundException(StreamMessages.get("")
                        + path);
            }
        }
        this.file = new FileAccessor(path, (exists)
                ? StreamMessages.get("") : StreamMessages.get(""));
        this.writable = exists;
        this.readable = true;
        this.seekable = true;
    }

    public FileStream(String path, int mode) {
        // Append defaults to write-only access because the main constructor rejects Append with
        // read or read-write access; every other mode defaults to read-write.
        this(path, mode, mode == FileMode.Append ? FileAccess.Write : FileAccess.ReadWrite);
    }

    public FileStream(String path, int mode, int mode2) {
        // The -2 sentinel tells the main constructor that no buffer size was given, so the
        // accessor is opened unbuffered.
        this(-2, path, mode, mode2);
    }

    public FileStream(String path, int mode, int mode2, int mode3) {
        this(path, mode, mode2);
    }

    public FileStream(String path, int mode, int mode2, int mode3, int bufferSize) {
        // The buffer size moves to the private constructor's first argument, where zero or
        // negative values are rejected.
        this(bufferSize, path, mode, mode2);
    }

    /**
     * Checks run in a fixed order: buffer size, null path, blank path, mode range 1 to 6, access
     * range 1 to 3, mode and access compatibility, and finally the file's existence on disk.
     */
    private FileStream(int bufferSize, String path, int mode, int mode2) {
        // -2 means no explicit buffer size was given
        boolean useBuffer = false;
        // Example: bufferSize 0 or -5 throws, -2 passes with useBuffer left false, and 4096 passes
        // with useBuffer set true.
        if ((bufferSize != -2) && (bufferSize <= 0)) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        if (bufferSize > 0) { useBuffer = true; }
        this.path = path;
        if (path == null) {
            throw new ArgumentNullException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        // A path of only whitespace, such as "   ", trims to length zero and is rejected.
        if (StringFormatter.trim(path).length() == 0) {
            throw new ArgumentException(StreamMessages.get(""));
        }
        if ((mode < 1) || (mode > 6)) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        if ((mode2 < 1) || (mode2 > 3)) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        // Access 1 gives read-only, 2 gives write-only, and any other value that passed the range
        // check gives read-write; each branch also picks the accessor's access string.
        String mode4 = "";
        if (mode2 == 1) {
            this.writable = false;
            this.readable = true;
            mode4 = StreamMessages.get("");
        } else if (mode2 == 2) {
            this.writable = true;
            this.readable = false;
            mode4 = StreamMessages.get("");
        } else {
            this.writable = true;
            this.readable = true;
            mode4 = StreamMessages.get("");
        }
        File file = new File(path);
        // Append may only be combined with write-only access; read-write and read each throw with
        // their own message.
        if (mode == FileMode.Append) {
            if (mode2 == FileAccess.ReadWrite) {
                throw new ArgumentException(StreamMessages.get(""));
            } else if (mode2 == FileAccess.Read) {
                throw new ArgumentException(
                        StringFormatter.format(StreamMessages.get(""),
                                new Object[] {
                                        com.aspose.email.system.Enum.getName(FileMode.class, mode),
                                        com.aspose.email.system.Enum.getName(FileAccess.class, mode2) }));
            }
        }
        // Modes that create or empty a file cannot be paired with read-only access, since nothing
        // could be written afterwards.
        if (((mode == FileMode.Create) || (mode == FileMode.CreateNew) || (mode == FileMode.Truncate))
                && (mode2 == FileAccess.Read)) {
            throw new ArgumentException(StringFormatter.format(
                    StreamMessages.get(""),
                    new Object[] {
                            com.aspose.email.system.Enum.getName(FileMode.class, mode),
                            com.aspose.email.system.Enum.getName(FileAccess.class, mode2) }));
        }
        // An existing file is opened in every mode except CreateNew, which throws IOException.
        if (file.exists()) {
            if (mode == FileMode.CreateNew) {
                throw new IOException(
                        StreamMessages.get("")
                                + path + StreamMessages.get(""));
            }
            // Create and Truncate delete the old file before opening, so the stream starts with
            // zero length.
            if ((mode == FileMode.Create) || (mode == FileMode.Truncate)) {
                file.delete();
            }
            if (useBuffer) {
                this.file = new FileAccessor(file, mode4, bufferSize);
            } else {
                this.file = new FileAccessor(file, mode4);
            }
            // Append moves to the end so the first write adds data after the current content; a
            // 120-byte file starts at position 120.
            if (mode == FileMode.Append) {
                this.file.seek(this.file.getLength());
            }
        } else {
            // Open and Truncate need an existing file, so a missing file throws
            // FileNotFoundException; every other mode reaches the else branch and opens a new
            // accessor.
            if ((mode == FileMode.Open) || (mode == FileMode.Truncate)) {
                throw new FileNotFoundException(
                        StreamMessages.get("")
                                + path + StreamMessages.get(""), path);
            } else {
                FileAccessor nf;
                if (useBuffer) {
                    this.file = new FileAccessor(file, mode4, bufferSize);
                } else if ((mode4.equals(StreamMessages.get(""))) && (mode == FileMode.OpenOrCreate)) {
                    nf = new FileAccessor(file, StreamMessages.get(""));
                    nf.setNewFile(true);
                    this.file = nf;
                } else {
                    this.file = new FileAccessor(file, mode4);
                }
            }
        }
        // Seeking is enabled only after every validation has passed and the accessor exists.
        this.seekable = true;
    }

    @Override
    public boolean canRead() {
        return this.readable;
    }

    @Override
    public boolean canSeek() {
        return this.seekable;
    }

    @Override
    public boolean canWrite() {
        return this.writable;
    }

    @Override
    public long getLength() {
        if (this.disposed) {
            throw new ObjectDisposedException(StreamReaderMessages.get(""));
        }
        if (!this.canSeek()) {
            throw new NotSupportedException(StreamReaderMessages.get(""));
        }
        // Reports the accessor's current length, which includes anything already written through
        // it.
        return this.file.getLength();
    }

    @Override
    public long getPosition() {
        if (this.disposed) {
            throw new ObjectDisposedException(StreamReaderMessages.get(""));
        }
        if (!this.canSeek()) {
            throw new NotSupportedException(StreamReaderMessages.get(""));
        }
        return this.file.getPosition();
    }

    @Override
    public void setPosition(long value) {
        // The negative check runs before the disposed check, so a negative value on a disposed
        // stream gives a range error rather than ObjectDisposedException.
        if (value < 0) {
            throw new ArgumentOutOfRangeException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(StreamReaderMessages.get(""));
        }
        if (!this.canSeek()) {
            throw new NotSupportedException(StreamReaderMessages.get(""));
        }
        this.file.seek(value);
    }

    @Override
    public void flush() {
        if (this.disposed) {
            throw new ObjectDisposedException(StreamMessages.get(""));
        }
        // No readable or writable check here, only the disposed check.
        this.file.flush();
    }

    @Override
    public long seek(long offset, int start) {
        // The origin is checked before the disposed state, so an origin outside 0 to 2 always
        // throws ArgumentException first.
        if ((start < 0) || (start > 2)) {
            throw new ArgumentException(StreamMessages.get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(StreamMessages.get(""));
        }
        if (!this.canSeek()) {
            throw new NotSupportedException(StreamMessages.get(""));
        }
        // Each origin becomes an absolute target before seeking; with length 100, seek(-10, End)
        // targets 90, and at position 40, seek(5, Current) targets 45.
        switch (start) {
        case SeekOrigin.Begin:
            this.file.seek(offset);
            break;
        case SeekOrigin.Current:
            this.file.seek(this.file.getPosition() + offset);
            break;
        case SeekOrigin.End:
            this.file.seek(this.file.getLength() + offset);
        }
        // The returned value is the accessor's position after the seek, not the computed target.
        return this.file.getPosition();
    }

    @Override
    protected void dispose(boolean disposing) {
        // The finally block clears the flags and marks the stream disposed even if closing the
        // accessor throws.
        try {
            // The closed check lets dispose run more than once without closing the accessor twice.
            if ((this.file != null) && (!this.file.isClosed())) {
                this.file.close();
            }
        } finally {
            this.readable = false;
            this.writable = false;
            this.seekable = false;
            super.dispose(disposing);
            this.disposed = true;
        }
    }

    @Override
    public void setLength(long value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        // Long.MAX_VALUE is rejected separately from negative values, so the largest length
        // accepted is one less than that.
        if (value == Long.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(StreamReaderMessages.get(""));
        }
        if (!this.canSeek()) {
            throw new NotSupportedException(StreamReaderMessages.get(""));
        }
        if (!this.writable) {
            throw new NotSupportedException(StreamReaderMessages.get(""));
        }
        this.file.setLength(value);
    }

    @Override
    public int read(byte[] byteBuffer, int offset, int count) {
        if (byteBuffer == null) {
            throw new ArgumentNullException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(StreamReaderMessages.get(""),
                    StreamReaderMessages.get(""));
        }
        // Bounds example: a buffer of length 10 with offset 4 leaves 6 bytes, so count 7 throws.
        if (byteBuffer.length - offset < count) {
            throw new ArgumentException(StreamReaderMessages.get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(StreamReaderMessages.get(""));
        }
        if (this.readable) {
            int nRead = this.file.read(byteBuffer, offset, count);
            // An end-of-file result of -1 from the accessor becomes 0, so callers see 0 bytes read
            // at the end.
            if (nRead == -1) { nRead = 0; }
            return nRead;
        }
        throw new NotSupportedException(StreamReaderMessages.get(""));
    }

    @Override
    public int readByte() {
        if (this.disposed) {
            throw new ObjectDisposedException(StreamMessages.get(""));
        } else if (this.readable) {
            // The accessor's value is returned unchanged, with no mapping like the one in read.
            return this.file.readByte();
        } else {
            throw new NotSupportedException(StreamMessages.get(""));
        }
    }

    @Override
    public void write(byte[] byteBuffer, int offset, int count) {
        if (byteBuffer == null) {
            throw new ArgumentNullException(MemoryStreamMessages.get(""),
                    MemoryStreamMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(MemoryStreamMessages
                    .get(""),
                    MemoryStreamMessages.get(""));
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(MemoryStreamMessages
                    .get(""),
                    MemoryStreamMessages.get(""));
        }
        // The same remaining-space rule as read: offset plus count must not exceed the buffer
        // length.
        if (byteBuffer.length - offset < count) {
            throw new ArgumentException(MemoryStreamMessages
                    .get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(MemoryStreamMessages
                    .get(""));
        }
        if (this.writable) {
            this.file.write(byteBuffer, offset, count);
        } else {
            throw new NotSupportedException(MemoryStreamMessages
                    .get(""));
        }
    }

    @Override
    public void writeByte(byte byte1) {
        if (this.disposed) {
            throw new ObjectDisposedException(MemoryStreamMessages
                    .get(""));
        }
        if (this.writable) {
            // A single byte goes straight to the accessor at its current position.
            this.file.write(byte1);
        } else {
            throw new NotSupportedException(MemoryStreamMessages
                    .get(""));
        }
    }

    @Override
    public IAsyncResult beginRead(byte[] byteBuffer, int offset, int count, AsyncCallback callback, Object state) {
        if (byteBuffer == null) {
            throw new ArgumentNullException(StreamMessages.get(""));
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""),
                    StreamMessages.get(""));
        }
        if (byteBuffer.length - offset < count) {
            throw new ArgumentException(StreamMessages.get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(StreamMessages.get(""));
        }
        // Only arguments and disposal are checked here; readability is left to the base
        // implementation.
        return super.beginRead(byteBuffer, offset, count, callback, state);
    }

    @Override
    public int endRead(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException(StreamReaderMessages.get(""));
        }
        // Only a null result is rejected before the base class completes the read.
        return super.endRead(asyncResult);
    }

    @Override
    public IAsyncResult beginWrite(byte[] byteBuffer, int offset, int count, AsyncCallback callback, Object state) {
        if (byteBuffer == null) {
            throw new ArgumentNullException(MemoryStreamMessages.get(""));
        }
        if (offset < 0) {
            throw new ArgumentOutOfRangeException(MemoryStreamMessages
                    .get(""),
                    MemoryStreamMessages.get(""));
        }
        if (count < 0) {
            throw new ArgumentOutOfRangeException(MemoryStreamMessages
                    .get(""),
                    MemoryStreamMessages.get(""));
        }
        if (byteBuffer.length - offset < count) {
            throw new ArgumentException(MemoryStreamMessages
                    .get(""));
        }
        if (this.disposed) {
            throw new ObjectDisposedException(MemoryStreamMessages
                    .get(""));
        }
        // Only arguments and disposal are checked here; writability is left to the base
        // implementation.
        return super.beginWrite(byteBuffer, offset, count, callback, state);
    }

    @Override
    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException(StreamMessages.get(""));
        }
        // Only a null result is rejected before the base class completes the write.
        super.endWrite(asyncResult);
    }

}
