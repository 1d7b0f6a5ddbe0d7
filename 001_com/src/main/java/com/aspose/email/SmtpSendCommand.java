/*
 * An SMTP command that sends one line made of its verb, a decoded fixed string, its arguments and
 * CRLF. It then marks itself finished and checks the server's reply in onFinish.
 */
package com.aspose.email;

/** 
 An SMTP command whose only accepted reply code is 250.
*/
class SmtpSendCommand extends SmtpCommand
{
	public SmtpSendCommand(SmtpConnection connection, String statusText)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), connection, statusText);
	}

	@Override
	public void execute()
	{
		CommandBuilder builder = new CommandBuilder();
		builder.append(getVerb());
		builder.append(ResourceDecoder.decodeString(new byte[] {}));
		builder.append(getArguments());
		builder.append(CRLF);
		getConnection().write(builder.build());
		// Marks the command finished right after the write, so completion does not wait for the
		// reply.
		setFinished(true);
	}

	@Override
	public void onFinish()
	{
		super.onFinish();

		// Only 250 passes. Other codes below 400, such as 251 or 354, raise a text-only
		// SmtpException, and 400 or above, such as 550, raise one that carries the code.
		switch (getResponseCode())
		{
			case 250:
				return;
			default:
				if (getResponseCode() < 400)
				{
					// A reply below 400 other than 250 is unexpected
					throw new SmtpException(KeyedTextDecoder.decode(""), getResponseText());
				}

				// Error reply
				throw new SmtpException(getResponseCode(), getResponseText(), true);
		}
	}
}
