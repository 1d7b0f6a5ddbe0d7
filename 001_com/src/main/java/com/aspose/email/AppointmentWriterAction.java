/*
 * Writes the body of one Appointment, field by field and in a fixed order, through the owning
 * ICalendarWriter. ICalendarWriter.writeAppointment creates it as the Action for
 * writeBlockWithFlag, and invoke unboxes the Integer line that every write receives. Optional
 * fields are written only when present. Nested values (organizer, dates, attendees) go through the
 * owner's own block writers, which build further actions.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class AppointmentWriterAction extends Action
{
	final ICalendarWriter owner;
	final AccessControlTarget output;
	final Appointment appointment;
	/**
	 * One-element array that ICalendarWriter.writeAppointment fills from bit 0 of the appointment
	 * flags; both dates read element 0.
	 */
	final boolean[] allDay;
	
	AppointmentWriterAction(ICalendarWriter owner, AccessControlTarget output, 
		Appointment appointment, boolean[] allDay)
	{
		this.owner = owner;
		this.output = output;
		this.appointment = appointment;
		this.allDay = allDay;
	}

	public void writeAppointmentBody(Integer line)
	{
		// This first entry is written every time, with flag false, before any optional field.
		owner.writeEscapedValueWithFlag(output, line, false, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		
		if (!StringExtensions.isNullOrEmpty(appointment.getUniqueId()))
		{
			// Only the text before the first '@' is written here, and the full unique id is
			// written again further down. So "abc@host" yields "abc" now and "abc@host" later.
			owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringExtensions.split(appointment.getUniqueId(), '@')[0]);					
		}
		
		if (!StringExtensions.isNullOrEmpty(appointment.getSummary()))
		{
			owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), appointment.getSummary());
		}
		
		if (!StringExtensions.isNullOrEmpty(appointment.getDescription()))
		{
			owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), appointment.getDescription());
		}
		
		if (!StringExtensions.isNullOrEmpty(appointment.getLocation()))
		{
			owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), appointment.getLocation());
		}
		
		if (appointment.getOrganizer() != null)
		{
			owner.writeAddress(output, line.intValue(), StringDecoder.decodeString(new byte[]{}), appointment.getOrganizer());
		}
	
		// A start or end time equal to DateTime.MinValue counts as unset and is skipped. Each date
		// keeps its own time zone, but both share the all-day flag.
		if (DateTime.op_Inequality(appointment.getStartTime(), DateTime.MinValue))
		{
			owner.writeDate(output, line.intValue(), StringDecoder.decodeString(new byte[]{}), appointment.getStartTime().Clone(), allDay[0], appointment.getStartTimeZone());
		}
		
		if (DateTime.op_Inequality(appointment.getEndTime(), DateTime.MinValue))
		{
			owner.writeDate(output, line.intValue(), StringDecoder.decodeString(new byte[]{}), appointment.getEndTime().Clone(), allDay[0], appointment.getEndTimeZone());
		}
		
		if (!StringExtensions.isNullOrEmpty(appointment.getUniqueId()))
		{
			owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), appointment.getUniqueId());
		}
		
		int[] outInt = {0};
		// The sequence id is written only when it is non-empty and parses as an int: "3" writes 3,
		// while "x" or an empty id writes nothing.
		boolean parsed = !StringExtensions.isNullOrEmpty(appointment.getSequenceId()) && Int32Parser.tryParse(appointment.getSequenceId(), outInt);
		if (parsed)
		{
			owner.writeIntProperty(output, line.intValue(), StringDecoder.decodeString(new byte[]{}), outInt[0]);
		}
		
		// Attendees are skipped when the collection is null or holds no entries.
		if (appointment.getAttendees() != null && appointment.getAttendees().size() > 0)
		{
			owner.writeAddresses(output, line.intValue(), StringDecoder.decodeString(new byte[]{}), appointment.getAttendees());
		}
	}
	
	@Override
	public void invoke(Object obj)
	{
		writeAppointmentBody((Integer)obj);
	}
}
