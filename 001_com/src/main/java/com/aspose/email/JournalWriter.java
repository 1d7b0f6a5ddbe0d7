/*
 * Pairs a MapiJournal with an output stream for StreamWriterBase; writeContent writes the journal
 * to the stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class JournalWriter extends StreamWriterBase
{
	final MapiJournal journal;
	
	JournalWriter(MapiJournal source, OutputStream output)
	{
		super(output);
		journal = source;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		journal.writeToStream(stream);
	}
}
