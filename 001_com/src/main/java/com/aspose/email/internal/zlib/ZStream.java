package com.aspose.email.internal.zlib;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.exceptions.InvalidOperationException;

final class ZStream
{
	// sets by client
	public byte[] inputBuffer; /* next input byte */
	public int inputPos; // index of next input byte
	public int availIn; // number of bytes available at next_in
	public long totalIn; // total nb of input bytes read so far

	public byte[] outputBuffer; /* next output byte will go here */
	public int outputPos; // index of next output byte
	public int availOut; // remaining free space at nextOut
	public long totalOut; // total number of bytes output so far

	InflateEngine state;

	private long checksum;
	public long getChecksum()
	{
		return this.checksum;
	}

	public void setChecksum(long value)
	{
		this.checksum = value;
	}

	private int codeBits = 6;
	public int getCodeBits()
	{
		return this.codeBits;
	}

	public void setCodeBits(int value)
	{
		this.codeBits = value;
	}

	public int windowBits = 15;
	public int strategy = 0;

	public ZStream()
	{
		if (this.initialize() != 0)
		{
			throw new InvalidOperationException(ErrorMessages.getString(""));
		}
	}

	private int initialize()
	{
		return this.createState(true);
	}

	public int initWithBits(int bits, boolean noWrap)
	{
		this.setCodeBits(bits);
		return this.createState((noWrap));
	}

	private int createState(boolean computeChecksum)
	{
		// create state object tied together with this stream
		this.state = new InflateEngine();
		this.state.setComputeChecksum(computeChecksum);
		return this.state.init(this, this.getCodeBits());
	}

	public int runInflate(boolean mode)
	{
		if (this.state == null)
		{
			throw new InvalidOperationException(Resources.getString(""));
		}
		return this.state.inflate(mode);
	}

	public int end()
	{
		if (this.state == null)
		{
			throw new InvalidOperationException(Resources.getString(""));
		}
		int returnCode = this.state.end();
		this.state = null;
		return returnCode;
	}

	void copyOutput()
	{
		int len = this.state.pending;

		if (len > this.availOut)
		{
			len = this.availOut;
		}
		if (len == 0)
		{
			return;
		}

		if ((this.state.plainTextBody.length <= this.state.startTime) ||
				(this.outputBuffer.length <= this.outputPos) ||
				(this.state.plainTextBody.length < (this.state.startTime + len)) ||
				(this.outputBuffer.length < (this.outputPos + len)))
		{
			throw new InvalidOperationException(StringUtil.format(Resources.getString(""),
					new Object[]{TypeCasts.box(this.state.plainTextBody.length), TypeCasts.box(this.state.pending)}));
		}
		System.arraycopy(this.state.plainTextBody, this.state.startTime, this.outputBuffer, this.outputPos, len);

		this.outputPos += len;
		this.state.startTime += len;
		this.totalOut += len;
		this.availOut -= len;
		this.state.pending -= len;
		if (this.state.pending == 0)
		{
			this.state.startTime = 0;
		}
	}

	// Read a new buffer from the current input stream, update the checksum
	// if needed and the details if nessessary
	int read(byte[] buff, int start, int size)
	{
		int len = this.availIn;
		if (len > size)
		{
			len = size;
		}
		if (len == 0)
		{
			return 0;
		}
		this.availIn -= len;
		if (this.state.isChecksumEnabled())
		{
			long l = this.getChecksum() & 0x0ffffffffL;
			this.setChecksum(Adler32.update(l, this.inputBuffer, this.inputPos, len) & 0x0ffffffffL);
		}
		System.arraycopy(this.inputBuffer, this.inputPos, buff, start, len);
		this.inputPos += len;
		this.totalIn += len;
		return len;
	}
}
