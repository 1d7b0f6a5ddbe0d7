/*
 * Runs one fetchMessage call on a worker thread, passing the message back through slot 0 of one
 * shared array and any runtime failure through slot 0 of another, for the caller to read
 * afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ThreadStart;
import com.aspose.email.system.exceptions.ThreadAbortException;

class FetchTask extends ThreadStart
{

	final MailMessage[] results;
	final String messageId;
	final RuntimeException[] errors;
	final Pop3Fetcher owner;

	FetchTask(Pop3Fetcher owner, final MailMessage[] results, final String messageId,
			final RuntimeException[] errors)
	{
		super();
		this.owner = owner;
		this.results = results;
		this.messageId = messageId;
		this.errors = errors;
	}

	@Override
	public void run()
	{
		// A thread abort is swallowed without writing either slot, so both keep whatever value the
		// caller put there.
		try
		{
			results[0] = owner.fetchMessage(this.messageId);
		}
		catch (ThreadAbortException e)
		{
		}
		catch (RuntimeException e)
		{
			errors[0] = e;
		}
	}
}
