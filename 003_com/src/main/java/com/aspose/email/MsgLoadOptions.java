package com.aspose.email;

/** 
 Represents the option parameters for reading MSG format file.
*/
public class MsgLoadOptions extends LoadOptions
{
	/** 
	 Initializes a new instance of the <see cref="MsgLoadOptions" /> class.
	*/
	public MsgLoadOptions()
	{
		this.messageFormat = MessageFormat.getMsg();
	}

	/** 
	 This property is true if TNEF attachment(attachment.winmail.dat) found in the MSG file must be preserved.
	 Default is false.
	*/
	private boolean preserveTnefAttachments;

	public boolean getPreserveTnefAttachments()
	{
		return preserveTnefAttachments;
	}
	public void setPreserveTnefAttachments(boolean value)
	{
		preserveTnefAttachments = value;
	}
}
