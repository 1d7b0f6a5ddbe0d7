package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>The IMAP CAPABILITY command, run while the session connects: its result is the untagged
 * capability lines of the answer.</p>
 */
class ImapCapabilityRequest extends ImapCommandBase
{
	/**
	 * The array is volatile and replaced whole, so a reader sees either the old or the new
	 * complete array, never one half filled.
	 */
	private volatile String[] lines = new String[0];

	ImapCapabilityRequest(ImapSession session)
	{
		super("CAPABILITY", session);
	}

	/**
	 * <p>Keeps the untagged lines and checks the final status.</p>
	 */
	@Override
	public void checkResponse()
	{
		List<String> found = new List<String>();
		ImapCommandArgument[] results = getResults();
		if (results != null)
		{
			for (ImapCommandArgument arg : results)
			{
				// Untagged lines that contain "CAPABILITY" in any case are kept.
				if (arg.getSequenceNumber() == 1 && arg.getEncoded() != null
						&& arg.getEncoded().toUpperCase().contains("CAPABILITY"))
					found.addItem(arg.getEncoded());
			}
		}
		String[] copy = new String[found.size()];
		for (int i = 0; i < copy.length; i++)
			copy[i] = found.get_Item(i);
		lines = copy;
		// The lines are stored before the status check, so they are kept even if the check throws.
		super.checkResponse();
	}

	/**
	 * <p>The capability lines of the answer.</p>
	 */
	@Override
	public String[] getResult()
	{
		return lines;
	}
}
