/*
 * Stores email header names with their values: names are kept in insertion order in a list, values
 * for each name sit in a case-insensitive sorted map, and the values of the null name are kept in
 * a separate field. Values are stored as objects, usually produced by HeaderValueConverter, and
 * are turned back into strings when read; a name with several values reads as one comma-joined
 * string. The public add, insert and set methods validate the name, may re-encode the value and
 * normalize the name, then reach the shared helpers addValue, replaceValue and insertList.
 * Package-private methods used elsewhere in the library (addEntry, addList, addObject) write into
 * the same structures.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.DefaultEqualityComparer;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Represents the collection of email message headers.
 */
public class HeaderCollection implements ICollection<String> {

    /**
     * Shared fallback comparer, used whenever a constructor receives no comparer.
     */
    private static DefaultEqualityComparer defaultComparer = DefaultEqualityComparer.getDefault();

    /**
     * Checked by addValue, removeKey, replaceValue, addObject, insertList and clear, which throw
     * NotSupportedException when it is true.
     */
    private boolean readOnly = false;
    /**
     * Used only by removeKey to match a name against keyList entries; map lookups use the map's
     * own case-insensitive ordering instead.
     */
    private IGenericEqualityComparer<String> comparer;
    /**
     * Unmodifiable view over keyList, so callers see later additions but cannot change them; reset
     * replaces it together with keyList.
     */
    private List<String> keys;
    /**
     * Header names in the order they were first added, possibly including null; the index used by
     * getKey and get(int) is a position in this list.
     */
    private List<String> keyList;
    /**
     * Values for the null name, held apart because a ConcurrentSkipListMap cannot hold a null key;
     * null means the null name is absent.
     */
    private ArrayList nullKeyValues;
    /**
     * Maps each name to its list of stored value objects; String.CASE_INSENSITIVE_ORDER makes
     * "Subject" and "SUBJECT" the same entry.
     */
    private Map<String, ArrayList> valuesByKey;
    /**
     * Incremented on reset, removal, replacement and insertList; it is not read anywhere here.
     */
    private int version;

    /**
     * Takes the source's comparer (or the default when the source is null), then copies its
     * entries through add(HeaderCollection), which throws ArgumentNullException for a null source
     * after the empty storage is built.
     */
    public HeaderCollection(HeaderCollection collection) {
        this(collection == null
                ? null : collection.comparer);

        add(collection);
    }

    public HeaderCollection() {
        this(defaultComparer);
    }

    /**
     * A null comparer falls back to the default; reset must run here because every other method
     * expects keyList and valuesByKey to exist.
     */
    HeaderCollection(IGenericEqualityComparer<String> comparer) {
        this.comparer = comparer == null
                ? defaultComparer : comparer;

        reset();
    }

    /**
     * Returns a snapshot array, so later changes to the collection do not affect it.
     */
    public String[] getAllKeys() {
        return this.keyList.toArray(new String[0]);
    }

    /**
     * Returns the live read-only view rather than a copy.
     */
    public List<String> getKeys() {
        return this.keys;
    }

    /**
     * Unlike get(String), performs no null or empty check before joining the values.
     */
    public String get_Item(String name) {
        return getJoinedValue(name);
    }

    /**
     * Replaces every existing value for the name with the single given value.
     */
    public void set_Item(String name, String value) {
        replaceValue(name, value);
    }

    public String get_Item(int index) {
        return get(index);
    }

    /**
     * Throws IndexOutOfBoundsException from the backing list when index is outside 0 to size()-1.
     */
    public String getKey(int index) {
        return this.keyList.get(index);
    }

    /**
     * Resolves the position to a name first, then returns that name's joined value.
     */
    public String get(int index) {
        return get(getKey(index));
    }

