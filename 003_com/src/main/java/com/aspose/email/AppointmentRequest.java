/*
 * Request for one appointment in a calendar: the constructor formats the calendar id into the url
 * and stores the appointment as the inherited input.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;

class AppointmentRequest extends AppointmentBase {

	protected AppointmentRequest(IBaseGmailClient client) {
		super(client);
	}

	public AppointmentRequest(IBaseGmailClient client, String calendarId, Appointment appointment) {
		super(client);
		url = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {
		calendarId });
		method = StringDecoder.decode(new byte[] {});
		input = appointment;
	}
}
