package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads the header and the fixed-size property entries of a property stream
/// </summary>
class MapiMessageReader extends MapiParser
{
	@Override
	public void parseMessage(MapiMessage2 msg, PropertyEntry entry, PropertyStorage mapi)
	{
		try
		{
			MemoryStream stream = mapi.getStream(entry.getName());
			byte[] buffer = stream.getBuffer();
			parseProperties(msg, buffer);
		}
		catch (MapiMessageParseException e)
		{
			// ignore partial data
		}
	}

	public static long readUInt32(byte[] buffer, int offset)
	{
		int i = offset + 3;
		int r = buffer[i] & 0xFF;
		for (int j = 1; j < 4; j++)
		{
			r <<= 8;
			r += buffer[i - j] & 0xFF;
		}
		return r;
	}

	public void parseHeader(MapiMessage2 msg, byte[] buffer, int[] pos)
	{
		int length = buffer.length;
		advance(pos, 8, length);
		msg.setProperty(readUInt32(buffer, pos[0]), MapiProperty.headerProperty, 1717698563L);
		advance(pos, 4, length);
		readUInt32(buffer, pos[0]);
		advance(pos, 11, length);
		boolean noevenheader = true;
		for (int i = 0; i < 8; i++)
		{
			if (buffer[pos[0] + i] != 0)
			{
				noevenheader = false;
			}
		}
		if (noevenheader)
		{
			advance(pos, 8, length);
		}
	}

	public void parseProperties(MapiMessage2 msg, byte[] buffer)
	{
		int length = buffer.length;
		int[] pos = { 0 };
		parseHeader(msg, buffer, pos);
		for (;;)
		{
			// each entry is 16 bytes: tag, flags, then the value or its length
			if (!tryAdvance(pos, 16, length))
			{
				return;
			}
			int off = pos[0] - 15;
			long tag = buffer[off + 3] & 0xFF;
			for (int i = 2; i >= 0; i--)
			{
				tag <<= 8;
				tag += buffer[off + i] & 0xFF;
			}
			int flags = buffer[off + 4] & 0xFF;
			if (!MapiProperty.isReservedId(tag & 0xFFFF))
			{
				MapiProperty tmp = createProperty(buffer, off + 8, 8, flags, tag);
				msg.setProperty(tmp);
			}
		}
	}

	static MapiProperty createProperty(byte[] buffer, long offset, long size, long flags, long tag)
	{
		byte[] data = new byte[((int)size)];
		Array.copy(Array.boxing(buffer), offset, Array.boxing(data), 0, size);
		MapiProperty p = new MapiProperty(tag, flags, data);
		return p;
	}

	public static void advance(int[] p, int q, int l)
	{
		if (p[0] + q < l)
		{
			p[0] += q;
			return;
		}
		throw new MapiMessageParseException();
	}

	public static boolean tryAdvance(int[] p, int q, int l)
	{
		if (p[0] + q < l)
		{
			p[0] += q;
			return true;
		}
		else
			return false;
	}

	@Override
	public MapiNode newInstance()
	{
		return new MapiMessageReader();
	}

	@Override
	public long getMaxOffset()
	{
		return 9223372036854774807L;
	}
}
