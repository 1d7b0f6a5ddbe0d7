package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.runtime.StringFormatter;

/** 
 IMAP command status.
*/
public class CommandStatus
{
	/** 
	 Represents IMAP return status code.
	*/
	protected int statusCodefield;
	
	/** 
	 Represents description of error.
	*/
	protected String descriptionfield;
	
	/** 
	 Initializes a new instance of the CommandStatus class.
	*/
	public CommandStatus(int statusCode, String description)
	{
		this.statusCodefield = statusCode;
		this.descriptionfield = description;
	}
	
	/** 
	 Gets description of error.
	*/
	public String getDescription()
	{
		return descriptionfield;
	}
	
	/** 
	 Gets IMAP return status code.
	*/
	public int getStatusCode()
	{
		return statusCodefield;
	}
	
	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { ObjectConverter.box(getStatusCode()), getDescription() });
	}
	
	/** 
	 Serves as a hash function for a particular type.
	 
	 @return A hash code for the current object.
	*/
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	/** 
	 Determines whether the specified Object is equal to the current Object.
	 
	 @param obj The object to compare with the current object.
	 @return 
	            true if the specified object is equal to the current 
	            object; otherwise, false.
	*/
	public boolean equals(Object obj)
	{
		com.aspose.email.CommandStatus context = ObjectConverter.tryCast(obj, CommandStatus.class);
		if (context == null)
		{
			return false;
		}
		return StringFormatter.areEqual(toString(), context.toString());
	}
}
