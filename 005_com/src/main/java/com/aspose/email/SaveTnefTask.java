package com.aspose.email;

import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Saves a MAPI message as TNEF to an output stream.
*/
class SaveTnefTask extends OutputStreamTask
{
	final MapiMessage message;

	SaveTnefTask(MapiMessage msg, OutputStream stream)
	{
		super(stream);
		message = msg;
	}

	/**
	 * Writes TNEF to the Stream given here; the message is read at write time, not at
	 * construction.
	 */
	@Override
	public void writeTo(Stream stream)
	{
		message.writeTnef(stream);
	}
}
