package com.aspose.email;

/** 
 Represents the kind of <see cref="MapiNamedProperty" />
*/
public final class NamedPropertyKind extends com.aspose.email.system.Enum
{
	/** 
	 Numeric id
	*/
	public static final int Numerical =0;

	/** 
	 String name
	*/
	public static final int String =1;

	static
	{
		com.aspose.email.system.Enum.register(new NamedPropertyKindEnum(NamedPropertyKind.class, Integer.class));
	}
}
