package com.aspose.email.internal.lzw;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.zlib.Adler32;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.InvalidOperationException;

final class DeflateEncoder
{
	public long getChecksum()
	{
		return privateChecksum;
	}

	public void setChecksum(long value)
	{
		privateChecksum = value;
	}

	private long privateChecksum;
	// compression level.
	private int privateLevel = 6;

	public int getLevel()
	{
		return privateLevel;
	}

	public void setLevel(int value)
	{
		privateLevel = value;
	}

	public int windowBits = 15;
	public int strategy = 0;

	/// <summary>
	///  Deflate State
	/// </summary>
	DeflateState engine;

	/// <summary>
	///  Array that read() copies bytes from
	/// </summary>
	public byte[] outBuffer;

	/// <summary>
	///  Offset of the next byte to read in outBuffer
	/// </summary>
	public int outOffset;

	/// <summary>
	///  Number of bytes still available in outBuffer
	/// </summary>
	public int pendingOut;

	/// <summary>
	///  Total number of bytes read from outBuffer so far
	/// </summary>
	public long totalOut;

	public byte[] output;

	public int outPos;

	//space left in output
	public int remainingIn;

	//Total number of bytes copied to output
	public long totalIn;

	public DeflateEncoder()
	{
		if (initStream() != 0) {
			throw new InvalidOperationException(ResourceStrings.getResource(""));
		}
	}
	/// <summary>
	///  Deflate Initialize Compression Engine
	/// </summary>
	private int initStream()
	{
		return runStream(true);
	}

	public int deflateWithLevel(int levelValue, boolean flush)
	{
		setLevel(levelValue);
		return runStream(flush);
	}
	/// <summary>
	///  Deflate Initialize Compression Engine
	/// </summary>
	/// <param name="flush">enables checksum generation in read()</param>

	private int runStream(boolean flush)
	{
		// A new DeflateState 
		engine = new DeflateState();

		engine.setChecksumEnabled(flush);
		return engine.initialize(this, getLevel());
	}


	public int process(boolean flushed)
	{
		if (engine == null) {
			throw new InvalidOperationException(MessageStrings.getMessage(""));
		}
		return engine.deflate(flushed);
	}


	/// <summary>
	///  Deflate Terminate Compression Engine
	/// </summary>
	public int finish()
	{
		if (engine == null) {
			throw new InvalidOperationException(MessageStrings.getMessage(""));
		}
		int ret = engine.end();
		engine = null;
		return ret;
	}


	/// <summary>
	///  Deflate Copy Pending Bytes to Output Buffer
	/// </summary>
	void copyPending()
	{

		int len = engine.pendingCount;

		if (len > remainingIn)
			len = remainingIn;
		if (len == 0)
			return;

		if (engine.pending.length <= engine.pendingOffset ||
			output.length <= outPos ||
			engine.pending.length < (engine.pendingOffset + len) ||
			output.length < (outPos + len)) {
			throw new InvalidOperationException(StringHelper.format(ResourceStrings.getResource(""), new Object[]{TypeCasts.toArgument(engine.pending.length), TypeCasts.toArgument(engine.pendingCount)}));
		}

		System.arraycopy(engine.pending, engine.pendingOffset, output, outPos, len);

		outPos += len;
		engine.pendingOffset += len;
		totalIn += len;
		remainingIn -= len;
		engine.pendingCount -= len;

		if (engine.pendingCount == 0)
			engine.pendingOffset = 0;
	}


	/// <summary>
	///  Deflate Read Bytes from outBuffer into the given buffer
	/// </summary>
	int read(byte[] buffer, int offset, int count)
	{
		int len = pendingOut;
		if (len > count)
			len = count;
		if (len == 0)
			return 0;

		pendingOut -= len;

		if (engine.isChecksumEnabled()) {
			// update checksum
			setChecksum(Adler32.update(getChecksum() & 0xffffffffL, outBuffer, outOffset, len) & 0xffffffffL);
		}
		System.arraycopy(outBuffer, outOffset, buffer, offset, len);

		outOffset += len;
		totalOut += len;
		return len;
	}

}
