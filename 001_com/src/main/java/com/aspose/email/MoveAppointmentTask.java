/*
 * Sends a Gmail calendar request built from an appointment id and a calendar id, passing an email
 * parameter and an optional flag. It reads the reply into an Appointment, which getAppointment
 * returns afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.web.RequestParameters;
import com.aspose.email.system.io.StreamReader;

class MoveAppointmentTask extends GmailRequestHandler {
    protected Appointment appointment;
    protected String email;
    private Boolean flag;

    public MoveAppointmentTask(IBaseGmailClient gmailClient, String id, String email, String calendarId, Boolean useLabel) {
        super(gmailClient);
        // Only the part of the calendar id before its first '@' goes into the endpoint, so
        // "abc@def" contributes "abc".
        this.endpoint = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{id, StringUtil.split(calendarId, '@')[0]});
        this.userAgent = StringDecoder.decodeString(new byte[]{});
        this.email = email;
        this.flag = useLabel;
    }

    @Override
    protected void addParameters(QueryParameters parameterCollection) {
        parameterCollection.add(StringDecoder.decodeString(new byte[]{}), this.email);

        // When useLabel was null, the flag parameter is omitted entirely rather than sent as
        // false.
        if (this.flag != null)
            parameterCollection.add(StringDecoder.decodeString(new byte[]{}), BooleanUtil.toBooleanString(this.flag.booleanValue()));
    }

    @Override
    protected void parseReader(StreamReader reader, AccessControlTarget contentBuilder) {
        // readAppointment puts its result into a one-element array, which is then read back into
        // the field.
        Appointment[] tmp = new Appointment[] { appointment };
        new AppointmentReader().readAppointment(reader, tmp);
        this.appointment = tmp[0];
    }

    public Appointment getAppointment() {
        return this.appointment;
    }
}
