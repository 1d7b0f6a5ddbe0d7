/*
 * Abstract base for MAPI message items: it holds the property collection, recipients, attachments
 * and a named-property mapping storage, and turns typed values into the raw byte data each
 * property stores. Typed setters encode integers, doubles, file times, OLE dates and strings into
 * bytes, then store them under a plain tag or under a named property. A named property is found
 * through the mapping storage, or given a newly allocated id when it is not yet mapped. Body
 * accessors keep a cached body buffer next to compressed RTF and plain-text properties, and read
 * HTML, RTF or text back from whichever is present. Many string properties come in pairs whose
 * tags differ by one, the higher tag holding UTF-16 text when isStoreUnicodeOk is true; many
 * accessors call checkIsDisposed and so throw after dispose.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ClassInitializer;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringBytes;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

public abstract class MapiMessageItemBase extends MapiPropertyContainer implements IMapiMessageItem, IDisposable {
    /**
     * Created in initCollections with this item as owner; getAttachments and
     * updateHasAttachmentFlag read it, and dispose empties it.
     */
    protected MapiAttachmentCollection attachments;
    /**
     * Created in initCollections; setRecipients adds to this existing collection rather than
     * replacing the reference, and updateRecipientDisplayNames reads it to build the display-name
     * list properties.
     */
    protected MapiRecipientCollection recipients;
    /**
     * Maps named properties to allocated tags; getNamedProperties and every named lookup or
     * allocation go through it, so it must be non-null before those calls.
     */
    protected MapiNamedPropertyMappingStorage namedPropertyMappingStorage;
    /**
     * Set once by dispose; checkIsDisposed reads it, and it also makes a second dispose call do
     * nothing.
     */
    private boolean disposed;

    /**
     * Both constructors build the collections first and then create the default mapping storage
     * only if none has been set.
     */
    protected MapiMessageItemBase() {
        initCollections();
        initNamedPropertyMappingStorage();
    }

    protected MapiMessageItemBase(MapiPropertyCollection properties) {
        super(properties);
        initCollections();
        initNamedPropertyMappingStorage();
    }

    /**
     * Encodes obj into bytes according to the descriptor's data type code, then stores the bytes
     * by descriptor kind. A byte[] is always stored as is, whatever the type code. An unlisted
     * type code returns without storing anything, and so does a descriptor that is none of the
     * three handled kinds.
     */
    public void setProperty(PropertyDescriptor descriptor, Object obj) {
        byte[] data = null;

        if (TypeCasts.isOfType(obj, byte[].class)) {
            data = TypeCasts.castTo(obj, byte[].class);
        } else {
            switch (descriptor.getDataType()) {
                // Type 1 stores an empty payload, whatever obj is.
                case 1: {
                    data = new byte[0];
                    break;
                }
                case 2:
                case 3:
                case 10:
                case 11:
                case 20: {
                    // Integral, floating, Decimal and Boolean values are all widened to a 64-bit
                    // integer, so for example Integer 5 with type 3 becomes the eight bytes of the
                    // long 5, and a fractional Double follows ValueConverter.toInt64's conversion.
                    if (TypeCasts.isOfType(obj, Byte.class) || TypeCasts.isOfType(obj, Short.class) || TypeCasts.isOfType(obj, Integer.class) || TypeCasts.isOfType(obj, Long.class) || TypeCasts.isOfType(obj, Float.class) || TypeCasts.isOfType(obj, Double.class) || TypeCasts.isOfType(obj, Decimal.class) || TypeCasts.isOfType(obj, Boolean.class)) {
                        data = BitConverter.getBytesInt64(ValueConverter.toInt64(obj));
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 4:
                case 5:
                case 6: {
                    // Same numeric set as the integer group but without Boolean; each value is
                    // converted to an eight-byte double.
                    if (TypeCasts.isOfType(obj, Byte.class) || TypeCasts.isOfType(obj, Short.class) || TypeCasts.isOfType(obj, Integer.class) || TypeCasts.isOfType(obj, Long.class) || TypeCasts.isOfType(obj, Float.class) || TypeCasts.isOfType(obj, Double.class) || TypeCasts.isOfType(obj, Decimal.class)) {
                        data = BitConverter.getBytesDouble(ValueConverter.toDouble(obj));
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 64: {
                    if (TypeCasts.isOfType(obj, Long.class)) {
                        // A Long is taken as an already encoded 64-bit value and stored unchanged.
                        data = BitConverter.getBytesInt64(TypeCasts.unboxTo(obj, long.class).longValue());
                    } else if (TypeCasts.isOfType(obj, DateTime.class)) {
                        DateTime dt = TypeCasts.unboxTo(obj, DateTime.class).Clone();

                        // A DateTime equal to this tick constant with kind 0 is written as file
                        // time zero instead of being converted with toFileTime.
                        if (dt.getTicks() == 504911232000000000L && dt.getKind() == 0/* unspecified */) {
                            data = BitConverter.getBytesInt64(0L);
                        } else {
                            data = BitConverter.getBytesInt64(dt.toFileTime());
                        }
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 7: {
                    if (TypeCasts.isOfType(obj, Double.class)) {
                        double doubleValue = TypeCasts.unboxTo(obj, double.class).doubleValue();
                        data = BitConverter.getBytesDouble(doubleValue);
                    } else if (TypeCasts.isOfType(obj, DateTime.class)) {
                        // A DateTime for type 7 is converted by toOleDate into fractional days and
                        // stored as a double.
                        data = BitConverter.getBytesDouble(toOleDate(TypeCasts.unboxTo(obj, DateTime.class).Clone()));
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 30:
                case 31: {
                    Encoding encoding =
                            descriptor.getDataType() == 31 ? Encoding.getUnicode() : com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage());

                    if (TypeCasts.isOfType(obj, String.class)) {
                        String value = (String) obj;
                        data = encoding.getBytes(value);
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 258: {
                    if (TypeCasts.isOfType(obj, String.class)) {
                        String s = (String) obj;
                        // Type 258 expects the value as Base64 text and stores the decoded bytes.
                        data = ValueConverter.decodeBase64(s);
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                case 72: {
                    if (TypeCasts.isOfType(obj, String.class)) {
                        String s = (String) obj;
                        data = new StringBytes(s).toBytes();
                    } else if (TypeCasts.isOfType(obj, StringBytes.class)) {
                        data = TypeCasts.unboxTo(obj, StringBytes.class).toBytes();
                    } else {
                        throw new AsposeNotSupportedException(InstantMessengerList$KeyedTextDecoder.decode(""),
                                ObjectUtils
                                        .getTypeName(obj));
                    }

                    break;
                }
                default: {
                    return;
                }
            }
        }

        // PidLid and PidName descriptors go through the named-property helpers, which reuse an
        // existing mapping or allocate a new id under the descriptor's property set.
        if (TypeCasts.isOfType(descriptor, PidLidPropertyDescriptor.class)) {
            PidLidPropertyDescriptor pidLidDescriptor = (PidLidPropertyDescriptor) descriptor;
            setNamedPropertyById(pidLidDescriptor.getDataType(), data, pidLidDescriptor.getLongId(),
                    new StringBytes(pidLidDescriptor.getPropertySetHolder()));
        } else if (TypeCasts.isOfType(descriptor, PidNamePropertyDescriptor.class)) {
            PidNamePropertyDescriptor pidNameDescriptor = (PidNamePropertyDescriptor) descriptor;
            setNamedPropertyByName(pidNameDescriptor.getDataType(), data, pidNameDescriptor.getName(),
                    new StringBytes(pidNameDescriptor.getPropertySetHolder()));
        } else if (TypeCasts.isOfType(descriptor, PidTagPropertyDescriptor.class)) {
            PidTagPropertyDescriptor tagDescriptor = (PidTagPropertyDescriptor) descriptor;

            // Removing the old entry first means the new MapiProperty built from the tag replaces
            // it rather than merging with it.
            if (getProperties().containsKey(tagDescriptor.getTag())) {
                getProperties().remove(tagDescriptor.getTag());
            }

            setProperty(MapiProperty.fromBytes(tagDescriptor.getTag(), data));
        }
    }

    /**
     * Converts DateTime ticks to an OLE automation date: whole days since the day counted in
     * daysTo1899, with the time of day as a fraction. Ticks of 0 give 0.0; ticks below one day are
     * taken as a time of day on that base day. Any other value before OADateMinAsTicks throws.
     */
    private double toOleDate(DateTime dateTime) {
        final int daysPerYear = 365;
        final int daysPer4Years = daysPerYear * 4 + 1; // 1461
        final int daysPer100Years = daysPer4Years * 25 - 1; // 36524
        final int daysPer400Years = daysPer100Years * 4 + 1; // 146097
        // 4*146097 + 3*36524 - 367 = 693593 days, the day offset that DoubleDateOffset turns into
        // ticks.
        final int daysTo1899 = daysPer400Years * 4 + daysPer100Years * 3 - 367; // 693593

        final long ticksPerMicrosecond = 10;
        final long ticksPerMillisecond = ticksPerMicrosecond * 1000;
        final long TicksPerSecond = ticksPerMillisecond * 1000;
        final long TicksPerMinute = TicksPerSecond * 60;
        final long TicksPerHour = TicksPerMinute * 60;
        final long TicksPerDay = TicksPerHour * 24;
        final long DoubleDateOffset = daysTo1899 * TicksPerDay;
        // (36524 - 365) * TicksPerDay, the lowest tick count accepted after the time-only
        // adjustment.
        final long OADateMinAsTicks = (daysPer100Years - daysPerYear) * TicksPerDay;
        final int MillisPerSecond = 1000;
        final int MillisPerMinute = MillisPerSecond * 60; // 60,000
        final int MillisPerHour = MillisPerMinute * 60; // 3,600,000
        final int MillisPerDay = MillisPerHour * 24; // 86,400,000

        long ticks = dateTime.getTicks();

        if (ticks == 0)
            return 0.0;
        // A pure time such as 6 hours (216,000,000,000 ticks) is moved onto the base day, giving
        // millis 21,600,000 and a result of 0.25.
        if (ticks < TicksPerDay)
            ticks += DoubleDateOffset;
        if (ticks < OADateMinAsTicks)
            throw new AsposeArgumentOutOfRangeException(InstantMessengerList$KeyedTextDecoder.decode(""),
                    TypeCasts.describe(dateTime));
        long millis = (ticks - DoubleDateOffset) / ticksPerMillisecond;

        // For dates before the base day the whole-day part runs negative while the time of day
        // must stay a positive fraction. Example: millis -129,600,000 (-1.5 days) has remainder
        // -43,200,000, so it is lowered by (86,400,000 - 43,200,000) * 2 to -216,000,000, giving
        // -2.5. A result of -2.5 means two days back plus half a day.
        if (millis < 0) {
            long fractionalMillis = millis % MillisPerDay;

            if (fractionalMillis != 0)
                millis -= (MillisPerDay + fractionalMillis) * 2;
        }

        // Dividing by 86,400,000 milliseconds per day turns the adjusted milliseconds into
        // fractional days.
        return TypeCasts.toDouble(millis, 11) / 8.64E07;
    }

    public MapiAttachmentCollection getAttachments() {
        checkIsDisposed();
        return attachments;
    }

    public MapiPropertyStream getPropertyStream() {
        checkIsDisposed();
        return new MapiMessagePropertyStream(this);
    }

    /**
     * Builds the named view from the current properties and mapping storage on each call; the
     * findNamedPropertyTag helpers call it once per lookup.
     */
    public MapiPropertyCollection getNamedProperties() {
        checkIsDisposed();
        return properties.mapNamedProperties(namedPropertyMappingStorage);
    }

    public MapiRecipientCollection getRecipients() {
        checkIsDisposed();
        return recipients;
    }

    /**
     * Copies each recipient's address, address type, display name and type into the existing
     * collection. It then rebuilds the display-name list once per distinct recipient type seen, so
     * duplicate types cause only one rebuild each.
     */
    public void setRecipients(MapiRecipientCollection value) {
        List<Integer> recipientTypeCollection = new List<Integer>();

        for (MapiRecipient recipient : value) {
            if (!recipientTypeCollection.containsItem(recipient.getRecipientType()))
                recipientTypeCollection.addItem(recipient.getRecipientType());

            recipients.addRecipient(recipient.getEmailAddress(), recipient.getAddressType(), recipient.getDisplayName(),
                    recipient.getRecipientType(), false);
        }

        for (int recipientType : recipientTypeCollection) {
            updateRecipientDisplayNames(recipientType);
        }
    }

    /**
     * Returns whatever getFilteredProperties selects from this container.
     */
    public MapiPropertyCollection getSubStorages() {
        checkIsDisposed();
        return getFilteredProperties();
    }

    public MapiNamedPropertyMappingStorage getNamedPropertyMapping() {
        checkIsDisposed();
        return namedPropertyMappingStorage;
    }

    public String getSubjectPrefix() {
        checkIsDisposed();
        return tryGetPropertyString(3997726L);
    }

    /**
     * Derives the type from the text getBodyText returns: 1 or 0 for the two recognised prefixes,
     * 0 when there is no body text, otherwise 2.
     */
    public int getBodyType() {
        checkIsDisposed();
        String rtf = getBodyText();
        return getBodyTypeFromRtf(rtf);
    }

    /**
     * For body type 2 the text from getBodyText is replaced by the ASCII reading of the parts
     * MessageCodec.splitParts extracts from the cached body bytes.
     */
    public String getBodyRtf() {
        checkIsDisposed();
        String rtf = getBodyText();

        if (getBodyTypeFromRtf(rtf) == 2) {
            rtf = Encoding.getAscii().getString(MessageCodec.splitParts(getProperties().getCachedBytes()));
        }

        return rtf;
    }

    /**
     * A null value is stored as an empty body. The ASCII bytes are cached first because
     * getBodyText and getBodyHtml later read the cached buffer. The compressed form and the
     * derived plain text are then written as separate properties.
     */
    public void setBodyRtf(String value) {
        checkIsDisposed();

        if (value == null) {
            value = StringUtil.EMPTY;
        }

        byte[] rtfBuffer = Encoding.getAscii().getBytes(value);
        // An empty value gives empty plain text. Otherwise Unicode stores decode the ASCII text as
        // UTF-8 and re-encode it, and non-Unicode stores use decodeSafely on the ASCII-decoded
        // text.
        String plainText = StringUtil.equals(value, StringUtil.EMPTY) ? StringUtil.EMPTY : isStoreUnicodeOk() ? MessageCodec.encodeText(MessageCodec.decodeAsciiText(value, Encoding.getUtf8()), Encoding.getUtf8()) : MessageCodec.decodeSafely(MessageCodec.decodeAsciiText(value));

        getProperties().setCachedBytes(rtfBuffer);// cache body reference
        setProperty(new MapiProperty(269025538L, new RtfCompressor().compress(rtfBuffer)));
        setProperty(isStoreUnicodeOk() ? new MapiProperty(268435487L, Encoding.getUnicode().getBytes(plainText)) : new MapiProperty(268435486L, Encoding.getAscii().getBytes(plainText)));
    }

    /**
     * Picks the first available source: the binary HTML property, then the string HTML property,
     * then the RTF or plain body. Each source has its own encoding choice, and an item with none
     * of these bodies yields an empty string.
     */
    public String getBodyHtml() {
        checkIsDisposed();

        if (getProperties().containsKey(269680898L)) {
            int messageCodePage = getCodePage();

            // Only code pages 1..65535 are used to pick an encoding; zero, negative or larger
            // values fall back to ASCII.
            if (messageCodePage > 0 && messageCodePage <= 65535) {
                int[] nodeCodePage = {messageCodePage};
                boolean hasNodeCodePage = tryGetPropertyInt32(1071513603L, nodeCodePage);
                int codePageV = nodeCodePage[0];

                if (hasNodeCodePage) {
                    Encoding encoding;

                    // If the stored code page has no usable encoding, the message code page is
                    // used instead.
                    try {
                        encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePageV);
                    } catch (RuntimeException e) {
                        // assign the encoding by message code page
                        encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage());
                    }

                    return encoding.getString(getProperties().get_Item(269680898L).getData());
                } else {
                    byte[] bodyBuffer = getProperties().getCachedBytes();

                    // Without a stored code page but with a cached body, HTML is decoded from that
                    // buffer, using UTF-8 only for a non-Unicode store whose code page is 65001.
                    if (bodyBuffer != null) {
                        // derive html from the rtf body
                        MemoryStream ms = new MemoryStream(bodyBuffer);

                        try {
                            if (!isStoreUnicodeOk() && getCodePage() == 65001) {
                                return MessageCodec.decodeStream(ms, Encoding.getUtf8());
                            } else {
                                // no code page for this
                                return MessageCodec.decodeStream(ms, null);
                            }
                        } finally {
                            // The finally block disposes the stream even when decoding throws.
                            if (ms != null) {
                                ms.dispose();
                            }
                        }
                    } else {
                        return com.aspose.email.internal.encoding.Encoding.getEncoding(codePageV).getString(getProperties().get_Item(269680898L).getData());
                    }
                }
            } else {
                return Encoding.getAscii().getString(getProperties().get_Item(269680898L).getData());
            }
        } else if (getProperties().containsKey(269680670L)) {
            // we assume here that HTML is ANSI
            return Encoding.getAscii().getString(getProperties().get_Item(269680670L).getData());
        } else {
            if (StringUtil.isNullOrEmpty(getBodyRtf())) {
                return StringUtil.EMPTY;
            } else {
                // For body type 0 the HTML is built from getBody; other types decode the cached
                // buffer the same way as the branch above.
                if (getBodyType() == 0) {
                    return !StringUtil.isNullOrEmpty(getBody()) ? MessageCodec.decodeTextDefault(getBody()) : com.aspose.email.internal.arrays.StringUtil.EMPTY;
                } else {
                    // try to get binary body
                    byte[] bodyBuffer = getProperties().getCachedBytes();

                    if (bodyBuffer != null) {
                        // derive html from the rtf body
                        MemoryStream ms = new MemoryStream(bodyBuffer);

                        try {
                            if (!isStoreUnicodeOk() && getCodePage() == 65001) {
                                return MessageCodec.decodeStream(ms, Encoding.getUtf8());
                            } else {
                                // no code page for html
                                return MessageCodec.decodeStream(ms, null);
                            }
                        } finally {
                            if (ms != null) {
                                ms.dispose();
                            }
                        }
                    } else {
                        return StringUtil.EMPTY;
                    }
                }
            }
        }
    }

    /**
     * Looks up the named property with id 34105 and copies its multi-value entries as strings.
     * Returns null when the property is absent and an empty array when it has no entries.
     */
    public String[] getCompanies() {
        String[] companies = null;
        long companiesTag = this.findNamedPropertyTagById(34105);
        MapiProperty compaines = getProperties().get_Item(companiesTag);

        if (compaines != null) {
            companies = new String[compaines.getMVEntries().size()];

            for (int i = 0; i < compaines.getMVEntries().size(); ++i)
                companies[i] = compaines.getMVEntries().get_Item(i).toString();
        }

        return companies;
    }

    /**
     * Rejects null. An existing property has its entries cleared and refilled in place. Otherwise
     * a new multi-value property is created, typed 4127 for Unicode stores and 4126 otherwise,
     * stored under the next free id and mapped to id 34105.
     */
    public void setCompanies(String[] value) {
        if (value == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        long companiesTag = this.findNamedPropertyTagById(34105);
        MapiProperty companies = getProperties().get_Item(companiesTag);

        if (companies != null) {
            // otherwise clear properties
            companies.getMVEntries().clear();

            for (String mvCompany : value)
                companies.getMVEntries().addItem(mvCompany);
        } else {
            int type = isStoreUnicodeOk() ? 4127 : 4126;
            IList clrList = new ArrayList();

            for (String mvCompany : value)
                clrList.addItem(mvCompany);

            long pId = getNamedPropertyMapping().getNextAvailablePropertyId(type);
            MapiProperty companyProperty = new MapiProperty(pId, clrList);
            // set property
            setProperty(companyProperty);
            // bind to a named property
            getNamedPropertyMapping().addMappingByLongId(companyProperty, 34105L, EmptyValues.emptyBlob1.getValue());
        }
    }

    /**
     * Looks the property up by the name held in categoryKeywordName. Returns null when it is not
     * found, otherwise one string per multi-value entry.
     */
    public String[] getCategories() {
        String[] categories = null;
        long categoryTag = this.findNamedPropertyTagByName(categoryKeywordName);
        MapiProperty categoryProperty = getProperties().get_Item(categoryTag);

        if (categoryProperty != null) {
            categories = new String[categoryProperty.getMVEntries().size()];

            for (int i = 0; i < categoryProperty.getMVEntries().size(); ++i)
                categories[i] = categoryProperty.getMVEntries().get_Item(i).toString();
        }

        return categories;
    }

    /**
     * Each category is passed to FollowUpManager.addCategoryItem one at a time, in array order.
     */
    public void setCategories(String[] value) {
        for (String category : value) {
            FollowUpManager.addCategoryItem(this, category);
        }
    }

    public String getMileage() {
        long mileageTag = this.findNamedPropertyTagById(34100);
        return tryGetPropertyString(mileageTag);
    }

    /**
     * Null or empty values are ignored, so these setters cannot clear an existing value;
     * setBilling behaves the same way.
     */
    public void setMileage(String value) {
        if (!StringUtil.isNullOrEmpty(value)) {
            setNamedStringProperty(value, 34100, EmptyValues.emptyBlob1.getName());
        }
    }

    public String getBilling() {
        long billingTag = this.findNamedPropertyTagById(34101);
        return tryGetPropertyString(billingTag);
    }

    public void setBilling(String value) {
        if (!StringUtil.isNullOrEmpty(value)) {
            setNamedStringProperty(value, 34101, EmptyValues.emptyBlob1.getName());
        }
    }

    /**
     * Returns 0 when the property is absent.
     */
    public int getSensitivity() {
        if (getProperties().containsKey(3538947L)) {
            return getProperties().get_Item(3538947L).getInt32();
        }

        return 0;
    }

    public void setSensitivity(int value) {
        setProperty(MapiProperty.fromLong(3538947L, value));
    }

    /**
     * Updates an existing tag by overwriting its data with getStringEncoding bytes and storing it
     * again. Otherwise a new named property is created, typed 31 for Unicode stores and 30
     * otherwise. Null or empty values do nothing.
     */
    void setNamedStringProperty(String value, int namedId, StringBytes name) {
        if (!StringUtil.isNullOrEmpty(value)) {
            int type = isStoreUnicodeOk() ? 31 : 30;
            long propertyTag = this.findNamedPropertyTagById(namedId);

            if (getProperties().containsKey(propertyTag)) {
                MapiProperty mileage = getProperties().get_Item(propertyTag);
                mileage.setData(getStringEncoding().getBytes(value));
                setProperty(mileage);
            } else {
                setNamedPropertyById(type, getStringEncoding().getBytes(value), namedId, name.getName());
            }
        }
    }

    /**
     * Unicode stores always get UTF-16. Otherwise the message code page is used, and if that
     * throws UnsupportedOperationException the code page stored at 1073545219 is tried, or ASCII's
     * code page when that property is absent.
     */
    Encoding getStringEncoding() {
        if (isStoreUnicodeOk()) {
            return Encoding.getUnicode();
        } else {
            Encoding encoding;

            try {
                encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage());
            } catch (UnsupportedOperationException e) {
                encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(getProperties().containsKey(1073545219L) ? getProperties().get_Item(1073545219L).getInt32() : Encoding.getAscii().getCodePage());
            }

            return encoding;
        }
    }

    @Override
    public String getMessageClass() {
        checkIsDisposed();
        return tryGetPropertyString(1703966L);
    }

    public void setMessageClass(String value) {
        setMessageClassProperty(value);
    }

    /**
     * Reads the plain-text property matching the store's encoding. When that is empty and the body
     * type is 0, text is derived from the cached buffer, if there is one and a code-page property
     * exists, or else from the RTF text.
     */
    @Override
    public String getBody() {
        checkIsDisposed();
        String bodyText = tryGetPropertyString(isStoreUnicodeOk() ? 268435487L : 268435486L);

        // with no plain text body, derive it from the cached rtf body or the rtf text
        if (getBodyType() == 0 && StringUtil.isNullOrEmpty(bodyText)) {
            if (getProperties().getCachedBytes() != null && getProperties().containsKey(1071513603L)) {
                int[] node = {0};
                // The array acts as an out parameter for tryGetPropertyInt32; the cached-buffer
                // path runs only when the lookup succeeds.
                boolean hasNode = tryGetPropertyInt32(1071513603L, node);
                int codePage = node[0];

                if (hasNode) {
                    Encoding encoding = isStoreUnicodeOk() ? Encoding.getUnicode() : com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
                    MemoryStream ms = new MemoryStream(getProperties().getCachedBytes());
                    return MessageCodec.encodeStream(ms, encoding);
                }
            }

            if (getBodyRtf() != null) {
                return MessageCodec.decodeUtf8Text(getBodyRtf());
            }
        }

        return bodyText;
    }

    /**
     * The new text is stored in the form the current body type selects, so an item whose body is
     * already RTF keeps storing RTF.
     */
    @Override
    public void setBody(String value) {
        checkIsDisposed();

        if (value == null) {
            value = StringUtil.EMPTY;
        }

        setBodyContent(value, getBodyType());
    }

    @Override
    public String getSubject() {
        checkIsDisposed();
        return tryGetPropertyString(3604510L);
    }

    /**
     * Truncates to 255 characters and splits off a matched prefix. For example, a 4-character
     * prefix on a 10-character subject leaves characters 4 to 9 as the normalized subject. The
     * full subject is then written as well. The prefix is written only when it differs from the
     * stored one, and is reset to empty when no prefix matches.
     */
    @Override
    public void setSubject(String value) {
        checkIsDisposed();

        if (value == null) {
            value = StringUtil.EMPTY;
        }

        if (value.length() > 255)
            value = StringUtil.substringLength(value, 0, 255);

        // if subject prefix is detected, split it to normalized and prefix, otherwise copy subject
        String subject;
        String subjectPrefix;
        String subjectNormalized;
        subjectPrefix = ResourceDecoder.decodeString(new byte[]{});
        subject = value;

        // The unicode flag picks the tag one above the ANSI tag and UTF-16 bytes for the prefix,
        // normalized subject and subject alike.
        boolean unicode = isStoreUnicodeOk();
        if (AddressSplitter.hasPrefix(subject, subjectPrefix)) {
            String prefix = AddressSplitter.match(subject, subjectPrefix).getValue();
            subjectNormalized = StringUtil.substringLength(subject, prefix.length(), subject.length() - prefix.length());

            if (!StringUtil.equals(prefix, getSubjectPrefix())) {
                if (unicode) {
                    setProperty(new MapiProperty(3997727L, Encoding.getUnicode().getBytes(prefix)));
                } else {
                    setProperty(new MapiProperty(3997726L, Encoding.getAscii().getBytes(prefix)));
                }
            }
        } else {
            subjectNormalized = subject;

            if (unicode) {
                setProperty(new MapiProperty(3997727L, Encoding.getUnicode().getBytes(StringUtil.EMPTY)));
            } else {
                setProperty(new MapiProperty(3997726L, Encoding.getAscii().getBytes(StringUtil.EMPTY)));
            }
        }

        // set normalized subject
        if (unicode) {
            setProperty(new MapiProperty(236781599L, Encoding.getUnicode().getBytes(subjectNormalized)));
            setProperty(new MapiProperty(3604511L, Encoding.getUnicode().getBytes(subject)));

        } else {
            setProperty(new MapiProperty(236781598L, Encoding.getAscii().getBytes(subjectNormalized)));
            setProperty(new MapiProperty(3604510L, Encoding.getAscii().getBytes(subject)));
        }
    }

    /**
     * An empty message class throws. The class is written before setBody because setBodyContent
     * compares getMessageClass for type 1 bodies. setBody is called before setSubject.
     */
    protected void setsIMapiMessageItemMembers(String messageClass, String body, String subject) {
        if (StringUtil.isNullOrEmpty(messageClass)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // set Message class property
        int ansiWideDifference = isStoreUnicodeOk() ? 1 : 0;
        setProperty(MapiProperty.fromBytes(1703966L + ansiWideDifference,
                (ansiWideDifference == 1 ? Encoding.getUnicode() : Encoding.getAscii()).getBytes(messageClass)));
        this.setBody(body);
        this.setSubject(subject);
    }

    /**
     * Drops the mapping storage and properties and empties both collections. Later calls that use
     * checkIsDisposed throw, and a second dispose does nothing.
     */
    @Override
    public void dispose() {
        if (!disposed) {
            namedPropertyMappingStorage = null;
            properties = null;

            if (recipients != null)
                recipients.clear();

            if (attachments != null)
                attachments.clear();

            disposed = true;
        }
    }

    protected void checkIsDisposed() {
        if (disposed) {
            throw new com.aspose.email.system.exceptions.ObjectDisposedException(
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Keeps a storage assigned earlier, for example through setNamedPropertyMapping, instead of
     * overwriting it.
     */
    protected void initNamedPropertyMappingStorage() {
        if (namedPropertyMappingStorage == null)
            namedPropertyMappingStorage = createDefaultNamedPropertyStorage();
    }

    /**
     * Starts the storage with three stream properties, each with empty data, under their fixed
     * tags, so later mapping calls have entries to append to.
     */
    private static MapiNamedPropertyMappingStorage createDefaultNamedPropertyStorage() {
        final long entryStreamTag = 196866L;
        final long stringStreamTag = 262402L;
        final long guidStreamTag = 131330L;

        MapiNamedPropertyMappingStorage storage = new MapiNamedPropertyMappingStorage();
        storage.getProperties().add(entryStreamTag,
                new MapiProperty(entryStreamTag, new byte[]{}));
        storage.getProperties().add(stringStreamTag, new MapiProperty(stringStreamTag, new byte[]{}));
        storage.getProperties().add(guidStreamTag, new MapiProperty(guidStreamTag, new byte[]{}));
        return storage;
    }

    /**
     * Replaces the storage without a dispose check; later named lookups and allocations use the
     * new storage.
     */
    @Override
    public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage value) {
        namedPropertyMappingStorage = value;
    }

    /**
     * Scans the named view for a kind-0 entry whose parsed name id equals lid. Returns 1 as a
     * not-found marker, which the setNamed helpers test for.
     */
    long findNamedPropertyTagById(int lid) {
        long propertyTag = 1L;

        for (MapiNamedProperty np : (IGenericCollection<MapiNamedProperty>) getNamedProperties().getValues()) {
            if (np.getKind() == 0 && com.aspose.email.internal.arrays.Int32.parse(np.getNameId(), 512) == lid) {
                return np.getTag();
            }
        }

        return propertyTag;
    }

    /**
     * Empty names throw. The name is matched with StringUtil.equalsOptions mode 5 against non-null
     * name ids, and 1 is returned when nothing matches.
     */
    long findNamedPropertyTagByName(String name) {
        long propertyTag = 1L;

        if (StringUtil.isNullOrEmpty(name)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        for (MapiNamedProperty np : (IGenericCollection<MapiNamedProperty>) getNamedProperties().getValues()) {
            if (np.getNameId() != null && StringUtil.equalsOptions(name, np.getNameId(), (short) 5)) {
                return np.getTag();
            }
        }

        return propertyTag;
    }

    /**
     * Reuses the tag already mapped to lid. Otherwise it allocates the next id for the type and
     * maps it to lid under a Guid built from the namespace bytes. Either way the data is stored on
     * this item.
     */
    void setNamedPropertyById(int type, byte[] data, long lid, StringBytes namespaceName) {
        MapiProperty newProperty;
        long propertyTag = findNamedPropertyTagById((int) lid);

        if (propertyTag != 1L) {
            newProperty = MapiProperty.fromBytes(propertyTag, data);

        } else {
            // try get a new MsgProperty
            long pId = getNamedPropertyMapping().getNextAvailablePropertyId(type);
            newProperty = MapiProperty.fromBytes(pId, data);
            // bind named property to this message
            getNamedPropertyMapping().addMappingByLongId(newProperty, lid, new com.aspose.email.internal.arrays.Guid(namespaceName.toBytes()));
        }

        // save the property for this message
        setProperty(newProperty);
    }

    /**
     * Same lookup-or-allocate path as setNamedPropertyById, but the given values are appended to
     * the property's multi-value entries before it is stored.
     */
    void setNamedMultiValueProperty(int type, byte[] data, long lid, StringBytes namespaceName, IList values) {
        MapiProperty newProperty;
        long propertyTag = findNamedPropertyTagById((int) lid);

        if (propertyTag != 1L) {
            newProperty = MapiProperty.fromBytes(propertyTag, data);

        } else {
            // try get a new MsgProperty
            long pId = getNamedPropertyMapping().getNextAvailablePropertyId(type);
            newProperty = MapiProperty.fromBytes(pId, data);
            // bind named property to this message
            getNamedPropertyMapping().addMappingByLongId(newProperty, lid, new com.aspose.email.internal.arrays.Guid(namespaceName.toBytes()));
        }

        // save the property for this message

        for (Object value : values)
            newProperty.getMVEntries().addItem(value);

        setProperty(newProperty);
    }

    /**
     * The name-based counterpart of setNamedPropertyById: it finds by name and, when that fails,
     * maps the new id by string name.
     */
    void setNamedPropertyByName(int type, byte[] data, String String, StringBytes namespaceName) {
        MapiProperty newProperty;
        long propertyTag = findNamedPropertyTagByName(String);

        if (propertyTag != 1L) {
            newProperty = MapiProperty.fromBytes(propertyTag, data);

        } else {
            // try get a new MsgProperty
            long pId = getNamedPropertyMapping().getNextAvailablePropertyId(type);
            newProperty = MapiProperty.fromBytes(pId, data);
            // bind named property to this message
            getNamedPropertyMapping().addMappingByStringName(newProperty, String, new com.aspose.email.internal.arrays.Guid(namespaceName.toBytes()));
        }

        // save the property for this message
        setProperty(newProperty);
    }

    /**
     * Always allocates a new id without checking for an existing mapping. It maps by name for a
     * String and by long id for a Long; any other key is not mapped. The property is stored on the
     * given message, not on this item, and the allocated id is returned.
     */
    long createNamedProperty(MapiMessage message, int type, byte[] data, Object lidOrName,
                             StringBytes namespaceName) {
        long pId = getNamedPropertyMapping().getNextAvailablePropertyId(type);
        MapiProperty newProperty = MapiProperty.fromBytes(pId, data);

        // bind named property to this message
        if (TypeCasts.isOfType(lidOrName, String.class)) {
            getNamedPropertyMapping().addMappingByStringName(newProperty, (String) lidOrName, new com.aspose.email.internal.arrays.Guid(namespaceName.toBytes()));
        } else if (TypeCasts.isOfType(lidOrName, Long.class)) {
            getNamedPropertyMapping().addMappingByLongId(newProperty, TypeCasts.widen((Long) lidOrName, 10), new com.aspose.email.internal.arrays.Guid(namespaceName.toBytes()));
        }

        // save the property for this message
        message.setProperty(newProperty);
        return pId;
    }

    /**
     * Null throws. Type 2 stores the text as RTF. Type 0 stores encoded plain text under the tag
     * one higher for Unicode stores, then removes the compressed RTF property that setBodyRtf
     * writes. Type 1 is wrapped or decoded before going to setBodyRtf, and any other type throws.
     */
    public void setBodyContent(String body, int bodyType) {
        checkIsDisposed();

        if (body == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

        }

        byte[] bodyBin = isStoreUnicodeOk() ? Encoding.getUnicode().getBytes(body) : com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage()).getBytes(body);
        int ansiWideDifference = isStoreUnicodeOk() ? 1 : 0;

        switch (bodyType) {
            case 2:
                setBodyRtf(body);
                break;
            case 0:
                setProperty(new MapiProperty(268435486L + ansiWideDifference, bodyBin));
                // remove the compressed rtf node for plain text emails
                getProperties().remove(269025538L);
                break;
            case 1:
                if (ResourceDecoder.decodeString(new byte[]{}).equals(getMessageClass())) {
                    setBodyRtf(MessageCodec.encodeHeader(body));
                } else
                    setBodyRtf(MessageCodec.decodeText(body, getStringEncoding()));
                break;
            default:
                throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    public void setMessageFlags(long value) {
        checkIsDisposed();
        setProperty(MapiProperty.fromLong(235339779L, value));
    }

    /**
     * Removes by tag, without a dispose check.
     */
    public void removeProperty(long maipProperty) {
        getProperties().remove(maipProperty);
    }

    /**
     * Acts only when there is at least one attachment; with none, existing flags are left as they
     * are. Example: flags 0x01 become 0x11. The boolean property is written as {1,0,0,0} when it
     * is missing or false.
     */
    void updateHasAttachmentFlag() {
        byte[] hasAttachmentBinary = {1, 0, 0, 0};
        long messageFlags = getMessageFlags();

        if (getAttachments().size() > 0) {
            if (!getProperties().containsKey(236650507L) ||
                    !getProperties().get_Item(236650507L).getBoolean()) {
                setProperty(MapiProperty.fromBytes(236650507L, hasAttachmentBinary));
            }

            // 0x10: message has attachments
            if ((messageFlags & 0x10L) != 16L)
                setMessageFlags(messageFlags | 0x10L);
        }
    }

    /**
     * Reads the first four bytes as an unsigned 32-bit value; a missing property or data shorter
     * than four bytes gives 0.
     */
    private long getMessageFlags() {
        long messageFlags = 0;

        if (getProperties().containsKey(235339779L)) {
            byte[] messageFlagsBytes = getProperties().get_Item(235339779L).getData();

            if (messageFlagsBytes != null && messageFlagsBytes.length >= 4)
                messageFlags = TypeCasts.widen(BitConverter.toUInt32(messageFlagsBytes, 0), 10);
        }

        return messageFlags;
    }

    /**
     * Types 1, 2 and 3 each select their own list tag. Display names of recipients of that type
     * are joined in collection order, with the decoded separator between them. The list goes under
     * the tag one higher as UTF-16 for Unicode stores, otherwise in the message code page.
     */
    void updateRecipientDisplayNames(int recipientType) {
        long recipientListProperty = 0;

        if (recipientType == 1)
            recipientListProperty = 235143198L;
        else if (recipientType == 2)
            recipientListProperty = 235077662L;
        else if (recipientType == 3)
            recipientListProperty = 235012126L;

        String listValue = StringUtil.EMPTY;

        for (MapiRecipient recipient : getRecipients()) {
            if (recipient.getRecipientType() == recipientType) {
                if (!StringUtil.isNullOrEmpty(listValue))
                    listValue = StringUtil.concat(listValue, ResourceDecoder.decodeString(new byte[]{}));
                listValue = StringUtil.concat(listValue, recipient.getDisplayName());
            }
        }

        // save the property at this level
        setProperty(isStoreUnicodeOk() ? new MapiProperty(recipientListProperty + 1, Encoding.getUnicode().getBytes(
                listValue)) : new MapiProperty(recipientListProperty,
                com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage()).getBytes(listValue)));
    }

    /**
     * When no buffer is cached, the binary HTML property wins; otherwise the string HTML property
     * is checked. Both are wrapped with encodeHeader. Failing both, the cached buffer is decoded
     * in the message code page, or in UTF-16 by the check below, and null is returned when nothing
     * is cached.
     */
    private String getBodyText() {
        if (getProperties().getCachedBytes() == null && getProperties().containsKey(269680898L))
            return MessageCodec.encodeHeader(Encoding.getAscii().getString(getProperties().
                    get_Item(269680898L).getData()));
        else if (getProperties().containsKey(269680670L))
            return MessageCodec.encodeHeader(Encoding.getAscii().getString(getProperties().
                    get_Item(269680670L).getData()));

        ClassInitializer.ensureInitialized();
        Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage());
        byte[] bytes = getProperties().getCachedBytes();

        // zero high bytes mean the cached body is UTF-16
        if (bytes != null && bytes.length > 4 && TypeCasts.extractField(Byte.valueOf(bytes[1]), 6) ==
                0 && TypeCasts.extractField(Byte.valueOf(bytes[3]), 6) == 0) {
            encoding = Encoding.getUnicode();
        }

        return bytes != null ? encoding.getString(bytes) : null;
    }

    /**
     * The first prefix test wins: a match gives 1, the second gives 0, any other text gives 2, and
     * null gives 0.
     */
    private int getBodyTypeFromRtf(String rtf) {
        int bodyType;

        if (rtf != null) {
            if (StringUtil.startsWith(rtf, ResourceDecoder.decodeString(new byte[]{}))) {
                bodyType = 1;
            } else if (StringUtil.startsWith(rtf, ResourceDecoder.decodeString(new byte[]{}))) {
                bodyType = 0;
            } else {
                bodyType = 2;
            }
        } else {
            bodyType = 0;
        }

        return bodyType;
    }

    /**
     * The constructors call this before initNamedPropertyMappingStorage.
     */
    void initCollections() {
        com.aspose.email.internal.diagnostics.DebugLog.write(ResourceDecoder.decodeString(new byte[]{}));
        recipients = new MapiRecipientCollection(this);
        attachments = new MapiAttachmentCollection(this);
    }

    private void setMessageClassProperty(String messageId) {
        setProperty(isStoreUnicodeOk() ? new MapiProperty(1703967L, Encoding.getUnicode().getBytes(messageId)) : new MapiProperty(1703966L, Encoding.getAscii().getBytes(messageId)));
    }

    /**
     * Resolved once at class load and used by getCategories as the lookup name.
     */
    private static final String categoryKeywordName = ResourceDecoder.decodeString(new byte[]{});
}
