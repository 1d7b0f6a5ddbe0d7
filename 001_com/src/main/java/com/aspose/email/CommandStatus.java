package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
 This class represents the status of command sent to the server.
 
*/
public class CommandStatus
{
	/**
	 Protected status code
	 
	*/
	protected int statusCodefield;
	/**
	 Protected description field
	 
	*/
	protected String descriptionfield;
	
	/**
	 Initializes a new instance of the CommandStatus class.
	 
	 @param statusCode The status code.
	 @param description The description
	*/
	public CommandStatus(int statusCode, String description)
	{
		statusCodefield = statusCode;
		descriptionfield = description;
	}
	
	/**
	 Gets the description of command status returned by the server.
	 
	 @return Returns the description of command status.
	*/
	public String getDescription()
	{
		return descriptionfield;
	}
	
	/**
	 Gets the status code of command returned by the server.
	 
	 @return Returns the status code of command.
	*/
	public int getStatusCode()
	{
		return statusCodefield;
	}
	
	/**
	 Returns StatusCode and the Description of response.
	 
	 @return String representation of the status code and description
	*/
	@Override
	public String toString()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ TypeCasts.toObject(Integer.valueOf(getStatusCode())), getDescription()});
	}
	
	/**
	 Serves as HashFunction for CommandStatus value type
	 
	*/
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	/**
	 Indicates whether the current object is equal to another object of the same type.
	 
	*/
	@Override
	public boolean equals(Object obj)
	{
		CommandStatus cs = TypeCasts.as(obj, CommandStatus.class);
		return (cs == null ? false : StringUtil.equals(toString(), cs.toString()));
	}
}
