/*
 * Reads appointment data from a JSON text stream on top of the JsonParser base. Each read method
 * allocates one-element holder arrays and passes them to a handler object, which parse calls once
 * per object key or per array index. Once parse returns, the method copies the holders into the
 * caller's output arrays, so the caller's arrays are untouched if parsing throws part-way. Values
 * no handler wants are consumed by skipValue, which recurses through nested objects and arrays so
 * the stream ends up just past the value.
 */
package com.aspose.email;

import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class AppointmentReader extends JsonParser {
    /**
     * Built once when the class loads from decoded key strings and shared by all instances; the
     * read methods shown here do not refer to it directly, and the argument order is the order
     * HeaderKeyTable receives its keys.
     */
    static final HeaderKeyTable fieldNameTable = new HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}));

    /** Reads a JSON object, handing each key to the handler (which reads its value). */
    void parse(StreamReader reader, com.aspose.email.system.Predicate handler) {
        readObjectKeys(reader, handler);
    }

    /** Reads a JSON array, handing each item's index to the handler (which reads the item). */
    void parse(StreamReader reader, com.aspose.email.system.Action<Integer> handler) {
        readArray(reader, handler);
    }

    /**
     * Same effect as the array overload of parse: both forward straight to readArray, so the
     * handler gets each item's index and must itself read the item.
     */
    void readElements(StreamReader reader, com.aspose.email.system.Action<Integer> handler) {
        readArray(reader, handler);
    }

    /**
     * The first character of the next JSON value, left to be read: '"' a string, '{' an object, '[' an array, 't' or 'f' a
     * boolean, 'n' null, else a number.
     */
    char peekValueStart(StreamReader reader) {
        char c = readNonSpaceChar(reader);
        // Storing the character in pushedBackChar lets the next read of the value start with it
        // again; without it, the value would be parsed from its second character onward.
        pushedBackChar = c;
        return c;
    }

    /** Reads and drops the next JSON value, whatever it is. */
    void skipValue(final StreamReader reader) {
        // Picks a reader by the value's first character; for '[' the handler calls skipValue again
        // for every item, so input such as [[1],[2]] is dropped depth-first.
        switch (peekValueStart(reader)) {
            case '"':
            // A value starting with 'n' or 'N' is consumed by readString just like a quoted
            // string; the one-slot holder only receives the result, which is then discarded.
            case 'n':
            case 'N':
                readString(reader, new String[] { null });
                break;
            case '{':
                // The handler skips each key's value by recursion and always returns true.
                readObjectKeys(reader, new com.aspose.email.system.Predicate<String>() {
                    @Override
                    public boolean invoke(String key) {
                        skipValue(reader);
                        return true;
                    }
                });
                break;
            case '[':
                readArray(reader, new com.aspose.email.system.Action<Integer>() {
                    @Override
                    public void invoke(Integer index) {
                        skipValue(reader);
                    }
                });
                break;
            case 't':
            case 'f':
                readBooleanLiteral(reader, new Boolean[] { null });
                break;
            // Anything else, such as '-' or a digit, is read as a number into an Integer holder
            // that is then dropped.
            default:
                readNumber(reader, new Integer[] { null });
                break;
        }
    }

    /**
     * The handler fills holder i as keys arrive, so value[0] is null if it never sets it.
     */
    public void readReminders(StreamReader reader, final Reminders[] value) {
        final Reminders[] i = new Reminders[]{null};
        parse(reader, new RemindersHandler(this, i, reader));
        value[0] = i[0];
    }

    /**
     * NameValueHandler stores into the two holders, which come back through key[0] and value[0];
     * either is null if its field was not set.
     */
    public void readStrings(StreamReader reader, final String[] key, final String[] value) {
        final String[] i = new String[]{null};
        final String[] j = new String[]{null};
        parse(reader, new NameValueHandler(this, reader, i, j));
        key[0] = i[0];
        value[0] = j[0];
    }

    /**
     * Like readReminders: value[0] stays null unless GadgetHandler fills the holder.
     */
    public void readGadget(StreamReader reader, final Gadget[] value) {
        final Gadget[] i = new Gadget[]{null};
        parse(reader, new GadgetHandler(this, i, reader));
        value[0] = i[0];
    }

    /**
     * Unlike the other readers, there are no holders here: the handler writes straight into the
     * caller's two dictionaries, so entries are added to whatever they already contain.
     */
    public void readDictionaries(StreamReader reader, final Dictionary<String, String> value, final Dictionary<String, String> value2) {
        parse(reader, new DictionaryHandler(this, reader, value, value2));
    }

    public void readMailAddress(StreamReader reader, final MailAddress[] value) {
        final String[] i = new String[]{null};
        final String[] j = new String[]{null};
        parse(reader, new MailAddressHandler(this, reader, i, j));
        // A MailAddress is built in every case; if neither field was read, both constructor
        // arguments are null.
        value[0] = new MailAddress(i[0], j[0]);
    }

    public void readMailAddresses(StreamReader reader, final MailAddress[][] value) {
        // The list starts empty, so input with no addresses yields a zero-length array, not null.
        final ArrayList[] i = new ArrayList[]{new ArrayList()};
        parse(reader, new MailAddressListHandler(this, reader, i));
        value[0] = TypeCasts.cast(i[0]
            .toArray(TypeCasts.typeOf(MailAddress.class)), MailAddress[].class);
    }

    public void readDateTime(StreamReader reader, final DateTime[] content, final String[] contentListener, final boolean[] value) {
        // i starts at DateTime.MinValue and k at false, so input without those fields reports
        // MinValue and false.
        final DateTime[] i = new DateTime[]{DateTime.MinValue};
        final String[] j = new String[]{null};
        final boolean[] k = new boolean[]{false};
        parse(reader, new DateTimeHandler(this, reader, k, i, j));
        // Unlike the other outputs, the date is not assigned into the slot but passed to CloneTo
        // together with the DateTime object already in content[0].
        i[0].CloneTo(content[0]);
        contentListener[0] = j[0];
        value[0] = k[0];
    }

    public void readAppointment(StreamReader reader, final Appointment[] value) {
        final Appointment[] i = new Appointment[]{null};
        parse(reader, new AppointmentFieldPredicate(this, i, reader));
        value[0] = i[0];
    }

    /**
     * Appointments collect in list i and two strings in j and k; an input with no appointments
     * gives a zero-length array.
     */
    public void readAppointments(StreamReader reader, final Appointment[][] value, final String[] key, final String[] value2) {
        final ArrayList[] i = new ArrayList[]{new ArrayList()};
        final String[] j = new String[]{null};
        final String[] k = new String[]{null};
        final String[] h = new String[]{};
        parse(reader, new AppointmentElementHandler(this, reader, h, j, k, i));
        key[0] = j[0];
        value2[0] = k[0];
        value[0] = TypeCasts.cast(i[0]
            .toArray(TypeCasts.typeOf(Appointment.class)), Appointment[].class);
    }
}
