/*
 * Collects the encoded text of every response except the last, provided the last one reports kind
 * 0.
 */
package com.aspose.email;

class ImapListCommand2 extends ImapCommandBase2
{
	private volatile String[] lines;
	
	public ImapListCommand2(ImapSession session) {
		super(StringDecoder.decodeString(new byte[]{}), session);
	}
	
	public String[] getLines()
	{
		return lines;
	}
	
	@Override
	public void handleResponse()
	{
		// An empty or missing result list throws. The last entry carries the status, and a
		// non-zero kind throws with that kind. With three results, lines holds the first two.
		if (getResults() == null || getResults().length < 1)
		{
			throw new ImapException(StringDecoder.decodeString(new byte[]{}));
		}
		ImapCommandArgument lastResponse = getResults()[getResults().length - 1];
		if (lastResponse.getKind() != 0)
			throw new ImapException(lastResponse.getKind(), lastResponse.getEncoded());
		String[] ls = new String[getResults().length - 1];
		for (int i = 0; i < getResults().length - 1; i++)
		{
			ls[i] = getResults()[i].getEncoded();
		}
		lines = ls;
	}
}
