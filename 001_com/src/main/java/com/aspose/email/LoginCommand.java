/*
 * Runs an authentication exchange on a session. The first execute sends the tag, the command name
 * and the method name, and each later execute sends the method's answer to the last server
 * response. handleResponse stores the last response, marks the command complete when that
 * response's sequence number is 2, and sets readySignal, which waitForReady waits on for the
 * command timeout.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

class LoginCommand extends ImapCommandBase2
{
	private volatile com.aspose.email.internal.threading.MonitorFlag readySignal = new com.aspose.email.internal.threading.MonitorFlag(true);
	private volatile ImapCommandArgument response;
	
	private volatile AuthMethod2 authMethod;
	
	public LoginCommand(ImapSession session, AuthMethod2 method) {
		super(StringDecoder.decodeString(new byte[]{}), session);
		authMethod = method;
		// The credential is fetched once, from the provider, keyed by host, port and method name;
		// with no provider it stays null.
		credential = session.getConnectionInfo().getCredentialsProvider() == null ? null : session.getConnectionInfo().getCredentialsProvider().getCredential(session.getConnectionInfo().getHost(),
				session.getConnectionInfo().getPort(),
				method.getName());
	}
	
	public ImapCommandArgument getResponse()
	{
		return response;
	}
	
	private volatile NetworkCredential credential = null;
	
	@Override
	public void waitForReady()
	{
		if (!readySignal.waitOne(getTimeout()))
		{
			setError(new TimeoutException(ErrorTextDecoder.decode(""), getCommandName(), com.aspose.email.internal.casting.TypeCasts.wrap(Integer.valueOf(getTimeout()))));
		}
	}
	
	@Override
	public void execute()
	{
		CommandBuilder b = new CommandBuilder();
		if (response == null)
		{
			b.appendText(getMailboxName());
			b.appendChar(' ');
			b.appendText(getCommandName());
			b.appendChar(' ');
			b.appendText(authMethod.getName());
			b.appendText(lineTerminator);
			readySignal.reset();
			getTransport().send(b.build());
		}
		else
		{
			// The bytes sent come from the name, while the log text is built from the value.
			NamedValue nv = authMethod.createResponse(response == null ? null : response.getRaw(), credential, this);
			b.appendText(nv.getName());
			b.appendText(lineTerminator);
			readySignal.reset();
			getTransport().sendWithLogText(b.build(), com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {
				nv.getValue(),
				StringDecoder.decodeString(new byte[]{})
			}));
		}
	}
	
	@Override
	public void handleResponse()
	{
		response = getResults()[getResults().length - 1];
		setCompleted(response.getSequenceNumber() == 2);
		readySignal.set();
	}
}
