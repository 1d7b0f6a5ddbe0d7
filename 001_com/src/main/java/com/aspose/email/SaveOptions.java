package com.aspose.email;

import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Helper for creation of email formats saving options
 */
public abstract class SaveOptions
{
	private MailMessageSaveType mailMessageSaveType;
	private static final HeaderKeyTable formatIndex;

	protected SaveOptions()
	{
		this.mailMessageSaveType = MailMessageSaveType.getEmlFormat();
	}

	/**
	 * Type of message saving options (Eml, Msg, etc.). Similar to save format type.
	 */
	public MailMessageSaveType getMailMessageSaveType()
	{
		return mailMessageSaveType;
	}

	public void setMailMessageSaveType(MailMessageSaveType value)
	{
		if ((TypeCasts.isInstance(this, MsgSaveOptions.class) && value != MailMessageSaveType.getOutlookMessageFormat() && value != MailMessageSaveType.getOutlookMessageFormatUnicode()) || (TypeCasts.isInstance(this, EmlSaveOptions.class) && value != MailMessageSaveType.getEmlFormat() && value != MailMessageSaveType.getEmlxFormat()))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}
		this.mailMessageSaveType = value;
	}

	/**
	 * Default options for saving message to EML format.
	 */
	public static EmlSaveOptions getDefaultEml()
	{
		return new EmlSaveOptions(MailMessageSaveType.getEmlFormat());
	}

	/**
	 * Default options for saving message to MSG format.
	 */
	public static MsgSaveOptions getDefaultMsg()
	{
		return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormat());
	}

	/**
	 * Default options for saving message to UNICODE MSG format.
	 */
	public static MsgSaveOptions getDefaultMsgUnicode()
	{
		return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormatUnicode());
	}

	/**
	 * Default options for saving message to MHT format.
	 */
	public static MhtSaveOptions getDefaultMhtml()
	{
		return new MhtSaveOptions();
	}

	/**
	 * Default options for saving message to HTML format.
	 */
	public static HtmlSaveOptions getDefaultHtml()
	{
		return new HtmlSaveOptions();
	}

	/** 
	 Create mail message save option.
	 
	 @param type MailMessageSaveType option.
	 @return SaveOptions Save options for the specific MailMessageSaveType.
	*/
	public static SaveOptions createSaveOptions(MailMessageSaveType type)
	{
		switch (formatIndex.indexOf(type.toString()))
		{
			case 0:
			case 1:
				return new EmlSaveOptions(type);
			case 2:
				return new MsgSaveOptions(type);
			case 3:
				return new MhtSaveOptions();
			case 4:
				return new HtmlSaveOptions();
			default:
				throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
		}
	}

	static
	{
		formatIndex = new HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
	}
}
