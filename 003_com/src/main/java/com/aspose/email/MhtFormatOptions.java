package com.aspose.email;

/** 
 Provides options for rendering the message in MHTML format. 
*/
public final class MhtFormatOptions extends com.aspose.email.system.Enum
{
	/** 
	 No MhtFormat options specified
	*/
	public static final int None = 0;
	/** 
	 Write the mail headers To, CC, From, etc
	*/
	public static final int WriteHeader = 1;
	/** 
	 Write attachments in the MHTML file
	*/
	public static final int WriteOutlineAttachments = 2;
	/** 
	 Show complete email address
	*/
	public static final int WriteCompleteEmailAddress = 4;
	/** 
	 Do not encode characters
	*/
	public static final int NoEncodeCharacters = 8;
	/** 
	 Hide extra header info for printing
	*/
	public static final int HideExtraPrintHeader = 16;
	/** 
	 Show complete To email address
	*/
	public static final int WriteCompleteToEmailAddress = 32;
	/** 
	 Show complete From email address
	*/
	public static final int WriteCompleteFromEmailAddress = 64;
	/** 
	 Show complete Cc email address
	*/
	public static final int WriteCompleteCcEmailAddress = 128;
	/** 
	 Show complete Bcc email address
	*/
	public static final int WriteCompleteBccEmailAddress = 256;
	/** 
	 Indicates MhtSaveOptions will render the Calendar Event in MHT
	*/
	public static final int RenderCalendarEvent = 512;
	/** 
	 Skips the byte order mark in the body
	*/
	public static final int SkipByteOrderMarkInBody = 1024;
	/** 
	 Indicates MhtSaveOptions will render the VCard in MHT
	*/
	public static final int RenderVCardInfo = 2048;
	/** 
	 Renders address in Outlook style.
	*/
	public static final int DisplayAsOutlook = 4096;
	
	static
	{
		com.aspose.email.system.Enum.register(new MhtFormatOptionsType(MhtFormatOptions.class, Integer.class));
	}

	private MhtFormatOptions() {}	
}
