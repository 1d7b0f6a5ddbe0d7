/*
 * Reads calendar-related values from a JSON stream. Each method hands a callback parser to the
 * inherited readArray or readObjectKeys, then copies what the callback collected into the caller's
 * array. Each method creates fresh local holders, seeds them with defaults and lets the parser
 * fill them; only after parsing returns does it write slot 0 of each output array. Callers must
 * therefore pass arrays of length one or more. The pair readers gather entries into an ArrayList
 * that toPairArray turns into a typed array.
 */
package com.aspose.email;

import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class PropertyStreamReader extends JsonParser
{
    /**
     * Copies each list entry, in order, into a new array of the same size with an unchecked cast;
     * an empty list yields a zero-length array.
     */
    private KeyValuePair<Integer, Integer>[] toPairArray(ArrayList list)
    {
        KeyValuePair<Integer, Integer>[] result =
                new KeyValuePair[list.size()];

        for (int i = 0; i < list.size(); i++)
        {
            result[i] = (KeyValuePair<Integer, Integer>)list.get(i);
        }

        return result;
    }

    public void readPairs(StreamReader s, KeyValuePair<Integer, Integer>[][] options)
    {
        final ArrayList list = new ArrayList();
        // The reader callback appends into list while readArray walks the stream, so list is
        // complete only once readArray returns.
        this.readArray(s, new IntPairReader(this, s, list));
        options[0] = toPairArray(list);
    }

    public void readPairsAlt(StreamReader s, KeyValuePair<Integer, Integer>[][] options)
    {
        final ArrayList list = new ArrayList();
        this.readArray(s, new IntPairAltReader(this, s, list));
        options[0] = toPairArray(list);
    }

    public void readIntPair(StreamReader s, int[] dest1, int[] dest2)
    {
        final int[] i1 = new int[1];
        final int[] i2 = new int[1];
        // These defaults hold whenever the parser leaves a holder untouched: dest1 then gets 2 and
        // dest2 gets 0.
        i1[0] = 2;
        i2[0] = 0;
        this.readObjectKeys(s, new ReminderOptionParser(this, s, i1, i2));
        dest1[0] = i1[0];
        dest2[0] = i2[0];
    }

    public void readIntPairAlt(StreamReader s, int[] dest1, int[] dest2)
    {
        final int[] i1 = new int[1];
        final int[] i2 = new int[1];
        // Both holders start at 0 here, unlike the 2 and 0 defaults in readIntPair.
        i1[0] = 0;
        i2[0] = 0;
        this.readObjectKeys(s, new NotificationOptionParser(this, s, i1, i2));
        // The outputs are crossed: if parsing leaves i1 = 5 and i2 = 9, dest1 receives 9 and dest2
        // receives 5.
        dest2[0] = i1[0];
        dest1[0] = i2[0];
    }

    public void readExtendedCalendar(StreamReader s, ExtendedCalendar[] options)
    {
        final ExtendedCalendar[] result = new ExtendedCalendar[1];
        // Stays null unless the parser stores a calendar, so a caller can get null back in
        // options[0].
        result[0] = null;
        this.readObjectKeys(s, new ExtendedCalendarParser(this, result, s));
        options[0] = result[0];
    }

    public void readCalendar(StreamReader s, Calendar[] options)
    {
        final Calendar[] result = new Calendar[1];
        result[0] = null;
        this.readObjectKeys(s, new CalendarParser(this, result, s));
        options[0] = result[0];
    }

    public void readCalendarsWithNames(StreamReader s, ExtendedCalendar[][] options, String[] dest1,
                                       String[] dest2)
    {
        ArrayList arr = new ArrayList();
        final String[] i = new String[1];
        final String[] n = new String[1];
        i[0] = null;
        n[0] = null;
        this.readObjectKeys(s, new CalendarListParser(this, s, i, n, arr));
        // Collected calendars are converted to an ExtendedCalendar array through TypeCasts; the
        // two strings start null and are copied out only after parsing.
        options[0] = ((TypeCasts.cast(
                arr.toArray(TypeCasts.newArray(ExtendedCalendar.class)), ExtendedCalendar[].class)));
        dest1[0] = i[0];
        dest2[0] = n[0];
    }

    /**
     * Static and final, so the key table is built once when the class initializes and is shared by
     * every instance.
     */
    static final HeaderKeyTable keyIndex = new HeaderKeyTable(
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            }),
            StringDecoder.decodeString(new byte[]{
            })
    );
}
