/*
 * Drives an IMAP AUTHENTICATE exchange as a loop of sends and server replies. The constructor
 * takes the credential from the session's credential provider. The first execute sends the tag,
 * the command name and the mechanism name. Each later execute sends the mechanism's answer to the
 * data of the last reply. handleResponse stores that reply and decides whether another round may
 * be sent.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.system.NetworkCredential;

class ImapAuthenticateCommand extends ImapAsyncCommand
{
	/**
	 * Starts set, so the first prepare passes at once. execute resets it and handleResponse sets
	 * it, so each later round waits for the server's reply or times out with an error.
	 */
	private volatile ManualResetEvent ready = new ManualResetEvent(true);
	private volatile ImapResponse lastResponse;
	private volatile ImapAuthMechanism authenticator;

	public ImapAuthenticateCommand(ImapConnector connector, ImapAuthMechanism authenticator)
	{
		super(ByteArrayStrings.decodeString(new byte[] {}), connector);
		this.authenticator = authenticator;
		// Null when the session has no credential provider, and the mechanism then gets a null
		// credential.
		this.credential = connector.getSession().getCredentialProvider() == null ? null : connector.getSession().getCredentialProvider().getCredential(connector.getSession().getUserName(), connector.getSession().getPassword(), authenticator.getName());
	}
	
	public ImapResponse getLastResponse()
	{
		return lastResponse;
	}

	@Override
	public void prepare()
	{
		if (!ready.waitOne(getTimeout()))
		{
			this.setError(new TimeoutException(ExceptionMessages.get(""), this.getCommandName(), 
					ArrayHelper.box(this.getTimeout())));
		}
	}

	private volatile NetworkCredential credential = null;
	@Override
	public void execute()
	{
		CommandBuilder request = new CommandBuilder();
		if (lastResponse == null)
		{
			// This is first request
			request.append(this.getTag());
			request.append(' ');
			request.append(this.getCommandName());
			request.append(' ');
			request.append(authenticator.getName());
		}
		else
		{
			// All subsequent requests
			request.append(authenticator.authenticate(lastResponse == null ? null : lastResponse.getData(),
					credential, this).getLine());
		}
		request.append(this.lineEnd);

		// Reset response signal
		ready.reset();

		// Send the request
		getConnection().send(request.build());
	}

	@Override
	public void handleResponse()
	{
		lastResponse = this.getResponses()[this.getResponses().length - 1];
		// Another round is allowed only while the last reply has type 2. Any other type stops
		// further sends.
		this.setSendAllowed(lastResponse.getType() == 2);
		ready.set();
	}
}
