package com.aspose.email;

/**
 * <p>A POP3 command answered by several lines (LIST, UIDL): its optional argument chooses one
 * message; the lines are read into the message list result.</p>
 */
abstract class Pop3MultilineCommand extends ImapSimpleCommand
{
	/** The messages read from the answer. */
	protected volatile Pop3MessageInfoCollection result;

	protected Pop3MultilineCommand(String name, Pop3SessionHandler session, String argument)
	{
		super(name, false, session, argument);
	}

	/** True when the command names one message. */
	public boolean hasArgument()
	{
		return !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getArguments());
	}

	public Pop3MessageInfoCollection getMessageInfos()
	{
		return result;
	}
}
