package com.aspose.email;

class SmtpMailFromCommand extends SmtpReplyCommand {
	public SmtpMailFromCommand(SmtpExtendedClient parent, String argument) {
		super(ByteArrayStrings.decodeString(new byte[]{}), parent, argument);
	}

	/*
	 * Sends command over an established connection.
	 */
	@Override
	public void sendCommand() {
		CommandBuilder builder = new CommandBuilder();
		builder.append(this.getCommandName());
		builder.append(ByteArrayStrings.decodeString(new byte[]{}));
		builder.append(this.getParameter());
		builder.append(this.lineTerminator);

		this.getConnection().send(builder.build());

		this.setSent(true);
	}

	public String getArgument() {
		return getParameter();
	}

	// Check for errors in the command
	@Override
	public void validateResponse() {
		super.validateResponse();
		switch (this.getReplyCode()) {
		// 251 User not local; will forward to forward-path
		case 250:
		case 251:
			// OK, no errors
			return;
		// 552 Requested mail action aborted: exceeded storage allocation
		case 450:
		case 452:
		case 550:
		case 551:
		case 552:
		case 553:
			// ok
			return;
		default:
			if (this.getReplyCode() < 400) // Any other code lower than 400
				throw new SmtpException(ExceptionMessages.getMessage(""),
						this.getReplyText());
			else
			// Unrecognized error code
			{
				throw new SmtpException(this.getReplyCode(), this.getReplyText(), true);
			}
		}
	}
}
