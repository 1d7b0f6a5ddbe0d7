/*
 * Integer-backed enum type whose named values IntegerEnumInfo supplies when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ConnectErrorCode extends Enum {
	private ConnectErrorCode() {} 
    static {
        Enum.register(new IntegerEnumInfo(ConnectErrorCode.class, Integer.class));
    } 
}
