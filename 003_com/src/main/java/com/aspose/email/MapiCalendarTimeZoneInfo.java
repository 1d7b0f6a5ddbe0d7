package com.aspose.email;

import com.aspose.email.internal.buffering.BinaryReader;
import com.aspose.email.internal.buffering.BinaryWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Represents time zone rules of the specific time zone.
 */
public final class MapiCalendarTimeZoneInfo {
    private int bias;
    private int standardBias;
    private int daylightBias;
    private int year;
    private MapiCalendarTimeZoneRule standardDate;
    private MapiCalendarTimeZoneRule daylightDate;
    private int timeZoneFlags;

    /**
     * Gets the time zone flags.
     *
     * @return The time zone flags.
     */
    public int getTimeZoneFlags() {
        return timeZoneFlags;
    }

    /**
     * Sets the time zone flags.
     *
     * @param value The time zone flags.
     */
    public void setTimeZoneFlags(int value) {
        timeZoneFlags = value;
    }

    /**
     * Gets the effective year.
     *
     * @return The effective year.
     */
    public int getYear() {
        return year;
    }

    /**
     * Sets the effective year.
     *
     * @param value The effective year.
     */
    public void setYear(int value) {
        year = value;
    }

    /**
     * Gets the bias.
     *
     * @return the bias
     */
    public int getBias() {
        return bias;
    }

    /**
     *  Sets the bias.
     *
     * @param value the bias
     */
    public void setBias(int value) {
        bias = value;
    }

    /**
     * Gets the bias for standard time.
     *
     * @return The bias for standard time.
     */
    public int getStandardBias() {
        return standardBias;
    }

    /**
     * Sets the bias for standard time.
     *
     * @param value The bias for standard time.
     */
    public void setStandardBias(int value) {
        standardBias = value;
    }

    /**
     * Gets the bias for daylight time.
     *
     * @return The bias for daylight time.
     */
    public int getDaylightBias() {
        return daylightBias;
    }

    /**
     * Sets the bias for daylight time.
     *
     * @param value The bias for daylight time.
     */
    public void setDaylightBias(int value) {
        daylightBias = value;
    }

    /**
     * Gets the standard date rule.
     *
     * @return The standard date rule.
     */
    public MapiCalendarTimeZoneRule getStandardDate() {
        return standardDate;
    }

    /**
     * Sets the standard date rule.
     *
     * @param value The standard date rule.
     */
    public void setStandardDate(MapiCalendarTimeZoneRule value) {
        standardDate = value;
    }

    /**
     * Gets the daylight date rule.
     *
     * @return The daylight date rule.
     */
    public MapiCalendarTimeZoneRule getDaylightDate() {
        return daylightDate;
    }

    /**
     * Sets the daylight date rule.
     *
     * @param value The daylight date rule.
     */
    public void setDaylightDate(MapiCalendarTimeZoneRule value) {
        daylightDate = value;
    }

