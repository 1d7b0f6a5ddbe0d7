/*
 * Read-only, seekable stream over a ReadableSource. Each read asks the source for bytes at this
 * stream's own position and advances by the count returned. duplicate creates a second stream that
 * shares the source and copies the position, calling acquire on the source. close calls release
 * once and drops the reference, after which canRead and canSeek report false.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

final class ReadOnlyStream extends StreamHelper implements Duplicable {
	private ReadOnlyStream(ReadOnlyStream source) {
		// Acquire comes before sharing, matching the release that each stream calls in close.
		source._cache.acquire();
		_cache = source._cache;
		position = source.position;
	}

	public ReadOnlyStream(Stream stream, boolean doClose) {
		_cache = new StreamBuffer2(stream, doClose);
		// The position starts at the wrapped stream's current position rather than at zero.
		position = stream.getPosition();
	}

	private long position;

	private ReadableSource _cache;

	@Override
	public Stream duplicate() {
		return new ReadOnlyStream(this);
	}

	@Override
	public void close() {
		if (_cache != null) {
			_cache.release();
			_cache = null;
		}
		super.close();
	}

	@Override
	public void dispose(boolean disposing) {
		super.dispose(disposing);
	}

	@Override
	public void flush() {
		throw new NotSupportedException();
	}

	@Override
	public int read(byte[] array, int offset, int count) {
		int actual = _cache.readAt(position, array, offset, count);

		position += actual;
		return actual;
	}

	@Override
	public long seek(long offset, int origin) {
		// Origin 0 is absolute, 1 is relative to the position and 2 to the length; for example,
		// position 100 with seek(-20, 1) gives 80. Only negative results are rejected, so
		// positions past the end are allowed.
		switch (origin) {
		case 0:
			break;
		case 1:
			offset += position;
			break;
		case 2:
			offset += getLength();
			break;
		default:
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (0 > offset) {
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
		}

		position = offset;
		return position;
	}

	@Override
	public void setLength(long value) {
		throw new NotSupportedException();
	}

	@Override
	public void write(byte[] array, int offset, int count) {
		throw new NotSupportedException();
	}

	@Override
	public boolean canRead() {
		return _cache != null;
	}

	@Override
	public boolean canSeek() {
		return _cache != null;
	}

	@Override
	public boolean canWrite() {
		return false;
	}

	@Override
	public long getLength() {
		return _cache.getSize();
	}

	@Override
	public long getPosition() {
		return position;
	}

	@Override
	public void setPosition(long value) {
		if (value < 0) {
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
		}
		position = value;
	}
}
