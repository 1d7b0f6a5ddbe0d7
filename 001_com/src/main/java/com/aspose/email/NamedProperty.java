package com.aspose.email;

class NamedProperty extends HeaderField implements BooleanCallback {
	private String value;
	private boolean state = true;

	public NamedProperty(String name) {
		super(name);
	}

	/**
	 * NamedProperty constructor.
	 * 
	 * @param name
	 *            The property name.
	 * @param parent
	 *            The parent collection.
	 * @param value
	 *            The property value.
	 */
	public NamedProperty(String name, FieldCollection parent, String value) {
		super(name, parent);
		setValue(value);
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            The property value.
	 */
	@Override
	protected void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value.
	 * 
	 * @return The property value.
	 */
	@Override
	protected String getValue() {
		return this.value;
	}

	@Override
	public void onStateChanged(boolean newState) {
		this.state = newState;
	}

}
