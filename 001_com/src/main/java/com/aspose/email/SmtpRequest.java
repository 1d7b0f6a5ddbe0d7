/*
 * SMTP command that appends its name, a fixed decoded string, its argument text and the inherited
 * command field into one buffer, writes that buffer to the connection, then marks itself finished.
 */
package com.aspose.email;

class SmtpRequest extends SmtpCommand {
	public SmtpRequest(SmtpConnection conn, String arg) {
		super(ResourceDecoder.decodeString(new byte[] {}), conn, arg);
	}

	@Override
	public void execute() {
		CommandBuilder builder = new CommandBuilder();
		builder.append(this.getCommandName());
		builder.append(ResourceDecoder.decodeString(new byte[] {}));
		builder.append(getText());
		builder.append(command);
		getConnection().write(builder.build());
		this.setFinished(true);
	}

	public String getArgument() {
		return getText();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// Codes 250 and 251 and the listed 4xx and 5xx codes return without error. Any other code
		// throws SmtpException, built with a different constructor when the code is below 400.
		switch (getStatusCode()) {
		case 250:
		case 251:
			break;
		case 450:
		case 452:
		case 550:
		case 551:
		case 552:
		case 553: {
			break;
		}
		default:
			if (getStatusCode() < 400) {
				throw new SmtpException(
						KeyedTextDecoder.decode(""),
						getResponseText());
			}
			throw new SmtpException(getStatusCode(), getResponseText(), true);
		}
	}
}
