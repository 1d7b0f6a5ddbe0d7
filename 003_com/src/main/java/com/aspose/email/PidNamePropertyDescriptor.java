package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.ObjectConverter;

/** 
 <p>Describes a MAPI named property identified by a name within a property set.</p>
*/
public class PidNamePropertyDescriptor extends PropertyDescriptor
{
	private final MapiGuid propertySet = new MapiGuid();
	private final String propertyName;
	private final String text;
	private final int hash;


	PidNamePropertyDescriptor (String propertyName, int dataType, MapiGuid guid) {
		this(StringFormatter.EMPTY, propertyName, dataType, guid.copy());
	}

	
	/** 
	 Creates a new <see cref=" PidNamePropertyDescriptor " /> based on a property name, data type and property set.
	 
	 @param propertyName
		The name of the property.
	 @param dataType
		An int representing the data type. See MAPI documentation.
	 @param guid
		The property set.
	*/
	public PidNamePropertyDescriptor(String propertyName, int dataType, java.util.UUID guid)
	{
		this(propertyName, dataType, MapiGuid.fromUuid(guid));
	}
	
	/** 
	 Creates a new <see cref=" PidNamePropertyDescriptor " /> based on a namespace, property name, data type and property set.
	 
	 @param namespace
		The namespace.
	 @param name
	 @param dataType
	 @param guid
	*/
	PidNamePropertyDescriptor(String namespace, String name, int dataType, MapiGuid guid)
	{
			super(namespace, dataType);
			
			guid.copyTo(this.propertySet);				
			String propertyName = name;
			if (propertyName == null)
				propertyName = StringDecoder.decode(new byte[]{});
			this.propertyName = StringFormatter.normalize(propertyName);
			this.hash = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ this.getName(), ObjectConverter.box(this.getDataType()), ObjectConverter.box(this.getPropertySetHandle()) }).hashCode();				
			this.text = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { this.getCanonicalName(), this.getName(), ObjectConverter.box(this.getDataType()), ObjectConverter.box(this.getPropertySetHandle()) });
	}
	
	/** 
	 Creates a new <see cref=" PidNamePropertyDescriptor " /> based on a namespace, property name, data type and property set.
	 
	 @param namespace
		The namespace.
	 @param name
	 @param dataType
	 @param guid
	*/
	public PidNamePropertyDescriptor(String namespace, String name, int dataType, java.util.UUID guid)
	{
		this(namespace, name, dataType, MapiGuid.fromUuid(guid));
	}

	/** 
	 Gets the property name for the property.
	*/
	public String getName()
	{
		return this.propertyName;
	}

	MapiGuid getPropertySetHandle()
	{
		return this.propertySet;
	}

	public java.util.UUID getPropertySet()
	{
		return MapiGuid.toUuid(this.getPropertySetHandle());
	}

	public static boolean op_Equality(PidNamePropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			PidNamePropertyDescriptor l = obj1;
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

	public static boolean op_Inequality(PidNamePropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			return !op_Equality(obj1, obj2);
	}

	public  boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public boolean equals(PropertyDescriptor other)
	{
		if (other != null && other.getDataType() == this.getDataType() && ObjectConverter.isInstance(other, PidNamePropertyDescriptor.class)) {
			PidNamePropertyDescriptor that = (PidNamePropertyDescriptor) other;
			return StringFormatter.areEqual(this.getName(), that.getName()) && MapiGuid.areEqual(this.getPropertySetHandle(), that.getPropertySetHandle());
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
