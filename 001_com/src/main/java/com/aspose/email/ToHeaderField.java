package com.aspose.email;

/**
 *  To header field.
 */
class ToHeaderField extends HeaderField {
	/**
	 * Parser of the header field.
	 */
	private AddressListParser parser;

	public AddressListParser getParser() { return parser; }

	/**
	 * Initializes a new instance of the ToHeaderField class.
	 */
	public ToHeaderField() { super(HeaderType.getTo().toString()); }

	/**
	 * Initializes a new instance of the ToHeaderField class.
	 * @param value  Header field string value.
	 */
	public ToHeaderField(String value) {
		super(HeaderType.getTo().toString());

		setValue(value);
	}

	/**
	 * Initializes a new instance of the ToHeaderField class.
	 * @param collection Field collection.
	 * @param value  Header field string value.
	 */
	public ToHeaderField(FieldCollection collection, String value) {
		super(HeaderType.getTo().toString(), collection);

		setValue(value);
	}

	/**
	 * Initializes a new instance of the ToHeaderField class.
	 * @param parser Parser.
	 */
	public ToHeaderField(AddressListParser parser) {
		super(HeaderType.getTo().toString());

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
