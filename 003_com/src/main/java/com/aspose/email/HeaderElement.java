/*
 * A header element of the element kind that stores its value as plain text and returns it
 * unchanged from getValue.
 */
package com.aspose.email;

class HeaderElement extends HeaderBase {
	
	private String text;
	private boolean enabled = true;
	
	public HeaderElement() {
		super(HEADER_ELEMENT_KIND);
	}

	public HeaderElement(String value) {
		super(HEADER_ELEMENT_KIND);
		setValue(value);
	}
	
	/**
	 * Passes the field collection key to the base constructor before storing the value.
	 */
	public HeaderElement(FieldCollection key, String value) {
		super(HEADER_ELEMENT_KIND, key);
		setValue(value);
	}
	
	@Override
	protected void setValue(String value) {
		text = value;
	}

	@Override
	protected String getValue() {
		return text;
	}
}
