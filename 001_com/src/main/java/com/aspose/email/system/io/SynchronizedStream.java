package com.aspose.email.system.io;

/**
 * A stream whose every operation holds the same lock, so threads can share it.
 */
class SynchronizedStream extends Stream
{
	private final Stream stream;

	SynchronizedStream(Stream stream)
	{
		this.stream = stream;
	}

	@Override
	public synchronized boolean canRead()
	{
		return stream.canRead();
	}

	@Override
	public synchronized boolean canSeek()
	{
		return stream.canSeek();
	}

	@Override
	public synchronized boolean canWrite()
	{
		return stream.canWrite();
	}

	@Override
	public synchronized long getLength()
	{
		return stream.getLength();
	}

	@Override
	public synchronized long getPosition()
	{
		return stream.getPosition();
	}

	@Override
	public synchronized void setPosition(long value)
	{
		stream.setPosition(value);
	}

	@Override
	public synchronized void flush()
	{
		stream.flush();
	}

	/**
	 * Each call is atomic on its own; a seek followed by a read can still interleave with other
	 * threads unless callers hold this object's lock around both.
	 */
	@Override
	public synchronized int read(byte[] bytes, int offset, int count)
	{
		return stream.read(bytes, offset, count);
	}

	@Override
	public synchronized long seek(long offset, int origin)
	{
		return stream.seek(offset, origin);
	}

	@Override
	public synchronized void setLength(long value)
	{
		stream.setLength(value);
	}

	@Override
	public synchronized void write(byte[] bytes, int offset, int count)
	{
		stream.write(bytes, offset, count);
	}

	/**
	 * Holds the same lock, so closing cannot overlap another thread's call; the shared inner
	 * stream is closed for every user.
	 */
	@Override
	protected synchronized void dispose(boolean disposing)
	{
		if (disposing)
			stream.close();
		super.dispose(disposing);
	}
}
