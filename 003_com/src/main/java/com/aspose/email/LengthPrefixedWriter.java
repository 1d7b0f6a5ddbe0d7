/*
 * Parser node whose records are skipped: parseRecord only advances the shared index through
 * moveIndex, bounded by the data length, and writes nothing to the writer.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

class LengthPrefixedWriter extends MapiMessageParser
{
	@Override
	public void parseRecord(BinaryWriter writer, byte[] data, int[] index)
	{
		moveIndex(index, 7, data.length);
	}

	@Override
	public MapiNode newInstance()
	{
		return new LengthPrefixedWriter();
	}

	@Override
	public long getPropertyId()
	{
		return 9223372036854774804L;
	}
}
