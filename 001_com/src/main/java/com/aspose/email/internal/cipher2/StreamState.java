package com.aspose.email.internal.cipher2;

import java.util.zip.Deflater;

/**
 * The deflate side of the codec context, on the JDK's Deflater: reads the context's input (readBytes keeps its counters
 * and Adler-32), compresses into the pending buffer and hands that on to the context's output (copyPending).
 * Flush values: 0 none, 1 partial, 2 sync, 3 full, 4 finish. Returns 0 (ok) or 1 (stream end, all output handed on).
 */
public class StreamState
{
	public int pendingCount;

	public byte[] pendingBuffer;

	public int pendingOffset;

	private boolean noWrap;

	private Deflater deflater;

	private CipherContext context;

	public void setNoWrap(boolean value)
	{
		noWrap = value;
	}

	public int initialize(CipherContext context, int level, int windowBits, int strategy)
	{
		this.context = context;
		deflater = new Deflater(level, noWrap);
		deflater.setStrategy(strategy == 1 ? Deflater.FILTERED : strategy == 2 ? Deflater.HUFFMAN_ONLY : Deflater.DEFAULT_STRATEGY);
		pendingBuffer = new byte[65536];
		pendingCount = 0;
		pendingOffset = 0;
		return 0;
	}

	public int process(int flush)
	{
		// Output left from an earlier call goes out first; no new input is taken until it is all
		// handed on.
		context.copyPending();
		if (pendingCount > 0)
		{
			return 0;
		}
		if (deflater.needsInput() && context.inputRemaining > 0)
		{
			// Takes all remaining context input at once; readBytes advances the context's
			// counters.
			byte[] input = new byte[context.inputRemaining];
			context.readBytes(input, 0, input.length);
			deflater.setInput(input);
		}
		if (flush == 4)
		{
			deflater.finish();
		}
		// Partial flush is treated as sync flush; finish relies on finish() and uses NO_FLUSH.
		int mode = flush == 3 ? Deflater.FULL_FLUSH : flush == 1 || flush == 2 ? Deflater.SYNC_FLUSH : Deflater.NO_FLUSH;
		while (context.outputRemaining > 0)
		{
			int produced = deflater.deflate(pendingBuffer, 0, pendingBuffer.length, mode);
			// 0 means the Deflater needs more input, or has nothing more after finish.
			if (produced == 0)
			{
				break;
			}
			pendingOffset = 0;
			pendingCount = produced;
			context.copyPending();
			if (pendingCount > 0)
			{
				break;
			}
		}
		// Stream end only once the Deflater has finished and its last output has been handed on.
		return deflater.finished() && pendingCount == 0 ? 1 : 0;
	}

	/** Whether the input is summed (Adler-32): only the zlib format carries the sum. */
	public boolean checksumEnabled()
	{
		return !noWrap;
	}
}
