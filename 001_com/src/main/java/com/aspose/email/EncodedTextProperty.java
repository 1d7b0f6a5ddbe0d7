/*
 * Text of kind ENCODED_TEXT_KIND whose value is the constructor argument unquoted by HeaderUtils2;
 * the enabled flag starts true and follows onStateChanged.
 */
package com.aspose.email;

class EncodedTextProperty extends BaseText implements BooleanCallback {
	public EncodedTextProperty(String value) {
		super(ENCODED_TEXT_KIND);
		this.text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue() {
		return text;
	}

	@Override
	public void onStateChanged(boolean state) {
		enabled = state;
	}

	private String text;
	private boolean enabled = true;
}
