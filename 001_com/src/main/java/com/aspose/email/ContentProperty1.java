/*
 * Defines a header field of the CONTENT_PROPERTY1 kind whose value is one string, with five
 * predefined shared instances. setValue and getValue read and write that string directly.
 */
package com.aspose.email;

class ContentProperty1 extends HeaderField {
	/**
	 * These five instances are created once, when the class loads, and every caller shares them.
	 */
	public static final ContentProperty1 plainKind = new ContentProperty1(
			ResourceDecoder.decodeString(new byte[] {}));
	public static final ContentProperty1 richKind = new ContentProperty1(
			ResourceDecoder.decodeString(new byte[] {}));
	public static final ContentProperty1 binaryKind = new ContentProperty1(
			ResourceDecoder.decodeString(new byte[] {}));
	public static final ContentProperty1 encodedKind = new ContentProperty1(
			ResourceDecoder.decodeString(new byte[] {}));
	public static final ContentProperty1 unknownKind = new ContentProperty1(
			ResourceDecoder.decodeString(new byte[] {}));
	private String name4;

	/**
	 * This form leaves the value null until setValue is called.
	 */
	public ContentProperty1() {
		super(CONTENT_PROPERTY1);
	}

	public ContentProperty1(String name) {
		super(CONTENT_PROPERTY1);
		this.name4 = name;
	}

	public ContentProperty1(FieldCollection collection, String name) {
		super(CONTENT_PROPERTY1, collection);
		this.name4 = name;
	}

	@Override
	protected void setValue(String value) {
		this.name4 = value;
	}

	@Override
	protected String getValue() {
		return name4;
	}
}
