package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * <p>The IMAP AUTHENTICATE command (RFC 3501), run while the session connects: names the mechanism,
 * then answers each server challenge with the mechanism's response until the tagged status. Its
 * result is that status response.</p>
 */
class AuthenticateCommand extends ImapCommandBase
{
	/**
	 * IMAP client lines end in CRLF, so each answer to a challenge is sent with it.
	 */
	private static final byte[] LINE_END = new byte[] { '\r', '\n' };

	private final AuthMethod2 method;
	private final NetworkCredential credential;
	private volatile ImapCommandArgument outcome;

	AuthenticateCommand(ImapSession session, AuthMethod2 method)
	{
		super("AUTHENTICATE", session, method.getMechanism());
		this.method = method;
		ConnectionManager owner = session.getOwner();
		// Without credentials on the owner the credential stays null, and the mechanism must then
		// answer without one.
		this.credential = owner.getCredentials() == null ? null
				: owner.getCredentials().getCredential(owner.getHost(), owner.getPort(), method.getMechanism());
	}

	/**
	 * <p>Sends the command and runs the challenge exchange on the calling thread.</p>
	 */
	@Override
	public void executeNow()
	{
		execute();
		ImapResponseReader reader = getSession().getStateData();
		while (true)
		{
			ImapCommandArgument[] responses = reader.readCommandResponses();
			// A read that yields no response ends nothing; the loop reads again.
			if (responses.length == 0)
				continue;
			ImapCommandArgument last = responses[responses.length - 1];
			// Sequence number 0 marks a continuation request; any other response ends the
			// exchange.
			if (last.getSequenceNumber() == 0)
			{
				// continuation: "+ <base64 challenge>"
				String line = last.getEncoded() == null ? "" : last.getEncoded();
				String challenge = line.startsWith("+") ? line.substring(1).trim() : line.trim();
				NamedValue answer = method.getResponse(challenge, credential, getSession());
				// With no answer a lone "*" is sent, which cancels the exchange under RFC 3501.
				String text = answer == null || answer.getName() == null ? "*" : answer.getName();
				CommandBuilder builder = new CommandBuilder();
				builder.append(text);
				builder.append(LINE_END);
				getClient().writeLabeled(builder.toBytes(), "*");
				continue;
			}
			setResults(responses);
			// Volatile, so getResult on another thread sees the status once it is set.
			outcome = last;
			// onAuthenticated runs only for status kind 0; other statuses are stored without it.
			if (last.getKind() == 0)
				method.onAuthenticated(getSession());
			return;
		}
	}

	/**
	 * <p>The tagged status response of the exchange.</p>
	 */
	@Override
	public ImapCommandArgument getResult()
	{
		return outcome;
	}
}
