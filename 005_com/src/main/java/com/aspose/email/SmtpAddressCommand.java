/*
 * Sends the command name, a fixed string and the address given to the constructor as one line,
 * then accepts only reply 250.
 */
package com.aspose.email;

class SmtpAddressCommand extends SmtpReplyCommand
{
	public SmtpAddressCommand(SmtpExtendedClient client, String from)
	{
		super(ByteArrayStrings.decodeString(new byte[]{}), client, from);
	}
	
	@Override
	public void send()
	{
		CommandBuilder builder = new CommandBuilder();
		builder.append(getCommandName());
		builder.append(ByteArrayStrings.decodeString(new byte[]{}));
		builder.append(this.getArgument());
		builder.append(lineTerminator);
		this.getTransport().write(builder.build());
		this.setCompleted(true);
	}
	
	@Override
	public void checkResponse()
	{
		super.checkResponse();
		switch (getReplyCode())
		{
			default:
			{
				// Example: 354 takes the branch with a fixed message, while 550 is thrown with its
				// own code and text.
				if (getReplyCode() < 400)
				{
					throw new SmtpException(CipherStrings.decode(""), getReplyText());
				}
				else
				{
					throw new SmtpException(getReplyCode(), getReplyText(), true);
				}
			}
			
			case 250:
			{
				return;
			}

		}
	}
}
