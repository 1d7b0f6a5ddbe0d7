/*
 * Keeps a tag-keyed MapiPropertyCollection and offers typed reads, guarded writes and code-page
 * resolution for string values. Every getter looks up the tag and returns null or false when it is
 * absent; the string and byte readers also retry the other string type of the same tag, since the
 * low 16 bits of a tag hold the type (30 is PT_STRING8, 31 is PT_UNICODE). getCodePage works out a
 * code page once and caches it, using isStoreUnicodeOk and tryGetPropertyInt32, and
 * tryGetPropertyString(long) relies on that result. Several interface operations throw
 * NotSupportedException here, so only a subclass that overrides them supports them.
 */
package com.aspose.email;

import static com.aspose.email.internal.casts.TypeCasts.cast;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Date;

public abstract class MapiPropertyContainer implements MapiMessage2 
{
	/**
	 * Shared store read by every getter here; the no-argument constructor starts it empty, while
	 * the other adopts the caller's collection, so changes show through both.
	 */
	MapiPropertyCollection properties;
    /**
     * Zero means not yet resolved; getCodePage fills and caches it, so property changes made after
     * the first call do not alter an already resolved value.
     */
    int codePage;

    MapiPropertyContainer()
    {
    	properties = new MapiPropertyCollection();
    }

    MapiPropertyContainer(MapiPropertyCollection properties)
    {
    	this.properties = properties;
    }

    public MapiPropertyCollection getProperties() { return properties; }
    
    /**
     * Builds a new collection that holds the same property objects, not copies, and keeps only
     * those whose isStoredAsStream is true.
     */
    MapiPropertyCollection getFilteredProperties()
	{
		MapiPropertyCollection filtered = new MapiPropertyCollection();

        for (MapiProperty property : (IGenericCollection<MapiProperty>) properties.getValues())
        {
			if (property.isStoredAsStream())
			{
				filtered.add(property.getTag(), property);
			}
		}

		return filtered;
	}

    /**
    Code page to Unicode encodings conversion.

    @return The codepage.
    */
    public int getCodePage()
    {
    	// Example: internet code page 65001 (UTF-8), store not Unicode-capable, message code page
    	// absent, locale 1031 present, so the result is 1252; with no internet code page at all
    	// the result is 20127.
    	if( codePage == 0 )
        {
            int[] tempCodePage = new int[]{codePage};
            boolean tempBoolean = tryGetPropertyInt32(0x3FDE0003L, tempCodePage);
            codePage = tempCodePage[0];
            // falls back to US-ASCII when there is no internet code page
            if (!tempBoolean)
                codePage = 20127;
            else if ((codePage == 65001 || codePage == 65000) && !isStoreUnicodeOk())
            {
                // the text can't be unicode when the store isn't unicode-capable;
                // take the message code page instead
            	int[] tempCodePage2 = new int[]{0};
            	// The message code page wins when it is present, and only if it is absent is the
            	// locale checked.
            	boolean tempBoolean2 = tryGetPropertyInt32(0x3FFD0003L, tempCodePage2);
            	int preCodePage = tempCodePage2[0];
                if (tempBoolean2)
                    codePage = preCodePage;
                else
                {
                    // the message locale id
                	int[] tempCodePage3 = new int[]{0};
                	boolean tempBoolean3 = tryGetPropertyInt32(0x3FF10003L, tempCodePage3);
                	preCodePage = tempCodePage3[0];
                    if (tempBoolean3)
                    {
                        // Only locale 1031 changes the value, to 1252; any other locale leaves the
                        // UTF code page from 0x3FDE0003 in place.
                        if (preCodePage == 1031)
                            codePage = 1252;
                    }
                    else
                    {
                        // detect the encoding from the body bytes
                        MapiProperty bodyProperty = getProperties().get_Item(0x1000001EL);
                        // With no body property, or a body with null data, codePage keeps the UTF
                        // value; if the detector finds nothing, 1252 is used.
                        if (bodyProperty != null && bodyProperty.getData() != null)
                        {
                            Encoding detectedEncoding = EncodingDetector.DetectEncoding(bodyProperty.getData());
                            codePage = detectedEncoding != null ? detectedEncoding.getCodePage() : 1252;
                        }
                    }
                }
                // A result of 1200 (UTF-16) is replaced with 1252, because the store was found not
                // to be Unicode-capable.
                if (codePage == 1200)
                    codePage = 1252;
            }

            // On failure tryGetPropertyInt32 leaves the pre-filled 50000 in the array, so codePage
            // becomes 20127 only through the negated result; on success it takes the message code
            // page.
            if (codePage == 50000)
            {
            	int[] tempCodePage4 = new int[]{codePage};
            	boolean tempBoolean4 = !tryGetPropertyInt32(0x3FFD0003L, tempCodePage4);
            	codePage = tempCodePage4[0];
                if (tempBoolean4) codePage = 20127;
            }
            // This mapping runs last, so it also applies to a 50932 produced by the steps above.
            if (codePage == 50932)
                codePage = 50220;
        }
    	return codePage;
    }

