/*
 * A header field of kind TEXT_OPTION that keeps its value as a plain string and records the flag
 * passed to onStateChanged; it is created either empty or with a value attached to a
 * FieldCollection.
 */
package com.aspose.email;

class TextOption extends HeaderField implements com.aspose.email.BooleanCallback
{
	private String text;
	private boolean enabled = true;
	
	public TextOption()
	{		
		super(TEXT_OPTION);
	}
	
	public TextOption(com.aspose.email.FieldCollection collection, String value)
	{
		super(TEXT_OPTION, collection);
		
		setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		text = value;		
	}
	
	@Override
	protected String getValue()
	{
		return text;
	}
	
	@Override
	public void onStateChanged(boolean en)
	{		
		enabled = en;
	}
}
