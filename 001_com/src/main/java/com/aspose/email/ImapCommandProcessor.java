package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>The IMAP SEARCH command: sends the search keys and collects the message numbers of the
 * untagged SEARCH answers.</p>
 */
class ImapCommandProcessor extends ImapCommandBase
{
	private final TextValueHolder[] keys;
	private final List<Integer> matchedIds = new List<Integer>();

	ImapCommandProcessor(ImapSession session, TextValueHolder[] keys)
	{
		super("SEARCH", session);
		this.keys = keys;
	}

	@Override
	public String buildCommand()
	{
		StringBuilder sb = new StringBuilder();
		if (keys != null)
		{
			for (TextValueHolder key : keys)
			{
				// Null keys are skipped and the rest are joined by single spaces, so a null or
				// all-null array sends no keys.
				if (key == null)
					continue;
				if (sb.length() > 0)
					sb.append(' ');
				sb.append(key.toString());
			}
		}
		return sb.toString();
	}

	/**
	 * <p>Checks the final status and collects the numbers of the SEARCH answers.</p>
	 */
	@Override
	public void checkResponse()
	{
		// The status is checked first, so ids are collected only once that check returns.
		super.checkResponse();
		matchedIds.clear();
		for (ImapCommandArgument arg : getResults())
		{
			if (arg.getSequenceNumber() != 1 || arg.getEncoded() == null)
				continue;
			ResponseTokenizer tokens = new ResponseTokenizer(arg.getEncoded());
			// Each hasNext call moves one token on, as the loop below relies on. The first passes
			// the '*', and the second lands on the word checked for SEARCH.
			if (!tokens.hasNext() || !tokens.hasNext() || !"SEARCH".equalsIgnoreCase(tokens.current()))
				continue;
			while (tokens.hasNext())
			{
				try
				{
					// Only numeric tokens are added, so "* SEARCH 2 5" gives 2 and 5.
					matchedIds.addItem(Integer.valueOf(Integer.parseInt(tokens.current())));
				}
				catch (NumberFormatException ignored)
				{
					// a modifier such as (MODSEQ n)
				}
			}
		}
	}

	/**
	 * <p>The message numbers that matched.</p>
	 */
	public List<Integer> getMatchedIds()
	{
		// The live list is returned, and each checkResponse clears and refills it.
		return matchedIds;
	}
}
