/*
 * Lists property data type codes as int constants and registers the class with the enum system.
 * That registration lets text be parsed into these codes, as PropertyDescriptor.parse does with
 * its fourth component.
 */
package com.aspose.email;

public final class PropertyDataType extends com.aspose.email.system.Enum
{
	static { com.aspose.email.system.Enum.register(new PropertyTypeEnum2(PropertyDataType.class, Integer.class)); }

	public static final int Unspecified = 0;
	public static final int Null = 1;
	public static final int Integer16 = 2;
	public static final int Integer32 = 3;
	public static final int Floating32 = 4;
	public static final int Floating64 = 5;
	public static final int Currency = 6;
	public static final int FloatingTime = 7;
	public static final int ErrorCode = 10;
	public static final int Boolean = 11;
	public static final int Integer64 = 20;
	public static final int String = 31;
	public static final int String8 = 30;
	public static final int Time = 64;
	public static final int Guid = 72;
	public static final int ServerId = 251;
	public static final int Restriction = 253;
	public static final int RuleAction = 254;
	public static final int Binary = 258;
	/**
	 * Each multiple-valued code is its single-valued code plus 4096. For example,
	 * MultipleInteger16 4098 is Integer16 2 plus 4096, and MultipleBinary 4354 is Binary 258 plus
	 * 4096.
	 */
	public static final int MultipleInteger16 = 4098;
	public static final int MultipleInteger32 = 4099;
	public static final int MultipleFloating32 = 4100;
	public static final int MultipleFloating64 = 4101;
	public static final int MultipleCurrency = 4102;
	public static final int MultipleFloatingTime = 4103;
	public static final int MultipleBoolean = 4107;
	public static final int MultipleInteger64 = 4116;
	public static final int MultipleString = 4127;
	public static final int MultipleString8 = 4126;
	public static final int MultipleTime = 4160;
	public static final int MultipleGuid = 4168;
	public static final int MultipleBinary = 4354;
	public static final int Object = 13;

	/**
	 * The private constructor means no instances are made; only the constants are used.
	 */
	private PropertyDataType() {};
}
