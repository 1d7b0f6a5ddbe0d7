package com.aspose.email.system;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * Supplies an object that controls formatting, e.g. a number or date format.
 */
public interface IFormatProvider
{
	Object getFormat(ReadRequest formatType);
}
