/*
 * Runs owner.readMessage with the stored command for the timed wait in fetchMessage. It puts the
 * message in output[0] or a caught RuntimeException in exception[0], and both arrays are shared
 * with the waiting caller.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ThreadAbortException;

class FetchTask extends ValueDelegate<Object>
{

	final Pop3MessageReader owner;
	final MailMessage[] output;
	final String sendCommand;
	final RuntimeException[] exception;
	
	FetchTask(Pop3MessageReader owner, MailMessage[] output, String sendCommand, RuntimeException[] exception)
	{
		this.owner = owner;
		this.output = output;
		this.sendCommand = sendCommand;
		this.exception = exception;
	}

	@Override
	public void execute(Object ar) 
	{
		// A ThreadAbortException is dropped, so both slots keep their previous values.
		try
		{
			output[0] = this.owner.readMessage(this.sendCommand);
		}
		catch (ThreadAbortException e)
		{
		}
		catch(RuntimeException e)
		{
			exception[0] = e;
		}		
	}
}
