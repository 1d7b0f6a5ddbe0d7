package com.aspose.email.internal.io;

import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Writes content to a Java output stream: run() has the content written into a library stream,
 * then copies it to the output stream.
 */
public abstract class OutputStreamAdapter implements Runnable
{
	private final OutputStream output;

	public OutputStreamAdapter(OutputStream output)
	{
		this.output = output;
	}

	/** Writes the content into the stream. */
	public abstract void writeTo(Stream stream);

	public void run()
	{
		MemoryStream buffer = new MemoryStream();
		// The whole content is built in memory first, so nothing reaches the output if writeTo
		// throws.
		writeTo(buffer);
		try
		{
			output.write(buffer.toArray());
			// The output is flushed but left open. Closing it is the caller's job.
			output.flush();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}
}
