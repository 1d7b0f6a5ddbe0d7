/*
 * A stream over a file on disk, built on a FileHandle, with read, write, seek, length and
 * asynchronous begin/end operations. The constructors turn a mode and an access level into
 * capability flags and a handle access string. From those they decide whether to delete, reject or
 * create the file, and then open the handle. Most operations validate their arguments first, then
 * the disposed flag, then the capability flags, before delegating to the shared handle. Disposal
 * closes the handle and clears every capability flag, so most later calls throw
 * ObjectDisposedException.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.fileio.FileHandle;
import com.aspose.email.internal.util.StringHelper;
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
     * Set only at the very end of dispose; every guarded operation checks it before touching the
     * handle.
     */
    private boolean disposed = false;
    private boolean readable;
    private boolean writable;
    private boolean seekable;
    /**
     * The single handle that all I/O, positioning and length calls delegate to; it is closed in
     * dispose.
     */
    private FileHandle handle;
    private final String fileName;

    /**
     * If writable and truncate are both true, any existing file is deleted before opening. If both
     * are false, the file must already exist.
     */
    public FileStream(String name, boolean writable, boolean truncate) {
        this.fileName = name;
        if (writable && truncate) {

            File f = new File(name);
            if (f.exists()) {
                // Deleting first means the handle opens an empty, newly created file rather than
                // old contents.
                f.delete();
            }
        } else if (!writable && (!truncate) && (!(new File(name).exists()))) {
            // Read-only without truncate cannot create a file, so a missing path fails here before
            // any handle is opened.
            throw new FileNotFoundException(Stream$FileShare.resolve("") + name);
        }

        // The handle's access string is chosen from the writable flag alone; readable is set true
        // in every case below.
        this.handle = new FileHandle(name, writable ? Stream$FileShare.resolve("") : Stream$FileShare.resolve(""));
        this.writable = writable;
        this.readable = true;
        seekable = true;
    }

    // mode 6 (append) defaults to write-only access, every other mode to read/write
    public FileStream(String path, int mode) {
        // Example: new FileStream(p, 6) becomes access 2, which passes the append checks, while
        // new FileStream(p, 3) becomes access 3.
        this(path, mode, mode == 6 ? 2 : 3);
    }

    // mode: 1 create new, 2 create, 3 open, 4 open or create, 5 truncate, 6 append
    // access: 1 read, 2 write, 3 read/write
    private FileStream(int bufferSize, String path, int mode, int access) {
        // -2 is the sentinel meaning no buffer size was given; any other zero or negative value is
        // rejected before the path is examined.
        if (bufferSize != -2 && bufferSize <= 0) {
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""),
                    StringResolver.resolve(""));
        }
        // Only a positive, caller-supplied size selects the handle constructor that takes a buffer
        // size.
        boolean impliedUserBufferSize = (bufferSize > 0);

        String sidValue;

        fileName = path;

        if (path == null)
            throw new ArgumentNullException(StringResolver.resolve(""),
                    StringResolver.resolve(""));

        // A path that is empty after trimming, such as "   ", is rejected even though it is not
        // null.
        if (StringHelper.trim(path).length() == 0)
            throw new ArgumentException(StringResolver.resolve(""));


        if (mode < 1 || mode > 6)
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""),
                    StringResolver.resolve(""));

        if (access < 1 || access > 3)
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""),
                    StringResolver.resolve(""));

        // Access sets both capability flags and the access string later passed to the FileHandle.
        if (access == 1) {
            writable = false;
            readable = true;
            sidValue = StringResolver.resolve("");
        } else if (access == 2) {
            writable = true;
            readable = false;
            sidValue = StringResolver.resolve("");
        } else {
            writable = true;
            readable = true;
            sidValue = StringResolver.resolve("");
        }

        File file = new File(path);

        // Append accepts only write-only access; read/write and read-only each throw, with
        // different messages.
        if (mode == 6) {
            if (access == 3) {
                throw new ArgumentException(StringResolver.resolve(""));
            } else if (access == 1) {
                throw new ArgumentException(StringHelper.format(StringResolver.resolve(""), new Object[]{
                        com.aspose.email.system.Enum.getName(FileMode.class, mode),
                        com.aspose.email.system.Enum.getName(FileAccess.class, access)}));
            }
        }

        // Create-new, create and truncate all need to write, so read-only access is refused for
        // them.
        if (((mode == 2) || (mode == 1) || (mode == 5)) && (access == 1)) {
            throw new ArgumentException(StringHelper.format(StringResolver.resolve(""), new Object[]{com.aspose.email.system.Enum.getName(FileMode.class, mode),
                    com.aspose.email.system.Enum.getName(FileAccess.class, access)}));
        }

        if (file.exists()) {
            // Create-new refuses an existing file instead of overwriting it.
            if (mode == 1) {
                throw new IOException(StringResolver.resolve("") + path +
                        StringResolver.resolve(""));
            }

            // Create and truncate remove the existing file so the handle reopens it empty.
            if (mode == 2 || mode == 5)
                file.delete();

            if (impliedUserBufferSize) {
                handle = new FileHandle(file, sidValue, bufferSize);
            } else {
                handle = new FileHandle(file, sidValue);
            }

            // Append starts at the end. Example: an existing 100-byte file leaves the position at
            // 100, so the first write lands after the old data.
            if (mode == 6) {
                handle.seek(handle.getLength());
            }
        } else {
            // Open and truncate need an existing file; create, create-new, open-or-create and
            // append go on to create it.
            if (mode == 3 || mode == 5)
                throw new FileNotFoundException(StringResolver.resolve("") + path +
                        StringResolver.resolve(""), path);

            if (impliedUserBufferSize) {
                handle = new FileHandle(file, sidValue, bufferSize);
            } else {
                // When no buffer size is given, open-or-create on a missing file whose access
                // string equals the value compared here opens with a different access string and
                // puts the handle in fallback mode.
                boolean tryToCreate = sidValue.equals(StringResolver.resolve("")) && mode == 4;
                if (tryToCreate) {
                    String tmp_sid = StringResolver.resolve("");
                    handle = new FileHandle(file, tmp_sid);
                    handle.setFallbackMode(true);
                } else {
                    handle = new FileHandle(file, sidValue);
                }
            }
        }
        // Every path through this constructor leaves the stream seekable.
        seekable = true;

    }

    /**
     * Passes the -2 sentinel so the handle is opened without an explicit buffer size.
     */
    public FileStream(String path, int mode, int access) {
        this(-2, path, mode, access);
    }

    public FileStream(String path, int mode, int access, int share) {
        this(path, mode, access);
    }

    /**
     * bufferSize is forwarded as given, so zero or a negative other than -2 throws
     * ArgumentOutOfRangeException.
     */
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


    /**
     * Throws after dispose, because dispose sets disposed; the seek check comes second.
     */
    @Override
    public long getLength() {
        if (disposed) {
            throw new ObjectDisposedException(Stream$FileShare.resolve(""));
        }
        if (!canSeek()) {
            throw new NotSupportedException(Stream$FileShare.resolve(""));
        }
        return handle.getLength();
    }

    @Override
    public long getPosition() {
        if (disposed) {
            throw new ObjectDisposedException(Stream$FileShare.resolve(""));
        }
        if (!canSeek()) {
            throw new NotSupportedException(Stream$FileShare.resolve(""));
        }
        return handle.getPosition();
    }

    /**
     * A negative value is rejected before the disposed check, so it throws
     * ArgumentOutOfRangeException even on a disposed stream.
     */
    @Override
    public void setPosition(long value) {
        if (value < 0) {
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""), StringResolver.resolve(""));
        }

        if (disposed) {
            throw new ObjectDisposedException(StringResolver.resolve(""));
        }

        if (!canSeek()) {
            throw new NotSupportedException(StringResolver.resolve(""));
        }
        handle.seek(value);
    }


    /**
     * Only the disposed state is checked; flushing goes straight to the handle.
     */
    @Override
    public void flush() {
        if (disposed) {
            throw new ObjectDisposedException(StreamReader$Strings.resolve(""));
        }
        handle.flush();
    }

    // origin: 0 begin, 1 current, 2 end
    @Override
    public long seek(long offset, int origin) {
        // The origin is validated before the disposed state, so a bad origin fails the same way on
        // an open or a disposed stream.
        if ((origin < 0) || (origin > 2)) {
            throw new ArgumentException(StringResolver.resolve(""));
        }
        if (disposed)
            throw new ObjectDisposedException(StringResolver.resolve(""));
        if (!canSeek())
            throw new NotSupportedException(StringResolver.resolve(""));

        switch (origin) {
            case 0:
                handle.seek(offset);
                break;
            case 1:
                // Relative seeks are computed here. Example: at position 30, seek(5, 1) moves to
                // 35; on a 50-byte file, seek(-10, 2) moves to 40.
                handle.seek(handle.getPosition() + offset);
                break;
            case 2:
                handle.seek(handle.getLength() + offset);
                break;
        }
        // The result is read back from the handle after the move rather than computed.
        return handle.getPosition();
    }


    @Override
    protected void dispose(boolean disposing) {
        // The finally block runs even if closing the handle throws, so the flags are cleared and
        // the stream is marked disposed either way.
        try {
            if (handle != null && !handle.isClosed()) {
                handle.close();
            }
        } finally {
            // After this, canRead, canWrite and canSeek all report false.
            readable = false;
            writable = false;
            seekable = false;

            super.dispose(disposing);

            // Marked disposed only after the base class dispose has run.
            disposed = true;
        }
    }

    /**
     * Argument checks come before the state checks: value must be in 0 to Long.MAX_VALUE - 1, then
     * the stream must be open, seekable and writable.
     */
    @Override
    public void setLength(long value) {
        if (value < 0)
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""),
                    StreamReader$Strings.resolve(""));

        if (value == Long.MAX_VALUE) {
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""),
                    StreamReader$Strings.resolve(""));
        }

        if (disposed)
            throw new ObjectDisposedException(StreamReader$Strings.resolve(""));

        if (!canSeek())
            throw new NotSupportedException(StreamReader$Strings.resolve(""));

        if (!writable)
            throw new NotSupportedException(StreamReader$Strings.resolve(""));

        handle.setLength(value);
    }

    @Override
    public int read(byte[] bytes, int offset, int count) {
        if (bytes == null)
            throw new ArgumentNullException(StringResolver.resolve(""), StringResolver.resolve(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""), StringResolver.resolve(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringResolver.resolve(""), StringResolver.resolve(""));
        // Rejects ranges that run past the array. Example: length 10, offset 4, count 7 gives 6 <
        // 7, so it throws.
        if (bytes.length - offset < count) throw new ArgumentException(StringResolver.resolve(""));

        if (disposed)
            throw new ObjectDisposedException(StringResolver.resolve(""));

        if (!readable)
            throw new NotSupportedException(StringResolver.resolve(""));
        int n = handle.read(bytes, offset, count);

        // The handle's -1 end-of-file result is reported as 0 bytes read.
        return n == -1 ? 0 : n;
    }

    /**
     * Returns the handle's result unchanged, with no argument checks.
     */
    @Override
    public int readByte() {
        if (disposed) {
            throw new ObjectDisposedException(Stream$FileShare.resolve(""));
        }

        if (!readable) {
            throw new NotSupportedException(Stream$FileShare.resolve(""));
        }
        return handle.readByte();
    }


    /**
     * Performs the same range checks as read, with count checked before offset, then the disposed
     * state, then writability.
     */
    @Override
    public void write(byte[] array, int offset, int count) {
        if (array == null)
            throw new ArgumentNullException(StreamReader$Strings.resolve(""), StreamReader$Strings.resolve(""));
        if (count < 0)
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""),
                    StreamReader$Strings.resolve(""));
        if (offset < 0)
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""),
                    StreamReader$Strings.resolve(""));
        if (array.length - offset < count)
            throw new ArgumentException(StreamReader$Strings.resolve(""));

        if (disposed)
            throw new ObjectDisposedException(StreamReader$Strings.resolve(""));

        if (writable) {
            handle.write(array, offset, count);
        } else {
            throw new NotSupportedException(StreamReader$Strings.resolve(""));
        }
    }

    /**
     * A disposed stream throws ObjectDisposedException before writability is considered.
     */
    @Override
    public void writeByte(byte value) {
        if (disposed) {
            throw new ObjectDisposedException(StringResolver.resolve(""));
        }

        if (writable) {
            handle.write(value);
        } else {
            throw new NotSupportedException(StringResolver.resolve(""));

        }
    }

    /**
     * Returns the path exactly as passed to the constructor, not a resolved absolute path.
     */
    public String getName() {
        return fileName;
    }


    /**
     * Checks the arguments and the disposed state, then hands the request to the base class's
     * asynchronous read.
     */
    @Override
    public IAsyncResult beginRead(byte[] array, int offset, int numBytes, AsyncCallback callback, Object state) {
        if (array == null) {
            throw new ArgumentNullException(StreamReader$Strings.resolve(""));
        }

        if (offset < 0) {
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""), StreamReader$Strings.resolve(""));
        }

        if (numBytes < 0) {
            throw new ArgumentOutOfRangeException(StreamReader$Strings.resolve(""), StreamReader$Strings.resolve(""));
        }

        if (array.length - offset < numBytes) {
            throw new ArgumentException(StreamReader$Strings.resolve(""));
        }

        if (disposed) {
            throw new ObjectDisposedException(StreamReader$Strings.resolve(""));
        }

        return super.beginRead(array, offset, numBytes, callback, state);
    }


    /**
     * Only a null result is rejected here; completion is left to the base class.
     */
    @Override
    public int endRead(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException(Stream$FileShare.resolve(""));
        }

        return super.endRead(asyncResult);
    }

    /**
     * Performs the same checks as beginRead, then hands the request to the base class's
     * asynchronous write.
     */
    @Override
    public IAsyncResult beginWrite(byte[] array, int offset, int numBytes, AsyncCallback callback, Object state) {
        if (array == null) {
            throw new ArgumentNullException(Stream$FileShare.resolve(""));
        }

        if (offset < 0) {
            throw new ArgumentOutOfRangeException(Stream$FileShare.resolve(""), Stream$FileShare.resolve(""));
        }

        if (numBytes < 0) {
            throw new ArgumentOutOfRangeException(Stream$FileShare.resolve(""), Stream$FileShare.resolve(""));
        }

        if (array.length - offset < numBytes) {
            throw new ArgumentException(
                    Stream$FileShare.resolve(""));
        }

        if (disposed) {
            throw new ObjectDisposedException(Stream$FileShare.resolve(""));
        }

        return super.beginWrite(array, offset, numBytes, callback, state);

    }


    /**
     * Rejects a null result, then lets the base class complete the write.
     */
    @Override
    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException(StringResolver.resolve(""));
        }

        super.endWrite(asyncResult);
    }
}