    /**
     * Rejects null and empty names; otherwise, for stored values "a" and "b", the result is "a,b"
     * after formatValue has run.
     */
    public String get(String name) {
        if (name == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(name, com.aspose.email.internal.util.StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(FormatStrings.lookup(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        return getJoinedValue(name);
    }

    /**
     * Builds one formatted entry per name in key order; one specific name is written once per
     * stored value, every other name once with its comma-joined value.
     */
    String serialize() {
        TextBuilder builder = new TextBuilder();

        for (String key : getKeys()) {
            if (ByteArrayStrings.decodeString(new byte[]{}).equals(key)) {
                String[] values = getValues(key);

                if (values != null) {
                    for (String value : values) {
                        builder.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{key, value});
                    }
                }

                continue;
            }

            // Uses get, so values of a repeated name are joined into a single entry here.
            builder.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{key, get(key)});
        }

        return builder.toString();
    }

    /**
     * Retrieves the decoded value of the specified email message header.
     *
     * @param name The name of the email message header.
     */
    public String getDecodedValue(String name) {
        if (name == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(name, com.aspose.email.internal.util.StringHelper.EMPTY)) {
            throw new ArgumentException(
                    StringHelper.format(ExceptionMessages.getMessage(""),
                            new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        // Only the first stored value is considered; later values for the same name are ignored.
        Object item = getFirstValue(name);

        if (item == null) {
            return null;
        }

        // Values stored already decoded are used as they are; any other object is wrapped from its
        // toString text so getDecoded can work on it.
        DecodedHeaderValue lookup = null;
        if (ArrayHelper.isInstance(item, DecodedHeaderValue.class)) {
            lookup = (DecodedHeaderValue) item;
        }
        else {
            lookup = new DecodedHeaderValue(item.toString());
        }

        return lookup.getDecoded();
    }

    /**
     * Each stored object is converted to a string and passed through formatValue; the result is
     * null, not an empty array, when the name has no values.
     */
    public String[] getValues(String name) {
        if (name == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(name, StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(StringTable.getString(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        ArrayList list = lookupList(name);
        String[] array = toStringArray(list);

        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                array[i] = formatValue(name, array[i]);
            }
        }

        return array;
    }

    /**
     * adds a key/value pair to the collection using string
     * <br> values for keys and values.</br>
     *
     * @param name  name
     * @param value value
     */
    public void add_(String name, String value) {
        // Appends without validating or normalizing the name; a null value only registers the name
        // with an empty value list.
        addValue(name, value, false);
    }

    /**
     * Shared by add_ and insert: pushLeft puts the value at the front of the existing list instead
     * of the end.
     */
    private void addValue(String name, String value, boolean pushLeft) {
        if (this.readOnly) {
            throw new NotSupportedException(FormatStrings.lookup(""));
        }

        Object converted = null;

        // Null or empty names skip conversion and keep the raw string.
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(name)) {
            converted = value;
        }
        else {
            converted = HeaderValueConverter.convert(name, value);
            // Falls back to the raw string when the converter yields nothing for this name.
            if (converted == null) {
                converted = value;
            }
        }

        ArrayList list = lookupList(name);

        // A new name always gets a list, even an empty one for a null value, so it appears in
        // keyList and contains().
        if (list == null) {
            list = new ArrayList(1);
            if (value != null) {
                list.addItem(converted);
            }

            insertList(name, list);
        }
        else if (value != null) {
            if (pushLeft) {
                list.insertItem(0, converted);
            }
            else {
                list.addItem(converted);
            }
        }
    }

    /**
     * adds the contents of the specified collection to this collection
     *
     * @param stringCollection the specified collection
     */
    public void add(HeaderCollection stringCollection) {
        // Merges entry by entry: values of names present in both collections are appended after
        // this collection's own values, and new names are added at the end of keyList.
        if (stringCollection == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        for (String key : stringCollection.keyList) {
            // The merged list is this collection's existing list, modified in place, or a new list
            // when the name is new here.
            ArrayList list = mergeValues(stringCollection.lookupList(key), lookupList(key));

            // Happens only when neither collection has a list for the name, so the name is
            // registered with no values.
            if (list == null) {
                add_(key, null);
            }
            else if (key == null) {
                if (!this.keyList.contains(null)) {
                    this.keyList.add(null);
                }

                this.nullKeyValues = list;
            }
            else if (this.valuesByKey.containsKey(key)) {
                this.valuesByKey.put(key, list);
            }
            else {
                this.keyList.add(key);
                this.valuesByKey.put(key, list);
            }
        }
    }

    /**
     * Appends copies of tempList's values onto list, creating list if it is null; when tempList is
     * null, list is returned unchanged, possibly null.
     */
    private ArrayList mergeValues(ArrayList tempList, ArrayList list) {
        if (tempList != null) {
            ArrayList result = list;
            if (result == null) {
                result = new ArrayList();
            }

            // Header objects with their own copy or deepCopy methods are duplicated so the two
            // collections do not share them; any other value is added by reference.
            for (Object value : tempList) {
                if (ArrayHelper.isInstance(value, DecodedHeaderValue.class)) {
                    result.addItem(((DecodedHeaderValue) value).copy());
                }
                else if (ArrayHelper.isInstance(value, ContentType.class)) {
                    result.addItem(((ContentType) value).copy());
                }
                else if (ArrayHelper.isInstance(value, ContentDisposition.class)) {
                    result.addItem(((ContentDisposition) value).copy());
                }
                else if (ArrayHelper.isInstance(value, MailAddressCollection.class)) {
                    result.addItem(((MailAddressCollection) value).deepCopy());
                }
                else if (ArrayHelper.isInstance(value, MailAddress.class)) {
                    result.addItem(((MailAddress) value).copy());
                }
                else {
                    result.addItem(value);
                }
            }

            return result;
        }
        else {
            return list;
        }
    }

    /**
     * adds the key/value pair to the collection
     *
     * @param name  key name
     * @param value key value
     */
    public void add(String name, String value) {
        addOrInsert(name, value, false);
    }

    /**
     * Same checks as add, but a multi-valued header's new value goes first in its list.
     */
    public void insert(String name, String value) {
        addOrInsert(name, value, true);
    }

    /**
     * Checks run in order: null name, null value, empty name, then the atom rules for the name,
     * before the value is touched.
     */
    private void addOrInsert(String name, String value, boolean pushLeft) {
        if (name == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (value == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(name, com.aspose.email.internal.util.StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(FormatStrings.lookup(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        HeaderTokenizer.validateAtom(name);

        // Value is not safe as is: re-encode it with the detected code page
        if (!CharsetHelper.isSafeValue(value, false)) {
            HeaderBuffer data = new HeaderBuffer();
            data.write(value);

            // The code page is detected from the value's bytes, and the buffer is cleared once
            // detection is done.
            CodePage codePage = CodePage.detect(data.toBytes());
            data.reset();
            // The value becomes a formatted string built from the code page's display name and the
            // Base64 form of the value encoded in that code page.
            value = StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                    new Object[]{codePage.getDisplayName(), Convert.toBase64String(codePage.getBytes(value))});
        }

        // The normalized name is the key used for storage and for the single-valued check.
        String tempName = PropertyNameTable.normalizeName(name);

        // For a header allowed only once, the new value replaces every earlier one even when add
        // was called.
        if (PropertyNameTable.isSingleValued(tempName)) {
            replaceValue(tempName, value);
        }
        else if (pushLeft) {
            addValue(tempName, value, true);
        }
        else {
            add_(tempName, value);
        }
    }

    /**
     * changes existing key value to the
     * <br> specified value</br>
     *
     * @param name  name
     * @param value value
     */
    public void set(String name, String value) {
        // Stricter than add: an empty value, an invalid name or an unsafe value throws instead of
        // being re-encoded, and any existing values are always replaced.
        if (name == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (value == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(name, com.aspose.email.internal.util.StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(ExceptionMessages.getMessage(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(value, com.aspose.email.internal.util.StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(ExceptionMessages.getMessage(""),
                    new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (!CharsetHelper.isValidName(name, false)) {
            throw new FormatException(ExceptionMessages.getMessage(""));
        }

        if (!CharsetHelper.isSafeValue(value, false)) {
            throw new FormatException(ExceptionMessages.getMessage(""));
        }

        replaceValue(PropertyNameTable.normalizeName(name), value);
    }

    /**
     * checks whether the collection includes any keys
     * <br> or not</br>
     */
    public boolean hasKeys() {
        // Counts keyList entries, so a name registered with no values still counts.
        return (this.keyList.size() > 0);
    }

    // Adds a HeaderLine entry to the collection
    void addEntry(HeaderLine headerLine, CodePage codePage) {
        // Used while parsing: the line's value is converted with the given code page and appended
        // to that name's list.
        if (headerLine == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(headerLine.getName())) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        Object value = HeaderValueConverter.convert(headerLine, codePage);

        // A value that converts to nothing is stored as an empty string, so the line still counts
        // as a value.
        if (value == null) {
            value = StringHelper.EMPTY;
        }

        ArrayList list;
        // The map lookup ignores case, while the keyList check below compares names exactly.
        if (!this.valuesByKey.containsKey(headerLine.getName())) {
            list = new ArrayList();
            this.valuesByKey.put(headerLine.getName(), list);
        }
        else {
            list = this.valuesByKey.get(headerLine.getName());
        }

        list.addItem(value);

        if (!this.keyList.contains(headerLine.getName())) {
            this.keyList.add(headerLine.getName());
        }
    }

    /**
     * Deletes a name and all its values; a name that is absent still increments version.
     */
    void removeKey(String name) {
        if (this.readOnly) {
            throw new NotSupportedException(ExceptionMessages.getMessage(""));
        }

        if (name != null) {
            this.valuesByKey.remove(name);

            // Walks backward so that removing an entry does not shift the positions still to be
            // visited.
            for (int i = this.keyList.size() - 1; i >= 0; i--) {
                if (this.comparer.equals(name, getKey(i))) {
                    this.keyList.remove(i);
                }
            }
        }
        else {
            this.nullKeyValues = null;

            for (int i = this.keyList.size() - 1; i >= 0; i--) {
                if (getKey(i) == null) {
                    this.keyList.remove(i);
                }
            }
        }

        this.version++;
    }

    /**
     * Converts the value for a named header; a conversion result of null removes the name entirely
     * instead of storing null.
     */
    void replaceValue(String name, String value) {
        if (this.readOnly) {
            throw new NotSupportedException(CipherStrings.decrypt(""));
        }

        Object converted = com.aspose.email.internal.util.StringHelper.isNullOrEmpty(name) ?
                value : HeaderValueConverter.convert(name, value);

        if (converted == null) {
            removeKey(name);
        }
        else {
            ArrayList list = new ArrayList(1);
            list.addItem(converted);
            // An existing list is replaced by a new one-element list, so earlier values are
            // dropped and the name keeps its place in keyList.
            if (lookupList(name) != null) {
                if (name == null) {
                    this.nullKeyValues = list;
                }
                else {
                    this.valuesByKey.put(name, list);
                    this.version++;
                }
            }
            else {
                // New names go through insertList, which appends them to keyList.
                insertList(name, list);
            }
        }
    }

    /**
     * Returns the stored object itself, not its string form, or null when the name has no values.
     */
    Object getFirstValue(String key) {
        ArrayList tempList = getValueList(key);
        return ((tempList != null) && (tempList.size() >= 1)) ? tempList.get_Item(0) : null;
    }

    /**
     * Returns the live stored list, so changes to it change the collection; null or empty keys
     * throw ArgumentException.
     */
    ArrayList getValueList(String key) {
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(key)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ArrayList list = null;

        if (this.valuesByKey.containsKey(key)) {
            list = this.valuesByKey.get(key);
        }

        return list;
    }

    /**
     * Replaces any existing values with the single given object, stored without conversion, and
     * adds the name to keyList only when it is not already there.
     */
    void addList(String name, Object value) {
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(name)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        ArrayList list = new ArrayList();
        list.addItem(value);

        this.valuesByKey.put(name, list);

        if (!this.keyList.contains(name)) {
            this.keyList.add(name);
        }
    }

    /**
     * adds an object to the collection
     *
     * @param name  the specified key
     * @param value the object to add
     */
    void addObject(String name, Object value) {
        // Like addValue but stores the object without conversion and always appends at the end.
        if (this.readOnly) {
            throw new NotSupportedException(CipherStrings.decrypt(""));
        }

        ArrayList list = lookupList(name);

        if (list == null) {
            list = new ArrayList(1);
            if (value != null) {
                list.addItem(value);
            }

            insertList(name, list);
        }
        else if (value != null) {
            list.addItem(value);
        }
    }

    /**
     * Returns null for a missing or empty list; for stored values a, b and c the result is "a,b,c"
     * with no spaces.
     */
    private static String joinValues(ArrayList list) {
        if ((list == null) || (list.size() < 1)) {
            return null;
        }

        if (list.size() == 1) {
            return HeaderValueConverter.convert(list.get_Item(0));
        }

        TextBuilder builder = new TextBuilder(HeaderValueConverter.convert(list.get_Item(0)));

        for (int i = 1; i < list.size(); i++) {
            builder.appendChar(',');
            builder.append(HeaderValueConverter.convert(list.get_Item(i)));
        }

        return builder.toString();
    }

    /**
     * Returns null rather than an empty array when there are no values.
     */
    private static String[] toStringArray(ArrayList list) {
        if ((list == null) || (list.size() < 1)) {
            return null;
        }

        String[] strings = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            strings[i] = HeaderValueConverter.convert(list.get_Item(i));
        }

        return strings;
    }

    /**
     * A null key leaves the value unchanged; otherwise caseMapper picks a case from the lowercased
     * key, and keys matching neither case return the value unchanged.
     */
    private static String formatValue(String key, String value) {
        if (key == null) {
            return value;
        }

        switch (caseMapper.select(StringHelper.toLower(key))) {
            case 0:
                // The inner replacement runs first, and the outer one then works on its result.
                value = StringHelper.replace(StringHelper.replace(value,
                        ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})),
                        ByteArrayStrings.decodeString(new byte[]{}),
                        ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 1:
                value = StringHelper.replace(value,
                        ByteArrayStrings.decodeString(new byte[]{}),
                        ByteArrayStrings.decodeString(new byte[]{}));
                break;
        }

        return value;
    }

    /**
     * Read path shared by get_Item(String) and get(String).
     */
    private String getJoinedValue(String name) {
        return formatValue(name, joinValues(lookupList(name)));
    }

    // Key names are case insensitive
    private ArrayList lookupList(String name) {
        // A null name reads from nullKeyValues because the sorted map cannot store null.
        if (name != null) {
            return this.valuesByKey.get(name);
        }

        return this.nullKeyValues;
    }

    /**
     * Creates a new list and view instead of clearing the old ones, so a list returned earlier by
     * getKeys keeps showing the discarded entries.
     */
    private void reset() {
        this.keyList = new java.util.ArrayList<String>();
        this.keys = Collections.unmodifiableList(this.keyList);
        this.valuesByKey = new ConcurrentSkipListMap<String, ArrayList>(String.CASE_INSENSITIVE_ORDER);
        nullKeyValues = null;
        this.version++;
    }

    private void insertList(String name, ArrayList list) {
        if (this.readOnly) {
            throw new NotSupportedException(ExceptionMessages.getMessage(""));
        }

        // An existing list is kept and the given one is dropped; only a missing name stores the
        // new list.
        if (name != null) {
            if (!this.valuesByKey.containsKey(name)) {
                this.valuesByKey.put(name, list);
            }
        }
        else if (this.nullKeyValues == null) {
            this.nullKeyValues = list;
        }

        // Ensures each exactly matching name appears in keyList only once.
        if (this.keyList.contains(name)) {
            // Key is already listed
        }
        else {
            this.keyList.add(name);
        }

        this.version++;
    }

    @Override
    public int size() {
        // Counts distinct names, not stored values; a header with three values counts as one.
        return this.keyList.size();
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public Object getSyncRoot() {
        return null;
    }

    public boolean isReadOnly() {
        throw new NotImplementedException();
    }

    /**
     * Registers the name with an empty value list.
     */
    public void add(String item) {
        add_(item, null);
    }

    public void clear() {
        if (this.readOnly) {
            throw new NotSupportedException(ExceptionMessages.getMessage(""));
        }

        // Refuses when read-only, otherwise discards every name and value.
        reset();
    }

    public boolean contains(String item) {
        // The sorted map rejects null keys, so the null key is tracked separately
        return ((item != null && this.valuesByKey.containsKey(item)) || ((item == null) && (this.nullKeyValues != null)));
    }

    /**
     * Copies the joined value of each name, not the names, into array starting at arrayIndex; for
     * example arrayIndex 2 with three names needs a length of at least 5.
     */
    public void copyTo(String[] array, int arrayIndex) {
        if (array == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (Array.boxing(array).getRank() != 1) {
            throw new ArgumentException(FormatStrings.lookup(""));
        }

        if (arrayIndex < 0) {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}),
                    StringHelper.format(FormatStrings.lookup(""),
                            new Object[]{IntegerParser.formatInt(arrayIndex, CultureInfo.getUserDefaultCulture())}));
        }

        if ((array.length - arrayIndex) < size()) {
            throw new ArgumentException(FormatStrings.lookup(""));
        }

        for (int i = 0; i < size(); i++) {
            Array.boxing(array).setValue(get(i), i + arrayIndex);
        }
    }

    /**
     * Reports whether the name existed before removal, while removeKey runs in either case.
     */
    public boolean remove(String item) {
        if (item == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (item.length() == 0) {
            throw new ArgumentException(
                    StringHelper.format(StringTable.getString(""),
                            new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        // Read before removal, since contains would always be false afterward.
        boolean retValue = contains(item);
        removeKey(item);

        return retValue;
    }

    @Override
    public IGenericEnumerator<String> iterator() {
        // Iterates over the names in insertion order through the read-only view.
        return com.aspose.email.system.collections.generic.List.fromJava(getKeys()).iterator();
    }

    @Override
    public void copyTo(Array array, int index) {
        // The cast throws ClassCastException when the unboxed array is not a String array.
        String[] a = (String[]) Array.unboxing(array);
        this.copyTo(a, index);

    }

    /**
     * Pair used by formatValue to map a lowercased header name to case 0 or 1.
     */
    private static final StringPair caseMapper = new StringPair(ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}));
}
