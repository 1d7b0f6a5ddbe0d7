/*
 * Describes a property by canonical name, name and data type code, and builds one of three
 * concrete descriptors from colon-separated text. parse splits the text, reads the data type and
 * an optional GUID, then picks the descriptor kind by the index of the upper-cased canonical name
 * in a lookup table. Equality is left to each subclass through the abstract overload, which both
 * the Object overload and op_Equality reach.
 */
package com.aspose.email;

public abstract class PropertyDescriptor
{
	private final int dataType;
	private final String canonicalName;
	private final String name;

	private static final com.aspose.email.internal.runtime.HeaderKeyTable lookup;

	static
	{
		lookup = new com.aspose.email.internal.runtime.HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
	}

	static PropertyDescriptor parse(String propertyDescriptor)
	{
		// components are separated by ':'
		String[] components = com.aspose.email.internal.arrays.StringUtil.split(propertyDescriptor, ':');

		String canonical;
		// A null first component is replaced before it is upper-cased for the lookup, so toUpper
		// never sees null.
		if ((canonical = components[0]) == null)
			canonical = StringDecoder.decodeString(new byte[0]);

		com.aspose.email.internal.arrays.StringUtil.replaceAll(components[1], StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
		String name = components[2];
		int dataType = (int) com.aspose.email.system.Enum.parse(com.aspose.email.internal.runtime.TypeCasts.typeOf(PropertyDataType.class), components[3]);
		com.aspose.email.internal.arrays.Guid multiple =
			(components.length == 5 && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(components[4])) ?
				new com.aspose.email.internal.arrays.Guid(components[4]) :
				com.aspose.email.internal.arrays.Guid.EMPTY.copy();

		// Index 0 parses the name as a 32-bit integer. Index 1 parses it as a 64-bit integer
		// paired with the GUID. Index 2 keeps the name as text with the GUID. Any other index
		// throws with the original text.
		int i = lookup.indexOf(com.aspose.email.internal.arrays.StringUtil.toUpper(canonical));
		switch (i)
		{
			case 0:
				return new PidTagPropertyDescriptor (com.aspose.email.internal.arrays.Int32Parser.parse(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.toUpper(name), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), 515),
					dataType);
			case 1:
				return new PidLidPropertyDescriptor (com.aspose.email.internal.arrays.Int64Parser.parse(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.toUpper(name), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), 515),
					dataType,
					multiple.copy());
			case 2:
				return new PidNamePropertyDescriptor (name, dataType, multiple.copy());
			default:
				throw new AsposeException(InstantMessengerList$Messages.get(""), propertyDescriptor);
		}
	}

	PropertyDescriptor(String canonicalName, String name, int dataType)
	{
		// Both strings are interned when non-null, and null passes through unchanged.
		this.canonicalName = canonicalName == null ? null : com.aspose.email.internal.arrays.StringUtil.intern(canonicalName);
		this.name = name == null ? null : com.aspose.email.internal.arrays.StringUtil.intern(name);
		this.dataType = dataType;
	}

	public int getDataType()
	{
		return dataType;
	}

	public String getCanonicalName()
	{
		return canonicalName;
	}

	public String getName()
	{
		return name;
	}

	public abstract boolean equals(PropertyDescriptor other);

	public boolean equals(Object other)
	{
		// Every Object comparison is routed to the subclass's typed overload with the result of
		// TypeCasts.as. Subclasses must therefore cope with whatever that call gives back for a
		// non-descriptor.
		return equals(com.aspose.email.internal.runtime.TypeCasts.as(other, PropertyDescriptor.class));
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	public static boolean op_Equality(PropertyDescriptor x, PropertyDescriptor y)
	{
		return x == null && y == null
			|| x != null && y != null && x.equals((Object) y);
	}

	public static boolean op_Inequality(PropertyDescriptor x, PropertyDescriptor y)
	{
		return !op_Equality(x, y);
	}
}
