package com.aspose.email;

import com.aspose.email.internal.core.IntConverter;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.ObjectConverter;

/** 
 <p>Describes a MAPI property identified by a numeric property id.</p>
*/
public class PidTagPropertyDescriptor extends PropertyDescriptor
{
	private final int tagId;
	private final String text;
	private final int hash;
	private final long tag;



	/** 
	 Creates a new <see cref=" PidTagPropertyDescriptor " /> based on a property ID and data type.
	 
	 @param id
		An int representing the property ID.
	 @param dataType
		An int representing the data type. See MAPI documentation.
	*/
	public PidTagPropertyDescriptor(int id, int dataType)
	{
			this(StringFormatter.EMPTY, id, dataType);
	}
	
	/** 
	 Creates a new <see cref=" PidTagPropertyDescriptor " /> based on a namespace, property ID and data type.
	 
	 @param namespace
		The namespace.
	 @param id
		An int representing the property ID.
	 @param dataType
		An int representing the data type. See MAPI documentation.
	*/
	public PidTagPropertyDescriptor(String namespace, int id, int dataType)
	{
			super(namespace, dataType);
			this.tagId = id;
			this.hash = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ IntConverter.format(this.getId(), StringDecoder.decode(new byte[]{})), ObjectConverter.box(this.getDataType()) }).hashCode();				
			this.text = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { this.getCanonicalName(), IntConverter.format(this.getId(), StringDecoder.decode(new byte[]{})), ObjectConverter.box(this.getDataType()) });
			// the id goes in the high 16 bits, the data type in the low 16 bits
			this.tag = ObjectConverter.convert(id, 9) << 16 | this.getDataType();
	}

	/** 
	 Gets the property ID for the property.
	*/
	public int getId()
	{
		return this.tagId;
	}

	/** 
	 Gets the property tag made from Id and DataType.
	*/
	public long getTag()
	{
		return this.tag;
	}

	public static boolean op_Equality(PidTagPropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			PidTagPropertyDescriptor l = obj1;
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

	public static boolean op_Inequality(PidTagPropertyDescriptor obj1, PropertyDescriptor obj2)
	{
			return !op_Equality(obj1, obj2);
	}

	public  boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public boolean equals(PropertyDescriptor other)
	{
		if (other != null && other.getDataType() == this.getDataType() && ObjectConverter.isInstance(other, PidTagPropertyDescriptor.class)) {
			PidTagPropertyDescriptor that = (PidTagPropertyDescriptor) other;
			return this.getId() == that.getId();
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