    /**
    Returns all mapi properties contained in the message.

    @return <see cref="com.aspose.email.MapiPropertyCollection"/> object.
    */
    @Override
    public MapiPropertyCollection getMyProperties()
    {
    	return properties;
    }
    
    /**
     * On a missing tag, the other string type of the same id is tried once through
     * getPropertyString, which does no further fallback; example: a missing 0x0037001E leads to a
     * read of 0x0037001F.
     */
    public String tryGetPropertyString(long propertyTag, int cp)
    {

        MapiProperty p = cast(properties.get_Item(propertyTag), MapiProperty.class); if ( p == null) { 
            if ((propertyTag & 0xffffL) == 30L)
                return getPropertyString((propertyTag & 0xffff0000L) | 0x1fL, cp);
            if ((propertyTag & 0xffffL) == 31L)
                return getPropertyString((propertyTag & 0xffff0000L) | 0x1eL, cp);
            return null; }
        return p.getString(cp);
    }
    
    /**
     * Same string-type fallback as the string reader, but it returns the raw bytes.
     */
    public byte[] tryGetPropertyData(long propertyTag)
    {
    	MapiProperty p = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (p == null) {
            if ((propertyTag & 0xffffL) == 30L)
                return getPropertyBytes((propertyTag & 0xffff0000L) | 0x1fL);
            if ((propertyTag & 0xffffL) == 31L)
                return getPropertyBytes((propertyTag & 0xffff0000L) | 0x1eL);
            return null; }
    	return p.getData();
    }
    
    public String tryGetPropertyString(long propertyTag)
    {
        int cp = getCodePage();
        // Under US-ASCII the property's own getString() is used without a code page, and otherwise
        // the resolved page is passed on; calling this resolves and caches the code page as a side
        // effect.
        if (cp == 20127)
        {
        	MapiProperty p = cast(properties.get_Item(propertyTag), MapiProperty.class);
        	if (p == null) {
                if ((propertyTag & 0xffffL) == 30L)
                    return getPropertyString((propertyTag & 0xffff0000L) | 0x1fL);
                if ((propertyTag & 0xffffL) == 31L)
                    return getPropertyString((propertyTag & 0xffff0000L) | 0x1eL);
                return null; }
            return p.getString();
        }
        else
            return tryGetPropertyString(propertyTag, cp);
    }

    public String getPropertyString(long propertyTag, int cp)
    {
        MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
        if (prop == null)
            return null;
        return prop.getString(cp);
    }

    public String getPropertyString(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
        if (prop == null)
            return null;
        return prop.getString();
    }

    public byte[] getPropertyBytes(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
        if (prop == null)
            return null;
        return prop.getData();
    }
    
