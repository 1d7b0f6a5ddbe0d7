/*
 * Stores email header fields as names kept in insertion order, each mapped to a list of values
 * that may be plain strings or objects built by ValueConverter. The public add, insert and set
 * paths validate and normalize the name, then go through addValue, setValue2 or putValueList.
 * These share keyList, valuesByKey and the separate nullKeyValues slot and must keep all three in
 * step. Most reads go through getList, then joinValues or toStringArray turn the stored objects
 * back into text and formatValue applies rewrites for certain names. Map lookups ignore case,
 * while keyList membership uses exact string equality.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Behaves as a collection of header names: size, iterator and hasKeys count names, not values,
 * while copyTo writes each name's joined value.
 */
public class HeaderCollection implements com.aspose.email.system.collections.ICollection < String >
{
    /**
     * Fallback comparer for any constructor given null; the static block fills it once for all
     * instances.
     */
    private static com.aspose.email.internal.runtime.StringEqualityComparer defaultComparer;

    static
    {
        defaultComparer = com.aspose.email.internal.runtime.StringEqualityComparer.getDefault();
    }

    private boolean readOnly = false;

    /**
     * Decides which keyList entries removeValues drops for a name; the copy constructor hands its
     * source's comparer on.
     */
    private IGenericEqualityComparer < String > comparer;

    /**
     * Builds empty structures with the source's comparer, then merges the source in through
     * add(HeaderCollection). A null source gets the default comparer and then fails with
     * ArgumentNullException from add.
     */
    public HeaderCollection(HeaderCollection collection)
    {
        this(collection != null ? collection.comparer : null);

        add(collection);
    }

    public HeaderCollection()
    {
        this(defaultComparer);
    }

    /**
     * A null comparer falls back to defaultComparer. init must run here because every other member
     * assumes keyList and valuesByKey already exist.
     */
    HeaderCollection(IGenericEqualityComparer < String > comparer)
    {
        this.comparer = comparer == null ? defaultComparer : comparer;
        init();
    }

    /**
     * Unmodifiable view over keyList, rebuilt by init. A view obtained before clear keeps showing
     * the old list afterwards.
     */
    private List < String > keys;

    /**
     * Returns a new array in insertion order, so later changes do not reach it; a null-name entry
     * appears as null.
     */
    public String[] getAllKeys()
    {
        return keyList.toArray(new String[0]);
    }

    public java.util.List < String > getKeys()
    {
        return keys;
    }

    /**
     * Unlike get(String), this does no null or empty check, so a null name reads the null-name
     * slot through getList.
     */
    public String get_Item(String index)
    {
        return getJoinedValue(index);
    }

    /**
     * Replaces every value of the name through setValue2, without the validation that set
     * performs.
     */
    public void set_Item(String key, String value)
    {
        setValue2(key, value);
    }

    public String get_Item(int index)
    {
        return get(index);
    }

    /**
     * Holds each name once per exact spelling, in first-seen order, possibly including null.
     * Positions here define getKey, get(int), copyTo and iteration order.
     */
    private List < String > keyList;

    /**
     * Value list for the null name, kept apart because ConcurrentSkipListMap does not accept null
     * keys.
     */
    private ArrayList nullKeyValues;

    /**
     * Value lists by name. The comparator set in init makes lookups ignore case, so "To" and "to"
     * reach the same list.
     */
    private Map < String, ArrayList > valuesByKey;

    /**
     * Throws IndexOutOfBoundsException from java.util.ArrayList when index lies outside 0 to
     * size()-1.
     */
    public String getKey(int index)
    {
        return keyList.get(index);
    }

    /**
     * Resolves the position to a name, then reads its joined value; a null name at that position
     * makes get(String) throw ArgumentNullException.
     */
    public String get(int index)
    {
        return get(getKey(index));
    }

