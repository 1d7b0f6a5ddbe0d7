package com.aspose.email;

import com.aspose.email.internal.util.TypeCasts;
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
 A collection of mail headers that can be indexed by key name to get, set, add or remove header
 values.
*/
public class HeaderCollection implements ICollection<String>
{
    private static com.aspose.email.internal.arrays.FloatInfChecker defaultComparer = com.aspose.email.internal.arrays.FloatInfChecker.getComparer();
    private boolean readOnly = false;

    /** 
     Initializes a new instance of the {@link HeaderCollection} class that contains
     elements copied from the specified collection.
     
     @param headers The {@link HeaderCollection} to copy.
    */
    public HeaderCollection(HeaderCollection headers)
    {
        this((headers != null) ? headers.m_comparer : null);

        add(headers);
    }
    
    private Map<String, ArrayList> m_valueMap;
    private int m_version;

    /** 
     Initializes a new instance of the {@link HeaderCollection} class that is empty
     and uses the default comparer.
    */
    public HeaderCollection()
    {
        this(defaultComparer);
    }

    HeaderCollection(IGenericEqualityComparer<String> comparer)
    {
        m_comparer = (comparer == null) ? defaultComparer : comparer;
        reset();
    }

    /** 
     Gets the keys of the {@link HeaderCollection}.
    */
    public String[] getAllKeys()
    {
        return m_keyOrder.toArray(new String[0]);
    }

    private List<String> m_keyView;
    
    /** 
     Keys
    */
    public List<String> getKeys()
    {
        return m_keyView;
    }

    private IGenericEqualityComparer<String> m_comparer;

    /** 
     Gets the value associated with the specified field.
     
     @param field The field whose value to get.
     @return The value associated with the specified field. If the specified field is not found, get returns null.
    */
    public String get_Item(String field)
    {
        return getFormattedValue(field);
    }

    /** 
     Sets the value associated with the specified header. If a value is already associated with the specified header, overwrite its value with supplied value.
     
     @param field The field whose value to get or set.
     @param value Overwritten value if field already exists
    */
    public void set_Item(String field, String value)
    {
        setValue2(field, value);
    }

    /** 
     Gets the value at the specified index of the collection.
     
     @param index The index of the field to get.
     @return The string value at the specified index.
    */
    public String get_Item(int index)
    {
        return get(index);
    }

    /** 
     Gets the key at the specified index of the collection.
     
     @param index The index of the field to get.
     @return The string collection key at the specified index.
    */
    public String getKey(int index)
    {
        return m_keyOrder.get(index);
    }

    /** 
     Gets the value at the specified index of the collection.
     
     @param index The index of the field to get.
     @return The string value at the specified index.
    */
    public String get(int index)
    {
        return get(getKey(index));
    }

