package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the mapi types
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiType extends Enum {

	/**
	 * None - Ignore.
	 */
	public static final int None = 0x0000;

	/**
	 * PT_SHORT - 16-bit integer
	 */
	public static final int PT_SHORT = 0x0002;

	/**
	 * PT_LONG - 32-bit integer
	 */
	public static final int PT_LONG = 0x0003;

	/**
	 * PT_FLOAT - 32-bit floating point
	 */
	public static final int PT_FLOAT = 0x0004;

	/**
	 * PT_DOUBLE - 64-bit floating point
	 */
	public static final int PT_DOUBLE = 0x0005;

	/**
	 * PT_CURRENCY - 64-bit signed currency value.4 decimal digits
	 */
	public static final int PT_CURRENCY = 0x0006;

	/**
	 * PT_APPTIME - 64-bit application time.
	 */
	public static final int PT_APPTIME = 0x0007;

	/**
	 * PT_ERROR - 32-bit error value
	 */
	public static final int PT_ERROR = 0x000A;

	/**
	 * PT_BOOLEAN - 16-bit boolean (non-zero is True)
	 */
	public static final int PT_BOOLEAN = 0x000B;

	/**
	 * PT_OBJECT - Embedded Object in a property
	 */
	public static final int PT_OBJECT = 0x00D;

	/**
	 * PT_LONGLONG- 64-bit Integer
	 */
	public static final int PT_LONGLONG = 0x014;

	/**
	 * PT_UNICODE - Unicode, Null terminated string
	 */
	public static final int PT_UNICODE = 0x001F;

	/**
	 * PT_STRING8 - Null terminated 8-bit character string
	 */
	public static final int PT_STRING8 = 0x001E;

	/**
	 * PT_SYSTIME - 64-bit Systime value And time, Jan 1, 1601
	 */
	public static final int PT_SYSTIME = 0x0040;

	/**
	 * PT_CLSID - OLE_GUID
	 */
	public static final int PT_CLSID = 0x0048;

	/**
	 * PT_BINARY - Uninterpreted (counted byte array)
	 */
	public static final int PT_BINARY = 0x0102;

	/**
	 * PT_MV_SHORT - Multiple values of PT_SHORT
	 */
	public static final int PT_MV_SHORT = 0x1002;

	/**
	 * PT_MV_LONG - Multiple values of PT_LONG
	 */
	public static final int PT_MV_LONG = 0x1003;

	/**
	 * PT_MV_FLOAT - Multiple values of PT_FLOAT
	 */
	public static final int PT_MV_FLOAT = 0x1004;

	/**
	 * PT_MV_DOUBLE - Multiple values of PT_DOUBLE
	 */
	public static final int PT_MV_DOUBLE = 0x1005;

	/**
	 * PT_MV_CURRENCY - Multiple values of PT_CURRENCY
	 */
	public static final int PT_MV_CURRENCY = 0x1006;

	/**
	 * PT_MV_APPTIME - Multiple values of PT_APPTIME
	 */
	public static final int PT_MV_APPTIME = 0x1007;

	/**
	 * PT_MV_LONGLONG - Multiple values of PT_LONGLONG
	 */
	public static final int PT_MV_LONGLONG = 0x1014;

	/**
	 * PT_MV_UNICODE - Multiple values of PT_UNICODE
	 */
	public static final int PT_MV_UNICODE = 0x101F;

	/**
	 * PT_MV_STRING8 - Multiple values of PT_STRING8
	 */
	public static final int PT_MV_STRING8 = 0x101E;

	/**
	 * PT_MV_SYSTIME - Multiple values of PT_SYSTIME
	 */
	public static final int PT_MV_SYSTIME = 0x1040;

	/**
	 * PT_MV_CLSID - Multiple values of PT_CLSID
	 */
	public static final int PT_MV_CLSID = 0x1048;

	/**
	 * PT_MV_BINARY - Multiple values of PT_BINARY
	 */
	public static final int PT_MV_BINARY = 0x1102;

	static {
		Enum.register(new PropertyIdEnum(MapiType.class, Integer.class));
	}}
