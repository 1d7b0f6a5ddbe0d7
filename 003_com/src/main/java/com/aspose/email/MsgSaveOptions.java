package com.aspose.email;

/** 
 Represents saving options for Outlook MSG file format.
*/
public class MsgSaveOptions extends SaveOptions
{
	/** 
	 Initializes a new instance of the <see cref="MsgSaveOptions" /> class.
	 
	 @param mailMessageSaveType MsgSaveOptions supports: OutlookMessageFormatUnicode and OutlookMessageFormat saveTypes only.
	*/
	public MsgSaveOptions(MailMessageSaveType mailMessageSaveType)
	{
		if (mailMessageSaveType == MailMessageSaveType.getOutlookMessageFormat()
				|| mailMessageSaveType == MailMessageSaveType.getOutlookMessageFormatUnicode())
		{
			this.setMailMessageSaveType(mailMessageSaveType);
		}
		else
		{
			throw new com.aspose.email.system.exceptions.ArgumentException(StringDecoder.decodeString(new byte[]
				{
				}));
		}
	}

	/** 
	 Gets or sets a value indicating whether [preserve original dates].
	*/
	private boolean preserveOriginalDates = false;

	public boolean getPreserveOriginalDates()
	{
		return preserveOriginalDates;
	}
	public void setPreserveOriginalDates(boolean value)
	{
		preserveOriginalDates = value;
	}

	/** 
	 Get or set a value indicate save signature in the MSG file.
	*/
	private boolean preserveSignature = false;

	public boolean getPreserveSignature()
	{
		return preserveSignature;
	}
	public void setPreserveSignature(boolean value)
	{
		preserveSignature = value;
	}

	private boolean saveAsTemplate = false;

	/** 
	 Gets a value indicating whether to save message as a template or not.
	 
	 The default value of this property is false.
	*/
	public boolean getSaveAsTemplate()
	{
		return saveAsTemplate;
	}

	/** 
	 Sets a value indicating whether to save message as a template or not.
	 
	 The default value of this property is false.
	*/
	public void setSaveAsTemplate(boolean value)
	{
		saveAsTemplate = value;
	}
}
