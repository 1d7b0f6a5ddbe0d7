/*
 * Header parameter of DEFAULT_TYPE whose value is the given entity name with quotes removed by
 * HeaderUtils.unquote.
 */
package com.aspose.email;

class TextContent extends HeaderParameter
{
	/**
	 * Shared instances, created once at class load from decoded constants.
	 */
	public static final TextContent EMPTY = new TextContent(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
	public static final TextContent EMPTY_BINARY = new TextContent(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
	
	private String value;
	
	@Override
	protected String getValue() {
		return this.value; 
	}

	public TextContent(String entityName)
	{
		super(DEFAULT_TYPE);
		// Unquoted once here; getValue returns this stored form.
		value = HeaderUtils.unquote(entityName);
	}
}
