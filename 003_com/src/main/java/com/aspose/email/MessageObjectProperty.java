package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;
import java.util.UUID;

/** 
 <p>Represents properties of Outlook messages and attachments.</p>
*/
public final class MessageObjectProperty
{
	private int propertyType;
	private int flags;
	private int id;
	private Object value;
	private String name;
	private long nameId;
	private int propertyKind;
	
	/** 
	 Gets the type of the property.
	*/
	public int getPropertyType()
	{
		return this.propertyType;
	}

	/** 
	 Gets the flags associated with the property.
	*/
	public int getFlags()
	{
		return this.flags;
	}

	/** 
	 Gets the identifier of the property.
	*/
	public int getId()
	{
		return this.id;
	}
	
	public long getPropertyTag() 
	{
		return ((((long)this.id) << 16) | this.propertyType) & 0xFFFFFFFFl;
	}
	
	private com.aspose.email.internal.core.MapiGuid guidHolder = new com.aspose.email.internal.core.MapiGuid();	
	
	com.aspose.email.internal.core.MapiGuid getGuidHolder()
	{
	    return guidHolder;        	
	}	

	/** 
	 Gets the <see cref="T:java.util.UUID"/> of the property.
	*/
	public UUID getGuid()
	{
		return com.aspose.email.internal.core.MapiGuid.toUuid(this.getGuidHolder());
	}
	
	void copyGuidTo(com.aspose.email.internal.core.MapiGuid guid)
	{
		guid.copyFrom(this.guidHolder);	        
	}

	/** 
	 Sets the <see cref="T:java.util.UUID"/> of the property.
	 
	 @param value The <see cref="T:java.util.UUID"/> of the property.
	*/
	public void setGuid(UUID value)
	{
		this.copyGuidTo(com.aspose.email.internal.core.MapiGuid.fromUuid(value));        
	}

	/** 
	 Gets the kind of the named property.
	*/
	public int getPropertyKind()
	{
		return this.propertyKind;
	}

