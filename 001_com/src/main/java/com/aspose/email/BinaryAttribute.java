/*
 * Holds a named byte array whose data can be replaced after construction. isNameValid compares the
 * attribute's name with one CharsetTable entry through StringUtil.equalsOptions.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class BinaryAttribute {
	private String name;
	private byte[] data;

	public BinaryAttribute(String name, byte[] data) {
		this.name = name;
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] value) {
		data = value;
	}

	static boolean isNameValid(BinaryAttribute attribute) {
		return StringUtil.equalsOptions(attribute.getName(),
				CharsetTable.nameAt(8), (short) 5);
	}
}
