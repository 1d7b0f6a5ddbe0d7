/*
 * Enum type for attribute identifiers; the static initializer registers its constants once, with
 * Integer as the underlying type.
 */
package com.aspose.email;

/**
 * Known attribute identifiers.
 */
final class TnefAttributeId extends com.aspose.email.system.Enum {
	
	static {  
		register(new TnefAttributeIdValues(TnefAttributeId.class, Integer.class));
	}

	private TnefAttributeId() {}
}
