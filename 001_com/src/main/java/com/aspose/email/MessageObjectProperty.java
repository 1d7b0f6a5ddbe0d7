/*
 * Wraps one message property as an id, a property type, flags and a value, together with optional
 * named-property data: a GUID, a kind, a name and a numeric name id. The constructors check the
 * type and reject a null value, then pass the value through setValue, which stores dates and UUIDs
 * in internal forms. The typed readers (toInt, toDateTime, toGuid, toList and the byte and string
 * readers) never throw on a value of the wrong type; they return a default instead.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

import java.util.UUID;

public final class MessageObjectProperty
{
    private int propertyType;
    private int flags;
    private int id;
    private Object value;
    
    public int getPropertyType()
    {
    	return propertyType;
    }
    
    public int getFlags()
    {
    	return flags;
    }
    
    public int getId()
    {
    	return id;
    }
    
    public long getPropertyTag() 
    {
        // The id fills the upper 16 bits and the type the lower 16, so id 0x3001 with type 0x001F
        // gives 0x3001001F. The mask turns the signed int into an unsigned 32-bit long, so ids of
        // 0x8000 and above still give a positive tag.
        return((id << 16) | propertyType) & 0xffffffffL;
    }

    /**
     * Stays the same instance for the object's lifetime, because setGuidStore copies into it
     * rather than replacing it.
     */
    private com.aspose.email.internal.arrays.Guid guidStore = new com.aspose.email.internal.arrays.Guid();
    com.aspose.email.internal.arrays.Guid getGuidStore()
    {
    	return guidStore;
    }
    
    public UUID getGuid() 
    {
        return com.aspose.email.internal.arrays.Guid.toUUID(getGuidStore());
    }

    void setGuidStore(com.aspose.email.internal.arrays.Guid value)
    {
    	value.copyTo(guidStore);
    }
    
    public void setGuid(UUID value) 
    {
        setGuidStore(com.aspose.email.internal.arrays.Guid.fromUUID(value));
    }

    private int propertyKind;
    public int getPropertyKind() 
    {
        return propertyKind;
    }

    public void setPropertyKind(/*NamedPropertyKind*/int value)
    {
        int validEnumTypeValue = value;
        // Only values defined in NamedPropertyKind are accepted; any other value throws and leaves
        // the kind unchanged.
        if (!com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.toType(NamedPropertyKind.class), validEnumTypeValue))
        {
            throw new InvalidEnumArgumentException();
        }
        propertyKind = value;
    }
    
    private String name;
    public String getName() 
    {
        return name;
    }

    public void setName(String value)
    {
    	name = value;
    }
    
    private long nameId;
    public long getNameId() 
    {
        return nameId;
    }

    public void setNameId(long value)
    {
    	nameId = value;
    }
    
    public boolean getNamed() 
    {
        // An id counts as named only when it lies between 0x8000 and 0xfffe inclusive, so 0xffff
        // does not count.
        return((id >= 0x8000) && (id <= 0xfffe));
    }

    public boolean getAtomic()
    {
        // 0x1000 is the multi-value flag of the property type; a single-valued property is atomic
        return(getPropertyType() & 0x1000) == 0;
    }

    public Object getValue()
    {
    	return value;
    }
    
    public void setValue(Object value)
    {
    	// A null value is rejected here, so after construction the stored value is never null.
    	if (value == null)
    	{
    		throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
    	}
    	
    	if (value instanceof java.util.Date)
    	{
    		this.value = DateTime.fromJava((java.util.Date)value);
    		return;
    	}
    	else if (value instanceof UUID)
    	{
    		this.value = com.aspose.email.internal.arrays.Guid.fromUUID((UUID)value);
    		return;
    	}
    	else if (value instanceof Iterable)
    		this.value = convertIterable(value);
    	else
    		this.value = value;
    }
    
	/**
	 * Builds a new list with each date turned into a DateTime and each UUID into an internal Guid.
	 * At the first element of any other kind it returns the original iterable unchanged and drops
	 * the partial list. An empty iterable yields an empty new list.
	 */
	private Object convertIterable(Object inputValue) 
	{
		List list = new List();
		for (Object value : (Iterable) inputValue)
		{
			if (value instanceof java.util.Date)
				list.add(DateTime.fromJava((java.util.Date)value));
			else if (value instanceof UUID)
				list.add(com.aspose.email.internal.arrays.Guid.fromUUID((UUID)value));
			else
				return inputValue;
		}
		return list;
	}

    public MessageObjectProperty(long propertyTag, int flags, Object value)
    {
        // Splits the tag back into its halves, so tag 0x3001001F becomes id 0x3001 and type
        // 0x001F.
        this((int) ((propertyTag >> 16) & 0xffff), (int) (propertyTag & 0xffff), flags, value);
    }

    public MessageObjectProperty(int id, int type, int flags, Object value)
    {
        int validEnumTypeValue = type;
        // The type must be a defined MapiType value; the flags are stored without any check.
        if (!com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.toType(MapiType.class), validEnumTypeValue))
        {
            throw new InvalidEnumArgumentException(StringDecoder.decodeString(new byte[] {}), type, com.aspose.email.internal.types.TypeCasts.toType(MapiType.class));
        }
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        this.id = id;
        
        this.propertyType = type;
        this.flags = flags;
        
        setValue(value);
    }

    
    public int toInt() 
    {
        try 
        {
            // Works only when the value is a boxed Integer; any other type is logged and read as
            // 0.
            return((Integer) value);
        }
        catch (ClassCastException ex)
        {
            com.aspose.email.internal.diagnostics.DebugLog.write(StringDecoder.decodeString(new byte[] {}) + ex.getMessage());
            return 0;
        }
    }

    DateTime getDateTimeValue()
    {
        // Any value that is not a DateTime reads as a copy of DateTime.MinValue, which toDateTime
        // then converts to a java.util.Date.
        if(value != null && !(value instanceof DateTime))
        {
            return DateTime.MinValue.Clone();
        }
        else
        {
        	return value != null ? (DateTime)value : DateTime.MinValue.Clone();
        }

    }
    
    public java.util.Date toDateTime() 
    {
        return DateTime.toJava(getDateTimeValue());
    }

    public String toStringRepresentation()
    {
        String tempVar = com.aspose.email.internal.types.TypeCasts.castAs(value, String.class);
        // A value that is not a String reads as an empty string.
        return(tempVar != null) ? tempVar : com.aspose.email.internal.arrays.StringUtil.EMPTY;
    }

    public IList toList()
    {
        // A generic list is wrapped in a Collection and exposed through its IList view. Otherwise
        // a plain IList is returned as it is, and any other value gives a new empty ArrayList.
        IGenericList genericValue = com.aspose.email.internal.types.TypeCasts.castAs(value, IGenericList.class);
        if (genericValue != null)
        {
            return new com.aspose.email.system.collections.objectmodel.Collection(genericValue).getIList();
        }
        return com.aspose.email.internal.types.TypeCasts.coalesce(com.aspose.email.internal.types.TypeCasts.castAs(value, IList.class),new ArrayList());
    }

    com.aspose.email.internal.arrays.Guid getGuidValue()
    {
        // A value that is not an internal Guid reads as Guid.EMPTY.
        if(value == null || !(value instanceof com.aspose.email.internal.arrays.Guid))
        {
            return com.aspose.email.internal.arrays.Guid.EMPTY;
        }
        else
        {
            return(com.aspose.email.internal.arrays.Guid) value;
        }
    }

    public UUID toGuid()
    {
        return com.aspose.email.internal.arrays.Guid.toUUID(getGuidValue());
    }

    byte[] getBytesValue()
    {
        byte[] b = com.aspose.email.internal.types.TypeCasts.castAs(value, byte[].class);
        // A value that is not a byte array reads as a new zero-length array.
        return b != null ? b : new byte[0];
    }
}
