/*
 * A header field of TEXT_FIELD_TYPE that keeps its value as plain text; onStateChanged records the
 * latest state in enabled, which starts as true.
 */
package com.aspose.email;

class TextValueItem extends HeaderField implements BooleanCallback
{
	private String text;
	private boolean enabled = true;
	
	public TextValueItem() { super(TEXT_FIELD_TYPE); }
	public TextValueItem(FieldCollection fields, String value) { super(TEXT_FIELD_TYPE, fields); this.setValue(value); }
	@Override public void onStateChanged(boolean state) { this.enabled = state; }
	@Override protected String getValue() { return this.text; }
	@Override protected void setValue(String value) { this.text = value; }
}
