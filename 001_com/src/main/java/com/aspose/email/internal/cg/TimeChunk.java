/*
 * Reads tIME's seven bytes: a big-endian 16-bit year, then one byte each for month, day, hour,
 * minute and second. They are kept as plain numbers, with no range check and no conversion to a
 * date type.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** tIME: last modification time (UTC). */
public class TimeChunk extends PngChunk
{
	private int year, month, day, hour, minute, second;

	public TimeChunk(ChunkReader source)
	{
		super("tIME", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		// The year is big-endian, so the bytes 01 00 give 256.
		year = Bytes.readUInt16(chunk.data, 0);
		month = Bytes.readUInt8(chunk.data, 2);
		day = Bytes.readUInt8(chunk.data, 3);
		hour = Bytes.readUInt8(chunk.data, 4);
		minute = Bytes.readUInt8(chunk.data, 5);
		second = Bytes.readUInt8(chunk.data, 6);
	}

	public int getYear() { return year; }

	public int getMonth() { return month; }

	public int getDay() { return day; }

	public int getHour() { return hour; }

	public int getMinute() { return minute; }

	public int getSecond() { return second; }
}
