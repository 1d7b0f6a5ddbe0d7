/*
 * Keeps a MAPI message's properties in three parallel stores and converts between typed values and
 * the raw bytes those stores hold. Writes go through setProperty(MapiProperty), which picks by
 * data type where the bytes go: the main property collection, the property stream (fixed values or
 * sizes), the sub-storages (variable-length content), or several of these. Named properties are
 * resolved through the named-property mapping. A lookup by long id or name returns a tag, with 1
 * meaning none, and a miss allocates a fresh id and registers a mapping before the write. Body,
 * subject and recipient helpers derive related properties, choosing unicode or code-page tags from
 * isStoreUnicodeOk. After dispose the stores are released and checked accessors throw.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.IntConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;

public abstract class MapiMessageItemBase extends MapiPropertyContainer implements IMapiMessageItem, IDisposable {
    /**
     * The name getCategories passes to getTagByName to find the categories property.
     */
    private final static String CATEGORIES_PROPERTY_NAME = StringDecoder.decode(new byte[] {});
    /**
     * Created at field initialization, so it exists before either constructor body runs and before
     * syncPropertiesToStorage.
     */
    protected final MapiRecipientCollection recipients = new MapiRecipientCollection(this);
    /**
     * Holds the full bytes of binary, string and multi-valued properties; the property stream
     * records only their sizes.
     */
    protected final MapiPropertyCollection subStorages;
    /**
     * Not final because dispose sets it to null.
     */
    protected MapiMessagePropertyStream propertyStream;
    protected final MapiAttachmentCollection attachments;
    protected MapiNamedPropertyMappingStorage namedPropertyMappingStorage;
    private boolean disposed;

    /**
     * Starts with empty stores and the default named-property mapping; nothing is copied into the
     * sub-storages.
     */
    protected MapiMessageItemBase() {
        super();
        this.attachments = new MapiAttachmentCollection(this);
        this.propertyStream = new MapiMessagePropertyStream(this);
        this.subStorages = new MapiPropertyCollection();
        initNamedPropertyMappingStorage();
    }

    /**
     * Wraps an existing property collection. The stream and sub-storages are created first because
     * syncPropertiesToStorage fills them from that collection.
     */
    protected MapiMessageItemBase(MapiPropertyCollection container) {
        super(container);
        this.attachments = new MapiAttachmentCollection(this);
        this.propertyStream = new MapiMessagePropertyStream(this);
        this.subStorages = new MapiPropertyCollection();

        syncPropertiesToStorage();
        initNamedPropertyMappingStorage();
    }

    /**
     * Converts a typed value into bytes according to the descriptor's data type, then stores it
     * under a tag resolved from the descriptor kind. A byte[] value skips conversion and is stored
     * as given, whatever the declared type. A value whose Java type is not accepted for the
     * declared type throws AsposeNotSupportedException.
     */
    public void setProperty(PropertyDescriptor name, Object value) {
        byte[] data = null;
        if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, byte[].class)) {
            data = com.aspose.email.internal.runtime.ArrayHelper.safeCast(value, byte[].class);
        } else {
            switch (name.getDataType()) {
                // Type 1 carries no value, so any non-byte[] value becomes an empty array.
                case 1:
                    data = new byte[0];
                    break;
                case 5:
                case 4:
                case 6:
                    // Any numeric boxed type is widened to double and written in its 8-byte form,
                    // so an Integer 3 is stored as the bytes of 3.0.
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Byte.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Short.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Integer.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Long.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Float.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Double.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, com.aspose.email.internal.util.Decimal.class)) {
                        data = IntConverter.doubleToBytes(com.aspose.email.internal.util.Convert.toDouble(value));
                        break;
                    }
                    throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                case 7:
                    // A Double is stored as is. A DateTime is first turned into an OLE Automation
                    // day count by toOleAutomationDate.
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Double.class)) {
                        data = IntConverter.doubleToBytes(com.aspose.email.internal.runtime.ArrayHelper.castTo(value, double.class).doubleValue());
                    } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, DateTime.class)) {
                        data = IntConverter.doubleToBytes(toOleAutomationDate(com.aspose.email.internal.runtime.ArrayHelper.castTo(value, DateTime.class).Clone()));
                    } else {
                        throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                    }
                    break;
                case 10:
                case 20:
                case 2:
                case 11:
                case 3:
                    // Numbers and booleans go through Convert.toUInt32 and IntConverter.toBytes,
                    // so true and 1 give the same bytes.
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Byte.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Short.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Integer.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Long.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Float.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Double.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, com.aspose.email.internal.util.Decimal.class) || com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Boolean.class)) {
                        data = IntConverter.toBytes(com.aspose.email.internal.util.Convert.toUInt32(value));
                        break;
                    }
                    throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                case 31:
                case 30:
                    // Type 31 always uses unicode; type 30 uses the message code page.
                    CodePage encoding = (name.getDataType() == 31) ? CodePage.unicode() : CodePage.forCodePage(getCodePage());
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, String.class)) {
                        data = encoding.getBytes((String) value);
                    } else {
                        throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                    }
                    break;
                case 64:
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Long.class)) {
                        data = IntConverter.toBytes(com.aspose.email.internal.runtime.ArrayHelper.castTo(value, long.class).longValue());
                    } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, DateTime.class)) {
                        DateTime date = com.aspose.email.internal.runtime.ArrayHelper.castTo(value, DateTime.class).Clone();
                        // A DateTime with exactly this tick count and kind 0 is written as zero.
                        // Any other date is written via toFileTime.
                        data = IntConverter.toBytes((date.getTicks() == 504911232000000000L && date.getKind() == 0L) ? 0L : date.toFileTime());
                    } else {
                        throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                    }
                    break;
                case 72:
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, String.class)) {
                        // A string must parse as a GUID; the Guid constructor decides what happens
                        // with malformed text.
                        data = new Guid((String) value).toByteArray();
                    } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, Guid.class)) {
                        data = com.aspose.email.internal.runtime.ArrayHelper.castTo(value, Guid.class).toByteArray();
                    } else {
                        throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                    }
                    break;
                case 258:
                    if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(value, String.class)) {
                        // The string is read as Base64 and its decoded bytes are stored.
                        data = com.aspose.email.internal.util.Convert.decodeBase64((String) value);
                    } else {
                        throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
                    }
                    break;
                default:
                    throw new AsposeNotSupportedException(ExceptionMessages.get(""), com.aspose.email.internal.util.ObjectEquality.getTypeName(value));
            }
        }
        // Named descriptors go through the mapping helpers, which reuse an existing mapped tag or
        // allocate one. Plain tag descriptors write straight to their tag.
        if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(name, PidLidPropertyDescriptor.class)) {
            PidLidPropertyDescriptor lidName = (PidLidPropertyDescriptor) name;
            addNamedPropertyByLongId(lidName.getDataType(), data, lidName.getLongId(), lidName.getGuid().copy());
        } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(name, PidNamePropertyDescriptor.class)) {
            PidNamePropertyDescriptor stringName = (PidNamePropertyDescriptor) name;
            addNamedPropertyByName(stringName.getDataType(), data, stringName.getName(), stringName.getGuid().copy());
        } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(name, PidTagPropertyDescriptor.class)) {
            PidTagPropertyDescriptor tagName = (PidTagPropertyDescriptor) name;
            // Removing the old entry first makes setProperty add the new property object to the
            // main collection instead of copying bytes into the old one.
            if (getProperties().contains(tagName.getTag())) {
                getProperties().remove(tagName.getTag());
            }
            setProperty(MapiProperty.createWithData(tagName.getTag(), data));
        }
    }

    // Converts the date to an OLE Automation date value.
    private double toOleAutomationDate(DateTime dt) {
        // DoubleDateOffset is the tick count of OLE day zero; OADateMinAsTicks is the smallest
        // tick count accepted.
        long DoubleDateOffset = 599264352000000000L;
        long OADateMinAsTicks = 31241376000000000L;

        long ticks = dt.getTicks();
        // A tick count of 0 maps straight to 0.0.
        if (ticks == 0) {
            return 0.0;
        }
        // Fewer ticks than one day (864000000000 = 86400 s × 10^7 ticks) are read as a time of day
        // alone and moved onto the offset, so they become a fraction of day zero.
        if (ticks < 864000000000L) {
            ticks += DoubleDateOffset;
        }
        // Any date still below the minimum after that shift throws
        // AsposeArgumentOutOfRangeException.
        if (ticks < OADateMinAsTicks) {
            throw new AsposeArgumentOutOfRangeException(StringTable.get(""), com.aspose.email.internal.runtime.ArrayHelper.describe(dt));
        }

        // Ticks relative to day zero become milliseconds at 10000 ticks per millisecond.
        long millis = (ticks - DoubleDateOffset) / 10000;
        // Before day zero the whole part is negative but the fraction must stay positive. For
        // millis -43200000 (half a day back), frac is -43200000, so millis becomes -43200000 - 2 ×
        // 43200000 = -129600000, which is -1.5 days.
        if (millis < 0) {
            long frac = millis % 86400000;
            if (frac != 0) {
                millis -= (86400000 + frac) * 2;
            }
        }
        return com.aspose.email.internal.runtime.ArrayHelper.shiftLong(millis, 11) / 86400000.0;
    }

    @Override
    public void setProperty(MapiProperty data) {
        checkIsDisposed();
        if (data == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
        if (data.getData() == null) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }

        switch (data.getDataType()) {
            // Fixed-size types keep the full value in both the stream and the main collection,
            // with no sub-storage entry.
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 10:
            case 11:
            case 20:
            case 64:
            case 253:
            case 254:
                if (!propertyStream.properties.contains(data.getTag())) {
                    propertyStream.properties.add(data.getTag(), data);
                } else {
                    propertyStream.properties.get_Item(data.getTag()).copyData(data.getData());
                }
                if (!properties.contains(data.getTag())) {
                    properties.add(data.getTag(), data);
                } else {
                    properties.get_Item(data.getTag()).copyData(data.getData());
                }
                break;

            // Variable-length binary-like types put the bytes in the main collection.
            // storeBinaryProperty then writes them to the sub-storages along with a stream entry.
            case 13:
            case 4099:
            case 251:
            case 258:
                if (!properties.contains(data.getTag())) {
                    properties.add(data.getTag(), data);
                } else {
                    properties.get_Item(data.getTag()).copyData(data.getData());
                }
                storeBinaryProperty(subStorages, propertyStream, data.getTag(), data.getData(), 50391559L);
                break;

            case 31:
            case 30:
                long tag = data.getTag();
                CodePage encoding = CodePage.unicode();
                // If the message code page fails to load, unicode stays as the fallback encoding.
                try {
                    encoding = CodePage.forCodePage(getCodePage());
                } catch (RuntimeException e) {
                }

                if (isStoreUnicodeOk()) {
                    encoding = CodePage.unicode();
                    // Strings are re-tagged to match the store by replacing the low 16 bits. In a
                    // unicode store a type-30 tag such as 3604510 becomes 3604511; a non-unicode
                    // store does the reverse.
                    if ((tag & 0xFFFFL) != 31L) {
                        tag = (tag & 0xFFFF0000L) | 0x1FL;
                    }
                } else {
                    if ((tag & 0xFFFFL) != 30L) {
                        tag = (tag & 0xFFFF0000L) | 0x1EL;
                    }
                }

                // The incoming bytes are decoded with the chosen encoding, so they must already be
                // in it. Empty data stores an empty string without decoding.
                storeStringProperty(subStorages, propertyStream, tag, (data.getData().length == 0)? com.aspose.email.internal.util.StringHelper.EMPTY : encoding.getString(data.getData()), encoding);
                if (!properties.contains(tag)) {
                    // The main collection keeps the caller's raw bytes under the possibly
                    // re-tagged key, with a name formatted from the tag and type code 6.
                    properties.add(tag, new MapiProperty(com.aspose.email.internal.util.StringHelper.format(StringDecoder.decode(new byte[] {}), new Object[] { com.aspose.email.internal.runtime.ArrayHelper.describe(tag) }), tag, 6L, data.getData()));
                } else {
                    properties.get_Item(tag).copyData(data.getData());
                }
                break;

            // For GUID data, updateStorage puts the bytes in the sub-storages and their length in
            // the stream.
            case 72:
                tag = data.getTag();
                updateStorage(subStorages, propertyStream, tag, data.getData());
                if (!properties.contains(tag)) {
                    properties.add(tag, new MapiProperty(tag, data.getData()));
                } else {
                    properties.get_Item(data.getTag()).copyData(data.getData());
                }
                break;

            // For multi-valued fixed-size types, the sub-storages get the data and entries and the
            // stream gets a size. An existing main entry has its entries replaced, not merged.
            case 4098:
            case 4100:
            case 4101:
            case 4102:
            case 4103:
            case 4107:
            case 4116:
            case 4160:
            case 4168:
                updateCollectionProperty(subStorages, data);
                updateStreamProperty(propertyStream, data);
                if (!properties.contains(data.getTag())) {
                    properties.add(data.getTag(), data);
                } else {
                    MapiProperty prop = properties.get_Item(data.getTag());
                    prop.copyData(data.getData());
                    prop.getMVEntries().clear();
                    for (Object o : data.getMVEntries()) {
                        prop.getMVEntries().addItem(o);
                    }
                }
                break;

            // Multi-valued string and binary types follow the same path. updateStreamProperty
            // reads their first data byte, so their data must hold at least one byte.
            case 4126:
            case 4127:
            case 4354:
                updateCollectionProperty(subStorages, data);
                updateStreamProperty(propertyStream, data);
                if (!properties.contains(data.getTag())) {
                    properties.add(data.getTag(), data);
                } else {
                    MapiProperty prop = properties.get_Item(data.getTag());
                    prop.copyData(data.getData());
                    prop.getMVEntries().clear();
                    for (Object o : data.getMVEntries()) {
                        prop.getMVEntries().addItem(o);
                    }
                }
                break;

            default:
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Mirrors a multi-valued property into the given sub-storage collection. An existing entry has
     * its data and whole entry list replaced; otherwise a new property built from the entries
     * alone is added.
     */
    private void updateCollectionProperty(MapiPropertyCollection source, MapiProperty sourceProp) {
        MapiProperty prop = source.get_Item(sourceProp.getTag());
        if (prop != null) {
            prop.copyData(sourceProp.getData());
            prop.getMVEntries().clear();
            for (Object o : sourceProp.getMVEntries()) {
                prop.getMVEntries().addItem(o);
            }
        } else {
            prop = new MapiProperty(sourceProp.getTag(), sourceProp.getMVEntries());
            source.add(sourceProp.getTag(), prop);
        }
    }

    /**
     * Records a multi-valued property in the stream as an Int32 size plus a copy of its entries;
     * the size is the data length except for the types tested below.
     */
    private void updateStreamProperty(MapiMessagePropertyStream source, MapiProperty sourceProp) {
        MapiProperty prop = source.getProperties().get_Item(sourceProp.getTag());
        // Multi-valued string and binary properties keep their size in the first data byte
        long sourceSize = (sourceProp.getDataType() != 4127 && sourceProp.getDataType() != 4126 && sourceProp.getDataType() != 4354
                ? sourceProp.getData().length
                : com.aspose.email.internal.runtime.ArrayHelper.castByTypeCode(Byte.valueOf(sourceProp.getData()[0]), 6));

        // An existing stream entry keeps its object; only its Int32 value and entries change.
        if (prop != null) {
            prop.setInt32Value(sourceSize);
            prop.getMVEntries().clear();
            for (Object o : sourceProp.getMVEntries()) {
                prop.getMVEntries().addItem(o);
            }
        } else {
            prop = MapiProperty.createWithInt32(sourceProp.getTag(), sourceSize);
            source.getProperties().add(sourceProp.getTag(), prop);
        }
    }

    public MapiAttachmentCollection getAttachments() {
        checkIsDisposed();
        return this.attachments;
    }

    public MapiPropertyStream getPropertyStream() {
        checkIsDisposed();
        return this.propertyStream;
    }

    /**
     * Derived from the main collection through the current mapping; getTagByLongId and
     * getTagByName both scan this view.
     */
    public MapiPropertyCollection getNamedProperties() {
        checkIsDisposed();
        return properties.toNamedCollection(namedPropertyMappingStorage);
    }

    public MapiRecipientCollection getRecipients() {
        checkIsDisposed();
        return this.recipients;
    }

    /**
     * Appends each recipient of the given collection to this message's recipients, keeping the
     * existing ones. It then rebuilds the display-list property once for each distinct recipient
     * type seen. There is no disposed check, and a null collection fails on iteration.
     */
    public void setRecipients(MapiRecipientCollection value) {
        List<Integer> types = new List<Integer>();
        for (MapiRecipient recipient : value) {
            // Collecting distinct types lets updateRecipientTypeProperty run once per type rather
            // than once per recipient.
            if (!types.containsItem(recipient.getRecipientType())) {
                types.addItem(recipient.getRecipientType());
            }
            recipients.addRecipient(recipient.getEmailAddress(), recipient.getAddressType(), recipient.getDisplayName(), recipient.getRecipientType(), false);
        }
        for (int type : types) {
            updateRecipientTypeProperty(type);
        }
    }

    public MapiPropertyCollection getSubStorages() {
        checkIsDisposed();
        return this.subStorages;
    }

    public MapiNamedPropertyMappingStorage getNamedPropertyMapping() {
        checkIsDisposed();
        return this.namedPropertyMappingStorage;
    }

    public String getSubjectPrefix() {
        checkIsDisposed();
        return tryGetPropertyString(3997726L);
    }

    /**
     * Recomputed on each call from the stored body text; no field holds it.
     */
    public int getBodyType() {
        checkIsDisposed();
        return detectBodyType(readBodyText());
    }

    /**
     * For type 2 the raw stream is decompressed and decoded with the default code page. Other
     * types return readBodyText's result unchanged, which may be null.
     */
    public String getBodyRtf() {
        checkIsDisposed();
        String bodyText = readBodyText();
        return (detectBodyType(bodyText) == 2)
                ? CodePage.getDefault().getString(ContentHeaderUtil.decompressRtf(getProperties().getRawStream())) : bodyText;
    }

    /**
     * Stores RTF as three pieces: the raw stream of default-code-page bytes, a compressed copy,
     * and a plain-text body derived from the value. Null is treated as empty and yields an empty
     * plain body.
     */
    public void setBodyRtf(String value) {
        checkIsDisposed();

        if (value == null) {
            value = com.aspose.email.internal.util.StringHelper.EMPTY;
        }
        byte[] bytes = CodePage.getDefault().getBytes(value);
        // In a unicode store, newlines are round-tripped through UTF-8 encoding and decoding.
        // Otherwise the value is normalized and reduced to plain text.
        String body = (com.aspose.email.internal.util.StringHelper.equalsNullSafe(value, com.aspose.email.internal.util.StringHelper.EMPTY))
                ? com.aspose.email.internal.util.StringHelper.EMPTY
                : ((isStoreUnicodeOk())
                    ? ContentHeaderUtil.decodeNewlines(ContentHeaderUtil.encodeNewlines(value, CodePage.utf8()), CodePage.utf8())
                    : ContentHeaderUtil.toPlainText(ContentHeaderUtil.normalizeNewlines(value)));
        getProperties().setRawStream(bytes);
        RtfCompressor compressor = new RtfCompressor();
        // The compressed form goes through setProperty, so it also reaches the sub-storages and
        // stream as a binary property.
        setProperty(new MapiProperty(269025538L, compressor.compress(bytes)));
        // The plain body tag for a unicode store is one higher than the code-page one.
        setProperty(((isStoreUnicodeOk())
                ? new MapiProperty(268435487L, CodePage.unicode().getBytes(body))
                : new MapiProperty(268435486L, CodePage.getDefault().getBytes(body))));
    }

    /**
     * Looks for HTML in this order: the first HTML property, decoded with a code page chosen
     * below; then a second property, decoded with the default code page; then a value derived from
     * the RTF and plain bodies. An empty RTF body gives an empty string.
     */
    public String getBodyHtml() {
        checkIsDisposed();

        if (getProperties().contains(269680898L)) {
            int cp = getCodePage();
            // Only a code page in 1..65535 enters this branch; any other value decodes the
            // property with the default code page.
            if (cp > 0 && cp <= 0xFFFF) {
                // out starts as the message code page, so without the internet code page property
                // internetCPID still equals cp for the final decode.
                int[] out = { cp };
                boolean hasCodeProp = tryGetPropertyInt32(1071513603L, out);
                int internetCPID = out[0];
                if (hasCodeProp) {
                    CodePage codePage = null;
                    // An internet code page that fails to load falls back to the message code
                    // page.
                    try {
                        codePage = CodePage.forCodePage(internetCPID);
                    } catch (RuntimeException e) {
                        codePage = CodePage.forCodePage(getCodePage());
                    }
                    return codePage.getString(getProperties().get_Item(269680898L).getData());
                }

                // Without the internet code page property, the raw stream takes priority over the
                // property bytes.
                byte[] contentArray = getProperties().getRawStream();
                if (contentArray != null) {
                    MemoryStream stream = new MemoryStream(contentArray);
                    try {
                        // A non-unicode store on code page 65001 forces UTF-8 reading; otherwise
                        // null is passed as the encoding.
                        return (!isStoreUnicodeOk() && getCodePage() == 65001)
                                ? ContentHeaderUtil.readBodyStream(stream, CodePage.utf8())
                                : ContentHeaderUtil.readBodyStream(stream, null);
                    } finally {
                        if (stream !=null) {stream.dispose();}
                    }
                }

                return CodePage.forCodePage(internetCPID).getString(getProperties().get_Item(269680898L).getData());
            }

            return CodePage.getDefault().getString(getProperties().get_Item(269680898L).getData());
        } else if (getProperties().contains(269680670L)) {
            return CodePage.getDefault().getString(getProperties().get_Item(269680670L).getData());
        } else if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(getBodyRtf())) {
            return com.aspose.email.internal.util.StringHelper.EMPTY;
        } else if (getBodyType() == 0) {
            return !com.aspose.email.internal.util.StringHelper.isNullOrEmpty(getBody()) ? ContentHeaderUtil.toHtml(getBody()) : com.aspose.email.internal.util.StringHelper.EMPTY;
        } else {

            // Other body types read the raw stream, or return empty when there is none.
            byte[] contentArray = getProperties().getRawStream();
            if (contentArray != null) {
                MemoryStream stream = new MemoryStream(contentArray);
                try {
                    return (!isStoreUnicodeOk() && getCodePage() == 65001)
                            ? ContentHeaderUtil.readBodyStream(stream, CodePage.utf8())
                            : ContentHeaderUtil.readBodyStream(stream, null);
                } finally {
                    if (stream != null) {stream.dispose();}
                }
            }

            return com.aspose.email.internal.util.StringHelper.EMPTY;
        }
    }

    /**
     * Returns null, not an empty array, when no property is mapped to long id 34105. Each entry is
     * converted with toString.
     */
    public String[] getCompanies() {
        String[] result = null;
        long tag = getTagByLongId(34105);
        MapiProperty prop = getProperties().get_Item(tag);
        if (prop != null) {
            result = new String[prop.getMVEntries().size()];
            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                result[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }

        return result;
    }

    /**
     * A null array throws ArgumentNullException. An existing property only has its entry list
     * replaced in place. Otherwise a new multi-valued property of the store's string-list type is
     * created and mapped to long id 34105 in the common set.
     */
    public void setCompanies(String[] value) {
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        long tag = getTagByLongId(34105);
        MapiProperty prop = getProperties().get_Item(tag);
        if (prop != null) {
            prop.getMVEntries().clear();
            for (int index = 0; index < value.length; index++) {
                prop.getMVEntries().addItem(value[index]);
            }
        } else {
            int propType = (isStoreUnicodeOk()) ? 4127 : 4126;
            IList valueList = new ArrayList();
            for (String o : value) {
                valueList.addItem(o);
            }

            // The id is drawn from the mapping for the list type; setProperty stores the property
            // before addMapping records it.
            long nextAvailablePropertyId = getNamedPropertyMapping().getNextAvailablePropertyId(propType);
            prop = new MapiProperty(nextAvailablePropertyId, valueList);
            setProperty(prop);
            getNamedPropertyMapping().addMapping(prop, 34105L, PropertySetGuids.COMMON.copy());
        }
    }

    /**
     * Like getCompanies, returns null when no property carries the categories name.
     */
    public String[] getCategories() {
        String[] result = null;
        long tagId = getTagByName(CATEGORIES_PROPERTY_NAME);
        MapiProperty prop = getProperties().get_Item(tagId);
        if (prop != null) {
            result = new String[prop.getMVEntries().size()];
            for (int i = 0; i < prop.getMVEntries().size(); i++) {
                result[i] = prop.getMVEntries().get_Item(i).toString();
            }
        }

        return result;
    }

    /**
     * Passes each item to FollowUpManager.addCategory without removing anything first; a null
     * array fails on iteration.
     */
    public void setCategories(String[] value) {
        for (String item : value) {
            FollowUpManager.addCategory(this, item);
        }
    }

    /**
     * Reads the string mapped to long id 34100, using the tag getTagByLongId finds.
     */
    public String getMileage() {
        return tryGetPropertyString(getTagByLongId(34100));
    }

    /**
     * Null or empty values are ignored, so this setter cannot clear a stored mileage.
     */
    public void setMileage(String value) {
        if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(value)) {
            setNamedStringProperty(value, 34100, PropertySetGuids.COMMON.copy());
        }
    }

    public String getBilling() {
        return tryGetPropertyString(getTagByLongId(34101));
    }

    /**
     * Same rule as setMileage, for long id 34101.
     */
    public void setBilling(String value) {
        if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(value)) {
            setNamedStringProperty(value, 34101, PropertySetGuids.COMMON.copy());
        }
    }

    /**
     * An absent property reads as 0.
     */
    public int getSensitivity() {
        if (getProperties().contains(3538947L)) {
            return getProperties().get_Item(3538947L).getInt32();
        }
        return 0;
    }

    public void setSensitivity(int value) {
        setProperty(MapiProperty.createWithInt32(3538947L, value));
    }

    /**
     * Writes a named string property in the store's encoding. An existing property gets new bytes
     * and is passed back through setProperty, so the stream and sub-storages follow. Otherwise a
     * new named property is created. Null or empty values are ignored.
     */
    void setNamedStringProperty(String value, int fullLongId, Guid guid) {
        if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(value)) {
            int propType = (isStoreUnicodeOk()) ? 31 : 30;
            long propId = getTagByLongId(fullLongId);
            if (getProperties().contains(propId)) {
                MapiProperty prop = getProperties().get_Item(propId);
                prop.copyData(getEncoding().getBytes(value));
                setProperty(prop);
            } else {
                addNamedPropertyByLongId(propType, getEncoding().getBytes(value), fullLongId, guid.copy());
            }
        }
    }

    /**
     * Unicode stores always use unicode; otherwise the message code page is used. If loading it
     * throws UnsupportedOperationException, the Int32 of property 1073545219 is used, or the
     * default code page when that property is absent. Other exceptions propagate.
     */
    CodePage getEncoding() {
        if (isStoreUnicodeOk()) {
            return CodePage.unicode();
        } else {
            CodePage encoding = null;
            try {
                final int cpp = getCodePage();
                encoding = CodePage.forCodePage(cpp);
            } catch (UnsupportedOperationException e) {
                encoding = CodePage.forCodePage(getProperties().contains(1073545219L)? getProperties().get_Item(1073545219L).getInt32() : CodePage.getDefault().getCodePageNumber());
            }

            return encoding;
        }
    }

    @Override
    public String getMessageClass() {
        checkIsDisposed();
        return tryGetPropertyString(1703966L);
    }

    /**
     * Unlike getMessageClass, this setter has no disposed check.
     */
    public void setMessageClass(String value) {
        setMessageClassProperty(value);
    }

    @Override
    public String getBody() {
        checkIsDisposed();
        String value = tryGetPropertyString((isStoreUnicodeOk())
                ? 268435487L
                : 268435486L);
        if (getBodyType() == 0 && com.aspose.email.internal.util.StringHelper.isNullOrEmpty(value)) {
            if (getProperties().getRawStream() != null && getProperties().contains(1071513603L)) {
                int[] out = { 0 };
                boolean hasCodeProp = tryGetPropertyInt32(1071513603L, out);
                int internetCPID = out[0];
                if (hasCodeProp) {
                    // In a unicode store the property's code page is ignored and unicode is used.
                    CodePage encoding = (isStoreUnicodeOk()) ? CodePage.unicode() : CodePage.forCodePage(internetCPID);
                    return ContentHeaderUtil.readBodyStreamDecoded(new MemoryStream(getProperties().getRawStream()), encoding);
                }
            }
            // getBodyRtf returns null when readBodyText finds nothing; the empty stored value is
            // then returned.
            if (getBodyRtf() != null) {
                return ContentHeaderUtil.rtfToPlainText(this.getBodyRtf());
            }
        }
        return value;
    }

    @Override
    public void setBody(String value) {
        checkIsDisposed();
        if (value == null) {
            value = com.aspose.email.internal.util.StringHelper.EMPTY;
        }
        setBodyContent(value, this.getBodyType());
    }

    @Override
    public String getSubject() {
        checkIsDisposed();
        return tryGetPropertyString(3604510L);
    }

    @Override
    public void setSubject(String value) {
        checkIsDisposed();
        if (value == null) {
            value = com.aspose.email.internal.util.StringHelper.EMPTY;
        }
        String s = StringDecoder.decode(new byte[] {});
        String prefix = null;
        String body = value;
        boolean unicode = isStoreUnicodeOk();
        if (com.aspose.email.internal.matching.FolderPathSplitter.isMatch(value, s)) {
            prefix = com.aspose.email.internal.matching.FolderPathSplitter.match(value, s).getValue();
            // Takes the text after the prefix, starting at the prefix length and running for the
            // remainder, so a 4-character prefix on a 10-character subject leaves 6 characters.
            body = com.aspose.email.internal.util.StringHelper.substring(value, prefix.length(), value.length() - prefix.length());
            // The prefix is written only when it differs from the stored one.
            if (!com.aspose.email.internal.util.StringHelper.equalsNullSafe(prefix, getSubjectPrefix())) {
                setProperty((unicode)
                        ? new MapiProperty(3997727L, CodePage.unicode().getBytes(prefix))
                        : new MapiProperty(3997726L, CodePage.getDefault().getBytes(prefix)));
            }
        } else {
            // Without a match, any stored prefix is replaced by an empty one.
            body = value;
            setProperty((unicode)
                ? new MapiProperty(3997727L, CodePage.unicode().getBytes(com.aspose.email.internal.util.StringHelper.EMPTY))
                : new MapiProperty(3997726L, CodePage.getDefault().getBytes(com.aspose.email.internal.util.StringHelper.EMPTY)));
        }

        setProperty((unicode)
                ? new MapiProperty(236781599L, CodePage.unicode().getBytes(body))
                : new MapiProperty(236781598L, CodePage.getDefault().getBytes(body)));
        setProperty(unicode
                ? new MapiProperty(3604511L, CodePage.unicode().getBytes(value))
                : new MapiProperty(3604510L, CodePage.getDefault().getBytes(value)));
    }

    /**
     * The message class is written first because setBody reaches setBodyContent, whose type 1 path
     * compares getMessageClass. An empty class throws ArgumentException. The unicode class tag is
     * the code-page tag plus one.
     */
    protected void setsIMapiMessageItemMembers(String messageClass, String body, String subject) {
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(messageClass)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        boolean unicode = isStoreUnicodeOk();
        setProperty(MapiProperty.createWithData(1703966L + (unicode ? 1 : 0),
                (unicode) ? CodePage.unicode().getBytes(messageClass) : CodePage.getDefault().getBytes(messageClass)));
        setBody(body);
        setSubject(subject);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            this.propertyStream = null;
            this.namedPropertyMappingStorage = null;
            this.properties = null;
            if (this.recipients != null) {
                this.recipients.clear();
            }
            if (this.attachments != null) {
                this.attachments.clear();
            }
            if (this.subStorages != null) {
                this.subStorages.clear();
            }

            disposed = true;
        }
    }

    /**
     * Public accessors call this first, so a disposed message fails here instead of on a null
     * store.
     */
    protected void checkIsDisposed() {
        if (disposed) {
            throw new ObjectDisposedException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * A mapping that is already present is left in place.
     */
    protected void initNamedPropertyMappingStorage() {
        if (this.namedPropertyMappingStorage == null) {
            this.namedPropertyMappingStorage = createDefaultNamedPropertyMapping();
        }
    }

    /**
     * Seeds a new mapping with three empty binary entries under fixed tags.
     */
    private static MapiNamedPropertyMappingStorage createDefaultNamedPropertyMapping() {
        MapiNamedPropertyMappingStorage result = new MapiNamedPropertyMappingStorage();
        result.getProperties().add(196866L, new MapiProperty(196866L, new byte[] {}));
        result.getProperties().add(262402L, new MapiProperty(262402L, new byte[] {}));
        result.getProperties().add(131330L, new MapiProperty(131330L, new byte[] {}));
        return result;
    }

    @Override
    public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage value) {
        namedPropertyMappingStorage = value;
    }

    /**
     * Linear scan of the named view that compares each long id cast to int. The first match wins,
     * and 1 means not found, which the add helpers test.
     */
    long getTagByLongId(int longId) {
        for (MapiNamedProperty item : (ICollection<MapiNamedProperty>) getNamedProperties().getValues()) {
            if (com.aspose.email.internal.runtime.ArrayHelper.castToInt(Long.valueOf(item.longId), 10) == longId) {
                return item.getTag();
            }
        }
        return 1L;
    }

    /**
     * Same scan by name. A null or empty name is rejected, and names are compared with
     * StringHelper.equalsWithMode in mode 5.
     */
    long getTagByName(String name) {
        if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(name)) {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        for (MapiNamedProperty item : (ICollection<MapiNamedProperty>) getNamedProperties().getValues()) {
            if (item.getNameId() != null && com.aspose.email.internal.util.StringHelper.equalsWithMode(name, item.getNameId(), (short) 5)) {
                return item.getTag();
            }
        }
        return 1L;
    }

    /**
     * Reuses the tag already mapped to the long id. Otherwise it allocates the next free id for
     * the data type and registers the mapping before the write, so the next lookup finds it.
     */
    void addNamedPropertyByLongId(int dataType, byte[] data, long longId, Guid guid) {
        long propId = getTagByLongId((int) longId);
        MapiProperty prop = null;

        if (propId != 1L) {
            prop = MapiProperty.createWithData(propId, data);
        } else {
            propId = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);
            prop = MapiProperty.createWithData(propId, data);
            getNamedPropertyMapping().addMapping(prop, longId, guid.copy());
        }
        setProperty(prop);
    }

    /**
     * Resolves the tag as addNamedPropertyByLongId does. Entries are appended before setProperty
     * so its multi-valued branches copy them into every store.
     */
    void addNamedPropertyWithValues(int dataType, byte[] data, long longId, Guid guid, IList values) {
        long propId = getTagByLongId((int) longId);
        MapiProperty prop = null;

        if (propId != 1L) {
            prop = MapiProperty.createWithData(propId, data);
        } else {
            propId = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);
            prop = MapiProperty.createWithData(propId, data);
            getNamedPropertyMapping().addMapping(prop, longId, guid.copy());
        }

        for (Object item : values) {
            prop.getMVEntries().addItem(item);
        }
        setProperty(prop);
    }

    /**
     * Name-based twin of addNamedPropertyByLongId, registering through addNamedMapping.
     */
    void addNamedPropertyByName(int dataType, byte[] data, String name, Guid guid) {
        long propId = getTagByName(name);
        MapiProperty prop = null;

        if (propId != 1L) {
            prop = MapiProperty.createWithData(propId, data);
        } else {
            propId = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);
            prop = MapiProperty.createWithData(propId, data);
            getNamedPropertyMapping().addNamedMapping(prop, name, guid.copy());
        }
        setProperty(prop);
    }

    /**
     * Always allocates a new id, even when the name or long id is already mapped. A mapping is
     * recorded only for a String or Long id, and the property is set on the given message, not
     * this one. Returns the allocated tag.
     */
    long createNamedProperty(MapiMessage message, int dataType, byte[] data, Object id, Guid guid) {
        long propId = getNamedPropertyMapping().getNextAvailablePropertyId(dataType);
        MapiProperty prop = MapiProperty.createWithData(propId, data);

        if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(id, String.class)) {
            getNamedPropertyMapping().addNamedMapping(prop, (String) id, guid.copy());
        } else if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(id, Long.class)) {
            getNamedPropertyMapping().addMapping(prop, com.aspose.email.internal.runtime.ArrayHelper.castToLong((Long) id, 10), guid.copy());
        }
        message.setProperty(prop);
        return propId;
    }

    /**
     * Encodes the text for the store, then writes by body type: 0 plain, 1 converted to or from
     * RTF depending on the message class, 2 stored as RTF. Other types throw
     * ArgumentOutOfRangeException.
     */
    public void setBodyContent(String value, int bodyType) {
        checkIsDisposed();
        if (value == null) { throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})); }
        // Only type 0 uses these encoded bytes.
        byte[] bytes = (isStoreUnicodeOk())
                ? CodePage.unicode().getBytes(value)
                : CodePage.forCodePage(getCodePage()).getBytes(value);

        switch (bodyType) {
            case 0:
                // The code-page body tag is used even in a unicode store; setProperty re-tags it
                // to the unicode type and decodes the unicode bytes with the unicode encoding.
                setProperty(new MapiProperty(268435486L, bytes));
                // The compressed RTF is removed from all three stores so an old RTF body does not
                // sit beside the new plain one.
                getSubStorages().remove(269025538L);
                getProperties().remove(269025538L);
                getPropertyStream().properties.remove(269025538L);
                break;

            case 1:
                // Messages whose class matches this string get the plain text wrapped as RTF.
                // Others pass it through rtfToPlainTextWith using the store encoding.
                if (StringDecoder.decode(new byte[] {}).equals(getMessageClass())) {
                    setBodyRtf(ContentHeaderUtil.toRtfText(value));
                } else {
                    setBodyRtf(ContentHeaderUtil.rtfToPlainTextWith(value, getEncoding()));
                }
                break;

            case 2:
                setBodyRtf(value);
                break;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
        }
    }

    public void setMessageFlags(long flags) {
        checkIsDisposed();
        setProperty(MapiProperty.createWithInt32(235339779L, flags));
    }

    /**
     * Removes the tag from all three stores; getPropertyStream and getSubStorages throw once the
     * message is disposed.
     */
    public void removeProperty(long tag) {
        getProperties().remove(tag);
        getPropertyStream().getProperties().remove(tag);
        getSubStorages().remove(tag);
    }

    /**
     * With at least one attachment, sets the boolean attachment property to true and bit 0x10 in
     * the message flags, each only when missing; flags 0x1 become 0x11. With no attachments, both
     * stay unchanged.
     */
    void updateAttachmentFlag() {
        byte[] propertyData = new byte[] {1, 0, 0, 0};
        long flags = getMessageFlags();

        if (getAttachments().size() > 0) {
            if (!(getProperties().contains(236650507L) && getProperties().get_Item(236650507L).getBoolean())) {
                // Four bytes with the first set to 1 form the true value.
                setProperty(MapiProperty.createWithData(236650507L, propertyData));
            }
            if ((flags & 0x10L) != 16L) {
                setMessageFlags(flags | 0x10);
            }
        }
    }

    /**
     * Reads the flags from the property stream, not the main collection. Missing data or fewer
     * than 4 bytes gives 0.
     */
    private long getMessageFlags() {
        if (propertyStream.getProperties().contains(235339779L)) {
            byte[] flags = propertyStream.getProperties().get_Item(235339779L).getData();
            if (flags != null && flags.length >= 4) {
                return com.aspose.email.internal.runtime.ArrayHelper.castToLong(IntConverter.readInt32(flags, 0), 10);
            }
        }
        return 0;
    }

    /**
     * For recipient types 1, 2 or 3, rebuilds the display list by joining the display names of
     * matching recipients with a separator. For names A and B the value is A, the separator, then
     * B. With no recipients of that type an empty string is still written. The unicode tag is one
     * above the code-page tag.
     */
    void updateRecipientTypeProperty(int recipientType) {
        long propId = 0;
        if (recipientType == 1) {
            propId = 235143198L;
        } else if (recipientType == 2) {
            propId = 235077662L;
        } else if (recipientType == 3) {
            propId = 235012126L;
        }

        String propertyValue = com.aspose.email.internal.util.StringHelper.EMPTY;

        for (MapiRecipient recipient : getRecipients()) {
            if (recipient.getRecipientType() == recipientType) {
                // The separator goes only between names, never before the first.
                if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(propertyValue)) {
                    propertyValue = com.aspose.email.internal.util.StringHelper.concat(propertyValue, StringDecoder.decode(new byte[] {}));
                }
                propertyValue = com.aspose.email.internal.util.StringHelper.concat(propertyValue, recipient.getDisplayName());
            }
        }

        setProperty((isStoreUnicodeOk())
                ? new MapiProperty(propId + 1L, CodePage.unicode().getBytes(propertyValue))
                : new MapiProperty(propId, CodePage.forCodePage(getCodePage()).getBytes(propertyValue)));
    }

    // Copies string, binary and 8-byte properties of the container into the sub-storages and the property stream
    @SuppressWarnings("unchecked")
    private void syncPropertiesToStorage() {
        // Properties whose name starts with this prefix are mirrored, and so are the two body tags
        // whatever their name.
        String namesSpace = StringDecoder.decode(new byte[] {});

        for (DictionaryEntry item : (Iterable<DictionaryEntry>) getProperties()) {
            MapiProperty prop = (MapiProperty) item.getValue();
            long longKey = 0;

            // Properties without data are skipped entirely.
            if (prop.getData() == null) { continue; }

            if (com.aspose.email.internal.util.StringHelper.startsWith(prop.getName(), namesSpace) || prop.getTag() == 268435486L || prop.getTag() == 268435487L) {
                switch (prop.getDataType()) {
                    case 30:
                        // Code-page strings are decoded with getEncoding and re-stored in that
                        // same encoding; unicode strings use unicode.
                        String val = prop.getString(getEncoding().getCodePageNumber());

                        if (val == null) {
                            val = com.aspose.email.internal.util.StringHelper.EMPTY;
                        }
                        longKey = com.aspose.email.internal.runtime.ArrayHelper.castTo(item.getKey(), long.class).longValue();
                        storeStringProperty(subStorages, propertyStream, longKey, val, getEncoding());
                        break;

                    case 31:
                        String strw = prop.getString();
                        if (strw == null) {
                            strw = com.aspose.email.internal.util.StringHelper.EMPTY;
                        }
                        longKey = com.aspose.email.internal.runtime.ArrayHelper.castTo(item.getKey(), long.class).longValue();
                        storeStringProperty(subStorages, propertyStream, longKey, strw, (CodePage.unicode()));
                        break;

                    // Other data types among these properties are stored as binary.
                    default:
                        longKey = com.aspose.email.internal.runtime.ArrayHelper.castTo(item.getKey(), long.class).longValue();
                        storeBinaryProperty(subStorages, propertyStream, longKey, prop.getData(), 50391559L);
                        break;
                }
            }
            // Unnamed binary properties and unnamed multi-valued string or binary properties also
            // go to the sub-storages.
            if (com.aspose.email.internal.util.StringHelper.equalsNullSafe(prop.getName(), com.aspose.email.internal.util.StringHelper.EMPTY) && (prop.getDataType() == 258 || prop.getDataType() == 4354 || prop.getDataType() == 4127 || prop.getDataType() == 4126)) {
                longKey = com.aspose.email.internal.runtime.ArrayHelper.castTo(item.getKey(), long.class).longValue();
                storeBinaryProperty(subStorages, propertyStream, longKey, prop.getData(), 50391559L);
            } else if (com.aspose.email.internal.util.StringHelper.equalsNullSafe(prop.getName(), com.aspose.email.internal.util.StringHelper.EMPTY) && ((MapiProperty) item.getValue()).getData().length == 8) {
                longKey = com.aspose.email.internal.runtime.ArrayHelper.castTo(item.getKey(), long.class).longValue();
                propertyStream.getProperties().add(longKey, new MapiProperty(longKey, ((MapiProperty) item.getValue()).getData()));
            }
        }
    }

    /**
     * Returns the text used for body type detection. That is an HTML property wrapped as RTF when
     * present, otherwise the raw stream decoded with the code-page field, or null when there is no
     * raw stream.
     */
    private String readBodyText() {
        // The first HTML property counts only when there is no raw stream; the second counts
        // whenever present.
        if (getProperties().getRawStream() == null && getProperties().contains(269680898L)) {
            return ContentHeaderUtil.toRtfText(CodePage.getDefault().getString(getProperties().get_Item(269680898L).getData()));
        } else if (getProperties().contains(269680670L)) {
            return ContentHeaderUtil.toRtfText(CodePage.getDefault().getString(getProperties().get_Item(269680670L).getData()));
        }

        com.aspose.email.internal.util.RuntimeHelper.init();
        CodePage encoding = CodePage.forCodePage(codePage);
        byte[] rawStream = getProperties().getRawStream();
        // Zero odd bytes indicate UTF-16 content
        if (rawStream != null && rawStream.length > 4 && com.aspose.email.internal.runtime.ArrayHelper.castByTypeCode(Byte.valueOf(rawStream[1]), 6) == 0 && com.aspose.email.internal.runtime.ArrayHelper.castByTypeCode(Byte.valueOf(rawStream[3]), 6) == 0) {
            encoding = CodePage.unicode();
        }

        return (rawStream != null) ? encoding.getString(rawStream) : null;
    }

    /**
     * Text containing the first marker is type 1, text containing the second is type 0, and
     * anything else is 2; null is 0. The first marker is tested first, so text with both markers
     * is type 1.
     */
    private int detectBodyType(String bodyText) {
        if (bodyText != null) {
            if (com.aspose.email.internal.util.StringHelper.contains(bodyText, StringDecoder.decode(new byte[] {}))) {
                return 1;
            } else if (com.aspose.email.internal.util.StringHelper.contains(bodyText, StringDecoder.decode(new byte[] {}))) {
                return 0;
            }
            return 2;
        }
        return 0;
    }

    /**
     * Stores the string using the default code page.
     */
    protected void updateStorage(MapiPropertyCollection storage, MapiPropertyStream propStream, long tag, String str) {
        storeStringProperty(storage, propStream, tag, str, CodePage.getDefault());
    }

    @SuppressWarnings("unchecked")
    protected void updateStorage(MapiPropertyCollection storage, MapiPropertyStream propStream, long tag, byte[] data) {
        MapiProperty prop = storage.get_Item(tag);
        if (prop != null) {
            prop.copyData(data);
        } else {
            prop = new MapiProperty(tag, (byte[]) null);
            prop.setData(data);
            storage.add(tag, prop);
        }
        prop = propStream.getProperties().get_Item(tag);
        if (prop != null) {
            prop.setInt32Value(data.length);
        } else {
            prop = new MapiProperty(tag, 6L, null);
            prop.setInt32Value(data.length);
            propStream.getProperties().add(tag, prop);
        }
    }

    /**
     * Writes the message class under the unicode or code-page tag, matching the store.
     */
    private void setMessageClassProperty(String messageClass) {
        setProperty((isStoreUnicodeOk())
            ? new MapiProperty(1703967L, CodePage.unicode().getBytes(messageClass))
            : new MapiProperty(1703966L, CodePage.getDefault().getBytes(messageClass)));
    }
}
