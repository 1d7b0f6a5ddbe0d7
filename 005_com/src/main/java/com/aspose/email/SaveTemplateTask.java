package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Saves a MAPI message as an Outlook template to an output stream.
*/
class SaveTemplateTask extends OutputStreamTask
{
	final MapiMessage message;

	SaveTemplateTask(MapiMessage msg, OutputStream stream)
	{
		super(stream);
		message = msg;
	}

	/**
	 * Writes the template to the Stream passed in here, not to the constructor's OutputStream.
	 */
	@Override
	public void writeTo(Stream stream)
	{
		message.writeTemplateStream(stream);
	}
}
