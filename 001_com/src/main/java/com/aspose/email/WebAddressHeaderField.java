package com.aspose.email;

/**
 * Header field holding a web address.
 */
class WebAddressHeaderField extends HeaderField {
	/**
	 * Name of the field (hidden).
	 */
	static final String WEB_ADDRESS = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * Value of the header field.
	 */
	private com.aspose.email.internal.arrays.UriComponents components;

	/**
	 * Initializes a new instance of the class.
	 */
	public WebAddressHeaderField() { super(WEB_ADDRESS); }

	/**
	 * Initializes a new instance of the class.
	 * @param collection Field collection.
	 * @param value  Header field value.
	 */
	public WebAddressHeaderField(FieldCollection collection, String value) {
		super(WEB_ADDRESS, collection);

		setValue(value);
	}

	
	/**
	 * Sets the value of header field.
	 * @param value String representation of header field value.
	 */
	@Override
	protected void setValue(String value) { components = new com.aspose.email.internal.arrays.UriComponents(value); }

	/**
	* Gets the value of header field.
	* @return String representation of header field value.
	*/
	@Override
	 protected String getValue() { return components.toString(); }
}
