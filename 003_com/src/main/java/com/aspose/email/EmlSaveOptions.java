package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

public class EmlSaveOptions extends SaveOptions
{
	/** 
	 Specifies the file that can be created in or be opened from different versions of file format. Default is 0.
	 
	*/
	private int fileCompatibilityMode = 0;

	public int getFileCompatibilityMode()
	{
		return fileCompatibilityMode;
	}

	public void setFileCompatibilityMode(int value)
	{
		fileCompatibilityMode = value;
	}

	private boolean preserveOriginalBoundaries = false;

	public boolean getPreserveOriginalBoundaries()
	{
		return preserveOriginalBoundaries;
	}

	public void setPreserveOriginalBoundaries(boolean value)
	{
		preserveOriginalBoundaries = value;
	}

	private boolean preserveSignedContent = false;

	public boolean getPreserveSignedContent()
	{
		return preserveSignedContent;
	}

	public void setPreserveSignedContent(boolean value)
	{
		preserveSignedContent = value;
	}

	private boolean checkBodyContentEncoding = false;

	public boolean getCheckBodyContentEncoding()
	{
		return checkBodyContentEncoding;
	}

	public void setCheckBodyContentEncoding(boolean value)
	{
		checkBodyContentEncoding = value;
	}

	/** 
	 Initializes a new instance of the EmlSaveOptions class.
	 
	 @param mailMessageSaveType Specifies the save type. Can be either EML or EMLX type.
	*/
	public EmlSaveOptions(MailMessageSaveType mailMessageSaveType)
	{
		if ((mailMessageSaveType == MailMessageSaveType.getEmlFormat()) || (mailMessageSaveType == MailMessageSaveType.getEmlxFormat()))
		{
			setMailMessageSaveType(mailMessageSaveType);
		}
		else
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}
}
