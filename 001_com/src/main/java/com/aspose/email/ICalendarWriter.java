/*
 * Serializes appointments, dates and addresses into an AccessControlTarget. Each value is wrapped
 * in an Action and passed to writeBlockWithFlag from PropertyWriter2. format is the entry point:
 * writeAppointment builds an AppointmentWriterAction, which calls writeAddress, writeDate and
 * writeAddresses, and each of those creates its own action. The plain write methods pass flag true
 * to their Flagged counterparts, while writeAppointment passes false.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;

class ICalendarWriter extends PropertyWriter2
{
	public void writeAddress(AccessControlTarget output, 
		int line, String name, MailAddress address)
	{
		writeAddressFlagged(output, line, true, name, address);			
	}
	
	public void writeAddressFlagged(AccessControlTarget output, 
		int line, boolean flag, String name, MailAddress address) 
	{
		// A null or empty name selects one fixed label, and any other name is inserted into a
		// format string. Each block writer below makes the same choice.
		writeBlockWithFlag(output, line, flag, StringExtensions.isNullOrEmpty(name) ? StringDecoder.decodeString(new byte[]{}) : StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{name}), StringDecoder.decodeString(new byte[]{}), 
			new AddressWriterAction(this, address, output));
	}
	
	public void writeDate(AccessControlTarget output, int line, String name, 
		DateTime value, boolean allDay, String timeZone)
	{
		writeDateFlagged(output, line, true, name, value.Clone(), allDay, timeZone);
	}
	
	public void writeDateFlagged(AccessControlTarget output, int line, 
		boolean flag, String name, DateTime value, boolean allDay, String timeZone)
	{
		// An empty zone id is replaced by the name of TimeZoneRegistry's current zone, so
		// DateWriterAction always has an id to write.
		if (StringExtensions.isNullOrEmpty(timeZone)) 
		{			
			timeZone = TimeZoneRegistry.getCurrentZone().getName();
		}
				
		// A value whose kind is 1L is overwritten in place with its toLocalTime() result before it
		// reaches DateWriterAction; values of other kinds pass through unchanged.
		if (value.getKind() == 1L) 
		{
			value.toLocalTime().CloneTo(value);
		}
		
		writeBlockWithFlag(output, line, flag, StringExtensions.isNullOrEmpty(name) ? StringDecoder.decodeString(new byte[]{}) : StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{name}), 
			StringDecoder.decodeString(new byte[]{}), new DateWriterAction(this, allDay, output, value, timeZone));
	}
	
	public void writeAddresses(AccessControlTarget output, int line, String name, 
		MailAddressCollection addresses)
	{
		writeAddressesFlagged(output, line, true, name, addresses);			
	}
	
	public void writeAddressesFlagged(AccessControlTarget output, 
		int line, boolean flag, String name, MailAddressCollection addresses) 
	{
		// AddressListWriter receives the line in its constructor, unlike the single-address
		// action, which gets it through invoke.
		writeBlockWithFlag(output, line, flag, StringExtensions.isNullOrEmpty(name) ? StringDecoder.decodeString(new byte[]{}) : StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{name}), 
			StringDecoder.decodeString(new byte[]{}), new AddressListWriter(this, addresses, output, line));
	}
	
	public void writeAppointment(AccessControlTarget output, int line, 
		boolean newLine, String name, Appointment appointment)
	{
		// Bit 0 of the flags marks all-day, so flags 3 gives true and flags 2 gives false. The
		// value is boxed in an array for AppointmentWriterAction.
		boolean[] allDay = {(appointment.getFlags() & 0x01) == 0x01};
		writeBlockWithFlag(output, line, false, StringExtensions.isNullOrEmpty(name) ? StringDecoder.decodeString(new byte[]{}) : StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{name}), 
			StringDecoder.decodeString(new byte[]{}), new AppointmentWriterAction(this, output, appointment, allDay));	
	}	
	
	public String format(Appointment appointment)
	{
		AccessControlTarget output = new AccessControlTarget();
		writeAppointment(output, 0, false, null, appointment);
		return output.toString();
	}
}