    @Override
    public void setProperty(MapiProperty mapiProperty) 
    {
    	// A null property or one with null data is rejected before the collection is touched.
    	if (mapiProperty == null)
    	{
    		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}),ResourceDecoder.decodeString(new byte[]{}));
    	}
    	if (mapiProperty.getData() == null)
    	{
    		throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}),ResourceDecoder.decodeString(new byte[]{}));
    	}
    	// A new tag stores the passed object itself; for an existing tag the stored object stays
    	// and only the data is copied onto it, so its other attributes are kept.
    	if (!properties.containsKey(mapiProperty.getTag()))
    	{
    		properties.add(mapiProperty.getTag(), mapiProperty);
    	}
    	else
    	{
    		properties.get_Item(mapiProperty.getTag()).setData(mapiProperty.getData());
    	}
	}

    /**
     * Returns null when the tag is absent; unboxing that null into an int throws
     * NullPointerException, and the same holds for the other boxed getters.
     */
    public Integer getPropertyInt32(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) 
    	{
    		return null;
    	}
    	return prop.getInt32();
    }

    public Long getPropertyLong(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) 
    	{
    		return null;
    	}
    	return prop.getLong();
    }

    public Short getPropertyShort(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) 
    	{
    		return null;
    	}
    	return prop.getShort();
    }

    public Boolean getPropertyBoolean(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) 
    	{
    		return null;
    	}
    	return prop.getBoolean();
    }

    DateTime getDateTimeProperty(long propertyTag)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) return null;
    	return prop.getFileTimeValue();
    }

    public java.util.Date getPropertyDateTime(long propertyTag)
    {
        return DateTime.toJava(getDateTimeProperty(propertyTag));
    }

    /**
     * This overload, like the other setProperty overloads and setNamedPropertyMapping, always
     * throws NotSupportedException in this class.
     */
    @Override
    public void setProperty(long tag, long value,long value1)
    {
    	throw new NotSupportedException();
    }

    /**
    Determines whether the message contains unicode text.

    @return true if message has unicode text, false otherwise.
    */
    public boolean isStoreUnicodeOk()
    {
    	Boolean isUnicode = null;
        long[] val = new long[]{0};
        // When the store support mask is present, bit 0x00040000 alone decides; for example, a
        // mask of 0x00040001 gives true.
        boolean isUnicodeByPidTagStoreSupportMask = tryGetPropertyLong(0x340D0003L, val);

        long val1 = val[0];
        if (isUnicodeByPidTagStoreSupportMask) isUnicode = ((val1 & 0x00040000) == 0x00040000);
        else
        {
            // store support mask is not presented. Try to find PT_UNICODE or PT_STRING8 among properties
            for (MapiProperty prop : (IGenericCollection<MapiProperty>) properties.getValues())
            {
                // Without the mask, each PT_UNICODE or PT_STRING8 property overwrites isUnicode,
                // so the last string property in the collection's iteration order decides.
                if (prop.getDataType() == MapiPropertyType.PT_UNICODE)
                {
                    if (isUnicode != null && prop.getDataType() == MapiPropertyType.PT_STRING8)
                        throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                    isUnicode = true;
                }
                if (prop.getDataType() == MapiPropertyType.PT_STRING8)
                {
                    if (isUnicode != null && prop.getDataType() == MapiPropertyType.PT_UNICODE)
                        throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                    isUnicode = false;
                }
            }
        }

        // With no mask and no string property, the result is false.
        if (isUnicode != null) return isUnicode;
        return false;
    }

    /**
     * Returns false only when the exact tag is absent; because presence is checked first, the
     * fallback to the other string type never produces a true result here.
     */
    public boolean tryGetPropertyString(long propertyTag, String[] value, int cp)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) return false;
    	value[0] = tryGetPropertyString(propertyTag, cp); return true;
    }
    public boolean tryGetPropertyString(long propertyTag, String[] value)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) return false;
    	value[0] = tryGetPropertyString(propertyTag); return true;
    }
    
    /**
     * Writes the FILETIME value into value[0] only when the tag exists; otherwise value is left
     * untouched.
     */
    boolean copyDateTimeProperty(long propertyTag, DateTime[] value)
    {
    	MapiProperty property = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (property == null) return false;
    	value[0] = property.getFileTimeValue(); return true;
    }

    /**
     * The conversion happens only on success, so value[0] keeps its prior content when false is
     * returned.
     */
    public boolean tryGetPropertyDateTime(long propertyTag, java.util.Date[] value)
    {
    	DateTime[] value1 = new DateTime[1];

    	boolean isOk = copyDateTimeProperty(propertyTag, value1);
    	if (isOk)
    		value[0] = DateTime.toJava(value1[0]);
    	return isOk;
    }

    /**
     * Out parameters are one-element arrays, and value[0] is written only on success; getCodePage
     * relies on this by pre-filling its arrays.
     */
    public boolean tryGetPropertyLong(long propertyTag, long[] value)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) return false;
    	value[0] = prop.getLong(); return true;
    }

    public boolean tryGetPropertyInt32(long propertyTag, int[] value)
    {
    	MapiProperty prop = cast(properties.get_Item(propertyTag), MapiProperty.class);
    	if (prop == null) return false;
    	value[0] = prop.getInt32(); return true;
    }

    @Override
	public void setProperty(MapiAttachment attachData, long prop, long flags)
    {
        throw new NotSupportedException();
    }

    @Override
	public void setProperty(MapiRecipient recip, long prop, long realFlags)
    {
        throw new NotSupportedException();
    }

    @Override
    public void setNamedPropertyMapping(MapiNamedPropertyMappingStorage mapping) {
        throw new NotSupportedException();
    }
    
    @Override
    public MapiNode createMapiNode(String str)
    {
        // Delegates to the shared NodeFactoryBase instance.
        return NodeFactoryBase.getInstance().createMapiNode(str);
    }

}
