package com.aspose.email;

import com.aspose.email.system.Array;

/**
 * Linked-list node that owns a single pooled byte buffer.
 */
class Chunk
{
	private byte[] data;
	private Chunk next;
	private int readOffset;
	private int available;

	/**
	 * Allocates a new chunk with at least {@code minCapacity} bytes of writable space.
	 * The underlying buffer is doubled and rounded up to the next 1024-byte boundary.
	 */
	public Chunk( int minCapacity )
    {
        allocate( minCapacity );
    }
	
	/**
	 * Reallocates the data buffer so it is at least {@code minCapacity * 2}
	 * bytes (with a minimum of 2048 for the capacity), rounded up to the
	 * next 1 024-byte boundary.
	 */
	private void allocate( int minCapacity )
    {
        if ( minCapacity < 2048 )
        {
            minCapacity = 2048;
        }
        data = new byte[  ( minCapacity * 2 + 1023 ) / 1024 * 1024  ];
    }

	/**
	 * Advances the write cursor by {@code count} bytes, assuming that
	 * external code has written that many bytes into the buffer returned by
	 * a preceding successful call to {@link #tryReserve}.
	 */
	public void advanceWrite( int count )
    {
        available += count;
    }

	/**
	 * Tries to provide at least {@code bytesNeeded} contiguous writable
	 * bytes and stores the destination buffer and offset.
	 * Compacts the buffer in place when fewer than 64 bytes are unread.
	 * Returns {@code false} when the space cannot be provided.
	 */
	public boolean tryReserve( int bytesNeeded, byte[][] outBuf, int[] outOff )
    {
        if ( available == 0 )
        {
            readOffset = 0;
            if ( data.length < bytesNeeded )
            {
                allocate( bytesNeeded );
            }
        }
        if ( data.length - ( readOffset + available ) >= bytesNeeded )
        {
            outBuf[ 0 ] = data;
            outOff[ 0 ] = readOffset + available;
            return true;
        }
        if ( available < 64 && data.length - available >= bytesNeeded )
        {
            com.aspose.email.internal.arrays.ArrayCopy.copyElements( Array.boxing( data ), readOffset,
                Array.boxing( data ), 0, available );
            readOffset = 0;
            outBuf[ 0 ] = data;
            outOff[ 0 ] = readOffset + available;
            return true;
        }
        outBuf[ 0 ] = null;
        outOff[ 0 ] = 0;
        return false;
    }

	/**
	 * Returns the current readable region by populating the caller-supplied
	 * buffers without cloning or copying data.
	 */
	public void readRegion( byte[][] outBuf, int[] outOff, int[] outLen )
    {
        outBuf[ 0 ] = data;
        outOff[ 0 ] = readOffset;
        outLen[ 0 ] = available;
    }

	/**
	 * Copies up to {@code maxBytes} unread bytes from this chunk into
	 * {@code buffer} starting at {@code offset}, advancing the internal
	 * read cursor.
	 */
	public int readInto( byte[] buffer, int offset, int maxBytes )
    {
        int num = com.aspose.email.internal.arrays.MathUtil.min( maxBytes, available );
        com.aspose.email.internal.arrays.ArrayCopy.copyElements( Array.boxing( data ), readOffset,
            Array.boxing( buffer ), offset, num );
        available -= num;
        readOffset += num;
        int maxCount = maxBytes - num;
        int offset2 = offset + num;
        return num;
    }

	/**
	 * Advances the read cursor past {@code count} unread bytes without copying them.
	 */
	public void skipRead( int count )
    {
        readOffset += count;
        available -= count;
    }

	/**
	 * Discards all unread data. Called before returning the chunk to the free list.
	 */
	public void reset()
    {
        available = 0;
    }

	/**
	 * Gets the number of bytes available to read.
	 */
	public int getAvailable()
    {
        return available;
    }


	/**
	 * Gets the next chunk in the linked list.
	 */
	public Chunk getNext()
    {
        return next;
    }

	/**
	 * Sets the next chunk in the linked list.
	 */
	public void setNext( Chunk value )
    {
        next = value;
    }
}
