package com.aspose.email;

import com.aspose.email.internal.core.LongConverter;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.ObjectConverter;

/** 
 <p>Describes a MAPI named property identified by a numeric id within a property set.</p>
*/
public class PidLidPropertyDescriptor extends PropertyDescriptor
{
	private final MapiGuid propertySet = new MapiGuid();
	private final long longId;
	private final String text;
	private final int hash;



	PidLidPropertyDescriptor (long longId, int dataType, MapiGuid guid) {
		this(StringFormatter.EMPTY, longId, dataType, guid.copy());
	}

	
	/** 
	 Creates a new <see cref=" PidLidPropertyDescriptor " /> based on a property ID, data type and property set.
	 
	 @param longId
		The longId for the pid.
	 @param dataType
		An int representing the data type. See MAPI documentation.
	 @param guid
		The property set.
	*/
	public PidLidPropertyDescriptor(long longId, int dataType, java.util.UUID guid)
	{
		this(longId, dataType, MapiGuid.fromUuid(guid));
	}
	
	/** 
	 Creates a new <see cref=" PidLidPropertyDescriptor " /> based on a namespace, property ID, data type and property set.
	 
	 @param namespace
	 @param longId
	 @param dataType
	 @param guid
	*/
	PidLidPropertyDescriptor(String namespace, long longId, int dataType, MapiGuid guid)
	{
			super(namespace, dataType);
			
			this.longId = longId;
		guid.copyTo(this.propertySet);
			this.hash = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ LongConverter.format(this.getLongId(), StringDecoder.decode(new byte[]{})), ObjectConverter.box(this.getDataType()), ObjectConverter.box(this.getPropertySetHandle()) }).hashCode();				
			this.text = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { this.getCanonicalName(), LongConverter.format(this.getLongId(), StringDecoder.decode(new byte[]{})), ObjectConverter.box(this.getDataType()), ObjectConverter.box(this.getPropertySetHandle()) });
	}
	
	/** 
	 Creates a new <see cref=" PidLidPropertyDescriptor " /> based on a namespace, property ID, data type and property set.
	 
	 @param namespace
	 @param longId
	 @param dataType
	 @param guid
	*/
	public PidLidPropertyDescriptor(String namespace, long longId, int dataType, java.util.UUID guid)
	{
		this(namespace, longId, dataType, MapiGuid.fromUuid(guid));
	}

	/** 
	 Gets the property ID for the property.
	*/
	public long getLongId()
	{
		return this.longId;
	}

	MapiGuid getPropertySetHandle()
	{
		return this.propertySet;
	}

	public java.util.UUID getPropertySet()
	{
		return MapiGuid.toUuid(this.getPropertySetHandle());
	}

	public static boolean op_Equality(PidLidPropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			PidLidPropertyDescriptor l = obj1;
			PropertyDescriptor r = obj2;
			if (l == null && r == null)
			{
				return true;
			}
			else if (l == null || r == null)
			{
				return false;
			}
			else
			{
				return l.equals((Object) r);
			}
	}

	public static boolean op_Inequality(PidLidPropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			return !op_Equality(obj1, obj2);
	}

	public  boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public boolean equals(PropertyDescriptor other)
	{
		if (other != null && other.getDataType() == this.getDataType() && ObjectConverter.isInstance(other, PidLidPropertyDescriptor.class)) {
			PidLidPropertyDescriptor that = (PidLidPropertyDescriptor) other;
			return this.getLongId() == that.getLongId() && MapiGuid.areEqual(this.getPropertySetHandle(), that.getPropertySetHandle());
		}

		return false;
	}

	public int hashCode()
	{
		return hash;		
	}

	public String toString()
	{
		return text;		
	}
}
