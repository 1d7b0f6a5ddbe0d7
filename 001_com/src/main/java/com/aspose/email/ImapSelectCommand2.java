/*
 * IMAP command that validates its responses when it finishes and then resets the session's folder
 * state.
 */
package com.aspose.email;

class ImapSelectCommand2 extends ImapCommandBase2
{
	private volatile ImapCommandArgument lastResponse;

	public ImapSelectCommand2(ImapSession session)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);
	}

	@Override
	public void onFinish()
	{
		// Having no responses at all is an error.
		if (getResults() == null || getResults().length < 1)
		{
			throw new ImapException(ResourceDecoder.decodeString(new byte[] {}));
		}

		// Without a mailbox name, only the first response is checked. Kind 0 counts as success;
		// any other kind is thrown along with its encoded text.
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getMailboxName()))
		{
			if (getResults()[0].getKind() != 0)
			{
				throw new ImapException(getResults()[0].getKind(), getResults()[0].getEncoded());
			}
		}
		else
		{
			boolean proceed = true;
			// With a mailbox name, every response tagged with that name must have kind 0, and at
			// least one such response must exist; otherwise the command throws.
			for (ImapCommandArgument result : getResults())
			{
				if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(getMailboxName(), result.getTag(), EncodingHelper2.getDefaultEncodingSize()))
				{
					proceed = false;
					if (result.getKind() != 0)
					{
						throw new ImapException(result.getKind(), result.getEncoded());
					}
				}
			}

			if (proceed)
			{
				throw new ImapException(ResourceDecoder.decodeString(new byte[] {}));
			}
		}

		// Keeps the final response, then clears the session's folder info and its loaded flag.
		lastResponse = getResults()[getResults().length - 1];

		getSession().setFolderInfo((ImapFolderInfo)null);
		getSession().setLoaded(false);
	}
}