    /**
     * Returns every value joined by commas and passed through formatValue. For a name that
     * formatValue leaves alone, an absent name or an empty list yields null.
     */
    public String get(String key)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(key, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(Resources$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        return this.getJoinedValue(key);
    }

    /**
     * Walks names in key order. For one particular name each value is written as a separate entry;
     * for every other name a single entry carries the comma-joined value. In both cases the format
     * takes the name and the value as its two arguments.
     */
    String toHeaderString()
    {
        TextBuilder textBuilder = new TextBuilder();

        for (String key : getKeys())
        {
            if (StringExtensions.decode(new byte[]{}).equals(key))
            {
                String[] values = getValues(key);
                if (values != null)
                {
                    for (String value : values)
                    {
                        textBuilder.appendFormat(StringExtensions.decode(new byte[]{}), new Object[]{key, value});
                    }
                }
            }
            else
            {
                textBuilder.appendFormat(StringExtensions.decode(new byte[]{}), new Object[]{key, get(key)});
            }
        }
        return textBuilder.toString();
    }

    /**
     * Reads only the first stored value. An object that is not a HeaderValue is wrapped from its
     * toString text, so decoding runs the same way for both. Returns null when the name is absent
     * or was registered with no values.
     */
    public String getDecodedValue(String key)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(key, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(TimeoutException$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        Object value = getFirstValue(key);
        if (value == null)
        {
            return null;
        }

        HeaderValue headerValue = null;
        if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(value, HeaderValue.class))
        {
            headerValue = (HeaderValue)value;
        }
        else
        {
            headerValue = new HeaderValue(value.toString());
        }
        return headerValue.getDecodedValue();
    }

    /**
     * Returns one formatted string per stored value, in stored order, or null when the name is
     * absent or its list is empty; it never returns an empty array.
     */
    public String[] getValues(String key)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(key, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(Messages$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        String[] ret = HeaderCollection.toStringArray(getList(key));
        if (ret != null)
        {
            for (int i = 0; i < ret.length; i++)
            {
                ret[i] = formatValue(key, ret[i]);
            }
        }
        return ret;
    }

    /**
     * Appends without name validation or normalization; a null value only registers the name.
     */
    public void add_(String key, String value)
    {
        addValue(key, value, false);
    }

    /**
     * For a non-empty name the text is first converted by ValueConverter, keeping the raw string
     * if conversion returns null. A null or empty name stores the raw string. With before set, the
     * value goes to the front of an existing list; otherwise it is appended.
     */
    private void addValue(String key, String value, boolean before)
    {
        if (this.readOnly)
        {
            throw new NotSupportedException(Resources$Strings.read(""));
        }

        Object o = value;
        if (!com.aspose.email.internal.runtime.StringHelper.isNullOrEmpty(key))
        {
            o = ValueConverter.createValue(key, value);
            if (o == null)
            {
                o = value;
            }
        }

        ArrayList list = getList(key);

        if (list == null)
        {
            list = new ArrayList(1);

            // A null value still creates and registers an empty list. Afterwards the name counts
            // in size and hasKeys, but getValues returns null for it.
            if (value != null)
            {
                list.addItem(o);
            }
            putValueList(key, list);
        }
        else
        {
            if (value != null)
            {
                if (before)
                {
                    list.insertItem(0, o);
                }
                else
                {
                    list.addItem(o);
                }
            }
        }
    }

    /**
     * Merges name by name in the source's key order. Example: this holds To:[a] and the source
     * holds To:[b]; the result is To:[a, b2], where b2 is what b's clone method produced. Names
     * absent here are appended to keyList.
     */
    public void add(HeaderCollection value)
    {
        if (value == null)
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));

        for (String key : value.keyList)
        {
            ArrayList list = mergeValues(value.getList(key), getList(key));
            // A null merge result means neither side had a list, so the name is only registered
            // with an empty list.
            if (list == null)
                add_((key), null);
            else if (key == null)
            {
                // the key is null
                if (!keyList.contains(null))
                {
                    keyList.add(null);
                }
                // The merged list replaces the null-name slot outright, so the null name is listed
                // once at most.
                nullKeyValues = list;
            }
            else
            {
                if (valuesByKey.containsKey(key))
                {
                    valuesByKey.put(key, list);
                }
                else
                {
                    keyList.add(key);
                    valuesByKey.put(key, list);
                }
            }
        }
    }

