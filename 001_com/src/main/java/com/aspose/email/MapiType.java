package com.aspose.email;

/** 
 Contains possible MAPI types.
*/
public final class MapiType extends com.aspose.email.system.Enum
{
	/** No MAPI type
	*/
	public static final int None = 0x0000;

	/** 2 bytes; a 16-bit integer
	*/
	public static final int PT_SHORT = 0x0002;

	/** 4 bytes; a 32-bit integer
	*/
	public static final int PT_LONG = 0x0003;

	/** 4 bytes; a 32-bit floating point number
	*/
	public static final int PT_FLOAT = 0x0004;

	/** 8 bytes; a 64-bit floating point number
	*/
	public static final int PT_DOUBLE = 0x0005;

	/** 8 bytes; a 64-bit integer representing a currency object
	*/
	public static final int PT_CURRENCY = 0x0006;

	/** 8 bytes; a 64-bit floating point number
	*/
	public static final int PT_APPTIME = 0x0007;

	/** 4 bytes; a 32-bit integer encoding error information as enumerated by the scode type
	*/
	public static final int PT_ERROR = 0x000A;

	/** 2 bytes; restricted to 1 or 0
	*/
	public static final int PT_BOOLEAN = 0x000B;

	/** The embedded object in a property column
	*/
	public static final int PT_OBJECT = 0x000D;

	/** 8 bytes; a 64-bit integer
	*/
	public static final int PT_LONGLONG = 0x0014;

	/** Null-terminated 16-bit Unicode string
	*/
	public static final int PT_UNICODE = 0x001F;

	/** Null-terminated 8-bit character string
	*/
	public static final int PT_STRING8 = 0x001E;

	/** 64-bit signed integer representing a date and time
	*/
	public static final int PT_SYSTIME = 0x0040;

	/** GUID with Data1T, Data2T, and Data3T fields in little-endian format.
	*/
	public static final int PT_CLSID = 0x0048;

	/** Uninterpreted (counted byte array)
	*/
	public static final int PT_BINARY = 0x0102;

	/** 2 byte size extension; a count of multiple 16-bit values followed by that many 16-bit values
	*/
	public static final int PT_MV_SHORT = 0x1002;

	/** 4 byte size extension, a count of multiple 32-bit values followed by that many 32-bit values
	*/
	public static final int PT_MV_LONG = 0x1003;

	/** 4 byte size extension, a count of multiple 32-bit floating point values followed by that many 32-bit floating point values
	*/
	public static final int PT_MV_FLOAT = 0x1004;

	/** 4 byte size extension, a count of multiple 64-bit floating point values followed by that many 64-bit floating point values
	*/
	public static final int PT_MV_DOUBLE = 0x1005;

	/** 4 byte size extension, a count of multiple 64-bit currency values followed by that many 64-bit currency values
	*/
	public static final int PT_MV_CURRENCY = 0x1006;

	/** 4 byte size extension, a count of multiple 64-bit floating point values followed by that many 64-bit floating point values
	*/
	public static final int PT_MV_APPTIME = 0x1007;

	/** 4 byte size extension; a count of multiple 64-bit integers followed by that many 64-bit integer values
	*/
	public static final int PT_MV_LONGLONG = 0x1014;

	/** Sequence of null-terminated 16-bit Unicode strings with a 4 byte size extension
	*/
	public static final int PT_MV_UNICODE = 0x101F;

	/** Sequence of null-terminated single byte character strings with a 4 byte size extension
	*/
	public static final int PT_MV_STRING8 = 0x101E;

	/** 4 byte size extension, a count of multiple 64-bit signed date and time values, followed by that many 64-bit signed integer values
	*/
	public static final int PT_MV_SYSTIME = 0x1040;

	/** 4 byte size extension, a count of multiple GUID values with Data1T, Data2T, and Data3T fields in little-endian format, followed by that many GUID Values
	*/
	public static final int PT_MV_CLSID = 0x1048;

	/** 4 byte size extension, a count of multiple counted arrays of bytes, followed by that many counted arrays of bytes
	*/
	public static final int PT_MV_BINARY = 0x1102;

	static
	{
		com.aspose.email.system.Enum.register(new MapiTypeEnum(MapiType.class, Integer.class));
	}
}
