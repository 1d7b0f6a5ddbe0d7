package com.aspose.email;

import com.aspose.email.internal.lang.FormatState;
import com.aspose.email.internal.util.TypeCasts;

/** 
 Indicates different message formats.
*/
public final class MessageFormat
{
	private final FormatState state = new FormatState();
	
	private static MessageFormat mht;
	private static MessageFormat eml = new MessageFormat(new FormatState(HiddenStringDecoder.decode(new byte[] {})));
	private static MessageFormat msg;
	private static MessageFormat emlx;
	private static MessageFormat html;
	private static MessageFormat tnef;
	
	private MessageFormat(FormatState state)
	{
		state.copyTo(this.state);
	}
	
	static
	{
		mht = new MessageFormat(new FormatState(HiddenStringDecoder.decode(new byte[] {})));
		msg = new MessageFormat(new FormatState(HiddenStringDecoder.decode(new byte[] {})));
		html = new MessageFormat(new FormatState(HiddenStringDecoder.decode(new byte[] {})));
		tnef = new MessageFormat(new FormatState(HiddenStringDecoder.decode(new byte[] {})));
		emlx = new MessageFormat(FormatState.EMPTY.copy());
	}
	
	/** 
	 Indicates the TNEF (Transport Neutral Encapsulation Format) file format.
	*/
	public static MessageFormat getTnef()
	{
		return tnef;
	}
	/** 
	 Indicates the HTML file format.
	*/
	public static MessageFormat getHtml()
	{
		return html;
	}
	/** 
	 Indicates the EML file format of a standard message.
	*/
	public static MessageFormat getEml()
	{
		return eml;
	}
	/** 
	 Indicates the EMLX file format.
	*/
	public static MessageFormat getEmlx()
	{
		return emlx;
	}
	/** 
	 Indicates the file format of a web archive message.
	*/
	public static MessageFormat getMht()
	{
		return mht;
	}
	/** 
	 Indicates the file format of a Microsoft message.
	*/
	public static MessageFormat getMsg()
	{
		return msg;
	}
	
	/** 
	 Compares the format state of this instance with another MessageFormat.
	 
	 @param obj A object to be compared with MessageFormat.
	 @return true if obj is a MessageFormat with an equal state; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		MessageFormat mf = TypeCasts.as(obj, MessageFormat.class);
		if (mf == null)
		{
			return false;
		}
		
		return FormatState.equal(this.state, mf.state);
	}
	
	/** 
	 Returns the hash code for this instance.
	 
	 @return Returns state hash code.
	*/
	@Override
	public int hashCode()
	{
		return this.state.hashCode();
	}
	
	/** 
	 Returns the name of a known file format.
	 
	 @return The name for a known file format, otherwise a formatted fallback.
	*/
	@Override
	public String toString()
	{
		return this == msg ? HiddenStringDecoder.decode(new byte[] {}) : this == eml ? HiddenStringDecoder.decode(new byte[] {}) : this == mht ? HiddenStringDecoder.decode(new byte[] {}) : this == emlx ? HiddenStringDecoder.decode(new byte[] {}) : this == html ? HiddenStringDecoder.decode(new byte[] {}) : this == tnef ? HiddenStringDecoder.decode(new byte[] {}) : com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[] {});
	}
	
}