    /**
     * Returns list2 with list1's items appended to it in place, or a new list when list2 is null.
     * Returns null only when both lists are null.
     */
    private ArrayList mergeValues(ArrayList list1, ArrayList list2)
    {
        ArrayList list = list2;
        if (list1 != null)
        {
            if (list == null)
            {
                list = new ArrayList();
            }

            // HeaderValue, ContentType, ContentDisposition, MailAddressCollection and MailAddress
            // items go through their own clone or copy methods. Every other item is added as the
            // same reference.
            for (Object obj : list1)
            {
                if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(obj, HeaderValue.class))
                    list.addItem(((HeaderValue)obj).cloneValue());
                else if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(obj, ContentType.class))
                    list.addItem(((ContentType)obj).cloneContentType());
                else if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(obj, ContentDisposition.class))
                    list.addItem(((ContentDisposition)obj).copy());
                else if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(obj, MailAddressCollection.class))
                    list.addItem(((MailAddressCollection)obj).cloneCollection());
                else if (com.aspose.email.internal.lang.TypeHelper.isInstanceOf(obj, MailAddress.class))
                    list.addItem(((MailAddress)obj).cloneAddress());
                else
                    list.addItem(obj);
            }
        }
        return list;
    }

    public void add(String key, String value)
    {
        addHeader(key, value, false);
    }

    public void insert(String key, String value)
    {
        addHeader(key, value, true);
    }

    /**
     * The shared path for add and insert. It rejects a null name or value and an empty name, and
     * checks the name with AddressParser.validate before anything is stored.
     */
    private void addHeader(String key, String value, boolean before)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (value == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(key, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(Messages$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        AddressParser.validate(key);

        // Values that are not valid header text are stored in encoded form
        if (!CharsetChecker.isValidValue(value, false))
        {
            TextBuffer tb = new TextBuffer();
            tb.appendString(value);
            Encoding encoding = com.aspose.email.internal.text.Encoding.getUTF8();
            tb.clear();
            value = com.aspose.email.internal.runtime.StringHelper.format(StringExtensions.decode(new byte[]{}), new Object[]{encoding.getName(), com.aspose.email.internal.runtime.ByteConverter.encode(encoding.getBytes(value))});
        }

        // Normalizing first makes the single-valued check and the stored name agree. For
        // single-valued names, both add and insert replace all existing values instead of adding
        // one.
        key = HeaderNames.normalize(key);
        if (HeaderNames.isSingleValued(key))
        {
            setValue2(key, value);
        }
        else
        {
            if (before)
            {
                addValue(key, value, true);
            }
            else
            {
                add_(key, value);
            }
        }
    }

    /**
     * Stricter than add: it rejects an empty value, and a name or value that fails CharsetChecker
     * raises FormatException instead of being encoded. Then it replaces all values of the
     * normalized name.
     */
    public void set(String key, String value)
    {
        if (key == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (value == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(key, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(Messages$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.areEqual(value, com.aspose.email.internal.runtime.StringHelper.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(Messages$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        if (!CharsetChecker.isValidName(key, false))
        {
            throw new FormatException(Messages$Strings.read(""));
        }

        if (!CharsetChecker.isValidValue(value, false))
        {
            throw new FormatException(Messages$Strings.read(""));
        }

        setValue2(HeaderNames.normalize(key), value);
    }

    /**
     * True as soon as any name is registered, even one whose value list is empty.
     */
    public boolean hasKeys()
    {
        return keyList.size() > 0;
    }

    /**
     * Converts the field with the given encoding and appends it under the field's name exactly as
     * spelled, with no normalization. A null conversion result is stored as an empty string, so
     * the name always gains a value.
     */
    void addField(NamedBinaryData value, Encoding encoding)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.runtime.StringHelper.isNullOrEmpty(value.getName()))
        {
            throw new ArgumentException(StringExtensions.decode(new byte[]{}));
        }

        Object o = ValueConverter.createFieldValue(value, encoding);
        if (o == null)
        {
            o = com.aspose.email.internal.runtime.StringHelper.EMPTY;
        }

        ArrayList list = null;
        if (!valuesByKey.containsKey(value.getName()))
        {
            list = new ArrayList();
            valuesByKey.put(value.getName(), list);
        }
        else
        {
            list = valuesByKey.get(value.getName());
        }
        list.addItem(o);

        if (!keyList.contains(value.getName()))
        {
            keyList.add((value.getName()));
        }
    }

    /**
     * A non-null name drops its map entry, matched ignoring case, and every keyList entry the
     * comparer deems equal. A null name clears the separate slot and every null keyList entry.
     */
    void removeValues(String key)
    {

        if (this.readOnly)
        {
            throw new NotSupportedException(AssociatedPersonCategory$Strings.read(""));
        }

        if (key != null)
        {
            valuesByKey.remove(key);

            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited.
            for (int index = keyList.size() - 1; index >= 0; index--)
            {
                if (this.comparer.equals(key, this.getKey(index)))
                {
                    keyList.remove(index);
                }
            }
        }
        else
        {
            nullKeyValues = null;

            for (int index = keyList.size() - 1; index >= 0; index--)
            {
                if (getKey(index) == null)
                {
                    keyList.remove(index);
                }
            }
        }

        modCount++;
    }

    /**
     * Replaces all values of a name with one converted value. Example: X:[a, b] followed by
     * setValue2("X", "v") leaves X holding only the converted "v". If conversion yields null, the
     * name is removed entirely.
     */
    void setValue2(String key, String value)
    {
        if (this.readOnly)
        {
            throw new NotSupportedException(Resources$Strings.read(""));
        }

        // Null and empty names keep the raw string; other names go through
        // ValueConverter.createValue.
        Object o = com.aspose.email.internal.runtime.StringHelper.isNullOrEmpty(key) ? value : ValueConverter.createValue(key, value);

        if (o != null)
        {
            ArrayList list = new ArrayList(1);
            list.addItem(o);

            // An existing list is swapped for the new one-item list. An absent name is registered
            // through putValueList, which also adds it to keyList.
            if (getList(key) != null)
            {
                if (key != null)
                {
                    valuesByKey.put(key, list);
                    modCount++;
                }
                else
                {
                    nullKeyValues = list;
                }
            }
            else
            {
                putValueList(key, list);
            }
        }
        else
        {
            removeValues(key);
        }
    }

    /**
     * Returns null both for an absent name and for a name registered with an empty list.
     */
    Object getFirstValue(String key)
    {

        ArrayList valueList = getValueList(key);
        if (valueList == null || valueList.size() < 1)
        {
            return null;
        }
        return valueList.get_Item(0);
    }

    /**
     * Looks only in the map, so null and empty names are rejected with ArgumentException rather
     * than reaching the null-name slot.
     */
    ArrayList getValueList(String name)
    {
        if (com.aspose.email.internal.runtime.StringHelper.isNullOrEmpty(name))
        {
            throw new ArgumentException(StringExtensions.decode(new byte[]{}));
        }

        ArrayList list = null;
        if (valuesByKey.containsKey(name))
        {
            list = valuesByKey.get(name);
        }

        return list;
    }

    /**
     * Overwrites any existing list with a one-item list holding the object as given, without
     * conversion, and appends the name to keyList when its exact spelling is new.
     */
    void putSingleValue(String name, Object value)
    {

        if (com.aspose.email.internal.runtime.StringHelper.isNullOrEmpty(name))
        {
            throw new ArgumentException(StringExtensions.decode(new byte[]{}));
        }

        ArrayList list = new ArrayList();
        list.addItem(value);
        valuesByKey.put(name, list);

        if (!keyList.contains(name))
        {
            keyList.add((name));
        }
    }

    /**
     * Like addValue but stores the object unchanged, with no conversion. A null value only
     * registers the name with an empty list.
     */
    void appendValue(String key, Object value)
    {

        if (this.readOnly)
        {
            throw new NotSupportedException(TimeoutException$Strings.read(""));
        }

        ArrayList list = getList(key);

        if (list == null)
        {
            list = new ArrayList(1);

            if (value != null)
            {
                list.addItem(value);
            }
            putValueList(key, list);
        }
        else
        {
            if (value != null)
            {
                list.addItem(value);
            }
        }
    }

    /**
     * Returns null for a missing or empty list. Several values are joined with a bare comma, with
     * no space. Example: values a, b, c give "a,b,c".
     */
    private static String joinValues(ArrayList value)
    {
        if (value == null || value.size() < 1)
        {
            return null;
        }

        if (value.size() == 1)
        {
            return ValueConverter.toText(value.get_Item(0));
        }

        TextBuilder tb = new TextBuilder(ValueConverter.toText(value.get_Item(0)));
        for (int index = 1; index < value.size(); index++)
        {
            tb.appendChar(',');
            tb.append(ValueConverter.toText(value.get_Item(index)));
        }
        return tb.toString();
    }

    /**
     * Returns null for a missing or empty list; otherwise gives one ValueConverter.toText result
     * per item, in order.
     */
    private static String[] toStringArray(ArrayList value)
    {
        if (value == null || value.size() < 1)
            return null;

        String[] ret = new String[value.size()];
        for (int i = 0; i < value.size(); i++)
        {
            ret[i] = ValueConverter.toText(value.get_Item(i));
        }
        return ret;
    }

    /**
     * Index of two header names checked against a case-normalized name; formatValue acts only on
     * positions 0 and 1.
     */
    private static com.aspose.email.internal.lang.PropertyKeyIndex keyCaseMapper;

    static
    {
        keyCaseMapper = new com.aspose.email.internal.lang.PropertyKeyIndex(
                StringExtensions.decode(new byte[]{}),
                StringExtensions.decode(new byte[]{})
        );
    }

    /**
     * A null name returns the value untouched. The first listed name gets two replacements applied
     * in order, the second gets one, and all other names are returned as they are.
     */
    private static String formatValue(String key, String value)
    {
        if (key == null)
        {
            return value;
        }

        switch (keyCaseMapper.indexOf(com.aspose.email.internal.runtime.StringHelper.normalizeCase(key)))
        {
            case 0:
            {
                value = com.aspose.email.internal.runtime.StringHelper.replace(value, StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[]{}));
                return com.aspose.email.internal.runtime.StringHelper.replace(value, StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[]{}));
            }
            case 1:
            {
                return com.aspose.email.internal.runtime.StringHelper.replace(value, StringExtensions.decode(new byte[]{}), StringExtensions.decode(new byte[]{}));
            }
            default:
            {
                return value;
            }
        }
    }

    /**
     * Joins first and formats the joined text, so rewrites apply across the comma-separated whole
     * rather than to each value.
     */
    private String getJoinedValue(String name)
    {
        ArrayList list = getList(name);
        return HeaderCollection.formatValue(name, HeaderCollection.joinValues(list));
    }

    /**
     * Routes the null name to its own slot, because ConcurrentSkipListMap.get throws
     * NullPointerException for a null key.
     */
    private ArrayList getList(String key)
    {
        if (key != null)
        {
            return valuesByKey.get(key);
        }
        return nullKeyValues;
    }

    /**
     * Creates new structures rather than emptying the old ones. This is how clear resets the
     * collection, and it is why views obtained earlier keep the old contents.
     */
    private void init()
    {
        keyList = new java.util.ArrayList < String >();
        this.keys = Collections.unmodifiableList(this.keyList);
        // The ignore-case comparator means names differing only in letter case share a single map
        // entry.
        valuesByKey = new ConcurrentSkipListMap < String, ArrayList >(new Comparator < String >()
        {
            @Override
            public int compare(String o1, String o2)
            {
                return o1.compareToIgnoreCase(o2);
            }
        }
        );
        nullKeyValues = null;
        modCount++;
    }

    /**
     * Never overwrites: the list is installed only when the name has no entry yet. The name is
     * then appended to keyList if that exact spelling is missing.
     */
    private void putValueList(String key, ArrayList list)
    {
        if (this.readOnly)
            throw new NotSupportedException(Resources$Strings.read(""));

        if (key != null)
        {
            if (!valuesByKey.containsKey(key))
                valuesByKey.put(key, list);
        }
        else
        {
            if (nullKeyValues == null)
                nullKeyValues = list;
        }
        if (!keyList.contains(key))
            keyList.add(key);

        modCount++;
    }

    /**
     * Increased by init, putValueList, removeValues and by setValue2 when it replaces a non-null
     * name's list.
     */
    private int modCount;

    /**
     * Counts names, not values. Example: two To values and one Subject value give 2.
     */
    @Override
    public int size()
    {
        return keyList.size();
    }

    public boolean isReadOnly()
    {
        throw new NotImplementedException();
    }

    /**
     * Registers the name with no value, or changes nothing if it already exists.
     */
    public void add(String key)
    {
        add_(key, null);
    }

    /**
     * Rejected when read-only; otherwise every name and value is dropped through init.
     */
    public void clear()
    {
        if (readOnly)
        {
            throw new NotSupportedException(Messages$Strings.read(""));
        }
        init();
    }

    /**
     * The map lookup ignores case. For a null item, the result is true only when the null-name
     * slot holds a list.
     */
    public boolean contains(String item)
    {
        return valuesByKey.containsKey(item) || item == null && nullKeyValues != null;
    }

    /**
     * Writes each name's joined value, not the name itself, in key order starting at arrayIndex.
     * Example: length 5, arrayIndex 3 and size 2 pass the room check (5 - 3 >= 2) and fill
     * positions 3 and 4.
     */
    public void copyTo(String[] array, int arrayIndex)
    {
        if (array == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.system.Array.boxing(array).getRank() != 1)
        {
            throw new ArgumentException(TimeoutException$Strings.read(""));
        }

        if (arrayIndex < 0)
        {
            throw new ArgumentOutOfRangeException(StringExtensions.decode(new byte[]{}), com.aspose.email.internal.runtime.StringHelper.format(TimeoutException$Strings.read(""), new Object[]{com.aspose.email.internal.runtime.IntFormatter.format(arrayIndex, (com.aspose.email.internal.globalization.CultureInfo.getDefault()))}));
        }
        if ((array.length - arrayIndex) < size())
        {
            throw new ArgumentException(TimeoutException$Strings.read(""));
        }

        for (int i = 0; i < size(); i++)
        {
            com.aspose.email.system.Array.boxing(array).setValue(get(i), i + arrayIndex);
        }
    }

    /**
     * Returns whether the name was present before removal; removal still runs when it was absent.
     */
    public boolean remove(String item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (item.length() == 0)
        {
            throw new ArgumentException(com.aspose.email.internal.runtime.StringHelper.format(TimeoutException$Strings.read(""), new Object[]{StringExtensions.decode(new byte[]{})}), StringExtensions.decode(new byte[]{}));
        }

        boolean contains = this.contains(item);
        this.removeValues(item);
        return contains;
    }

    /**
     * Iterates over names through the read-only keys view, not over values.
     */
    @Override
    public IGenericEnumerator < String > iterator()
    {
        return com.aspose.email.system.collections.generic.List.fromJava(this.getKeys()).iterator();
    }

    /**
     * Unboxes the destination to a String[] and applies the same checks and filling as the typed
     * overload.
     */
    @Override
    public void copyTo(com.aspose.email.system.Array dest, int index)
    {
        copyTo((String[])com.aspose.email.system.Array.unboxing(dest), index);
    }

    @Override
    public Object getSyncRoot()
    {
        return null;
    }

    @Override
    public boolean isSynchronized()
    {
        return false;
    }
}
