package com.aspose.email;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Responses of IMAP commands as the session hands them to the command. */
public class ImapSessionTest
{
	@Test(timeout = 10000)
	public void quotaListSkipsOtherUntaggedLines()
	{
		ImapTaggedCommand command = new ImapTaggedCommand("GETQUOTA", null);
		command.setResults(new ImapCommandArgument[] {
			new ImapCommandArgument("*", 1, 16, "* QUOTAROOT INBOX \"\"", null),
			new ImapCommandArgument("A1", 2, 0, "A1 OK done", null) });
		command.parseQuotas();
		assertEquals(0, command.getQuotas().length);
	}
}
