/*
 * Reads date/time strings by matching the normalized text against DATE_FORMATS with
 * DateTime.parseExact, and orders two DateTime values with DateTime.compare. parse and toValueType
 * return the same DateTime, and the context and options arguments are not used.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.ValueType;

class DateTimeConverter extends ConverterBase {
	@Override
	public int getTypeId() {
        return 0;
    }

    @Override
    public int getKindId() {
        return 19;
    }
	/**
	 * The format list is handed as a whole to parseExact in toValueType, so editing it changes
	 * which inputs are accepted.
	 */
	static String DATE_FORMATS[] = { RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
					RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
	};

	/** The kind of date/time value this converter reads (the value getDateTimeMode reports). */
	private int mode;

	DateTimeConverter() {
		// Every instance starts with mode 2, and nothing in this class changes it, so
		// getDateTimeMode always reports 2.
		mode = 2;
	}

	@Override
	int getDateTimeMode() {
		return mode;
	}

	@Override
        public Object parse(String value, ParseContext context, FormatOptions options) {
		return toValueType(value, context, options);
	}


	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {

		DateTime date = DateTime.parseExact(normalize(value), DATE_FORMATS, null, 0);
		return date;
	}

	@Override
	int compareValues(Object valueA, Object valueB) {
		Object oA =  valueA;
		Object oB =  valueB;
		if (oA instanceof DateTime && oB instanceof DateTime) {

			// Clone copies are compared, and the sign of the raw difference is reduced to -1, 0 or
			// 1. A pair that is not two DateTime values returns 2, the same mismatch result the
			// numeric converters use.
			int diff = DateTime.compare(((DateTime) valueA).Clone(),((DateTime) valueB).Clone());
			if (diff < 0)
				return -1;
			else if (diff > 0)
				return 1;
			else
				return 0;
		} else
			return 2;
	}

}
