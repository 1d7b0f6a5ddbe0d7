package com.aspose.email.internal.cipher2;

import com.aspose.email.system.io.Stream;

/**
 * The stream under CipherStream: mode 0 compresses what is written to it into the base stream, mode 1 decompresses the
 * base stream's data for reading. flavor 1950 = zlib format (header and Adler-32), else raw deflate data.
 */
public class CipherStreamCore
{
	public Stream baseStream;

	public int mode;

	public CipherContext context;

	private final boolean leaveOpen;

	private final byte[] workBuffer = new byte[16384];

	private boolean baseAtEnd;

	private boolean finished;

	private boolean closed;

	public CipherStreamCore(Stream baseStream, int mode, int level, int flavor, boolean leaveOpen)
	{
		this.baseStream = baseStream;
		this.mode = mode;
		this.leaveOpen = leaveOpen;
		context = new CipherContext();
		// Mode 1 decompresses; any other mode compresses at the given level.
		if (mode == 1)
		{
			context.startDefault(flavor != 1950);
		}
		else
		{
			context.startWithMemLevel(level, flavor != 1950);
		}
	}

	private int step(int flush)
	{
		return mode == 1 ? context.processBlock(flush) : context.processStream(flush);
	}

	/** Reads processed bytes; 0 at the end. */
	public int read(byte[] buffer, int offset, int count)
	{
		// Once the end is reached, later reads return 0 without touching the base stream.
		if (count == 0 || finished)
		{
			return 0;
		}
		context.outputBuffer = buffer;
		context.outputOffset = offset;
		context.outputRemaining = count;
		while (true)
		{
			// Refill only after the previous block is fully used, since the work buffer is reused.
			if (context.inputRemaining == 0 && !baseAtEnd)
			{
				int n = baseStream.read(workBuffer, 0, workBuffer.length);
				if (n <= 0)
				{
					baseAtEnd = true;
				}
				else
				{
					context.inputBuffer = workBuffer;
					context.inputOffset = 0;
					context.inputRemaining = n;
				}
			}
			int before = context.outputOffset;
			// Flush 4 (finish) is passed only once the base stream is exhausted and all input is
			// consumed.
			int rc = step(baseAtEnd && context.inputRemaining == 0 ? 4 : 0);
			if (rc == 1)
			{
				finished = true;
			}
			int produced = context.outputOffset - offset;
			if (context.outputRemaining == 0 || finished)
			{
				return produced;
			}
			// No input left and no progress: return what there is instead of looping; 0 signals
			// the end.
			if (baseAtEnd && context.inputRemaining == 0 && context.outputOffset == before)
			{
				return produced;
			}
		}
	}

	/** Processes the bytes and writes the result to the base stream. */
	public void write(byte[] buffer, int offset, int count)
	{
		context.inputBuffer = buffer;
		context.inputOffset = offset;
		context.inputRemaining = count;
		// Passes repeat until all input is taken, each writing its output to the base stream.
		do
		{
			drain(0);
		}
		while (context.inputRemaining > 0);
	}

	/** One step with that flush; what it produced goes to the base stream. Returns the step's result. */
	private int drain(int flush)
	{
		context.outputBuffer = workBuffer;
		context.outputOffset = 0;
		context.outputRemaining = workBuffer.length;
		int rc = step(flush);
		if (context.outputOffset > 0)
		{
			baseStream.write(workBuffer, 0, context.outputOffset);
		}
		return rc;
	}

	public void flush()
	{
		if (mode == 0)
		{
			while (true)
			{
				drain(2);
				// A pass that leaves room in the work buffer has written out everything pending.
				if (context.outputRemaining > 0)
				{
					break;
				}
			}
		}
		baseStream.flush();
	}

	/** Finishes the compressed data (mode 0), ends the codec and closes the base stream unless it is to stay open. */
	public void close()
	{
		// A second close does nothing.
		if (closed)
		{
			return;
		}
		closed = true;
		if (mode == 0)
		{
			context.inputRemaining = 0;
			// Finish passes repeat, writing each pass's output, until the step reports stream end.
			while (drain(4) != 1)
			{
			}
			context.endStreamState();
			baseStream.flush();
		}
		else
		{
			context.finishEngine();
		}
		if (!leaveOpen)
		{
			baseStream.close();
		}
	}
}
