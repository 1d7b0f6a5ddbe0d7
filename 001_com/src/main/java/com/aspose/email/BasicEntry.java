package com.aspose.email;

class BasicEntry extends TextHeaderField {
	public BasicEntry() {
		super(BASIC_ENTRY);
	}

	public BasicEntry(FieldCollection parentFields, String value) {
		super(BASIC_ENTRY, parentFields);
		setValue(value);
	}
}
