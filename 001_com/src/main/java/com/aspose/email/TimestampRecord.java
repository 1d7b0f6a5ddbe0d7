/*
 * Builds and parses a binary record made of a six-byte header taken from a UTC file time, a
 * 16-byte GUID, and then five-byte entries that each hold a time offset from that timestamp. The
 * constructors either start a fresh record, where initialize writes the header, or take an
 * existing byte array and parse its header and entries. addEntry appends entries to data. toBits
 * and packBits convert between bytes and one-byte-per-bit arrays, so 31-bit offset fields can be
 * cut out and put back. extractBase64Value reads the GUID part of a record held in a MAPI
 * property.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.io.MemoryStream;

class TimestampRecord
{
	private com.aspose.email.internal.arrays.Guid guid = new com.aspose.email.internal.arrays.Guid();
	private DateTime timestamp = new DateTime();
	private int entryCount = 0;
	private byte[] data;

	TimestampRecord()
	{
		initialize();
	}

	TimestampRecord(DateTime baseTime)
	{
		// Converted to UTC because the header stores a UTC file time. Setting it before initialize
		// keeps initialize from replacing it with the current time.
		baseTime = baseTime.toUniversalTime();
		baseTime.CloneTo(this.timestamp);
		initialize();
	}

	TimestampRecord(byte[] MSGZdata)
	{
		// A null array starts a new record. Otherwise the given bytes are kept as data unchanged.
		if (MSGZdata == null)
		{
			initialize();
		}
		else
		{
			data = MSGZdata;
			MemoryStream stream = new MemoryStream(data);
			try
			{
				com.aspose.email.internal.binary.BinaryReader reader = new com.aspose.email.internal.binary.BinaryReader(stream);
				try
				{
					byte[] timestampData = new byte[8];
					// The six header bytes go into the first six slots of an eight-byte buffer.
					// The two dropped bytes come back as zero, which undoes the
					// reverse-then-truncate done in initialize.
					com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(reader.readBytes(6)), 0, Array.boxing(timestampData), 0, 6);
					Array.reverse(Array.boxing(timestampData));
					DateTime.fromFileTimeUtc(BitConverter.toInt64(timestampData, 0)).CloneTo(this.timestamp);
					BitConverter.getBytesInt64(this.timestamp.toFileTimeUtc());
					this.guid = new com.aspose.email.internal.arrays.Guid(reader.readBytes(16));
					// Every five-byte block after the 22-byte header is one entry. The loop stops
					// when the stream is fully read.
					while (stream.getPosition() != stream.getLength())
					{
						byte[] entryData = reader.readBytes(5);
						byte[] timeSpanBits = this.toBits(entryData);
						byte[] timeSpanRbits = new byte[64];
						for (int n = 0; n < 31; n++)
						{
							// Bit 0 of the entry is a flag. When it is 0, the 31 offset bits go
							// back to positions 15 to 45 of a 64-bit array, the same bits addEntry
							// cut out. When it is 1, they go to positions 10 to 40 instead.
							timeSpanRbits[(com.aspose.email.internal.conversion.TypeCast.castToInt(timeSpanBits[0], 6) == 0) ? 15 + n : 10 + n] = timeSpanBits[n + 1];
						}
						this.entryCount++;
						byte[] spanData = this.packBits(timeSpanRbits);
						Array.reverse(Array.boxing(spanData));
						TimeSpan timeSpan = TimeSpan.fromTicks(BitConverter.toInt64(spanData, 0));
						timeSpan.Clone();
						// These split the entry's last byte, which addEntry fills with a random
						// counter, into its high and low nibbles.
						int value1 = com.aspose.email.internal.conversion.TypeCast.castToInt(entryData[4], 6) >> 4;
						int value2 = com.aspose.email.internal.conversion.TypeCast.castToInt(entryData[4], 6) & 0xF;
					}
				}
				finally
				{
					if (reader != null)
					{
						reader.dispose();
					}
				}
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
		}
	}

	private void initialize()
	{
		// A GUID or timestamp that is already set is kept, so only missing parts are filled in.
		if (com.aspose.email.internal.arrays.Guid.getDefault().equals(this.guid))
		{
			com.aspose.email.internal.arrays.Guid.newGuid().copyTo(this.guid);
		}
		if (DateTime.op_Equality(this.timestamp, DateTime.MinValue))
		{
			DateTime.getUtcNow().CloneTo(this.timestamp);
		}
		MemoryStream stream = new MemoryStream();
		try
		{
			com.aspose.email.internal.binary.BinaryWriter writer = new com.aspose.email.internal.binary.BinaryWriter(stream);
			try
			{
				// The file time is reversed and only its first six bytes are written. The header
				// and GUID make a 22-byte data array.
				byte[] timeStampData = BitConverter.getBytesInt64(this.timestamp.toFileTimeUtc());
				Array.reverse(Array.boxing(timeStampData));
				writer.write(timeStampData, 0, 6);
				writer.write(this.guid.toBytes());
				this.data = stream.toArray();
			}
			finally
			{
				if (writer != null)
				{
					writer.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	void addEntry(DateTime entryTime)
	{
		// The entry stores ticks since the record's timestamp.
		byte[] item = BitConverter.getBytesInt64(entryTime.subtract(this.timestamp.Clone()).getTicks());
		Array.reverse(Array.boxing(item));
		byte counter = com.aspose.email.internal.conversion.TypeCast.castToByte(new com.aspose.email.internal.arrays.RandomSource().nextInt(0, 255),9);
		byte[] data1 = new byte[31];
		// Takes bits 15 to 45 of the 64-bit offset. An entry then has 1 zero flag bit, 31 offset
		// bits and 8 counter bits, which is 40 bits packed into 5 bytes.
		com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(toBits(item)), 15, Array.boxing(data1), 0, 31);
		byte[] data2 = MapiFilterHelper.concat(MapiFilterHelper.concat(new byte[1], data1), toBits(new byte[]{counter}));
		this.data = MapiFilterHelper.concat(this.data, this.packBits(data2));
		this.entryCount++;
	}

	static String extractBase64Value(MapiPropertyCollection mapiProperties)
	{
		// When the property is present and has data, bytes 6 to 21 (the GUID after the six-byte
		// header) are returned as Base64. The data must be at least 22 bytes long. In every other
		// case the result is null.
		if (mapiProperties.containsKey(7405826L))
		{
			byte[] guidData = new byte[16];
			byte[] data = mapiProperties.get_Item(7405826L).getData();
			if (data != null)
			{
				com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(data), 6, Array.boxing(guidData), 0, 16);
				return com.aspose.email.internal.arrays.ValueConverter.encodeBase64(guidData);
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	// Expands each byte into eight 0/1 bytes, most significant bit first
	private static byte[] toBits(byte[] data)
	{
		byte[] output = new byte[data.length * 8];
		for (int n = 0; n < data.length; n++)
		{
			byte bit = 0;
			for (int m = 128; m > 0; m = m / 2)
			{
				if ((com.aspose.email.internal.conversion.TypeCast.castToInt(data[n], 6) & m) != 0)
				{
					output[n * 8 + com.aspose.email.internal.conversion.TypeCast.castToInt(bit, 6)] = 1;
				}
				else
				{
					output[n * 8 + com.aspose.email.internal.conversion.TypeCast.castToInt(bit, 6)] = 0;
				}
				bit++;
			}
		}
		return output;
	}

	// Packs 0/1 bytes back into bytes, most significant bit first
	private static byte[] packBits(byte[] data)
	{
		// The length rounds up, so 10 bits give 2 bytes, and the unused low bits of the last byte
		// stay 0.
		int length = data.length / 8;
		if (data.length % 8 != 0)
		{
			length = length + 1;
		}

		byte[] output = new byte[length];
		int counter1 = 0;
		int counter0 = 0;
		for (int n = 0; n < data.length; n++)
		{
			// counter1 is the output byte and counter0 the bit within it. Only bytes equal to 1
			// set a bit.
			if (com.aspose.email.internal.conversion.TypeCast.castToInt(data[n], 6) == 1)
			{
				output[counter1] = (byte)(com.aspose.email.internal.conversion.TypeCast.castToInt(output[counter1], 6) | com.aspose.email.internal.conversion.TypeCast.castToInt(com.aspose.email.internal.conversion.TypeCast.castToByte((1 << 7 - counter0),9), 6));
			}
			counter0 = counter0 + 1;
			if (counter0 == 8)
			{
				counter0 = 0;
				counter1 = counter1 + 1;
			}
		}
		return output;
	}

	byte[] getData()
	{
		return data;
	}
}
