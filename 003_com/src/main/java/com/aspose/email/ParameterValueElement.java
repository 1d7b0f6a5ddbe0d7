/*
 * A parameter-value header element that stores its text unchanged and can be shown or hidden
 * through Toggleable.
 */
package com.aspose.email;

class ParameterValueElement extends HeaderBase implements Toggleable {
	
	private String text;
	/**
	 * Starts visible; only setVisible changes it.
	 */
	private boolean visible = true;

	public ParameterValueElement() {
		super(PARAMETER_VALUE_KIND);
	}

	public ParameterValueElement(String value) {
		super(PARAMETER_VALUE_KIND);
		setValue(value);
	}

	/**
	 * Hands the key to the base constructor before storing the text.
	 */
	public ParameterValueElement(FieldCollection key, String value) {
		super(PARAMETER_VALUE_KIND, key);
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

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
