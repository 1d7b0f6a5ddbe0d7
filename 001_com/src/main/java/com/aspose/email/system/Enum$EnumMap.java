package com.aspose.email.system;

import java.util.HashMap;

/**
 * Enumeration properties storage
 */
@SuppressWarnings("serial")
public class Enum$EnumMap extends HashMap<Class<?>, Enum$AbstractEnum> {

	protected Enum$EnumMap() {
		super();
	}

}
