/*
 * Keyword text node whose value is unquoted by HeaderUtils2 on construction. EMPTY and BLANK are
 * shared instances built from fixed decoded resource strings.
 */
package com.aspose.email;

class KeywordValue extends BaseText {
	public static final KeywordValue EMPTY = new KeywordValue(
			ResourceDecoder.decodeString(new byte[] {}));
	public static final KeywordValue BLANK = new KeywordValue(
			ResourceDecoder.decodeString(new byte[] {}));

	private String value;

	public KeywordValue(String value) {
		super(KEYWORD);
		this.value = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue() {
		return this.value;
	}
}
