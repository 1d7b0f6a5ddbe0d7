package com.aspose.email.internal.cipher2;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * The inflate side of the codec context: takes the context's input buffer and fills its output buffer, on the JDK's
 * Inflater (zlib format, or raw deflate data when noWrap). Returns 0 (ok), 1 (stream end) or -5 (no progress possible).
 */
public class CipherEngine
{
	private final Inflater inflater;

	private CipherContext context;

	public CipherEngine(boolean noWrap)
	{
		inflater = new Inflater(noWrap);
	}

	public int initialize(CipherContext context, int windowBits)
	{
		this.context = context;
		return 0;
	}

	public int process(int flush)
	{
		// New input is taken only after the Inflater has used up the old, and it is copied because
		// the caller refills the same buffer.
		if (inflater.needsInput() && context.inputRemaining > 0)
		{
			byte[] input = new byte[context.inputRemaining];
			System.arraycopy(context.inputBuffer, context.inputOffset, input, 0, input.length);
			inflater.setInput(input);
			context.inputOffset += input.length;
			context.bytesRead += input.length;
			// All of it counts as consumed now; the unused tail is given back when the stream
			// ends.
			context.inputRemaining = 0;
		}
		int produced;
		try
		{
			produced = inflater.inflate(context.outputBuffer, context.outputOffset, context.outputRemaining);
		}
		catch (DataFormatException e)
		{
			throw new CipherException(String.valueOf(e.getMessage()), e);
		}
		context.outputOffset += produced;
		context.outputRemaining -= produced;
		context.totalWritten += produced;
		context.checksum = inflater.getAdler();
		if (inflater.finished())
		{
			// hand back what follows the compressed data
			int left = inflater.getRemaining();
			context.inputOffset -= left;
			context.inputRemaining += left;
			context.bytesRead -= left;
			return 1;
		}
		// -5 means no output and no way forward until more input or a dictionary arrives.
		return produced == 0 && (inflater.needsInput() || inflater.needsDictionary()) ? -5 : 0;
	}

	public int end()
	{
		inflater.end();
		return 0;
	}
}
