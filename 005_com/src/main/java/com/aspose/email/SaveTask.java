package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Saves a MAPI message with the given options to an output stream.
*/
class SaveTask extends OutputStreamTask
{
	final MapiMessage message;
	/**
	 * Handed unchanged to saveToStream at each write; this task does not check it for null.
	 */
	final SaveOptions options;

	SaveTask(MapiMessage msg, OutputStream stream, SaveOptions option)
	{
		super(stream);
		message = msg;
		options = option;
	}

	@Override
	public void writeTo(Stream stream)
	{
		message.saveToStream(stream, options);
	}
}
