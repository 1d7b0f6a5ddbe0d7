package com.aspose.email;

import com.aspose.email.internal.buffering.BinaryReader;
import com.aspose.email.internal.buffering.BinaryWriter;
import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Represents a time zone object.
 */
public final class MapiCalendarTimeZone {
    private String keyName;
    private MapiCalendarTimeZoneInfoCollection timeZoneRules;

    /**
     * Initializes a new instance of the MapiCalendarTimeZone.
     */
    public MapiCalendarTimeZone() {
        timeZoneRules = new MapiCalendarTimeZoneInfoCollection();
    }

    /**
     * Gets the specified time zone KeyName.
     *
     * @return The specified time zone KeyName.
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * Sets the specified time zone KeyName.
     *
     * @param value The specified time zone KeyName.
     */
    public void setKeyName(String value) {
        keyName = value;
    }

    /**
     * The collection of time zone rules.
     *
     * @return The collection of time zone rules.
     */
    public MapiCalendarTimeZoneInfoCollection getTimeZoneRules() {
        return timeZoneRules;
    }

    /**
     * The collection of time zone rules.
     *
     * @param value The collection of time zone rules.
     */
    public void setTimeZoneRules(MapiCalendarTimeZoneInfoCollection value) {
        timeZoneRules = value;
    }

    /**
     * Creates a time zone holding a single rule.
     *
     * @param rule The rule data.
     * @return The time zone instance.
     */
    static MapiCalendarTimeZone fromRuleBytes(byte[] rule) {
        MapiCalendarTimeZone tz = new MapiCalendarTimeZone();
        tz.timeZoneRules.addItem(MapiCalendarTimeZoneInfo.fromBytes(rule));
        return tz;
    }

    /**
     * Creates an instance of TimeZone object from byte array.
     *
     * @param data The raw data bytes.
     * @return The time zone.
     */
    static MapiCalendarTimeZone fromBytes(byte[] data) {
        if (data == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MapiCalendarTimeZone tz = new MapiCalendarTimeZone();

        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        try {
            reader.readBytes(2);

            int endPos = (reader.readUInt16() & 0xFFFF) + 4;

            reader.readBytes(2);
            int keyLength = reader.readUInt16() & 0xFFFF;

            byte[] t;

            t = reader.readBytes(keyLength * 2);
            tz.keyName = Encoding.getUnicode().getString(t);

            reader.getBaseStream().setPosition(endPos - 2);
            int ruleCount = reader.readUInt16() & 0xFFFF;

            while (ruleCount > 0) {
                MapiCalendarTimeZoneInfo rule = MapiCalendarTimeZoneInfo.read(reader);
                tz.timeZoneRules.addItem(rule);
                ruleCount--;
            }
        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }

        return tz;
    }

    /**
     * Adds the time zone to the calendar instance.
     *
     * @param reader The calendar instance.
     */
    void addToCalendar(VTodoReader reader) {
        if (timeZoneRules == null || timeZoneRules.size() < 1) {
            return;
        }

        EntryCollection children = reader.getChildren(ParameterizedHeader.constantG);
        if (children != null && children.size() > 0) {
            for (ParameterizedHeader dp : (Iterable<ParameterizedHeader>) children) {
                if (dp instanceof Entry) {
                    Entry entry = (Entry) dp;
                    if (StringFormatter.areEqual(entry.getTimeZoneIdProperty().getValue(), keyName, (short) 5)) {
                        return;
                    }
                }
            }
        }

        Entry tz = timeZoneRules.get_Item(0).toCalendarTimeZone();
        tz.getProperties().add(new HeaderElement(keyName));
        reader.getComponents().add(tz);
    }

    /**
     * Gets the bytes of the specified time zone.
     *
     * @return The data..
     */
    byte[] toBytes() {
        MemoryStream ms = new MemoryStream();
        try {
            BinaryWriter writer = new BinaryWriter(ms);
            writer.writeByte((byte) 0x02);
            writer.writeByte((byte) 0x01);

            // a time zone without a key name is written with an empty one
            String name = getKeyName() != null ? getKeyName() : StringFormatter.EMPTY;
            byte[] keyBytes = Encoding.getUnicode().getBytes(name);

            writer.writeUInt16(keyBytes.length + 6);
            writer.writeUInt16(2);

            writer.writeUInt16(name.length());

            writer.writeBytes(keyBytes);

            writer.writeUInt16(getTimeZoneRules().size());

            Iterator iterator = getTimeZoneRules().iterator();
            while (iterator.hasNext()) {
                byte[] rule = ((MapiCalendarTimeZoneInfo) iterator.next()).toBytes();
                writer.writeBytes(rule);
            }

            writer.flush();
            return ms.toArray();
        } finally {
            if (ms != null) {
                ms.dispose();
            }
        }
    }

    /**
     * Converts times from GMT to the specific time zone.
     *
     * @param dt The date time.
     * @return The converted date time.
     */
    DateTime convertToLocal(DateTime dt) {
        if (timeZoneRules == null || timeZoneRules.size() < 1) {
            return dt;
        }

        MapiCalendarTimeZoneInfo rule = timeZoneRules.get_Item(0);
        DateTime needRule = dt.toUniversalTime().Clone();
        DateTime newTime = new DateTime(needRule.getTicks(), 2L);

        if (rule.isDaylightTime(newTime.Clone())) {
            return newTime.addMinutes(-rule.getBias() - rule.getDaylightBias());
        } else {
            if (DateTime.op_Inequality(dt, DateTime.MinValue)) {
                return newTime.addMinutes(-rule.getBias() - rule.getStandardBias());
            }
        }

        return dt;
    }
}
