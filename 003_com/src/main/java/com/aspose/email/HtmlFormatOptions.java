package com.aspose.email;

import com.aspose.email.system.Enum;

public final class HtmlFormatOptions extends Enum
{
	private HtmlFormatOptions()
	{
	}

	public static final int None = 0;
	/** 
	 Writes the date and header on HTML string.
	*/
	public static final int WriteHeader = 1;
	/** 
	 Writes the complete email address to HTML, including email address and
	 display name. By default only the display name is written.
	*/
	public static final int WriteCompleteEmailAddress = 2;
	/** 
	 Writes the complete To email address to HTML. By default only the To
	 display names are written.
	*/
	public static final int WriteCompleteToEmailAddress = 4;
	/** 
	 Writes the complete From email address to HTML. By default only the From
	 display name is written.
	*/
	public static final int WriteCompleteFromEmailAddress = 8;
	/** 
	 Writes the complete Cc email address to HTML. By default only the Cc
	 display names are written.
	*/
	public static final int WriteCompleteCcEmailAddress = 16;
	/** 
	 Writes the complete Bcc email address to HTML. By default only the Bcc
	 display names are written.
	*/
	public static final int WriteCompleteBccEmailAddress = 32;
	/** 
	 Displays the HTML exactly like Microsoft Outlook. By default some HTML
	 tags are ignored to display the contents.
	*/
	public static final int DisplayAsOutlook = 64;

	static
	{
		Enum.register(new EnumInfo(HtmlFormatOptions.class, Integer.class));
	}
}
