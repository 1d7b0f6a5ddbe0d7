package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Reads appointment data from iCalendar file or stream.
*/
public class CalendarReader
{
	private int calendarFlags;
	private int eventIndex;
	private AppointmentLoadOptions loadOptions;
	private EntryList2 calendarProperties;
	private EntryList2 events;
	private Appointment current;

	@SuppressWarnings("unused")
	private CalendarReader()
	{
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from file.
	 
	 @param fileName The calendar data file.*/
	public CalendarReader(String fileName)
	{
		this(fileName, new AppointmentLoadOptions());
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from file with appointment load options.
	 
	 @param fileName The calendar data file.
	 @param loadOptions The load options.*/
	public CalendarReader(String fileName, AppointmentLoadOptions loadOptions)
	{
		// open an existing file for reading
		FileStream stream = new FileStream(fileName, 3, 1);

		try
		{
			load(stream, loadOptions);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from stream.
	 
	 @param stream The calendar data stream.*/
	CalendarReader(Stream stream)
	{
		this(stream, new AppointmentLoadOptions());
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from stream.
	 
	 @param stream The calendar data stream.*/
	public CalendarReader(InputStream stream)
	{
		this(Stream.fromJava(stream));
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from stream with appointment load options.
	 
	 @param stream The calendar data stream.
	 @param loadOptions The load options.*/
	CalendarReader(Stream stream, AppointmentLoadOptions loadOptions)
	{
		load(stream, loadOptions);
	}

	/** Initializes a new instance of the <see cref="CalendarReader"/> class from stream with appointment load options.
	 
	 @param stream The calendar data stream.
	 @param loadOptions The load options.*/
	public CalendarReader(InputStream stream, AppointmentLoadOptions loadOptions)
	{
		this(Stream.fromJava(stream),loadOptions);
	}

	/** 
	 Gets appointment from calendar data.
	*/
	public Appointment getCurrent()
	{
		return this.current;
	}

	/** 
	 Gets next event in calendar data.
	*/
	public boolean nextEvent()
	{
		if (this.eventIndex < this.events.size())
		{
			this.current = Appointment.fromCalendarEvent(this.events, this.calendarProperties, this.eventIndex, this.loadOptions.getApplyLocalTZ(), this.loadOptions.getIgnoreSmtpAddressCheck(), this.calendarFlags);
			this.eventIndex++;
			return true;
		}
		return false;
	}

	private void load(Stream stream, AppointmentLoadOptions loadOptions)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (!stream.canRead())
		{
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
		}

		AppointmentLoadOptions loadOpts = loadOptions;
		if (loadOpts == null)
		{
			loadOpts = new AppointmentLoadOptions();
		}

		this.loadOptions = loadOpts;
		this.eventIndex = this.loadOptions.getEventIndex();
		CalendarDocument document = CalendarDocument.parse(stream, this.loadOptions.getDetectEncoding());
		EntryList2 props = document.getChildMap(ResourceDecoder.decodeString(new byte[]{}));
		if (props == null) props = new EntryList2();
		this.calendarProperties = props;
		EntryList2 props1 = document.getChildMap(ResourceDecoder.decodeString(new byte[]{}));
		if (props1 == null) props1 = new EntryList2();
		this.events = props1;

		if (this.events.size() == 0)
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (this.eventIndex >= this.events.size())
		{
			throw new InvalidOperationException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
				new Object[] { TypeCasts.cast(Integer.valueOf(this.eventIndex)) }));
		}

		this.calendarFlags = Appointment.getCalendarFlags(document.getComponent());
	}
}