    /**
     * Creates an instance of RecurTimeZoneInfo.
     *
     * @param data The RecurTimeZoneInfo data.
     * @return The time zone information instance.
     */
    static MapiCalendarTimeZoneInfo fromBytes(byte[] data) {
        if (data == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (data.length < 48) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        MapiCalendarTimeZoneInfo tz = new MapiCalendarTimeZoneInfo();

        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        try {
            tz.bias = reader.readInt32();
            tz.standardBias = reader.readInt32();
            tz.daylightBias = reader.readInt32();
            reader.readUInt16();
            tz.standardDate = MapiCalendarTimeZoneRule.read(reader);
            reader.readUInt16();
            tz.daylightDate = MapiCalendarTimeZoneRule.read(reader);
        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }
        return tz;
    }

    /**
     * Creates an instance of TimeZoneRule object from a binary reader.
     *
     * @param reader The binary reader.
     * @return The time zone rule.
     */
    static MapiCalendarTimeZoneInfo read(BinaryReader reader) {
        if (reader == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (reader.getBaseStream().getLength() - reader.getBaseStream().getPosition() < 0x42) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        MapiCalendarTimeZoneInfo tz = new MapiCalendarTimeZoneInfo();

        // Skip the version and header fields
        reader.readBytes(4);

        tz.timeZoneFlags = reader.readUInt16() & 0xFFFF;
        tz.year = reader.readUInt16();
        reader.readBytes(0x0E);
        tz.bias = reader.readInt32();
        tz.standardBias = reader.readInt32();
        tz.daylightBias = reader.readInt32();

        tz.standardDate = MapiCalendarTimeZoneRule.read(reader);
        tz.daylightDate = MapiCalendarTimeZoneRule.read(reader);

        return tz;
    }

    /**
     * Converts this time zone rule to Ical time zone.
     *
     * @return The time zone.
     */
    Entry toCalendarTimeZone() {
        HeaderCollection standHcoll = new HeaderCollection();
        standHcoll.add(new TextElement(standardDate.toDateTime()
                .toString(StringDecoder.decode(new byte[]{}))));
        standHcoll.add(new ParameterValueElement(StringDecoder.decode(new byte[]{})));
        standHcoll
                .add(new NameElement(new AddressValue2(-60000 * (bias + daylightBias))));
        standHcoll.add(new ValueElement(new AddressValue2(-60000 * (bias + standardBias))));
        standHcoll.add(standardDate.describe());

        SectionWrapper standard = new SectionWrapper(standHcoll);

        HeaderCollection daylightHcoll = new HeaderCollection();
        daylightHcoll.add(new TextElement(daylightDate.toDateTime()
                .toString(StringDecoder.decode(new byte[]{}))));
        daylightHcoll.add(new ParameterValueElement(StringDecoder.decode(new byte[]{})));
        daylightHcoll
                .add(new NameElement(new AddressValue2(-60000 * (bias + standardBias))));
        daylightHcoll.add(new ValueElement(new AddressValue2(-60000 * (bias + daylightBias))));
        daylightHcoll.add(daylightDate.describe());

        SecondSectionWrapper daylight = new SecondSectionWrapper(daylightHcoll);

        EntryCollection components = new EntryCollection();
        components.add(daylight);
        components.add(standard);

        Entry ret = new Entry(components);

        return ret;
    }

    /**
     * Determines whether the rule time is daylight saving time.
     *
     * @param dateTime The date.
     * @return True if is daylight time.
     */
    boolean isDaylightTime(DateTime dateTime) {
        DateTime standardDate = getStandardDate().computeTransitionDate(dateTime.getYear())
                .Clone();
        DateTime daylightDate = getDaylightDate().computeTransitionDate(dateTime.getYear())
                .Clone();

        boolean isSouthernHemisphere = DateTime.op_GreaterThanOrEqual(standardDate,
                daylightDate);
        boolean outOfOrderDaylightDates = DateTime.op_GreaterThan(dateTime, daylightDate);
        boolean outOfOrderStandardDates = DateTime.op_GreaterThan(dateTime, standardDate);

        if ((outOfOrderDaylightDates && outOfOrderStandardDates) ||
                (!outOfOrderDaylightDates && !outOfOrderStandardDates)) {
            return !isSouthernHemisphere;
        }

        return isSouthernHemisphere;
    }

    /**
     * Gets the byte array.
     *
     * @return The byte array.
     */
    byte[] toBytes() {
        MemoryStream stream = new MemoryStream();
        try {
            BinaryWriter writer = new BinaryWriter(stream);
            writer.writeByte((byte) 0x02);
            writer.writeByte((byte) 0x01);

            writer.writeUInt16(0x3E);
            writer.writeUInt16(getTimeZoneFlags());
            writer.writeUInt16(getYear());
            writer.writeBytes(new byte[0x0e]);
            writer.writeInt32(getBias());
            writer.writeInt32(getStandardBias());
            writer.writeInt32(getDaylightBias());
            writer.writeBytes(getStandardDate().toBytes());
            writer.writeBytes(getDaylightDate().toBytes());
            writer.flush();
            return stream.toArray();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }
}
