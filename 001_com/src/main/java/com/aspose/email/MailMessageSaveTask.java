package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Saves a message with the given options to an output stream.
*/
class MailMessageSaveTask extends OutputStreamTask
{
	final SaveOptions options;
	final MailMessage message;

	MailMessageSaveTask(MailMessage msg, OutputStream stream, SaveOptions option)
	{
		super(stream);
		message = msg;
		options = option;
	}

	@Override
	public void writeTo(Stream stream)
	{
		message.saveTo(stream, options);
	}
}
