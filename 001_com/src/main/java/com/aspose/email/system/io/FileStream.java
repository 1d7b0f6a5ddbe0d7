/*
 * Wraps a FileHandle as a Stream over a named file. The constructors turn the numeric mode and
 * access arguments into readable and writable flags, delete, require or reject an existing file as
 * the mode dictates, and open the handle. Every later read, write, seek, length or flush call
 * first checks the disposed flag and the capability flags, then forwards to the shared handle.
 * Disposal closes the handle and clears all capability flags, so any call after it fails with an
 * ObjectDisposedException or a NotSupportedException.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.io.FileHandle;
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
    private boolean disposed = false;
    private boolean readable;
    private boolean writable;
    private boolean seekable;
    private FileHandle handle;
    private final String name;

    /**
     * With writable and truncate both true, an existing file is deleted before the handle opens.
     * With both false, the file must already exist or FileNotFoundException is thrown. The other
     * two combinations open the file as found. Reading is always allowed here, whatever writable
     * says.
     */
    public FileStream(String name, boolean writable, boolean truncate) {
        this.name = name;
        if (writable && truncate) {
            File file = new File(name);
            if (file.exists()) {
                file.delete();
            }
        } else if (!writable && !truncate && (new File(name).exists() == false)) {
            throw new FileNotFoundException(MessageText.get("") + name);
        }

        this.handle = new FileHandle(name, writable ? MessageText.get("") : MessageText.get(""));
        this.writable = writable;
        this.readable = true;
        this.seekable = true;
    }


    public FileStream(String path, int mode) {
        // Mode 6 gets access 2 (write only) and every other mode gets access 3 (read and write).
        // For example, new FileStream(p, 6) opens write only, because the private constructor
        // rejects mode 6 with any other access.
        this(path, mode, mode == 6 ? 2 : 3);
    }

    /**
     * The checks run in order: buffer size, name, mode range 1..6, access range 1..3. The buffer
     * size is validated before the name, so a bad size is reported even when the name is null.
     */
    private FileStream(int bufferSize, String name, int mode, int access) {

        // -2 means that no buffer size was given
        if (bufferSize != -2 && bufferSize <= 0)
            throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));

        // Only a positive size selects the buffered FileHandle constructors. The -2 sentinel falls
        // through to the unbuffered ones.
        boolean useBuffer = bufferSize > 0;
        this.name = name;

        if (name == null)
            throw new ArgumentNullException(StreamMessages.get(""), StreamMessages.get(""));
        if (StringUtil.trim(name).length() == 0)
            throw new ArgumentException(StreamMessages.get(""));
        if ((mode < 1 || mode > 6))
            throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));
        if ((access < 1 || access > 3))
            throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));
        String str;
        // Access 1 is read only, 2 is write only and 3 is both. The string chosen with each flag
        // pair is the open mode passed to FileHandle.
        if (access == 1) {
            this.writable = false;
            this.readable = true;
            str = StreamMessages.get("");
        } else if (access == 2) {
            this.writable = true;
            this.readable = false;
            str = StreamMessages.get("");
        } else {
            this.writable = true;
            this.readable = true;
            str = StreamMessages.get("");
        }

        File file = new File(name);
        // Mode 6 accepts only access 2, since both other access values throw here.
        if (mode == 6) {
            if (access == 3)
                throw new ArgumentException(StreamMessages.get(""));
            else if (access == 1)
                throw new ArgumentException(StringUtil.format(StreamMessages.get(""),
                        new Object[]{com.aspose.email.system.Enum
                                .getName(FileMode.class, mode),
                        com.aspose.email.system.Enum
                                .getName(FileAccess.class, access)}));
        }
        // Modes 1, 2 and 5 need write access, so read-only access is rejected before the file
        // system is touched.
        if ((mode == 2 || mode == 1 || mode == 5)
                && access == 1) {
            throw new ArgumentException(StringUtil.format(StreamMessages.get(""),
                    new Object[]{com.aspose.email.system.Enum
                            .getName(FileMode.class, mode),
                    com.aspose.email.system.Enum
                            .getName(FileAccess.class, access)}));
        }
        // For an existing file, mode 1 refuses to open it. Modes 2 and 5 delete it, so the handle
        // starts on an empty file. All other modes open it as it is.
        if (file.exists()) {
            if (mode == 1)
                throw new IOException(StreamMessages.get("") + name + StreamMessages.get(""));
            else if (mode == 2 || mode == 5) {
                file.delete();
            }
            if (useBuffer) {
                this.handle = new FileHandle(file, str, bufferSize);
            } else {
                this.handle = new FileHandle(file, str);
            }

            // mode 6 starts writing at the end of the file
            if (mode == 6) {
                handle.seek(handle.length());
            }
        } else {
            // For a missing file, modes 3 and 5 throw FileNotFoundException. The other modes go on
            // to open the handle on the new path.
            if (mode == 3 || mode == 5) throw new FileNotFoundException(StreamMessages.get("") + name + StreamMessages.get(""), name);
            if (useBuffer) {
                this.handle = new FileHandle(file, str, bufferSize);
            } else {
                // For an unbuffered mode 4 open, when the chosen mode string matches this message,
                // the handle opens with a different mode string and is then marked write only.
                // This keeps the stream's write-only access in force.
                if (str.equals(StreamMessages.get("")) && mode == 4) {
                    String modetmp = StreamMessages.get("");
                    this.handle = new FileHandle(file, modetmp);
                    this.handle.setWriteOnly(true);
                } else {
                    this.handle = new FileHandle(file, str);
                }
            }
        }
        // Seekability is set only after the handle opened, so a constructor that throws never
        // yields a seekable stream.
        this.seekable = true;
    }

    public FileStream(String path, int mode, int access) {
        this(-2, path, mode, access);
    }

    public FileStream(String path, int mode, int access, int share) {
        this(path, mode, access);
    }

    public FileStream(String path, int mode, int access, int share, int bufferSize) {
        this(bufferSize, path, mode, access);
    }

    @Override
    public boolean canRead() {
        return readable;
    }

    @Override
    public boolean canSeek() {
        return seekable;
    }

    @Override
    public boolean canWrite() {
        return writable;
    }

    @Override
    public long getLength() {
        // The disposed check comes first because dispose also clears seekable. Without this order
        // a disposed stream would report NotSupportedException instead of ObjectDisposedException.
        // The same order is used in getPosition, setPosition, seek and setLength.
        if (disposed)
            throw new ObjectDisposedException(MessageText.get(""));
        if (!canSeek())
            throw new NotSupportedException(MessageText.get(""));

        return handle.length();
    }

    @Override
    public long getPosition() {
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        if (!canSeek())
            throw new NotSupportedException(ExceptionMessages.get(""));
        return handle.position();
    }


    @Override
    public void setPosition(long position) {
        // A negative position is rejected even on a disposed stream, since this check precedes the
        // disposed check.
        if (position < 0) {
            throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));
        }
        if (disposed)
            throw new ObjectDisposedException(StreamMessages.get(""));
        if (!canSeek())
            throw new NotSupportedException(StreamMessages.get(""));
        handle.seek(position);
    }

    @Override
    protected void dispose(boolean disposing) {
        // The handle is closed only if it is open, so calling dispose twice does not close it
        // again.
        try {
            if (this.handle != null && !this.handle.isClosed()) {
                this.handle.close();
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
    public void flush() {
        // Flush checks only for disposal, not writability, and forwards to the handle.
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        handle.flush();
    }

    @Override
    public long seek(long offset, int origin) {
        // Origin must be 0 (start), 1 (current) or 2 (end). Anything else throws before the
        // disposed check.
        if (origin < 0 || origin > 2)
            throw new ArgumentException(ExceptionMessages.get(""));
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        if (!canSeek())
            throw new NotSupportedException(ExceptionMessages.get(""));

        // The offset is turned into an absolute position. For example, at position 10, seek(-4, 1)
        // seeks to 6. With length 100, seek(-10, 2) seeks to 90.
        switch (origin) {
            // from the start of the file
            case 0: {
                handle.seek(offset);
                break;
            }

            // from the current position
            case 1: {
                handle.seek(handle.position() + offset);
                break;
            }

            // from the end of the file
            case 2: {
                handle.seek(handle.length() + offset);
                break;
            }
        }
        // The return value is the handle's position after the seek, not the computed target.
        return handle.position();
    }

    @Override
    public void setLength(long length) {
        if (length < 0) throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));
        // Long.MAX_VALUE is rejected as well as negative lengths. Changing the length needs both
        // seekability and write access.
        if (length == Long.MAX_VALUE)
            throw new ArgumentOutOfRangeException(StreamMessages.get(""), StreamMessages.get(""));
        if (disposed) throw new ObjectDisposedException(StreamMessages.get(""));
        if (!canSeek()) throw new NotSupportedException(StreamMessages.get(""));
        if (!writable) throw new NotSupportedException(StreamMessages.get(""));
        handle.setLength(length);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        if (buffer == null)
            throw new ArgumentNullException(MessageText.get(""), MessageText.get(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(MessageText.get(""), MessageText.get(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(MessageText.get(""), MessageText.get(""));
        // The range check is written as a subtraction so that offset plus count cannot overflow.
        // For example, with a buffer of 10, offset 4 and count 7, 10 - 4 = 6 < 7, so it throws.
        if (buffer.length - offset < count)
            throw new ArgumentException(MessageText.get(""));
        if (disposed)
            throw new ObjectDisposedException(MessageText.get(""));
        if (readable) {
            int bytesRead = handle.read(buffer, offset, count);
            // The handle's -1 end-of-file result becomes 0, so callers see 0 bytes read at end of
            // stream.
            return (bytesRead == -1) ? 0 : bytesRead;
        }

        throw new NotSupportedException(MessageText.get(""));
    }

    @Override
    public int readByte() {
        if (disposed)
            throw new ObjectDisposedException(StreamMessages.get(""));
        if (readable) {
            // The handle's result is returned unchanged, with no end-of-stream mapping like the
            // one in read.
            return handle.readByte();
        }
        throw new NotSupportedException(StreamMessages.get(""));
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (buffer == null)
            throw new ArgumentNullException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        // Count is checked before offset here, the reverse of read. The buffer range test uses the
        // same subtraction form.
        if (count < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""),ExceptionMessages.get(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""),ExceptionMessages.get(""));
        if (buffer.length - offset < count)
            throw new ArgumentException(ExceptionMessages.get(""));
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        // Writing needs the writable flag. On a read-only or disposed stream nothing reaches the
        // handle.
        if (writable) {
            handle.write(buffer, offset, count);
            return;
        }
        throw new NotSupportedException(ExceptionMessages.get(""));
    }

    @Override
    public void writeByte(byte value) {
        if (disposed)
            throw new ObjectDisposedException(MessageText.get(""));
        // The single byte goes straight to the handle's write method.
        if (writable) {	handle.write(value);
            return;
        }

        throw new NotSupportedException(MessageText.get(""));
    }

    public String getName() {
        return this.name;
    }

    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        // These checks match read's argument checks. The base Stream then carries out the
        // asynchronous read.
        if (buffer == null)
            throw new ArgumentNullException(ExceptionMessages.get(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        if (buffer.length - offset < count)
            throw new ArgumentException(ExceptionMessages.get(""));
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        return super.beginRead(buffer, offset, count, callback, state);
    }

    @Override
    public int endRead(IAsyncResult asyncResult) {
        // Only a null result is rejected here. The base Stream's endRead does the rest.
        if (asyncResult == null)
            throw new ArgumentNullException(ExceptionMessages.get(""));
        return super.endRead(asyncResult);
    }

    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        // These checks match write's argument checks before the base Stream starts the
        // asynchronous write.
        if (buffer == null)
            throw new ArgumentNullException(ExceptionMessages.get(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(ExceptionMessages.get(""), ExceptionMessages.get(""));
        if (buffer.length - offset < count)
            throw new ArgumentException(ExceptionMessages.get(""));
        if (disposed)
            throw new ObjectDisposedException(ExceptionMessages.get(""));
        return super.beginWrite(buffer, offset, count, callback, state);
    }

    @Override
    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null)
            throw new ArgumentNullException(MessageText.get(""));
        super.endWrite(asyncResult);
    }
}
