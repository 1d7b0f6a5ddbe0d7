/*
 * Holds a MAPI property collection and reads typed values out of it by numeric tag, returning null
 * or false when a tag is absent. String reads depend on getCodePage, which works out a code page
 * once from several properties and caches it in codePage. The try-style string and data readers
 * fall back between the two string type codes, 30 and 31, kept in the low 16 bits of a tag.
 * Several PropertyTable write overloads throw NotSupportedException, and two add a property under
 * a key the caller chooses. storeBinaryProperty and storeStringProperty write a value into a
 * header collection and record its size in a stream collection.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Date;
import java.util.Iterator;

public abstract class MapiPropertyContainer implements PropertyTable {
    /**
     * Cached code page for this container; 0 means getCodePage has not resolved a value yet, so it
     * will read the properties again on its next call.
     */
    int codePage;

    /**
     * Starts with a new empty collection; the other constructor shares the caller's collection
     * instead.
     */
    MapiPropertyContainer() {
        this.properties = new MapiPropertyCollection();
    }

    MapiPropertyContainer(MapiPropertyCollection properties) {
        this.properties = properties;
    }

    public MapiPropertyCollection getProperties() {
        return properties;
    }

    /**
     * Backing store for every read and write in this class; keys are property tags.
     */
    MapiPropertyCollection properties;

    /**
     * Resolves the code page once and caches it; later changes to the properties do not refresh a
     * nonzero cached value.
     */
    public int getCodePage() {
        if (codePage == 0) {
            // Get the basic code page
            int refCodePage;
            int[] tempRef_refCodePage = new int[]{codePage};
            // The array wraps an out-parameter; if the tag is absent the array keeps its initial
            // 0, so codePage stays 0 until the else branch below sets 20127.
            boolean tempVar_TryGetPropertyInt32_tempReturn_refCodePage = tryGetPropertyInt32(1071513603L, tempRef_refCodePage);
            refCodePage = tempRef_refCodePage[0];
            codePage = refCodePage;
            if (tempVar_TryGetPropertyInt32_tempReturn_refCodePage) {
                // Only a Unicode value on a store that isIsStoreUnicodeOk rejects is replaced; the
                // replacement comes from the first of three sources that is present.
                if ((codePage == 65001 || codePage == 65000) && !isStoreUnicodeOk()) {
                    // Ensure the code page is not one of the Unicode code pages
                    int refCodePage12;
                    int[] tempRef_refCodePage1 = new int[]{0};
                    // First choice for the replacement is the value of tag 1073545219L, which the
                    // 50000 case below also consults.
                    boolean tempVar_TryGetPropertyInt32_tempReturn_refCodePage1 = tryGetPropertyInt32(1073545219L, tempRef_refCodePage1);
                    refCodePage12 = tempRef_refCodePage1[0];
                    if (tempVar_TryGetPropertyInt32_tempReturn_refCodePage1) {
                        codePage = refCodePage12;
                    } else {
                        // Special case for German
                        int refCodePage2;
                        int[] tempRef_refCodePage2 = new int[]{0};
                        boolean tempVar_TryGetPropertyInt322 = tryGetPropertyInt32(1072758787L, tempRef_refCodePage2);
                        refCodePage2 = tempRef_refCodePage2[0];
                        // If this tag is present but not 1031, codePage keeps the Unicode value it
                        // was given above.
                        if (tempVar_TryGetPropertyInt322) {
                            if (refCodePage2 == 1031) {
                                codePage = 1252;
                            }
                        } else {
                            // Last resort: detect the encoding from the raw bytes of property
                            // 268435486L, defaulting to 1252 when detection returns null; a
                            // missing property or null data leaves codePage unchanged.
                            MapiProperty descriptor = getProperties().get_Item(268435486L) instanceof MapiProperty ? (MapiProperty) getProperties().get_Item(268435486L) : null;
                            if (descriptor != null && descriptor.getData() != null) {
                                CodePage encoding = EncodingDetector.detect(descriptor.getData());
                                codePage = encoding != null ? encoding.getCodePageNumber() : 1252;
                            }
                        }
                    }
                    // Also applies to a value taken from any of the three replacement sources.
                    if (codePage == 1200) {
                        codePage = 1252;
                    }
                }
                // Also reached by values from the replacement branch; for example, 50000 becomes
                // the value of tag 1073545219L if present, otherwise 20127.
                if (codePage == 50000) {
                    int refCodePage3;
                    int[] tempRef_refCodePage3 = new int[]{codePage};
                    boolean unknownEncoding = !tryGetPropertyInt32(1073545219L, tempRef_refCodePage3);
                    refCodePage3 = tempRef_refCodePage3[0];
                    codePage = refCodePage3;
                    if (unknownEncoding) {
                        codePage = 20127;
                    }
                }
                // Plain remapping of one value to another; it runs after the 50000 step, so its
                // result is not remapped again.
                if (codePage == 50932) {
                    codePage = 50220;
                }
            } else {
                // First tag absent, so the fixed default is cached and returned.
                codePage = 20127;
            }
        }

        return codePage;
    }

    /**
     * Returns object's own properties.
     */
    @Override
    public MapiPropertyCollection getMyProperties() {
        return properties;
    }

    /**
     * Looks up the exact tag and decodes it with the given code page; if the tag is absent it
     * tries once with the other string type. For example, tag 0x1234001E retries as 0x1234001F.
     * The retry goes through getPropertyString, so it does not fall back again and cannot loop.
     */
    public String tryGetPropertyString(long tag, int refCodePage) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            // Try to read *A properties if *W is not found and vice versa
            if ((tag & 0xffffL) == 30) {
                return getPropertyString((tag & 0xffff0000L) | 0x1fL, refCodePage);
            }
            if ((tag & 0xffffL) == 31) {
                return getPropertyString((tag & 0xffff0000L) | 0x1eL, refCodePage);
            }
            return null;
        }

        return property.getString(refCodePage);
    }

    /**
     * Same type-swap fallback as the code-page string reader, but returns raw bytes; non-string
     * tags with no match return null.
     */
    public byte[] tryGetPropertyData(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            // Try to read *A properties if *W is not found and vice versa
            if ((tag & 0xffffL) == 30) {
                return getPropertyBytes((tag & 0xffff0000L) | 0x1fL);
            }
            if ((tag & 0xffffL) == 31) {
                return getPropertyBytes((tag & 0xffff0000L) | 0x1eL);
            }

            return null;
        }

        return property.getData();
    }

    /**
     * With code page 20127 strings are decoded by MapiProperty.getString() without a code page,
     * including the swapped-type fallback; any other code page is passed to the two-argument
     * reader.
     */
    public String tryGetPropertyString(long tag) {
        int encoding = getCodePage();
        if (encoding == 20127) {
            MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                    ? (MapiProperty) properties.get_Item(tag)
                    : null;

            if (property == null) {
                // Try to read *A properties if *W is not found and vice versa
                if ((tag & 0xffffL) == 30) {
                    return getPropertyString(tag & 0xffff0000L | 0x1fL);
                }
                if ((tag & 0xffffL) == 31) {
                    return getPropertyString(tag & 0xffff0000L | 0x1eL);
                }
                return null;
            }

            return property.getString();
        }

        return this.tryGetPropertyString(tag, encoding);
    }

    /**
     * Exact-tag lookup with no type fallback, which is why the try-readers use it for their single
     * retry.
     */
    public String getPropertyString(long tag, int refCodePage) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            return null;
        }

        return property.getString(refCodePage);
    }

    public String getPropertyString(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getString();
    }

    public byte[] getPropertyBytes(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getData();
    }

    /**
     * Left to subclasses; the three-argument setProperty below adds under an explicit key instead.
     */
    public abstract void setProperty(MapiProperty property);

    public Integer getPropertyInt32(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getInt32();
    }

    public Long getPropertyLong(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getLong();
    }

    public Short getPropertyShort(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getShort();
    }

    public Boolean getPropertyBoolean(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.getBoolean();
    }

    DateTime getDateTimeProperty(long tag) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        return property == null ? null : property.toDateTime();
    }

    /**
     * Converts the internal DateTime from getDateTimeProperty to java.util.Date.
     */
    public Date getPropertyDateTime(long tag) {
        return DateTime.toJava(getDateTimeProperty(tag));
    }

    /**
     * Indicates whether the store supports Unicode or not.
     */

    public boolean isStoreUnicodeOk() {
        Boolean result = null;

        // Read the store support mask, if available.
        long refCodePage;
        long[] tempRef_refCodePage = new long[]{0};
        boolean tempVar_TryGetPropertyLong_tempReturn_refCodePage = tryGetPropertyLong(873267203L, tempRef_refCodePage);
        refCodePage = tempRef_refCodePage[0];
        if (tempVar_TryGetPropertyLong_tempReturn_refCodePage) {
            // Tests bit 18 of the mask, since 0x40000 equals 262144; for example, a mask of
            // 0x40001 gives true and 0x3FFFF gives false.
            result = (refCodePage & 0x40000L) == 262144L;
        } else {
            MapiProperty property;

            // Iterate through each property in the hash table looking for at least one property with Unicode encoding, and
            // at least one property with 8-bit encoding.
            for (Iterator it_property = ((ICollection<MapiProperty>) properties.getValues()).iterator(); it_property.hasNext(); ) {
                property = (MapiProperty) it_property.next();
                if (property.getDataType() == 31) {
                    if (result != null && property.getDataType() == 30) {
                        throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
                    }
                    result = true;
                }
                if (property.getDataType() == 30) {
                    if (result != null && property.getDataType() == 31) {
                        throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
                    }
                    result = false;
                }
            }
        }

        return result != null ? result : false;
    }

    /**
     * Returns false only when the exact tag is absent, so the type-swap fallback inside the
     * delegated reader is never reached here; on success the value may still be null if decoding
     * yields null.
     */
    public boolean tryGetPropertyString(long tag, String[] refPropValue, int refCodePage) {
        MapiProperty property = (MapiProperty) (properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null);
        if (property == null) {
            return false;
        }

        refPropValue[0] = tryGetPropertyString(tag, refCodePage);
        return true;
    }


    /**
     * Same presence check as the overload above, but decodes with getCodePage through the
     * one-argument reader.
     */
    public boolean tryGetPropertyString(long tag, String[] refPropValue) {
        MapiProperty property = (MapiProperty) (properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null);
        if (property == null) {
            return false;
        }

        refPropValue[0] = tryGetPropertyString(tag);
        return true;
    }

    /**
     * Reports whether the tag exists; the found value is copied into value[0] through CloneTo
     * rather than stored by reference.
     */
    boolean tryCopyPropertyDateTime(long tag, DateTime[] value) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            return false;
        }
        property.toDateTime().CloneTo(value[0]);
        return true;
    }

    /**
     * On failure value[0] is left untouched and false is returned; on success the copied DateTime
     * is converted to java.util.Date.
     */
    public boolean tryGetPropertyDateTime(long tag, Date[] value) {

        DateTime[] tempRef_value = new DateTime[1];
        boolean tempVar_TryCopyPropertyDateTime_tempReturn_value = tryCopyPropertyDateTime(tag, tempRef_value);

        if (tempVar_TryCopyPropertyDateTime_tempReturn_value) {
            value[0] = DateTime.toJava(tempRef_value[0]);
        }
        return tempVar_TryCopyPropertyDateTime_tempReturn_value;
    }

    /**
     * Out-parameter read: on a miss the array is not written, so callers see whatever they put in
     * it beforehand, as getCodePage and isStoreUnicodeOk rely on.
     */
    public boolean tryGetPropertyLong(long tag, long[] refPropValue) {

        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            return false;
        }

        refPropValue[0] = property.getLong();
        return true;
    }

    /**
     * Same out-parameter contract as tryGetPropertyLong, reading the value as a 32-bit int.
     */
    public boolean tryGetPropertyInt32(long tag, int[] refPropValue) {
        MapiProperty property = properties.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) properties.get_Item(tag)
                : null;
        if (property == null) {
            return false;
        }

        refPropValue[0] = property.getInt32();
        return true;
    }

    @Override
    public void setProperty(MapiAttachment attachment, long tag, long flags) {
        throw new NotSupportedException();
    }

    public void setProperty(MapiPropertyStream stream, long tag, long flags) {
        throw new NotSupportedException();
    }

    @Override
    public void setProperty(MapiRecipient recipient, long tag, long flags) {
        throw new NotSupportedException();
    }

    @Override
    public void setProperty(long tag, long flags, long value) {
        throw new NotSupportedException();
    }

    /**
     * The property is stored under keepPropId, not under its own tag, and flags is ignored; an
     * existing entry with that key is handled by MapiPropertyCollection.add.
     */
    @Override
    public void setProperty(MapiProperty prop, long flags, long keepPropId) {
        properties.add(keepPropId, prop);
    }

    /**
     * Stores under context; propertyId is ignored.
     */
    @Override
    public void setPropertySet(MapiProperty property, long propertyId, long context) {
        properties.add(context, property);
    }

    @Override
    public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage storage) {
        throw new NotSupportedException();
    }

    @Override
    public MapiNode createMapiNode(String name) {
        // Delegates to the shared factory instance; this container keeps no reference to the
        // created node.
        return MapiNodeFactory.getInstance().createMapiNode(name);
    }

    /**
     * Writes value into header, updating an existing entry or creating one with initData, then
     * records value.length and parentKey in the stream collection entry for the same tag, created
     * with type argument 6 if missing. When header already holds the tag, the same bytes are also
     * pushed into this container's own entry.
     */
    void storeBinaryProperty(MapiPropertyCollection header, MapiPropertyStream stream, long tag, byte[] value, long parentKey) {
        MapiProperty property = header.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) header.get_Item(tag)
                : null;

        if (property != null) {
            property.updateData(value);
            ((MapiProperty) properties.get_Item(tag)).updateData(value);
        } else {
            MapiProperty headerProperty = new MapiProperty(tag, (byte[]) null);
            headerProperty.initData(value);
            header.add(tag, headerProperty);
        }

        MapiProperty streamProperty = (MapiProperty) (stream.getProperties().get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) stream.getProperties().get_Item(tag)
                : null);

        if (streamProperty != null) {
            streamProperty.setStreamInfo(value.length, parentKey);
        } else {
            MapiProperty newProperty = new MapiProperty(tag, 6L, null);
            newProperty.setStreamInfo(value.length, parentKey);
            stream.getProperties().add(tag, newProperty);
        }
    }

    /**
     * Like storeBinaryProperty but for text: the bytes are produced by the given encoding, and
     * this container's own collection gains an entry if header had one and the container did not.
     */
    void storeStringProperty(MapiPropertyCollection header, MapiPropertyStream stream, long tag, String sourceText, CodePage encoding) {
        MapiProperty headerProperty = header.get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) header.get_Item(tag)
                : null;
        byte[] binaryProperty = encoding.getBytes(sourceText);
        // Encodes just the terminator so the stream size counts it in this encoding's width.
        byte[] terminatorBytes = encoding.getBytes(StringFormatting.Terminator.terminate(""));

        if (headerProperty != null) {
            headerProperty.updateData(binaryProperty);
            if (properties.contains(tag)) {
                ((MapiProperty) properties.get_Item(tag)).updateData(binaryProperty);
            } else {
                properties.add(tag, new MapiProperty(tag, binaryProperty));
            }
        } else {
            MapiProperty property = new MapiProperty(tag, (byte[]) null);
            property.initData(binaryProperty);
            header.add(tag, property);
        }

        MapiProperty property = (MapiProperty) (stream.getProperties().get_Item(tag) instanceof MapiProperty
                ? (MapiProperty) stream.getProperties().get_Item(tag)
                : null);

        if (property != null) {
            // The size includes the terminator; for example, text encoding to 10 bytes plus a
            // terminator encoding to 2 bytes gives 12.
            property.setStreamSize(binaryProperty.length + terminatorBytes.length);
        } else {
            MapiProperty newProperty = new MapiProperty(tag, 6L, null);
            newProperty.setStreamSize(binaryProperty.length + terminatorBytes.length);
            stream.getProperties().add(tag, newProperty);
        }
    }
}
