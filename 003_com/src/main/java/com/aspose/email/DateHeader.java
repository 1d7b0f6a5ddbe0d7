package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;

/** <summary>
 Normalizes message date and time representations to enable their consistent formatting and parsing.
 </summary>*/
class DateHeader extends BaseDateTime
{
	/** <summary>
	 Wrapper keeping state information of the date and time.
	 </summary>*/
	private TimedHeader state;
	
	private final static String dateFormat = StringDecoder.decodeString(new byte[]{});
	
	private final static String dateTimeFormat = StringDecoder.decodeString(new byte[]{});
	
	private final static String zonedFormat = StringDecoder.decodeString(new byte[]{});
	
	/** <summary>
	 Extracts the date and time from given text value.
	 </summary>
	 <param name="text">
	 the text to parse
	 </param>
	 <returns>
	 extracted message date and time
	 </returns>*/
	public static DateTime parse(String text)
	{
		int style = 0;
		String format = DateHeader.zonedFormat;
		
		String dateText = text;
		
		// the pattern is chosen by the positions of the 'T' and 'Z' markers
		int separator = StringUtil.indexOf(dateText, 'T');
		if (separator == 8)
		{
			format = DateHeader.dateFormat;
			separator = StringUtil.indexOf(dateText, 'Z');
			
			if (separator == 15)
			{
				format = DateHeader.dateTimeFormat;
				style = 80;
			}
		}
		
		DateTime result = StringUtil.equals(dateText, StringDecoder.decodeString(new byte[]{})) ? DateTime.MinValue.Clone() : DateTime.parseExact(dateText, format, null, style);
		return result;
	}
	
	/** <summary>
	 Returns whether the date and time is flagged as UTC.
	 </summary>*/
    public boolean isUtc()
    {
        return state.isFlagged();
    }

    public void setUtc(boolean value)
    {
        state.setFlagged(value);
    }

	/** <summary>
	 Returns the kind of time.
	 </summary>*/
    public ClientInfo getKind()
    {
        return state.getHeader();
    }

    public void setKind(ClientInfo value)
    {
        state.setHeader(value);
    }
	
	/** <summary>
	 Constructs the message date and time initialized with current date and time.
	 </summary>*/
	public DateHeader()
	{
		this.state = new TimedHeader(DateTime.getNow().Clone(), ClientInfo.getDefault());
	}
	
	/** <summary>
	 Constructs message date and time information from given date.
	 </summary>
	 <param name="dateTime">
	 date and time value
	 </param>*/
	public DateHeader(DateTime dateTime)
	{
		super(dateTime.Clone());
		this.state = new TimedHeader(dateTime.Clone(), ClientInfo.getDefault());
	}
	
	/** <summary>
	 Constructs message date and time information from given date and time kind (UTC or not).
	 </summary>
	 <param name="utcNow">
	 the date and time
	 </param>
	 <param name="utc">
	 whether date represents UTC date and time
	 </param>*/
	public DateHeader(DateTime utcNow, boolean utc)
	{
		super(utcNow.Clone());
		this.state = new TimedHeader(utcNow.Clone(), ClientInfo.getDefault(), utc);
	}
	
	/** <summary>
	 Constructs message date and time information from String value.
	 </summary>
	 <param name="value">
	 formatted date and time value
	 </param>*/
	public DateHeader(String value)
	{
		this(value, null);
	}
	
	/** <summary>
	 Constructs message date and time information from date and time kind value.
	 </summary>
	 <param name="dateTime">
	 the date and time
	 </param>
	 <param name="kind">
	 the time kind
	 </param>*/
	public DateHeader(DateTime dateTime, ClientInfo kind)
	{
		super(dateTime.Clone());
		this.state = new TimedHeader(dateTime.Clone(), kind);
	}
	
	/** <summary>
	 Constructs message date and time information from given text value and kind of time.
	 </summary>
	 <param name="value">
	 formatted date and time value
	 </param>
	 <param name="kind">
	 the time value kind
	 </param>*/
	public DateHeader(String value, ClientInfo kind)
	{
		super(DateHeader.parse(value).Clone());
		
		try
		{
			this.state = new TimedHeader(DateHeader.parse(value).Clone(), kind, StringUtil.flagFrom(value, StringDecoder.decodeString(new byte[]{})));
			return;
		}
		catch (RuntimeException x)
		{
			throw x;
		}
	}
	
	/** <summary>
	 Returns string representation of message date.
	 </summary>
	 <returns>
	 string representation of a date.
	 </returns>*/
	@Override
	public String toString()
	{
		TextBuilder text = new TextBuilder(super.toString());
		text.append('T');
		text.append(state.toString());
		return text.toString();
	}
}
