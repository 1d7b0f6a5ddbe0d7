/*
 * Header parameter whose text is the given value after HeaderUtils.unquote has removed its quoting
 * at construction.
 */
package com.aspose.email;

class EncodedTextValue extends HeaderParameter
{
	public EncodedTextValue(String value)
	{
		super(encodedTextKind);
		this.text = HeaderUtils.unquote(value);
	}
	
	private String text;
	
	@Override
	protected String getText()
	{
		return text;
	}
}
