package com.aspose.email;

/** 
 This class represents an error that occurred while parsing a MAPI message.
*/
public class MapiMessageParseException extends com.aspose.email.system.exceptions.Exception
{
	private static final long serialVersionUID = 1L;

	public MapiMessageParseException()
	{
	}
	
	public MapiMessageParseException(String message)
	{
		super(message);
	}
	
	public MapiMessageParseException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
}
