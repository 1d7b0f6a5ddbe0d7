/*
 * Action that writes an Appointment's fields as text properties into the captured TextBuilder
 * through a PropertyTextWriter, tagging each with the Integer passed to invoke. One property is
 * written unconditionally first. The rest follow in a fixed order, and each is skipped when its
 * source is null, empty, unset or unparseable. The order of the calls here fixes the order of
 * properties in the output.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.lang.IntConverter;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class AppointmentWriter extends Action
{
    final TextBuilder writer;
    final Appointment appointment;
    /**
     * Only flags[0] is read, and it goes to both date writes.
     */
    final boolean[] flags; 
    final PropertyTextWriter owner;    
        
	AppointmentWriter(PropertyTextWriter owner, TextBuilder writer, Appointment appointment, boolean[] flags)
	{
		this.owner = owner;
		this.writer = writer;
		this.appointment = appointment;
		this.flags = flags;
	}
	
	public void write(Integer item)
	{
        // receives the parsed sequence number
        int[] value = { 0 };					
        // Written before any field check, so even an appointment with every field empty produces
        // this one property.
        PropertyTextWriter.access$4200(owner, writer, item, false, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        if (!StringFormatter.isNullOrEmpty(appointment.getUniqueId()))
        {
        	// Only the part before the first '@' is written here, so an id of abc@host gives abc;
        	// the full id is written again further down.
        	PropertyTextWriter.access$4300(owner, writer, item, StringDecoder.decode(new byte[] { }), StringFormatter.split(appointment.getUniqueId(), '@')[0]);
        }
        if (!StringFormatter.isNullOrEmpty(appointment.getSummary()))
        {
        	PropertyTextWriter.access$4400(owner, writer, item, StringDecoder.decode(new byte[] { }), appointment.getSummary());
        }
        if (!StringFormatter.isNullOrEmpty(appointment.getDescription()))
        {
        	PropertyTextWriter.access$4500(owner, writer, item, StringDecoder.decode(new byte[] { }), appointment.getDescription());
        }
        if (!StringFormatter.isNullOrEmpty(appointment.getLocation()))
        {
        	PropertyTextWriter.access$4600(owner, writer, item, StringDecoder.decode(new byte[] { }), appointment.getLocation());
        }
        if (appointment.getOrganizer() != null)
        {
            owner.writeAddressProperty(writer, item, StringDecoder.decode(new byte[] { }), appointment.getOrganizer());
        }
       
        // DateTime.MinValue marks an unset date, so start and end are each written only when they
        // are set.
        if (DateTime.op_Inequality(appointment.getRawStartDate(), DateTime.MinValue))
        {
            owner.writeDateProperty(writer, item, StringDecoder.decode(new byte[] { }), appointment.getRawStartDate().Clone(), flags[0], appointment.getStartTimeZone());
        }
        if (DateTime.op_Inequality(appointment.getRawEndDate(), DateTime.MinValue))
        {
            owner.writeDateProperty(writer, item, StringDecoder.decode(new byte[] { }), appointment.getRawEndDate().Clone(), flags[0], appointment.getEndTimeZone());
        }

        if (!StringFormatter.isNullOrEmpty(appointment.getUniqueId()))
        {
        	PropertyTextWriter.access$4700(owner, writer, item, StringDecoder.decode(new byte[] { }), appointment.getUniqueId());
        }
        boolean tempVar = !StringFormatter.isNullOrEmpty(appointment.getSequenceId());
        // tryParse stores the number in value[0]; a sequence id of 3 writes 3, while a non-numeric
        // id writes nothing.
        if ((tempVar ? IntConverter.tryParse(appointment.getSequenceId(), value) : false))
        {
            owner.writeIntProperty(writer, item, StringDecoder.decode(new byte[] { }), value[0]);
        }
        // Attendees go out as one list property, and only when at least one is present.
        if (appointment.getAttendees() != null && appointment.getAttendees().size() > 0)
        {
        	owner.writeAddressListProperty(writer, item, StringDecoder.decode(new byte[] { }), appointment.getAttendees());
        }
	}

	@Override
	public void invoke(Object o) 
	{
		
		write((Integer) o);
	}
}
