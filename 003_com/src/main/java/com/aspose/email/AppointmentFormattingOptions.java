package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.collections.specialized.StringDictionary;

/** 
 Provides options for rendering {@link Appointment} to its text or html representation.
 
*/
public class AppointmentFormattingOptions
{
        
	private static final String htmlDescriptionFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlOrganizerFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlTimezoneFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlTitleFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlLocationFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlEndDateFormat = StringDecoder.decode(new byte[]{});
	private static final String htmlStartDateFormat = StringDecoder.decode(new byte[]{});
	private static final String textDescriptionFormat = StringDecoder.decode(new byte[]{});
	private static final String textOrganizerFormat = StringDecoder.decode(new byte[]{});
	private static final String textTimezoneFormat = StringDecoder.decode(new byte[]{});
	private static final String textTitleFormat = StringDecoder.decode(new byte[]{});
	private static final String textLocationFormat = StringDecoder.decode(new byte[]{});
	private static final String textEndDateFormat = StringDecoder.decode(new byte[]{});
	private static final String textStartDateFormat = StringDecoder.decode(new byte[]{});
	private final boolean textFormat;
	private final StringDictionary formats;
	private String cssStyles;

	/** 
	 Initializes a new instance of the {@link AppointmentFormattingOptions} class containing text representation.
	 
	*/
	public AppointmentFormattingOptions()
	{
		this(true);
	}

	/** 
	 Initializes a new instance of the {@link AppointmentFormattingOptions} class containing either text or html representation.
	 
	 @param textFormat If true, instantiated object contains text representation, otherwise - html representation.
	*/
	AppointmentFormattingOptions(boolean textFormat)
	{
		this.textFormat = textFormat;

		formats = new StringDictionary();
		if (textFormat == false)
		{
			formats.add(StringDecoder.decode(new byte[]{}), htmlDescriptionFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlOrganizerFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlTimezoneFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlTitleFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlLocationFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlEndDateFormat);
			formats.add(StringDecoder.decode(new byte[]{}), htmlStartDateFormat);
		}
		else
		{
			formats.add(StringDecoder.decode(new byte[]{}), textDescriptionFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textOrganizerFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textTimezoneFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textTitleFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textLocationFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textEndDateFormat);
			formats.add(StringDecoder.decode(new byte[]{}), textStartDateFormat);
		}
	}

	/** 
	 Gets or sets the format of the description of the {@link Appointment} object in rendered data.
	 
	*/
	public String getDescriptionFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setDescriptionFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getDescriptionFormat());
	}

	/** 
	 Gets or sets the format of the organizer of the {@link Appointment} object in rendered data.
	 
	*/
	public String getOrganizerFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setOrganizerFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getOrganizerFormat());
	}

	/** 
	 Gets or sets the format of the timezone of the {@link Appointment} object in rendered data.
	 
	*/
	public String getTimezoneFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setTimezoneFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getTimezoneFormat());
	}

	/** 
	 Gets or sets the format of the subject of the {@link Appointment} object in rendered data.
	 
	*/
	public String getTitleFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setTitleFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getTitleFormat());
	}

	/** 
	 Gets or sets the format of the location of the {@link Appointment} object in rendered data.
	 
	*/
	public String getLocationFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setLocationFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getLocationFormat());
	}

	/** 
	 Gets or sets the format of the end date of the {@link Appointment} object in rendered data.
	 
	*/
	public String getEndDateFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setEndDateFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getEndDateFormat());
	}

	/** 
	 Gets or sets the format of the start date of the {@link Appointment} object in rendered data.
	 
	*/
	public String getStartDateFormat()
	{		return formats.get_Item(StringDecoder.decode(new byte[]{}));
	}

	public void setStartDateFormat(String value)
	{
		setFormatOrDefault(StringDecoder.decode(new byte[]{}), value, getStartDateFormat());
	}

	/** 
	 Gets or sets styles used to render html content.
	 
	*/
	public String getCssStyles()
	{
		return cssStyles;
	}
	public void setCssStyles(String value)
	{
		cssStyles = value;
	}

	/** 
	 true if instantiated object contains text representation of the {@link Appointment} object; 
	 false if instantiated object contains html representation of the {@link Appointment} object.
	 
	*/
	public boolean isTextFormat()
	{
		return textFormat;
	}

	/** 
	 Initializes a new instance of the {@link AppointmentFormattingOptions} class.
	 
	 @return An instance of {@link AppointmentFormattingOptions} containing html representation.
	*/
	public static AppointmentFormattingOptions createAsHtml()
	{
		return new AppointmentFormattingOptions(false);
	}

	private void setFormatOrDefault(String key, String value, String defaultValue)
	{
		formats.set_Item(key, StringFormatter.isNullOrEmpty(value) == false ? value : defaultValue);
	}
}
