/*
 * Stream that runs data through a Base64CodecBase transform in one direction. Mode 0 reads from
 * the base stream and returns transformed bytes; any other mode transforms written bytes into the
 * base stream. A 4096-byte buffer holds either pending input or fresh output. Seeking is emulated
 * by restarting and reading forward. The length is cached in knownLength, where Long.MAX_VALUE
 * means it is not yet known.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

class TransformStream extends Stream implements Duplicable, Cloneable
{
	/**
	 * Mode 0 needs a readable base stream and any other mode a writable one; otherwise
	 * NotSupportedException is thrown before any field is set.
	 */
	public TransformStream(Stream baseStream, Base64CodecBase Codec, byte mode)
	{
		if (baseStream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {} ));
		}

		if (Codec == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {} ));
		}

		if (mode == 0)
		{
			if (!baseStream.canRead())
			{
				throw new NotSupportedException();
			}
		}
		else
		{
			if (!baseStream.canWrite())
			{
				throw new NotSupportedException();
			}
		}

		this.baseStream = baseStream;
		this.transform = Codec;
		this.mode = mode;
		this.wrapped = true;
		this.knownLength = Long.MAX_VALUE;
		this.buffer = new byte[4096];
	}

	private Base64CodecBase transform;
	private Stream baseStream;
	private byte[] buffer;
	/**
	 * In read mode, bufferOffset and bufferLength mark base-stream bytes read but not yet consumed
	 * by the transform; write mode never changes them.
	 */
	private int bufferOffset;
	private int bufferLength;
	private byte mode;
	/**
	 * Counts output bytes in read mode and accepted input bytes in write mode.
	 */
	private long position;
	private boolean wrapped;
	private long knownLength;
	/**
	 * Set once the base stream is drained and the transform has set its result flag; read then
	 * returns 0 until a backward seek clears it.
	 */
	private boolean endOfInput;

	private void ensureNotDisposed()
	{
		if (!isOpen())
		{
			throw new ObjectDisposedException(ResourceDecoder.decodeString(new byte[] {} ));
		}
	}

	/**
	 * Only read mode can be duplicated. A non-Duplicable base stream that can seek is first
	 * wrapped in a ReadOnlyStream, which also replaces this instance's base stream. The clone
	 * copies position and pending buffer contents, and gets its own buffer copy, base-stream
	 * duplicate and transform copy.
	 */
	@Override
	public Stream duplicate()
	{
		ensureNotDisposed();

		if (1 == this.mode)
		{
			throw new NotSupportedException();
		}

		Duplicable parentDuplicatable = com.aspose.email.internal.runtime.TypeCasts.as(this.baseStream, Duplicable.class);

		if (parentDuplicatable == null && this.baseStream.canSeek())
		{
			this.baseStream = new ReadOnlyStream(this.baseStream, this.wrapped);
			this.wrapped = true;
			parentDuplicatable = com.aspose.email.internal.runtime.TypeCasts.as(this.baseStream, Duplicable.class);
		}

		if (parentDuplicatable == null)
		{
			throw new NotSupportedException();
		}

		TransformStream copy = null;
		try 
		{
			copy = com.aspose.email.internal.runtime.TypeCasts.as(super.clone(), TransformStream.class);
		}
		catch(CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}						
		copy.buffer = com.aspose.email.internal.runtime.TypeCasts.as(this.buffer.clone(), byte[].class);
		copy.baseStream = parentDuplicatable.duplicate();
		try 
		{
			copy.transform = this.transform.copy();
			return copy;
		}
		catch(CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}
		

	}

	/**
	 * A second close does nothing because baseStream is already null. In write mode the transform
	 * is flushed with end-of-input set before the references are released.
	 */
	@Override
	public void close()
	{
		if (this.isOpen())
		{
			if (this.canWrite())
			{
				this.flushTransform(true);
			}

			this.baseStream = null;
			this.transform.dispose();
			this.transform = null;
			super.close();
		}
	}

	public void dispose(boolean disposing)
	{
		if (disposing)
		{
			if (this.baseStream != null)
			{
				this.baseStream.dispose();
			}

			if (this.transform != null)
			{
				this.transform.dispose();
			}
		}

		this.baseStream = null;
		this.transform = null;
		super.dispose(disposing);
	}

	public void flush()
	{
		this.ensureNotDisposed();

		if (!this.canWrite())
		{
			throw new NotSupportedException();
		}

		this.flushTransform(true);
		this.baseStream.flush();
	}

	/**
	 * Calls the transform with no input and writes each output chunk to the base stream, until a
	 * call produces no bytes or sets the result flag.
	 */
	private void flushTransform(boolean eot)
	{
		TransformResult result = new TransformResult();

		do
		{
			this.transform.transform(null, 0, 0, this.buffer, 0, this.buffer.length, eot, result);
			this.baseStream.write(this.buffer, 0, result.getSecond());
		}
		while (0 < result.getSecond() && !result.isFlag());
	}

	/**
	 * Refills the internal buffer whenever it is empty. The transform reports input consumed as
	 * getFirst and output produced as getSecond. A refill that returns 0 tells the transform that
	 * input has ended, but reading stops only once the transform also sets its flag, so tail
	 * output is still delivered.
	 */
	public int read(byte[] Buffer, int offset, int count)
	{
		this.ensureNotDisposed();

		if (!this.canRead())
		{
			throw new NotSupportedException();
		}

		if (Buffer == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {} ));
		}

		if (offset + count > Buffer.length)
		{
			throw new ArgumentOutOfRangeException();
		}

		if ((0 > offset) || (0 > count))
		{
			throw new ArgumentOutOfRangeException((offset < 0) ? ResourceDecoder.decodeString(new byte[] {} ) : ResourceDecoder.decodeString(new byte[] {}));
		}

		int totalRead = 0;

		while (!this.endOfInput && count != 0)
		{
			TransformResult result = new TransformResult();

			if (this.bufferLength == 0)
			{
				this.bufferOffset = 0;
				this.bufferLength = this.baseStream.read(this.buffer, 0, 4096);
			}

			this.transform.transform(this.buffer, this.bufferOffset, this.bufferLength, Buffer, offset, count, this.bufferLength == 0, result);

			if (this.bufferLength == 0 && result.isFlag())
			{
				this.endOfInput = true;
			}

			count -= result.getSecond();
			offset += result.getSecond();
			totalRead += result.getSecond();
			this.position += result.getSecond();
			this.bufferOffset += result.getFirst();
			this.bufferLength -= result.getFirst();
		}

		return totalRead;
	}

	public long seek(long offset, int origin)
	{
		this.ensureNotDisposed();

		if (!this.canSeek())
		{
			throw new  NotSupportedException();
		}

		long newPos = offset;

		if (origin == 1)
		{
			newPos += this.position;
		}
		else if (origin == 2)
		{
			// seek(0, 2) with an unknown length targets Long.MAX_VALUE, so the forward read runs
			// to the end and records the length there instead of calling getLength.
			if (this.knownLength == Long.MAX_VALUE && offset == 0)
			{
				newPos = Long.MAX_VALUE;
			}
			else
			{
				newPos += this.getLength();
			}
		}

		if (Compare(newPos, 0) < 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {} ));
		}

		// Seeking backwards restarts the transform from the beginning of the base stream
		if (Compare(newPos, this.position) < 0)
		{
			this.bufferOffset = 0;
			this.bufferLength = 0;
			this.endOfInput = false;
			this.transform.reset();
			baseStream.seek(0L, 0);
			this.position = 0L;
		}

		// Moves forward by reading and discarding in 4096-byte steps. If input ends first, the end
		// position is returned rather than the target; for example, seeking to 500 in 300 bytes of
		// output returns 300.
		if (Compare(newPos, this.position) > 0)
		{
			long remaining = newPos - this.position;
			byte[] scratch = new byte[4096];

			while (remaining > 0)
			{
				int size = read(scratch, 0, (int)DecimalMath.min(remaining, 4096L));
				if (size == 0)
				{
					if (this.knownLength == Long.MAX_VALUE)
					{
						this.knownLength = this.position;
					}

					return this.position;
				}

				remaining -= size;
			}
		}

		return newPos;
	}

	private static int Compare(long a, long b) {
		return a > b ? 1 : (a < b) ? -1 : 0;
	}

	public void setLength( long value)
	{
		this.ensureNotDisposed();

		throw new  NotSupportedException();
	}

	public void write( byte[] Buffer, int offset, int count)
	{
		this.ensureNotDisposed();

		if (!this.canWrite())
		{
			throw new NotSupportedException();
		}

		if (Buffer == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {} ));
		}

		if (count + offset > Buffer.length)
		{
			throw new ArgumentException();
		}

		if ((0 > offset) || (0 > count))
		{
			throw new ArgumentOutOfRangeException((offset < 0) ? ResourceDecoder.decodeString(new byte[] {} ) : ResourceDecoder.decodeString(new byte[] {} ));
		}

		// Each pass writes the transform's output straight to the base stream. Output still
		// pending inside the transform is emitted only by flush or close.
		while (count != 0)
		{
			TransformResult result = new TransformResult();
			this.transform.transform(Buffer, offset, count, this.buffer, 0, this.buffer.length, false, result);
			count -= result.getFirst();
			offset += result.getFirst();
			this.position += result.getFirst();
			this.baseStream.write(this.buffer, 0, result.getSecond());
		}
	}

	public boolean canRead()
	{
		return this.mode == 0 && this.isOpen();
	}

	public boolean canSeek()
	{
		return this.mode == 0 && this.isOpen() && this.baseStream.canSeek();
	}

	public boolean canWrite()
	{
		return 1 == this.mode && this.isOpen();
	}

	private boolean isOpen()
	{
		return null != this.baseStream;
	}

	/**
	 * In write mode this is the byte count so far. In read mode an unknown length is found by
	 * reading a duplicate to its end and adding that count to position, so it needs duplicate to
	 * succeed.
	 */
	public long getLength()
	{
		this.ensureNotDisposed();

		if (this.mode != 0)
		{
			return this.position;
		}

		if (Long.MAX_VALUE == this.knownLength)
		{
			Stream temp = this.duplicate();
			long actualLength = this.position;
			byte[] scratch = new byte[4096];
			int size = 0;

			do
			{
				size = temp.read(scratch, 0, scratch.length);
				actualLength = (actualLength + size);
			}
			while (size > 0);

			this.knownLength = actualLength;
		}

		return this.knownLength;
	}

	public long getPosition()
	{
		this.ensureNotDisposed();
		return this.position;
	}

	public void setPosition( long value)
	{
		this.ensureNotDisposed();
		this.seek(value, 0);
	}	
}
