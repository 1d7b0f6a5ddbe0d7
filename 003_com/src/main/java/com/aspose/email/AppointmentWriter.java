/*
 * Wraps an Appointment and its save options as an OutputStreamTask; when the task calls writeTo,
 * the appointment saves itself to the supplied Stream using those options.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AppointmentWriter extends OutputStreamTask {
	final AppointmentSaveOptions options;
	final Appointment appointment;

	AppointmentWriter(Appointment appointment, OutputStream outputStream,
			AppointmentSaveOptions options) {
		super(outputStream);
		this.appointment = appointment;
		this.options = options;
	}

	@Override
	public void writeTo(Stream writer) {
		this.appointment.save(writer, options);
	}
}
