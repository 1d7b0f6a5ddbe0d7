package com.aspose.email;

/**
 * Unbounded byte queue backed by a linked list of pooled Chunk buffers,
 * with zero-copy region peeking.
 */
class ChunkedByteQueue
{
	private Chunk head;
	private Chunk tail;
	private Chunk freeHead;
	private int size;

	/**
	 * Appends a chunk to the tail of the linked list, reusing one from the
	 * free list when available, otherwise allocating one of at least
	 * {@code minCapacity} bytes.
	 *
	 * @param minCapacity
	 *            minimum writable capacity required for a newly allocated chunk
	 */
	private void appendChunk( int minCapacity )
	{
	    Chunk chunk = freeHead;
	    if ( chunk != null )
	    {
	        freeHead = chunk.getNext();
	        chunk.setNext( null );
	    }
	    else
	    {
	        chunk = new Chunk( minCapacity );
	    }
	    if ( tail != null )
	    {
	        tail.setNext( chunk );
	    }
	    else
	    {
	        head = chunk;
	    }
	    tail = chunk;
	}

	/**
	 * Marks {@code count} bytes as written via a prior {@link #reserveWrite} call.
	 */
	public void advanceWrite( int count )
    {
        tail.advanceWrite( count );
        size += count;
    }

	/**
	 * Prepares the tail chunk to accept a linear write region of at least
	 * {@code minBytes} bytes and stores the destination buffer and offset.
	 */
	public void reserveWrite( int minBytes, byte[][] outBuf, int[] outOff )
    {
        if ( tail == null || ! tail.tryReserve( minBytes, outBuf, outOff ) )
        {
            appendChunk( minBytes );
            tail.tryReserve( minBytes, outBuf, outOff );
        }
    }

	/**
	 * Returns a zero-copy view of the oldest queued byte region.
	 */
	public void peekRead( byte[][] outBuf, int[] outOff, int[] outLen )
    {
        head.readRegion( outBuf, outOff, outLen );
    }

	/**
	 * Removes up to {@code maxCount} bytes from the queue, copying them into
	 * {@code buffer} starting at {@code offset}.
	 */
	public int read( byte[] buffer, int offset, int maxCount )
    {
        int total = 0;
        while ( maxCount != 0 )
        {
            int num = this.head.readInto( buffer, offset, maxCount );
            offset += num;
            maxCount -= num;
            total += num;
            size -= num;
            if ( this.head.getAvailable() == 0 )
            {
                Chunk dead = this.head;
                this.head = this.head.getNext();
                if ( this.head == null )
                {
                    tail = null;
                }
                dead.setNext( freeHead );
                freeHead = dead;
            }
            if ( maxCount == 0 || this.head == null )
            {
                return total;
            }
        }
        return total;
    }

	/**
	 * Advances the read position past {@code count} bytes without copying them,
	 * as if discarding data from the queue.
	 */
	public void skip( int count )
    {
        this.head.skipRead( count );
        size -= count;
        if ( this.head.getAvailable() == 0 )
        {
            Chunk dead = this.head;
            this.head = this.head.getNext();
            if ( this.head == null )
            {
                tail = null;
            }
            dead.setNext( freeHead );
            freeHead = dead;
        }
    }

	/**
	 * Discards all queued bytes and returns the list to its initial empty state.
	 */
	public void clear()
    {
        while ( this.head != null )
        {
            this.head.reset();
            Chunk dead = this.head;
            this.head = this.head.getNext();
            if ( this.head == null )
            {
                tail = null;
            }
            dead.setNext( freeHead );
            freeHead = dead;
        }
        size = 0;
    }

	/**
	 * Gets the current number of bytes in the queue.
	 */
	public int getSize()
    {
        return size;
    }
}
