/*
 * Header field of kind CONTENT_PROPERTY5 that keeps its value as a plain string and stores the
 * flag passed to its boolean state-change callback; the name constructor sets the value directly.
 */
package com.aspose.email;

class ContentProperty5 extends HeaderField implements BooleanCallback
{
	private String value;
	private boolean enabled = true;

	public ContentProperty5() {
		super(CONTENT_PROPERTY5);
	}

	public ContentProperty5(FieldCollection parent, String name)
	{
		super(CONTENT_PROPERTY5, parent);
		setValue(name);
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}

	@Override
	public void onStateChanged(boolean enabled)
	{
		this.enabled = enabled;
	}
}
