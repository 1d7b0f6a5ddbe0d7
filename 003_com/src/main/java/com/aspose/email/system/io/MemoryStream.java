/*
 * Holds a stream of bytes in one in-memory array, with reads, writes and seeks sharing a single
 * cursor. The fields position, length and capacity are absolute indexes into buffer, and origin
 * marks where the visible data starts, so each relative getter subtracts origin and each setter
 * adds it back. A stream built on a caller's array cannot grow and may be read-only. A stream
 * built with the no-argument or capacity constructor owns its array and grows it through
 * ensureCapacity, computeCapacity and setCapacity. Shrinking the length only counts the stale
 * bytes past the end, and they are zeroed when the stream later grows inside its current array.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.util.StringFormatter;
import com.aspose.email.internal.util.ArrayHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class MemoryStream extends Stream
{
    /**
     * When false, write, writeByte and setLength refuse with NotSupportedException.
     */
    private boolean writable;
    /**
     * Decides whether getBuffer may hand out the backing array.
     */
    private boolean bufferVisible;
    /**
     * Absolute end of usable storage in buffer; for a wrapped array it is offset plus count, not
     * the array length.
     */
    private int capacity;
    /**
     * Absolute index one past the last valid byte.
     */
    private int length;
    private byte[] buffer;

    
    /**
     * Absolute index where the stream's data begins in buffer; seek refuses to move before it.
     */
    private int origin;
    /**
     * True only for streams that own their array; dispose clears it.
     */
    private boolean resizable;
    private boolean disposed;
    /**
     * Absolute cursor into buffer; a seek can leave it beyond length.
     */
    private int position;

    // Number of bytes past the current length that must be zeroed before they are reused.
    private int pendingClear;

    public MemoryStream()
    {
        this(0);
    }

    /**
     * Rejects negative sizes; the stream starts empty with origin 0 and can hold i bytes before
     * its first growth.
     */
    public MemoryStream(int i)
    {
    	if (i < 0)
        {
            throw new ArgumentOutOfRangeException(Stream$Stream.text("")); 
        }
        this.writable = true;
        this.bufferVisible = true;
        this.capacity = i;
        this.buffer = new byte[i];
        this.resizable = true;
    }

    public MemoryStream(byte[] buffer)
    {
    	if (buffer == null)
        {
            throw new ArgumentNullException(Text$StreamReader.text(""));
        }
        // Wraps the whole array as data: writable, fixed in size, and getBuffer is refused.
        this.initialize(buffer, 0, buffer.length, true, false);
    }

    public MemoryStream(byte[] buffer, boolean isBufferWritable)
    {
    	if (buffer == null)
        {
            throw new ArgumentNullException(Text$StreamReader.text(""));
        }
        this.initialize(buffer, 0, buffer.length, isBufferWritable, false);
    }

    public MemoryStream(byte[] buffer, int offset, int count)
    {
    	this.initialize(buffer, offset, count, true, false);
    }

    public MemoryStream(byte[] buffer, int offset, int count, boolean writeable)
    {
    	this.initialize(buffer, offset, count, writeable, false);
    }
    
    public MemoryStream(byte[] buffer, int offset, int count, boolean writeable, boolean bufferVisible)
    {
    	this.initialize(buffer, offset, count, writeable, bufferVisible);
    }

    /**
     * Checks that offset and count fit inside buffer; for a 10-byte array with offset 4, count 6
     * passes and count 7 throws. The array is used directly, so writes change the caller's array,
     * and the stream cannot grow past offset plus count.
     */
    private void initialize(byte[] buffer, int offset, int count, boolean writable, boolean bufferVisible)
    {
    	if (buffer == null)
        {
            throw new ArgumentNullException(Text$StreamReader.text(""));
        }
        if (offset >= 0 && count >= 0)
        {
            if ((buffer.length - offset) < count)
            {
                throw new ArgumentException(Text$StreamReader.text(""),
                    Text$StreamReader.text(""));
            }
            this.writable = writable;
            this.buffer = buffer;
            this.capacity = count + offset;
            this.length = this.capacity;
            // Position and origin both start at offset, so getPosition reports 0 at the start of
            // the window.
            this.position = offset;
            this.origin = offset;
            this.bufferVisible = bufferVisible;
            this.resizable = false;
        }
        else
        {
        	throw new ArgumentOutOfRangeException(Text$StreamReader.text(""));
        }
    }

    private void ensureNotDisposed()
    {
    	if (this.disposed)
        {
            throw new ObjectDisposedException(Stream$Stream.text(""));
        }
    }

    @Override
    public boolean canRead()
    {
        return this.disposed ? false : true;
    }

    @Override
    public boolean canSeek()
    {
        return this.disposed ? false : true;
    }

    @Override
    public boolean canWrite()
    {
        return (this.disposed || !this.writable) ? false : true;
    }

    public int getCapacity()
    {
    	this.ensureNotDisposed();
        return capacity - origin;
    }

    public void setCapacity(int capacity)
    {
    	this.ensureNotDisposed();
    	if (!this.resizable)
        {
            throw new NotSupportedException(Text$StreamReader.text(""));
        }
        // Compares against the absolute length, so the new size must still hold every byte
        // currently in the stream.
        if (capacity < 0 || capacity < this.length)
        {
            throw new ArgumentOutOfRangeException(Text$StreamReader.text(""), StringFormatter.concat(new Object[] { Text$StreamReader.text(""), Integer.valueOf(capacity), Text$StreamReader.text(""), Integer.valueOf(this.capacity) }));
        }
        // Asking for the current array size leaves the array alone.
        if ((this.buffer != null) && (capacity == this.buffer.length))
        {
            return;
        }
        byte[] numArray = null;
        // A capacity of zero drops the array and leaves buffer null.
        if (capacity != 0)
        {
            numArray = new byte[capacity];
            if (this.buffer != null)
            {
                System.arraycopy(this.buffer, 0, numArray, 0, this.length);
            }
        }
        // The new array is zero-filled past the copied length, so no pending clear is needed any
        // more.
        this.pendingClear = 0;
        this.buffer = numArray;
        this.capacity = capacity;
    }

    @Override
    public long getLength()
    {
    	this.ensureNotDisposed();
        return length - origin;
    }

    @Override
    public long getPosition()
    {
    	this.ensureNotDisposed();
        return position - origin;
    }

    @Override
    public void setPosition(long position)
    {
    	this.ensureNotDisposed();
        if (position < 0L)
        {
            throw new ArgumentOutOfRangeException(Text$StreamReader.text(""),
                Text$StreamReader.text(""));
        }
        // Positions past int range cannot index an array; positions between length and that limit
        // are kept and take effect on the next write.
        if (position > 0x7fffffff)
        {
            throw new ArgumentOutOfRangeException(Text$StreamReader.text(""),
                Text$StreamReader.text(""));
        }
        this.position = origin + (int) position;
    }

    @Override
    protected void dispose(boolean disposing) 
    {
    	// Only sets flags and keeps the array, so toArray and getBuffer still answer afterwards
    	// while members calling ensureNotDisposed throw ObjectDisposedException.
    	this.disposed = true;
        this.resizable = false;
    }

    @Override
    public void flush()
    {
    }

    /**
     * Returns the live array, including unused capacity and any bytes before origin; getLength
     * tells how much of it is data.
     */
    public byte[] getBuffer()
    {
    	if (!this.bufferVisible)
        {
            throw new IOException();
        }
        return this.buffer;
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
    	if (buffer == null)
        {
            throw new ArgumentNullException(Stream$Stream.text(""));
        }
        if (offset >= 0 && count >= 0)
        {
            if ((buffer.length - offset) < count)
            {
            	throw new ArgumentException(Stream$Stream.text(""),
                   Stream$Stream.text(""));
            }
            // Argument checks run first, so bad arguments on a disposed stream report the argument
            // error.
            this.ensureNotDisposed();
            if (this.position < this.length && count != 0)
            {
                // Clamps count to what remains; with length 10, position 7 and count 5, it reads 3
                // bytes and leaves position at 10.
                if (this.position > (this.length - count))
                {
                    count = this.length - this.position;
                }
                System.arraycopy(this.buffer, this.position, buffer, offset, count);
                this.position += count;
                return count;
            }
            // At or past the end, or when count is 0, returns 0 without moving the cursor.
            return 0;
        }
        else
        {
        	throw new ArgumentOutOfRangeException(Stream$Stream.text(""));
        }
    }

    @Override
    public int readByte()
    {
    	this.ensureNotDisposed();
        if (this.position >= this.length)
        {
            return -1;
        }
        // Masks to 0..255 so a stored byte of -1 is not mistaken for the end-of-stream result.
        return buffer[position++] & 0xff;
    }

    @Override
    public long seek(long offset, int origin)
    {
		this.ensureNotDisposed();
        if (offset > 0x7fffffff)
        {
			throw new ArgumentOutOfRangeException(StringFormatter.concat(new Object[] { Text$StreamReader.text(""), Long.valueOf(offset) }));
        }
        int num;
        // Case 0 counts from origin, 1 from the current position and 2 from the end; only case 0
        // rejects negative offsets.
        switch (origin)
        {
	        case 0:
	        	if (offset < 0L)
	            {
	                throw new IOException(Text$StreamReader.text(""));
	            }
	            num = this.origin;
	            break;
	
	        case 1:
	            num = this.position;
	            break;
	
	        case 2:
	            num = this.length;
	            break;
	
	        default:
	            throw new ArgumentException(Text$StreamReader.text(""),
                    Text$StreamReader.text(""));
        }
        // With origin 4 and length 10, seek(-3, 2) gives 7, and the method returns this absolute
        // index, not one relative to origin.
        int num2 = num + (int) offset;
        if (num2 < this.origin)
        {
            throw new IOException(Text$StreamReader.text(""));
        }
        this.position = num2;
        return this.position;
    }

    /**
     * Grows to at least 256 bytes and at least twice the current capacity, so repeated small
     * writes cause few copies; a capacity of 300 needing 310 becomes 600.
     */
    private int computeCapacity(int capacity)
    {
    	if (capacity < 0x100)
        {
            capacity = 0x100;
        }
        if (capacity < (this.capacity * 2))
        {
            capacity = this.capacity * 2;
        }
        return capacity;
    }

    private void ensureCapacity(int capacity)
    {
    	if (capacity > this.capacity)
        {
            // Growing copies into a fresh zero-filled array, so stale bytes need no clearing on
            // this path.
            this.setCapacity(this.computeCapacity(capacity));
        }
        else if (this.pendingClear > 0)
        {
            // Zeroes bytes left from an earlier shrink, so an extended region does not show old
            // data.
            ArrayHelper.clear(this.buffer, this.length, this.pendingClear);
            this.pendingClear = 0;
        }
    }

    @Override
    public void setLength(long _length)
    {
    	// A fixed-size stream may only shorten or extend up to its capacity.
    	if (!this.resizable && _length > this.capacity)
        {
            throw new NotSupportedException(FileMode$MemoryStream.text(""));
        }
        this.ensureNotDisposed();
        if (!this.writable)
        {
            throw new NotSupportedException(FileMode$MemoryStream.text(""));
        }
        if ((_length < 0L) || ((_length + this.origin) > 0x7fffffff))
        {
            throw new ArgumentOutOfRangeException();
        }
        int num = ((int)_length) + this.origin;
        if (num > this.length)
        {
            this.ensureCapacity(num);
        }
        else if (num < this.length)
        {
            // Stale bytes are only counted here and are zeroed when the stream next grows inside
            // the current array.
            this.pendingClear += this.length - num;
        }
        this.length = num;
        // Pulls the cursor back so it never lies past the new end.
        if (this.position > this.length)
        {
            this.position = this.length;
        }
    }

    /**
     * Copies only the bytes from origin to length into a new array, so later writes do not change
     * the result; a null buffer gives an empty array.
     */
    public byte[] toArray()
    {
    	int num = this.length - this.origin;
        byte[] buffer = new byte[num];
        if (this.buffer != null)
        {
            System.arraycopy(this.buffer, this.origin, buffer, 0, num);
        }
        return buffer;
    }

    @Override
    public void write(byte[] buffer, int offset, int count)
    {
    	if (!this.writable)
        {
            throw new NotSupportedException(FileMode$MemoryStream.text(""));
        }
        if (buffer == null)
        {
            throw new ArgumentNullException(FileMode$MemoryStream.text(""));
        }
        if (offset >= 0 && count >= 0)
        {
            if ((buffer.length - offset) < count)
            {
                throw new ArgumentException(FileMode$MemoryStream.text(""),
                    FileMode$MemoryStream.text(""));
            }
            this.ensureNotDisposed();
            // Only a write reaching past the current end calls ensureCapacity; overwriting inside
            // existing data does no growth or clearing.
            if (this.position > (this.length - count))
            {
                this.ensureCapacity(this.position + count);
            }
            System.arraycopy(buffer, offset, this.buffer, this.position, count);
            this.position += count;
            // Length moves only when the write ends at or beyond the old end.
            if (this.position >= this.length)
            {
                this.length = this.position;
            }
        }
        else
        {
        	throw new ArgumentOutOfRangeException();
        }
    }

    @Override
    public void writeByte(byte _byte)
    {
    	this.ensureNotDisposed();
        if (!this.writable)
        {
            throw new NotSupportedException(Stream$Stream.text(""));
        }
        // Writing at or past the end grows storage and sets length to one past the new byte.
        if (this.position >= this.length)
        {
            this.ensureCapacity(this.position + 1);
            this.length = this.position + 1;
        }
        this.buffer[this.position++] = _byte;
    }
    
    public void writeTo(Stream stream)
    {
        this.ensureNotDisposed();
        if (stream == null)
        {
            throw new ArgumentNullException(Stream$Stream.text(""));
        }
        // Writes the whole data window in one call to the target stream.
        stream.write(this.buffer, this.origin, this.length - this.origin);
    }
    
    /**
     * Reads the InputStream in 4096-byte chunks until read returns -1 and does not close it. The
     * single-array constructor then makes a writable stream that cannot grow and refuses
     * getBuffer.
     */
    public static MemoryStream fromInputStream(InputStream stream) throws java.io.IOException
    {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int len; 

        while(-1 != (len = stream.read(buffer))) 
        { 
            baos.write(buffer, 0, len);  
        } 
        return new MemoryStream(baos.toByteArray());
    }
}
