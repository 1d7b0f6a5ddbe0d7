/*
 * Binds a distribution list to an output stream handed to the base writer; writeContent passes
 * whatever stream it is given to the list's own writeTo.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Saves a distribution list to an output stream.
 */
class MapiDistributionListWriter extends StreamWriterBase
{
	private final MapiDistributionList list;

	MapiDistributionListWriter(MapiDistributionList list, OutputStream output)
	{
		super(output);
		this.list = list;
	}

	@Override
	public void writeContent(Stream stream)
	{
		list.writeTo(stream);
	}
}
