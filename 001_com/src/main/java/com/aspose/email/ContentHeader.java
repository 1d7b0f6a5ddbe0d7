package com.aspose.email;

/**
 * A calendar parameter built by ByteFactory: its name is the one ValueFormatRegistry maps to that factory
 * (BaseText.BYTE_NAME, hidden like the others); its value is the given text, unquoted.
 */
class ContentHeader extends BaseText {
	private String text;

	public ContentHeader(String value) {
		super(BYTE_NAME);
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue() {
		return this.text;
	}
}
