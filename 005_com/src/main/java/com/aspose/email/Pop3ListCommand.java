/*
 * Collects the lines of a POP3 listing reply as message id strings.
 */
package com.aspose.email;

class Pop3ListCommand extends Pop3Command
{
    private volatile String[] messageIds;

    public Pop3ListCommand(Pop3Connection connection) {
        super(ByteArrayStrings.decodeString(new byte[]{}), connection);
    }

    String[] getMessageIds()
	{
		return messageIds;
	}
	@Override
	public void processResponse()
	{
		// Reset first, so a negative or status-only reply leaves an empty array rather than
		// earlier ids.
		messageIds = new String[0];
		if (getResponses() == null || getResponses().length < 1)
		{
			throw new Pop3Exception(StringTable.decode(""));
		}
		// The first response is the status line. With status 1 and N responses, the ids are the
		// texts of responses 1 to N-1, so three responses give two ids.
		if (getResponses()[0].getStatus() != 1 || getResponses().length <= 1)
		{
			return;
		}
		String[] ids = new String[getResponses().length - 1];
		for (int i = 1; i < getResponses().length; i++)
		{
			ids[i - 1] = getResponses()[i].getText();
		}
        messageIds = ids;

    }
}