	/** 
	 Sets the kind of the named property.
	 
	 @param value The kind of the named property.
	*/
	public void setPropertyKind(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(NamedPropertyKind.class), value) == false)
		{
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException();
		}
		else
		{
			this.propertyKind = value;
		}
	}

	/** 
	 Gets the name of the named property.
	*/
	public String getName()
	{
		return this.name;
	}
	public void setName(String value)
	{
		this.name = value;
	}

	/** 
	 Gets the name identifier of the named property. 
	*/
	public long getNameId()
	{
		return this.nameId;
	}
	public void setNameId(long value)
	{
		this.nameId = value;
	}

	/** 
	 A value indicating whether the property is a named property; <b>true</b>
	 if the property is a named property; otherwise, <b>false</b>.
	*/
	public boolean getNamed()
	{
		return this.id >= 32768 && this.id <= 65534;
	}

	/** 
	 A value indicating whether the property is single-valued, that is its type lacks the 0x1000 multi-value flag.
	*/
	public boolean getAtomic()
	{
		return (this.getPropertyType() & 0x1000) == 0;
	}

	/** 
	 Gets the value of the property.
	*/
	public Object getValue()
	{
		return this.value;
	}

	/** 
	 Sets the value of the property. Dates and UUIDs, also as elements of an iterable, are stored in their internal form.
	*/
	public void setValue(Object value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (value instanceof java.util.Date)
			this.value = DateTime.fromJava((java.util.Date)value);
		else if (value instanceof UUID)
			this.value = com.aspose.email.internal.core.MapiGuid.fromUuid((UUID)value);
		else if (value instanceof Iterable)
			this.value = convertElements(value);
		else this.value = value;
	}

	private Object convertElements(Object value)
	{
		List<Object> list = new List<Object>();
		for (Object element : (Iterable)value)
		{
			if (element instanceof java.util.Date)
				list.add(DateTime.fromJava((java.util.Date)element));
			else if (element instanceof UUID)
				list.add(com.aspose.email.internal.core.MapiGuid.fromUuid((UUID)element));
			else return value;
		}
		return list;
	}

	/** 
	 Initializes a new instance of the MessageObjectProperty class.
	 
	 @param propertyTag The property tag.
	 @param flags The flags.
	 @param value The value.
	*/
	public MessageObjectProperty(long propertyTag, int flags, Object value) 
	{
	    this((int)(propertyTag >> 16 & 0xFFFF), (int)(propertyTag & 0xFFFF), flags, value);
	}

	/** 
	 Initializes a new instance of the MessageObjectProperty class.
	 
	 @param id The id.
	 @param propertyType Type of the property.
	 @param flags The flags.
	 @param value The value.
	*/
	public MessageObjectProperty(int id, int propertyType, int flags, Object value)
	{
		if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.conversion.ObjectConverter.typeOf(MapiType.class), propertyType) == false)
		{
			throw new com.aspose.email.system.exceptions.InvalidEnumArgumentException(StringDecoder.decode(new byte[]{}), propertyType,
					com.aspose.email.internal.conversion.ObjectConverter.typeOf(MapiType.class));
		}
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		this.id = id;
		this.propertyType = propertyType;
		this.flags = flags;
		this.setValue(value);
	}

	/** 
	 Converts this property into a int.
	 
	 @return The value as an int, or 0 when it is not an integer.
	*/
	public int toInt()
	{
		try
		{
			return (Integer)this.value;
		}
		catch (ClassCastException e)
		{
			com.aspose.email.internal.diagnostics.DebugLogger.log(StringDecoder.decode(new byte[]{}), e.getMessage());
			return 0;
		}
	}

	/** 
	 Converts this property into a DateTime object.
	 
	 @return The resulting <b>DateTime</b> object.
	*/
	DateTime toDateTimeValue()
	{
		if (this.value != null && this.value instanceof DateTime)
		{
			return (DateTime)this.value;
		}
		else
		{
			return (DateTime)DateTime.MinValue.Clone();
		}
	}
	
	public Date toDateTime()
	{
	    return DateTime.toJava(this.toDateTimeValue());
	}

	/** 
	 If the instance represents string of binary type then string representation of its value is returned.
	 
	 @return String representation of the value.
	*/
	public String toStringRepresentation()
	{
		String val = com.aspose.email.internal.conversion.ObjectConverter.convert(this.value, String.class);
		if (val == null)
			val = com.aspose.email.internal.core.StringFormatter.EMPTY;
		return val;
	}

	/** 
	 Converts the value of this property into an IList.
	 
	 @return The resulting IList, or an empty list when the value is not a list.
	*/
	public IList toList()
	{
		IGenericList genericLst = (IGenericList)com.aspose.email.internal.conversion.ObjectConverter.convert(this.value, IGenericList.class);
		if (genericLst != null)
			return new Collection(genericLst).getIList();

		return com.aspose.email.internal.conversion.ObjectConverter.convertOrDefault((IList)com.aspose.email.internal.conversion.ObjectConverter.convert(this.value, IList.class),
				new ArrayList());
	}

	com.aspose.email.internal.core.MapiGuid getGuidValue()
	{
		if (this.value != null && this.value instanceof com.aspose.email.internal.core.MapiGuid)
		{
			return (com.aspose.email.internal.core.MapiGuid)this.value;
		}
		else
		{
			return com.aspose.email.internal.core.MapiGuid.EMPTY_GUID;
		}
	}

	/** 
	 Converts this property into a guid.
	 
	 @return The resulting UUID.
	*/
	public UUID toGuid() 
	{
	    return com.aspose.email.internal.core.MapiGuid.toUuid(this.getGuidValue());
	}

	/** 
	 Converts this property into a byte array.
	 
	 @return The resulting byte array.
	*/
	byte[] toByteArray()
	{
		byte[] val = com.aspose.email.internal.conversion.ObjectConverter.convert(this.value, byte[].class);
		if (val == null)
			val = new byte[0];
		return val;
	}
}
