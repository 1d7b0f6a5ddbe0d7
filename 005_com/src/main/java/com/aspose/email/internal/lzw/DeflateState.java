package com.aspose.email.internal.lzw;

import java.util.zip.Deflater;

/**
 * The deflate engine of a DeflateEncoder, on the JDK's Deflater: reads the encoder's input (read keeps its counters and,
 * when the checksum is on, its Adler-32), compresses into the pending buffer and hands that on to the encoder's output
 * (copyPending). With the checksum on, the output is the zlib format (header and Adler-32 trailer); else raw deflate.
 * deflate returns 0 (ok) or 1 (stream end: finished and all output handed on).
 */
final class DeflateState
{
	byte[] pending;

	int pendingOffset;

	int pendingCount;

	private boolean checksumEnabled;

	private Deflater deflater;

	private DeflateEncoder encoder;

	void setChecksumEnabled(boolean value)
	{
		checksumEnabled = value;
	}

	boolean isChecksumEnabled()
	{
		return checksumEnabled;
	}

	int initialize(DeflateEncoder encoder, int level)
	{
		this.encoder = encoder;
		// The nowrap flag is the reverse of the checksum flag: with the checksum off, the JDK
		// writes raw deflate with no zlib header or Adler-32 trailer.
		deflater = new Deflater(level, !checksumEnabled);
		// Strategy 1 maps to FILTERED, 2 to HUFFMAN_ONLY, and any other value to the default
		// strategy.
		deflater.setStrategy(encoder.strategy == 1 ? Deflater.FILTERED : encoder.strategy == 2 ? Deflater.HUFFMAN_ONLY : Deflater.DEFAULT_STRATEGY);
		pending = new byte[65536];
		pendingOffset = 0;
		pendingCount = 0;
		return 0;
	}

	int deflate(boolean flush)
	{
		encoder.copyPending();
		// Output the encoder has not yet taken must drain before more is made, so the call returns
		// ok without compressing.
		if (pendingCount > 0)
		{
			return 0;
		}
		// Input is handed on only after the Deflater has used up the last, because setInput
		// replaces any unconsumed bytes.
		if (deflater.needsInput() && encoder.pendingOut > 0)
		{
			byte[] input = new byte[encoder.pendingOut];
			int n = encoder.read(input, 0, input.length);
			deflater.setInput(input, 0, n);
		}
		if (flush)
		{
			deflater.finish();
		}
		while (encoder.remainingIn > 0)
		{
			int produced = deflater.deflate(pending, 0, pending.length, Deflater.NO_FLUSH);
			if (produced == 0)
			{
				break;
			}
			pendingOffset = 0;
			pendingCount = produced;
			encoder.copyPending();
			if (pendingCount > 0)
			{
				break;
			}
		}
		// Stream end needs both a finished Deflater and an empty pending buffer.
		return deflater.finished() && pendingCount == 0 ? 1 : 0;
	}

	int end()
	{
		deflater.end();
		pending = null;
		return 0;
	}
}
