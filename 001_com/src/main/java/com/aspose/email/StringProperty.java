/*
 * Header field of kind STRING_KIND that keeps its value in a private field; setValue and getValue
 * store and return it unchanged, and the enabled flag starts true and follows onStateChanged.
 */
package com.aspose.email;

class StringProperty extends HeaderField implements BooleanCallback {
	public StringProperty() {
		super(STRING_KIND);
	}

	public StringProperty(String value) {
		this();
		setValue(value);
	}

	public StringProperty(FieldCollection parentFields, String value) {
		// The parent collection goes to the super constructor before the value is set.
		super(STRING_KIND, parentFields);
		setValue(value);
	}

	@Override
	protected void setValue(String value) {
		this.value = value;
	}

	@Override
	protected String getValue() {
		return value;
	}

	@Override
	public void onStateChanged(boolean state) {
		enabled = state;
	}

	private String value;
	private boolean enabled = true;
}
