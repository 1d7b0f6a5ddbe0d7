package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

public final class MapiCalendarTimeZoneInfo
{
	private int bias;
	private int standardBias;
	private int daylightBias;
	private int year;
	private MapiCalendarTimeZoneRule standardDate;
	private MapiCalendarTimeZoneRule daylightDate;
	private int timeZoneFlags;

	/**
	 * Determines the calendar properties that use the time zone rules.
	 */
	public int getTimeZoneFlags()
	{
		return this.timeZoneFlags;
	}

	/**
	 * Determines the calendar properties that use the time zone rules.
	 */
	public void setTimeZoneFlags(int value)
	{
		this.timeZoneFlags = value;
	}

	/**
	 * Determines the year for which the values are valid.
	 */
	public int getYear()
	{
		return this.year;
	}

	/**
	 * Determines the year for which the values are valid.
	 */
	public void setYear(int value)
	{
		this.year = value;
	}

	/**
	 * Determines the difference between UTC and the local time, in minutes.
	 */
	public int getBias()
	{
		return this.bias;
	}

	/**
	 * Determines the difference between UTC and the local time, in minutes.
	 */
	public void setBias(int value)
	{
		this.bias = value;
	}

	/**
	 * Determines the offset in minutes from bias to be added during standard local time.
	 */
	public int getStandardBias()
	{
		return this.standardBias;
	}

	/**
	 * Determines the offset in minutes from bias to be added during standard local time.
	 */
	public void setStandardBias(int value)
	{
		this.standardBias = value;
	}

	/**
	 * Determines the offset in minutes from bias to be added during daylight saving time.
	 */
	public int getDaylightBias()
	{
		return this.daylightBias;
	}

	/**
	 * Determines the offset in minutes from bias to be added during daylight saving time.
	 */
	public void setDaylightBias(int value)
	{
		this.daylightBias = value;
	}

	/**
	 * Determines the rules for when to switch to standard time from daylight saving time.
	 */
	public MapiCalendarTimeZoneRule getStandardDate()
	{
		return this.standardDate;
	}

	/**
	 * Determines the rules for when to switch to standard time from daylight saving time.
	 */
	public void setStandardDate(MapiCalendarTimeZoneRule value)
	{
		this.standardDate = value;
	}

	/**
	 * Determines the rules for when to switch from standard time to daylight saving time.
	 */
	public MapiCalendarTimeZoneRule getDaylightDate()
	{
		return this.daylightDate;
	}

	/**
	 * Determines the rules for when to switch from standard time to daylight saving time.
	 */
	public void setDaylightDate(MapiCalendarTimeZoneRule value)
	{
		this.daylightDate = value;
	}

