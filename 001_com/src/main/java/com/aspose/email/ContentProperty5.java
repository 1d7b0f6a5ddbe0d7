package com.aspose.email;

class ContentProperty5 extends HeaderField implements BooleanCallback
{
	private String value;
	private boolean enabled = true;

	public ContentProperty5() {
		super(contentPropertyType);
	}

	public ContentProperty5(FieldCollection parent, String name)
	{
		super(contentPropertyType, parent);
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
