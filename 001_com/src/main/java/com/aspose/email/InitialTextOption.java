/*
 * A header field of kind INITIAL_TEXT_OPTION that keeps its value as a plain string and records
 * the flag passed to onStateChanged. It can be created with no value, with a value, or with a
 * value attached to a FieldCollection.
 */
package com.aspose.email;

class InitialTextOption extends HeaderField implements com.aspose.email.BooleanCallback
{
	private String text;
	private boolean enabled = true;
	
	public InitialTextOption()
	{		
		super(INITIAL_TEXT_OPTION);
	}
	
	public InitialTextOption(String text)
	{		
		super(INITIAL_TEXT_OPTION);
		setValue(text);
	}
	
	public InitialTextOption(com.aspose.email.FieldCollection collection, String value)
	{
		super(INITIAL_TEXT_OPTION, collection);
		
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
