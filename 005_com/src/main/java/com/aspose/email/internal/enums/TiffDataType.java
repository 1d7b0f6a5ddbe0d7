/*
 * Gives the TIFF directory-entry type codes 1 to 12 as int constants and registers the same codes
 * under their names with the library's enum support; TiffEntryFactory.createEntry switches on
 * these numbers.
 */
package com.aspose.email.internal.enums;

/** TIFF field data types (the type codes of a directory entry). */
public final class TiffDataType extends com.aspose.email.system.Enum
{
	public static final int BYTE = 1;
	public static final int ASCII = 2;
	public static final int SHORT = 3;
	public static final int LONG = 4;
	public static final int RATIONAL = 5;
	public static final int SBYTE = 6;
	public static final int UNDEFINED = 7;
	public static final int SSHORT = 8;
	public static final int SLONG = 9;
	public static final int SRATIONAL = 10;
	public static final int FLOAT = 11;
	public static final int DOUBLE = 12;

	/**
	 * Private, so no instance is ever made; only the constants and the registration are used.
	 */
	private TiffDataType()
	{
	}

	static
	{
		// Each name is paired with the code of its matching constant above, so a new type needs
		// both a constant and an entry here.
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(TiffDataType.class, Integer.class)
		{
			{
				addConstant("Byte", 1L);
				addConstant("Ascii", 2L);
				addConstant("Short", 3L);
				addConstant("Long", 4L);
				addConstant("Rational", 5L);
				addConstant("SByte", 6L);
				addConstant("Undefined", 7L);
				addConstant("SShort", 8L);
				addConstant("SLong", 9L);
				addConstant("SRational", 10L);
				addConstant("Float", 11L);
				addConstant("Double", 12L);
			}
		});
	}
}
