package com.aspose.email;

/**
 * Subject header field.
 */
class SubjectHeaderField extends HeaderField implements StateChangeListener {
	/**
	 * Value of the header field.
	 */
	private String value;

	private boolean enabled = true;

	/**
	 * Initializes a new instance of the class.
	 */
	public SubjectHeaderField() { super(HeaderType.getSubject().toString()); }

	/**
	 * Initializes a new instance of the class.
	 * @param value  Header field value.
	 */
	public SubjectHeaderField(String value) {
		super(HeaderType.getSubject().toString());

		setValue(value);
	}

	/**
	 * Initializes a new instance of the class.
	 * @param collection Field collection.
	 * @param value  Header field value.
	 */
	public SubjectHeaderField(FieldCollection collection, String value) {
		super(HeaderType.getSubject().toString(), collection);

		setValue(value);
	}

	/**
	 * Sets the value of header field.
	 * @param value String representation of header field value.
	 */
	@Override
	public void setValue(String value) { this.value = value; }

	/**
	 * Gets the value of header field.
	 * @return String representation of header field value.
	 */
	@Override
	public String getValue() { return value; }

	@Override
	public void onStateChanged(boolean state) { this.enabled = state; }
}
