package com.aspose.email.system;

import java.util.TreeMap;

@SuppressWarnings("serial")
public class Enum$AbstractEnum$ConstantMap extends TreeMap<Long, String> {

	protected Enum$AbstractEnum$ConstantMap() {
		super();
	}

}
