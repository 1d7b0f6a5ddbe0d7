package com.aspose.email;

class BasicEntry extends TextHeaderField {
	public BasicEntry() {
		super(BASIC_KIND);
	}

	public BasicEntry(FieldCollection parentFields, String value) {
		super(BASIC_KIND, parentFields);
		setValue(value);
	}
}
