/*
 * Applies one named property, read from a stream, to an appointment held in a one-element array.
 * Each call looks the name up in the reader's shared property-name list, and the index it gets
 * picks how the value is read: as a string, address, address list, date-time, boolean, integer,
 * string array, dictionaries, gadget, reminders or string pair. Only some indexes copy the value
 * onto the appointment; the others still read it, so the stream moves past it. The invoke entry
 * point lets the class act as a predicate over property names, and the same appointment builds up
 * values across calls.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class AppointmentPropertyReader extends Predicate {
    /**
     * Single-element holder shared with the caller, so the appointment created or filled here is
     * visible through the same array after each call.
     */
    final Appointment[] appointments;
    final StreamReader reader;
    /**
     * Supplies the typed read methods, each of which fills the one-element array it is passed.
     */
    final AppointmentReader parser;

    AppointmentPropertyReader(AppointmentReader parser, Appointment[] appointments, StreamReader reader) {
        this.parser = parser;
        this.appointments = appointments;
        this.reader = reader;
    }

    /**
     * Reads the value for propertyName and always returns true; the one-element arrays act as
     * out-parameters for the parser's read methods. An index with no matching case reads nothing
     * from the stream and leaves the appointment untouched.
     */
    public boolean readProperty(String propertyName) {
        String[] text = new String[]{null};
        Integer[] number = new Integer[]{null};
        Boolean[] flag = new Boolean[]{null};
        boolean[] allDay = new boolean[]{false};
        DateTime[] dateTime = new DateTime[]{DateTime.MinValue};
        // Created lazily, so the appointment exists only once some property has been read.
        if (this.appointments[0] == null) {
            this.appointments[0] = new Appointment();
        }

        String expected = ByteArrayStrings.decodeString(new byte[]{});
        switch (AppointmentReader.propertyNames.indexOf(propertyName)) {
            case 14:
                this.parser.readString(this.reader, text);
                break;
            case 17:
                MailAddress[] organizer = new MailAddress[]{null};
                this.parser.readAddress(this.reader, organizer);
                this.appointments[0].setOrganizer(organizer[0]);
                break;
            case 27:
                this.parser.readString(this.reader, text);
                // A mismatch with the decoded expected text stops the parse with an exception that
                // carries both the value read and the expected value.
                if (!StringHelper.equalsNullSafe(text[0], expected)) {
                    throw new GoogleClientException(StringHelper.format(FormatStrings.decrypt(""), new Object[]{text[0], expected}));
                }
                break;
            case 28:
                this.parser.readString(this.reader, text);
                break;
            case 29:
                this.parser.readString(this.reader, text);
                break;
            case 30:
                this.parser.readString(this.reader, text);
                break;
            case 31:
                this.parser.readString(this.reader, text);
                break;
            case 32:
                this.parser.readString(this.reader, text);
                break;
            case 33:
                this.parser.readString(this.reader, text);
                this.appointments[0].setSummary(text[0]);
                break;
            case 34:
                this.parser.readString(this.reader, text);
                this.appointments[0].setDescription(text[0]);
                break;
            case 35:
                this.parser.readString(this.reader, text);
                this.appointments[0].setLocation(text[0]);
                break;
            case 36:
                this.parser.readString(this.reader, text);
                break;
            case 37:
                MailAddress[] address = new MailAddress[]{null};
                this.parser.readAddress(this.reader, address);
                break;
            case 38:
                this.parser.readDateTime(this.reader, dateTime, text, allDay);
                this.appointments[0].setStartDateTime(dateTime[0].Clone());
                // The time zone is set only when the parser returned non-empty text; otherwise any
                // zone already on the appointment stays.
                if (!StringHelper.isNullOrEmpty(text[0])) {
                    this.appointments[0].setStartTimeZone(text[0]);
                }

                // The all-day result ORs in bit value 1 and keeps the other bits, so flags of 4
                // become 5.
                if (allDay[0]) {
                    this.appointments[0].setFlags(this.appointments[0].getFlags() | 1);
                }
                break;
            case 39:
                // The end property never touches the all-day bit; only the start property sets it.
                this.parser.readDateTime(this.reader, dateTime, text, allDay);
                this.appointments[0].setEndDateTime(dateTime[0].Clone());
                if (!StringHelper.isNullOrEmpty(text[0])) {
                    this.appointments[0].setEndTimeZone(text[0]);
                }
                break;
            case 40:
                Boolean[] booleanValue = new Boolean[]{null};
                this.parser.readBoolean(this.reader, booleanValue);
                break;
            case 41:
                String[][] values = new String[][]{null};
                this.parser.readStringArray(this.reader, values);
                break;
            case 42:
                this.parser.readString(this.reader, text);
                break;
            case 43:
                this.parser.readDateTime(this.reader, dateTime, text, allDay);
                break;
            case 44:
                this.parser.readString(this.reader, text);
                break;
            case 45:
                this.parser.readString(this.reader, text);
                break;
            case 46:
                this.parser.readString(this.reader, text);
                this.appointments[0].setUniqueId(text[0]);
                break;
            case 47:
                this.parser.readInteger(this.reader, number);
                // A missing integer leaves the numeric property unchanged rather than unboxing
                // null.
                if (number[0] != null) {
                    this.appointments[0].setNumericProperty(Int32Parser.fromInt(number[0].intValue()));
                }
                break;
            case 48:
                MailAddress[][] attendees = new MailAddress[][]{null};
                this.parser.readAddresses(this.reader, attendees);
                // A fresh collection replaces any earlier attendees, so a repeated attendee
                // property keeps only the last list read.
                this.appointments[0].setAttendees(new MailAddressCollection());
                this.appointments[0].getAttendees().addRange(Array.toGenericList(attendees[0]));
                break;
            case 49:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 50:
                Dictionary first = new Dictionary<>();
                Dictionary second = new Dictionary<>();
                this.parser.readDictionaries(this.reader, first, second);
                break;
            case 51:
                this.parser.readString(this.reader, text);
                break;
            case 52:
                Gadget[] gadget = new Gadget[]{null};
                this.parser.readGadget(this.reader, gadget);
                break;
            case 53:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 54:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 55:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 56:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 57:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 58:
                this.parser.readBoolean(this.reader, flag);
                break;
            case 59:
                Reminders[] reminders = new Reminders[]{null};
                this.parser.readReminders(this.reader, reminders);
                break;
            case 60:
                String[] firstValue = new String[]{null};
                String[] secondValue = new String[]{null};
                this.parser.readStringPair(this.reader, firstValue, secondValue);
        }

        return true;
    }

    @Override
    public boolean invoke(Object value) {
        // Casts the predicate argument to a property name; a non-String argument raises
        // ClassCastException.
        return this.readProperty((String) value);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String decrypt(String value) {
            return value;
        }
    }
}
