/*
 * Read-only, non-seekable stream that first returns bytes already in an LzfuDecoder's buffer, from
 * outPos up to dataEnd, then reads directly from source. Once outPos reaches dataEnd the decoder
 * is dropped, and later reads go straight to source. Flush, write, seek, length and position all
 * throw NotSupportedException.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

class RtfDecompressStream extends Stream
{
	private int offset;
	Stream source;
	LzfuDecoder decoder;
	int outPos;

	@Override
	public void close()
	{
		// A second close returns here, because the first set source to null.
		if (source == null)
		{
			return;
		}

		source.close();
		source = null;
		decoder = null;
		super.close();
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposing)
		{
			this.close();
		}

		super.dispose(disposing);
	}

	@Override
	public void flush()
	{
		throw new NotSupportedException();
	}

	/**
	 * With a buffered dataEnd of 100, outPos 90 and count 30, 10 bytes are copied from the buffer
	 * and 20 are requested from source. When outPos is Integer.MAX_VALUE, nothing is read and 0 is
	 * returned.
	 */
	@Override
	public int read(byte[] Buffer, int Offset, int count)
	{
		AssertHelper.checkCondition(source != null);

		int totalBytesRead = 0;

		if (outPos != Integer.MAX_VALUE)
		{
			if (this.decoder != null && outPos < this.decoder.getDataEnd())
			{
				int n = DecimalMath.min(this.decoder.getDataEnd() - outPos, count);
				ArrayCopy.copyElements(Array.boxing(this.decoder.getBuffer()), outPos, Array.boxing(Buffer), Offset, n);
				outPos += n;
				count -= n;
				Offset += n;
				totalBytesRead += n;

				if (outPos == this.decoder.getDataEnd())
				{
					this.decoder = null;
				}
			}

			if (count != 0)
			{
				// The source's result is added as returned, so the total may be less than
				// requested.
				totalBytesRead += source.read(Buffer, Offset, count);
			}
		}

		return totalBytesRead;
	}

	@Override
	public long seek(long offset, int origin)
	{
		throw new NotSupportedException();
	}

	@Override
	public void setLength(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public void write(byte[] Buffer, int Offset, int count)
	{
		throw new NotSupportedException();
	}

	@Override
	public boolean canRead()
	{
		return true;
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return false;
	}

	@Override
	public long getLength()
	{
		throw new NotSupportedException();
	}

	@Override
	public long getPosition()
	{
		throw new NotSupportedException();
	}

	@Override
	public void setPosition(long aValue)
	{
		throw new NotSupportedException();
	}

	int getOffset()
	{
		return offset;
	}
}