	static MapiCalendarTimeZoneInfo fromBytes(byte[] timeZoneBytes)
	{
		if (timeZoneBytes == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (timeZoneBytes.length < 48)
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {}));
		}
		MapiCalendarTimeZoneInfo zone2 = new MapiCalendarTimeZoneInfo();
		BinaryReader reader = new BinaryReader(new MemoryStream(timeZoneBytes));
		try
		{
			zone2.bias = reader.readInt32();
			zone2.standardBias = reader.readInt32();
			zone2.daylightBias = reader.readInt32();
			reader.readUInt16();
			zone2.standardDate = MapiCalendarTimeZoneRule.read(reader);
			reader.readUInt16();
			zone2.daylightDate = MapiCalendarTimeZoneRule.read(reader);
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
		return zone2;
	}

	static MapiCalendarTimeZoneInfo read(BinaryReader reader)
	{
		if (reader == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if ((reader.getBaseStream().getLength() - reader.getBaseStream().getPosition()) < 66L)
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {}));
		}
		MapiCalendarTimeZoneInfo info = new MapiCalendarTimeZoneInfo();
		reader.readBytes(4);
		info.timeZoneFlags = (int) (reader.readUInt16() & 0xffffL);
		info.year = reader.readUInt16();
		reader.readBytes(14);
		info.bias = reader.readInt32();
		info.standardBias = reader.readInt32();
		info.daylightBias = reader.readInt32();
		info.standardDate = MapiCalendarTimeZoneRule.read(reader);
		info.daylightDate = MapiCalendarTimeZoneRule.read(reader);
		return info;
	}

	AddressListHeader toIcalComponent()
	{
		PropertyBag recs = new PropertyBag();
		recs.addHeader(new DateTimeProperty(this.getStandardDate().getDateTime()
				.toString(ResourceDecoder.decodeString(new byte[] {}))));
		recs.addHeader(new TimeZoneNameProperty(
				ResourceDecoder.decodeString(new byte[] {})));
		recs.addHeader(
				new OffsetFromProperty(
						new OffsetParser((int) (-60000L
								* (((this.bias + this.daylightBias) & 4294967295L))))));
		recs.addHeader(
				new OffsetToProperty(
						new OffsetParser((int) (-60000L
								* (((this.bias + this.standardBias) & 4294967295L))))));
		recs.addHeader(this.getStandardDate().toRuleString());
		StandardTimeComponent xStandard = new StandardTimeComponent(recs);
		recs = new PropertyBag();
		recs.addHeader(new DateTimeProperty(this.getDaylightDate().getDateTime()
				.toString(ResourceDecoder.decodeString(new byte[] {}))));
		recs.addHeader(new TimeZoneNameProperty(
				ResourceDecoder.decodeString(new byte[] {})));
		recs.addHeader(
				new OffsetFromProperty(
						new OffsetParser((int) (-60000L
								* (((this.bias + this.standardBias) & 4294967295L))))));
		recs.addHeader(
				new OffsetToProperty(
						new OffsetParser((int) (-60000L
								* (((this.bias + this.daylightBias) & 4294967295L))))));
		recs.addHeader(this.getDaylightDate().toRuleString());
		NumericProperty xDaylight = new NumericProperty(recs);
		EntryList2 list = new EntryList2();
		list.addEntry(xDaylight);
		list.addEntry(xStandard);
		return new AddressListHeader(new ComponentContent(list));
	}

	boolean isDaylightTime(DateTime date)
	{
		DateTime time = this.getStandardDate().computeDate(date.getYear()).Clone();
		DateTime time2 = this.getDaylightDate().computeDate(date.getYear()).Clone();
		boolean isSouthern = DateTime.op_GreaterThanOrEqual(time, time2);
		boolean xDaylight = DateTime.op_GreaterThan(date, time2);
		boolean xStandard = DateTime.op_GreaterThan(date, time);
		if ((xDaylight && xStandard) || (!xDaylight && !xStandard))
		{
			return !isSouthern;
		}
		return isSouthern;
	}

	byte[] toBytes()
	{
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(stream);
			writer.writeByte((byte) 2);
			writer.writeByte((byte) 1);
			writer.writeUInt16(62);
			writer.writeUInt16(this.getTimeZoneFlags());
			writer.writeUInt16(this.getYear());
			writer.write(new byte[14]);
			writer.writeInt32(this.getBias());
			writer.writeInt32(this.getStandardBias());
			writer.writeInt32(this.getDaylightBias());
			writer.write(this.getStandardDate().toBytes());
			writer.write(this.getDaylightDate().toBytes());
			writer.flush();
			return stream.toArray();
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	byte[] toStructBytes()
	{
		byte[] numArray = new byte[48];
		MemoryStream memstream = new MemoryStream(numArray);
		try
		{
			BinaryWriter writer = new BinaryWriter(memstream);
			try
			{
				writer.writeInt32(this.getBias());
				writer.writeInt32(this.getStandardBias());
				writer.writeInt32(this.getDaylightBias());
				writer.writeUInt16(this.getStandardDate().getYear());
				writer.write(this.getStandardDate().toBytes());
				writer.writeUInt16(this.getDaylightDate().getYear());
				writer.write(this.getDaylightDate().toBytes());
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
			if (memstream != null)
			{
				memstream.dispose();
			}
		}
		return numArray;
	}
}
