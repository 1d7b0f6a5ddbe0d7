package com.aspose.email;

/**
 * <p>The IMAP UID COPY command: copies messages, chosen by unique id (a range or a set), to a
 * mailbox. With UIDPLUS the server answers the unique ids given to the copies (COPYUID), kept as
 * the result.</p>
 */
class ImapCopyCommand extends ImapCommandBase
{
	private final String messageSet;
	private final String mailbox;
	private volatile String copyResult;

	ImapCopyCommand(ImapSession session, String startUid, String endUid, String mailbox)
	{
		super("UID", session);
		// The ids are joined as given, so startUid 5 and endUid 9 give "5:9".
		this.messageSet = startUid + ":" + endUid;
		this.mailbox = mailbox;
	}

	ImapCopyCommand(ImapSession session, Iterable<?> uids, String mailbox)
	{
		super("UID", session);
		this.messageSet = ImapCommandText.join(uids);
		this.mailbox = mailbox;
	}

	@Override
	public String buildCommand()
	{
		// The base gets the word "UID", so this text completes a line such as UID COPY 1,2 "box".
		return "COPY " + messageSet + " " + ImapCommandText.quote(ImapUtf7Codec.encodeUtf7(mailbox));
	}

	/**
	 * <p>Checks the final status and keeps the COPYUID data of the answer.</p>
	 */
	@Override
	public void checkResponse()
	{
		super.checkResponse();
		String line = getLastResponse() == null ? null : getLastResponse().getEncoded();
		if (line == null)
			return;
		// The tag is found case-insensitively. The 9 chars of "[COPYUID " are then skipped, and
		// the rest up to "]" is split on spaces.
		int start = line.toUpperCase().indexOf("[COPYUID ");
		if (start < 0)
			return;
		int end = line.indexOf(']', start);
		String[] parts = line.substring(start + 9, end < 0 ? line.length() : end).trim().split(" ");
		// The third part is the copies' ids: "[COPYUID 38 1:3 101:103]" keeps "101:103". Fewer
		// parts give null.
		copyResult = parts.length >= 3 ? parts[2] : null;
	}

	/**
	 * <p>The unique ids of the copies in the target mailbox (null when the server gives none).</p>
	 */
	public String getResult()
	{
		return copyResult;
	}
}