    /** 
     Gets the value associated with the specified field.
     
     @param field The field whose value to get.
     @return The value associated with the specified field. If the specified field is not found, get returns null.
    */
    public String get(String field)
    {
        if (field == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(field,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }
        return getFormattedValue(field);
    }

    String formatHeaders()
    {
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
        for (String key : getKeys())
        {
            if (ResourceDecoder.decodeString(new byte[]{}).equals(key))
            {
                String[] receivedLines = getValues(key);
                if (receivedLines != null)
                {
                    for (String line : receivedLines)
                    {
                        sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{key, line});
                    }
                }
            }
            else
            {
                sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{key, get(key)});
            }
        }
        return sb.toString();
    }

    /** 
     Gets the decoded value associated with specified field.
     
     @param field The field whose value to get.
     @return The decoded value associated with specified field.
    */
    public String getDecodedValue(String field)
    {
        if (field == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(field,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.getString(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }

        Object headerValue = getFirstValue(field);
        if (headerValue == null)
        {
            return null;
        }
        Object valDecoded = null;
        EncodedText2 et = null;

        if (TypeCasts.isInstanceOf(headerValue, EncodedText2.class))
        {
            et = (EncodedText2)headerValue;
        }
        else
        {
            et = new EncodedText2(headerValue.toString());
        }

        return et.getText();
    }

    /** 
     Gets the values of specified key from {@link HeaderCollection}
     
     @param field The name of key whose values to get.
     @return The string values of corresponding key.
     @throws ArgumentNullException The value cannot be null.
     @throws ArgumentException The key should not be empty string.
    */
    public String[] getValues(String field)
    {
        if (field == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(field,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(MessageTexts.getString(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }

        String[] resultStr = toStringArray(findValueList(field));

        if (resultStr != null)
        {
            for (int i = 0; i < resultStr.length; i++)
            {
                resultStr[i] = formatValue(field, resultStr[i]);
            }
        }

        return resultStr;
    }

    /** 
     Adds an header with empty value to the collection.
     
     @param field The name of key to add.
    */
    public void add(String field)
    {
        add_(field, null);
    }

    /** 
     Adds a value to the values of the specified header. If there is no such header,
     the header is created.
     
     @param field The header name to add header to.
     @param value The header text.
    */
    public void add_(String field, String value)
    {
        addValue(field, value, false);
    }

    /** 
     Adds an object value to values corresponding to specified key.
     
     @param field The key to add value to.
     @param value The object to store.
     @param insertFirst Whether the value is inserted before the existing values.
    */
    private void addValue(String field, String value, boolean insertFirst)
    {
        if (readOnly)
        {
            throw new NotSupportedException(KeyedTextDecoder.decode(""));
        }

        Object storeValue = null;
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(field))
        {
            storeValue = value;
        }
        else
        {
            storeValue = MailHeaderFactory.createHeaderValue(field, value);
            if (storeValue == null)
            {
                storeValue = value;
            }
        }

        ArrayList valueList = findValueList(field);
        if (valueList == null)
        {
            valueList = new ArrayList(1);
            if (value != null)
            {
                valueList.addItem(storeValue);
            }
            putValueList(field, valueList);
        }
        else if (value != null)
        {
            if (insertFirst)
            {
                valueList.insertItem(0, storeValue);
            }
            else
            {
                valueList.addItem(storeValue);
            }
        }
    }

    /** 
     Adds the items of a {@link HeaderCollection} to the {@link HeaderCollection}. 
     
     @param headers The collection of headers to add.
    */
    public void add(HeaderCollection headers)
    {
        if (headers == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        for (String key : headers.m_keyOrder)
        {
            ArrayList values = mergeValues(headers.findValueList(key), findValueList(key));
            if (values == null)
            {
                add_(key, null);
                continue;
            }

            if (key == null)
            {
                // The null key is registered only once.
                if (!m_keyOrder.contains(null))
                {
                    m_keyOrder.add(null);
                }

                m_nullKeyValues = values;
                continue;
            }

            if (m_valueMap.containsKey(key))
            {
                m_valueMap.put(key, values);
            }
            else
            {
                // New keys are appended to the key order.
                m_keyOrder.add(key);
                m_valueMap.put(key, values);
            }
        }
    }

    private ArrayList mergeValues(ArrayList source, ArrayList target)
    {
        if (source == null)
        {
            return target;
        }

        ArrayList values = target;
        if (values == null)
        {
            values = new ArrayList();
        }

        for (Object value : source)
        {
            if (TypeCasts.isInstanceOf(value, EncodedText2.class))
            {
                values.addItem(((EncodedText2)value).copy());
            }
            else if (TypeCasts.isInstanceOf(value, ContentType.class))
            {
                values.addItem(((ContentType)value).duplicate());
            }
            else if (TypeCasts.isInstanceOf(value, ContentDisposition.class))
            {
                values.addItem(((ContentDisposition)value).copy());
            }
            else if (TypeCasts.isInstanceOf(value, MailAddressCollection.class))
            {
                values.addItem(((MailAddressCollection)value).cloneCollection());
            }
            else if (TypeCasts.isInstanceOf(value, MailAddress.class))
            {
                values.addItem(((MailAddress)value).copy());
            }
            else
            {
                values.addItem(value);
            }
        }

        return values;
    }

    /** 
     Appends text to an header. If there is no such header, the header is
     created.
     
     @param field The header name to add header to.
     @param value The header text.
    */
    public void add(String field, String value)
    {
        addOrInsert(field, value, false);
    }

    /** 
     Inserts text to an header before its other values. If there is no such header,
     the header is created.
     
     @param field The header name to insert header into.
     @param value The header text.
    */
    public void insert(String field, String value)
    {
        addOrInsert(field, value, true);
    }

    private void addOrInsert(String field, String value, boolean insertFirst)
    {
        if (field == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(field,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.getString(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }

        MailAddressParser2.validateAtom(field);

        if (!EncodingHelper.isLatin1Text(value, false))
        {
            StringAppender sbValue = new StringAppender();
            sbValue.append(value);
            com.aspose.email.internal.encoding.Encoding enc = com.aspose.email.internal.encoding.Encoding.getUtf8();
            sbValue.clear();
            value = com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{enc.getBodyName(), com.aspose.email.internal.arrays.ValueConverter.encodeBase64(enc.getBytes(value))});
        }

        field = CharsetTable.resolveName(field);
        if (CharsetTable.isEntryFlagged(field))
        {
            setValue2(field, value);
        }
        else
        {
            if (insertFirst)
            {
                addValue(field, value, true);
            }
            else
            {
                add_(field, value);
            }
        }
    }

    /** 
     Sets the value associated with the specified header. If a value is already associated with the specified header, overwrite its value with supplied value.
     
     @param field The field whose value to get or set.
     @param value Overwritten value if field already exists
    */
    public void set(String field, String value)
    {
        if (field == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(field,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.equals(value,com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }

        if (!EncodingHelper.isAsciiHeaderText(field, false))
        {
            throw new FormatException(KeyedTextDecoder.decode(""));
        }
        if (!EncodingHelper.isLatin1Text(value, false))
        {
            throw new FormatException(KeyedTextDecoder.decode(""));
        }

        field = CharsetTable.resolveName(field);
        setValue2(field, value);
    }

    /** 
     Gets a value indicating whether this {@link HeaderCollection} contains one or more keys.
     
     @return {@code true} if the {@link HeaderCollection} contains any keys; otherwise, {@code false}.
    */
    public boolean hasKeys()
    {
        return m_keyOrder.size() > 0;
    }

    void addRawValue(BinaryAttribute attribute, com.aspose.email.internal.encoding.Encoding encoding)
    {
        if (attribute == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(attribute.getName()))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        Object value = MailHeaderFactory.createMessageHeaderValue(attribute, encoding);
        if (value == null)
        {
            value = com.aspose.email.internal.arrays.StringUtil.EMPTY;
        }

        ArrayList arrayList = null;
        if (!m_valueMap.containsKey(attribute.getName()))
        {
            arrayList = new ArrayList();
            m_valueMap.put(attribute.getName(), arrayList);
        }
        else
        {
            arrayList = m_valueMap.get(attribute.getName());
        }

        arrayList.addItem(value);

        if (!m_keyOrder.contains(attribute.getName()))
        {
            m_keyOrder.add(attribute.getName());
        }
    }

    void removeKey(String fieldName)
    {
        if (readOnly)
        {
            throw new NotSupportedException(ErrorMessages.getString(""));
        }

        if (fieldName != null)
        {
            m_valueMap.remove(fieldName);

            for (int i = m_keyOrder.size() - 1; i >= 0; i--)
            {
                if (m_comparer.equals(fieldName, getKey(i)))
                {
                    m_keyOrder.remove(i);
                }
            }
        }
        else
        {
            m_nullKeyValues = null;

            for (int i = m_keyOrder.size() - 1; i >= 0; i--)
            {
                if (getKey(i) == null)
                {
                    m_keyOrder.remove(i);
                }
            }
        }
        m_version++;
    }

    void setValue2(String field, String value)
    {
        if (readOnly)
        {
            throw new NotSupportedException(ResourceStrings.getString(""));
        }

        Object headerValue = null;

        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(field))
        {
            headerValue = value;
        }
        else
        {
            headerValue = MailHeaderFactory.createHeaderValue(field, value);
        }

        if (headerValue == null)
        {
            removeKey(field);
            return;
        }

        ArrayList valueList = new ArrayList(1);
        valueList.addItem(headerValue);
        if (findValueList(field) != null)
        {
            if (field == null)
            {
                m_nullKeyValues = valueList;
            }
            else
            {
                m_valueMap.put(field, valueList);
                m_version++;
            }
        }
        else
        {
            putValueList(field, valueList);
        }
    }

    Object getFirstValue(String fieldName)
    {
        ArrayList valueList = getValueList(fieldName);
        if (valueList != null && valueList.size() >= 1)
        {
            return valueList.get_Item(0);
        }
        return null;
    }

    ArrayList getValueList(String key)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(key))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ArrayList list = null;
        if (m_valueMap.containsKey(key))
        {
            list = m_valueMap.get(key);
        }
        return list;
    }

    void addNewKey(String key, Object value)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(key))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ArrayList list = new ArrayList();
        list.addItem(value);

        m_valueMap.put(key, list);

        if (!m_keyOrder.contains(key))
        {
            m_keyOrder.add(key);
        }
    }

    void appendValue(String key, Object value)
    {
        if (readOnly)
        {
            throw new NotSupportedException(MessageTexts.getString(""));
        }

        ArrayList valueList = findValueList(key);
        if (valueList == null)
        {
            valueList = new ArrayList(1);
            if (value != null)
            {
                valueList.addItem(value);
            }
            putValueList(key, valueList);
        }
        else if (value != null)
        {
            valueList.addItem(value);
        }
    }

    private static String joinValues(ArrayList values)
    {
        if (values == null || values.size() < 1)
        {
            return null;
        }

        if (values.size() == 1)
        {
            return MailHeaderFactory.getHeaderText(values.get_Item(0));
        }

        com.aspose.email.internal.encoding.AccessControlTarget valSb = new com.aspose.email.internal.encoding.AccessControlTarget(MailHeaderFactory.getHeaderText(values.get_Item(0)));
        for (int i = 1; i < values.size(); i++)
        {
            valSb.append(',');
            valSb.append(MailHeaderFactory.getHeaderText(values.get_Item(i)));
        }

        return valSb.toString();
    }

    private static String[] toStringArray(ArrayList arrayList)
    {
        if (arrayList == null || arrayList.size() < 1)
        {
            return null;
        }

        String[] resultArray = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++)
        {
            resultArray[i] = MailHeaderFactory.getHeaderText(arrayList.get_Item(i));
        }

        return resultArray;
    }

    // Applies field-specific text replacements to a header value.
    private static String formatValue(String field, String value)
    {
        if (field == null)
        {
            return value;
        }

        switch (caseSelector.indexOf(com.aspose.email.internal.arrays.StringUtil.toLower(field)))
        {
            case 0:
                return com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(value,
                        ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})),
                        ResourceDecoder.decodeString(new byte[]{}),
                        ResourceDecoder.decodeString(new byte[]{}));
            case 1:
                return com.aspose.email.internal.arrays.StringUtil.replaceAll(value,
                        ResourceDecoder.decodeString(new byte[]{}),
                        ResourceDecoder.decodeString(new byte[]{}));
            default:
                return value;
        }
    }

    private String getFormattedValue(String field)
    {
        return formatValue(field, joinValues(findValueList(field)));
    }

    private static final com.aspose.email.internal.util.HeaderKeyTable caseSelector = new com.aspose.email.internal.util.HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}),ResourceDecoder.decodeString(new byte[]{}));


    private ArrayList findValueList(String key)
    {
        return (key != null) ? m_valueMap.get(key) : m_nullKeyValues;
    }

    private ArrayList m_nullKeyValues;
    private List<String> m_keyOrder;

    private void reset()
    {
        m_keyOrder = new java.util.ArrayList<String>();
        m_keyView = Collections.unmodifiableList(m_keyOrder);
        m_valueMap = new ConcurrentSkipListMap<String, ArrayList>(String.CASE_INSENSITIVE_ORDER);
        m_nullKeyValues = null;
        m_version++;
    }

    private void putValueList(String key, ArrayList value)
    {
        if (readOnly)
        {
            throw new NotSupportedException(KeyedTextDecoder.decode(""));
        }

        if (key != null)
        {
            if (!m_valueMap.containsKey(key))
            {
                m_valueMap.put(key, value);
            }
        }
        else
        {
            if (m_nullKeyValues == null)
            {
                m_nullKeyValues = value;
            }
        }

        if (!m_keyOrder.contains(key))
        {
            m_keyOrder.add(key);
        }

        m_version++;
    }

    /** 
     * The number of elements in collection.
     */
    @Override
    public int size()
    {
        return m_keyOrder.size();
    }

    /** 
     * Not implemented; always throws {@link NotImplementedException}.
     */
    public boolean isReadOnly()
    {
        throw new NotImplementedException();
    }

    /** 
     * Removes all elements from collection.
     */
    public void clear()
    {
        if (readOnly)
        {
            throw new NotSupportedException(KeyedTextDecoder.decode(""));
        }

        reset();
    }

    /** 
     * Indicates that collection contains specified element.
     */
    public boolean contains(String item)
    {
        return m_valueMap.containsKey(item) || item == null && m_nullKeyValues != null;
    }

    /** 
     * Copies elements from current collection to specified array starting from specified index.
     */
    public void copyTo(String[] array, int arrayIndex)
    {
        if (array == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (Array.boxing(array).getRank() != 1)
        {
            throw new ArgumentException(ErrorMessages.getString(""));
        }
        if (arrayIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.getString(""), new Object[]{com.aspose.email.internal.arrays.Int32Parser.format(arrayIndex, com.aspose.email.internal.culture.CultureInfo.getCurrentCulture())}));
        }
        if (array.length - arrayIndex < size())
        {
            throw new ArgumentException(ErrorMessages.getString(""));
        }

        int i = 0;
        while (i < size())
        {
            Array.boxing(array).setValue(get(i), i + arrayIndex);
            i++;
        }
    }

    /** 
     * Removes specified element from collection. Returns true if
     specified element was present and false if there is no such element.
     */
    public boolean remove(String item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (item.length() == 0)
        {
            throw new ArgumentException(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{ResourceDecoder.decodeString(new byte[]{})}), ResourceDecoder.decodeString(new byte[]{}));
        }

        boolean result = contains(item);
        removeKey(item);
        return result;
    }

    /** 
     * Returns IEnumerator
     */
    @Override
    public IGenericEnumerator<String> iterator()
    {
       return com.aspose.email.system.collections.generic.List.fromJava(this.getKeys()).iterator();
    }


    @Override
    public void copyTo(Array array, int arrayIndex)
    {
        copyTo((String[])Array.unboxing(array), arrayIndex);
    }

    @Override
    public Object getSyncRoot()
    {
        return null;
    }

    /** 
     * Gets a value indicating whether access to the {@link HeaderCollection} is
     synchronized (thread safe). This property always return {@code false}.
    */
    @Override
    public boolean isSynchronized()
    {
        return false;
    }
}
