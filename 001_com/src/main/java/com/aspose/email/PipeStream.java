/*
 * Turns a wrapped stream into a one-way Stream whose bytes pass through a StreamTransform: type 0
 * makes it readable through a reader, any other type makes it writable through a writer. read,
 * write and flush put their buffers in fields, then call process or tryFlush repeatedly.
 * readPending and getReadState expose that state, and consumeWrite and consumeRead advance it.
 * Each advance sets cancelRequested and so resets the retry counter; only timeout passes in a row
 * without progress throw ParseException.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.io.CharReader;
import com.aspose.email.internal.io.CharWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

abstract class PipeStream extends Stream implements WriterOptions
{
	private StreamTransform reader;
	private StreamTransform writer;
	private Object wrapped;
	private ReadCallback callback;
	private int timeout;
	private boolean inProgress;
	private boolean cancelRequested;
	private byte[] readBuffer;
	private int readOffset;
	private int readCount;
	private boolean flushRequested;
	private byte[] writeData;
	private int writeCount;
	private int writeOffset;
	
	public PipeStream(Stream wrapped, StreamCopier copier, int type)
	{
		if (type == 0)
			this.reader = copier.createReader(wrapped, this);
		else
			this.writer = copier.createWriter(this, wrapped);
		this.wrapped = wrapped;
		// The limit counts loop passes, not time: a copier with buffer size 4096 and chunk size
		// 1024 gives 105120 passes.
		this.timeout = 100000 + copier.getBufferSize() + copier.getChunkSize();
	}
	
	@Override
	public void cancel() { this.cancelRequested = true; }
	public boolean canRead() { return this.reader != null; }
	public boolean canSeek() { return false; }
	public boolean canWrite() { return this.writer != null; }
	public long getLength() { throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {})); }
	public long getPosition() { throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {})); }
	public void setPosition(long value) { throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {})); }
	public void close()
	{
		if (this.wrapped != null)
		{
			// A writer is flushed before the wrapped object closes, so pending output reaches it,
			// unless a read or write is in progress.
			if (this.writer != null && !this.inProgress)
				flush();
			if (this.wrapped instanceof Stream)
				((Stream)this.wrapped).close();
			else if (this.wrapped instanceof CharReader)
				((CharReader)this.wrapped).close();
			else
				((CharWriter)this.wrapped).close();
		}
		if (this.reader != null && this.reader instanceof IDisposable)
			((IDisposable)this.reader).dispose();
		if (this.writer != null && this.writer instanceof IDisposable)
			((IDisposable)this.writer).dispose();
		// Clearing reader and writer means canRead and canWrite return false after close.
		this.wrapped = null;
		this.writer = null;
		this.reader = null;
		this.writeData = null;
		this.readBuffer = null;
		this.callback = null;
		super.close();
	}
	
	protected void dispose(boolean disposing) { super.dispose(disposing); }
	
	public void flush()
	{
		// The shown code never clears flushRequested, so later reads stop early and readPending
		// reports a flush once no write data is left.
		this.flushRequested = true;
		// While another operation is in progress the tryFlush loop is skipped, and only the
		// wrapped target is flushed.
		if (!this.inProgress)
		{
			long retryCount = 0;
			this.inProgress = true;
			while (!this.writer.tryFlush())
			{
				// the counter starts over whenever the other side reports progress
				if (this.cancelRequested)
				{
					retryCount = 0;
					this.cancelRequested = false;
				}
				else if (((++retryCount)) == this.timeout)
					throw new ParseException(ResourceDecoder.decodeString(new byte[] {}));
			}
			this.inProgress = false;
		}
		if (this.wrapped instanceof Stream)
			((Stream)this.wrapped).flush();
		else if (this.wrapped instanceof CharWriter)
			((CharWriter)this.wrapped).flush();
	}
	
	@Override
	public long seek(long offset, int origin)
	{
		throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
	}
	
	public void setLength(long value)
	{
		throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
	}
	
	void setCallback(ReadCallback callback) { this.callback = callback; }
	
	/**
	 * The caller's array is held in writeData, and the method returns only after consumeWrite
	 * calls have brought writeCount to 0; a count of 0 returns at once.
	 */
	public void write(byte[] buffer, int offset, int count)
	{
		this.writeData = buffer;
		this.writeOffset = offset;
		this.writeCount = count;
		long retryCount = 0;
		this.inProgress = true;
		while (this.writeCount != 0)
		{
			this.writer.process();
			if (this.cancelRequested)
			{
				retryCount = 0;
				this.cancelRequested = false;
			}
			else if (((++retryCount)) == this.timeout)
				throw new ParseException(ResourceDecoder.decodeString(new byte[] {}));
		}
		this.inProgress = false;
		this.writeData = null;
	}
	
	/**
	 * Exposes the pending write through the one-element arrays. It returns true while bytes
	 * remain, and flushRequested once none do. flushRequest[0] is true only when a flush was asked
	 * and nothing is left; for example, writeCount 0 with a flush requested sets both to true.
	 */
	boolean readPending(byte[][] buffer, int[] offset, int[] remaining, boolean[] flushRequest)
	{
		buffer[0] = this.writeData;
		offset[0] = this.writeOffset;
		remaining[0] = this.writeCount;
		flushRequest[0] = this.flushRequested && (0 == this.writeCount);
		return (this.writeCount == 0) ? this.flushRequested : true;
	}
	
	void requestFlush() { this.flushRequested = true; }
	
	/**
	 * A non-zero count marks progress and moves the window forward. With writeOffset 10 and
	 * writeCount 20, consuming 20 leaves count 0, which releases writeData and resets the offset
	 * to 0.
	 */
	void consumeWrite(int countConsumed)
	{
		if (countConsumed != 0)
		{
			this.cancelRequested = true;
			this.writeCount -= countConsumed;
			this.writeOffset += countConsumed;
			if (this.writeCount == 0)
			{
				this.writeData = null;
				this.writeOffset = 0;
			}
		}
	}
	
	void getReadState(byte[][] buffer, int[] offset, int[] remaining)
	{
		buffer[0] = this.readBuffer;
		offset[0] = this.readOffset;
		remaining[0] = this.readCount;
	}
	
	void consumeRead(int countConsumed)
	{
		if (countConsumed != 0)
		{
			this.cancelRequested = true;
			this.readCount -= countConsumed;
			this.readOffset += countConsumed;
		}
	}
	
	/**
	 * Fills the request first from the callback's held data, then through the reader transform,
	 * and returns the number of bytes placed.
	 */
	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		int countRemaining = count;
		if (this.callback != null)
		{
			// first drain whatever the callback already holds
			byte[] cbBuffer = null;
			int cbPosition = 0;
			int cbCount = 0;
			while (true)
			{
				byte[][] bufferRef = { cbBuffer };
				int[] positionRef = { cbPosition };
				int[] countRef = { cbCount };
				int stop = count != 0 && this.callback.tryGetData(bufferRef, positionRef, countRef) ? 0 : 1;
				cbBuffer = bufferRef[0];
				cbPosition = positionRef[0];
				cbCount = countRef[0];
				if (stop != 0)
					break;
				// Copies at most what is still wanted: a callback holding 50 bytes with count 20
				// copies 20 and advances the callback by 20.
				int copyCount = DecimalMath.min(cbCount, count);
				ArrayCopy.copyElements(Array.boxing(cbBuffer), cbPosition, Array.boxing(buffer), offset, copyCount);
				offset += copyCount;
				count -= copyCount;
				this.callback.advance(copyCount);
			}
		}
		if (count != 0)
		{
			long retryCount = 0;
			this.readBuffer = buffer;
			this.readOffset = offset;
			this.readCount = count;
			this.inProgress = true;
			while (this.readCount != 0)
			{
				// A requested flush ends the loop, so fewer bytes than asked may come back.
				if (this.flushRequested)
					break;
				this.reader.process();
				if (this.cancelRequested)
				{
					retryCount = 0;
					this.cancelRequested = false;
				}
				else if (((++retryCount)) == this.timeout)
					throw new ParseException(ResourceDecoder.decodeString(new byte[] {}));
			}
			count = this.readCount;
			this.readBuffer = null;
			this.readOffset = this.readCount = 0;
			this.inProgress = false;
		}
		// For example, with 100 asked, 30 from the callback and 40 still unread when a flush stops
		// the loop, the method returns 100 - 40 = 60.
		return countRemaining - count;
	}
}
