/*
 * Prepares an appointment update request, addressing it by calendar id and the part of its unique
 * id before the first '@', e.g. abc@host gives abc.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class UpdateAppointmentTask extends AppointmentRequest {

    public UpdateAppointmentTask(IBaseGmailClient client, String calendarId, Appointment appointment) {
        super(client);
        endpoint = StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{calendarId, StringUtil.split(appointment.getUniqueId(), '@')[0]});
        userAgent = StringDecoder.decodeString(new byte[]{});
        this.pendingAppointment = appointment;
    }
}
