package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.IntParser;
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
				if (quota != null)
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
		String quotaLine = text == null ? StringDecoder.decodeString(new byte[0]) : text;
		quotaLine = StringUtil.trim(quotaLine);

		int pos = StringUtil.indexOf(quotaLine, '(');
		if (pos == -1)
		{
			return null;
		}

		String[] nameAndLimits = StringUtil.split(StringUtil.substringLength(quotaLine, 0, pos - 1), ' ');
		if (nameAndLimits.length != 3 || !StringDecoder.decodeString(new byte[]{}).equals(StringUtil.trim(nameAndLimits[0])) || !StringDecoder.decodeString(new byte[]{}).equals(StringUtil.toUpperInvariant(StringUtil.trim(nameAndLimits[1]))))
		{
			return null;
		}

		String quotaRootName = StringUtil.trim(nameAndLimits[2]);

		String[] usageAndLimits = StringUtil.split(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.substring(quotaLine, pos), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), ' ');
		if (usageAndLimits.length != 3)
		{
			return null;
		}

		String resource = StringUtil.trim(usageAndLimits[0]);
		int usage = IntParser.parse(usageAndLimits[1]);
		int limit = IntParser.parse(usageAndLimits[2]);

		return new ImapQuota(quotaRootName, resource, usage, limit);
	}
}
