package com.aspose.email;

/**
 *   Bcc header field.
 */
class BccHeaderField extends HeaderField {
	/**
	 * Parser of the header field.
	 */
	private AddressListParser parser;
	public AddressListParser getParser() { return parser; }

	/**
	 * Initializes a new instance of the BccHeaderField class.
	 */
	public BccHeaderField() { super(HeaderType.getBcc().toString()); }

	/**
	 * Initializes a new instance of the BccHeaderField class.
	 * @param value  Header field string value.
	 */
	public BccHeaderField(String value) {
		super(HeaderType.getBcc().toString());

		setValue(value);
	}

	/**
	 * Initializes a new instance of the BccHeaderField class.
	 * @param collection Field collection.
	 * @param value  Header field string value.
	 */
	public BccHeaderField(FieldCollection collection, String value) {
		super(HeaderType.getBcc().toString(), collection);

		setValue(value);
	}

	/**
	 * Initializes a new instance of the BccHeaderField class.
	 * @param parser Parser.
	 */
	public BccHeaderField(AddressListParser parser) {
		super(HeaderType.getBcc().toString());

		this.parser = parser;
	}

	/**
	 * Sets the value of the header field.
	 * @param value String representation of the header field value.
	 */
	@Override
	protected void setValue(String value) { parser = new AddressListParser(value); }

	/**
	 * Gets the value of the header field.
	 * @return String representation of the header field value.
	 */
	@Override
	protected String getValue() {
		return parser != null ? parser.toString() : ResourceDecoder.decodeString(new byte[0]);
	}
}
