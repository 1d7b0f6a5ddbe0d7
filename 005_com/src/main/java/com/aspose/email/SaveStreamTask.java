package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Saves a MAPI message in MSG format to an output stream.
*/
class SaveStreamTask extends OutputStreamTask
{
	final MapiMessage message;

	SaveStreamTask(MapiMessage msg, OutputStream stream)
	{
		super(stream);
		message = msg;
	}

	/**
	 * The Stream given here, not the OutputStream kept by the base, receives the MSG data.
	 */
	@Override
	public void writeTo(Stream stream)
	{
		message.writeMsgStream(stream);
	}
}
