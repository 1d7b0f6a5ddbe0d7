package com.aspose.email;

/**
 * This class represents the EHLO command of SMTP protocol. This class cannot 
 * be inherited.
 * 
 */
class SmtpEhloCommand2 extends SmtpReplyCommand
{
	/**
	 * Array of available SMTPextensions, parsed from the server response of EHLO command. 
	 */
	private volatile String[] extensions;
	/**
	 * Initializes a new instance of the SmtpEhloCommand2 class.
	 * 
	 * @param smtpClient The SMTP client owner of the command.
	 * @param hostname Value to be sent with the command.
	 */
	public SmtpEhloCommand2(SmtpExtendedClient smtpClient, String hostname)
	{
		super(CipherStrings.decrypt(new byte[]{}), smtpClient, hostname);
	}

	/**
	 * Parses the server response for the command.
	 */
	@Override
	public void parseResponse()
	{
		super.parseResponse();

		switch (getStatusCode())
		{
			case 250:
				// The first line is just the response code - ignore.
				extensions = new String[getLines().length - 1];
				for (int i = 1; i < getLines().length; i++)
				{
					extensions[i - 1] = getLines()[i].getText();
				}

				break;
			default:
				if (getStatusCode() < 400)
				{
					throw new SmtpException(MessageStrings.get(""), getResponseText());
				}
				else
				{
					throw new SmtpException(getStatusCode(), getResponseText(), true);
				}
		}
	}

	/**
	 * Returns the array of avialble SMTPextensions, parsed from the server response of EHLO command. 
	 * 
	 * @return the extensions
	 */
	public String[] getExtensions() {
		return extensions;
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageStrings {
        static String get(String value) {
            return value;
        }
    }
}
