/*
 * An output-stream task that writes the held message through saveEml. The OutputStream given at
 * construction goes to the base task, which supplies the Stream that writeTo receives.
 */
package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Writes a message to an output stream.
*/
class MailMessageStreamTask extends OutputStreamTask
{
	final MailMessage message;

	MailMessageStreamTask(MailMessage msg, OutputStream stream)
	{
		super(stream);
		message = msg;
	}

	@Override
	public void writeTo(Stream stream)
	{
		message.saveEml(stream);
	}
}
