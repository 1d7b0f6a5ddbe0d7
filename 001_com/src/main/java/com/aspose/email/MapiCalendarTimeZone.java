/*
 * Represents a named time zone with a collection of rule sets, converting it to and from a binary
 * blob (fromBytes, toBytes), into an iCalendar time zone component (addTimeZoneTo) and from UTC to
 * local time (toLocalTime). fromTimeZoneInfoBytes wraps one compact rule structure instead. Only
 * the first rule feeds the iCalendar component and the time conversion, while toBytes writes them
 * all.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

public final class MapiCalendarTimeZone
{
	private String keyName;
	/**
	 * Starts empty; the setter can replace it with null, which addTimeZoneTo and toLocalTime both
	 * test for.
	 */
	private MapiCalendarTimeZoneInfoCollection timeZoneRules = new MapiCalendarTimeZoneInfoCollection();
	
	/**
	 * Determines the name to be used for the time zone.
	 */
	public String getKeyName()
	{
		return this.keyName;
	}

	/**
	 * Determines the name to be used for the time zone.
	 */
	public void setKeyName(String value)
	{
		this.keyName = value;
	}

	/**
	 * Determines the array of time zone rules to be used by the time zone.
	 */
	public MapiCalendarTimeZoneInfoCollection getTimeZoneRules()
	{
		return this.timeZoneRules;
	}

	/**
	 * Determines the array of time zone rules to be used by the time zone.
	 */
	public void setTimeZoneRules(MapiCalendarTimeZoneInfoCollection value)
	{
		this.timeZoneRules = value;
	}

	/**
	 * keyName stays null here, so toBytes writes an empty name.
	 */
	static MapiCalendarTimeZone fromTimeZoneInfoBytes(byte[] infoBytes)
	{
		MapiCalendarTimeZone zone = new MapiCalendarTimeZone();
		zone.timeZoneRules.addItem(MapiCalendarTimeZoneInfo.fromBytes(infoBytes));
		return zone;
	}

	static MapiCalendarTimeZone fromBytes(byte[] tzRuleBytes)
	{
		if (tzRuleBytes == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		MapiCalendarTimeZone zone = new MapiCalendarTimeZone();
		BinaryReader reader = new BinaryReader(new MemoryStream(tzRuleBytes));
		try
		{
			reader.readBytes(2);
			int num = (int) (reader.readUInt16() & 0xffffL);
			int num2 = num + 4;
			reader.readBytes(2);
			int num3 = (int) (reader.readUInt16() & 0xffffL);
			// The length counts characters, so twice as many bytes of two-byte Unicode text are
			// read.
			zone.keyName = Encoding.getUnicode().getString(reader.readBytes(num3 * 2));
			zone.keyName = StringUtil.isNullOrEmpty(zone.keyName)
					? ResourceDecoder.decodeString(new byte[] {})
					: zone.keyName;
			// Jumps to two bytes before num + 4, where the rule count sits: for a 3-character name
			// toBytes writes num = 12, so the count is read at offset 14, right after the name.
			reader.getBaseStream().setPosition(num2 - 2);
			int num4 = (int) (reader.readUInt16() & 0xffffL);
			// Each MapiCalendarTimeZoneInfo.read consumes one 66-byte block and throws
			// ArgumentException if fewer than 66 bytes remain.
			for (int i = num4; i > 0; i--)
			{
				zone.timeZoneRules.addItem(MapiCalendarTimeZoneInfo.read(reader));
			}
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
		return zone;
	}

	void addTimeZoneTo(CalendarDocument iCalendarEvent)
	{
		if ((this.timeZoneRules == null) || (this.timeZoneRules.size() < 1))
		{
			return;
		}
		EntryList2 xtimezones = iCalendarEvent.getChildMap(CalendarComponent.TIME_ZONE);
		// A time zone component whose display name already matches keyName ends the method, so the
		// zone is added only once.
		if ((xtimezones != null) && (xtimezones.size() > 0))
		{
			for (CalendarComponent entry : (Iterable<CalendarComponent>) xtimezones)
			{
				if (!(entry instanceof AddressListHeader))
				{
					continue;
				}
				AddressListHeader entry2 = (AddressListHeader) entry;
				if (StringUtil.equalsOptions(entry2.getDisplayName().getValue(), this.keyName, (short) 5) == true)
				{
					return;
				}
			}
		}
		AddressListHeader tz = this.timeZoneRules.get_Item(0).toIcalComponent();
		tz.getProperties().addHeader(new DisplayNameHeader((StringUtil.isNullOrEmpty(this.keyName))
				? ResourceDecoder.decodeString(new byte[] {}) : this.keyName));
		iCalendarEvent.getChildren().addEntry(tz);
	}

	byte[] toBytes()
	{
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(stream);
			writer.writeByte((byte) 2);
			writer.writeByte((byte) 1);
			// a time zone without a key name is written with an empty one
			String name = this.getKeyName() != null ? this.getKeyName() : StringUtil.EMPTY;
			byte[] target = Encoding.getUnicode().getBytes(name);
			// The name's byte length plus 6, which fromBytes uses to find the rule count.
			writer.writeUInt16(target.length + 6);
			writer.writeUInt16(2);
			// Characters, not bytes: "ABC" writes 3 here and 12 above.
			writer.writeUInt16(name.length());
			writer.write(target);
			writer.writeUInt16(this.getTimeZoneRules().size());
			Iterator iterator = this.getTimeZoneRules().iterator();
			while (iterator.hasNext())
			{
				writer.write(((MapiCalendarTimeZoneInfo) iterator.next()).toBytes());
			}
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

	DateTime toLocalTime(DateTime utcTime)
	{
		if ((this.timeZoneRules == null) || (this.timeZoneRules.size() < 1))
		{
			return utcTime;
		}
		MapiCalendarTimeZoneInfo timeZone = this.timeZoneRules.get_Item(0);
		DateTime universalTime = utcTime.toUniversalTime().Clone();
		DateTime lt = new DateTime(universalTime.getTicks(), (long) 2);
		if (timeZone.isDaylightTime(lt.Clone()))
		{
			// Local time is UTC minus bias minus the active extra bias, in minutes: with bias 300
			// and daylightBias -60, 12:00 UTC gives 12:00 - 300 + 60 = 08:00.
			return lt.addMinutes((((double) -timeZone.getBias()))
					- (((double) timeZone.getDaylightBias())));
		}
		// DateTime.MinValue is returned as is outside daylight time; any other value gets the
		// standard offset.
		if (DateTime.op_Inequality(utcTime, DateTime.MinValue))
		{
			return lt.addMinutes(((double) -timeZone.getBias())
					- (((double) timeZone.getStandardBias())));
		}
		return utcTime;
	}
}
