/*
 * Pulls an embedded payload out of one named stream by reading past a fixed header layout and
 * returning everything after it. When no entry has that name, it falls back to the base class,
 * which serializes the whole storage. The reported format is always unknown.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.io.Stream;

class EmbeddedObjectExtractor extends AttachmentDataExtractor
{
	@Override
	public byte[] extractData(PropertyEntry attachmentEntry, EntryList rootEntries, PropertyStorage rootStorage)
	{
		for (PropertyEntry entry : (Iterable<PropertyEntry>) (Iterable<?>) rootEntries)
		{
			if (StringUtil.compareOptions(entry.getName(), InstantMessengerList$KeyedTextDecoder.decode("") , (short)5) == 0)
			{
				// One scratch buffer is reused for each fixed-size read; its contents are thrown
				// away, and the reads only move the position forward.
				byte[] header = new byte[8];
				
				Stream stream = rootStorage.getStream(entry.getName());
				stream.seek(0L, 0);
				// The header is read in order: 6 bytes, two NUL-terminated fields, 8 bytes, one
				// more NUL-terminated field and 4 bytes.
				stream.read(header, 0, 6);
				
				// skip the null-terminated fields that separate the header parts
				while (stream.readByte() > 0) ;
				while (stream.readByte() > 0) ;
				stream.read(header, 0, 8);
				while (stream.readByte() > 0) ;

				stream.read(header, 0, 4);

				// Everything left after the header is the payload, and its length is cut to int.
				int remainingLength = (int)(stream.getLength() - stream.getPosition());
				byte[] embeddedData = new byte[remainingLength];
				stream.read(embeddedData, 0, remainingLength);
				return embeddedData;
			}
		}
		return super.extractData(attachmentEntry, rootEntries, rootStorage);
	}

	@Override
	public OleDocumentFormat getDocumentFormat()
	{
		return OleDocumentFormat.getUnknown();
	}

}
