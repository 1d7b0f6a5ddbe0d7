/*
 * Registers MapiType's constants under names identical to their Java identifiers, so name lookup,
 * parsing and formatting map each constant to the same text in both directions.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of MapiType's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class MapiTypeEnum extends Enum$SimpleEnum
{
	/**
	 * Passes both class objects to the simple enumeration base, which keeps one name-value pair
	 * for each addConstant call.
	 */
	MapiTypeEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// None comes first, then the single-valued property types, each paired with the constant
		// of the same name.
		addConstant("None", MapiType.None);
		addConstant("PT_SHORT", MapiType.PT_SHORT);
		addConstant("PT_LONG", MapiType.PT_LONG);
		addConstant("PT_FLOAT", MapiType.PT_FLOAT);
		addConstant("PT_DOUBLE", MapiType.PT_DOUBLE);
		addConstant("PT_CURRENCY", MapiType.PT_CURRENCY);
		addConstant("PT_APPTIME", MapiType.PT_APPTIME);
		addConstant("PT_ERROR", MapiType.PT_ERROR);
		addConstant("PT_BOOLEAN", MapiType.PT_BOOLEAN);
		addConstant("PT_OBJECT", MapiType.PT_OBJECT);
		addConstant("PT_LONGLONG", MapiType.PT_LONGLONG);
		addConstant("PT_UNICODE", MapiType.PT_UNICODE);
		addConstant("PT_STRING8", MapiType.PT_STRING8);
		addConstant("PT_SYSTIME", MapiType.PT_SYSTIME);
		addConstant("PT_CLSID", MapiType.PT_CLSID);
		addConstant("PT_BINARY", MapiType.PT_BINARY);
		// From here the PT_MV_ entries register the multi-valued counterparts; PT_ERROR,
		// PT_BOOLEAN and PT_OBJECT get no multi-valued entry here.
		addConstant("PT_MV_SHORT", MapiType.PT_MV_SHORT);
		addConstant("PT_MV_LONG", MapiType.PT_MV_LONG);
		addConstant("PT_MV_FLOAT", MapiType.PT_MV_FLOAT);
		addConstant("PT_MV_DOUBLE", MapiType.PT_MV_DOUBLE);
		addConstant("PT_MV_CURRENCY", MapiType.PT_MV_CURRENCY);
		addConstant("PT_MV_APPTIME", MapiType.PT_MV_APPTIME);
		addConstant("PT_MV_LONGLONG", MapiType.PT_MV_LONGLONG);
		addConstant("PT_MV_UNICODE", MapiType.PT_MV_UNICODE);
		addConstant("PT_MV_STRING8", MapiType.PT_MV_STRING8);
		addConstant("PT_MV_SYSTIME", MapiType.PT_MV_SYSTIME);
		addConstant("PT_MV_CLSID", MapiType.PT_MV_CLSID);
		addConstant("PT_MV_BINARY", MapiType.PT_MV_BINARY);
	}
}
