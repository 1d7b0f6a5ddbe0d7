package com.aspose.email;

class ImapResponseCommand extends ImapCommand {

	protected volatile ImapResponse lastResponse;

	/**
	 * Initializes a new instance of the ImapResponseCommand class.
	 * 
	 * @param commandName
	 *            Name of command.
	 * @param session
	 *            the ImapSession instance.
	 */
	public ImapResponseCommand(String commandName, ImapSession session) {
		super(commandName, session);
	}

	public ImapResponseCommand(String commandName, ImapSession session, String tag) {
		super(commandName, session, tag);
	}

	/**
	 * Gets the last response.
	 */
	public ImapResponse getLastResponse() {
		return lastResponse;
	}

	/**
	 * Check command completion status.
	 */
	@Override
	public void checkResponse() {
		if (getAttachments() == null || getAttachments().length == 0)
			throw new ImapException(StringTable.getString(""));

		// check last status
		lastResponse = getAttachments()[getAttachments().length - 1];

		if (lastResponse.getCode() != 0)
			throw new ImapException(lastResponse.getCode(), lastResponse.getDisplayText());
	}
}
