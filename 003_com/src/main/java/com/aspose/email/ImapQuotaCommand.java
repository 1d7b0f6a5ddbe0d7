package com.aspose.email;

import com.aspose.email.internal.lang.IntParser;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.collections.generic.List;

/// <summary>Represents implementation of IMAP command that retrieves quota resource usage and limits.</summary>
class ImapQuotaCommand extends ImapCommand
{
	protected List<ImapQuota> quotas = new List<ImapQuota>();

	/// <summary>Initializes a new instance of the <see cref="ImapQuotaCommand" /> class.</summary>
	/// <param name="commandText">Command text.</param>
	/// <param name="context">Command context.</param>
	/// <param name="mailboxName">The name of mailbox.</param>
	public ImapQuotaCommand(String commandText, ContextHolder context, String mailboxName)
	{
		super(commandText, context, mailboxName);
	}

	public ImapQuotaCommand(String commandText, ContextHolder context)
	{
		super(commandText, context);
	}

	/// <summary>
	/// Get the array of retrieved quotas.
	/// </summary>
	/// <returns>The array of retrieved quotas.</returns>
	public ImapQuota[] getQuotas()
	{
		return quotas.toArray(new ImapQuota[]{});
	}

	/// <summary>                                               
	/// Load resource usage and limits for a requested quota root.                                            
	/// </summary>
	/// <exception cref="ImapException">. The IMAP server reported an error during the command execution.</exception>
	@Override
	public void loadQuotas()
	{
		quotas.clear();

		for (ImapResponseLine line : getResponses())
		{
			if (line.getType() == 1)
			{
				ImapQuota quota = parseQuota(line.getText());
				quotas.addItem(quota);
			}
			else if (line.getType() == 2 && line.getResultCode() != 0)
			{
				throw new ImapException(line.getText());
			}
		}
	}

	protected ImapQuota parseQuota(String text)
	{
		String quotaLine = text == null ? StringDecoder.decode(new byte[0]) : text;
		quotaLine = StringFormatter.trim(quotaLine);

		int pos = StringFormatter.indexOf(quotaLine, '(');
		if (pos == -1)
		{
			return null;
		}

		String[] nameAndLimits = StringFormatter.split(StringFormatter.substring(quotaLine, 0, pos - 1), ' ');
		if (nameAndLimits.length != 3 || !StringDecoder.decode(new byte[]{}).equals(StringFormatter.trim(nameAndLimits[0])) || !StringDecoder.decode(new byte[]{}).equals(StringFormatter.toUpperInvariant(StringFormatter.trim(nameAndLimits[1]))))
		{
			return null;
		}

		String quotaRootName = StringFormatter.trim(nameAndLimits[2]);

		String[] usageAndLimits = StringFormatter.split(StringFormatter.replace(StringFormatter.replace(StringFormatter.substringFrom(quotaLine, pos), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0])), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0])), ' ');
		if (usageAndLimits.length != 3)
		{
			return null;
		}

		String resource = StringFormatter.trim(usageAndLimits[0]);
		int usage = IntParser.parse(usageAndLimits[1]);
		int limit = IntParser.parse(usageAndLimits[2]);

		return new ImapQuota(quotaRootName, resource, usage, limit);
	}
}
