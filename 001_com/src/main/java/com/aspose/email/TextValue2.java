/*
 * Text value that unquotes its input once at construction and returns that unquoted text.
 */
package com.aspose.email;

class TextValue2 extends BaseText {
	private String text;

	public TextValue2(String value) {
		super(ResourceDecoder.decodeString(new byte[] {}));
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue() {
		return this.text;
	}
}
