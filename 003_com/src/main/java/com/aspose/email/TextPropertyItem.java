/*
 * A text property in the encoded field family whose value is the constructor argument after
 * HeaderUtils2.unquote; it can be shown or hidden through Toggleable.
 */
package com.aspose.email;

class TextPropertyItem extends EncodedFieldBase implements Toggleable {

	private boolean visible = true;
	private String text;
	
	public TextPropertyItem(String value) {
		super(TEXT_PROPERTY_KIND);
		// The text is unquoted once here, and getValue returns it unchanged.
		text = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue() {
		return text;
	}

	@Override
	public void setVisible(boolean value) {
		visible = value;
	}
}
