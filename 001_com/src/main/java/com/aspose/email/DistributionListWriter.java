/*
 * Pairs a MapiDistributionList with an output stream for StreamWriterBase; writeContent writes the
 * list to the stream it is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class DistributionListWriter extends StreamWriterBase
{
	final MapiDistributionList list;
	
	DistributionListWriter(MapiDistributionList source, OutputStream output)
	{
		super(output);
		list = source;
	}
	
	@Override
	public void writeContent(Stream stream)
	{
		list.writeTo(stream);
	}
}
