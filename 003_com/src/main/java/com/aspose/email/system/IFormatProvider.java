package com.aspose.email.system;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * The interface for the format provider
 */
public interface IFormatProvider {
	
	// Returns an object that provides formatting services for the specified type.
	Object getFormat(ReadRequest formatType);
}
